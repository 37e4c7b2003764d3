package interpolator;

/**
 * Starts fast and slows down.
 */
public class EaseOutInterpolator extends android.view.animation.DecelerateInterpolator {
}
