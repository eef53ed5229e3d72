package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalratix.hs.hpctrl.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The first start asks the user to agree and keeps the answer; then the guide to connecting the earbuds comes. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {
    @Test
    public void agreeIsEnabledByBothRequiredTicksAndAgreedDocumentsAreNotShownAgain() throws Exception {
        Start.pairEarbuds();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        Start.waitFor(3500);
        View agree = Start.find("agreeButton");
        assertFalse(agree.isEnabled());
        ConnectFlowTest.tap("eulaCheck");
        assertFalse(agree.isEnabled());
        ConnectFlowTest.tap("marketingCheck");
        assertFalse(agree.isEnabled());
        ConnectFlowTest.tap("privacyCheck");
        assertTrue(agree.isEnabled());
        ConnectFlowTest.tap("eulaCheck");
        assertFalse(agree.isEnabled());
        ConnectFlowTest.tap("eulaCheck");
        ConnectFlowTest.tap("agreeButton");
        Start.waitFor(500);
        assertNotNull(Start.find("nextButton"));

        // On the next start the documents agreed to are not shown again, and Agree goes on at once.
        first.pause().stop().destroy();
        Robolectric.buildActivity(MainActivity.class).setup();
        Start.waitFor(3500);
        assertEquals(View.GONE, ((View) Start.find("eulaCheck").getParent()).getVisibility());
        assertEquals(View.GONE, ((View) Start.find("privacyCheck").getParent()).getVisibility());
        assertTrue(Start.find("agreeButton").isEnabled());
    }
}
