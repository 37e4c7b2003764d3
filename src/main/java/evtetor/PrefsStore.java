/*
 * Reads and writes boolean flags in the private "pref_app" preferences file. Writes use apply(),
 * which saves asynchronously.
 */
package evtetor;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    public static void setPrefBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("pref_app", Context.MODE_PRIVATE)
                .edit();
        editor.putBoolean(key, value).apply();
    }
// Retrieve the shared preference
    public static boolean getPrefBoolean(Context context, String key) {
        // An unset key reads as true, so a flag counts as on until it is stored as false.
        return context.getSharedPreferences("pref_app", Context.MODE_PRIVATE).getBoolean(key, true);
    }
}
