package interpolator;

/**
 * Starts slowly and speeds up.
 */
public class EaseInInterpolator extends android.view.animation.AccelerateInterpolator {
}
