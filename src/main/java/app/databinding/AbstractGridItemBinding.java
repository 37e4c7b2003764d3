/*
 * Base binding for a grid item layout: it exposes the item's text view and its LinearLayout as
 * public final fields, which a subclass constructor fills after resolving the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class AbstractGridItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView gridText;
    @NonNull
    public final android.widget.LinearLayout layoutRoot;

    protected AbstractGridItemBinding(final Object bindingComponent, final View view, final int localFieldCount
            , final android.widget.TextView gridText
            , final android.widget.LinearLayout layoutRoot
    ) {
        super(bindingComponent, view, localFieldCount);

        this.gridText = gridText;
        this.layoutRoot = layoutRoot;
    }
}
