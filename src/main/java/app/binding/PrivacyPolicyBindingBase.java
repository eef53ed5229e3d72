/*
 * Holds the fields shared by a privacy policy binding: an image button, a text view and a
 * SettingPrivacyPolicyViewModel. setVariable refuses every variable, so mViewModel can only be set
 * by direct assignment.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;

import com.dalratix.hs.hpctrl.ui.parts.TextViewExt;
import com.dalratix.hs.hpctrl.ui.settings.privacypolicy.SettingPrivacyPolicyViewModel;

public abstract class PrivacyPolicyBindingBase extends binding.ViewDataBinding {
    @SuppressWarnings("unused")
    public static final int DEFAULT = 0;
    /** As DEFAULT, under the name a fragment reads it by. */
    public static final int initFlag = DEFAULT;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton button;
    @NonNull
    public final com.dalratix.hs.hpctrl.ui.parts.TextViewExt textView;

    /**
     * Public and non-final, so callers swap the view model by writing this field directly.
     */
    public com.dalratix.hs.hpctrl.ui.settings.privacypolicy.SettingPrivacyPolicyViewModel mViewModel;

    public PrivacyPolicyBindingBase(b0.c_2 _bindingComponent, View _root, androidx.appcompat.widget.AppCompatImageButton button, com.dalratix.hs.hpctrl.ui.parts.TextViewExt textView) {
        // Passes 0 where the open source license base passes 2, the number of local field ids its
        // subclass watches.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.textView = textView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: no variable id is ever accepted here.
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
