/*
 * Holds one animated property's timing in five mutable public fields and gives it value equality,
 * so two timings with the same delay, duration, interpolator, repeat count and repeat mode compare
 * equal and hash alike.
 */
package app.animation;

import android.animation.TimeInterpolator;

import java.util.Objects;

/** Timing of one animated property (delay, duration, interpolator, repeat) read by AnimatorTimings. */
public final class PropertyTiming {
    public long startDelay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertyTiming)) {
            return false;
        }
        PropertyTiming other = (PropertyTiming) obj;
        // Primitives compare with ==, while the interpolator goes through Objects.equals, so two
        // null interpolators match.
        return this.startDelay == other.startDelay && this.duration == other.duration && this.repeatCount == other.repeatCount
                && this.repeatMode == other.repeatMode && Objects.equals(this.interpolator, other.interpolator);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.startDelay, this.duration, this.interpolator, this.repeatCount, this.repeatMode);
    }
}
