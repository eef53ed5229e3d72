/*
 * AppCompat check box that can tint its button with colors taken from the Material theme.
 * setUseMaterialThemeColors stores the flag and either applies a ColorStateList built on first use
 * or clears the tint. onAttachedToWindow applies the tint again when the flag is set and no tint
 * is present. The list is built once from the theme's activated, on-surface and surface colors and
 * then kept in tintList.
 */
package app.widget2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.dalratix.hs.hpctrl.R;

import com.google.android.material.color.MaterialColors;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.core.widget.CompoundButtonCompat;

public final class MaterialCheckBox extends AppCompatCheckBox
{
    public static final int[][] ENABLED_CHECKED_STATES;

    public ColorStateList tintList;

    public boolean useMaterialThemeColors;

    static {
        // Row order matters: each row pairs with the color at the same index in
        // getMaterialThemeColorsTintList, and the first matching row wins.
        ENABLED_CHECKED_STATES = new int[][]{
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
        };
    }
    
    public MaterialCheckBox(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    private ColorStateList getMaterialThemeColorsTintList() {
        int[][] enabled_CHECKED_STATES;
        int[] colors;
        if (this.tintList == null) {
            enabled_CHECKED_STATES = MaterialCheckBox.ENABLED_CHECKED_STATES;
            colors = new int[enabled_CHECKED_STATES.length];
            final int resolveViewIntAttr = MaterialColors.getColor(this, R.attr.colorControlActivated);
            final int resolveViewIntAttr2 = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int n = MaterialColors.getColor(this, R.attr.colorSurface);
            // When checked and enabled, the activated color is layered at full opacity over the
            // surface color. When unchecked and enabled, on-surface is layered at 54%. Both
            // disabled states use on-surface at 38%.
            colors[0] = MaterialColors.layer(n, resolveViewIntAttr, 1.0f);
            colors[1] = MaterialColors.layer(n, resolveViewIntAttr2, 0.54f);
            colors[2] = MaterialColors.layer(n, resolveViewIntAttr2, 0.38f);
            colors[3] = MaterialColors.layer(n, resolveViewIntAttr2, 0.38f);
            tintList = new ColorStateList(enabled_CHECKED_STATES, colors);
        }
        return tintList;
    }
    
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The tint is applied again only when no button tint is set, so a tint set some other way
        // is left alone.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            this.setUseMaterialThemeColors(true);
        }
    }
    
    public void setUseMaterialThemeColors(final boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, this.getMaterialThemeColorsTintList());
        }
        else {
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
