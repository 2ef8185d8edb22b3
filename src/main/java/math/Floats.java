package math;

/** Float helpers. */
public final class Floats {
    private Floats() {
    }

    /** base + (end - start) * fraction; with base = start this is the linear step from start to end. */
    public static float interpolate(float end, float start, float fraction, float base) {
        return base + (end - start) * fraction;
    }
}
