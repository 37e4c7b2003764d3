/*
 * Maps festivals and fasting titles to drawable resource ids. Festivals are matched by runtime
 * subclass, titles by the first keyword hit in a fixed chain of checks, and -1 is returned when
 * nothing applies.
 */
package evtetor;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.lorsalix.bengalipanchang.R;
import com.lorsalix.kannadapanchanga.models.BaseFestival;
import com.lorsalix.kannadapanchanga.models.ChristianFestival;
import com.lorsalix.kannadapanchanga.models.Governmentestival;
import com.lorsalix.kannadapanchanga.models.HinduFestival;
import com.lorsalix.kannadapanchanga.models.IslamicFetival;

public class FestivalImageHelper {
    /**
     * Subclasses are checked in the order Hindu, Christian, Islamic, government. Any other type,
     * or null, gets -1, since instanceof is false for null.
     */
    public static int getFestivalImageRes(BaseFestival festival, ImageView festivalimage, Context context) {
        if (festival instanceof HinduFestival) {
            return R.drawable.hindu;
        } else if (festival instanceof ChristianFestival) {
            return R.drawable.christians;
        } else if (festival instanceof IslamicFetival) {
            return R.drawable.islamic;
        } else if (festival instanceof Governmentestival) {
            return R.drawable.goverment;

        }
        return -1;
    }

    /**
     * Null or empty titles return -1 before any matching. Branches are tried top to bottom and the
     * first hit wins, so a title containing both "Ashtami" and "Purnima" gets the Ashtami icon.
     */
    public static int getFastingImageRes(String titleHindi, ImageView festivalimage, Context context) {
        if (TextUtils.isEmpty(titleHindi)) return -1;
        Log.v("ImageUtils", "Fasting" + titleHindi);

        // Most tests combine English keywords with escaped Unicode spellings, so a title in either
        // form reaches the same branch.
        if (titleHindi.contains("Amavasya") || titleHindi.contains("\u0905\u092e\u093e\u0935\u0938\u094d\u092f\u093e") || titleHindi.contains("\u0985\u09ae\u09be\u09ac\u09b8\u09cd\u09af\u09be")) {
            return R.drawable.ic_new_moon;
        } else if (titleHindi.contains("Ashtami") || titleHindi.contains("ashtami") || titleHindi.contains("\u0985\u09b7\u09cd\u099f\u09ae\u09c0")) {
            return R.drawable.ic_durga;
        } else if (titleHindi.contains("Karthigai") || titleHindi.contains("\u0915\u093e\u0930\u094d\u0924\u093f\u0917\u093e\u0908")) {
            return R.drawable.ic_diya;
        } else if (titleHindi.contains("Saptami") || titleHindi.contains("\u09aa\u09c2\u099c\u09be") || titleHindi.contains("Sashti") || titleHindi.contains("\u0937\u0937\u094d\u0920\u0940")) {
            return R.drawable.ic_kumbh_kalash_2;
        } else if (titleHindi.equalsIgnoreCase("Valarpirai") || titleHindi.equalsIgnoreCase("\u0cb5\u0cbe\u0cb2\u0cb0\u0ccd\u0caa\u0cbf\u0cb0\u0cc8")) {
            return R.drawable.valarpirai;
        } else if (titleHindi.equalsIgnoreCase("Theipirai") || titleHindi.equalsIgnoreCase("\u0ca6\u0cbf\u0caa\u0cbf\u0cb0\u0cc8")) {
            return R.drawable.theipirai;
        } else if (titleHindi.contains("Pradosh") || titleHindi.contains("\u092a\u094d\u0930\u0926\u094b\u0937")) {
            return R.drawable.padosan;
        } else if (titleHindi.contains("Chaturthi") || titleHindi.contains("\u099a\u09a4\u09c1\u09b0\u09cd\u09a5\u09c0")) {
                return R.drawable.ic_ganeshaorange;
            }
        else if (titleHindi.contains("Ekadashi") || titleHindi.contains("\u098f\u0995\u09be\u09a6\u09b6\u09c0") || titleHindi.contains("\u099a\u09a4\u09c1\u09b0\u09cd\u09a5\u09c0")) {
                return R.drawable.ic_vishnu;

            } else if (titleHindi.contains("Shivaratri") || titleHindi.contains("\u09b6\u09bf\u09ac\u09b0\u09be\u09a4\u09cd\u09b0\u09bf")) {
                return R.drawable.ic_shiva;
            }
            else if (titleHindi.equalsIgnoreCase("Subamuhurtham") || titleHindi.equalsIgnoreCase("\u0c85\u0cae\u0cb5\u0cbe\u0cb8\u0ccd\u0caf")) {
                return R.drawable.subamuhurtham;
            }
            else if (titleHindi.contains("Purnima") || titleHindi.contains("\u09aa\u09c2\u09b0\u09cd\u09a3\u09bf\u09ae\u09be") || titleHindi.contains("\u09aa\u09c2\u09b0\u09cd\u09a3\u09bf\u09ae\u09be")) {
                return R.drawable.ic_moon;
            } else if (!titleHindi.contains("Sankranti") && !titleHindi.contains("\u09b8\u0982\u0995\u09cd\u09b0\u09be\u09a8\u09cd\u09a4\u09bf")) {
                return R.drawable.ic_lotus_flower;
            }
            return R.drawable.ic_kumbh_kalash;
    }
}
