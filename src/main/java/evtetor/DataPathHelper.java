/*
 * Builds asset paths that depend on the stored "Language" preference, and loads asset text through
 * Utility.loadJson.
 */
package evtetor;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorsalix.kannadapanchanga.Utills.Utility;

public class DataPathHelper {

    public static String buildAssetPath(Context context, String featureFolder, String fileNameWithoutExtension) {
        SharedPreferences pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        String mlanguage = pref.getString("Language", "bn");
        // A missing preference defaults to "bn" and gives folder/name. Any other value adds a
        // subfolder, e.g. "fasting", "jan" becomes "fasting/fasting-english/jan".
        if (mlanguage.equals("bn")) {
            return featureFolder+"/"+fileNameWithoutExtension;
        }else return featureFolder+"/"+featureFolder + "-english"+"/"+fileNameWithoutExtension;
    }

    public static String loadFile(Context context, String fileNameWithoutExtension) {
        return Utility.loadJson(fileNameWithoutExtension,context);
    }
}
