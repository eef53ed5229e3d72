package app.binding;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dalratix.hs.hpctrl.ui.settings.apptheme.AppThemeSelectViewModel;

import app.compat2.AndroidCompatUtils;
import kotlin.jvm.internal.Intrinsics;
import app.theme.AppThemeOption;
import app.theme.AppThemeStore;

/**
 * One class for three actions chosen by the constructor argument: 0 selects a theme, 1 dismisses,
 * and any other value stores the selection.
 */
public final class AppThemeClickListener implements View.OnClickListener {
    public AppThemeSelectViewModel viewModel;
    public final int action;

    public AppThemeClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AppThemeSelectViewModel appThemeSelectViewModel = this.viewModel;
                // getClass() throws NullPointerException when no view model has been attached yet.
                appThemeSelectViewModel.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                MutableLiveData selectedTheme = appThemeSelectViewModel.selectedTheme;
                Integer current = (Integer) selectedTheme.getValue();
                int id = view.getId();
                // selectedTheme holds the clicked view's id. The write is skipped when it already
                // matches.
                if (current == null || current.intValue() != id) {
                    selectedTheme.setValue(view.getId());
                    return;
                }
                return;
            case 1:
                AppThemeSelectViewModel appThemeSelectViewModel2 = this.viewModel;
                appThemeSelectViewModel2.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                appThemeSelectViewModel2.themeChangeListener.invoke();
                return;
            default:
                AppThemeSelectViewModel appThemeSelectViewModel3 = this.viewModel;
                appThemeSelectViewModel3.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                AppThemeOption themeOption = appThemeSelectViewModel3.findThemeByResourceId((Integer) appThemeSelectViewModel3.selectedTheme.getValue());
                // An id with no matching theme skips applying it, but the listener is still
                // called.
                if (themeOption != null) {
                    MutableLiveData currentTheme = AppThemeStore.colorMode;
                    AndroidCompatUtils.setAppColorMode(themeOption);
                }
                appThemeSelectViewModel3.themeChangeListener.invoke();
                return;
        }
    }
}
