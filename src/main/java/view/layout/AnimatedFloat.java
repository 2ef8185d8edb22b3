/*
 * Animates a float from startValue to targetValue over duration milliseconds with
 * accelerate-decelerate easing. Callers set the values, set startTime from
 * SystemClock.elapsedRealtime and clear finished, then call update each frame and read
 * currentValue.
 */
package view.layout;

import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;

import math.Floats;

public final class AnimatedFloat {
    public float currentValue, targetValue;
    public boolean finished = true;
    public long startTime;
    public long duration = 250;
    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    public float startValue;

    public final void update() {
        if (finished) return;
        long currentTime = SystemClock.elapsedRealtime();
        long d = currentTime - startTime;
        if (d >= duration) {
            finished = true;
            currentValue = targetValue;
        } else {
            // With duration 250 and 125 ms elapsed, the eased fraction is 0.5, so the value is
            // halfway; the call matches MatrixUtils.lerp(startValue, targetValue, fraction).
            currentValue = Floats.interpolate(targetValue, startValue,
                    interpolator.getInterpolation(d / (float) duration), startValue);
        }
    }
}
