package app.theme2;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import app.resources.ThemeAttributes;

/**
 * Colour helpers built on ColorUtils. withAlpha scales a colour's existing alpha rather than
 * replacing it. blendColors fades the second colour by ratio and paints it over the first.
 * resolveColorAttr falls back when a theme attribute does not resolve. The view variants treat
 * their ints as attribute ids looked up through ThemeAttributes.
 */
public class ThemeColors {

    public static int withAlpha(int color, int alpha) {
        // For example, a colour with alpha 200 and alpha 128 gives 200*128/255 = 100.39, which
        // integer division truncates to 100.
        return ColorUtils.setAlphaComponent(color, (alpha * Color.alpha(color))/255);
    }

    public static int resolveColorAttr( Context context, int attr, int fallbackColor) {
        final TypedValue colorAttr = ThemeAttributes.resolve(context, attr);
        return colorAttr != null ? colorAttr.data : fallbackColor;
    }

    public static int blendColors(int color1, int color2, float ratio) {
        // With an opaque color2 and ratio 0.5, the foreground alpha becomes round(127.5) = 128
        // before it is composited over color1.
        return compositeColor(color1, ColorUtils.setAlphaComponent(color2, Math.round(ratio * Color.alpha(color2))));
    }

    public static int compositeColor(int background, int foreground) {
        // The arguments are swapped because ColorUtils takes the foreground first.
        return ColorUtils.compositeColors(foreground, background);
    }

    public static int blendViewColors(View v, int color1, int color2, float ratio){
        // color1 and color2 are attribute ids that are resolved against the view's theme first.
        return blendColors(resolveViewColor(v, color1), resolveViewColor(v, color2), ratio);
    }

    public static int resolveNamedColor(Context context, int resource, String fallbackColor ) {
        return ThemeAttributes.resolveRequired(context, resource,fallbackColor);
    }

    public static int resolveViewColor( View view, int attrId) {
        return ThemeAttributes.resolveRequiredForView(view, attrId);
    }

    public static int getViewColor(View v, int colorId, int fallbackColor) {

        int color = resolveColorAttr(v.getContext(), colorId, fallbackColor);
        return color;

    }

}
