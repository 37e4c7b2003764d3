package adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Sets a bound text on a TextView, leaving it alone when the text is unchanged.
 */
public class TextBindingAdapter {
    /**
     * Delegating keeps the library's unchanged-text check, which avoids a redundant setText.
     */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
