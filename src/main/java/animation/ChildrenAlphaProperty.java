/*
 * Animatable property that fades every direct child of a ViewGroup together, keeping the last
 * value in a view tag so get() returns what was set rather than reading any child.
 */
package animation;

import android.util.Property;
import android.view.ViewGroup;

import ids.ViewTags;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {

    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    private ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Float get(ViewGroup layout) {
        // A layout never set through this property has no tag and reports fully opaque 1.0.
        Float alpha = (Float) layout.getTag(ViewTags.childrenAlphaTag);

        if (alpha != null)
            return alpha;

        return 1.0f;
    }

    @Override
    public void set(ViewGroup layout, Float value) {
        float alpha = value;
        layout.setTag(ViewTags.childrenAlphaTag, alpha);

        for (int i = 0, childCount = layout.getChildCount(); i < childCount; i++) {
            layout.getChildAt(i).setAlpha(alpha);
        }
    }
}
