/*
 * Abstract binding that holds the rahukal item's image, text view and card as final public fields.
 * The base class is set up with the binding component, root and field count first, and then each
 * field is assigned once from the constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class RahukalItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final TextView itemText;
    @NonNull
    public final CardView rahukalLayout;

    protected RahukalItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView itemImage, TextView itemText, CardView rahukalLayout) {
        super(bindingComponent, root, localFieldCount);
        this.itemImage = itemImage;
        this.itemText = itemText;
        this.rahukalLayout = rahukalLayout;
    }
}
