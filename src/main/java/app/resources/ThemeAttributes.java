package app.resources;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

/**
 * Resolves attributes against a context's theme.
 */
public class ThemeAttributes {

    /** The attribute's value in the theme, or null when the theme doesn't set it. */
    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        // resolveRefs is true, so references are followed and the value holds final data rather
        // than another attribute's id.
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /** The attribute's data; throws with the given message when the theme doesn't set it. */
    public static int resolveRequired(Context context, int attr, String errorMessage) {
        TypedValue value = resolve(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(errorMessage);
        }
        return value.data;
    }

    /**
     * The message is built before resolving, on every call. So attr must be a real resource id
     * even when the theme sets it, or getResourceName throws.
     */
    public static int resolveRequiredForView(View view, int attr) {
        return resolveRequired(view.getContext(), attr, view.getClass().getCanonicalName()
                + " requires a value for the " + view.getResources().getResourceName(attr)
                + " attribute to be set in the app theme.");
    }
}
