/*
 * Positions a rectangle inside a viewport by Gravity, working in static scratch objects, so a
 * result left in tempRect is overwritten by the next call.
 */
package view.layout;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;

import gesture.ViewportSettings;

public abstract class GravityUtils {
    public static final Matrix tempMatrix = new Matrix();
    public static final RectF tempRectF = new RectF();
    public static final Rect tempRect = new Rect();
    public static final Rect tempRectOut = new Rect();

    /**
     * Uses the custom area's size when hasCustomArea is set and the whole viewport otherwise.
     */
    public static void applyGravity(ViewportSettings lp, Rect rect) {
        tempRect.set(0, 0, lp.viewportWidth, lp.viewportHeight);
        Gravity.apply(lp.gravity, lp.hasCustomArea ? lp.customAreaWidth : lp.viewportWidth,
                lp.hasCustomArea ? lp.customAreaHeight : lp.viewportHeight, tempRect, rect);
    }

    public static void applyGravityToPoint(ViewportSettings lp, Point out) {
        applyGravity(lp, tempRectOut);
        // A zero-size rect placed with the same gravity marks the anchor point; CENTER in a 100 by
        // 100 viewport gives (50, 50).
        Gravity.apply(lp.gravity, 0, 0, tempRectOut, tempRect);
        out.set(tempRect.left, tempRect.top);
    }

    public static void applyGravityWithMatrix(Matrix m, ViewportSettings lp, Rect rect) {
        // What gets placed is the bounding box of the content after the matrix is applied, so a
        // rotation enlarges it; its sizes are rounded to whole pixels.
        tempRectF.set(0, 0, lp.contentWidth, lp.contentHeight);
        m.mapRect(tempRectF);
        tempRect.set(0, 0, lp.viewportWidth, lp.viewportHeight);
        Gravity.apply(lp.gravity, Math.round(tempRectF.width()), Math.round(tempRectF.height()),
                tempRect, rect);
    }
}
