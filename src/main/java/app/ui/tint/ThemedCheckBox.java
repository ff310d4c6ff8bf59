/*
 * Check box that can tint its button with a colour state list built from theme attributes.
 * setUseMaterialThemeColors applies or clears this tint, and the list is built once and cached in
 * materialThemeColors. onAttachedToWindow reapplies the tint when the flag is on but no tint list
 * is present. This covers a flag that was set directly on the field, or a tint that was later
 * cleared.
 */
package app.ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import compat.ButtonTintCompat;

import im.crisp.client.R;

import common.Util;

import base.BaseCheckBox;

public final class ThemedCheckBox extends BaseCheckBox {
    /**
     * Each row pairs by index with a colour in getMaterialThemeColorsTintList. A negative
     * attribute means the state must be absent, and ColorStateList uses the first row that
     * matches, so the order of rows matters.
     */
    public static final int[][] CHECKED_STATE_SETS =
            new int[][] {
                new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };

    public ColorStateList materialThemeColors;
    public boolean useMaterialThemeColors;

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built once per view and then reused, so a theme change after the first call
        // does not refresh the cached colours.
        if (materialThemeColors == null) {
            int checkedColor = Util.resolveColor(this, R.attr.colorControlActivated);
            int unCheckedColors = Util.resolveColor(this, R.attr.colorOnSurface);
            int surfaceColor = Util.resolveColor(this, R.attr.colorSurface);

            // Each colour passes the surface colour, a fraction and a theme colour to layerColor.
            // Checked uses the activated colour at 1.0 and unchecked uses the on-surface colour at
            // 0.54. Both disabled rows share 0.38, so a disabled box looks the same whether
            // checked or not.
            int[] tintedColors = new int[4];
            // 选中健
            tintedColors[0] = Util.layerColor(surfaceColor, 1.0f, checkedColor);
            // 无选中
            tintedColors[1] = Util.layerColor(surfaceColor, 0.54f, unCheckedColors);
            // 无效,选中
            tintedColors[2] = Util.layerColor(surfaceColor, 0.38f, unCheckedColors);
            // 无效,无选中
            tintedColors[3] = Util.layerColor(surfaceColor, 0.38f, unCheckedColors);
            materialThemeColors = new ColorStateList(CHECKED_STATE_SETS, tintedColors);
        }
        return materialThemeColors;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useMaterialThemeColors) {
            // A tint list that is already present is kept rather than replaced.
            if (ButtonTintCompat.getButtonTintList(this) == null) {
                setUseMaterialThemeColors(true);
            }
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            ButtonTintCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            ButtonTintCompat.setButtonTintList(this, null);
        }
    }

    public ThemedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
