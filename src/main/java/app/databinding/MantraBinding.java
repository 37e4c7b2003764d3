/*
 * Holds the views of activity_mantra that code reaches by field: the toolbar, the image, and the
 * two FrameLayouts frameLayout and frameLayoutMusicController. It extends ViewsOnlyBinding, so it
 * has no variables and a binding pass only clears the pending flag. Both inflate methods go
 * through DataBindingUtil, which builds the layout's concrete binding and returns it typed as this
 * base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Base for the mantra player screen, activity_mantra: its toolbar, feature image and the two fragment frames.
 */
public abstract class MantraBinding extends ViewsOnlyBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    @NonNull
    public final android.widget.FrameLayout frameLayoutMusicController;

    protected MantraBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.Toolbar toolbar, android.widget.ImageView image, android.widget.FrameLayout frameLayout, android.widget.FrameLayout frameLayoutMusicController) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.image = image;
        this.frameLayout = frameLayout;
        this.frameLayoutMusicController = frameLayoutMusicController;
    }

    @NonNull
    public static MantraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.lorsalix.bengalipanchang.R.layout.activity_mantra, root, attachToRoot);
    }

    @NonNull
    public static MantraBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes only take effect once some
        // parent adds it.
        return DataBindingUtil.inflate(inflater, com.lorsalix.bengalipanchang.R.layout.activity_mantra, null, false);
    }
}
