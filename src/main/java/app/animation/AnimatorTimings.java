/*
 * Turns an animator resource into timing records keyed by property name. inflate loads the
 * resource and passes either a set's children or the single animator to fromAnimators.
 * fromAnimators requires each entry to be an ObjectAnimator and stores its value holders and a
 * PropertyTiming per property. Equality and hashing look only at the timings map, so two instances
 * with equal timings but different values compare equal.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

public final class AnimatorTimings {

    /**
     * Both maps are keyed by property name, so a later animator on the same property replaces the
     * earlier entry.
     */
    public final SimpleArrayMap propertyTimings = new SimpleArrayMap(0);
    public final SimpleArrayMap propertyValues = new SimpleArrayMap(0);

    public static AnimatorTimings inflate(Context context, int animResId) {
        // Any exception while loading or converting is caught, including the one fromAnimators
        // throws for a non-ObjectAnimator, and the method returns null. A resource that loads as
        // null also yields null.
        try {
            Animator loadAnimator = AnimatorInflater.loadAnimator(context, animResId);
            if (loadAnimator instanceof AnimatorSet) {
                // getChildAnimations returns only direct children. A nested set therefore reaches
                // fromAnimators as a non-ObjectAnimator, and inflate ends up returning null.
                return fromAnimators(((AnimatorSet) loadAnimator).getChildAnimations());
            }
            if (loadAnimator != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(loadAnimator);
                return fromAnimators(arrayList);
            }
            return null;
        } catch (Exception e) {
            Integer.toHexString(animResId);
            return null;
        }
    }

    public static AnimatorTimings fromAnimators(ArrayList arrayList) {
        AnimatorTimings animatorTimings = new AnimatorTimings();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            PropertyValuesHolder[] values = objectAnimator.getValues();
            animatorTimings.propertyValues.put(objectAnimator.getPropertyName(), values);
            String propertyName = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // Swaps platform interpolators for the shared curves. Accelerate-decelerate or no
            // interpolator becomes fast-out-slow-in, accelerate becomes fast-out-linear-in, and
            // decelerate becomes linear-out-slow-in. Any other interpolator is kept as it is.
            if ((interpolator instanceof AccelerateDecelerateInterpolator) || interpolator == null) {
                interpolator = AnimationUtils2.accelerateCurve;
            } else {
                if (interpolator instanceof AccelerateInterpolator) {
                    interpolator = AnimationUtils2.linearCurve;
                }
                else if (interpolator instanceof DecelerateInterpolator) {
                    interpolator = AnimationUtils2.decelerateCurve;
                }
            }
            PropertyTiming newInstance = new PropertyTiming();
            newInstance.repeatCount = 0;
            newInstance.repeatMode = 1;
            newInstance.startDelay = startDelay;
            newInstance.duration = duration;
            newInstance.interpolator = interpolator;
            // The repeat count and mode copied from the animator replace the defaults assigned
            // just above.
            newInstance.repeatCount = objectAnimator.getRepeatCount();
            newInstance.repeatMode = objectAnimator.getRepeatMode();
            animatorTimings.propertyTimings.put(propertyName, newInstance);
        }
        return animatorTimings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimatorTimings)) {
            return false;
        }
        AnimatorTimings animatorTimings = (AnimatorTimings) obj;
        return this.propertyTimings.equals(animatorTimings.propertyTimings);
    }

    @Override
    public final int hashCode() {
        return this.propertyTimings.hashCode();
    }

    @Override
    public final String toString() {
        return '\n' + AnimatorTimings.class.getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.propertyTimings + "}\n";
    }
}
