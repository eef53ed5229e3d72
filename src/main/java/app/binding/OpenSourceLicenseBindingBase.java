/*
 * Holds the fields shared by the open source license binding: the image button, the text view and
 * the view model that the subclass reads on each rebind. setVariable accepts no variable, so
 * mViewModel is set by direct assignment.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;

import com.dalratix.hs.hpctrl.ui.parts.TextViewExt;
import com.dalratix.hs.hpctrl.ui.settings.opensourcelicense.SettingOpenSourceLicenseViewModel;

public abstract class OpenSourceLicenseBindingBase extends binding.ViewDataBinding {
    @SuppressWarnings("unused")
    public static final int DEFAULT = 0;
    /** As DEFAULT, under the name a fragment reads it by. */
    public static final int initFlag = DEFAULT;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton button;
    @NonNull
    public final com.dalratix.hs.hpctrl.ui.parts.TextViewExt textView;

    /**
     * Read by the subclass's T and onClick each time they run. Null is allowed and leaves the
     * bound views cleared.
     */
    public com.dalratix.hs.hpctrl.ui.settings.opensourcelicense.SettingOpenSourceLicenseViewModel mViewModel;

    public OpenSourceLicenseBindingBase(b0.c_2 _bindingComponent, View _root, androidx.appcompat.widget.AppCompatImageButton button, com.dalratix.hs.hpctrl.ui.parts.TextViewExt textView) {
        // The 2 matches the two local field ids, 0 and 1, that the subclass's b0 handles.
        super(_bindingComponent, _root, 2);
        this.button = button;
        this.textView = textView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so a variable id never reaches mViewModel through this path.
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
