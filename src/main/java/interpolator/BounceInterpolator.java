package interpolator;

/**
 * Bounces at the end.
 */
public class BounceInterpolator extends android.view.animation.BounceInterpolator {
}
