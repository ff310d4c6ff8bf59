/*
 * An outline provider whose kind chooses the shape the view is clipped to.
 */
package app.bridge2;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Kind 1 clips the view to the oval of its bounds; other kinds keep the background's outline.
 */
public final class RoundOutlineProvider extends ViewOutlineProvider {

    public final int kind;

    public RoundOutlineProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        if (kind == 1) {
            // The oval spans the full width and height, so a 48 by 48 view gets a circle and a 96
            // by 48 view gets an ellipse.
            outline.setOval(0, 0, view.getWidth(), view.getHeight());
        } else {
            ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
        }
    }
}
