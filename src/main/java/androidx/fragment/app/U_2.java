package androidx.fragment.app;

import kotlin.jvm.functions.Function1;

/**
 * The callback that androidx.activity's OnBackPressedDispatcher.addCallback { } builds, under its shrunken
 * name: an OnBackPressedCallback (under the renamer's name app.backpress.OnBackPressedCallback too) that hands
 * itself to onBackPressed on each back press.
 */
public class U_2 extends app.backpress.OnBackPressedCallback {
    private final Function1 onBackPressed;

    public U_2(boolean enabled, Function1 onBackPressed) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        this.onBackPressed.invoke(this);
    }
}
