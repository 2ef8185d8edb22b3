package clock;

/** A clock the measurement components hold (they read System.currentTimeMillis() beside it). */
public interface WallClock {
}
