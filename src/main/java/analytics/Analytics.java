package analytics;

import android.content.Context;
import android.util.Log;

/**
 * Records what the user does: an event name with its value, and where it happened when known.
 */
public class Analytics {
    private static final String TAG = "Analytics";
    private static Analytics instance;

    /**
     * Synchronized so that concurrent first calls create only one instance. The context is neither
     * used nor kept.
     */
    public static synchronized Analytics getInstance(Context context) {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    public void logEvent(String event, String value) {
        Log.i(TAG, event + ": " + value);
    }

    /**
     * The source goes in parentheses. For example, event "open", value "x" and source "home" log
     * "open: x (home)".
     */
    public void logEvent(String event, String value, String source) {
        Log.i(TAG, event + ": " + value + " (" + source + ")");
    }
}
