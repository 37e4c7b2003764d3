/*
 * Tagged wrapper around android.util.Log that filters messages by a minimum level. One shared
 * instance is built in the static initializer and returned by getInstance(). Each one-argument
 * method forwards to its Throwable overload with null.
 */
package crashreport;

import android.util.Log;

public class CrashlyticsLogger {
    static final CrashlyticsLogger logger;
    private final String tag;
    /**
     * Minimum level, set to Log.INFO in the constructor; nothing in this class changes it.
     */
    private int level;

    public CrashlyticsLogger(String tag) {

        this.tag=tag;
        this.level = Log.INFO;
    }
    public static CrashlyticsLogger getInstance(){
        return logger;
    }
    /**
     * Passes when the level is at or above the threshold, or when Log.isLoggable enables it for
     * this tag. So info, warn and error always print, while debug and verbose print only if the
     * platform check allows them.
     */
    private boolean isLoggable(int level) {
        return this.level <= level || Log.isLoggable(this.tag, level);
    }

    public void debug(String msg) {
        debug(msg, null);
    }

    public void debug(String msg, Throwable tr) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, msg, tr);
        }
    }

    public void error(String msg) {
        error(msg, null);
    }

    public void error(String msg, Throwable tr) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, msg, tr);
        }
    }

    public void info(String msg) {
        info(msg, null);
    }

    public void info(String msg, Throwable tr) {
        if (isLoggable(Log.INFO)) {
            Log.i(tag, msg, tr);
        }
    }

    public void verbose(String msg) {
        verbose(msg, null);
    }

    public void verbose(String msg, Throwable tr) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(tag, msg, tr);
        }
    }

    public void warn(String msg) {
        warn(msg, null);
    }

    public void warn(String msg, Throwable tr) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, msg, tr);
        }
    }
    static {
       logger = new CrashlyticsLogger("FirebaseCrashlytics");

    }
}
