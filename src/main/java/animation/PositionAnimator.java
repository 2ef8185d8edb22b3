package animation;

/** Animates a view between two positions. */
public interface PositionAnimator {
}
