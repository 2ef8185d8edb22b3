/*
 * Holds shared interpolator instances and linear-interpolation helpers. AnimatorTimings maps
 * inflated platform interpolators onto the curves kept here.
 */
package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public abstract class AnimationUtils2 {
    public static final FastOutSlowInInterpolator accelerateCurve = new FastOutSlowInInterpolator();
    public static final LinearOutSlowInInterpolator decelerateCurve = new LinearOutSlowInInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final FastOutLinearInInterpolator linearCurve = new FastOutLinearInInterpolator();

    public static float lerp(float f, float f2, float f3) {
        // The result is f at f3 = 0 and f2 at f3 = 1, with no clamping: lerp(10, 20, 0.25) gives
        // 12.5.
        return ((f2 - f) * f3) + f;
    }

    public static float lerpRange(float f, float f2, float f3, float f4, float f5) {
        // Maps f5 from the range [f3, f4] onto [f, f2] and clamps it at both ends: lerpRange(0,
        // 100, 200, 400, 300) gives 50.
        if (f5 <= f3) {
            return f;
        }
        if (f5 >= f4) {
            return f2;
        }
        return lerp(f, f2, (f5 - f3) / (f4 - f3));
    }

    public static int lerpInt(int i, float f, int i2) {
        // Only the offset is rounded: lerpInt(10, 0.25, 13) is round(0.75) + 10, which is 11.
        return Math.round(f * ((float) (i2 - i))) + i;
    }
}
