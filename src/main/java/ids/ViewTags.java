package ids;

import com.lorsalix.bengalipanchang.R;

/**
 * Keys of the tags that views carry; View.setTag(int, Object) takes only resource ids.
 */
public class ViewTags {
    /**
     * A resource id, which is unique in the app and accepted as a setTag key.
     */
    public static final int childrenAlphaTag = R.id.children_alpha_tag;
}
