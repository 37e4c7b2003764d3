/*
 * Process-wide lazily created singleton holding two string-keyed maps; this class writes only the
 * string map. The static loadTypeface fetches a font resource through ResourcesCompat and does not
 * touch either map.
 */
package evtetor;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import java.util.HashMap;

public class FontCache {

    HashMap<String, Typeface> typefaceCache = new HashMap<>();
    HashMap<String, String> stringCache = new HashMap<>();

    static FontCache instance;
    public static FontCache getInstance(){
        if(instance==null){
            instance = new FontCache();
        }
        return instance;
    }



    public static Typeface loadTypeface(Context context, int resourceId){
        return ResourcesCompat.getFont(context, resourceId);
    }
    public void putString(String key, String value) {
        stringCache.put(key,value);
    }
}
