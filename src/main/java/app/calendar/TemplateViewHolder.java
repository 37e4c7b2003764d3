/*
 * Row holder that finds the TemplateView with id my_template once in the given view and returns it
 * through getTemplateView.
 */
package app.calendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.bengalipanchang.R;
import com.lorsalix.kannadapanchanga.customView.TemplateView;

public class TemplateViewHolder extends RecyclerView.ViewHolder {

    private TemplateView templateView;

    TemplateViewHolder(View view) {

        super(view);
        templateView = view.findViewById(R.id.my_template);

    }

    public TemplateView getTemplateView() {
        return templateView;
    }
}
