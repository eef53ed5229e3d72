/*
 * Handles every click on the theme picker, with the role fixed by the action code given at
 * construction. Code 0 stores the clicked view's id as the selected theme. Code 1 only calls the
 * view model's themeChangeListener. Any other code looks up the selected theme, applies its color
 * mode and then calls themeChangeListener. The binding assigns viewModel after construction, and
 * it must be set before the first click.
 */
package app.binding;

import android.view.View;

import androidx.lifecycle.D_2;

import com.dalratix.hs.hpctrl.ui.settings.apptheme.AppThemeSelectViewModel;

import app.compat2.AndroidCompatUtils;
import internal.Intrinsics;
import app.theme.AppThemeOption;
import app.theme.AppThemeStore;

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
                // Throws NullPointerException here when viewModel has not been assigned yet.
                appThemeSelectViewModel.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                D_2 selectedTheme = appThemeSelectViewModel.selectedTheme;
                Integer current = (Integer) selectedTheme.d();
                int id = view.getId();
                // The view id doubles as the theme id, so the holder is written only when the
                // click picks a different button; a null current value always counts as different.
                if (current == null || current.intValue() != id) {
                    selectedTheme.j(view.getId());
                    return;
                }
                return;
            case 1:
                AppThemeSelectViewModel appThemeSelectViewModel2 = this.viewModel;
                appThemeSelectViewModel2.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                appThemeSelectViewModel2.themeChangeListener.get();
                return;
            default:
                AppThemeSelectViewModel appThemeSelectViewModel3 = this.viewModel;
                appThemeSelectViewModel3.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                // Looks up the id last written by action 0; a null result skips the color mode but
                // still calls themeChangeListener.
                AppThemeOption themeOption = appThemeSelectViewModel3.findThemeByResourceId((Integer) appThemeSelectViewModel3.selectedTheme.d());
                if (themeOption != null) {
                    D_2 currentTheme = AppThemeStore.currentTheme;
                    AndroidCompatUtils.setAppColorMode(themeOption);
                }
                appThemeSelectViewModel3.themeChangeListener.get();
                return;
        }
    }
}
