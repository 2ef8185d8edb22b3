/*
 * Wraps one SharedPreferences store in typed accessors for four fixed keys: session_pending,
 * last_active_time, session_id and rollout_flags. The inner classes read and write those keys
 * through the outer prefs field, and subclasses supply the session-timeout check.
 */
package app.consent;

import android.content.SharedPreferences;

/** The measurement preferences the session code reads and writes. */
public abstract class ConsentPreferences {
    public final SharedPreferences prefs;
    public final BooleanPref sessionPending;
    public final LongPref lastActiveTime;
    public final LongPref sessionId;
    public final StringPref rolloutFlags;

    public ConsentPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
        this.sessionPending = new BooleanPref("session_pending");
        this.lastActiveTime = new LongPref("last_active_time");
        this.sessionId = new LongPref("session_id");
        this.rolloutFlags = new StringPref("rollout_flags");
    }

    /** True when the session has been idle longer than the session timeout at time now. */
    public abstract boolean isSessionTimedOut(long now);

    /** A boolean preference. */
    public final class BooleanPref {
        private final String key;

        BooleanPref(String key) {
            this.key = key;
        }

        public boolean get() {
            // Unset keys read as false, 0 and null in the three accessor classes, so a fresh store
            // reports no pending session and a session id of 0.
            return prefs.getBoolean(key, false);
        }

        public void set(boolean value) {
            // apply() writes to disk in the background, so a read right after a set sees the new
            // value in memory even though the disk write may not have finished.
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    /** A long preference. */
    public final class LongPref {
        private final String key;

        LongPref(String key) {
            this.key = key;
        }

        public long get() {
            return prefs.getLong(key, 0L);
        }

        public void update(long value) {
            prefs.edit().putLong(key, value).apply();
        }
    }

    /** A string preference. */
    public final class StringPref {
        private final String key;

        StringPref(String key) {
            this.key = key;
        }

        public String read() {
            return prefs.getString(key, null);
        }
    }
}
