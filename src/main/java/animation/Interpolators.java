/*
 * Shared interpolation helpers, plus one reusable instance of each TimeInterpolator so callers
 * share the same curves without allocating new ones.
 */
package animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import interpolator.BounceInterpolator;
import interpolator.EaseInInterpolator;
import interpolator.EaseOutInterpolator;

public class Interpolators {

    public static float lerp(float a, float b, float t) {
        return a + t * (b - a);
    }

    /**
     * Maps t within [min, max] onto [a, b] and pins to a or b outside it; e.g. a=0, b=100,
     * min=0.5, max=1, t=0.75 gives lerp(0, 100, 0.5) = 50.
     */
    public static float lerpClamped(float a, float b, float min, float max, float t) {
        if (t < min) return a;
        if (t > max) return b;

        return lerp(a, b, (t - min) / (max - min));
    }

    /**
     * Only the offset is rounded, so lerpInt(10, 20, 0.26) is 10 + round(2.6) = 13.
     */
    public static int lerpInt(int a, int b, float v) {
        return a + Math.round((v * (b - a)));
    }

    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();

    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static final TimeInterpolator easeInInterpolator = new EaseInInterpolator();

    public static final TimeInterpolator easeOutInterpolator = new EaseOutInterpolator();

    public static final TimeInterpolator bounceInterpolator = new BounceInterpolator();
}
