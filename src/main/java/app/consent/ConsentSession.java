package app.consent;

import android.util.Log;

/** The measurement logger: one channel per log level under one tag. */
public class ConsentSession {
    public final String tag;
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel warning = new Channel(Log.WARN);

    public ConsentSession(String tag) {
        this.tag = tag;
    }

    public String getLogTag() {
        return tag;
    }

    /** Writes to the Android log at one level, when that level is loggable for the tag. */
    public final class Channel {
        private final int level;

        Channel(int level) {
            this.level = level;
        }

        public void log(String message) {
            if (Log.isLoggable(tag, level)) {
                Log.println(level, tag, message);
            }
        }

        public void logValue(Object value, String message) {
            log(message + ": " + value);
        }

        public void logWithArg(Object arg, String message) {
            logValue(arg, message);
        }
    }
}
