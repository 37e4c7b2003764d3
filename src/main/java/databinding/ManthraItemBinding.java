/*
 * Declares the binding type for matra_layout, which holds the row's image and text views. The
 * constructor sets those views once, and the two inflate helpers go through DataBindingUtil, which
 * returns the binding class mapped to this layout. GodAdapter inflates one binding per row,
 * passing the RecyclerView as parent with attachToRoot false.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.databinding.ViewsOnlyBinding;

/**
 * Base for matra_layout: a god of the mantra catalogue, with its image and name.
 */
public abstract class ManthraItemBinding extends ViewsOnlyBinding {
    @NonNull
    public final android.widget.ImageView godImage;

    @NonNull
    public final android.widget.TextView godName;

    /**
     * localFieldCount is passed straight to ViewsOnlyBinding, and ManthraItemBindingImpl passes 0.
     */
    protected ManthraItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView godImage, android.widget.TextView godName) {
        super(bindingComponent, root, localFieldCount);
        this.godImage = godImage;
        this.godName = godName;
    }

    @NonNull
    public static ManthraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.lorsalix.bengalipanchang.R.layout.matra_layout, root, attachToRoot);
    }

    @NonNull
    public static ManthraItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the root element's layout_ attributes and leaves
        // the view unattached, so the caller must attach it and supply layout params.
        return DataBindingUtil.inflate(inflater, com.lorsalix.bengalipanchang.R.layout.matra_layout, null, false);
    }
}
