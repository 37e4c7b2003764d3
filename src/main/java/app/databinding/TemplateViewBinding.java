/*
 * Abstract binding that sets up the base class and then keeps a single TemplateView, received as
 * the template argument, in a final public field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.kannadapanchanga.customView.TemplateView;

public abstract class TemplateViewBinding extends ViewDataBinding {
    @NonNull
    public final TemplateView templateView;

    protected TemplateViewBinding(Object bindingComponent, View root, int localFieldCount, TemplateView template) {
        super(bindingComponent, root, localFieldCount);
        this.templateView = template;

    }
}
