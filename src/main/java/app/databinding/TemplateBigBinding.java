package app.databinding;

import android.view.View;

import com.lorsalix.kannadapanchanga.customView.TemplateView;

/**
 * Base for the large template layout, which holds a TemplateView like template_view.
 */
public abstract class TemplateBigBinding extends TemplateViewBinding {
    /**
     * Adds no fields; templateView is the large layout's own TemplateView.
     */
    protected TemplateBigBinding(Object bindingComponent, View root, int localFieldCount, TemplateView templateView) {
        super(bindingComponent, root, localFieldCount, templateView);
    }
}
