package transition;

import animation.PositionAnimator;

/**
 * An object that contains and provides a [PositionAnimator] on demand
 */
public interface PositionAnimatorProvider {
    /**
     * Called whenever the animator is needed; no caching rule is set here.
     */
    PositionAnimator getPositionAnimator();
}
