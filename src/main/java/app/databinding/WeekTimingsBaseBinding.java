/*
 * Abstract binding for a week-timings row. It exposes the relative-layout root and seven text
 * views as final public fields: a week name, plus a label and a value for each of rahukal, gulika
 * and yamaganda. The constructor sets up the base class first and then assigns every field once.
 * The concrete subclass also uses the root field to clear the root's tag.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WeekTimingsBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView gulikaLabel;
    @NonNull
    public final TextView gulikaValue;
    @NonNull
    public final TextView rahukalLabel;
    @NonNull
    public final TextView rahukalValue;
    @NonNull
    public final TextView weekName;
    @NonNull
    public final TextView yamagandaLabel;
    @NonNull
    public final TextView yamagandaValue;

    /**
     * After rootLayout, the parameters arrive in the order gulika, rahukal, week name, yamaganda,
     * and the subclass must follow that order.
     */
    protected WeekTimingsBaseBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, TextView gulikaLabel
            , TextView gulikaValue
            , TextView rahukalLabel
            , TextView rahukalValue
            , TextView weekName
            , TextView yamagandaLabel
            , TextView yamagandaValue
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.gulikaLabel = gulikaLabel;
        this.gulikaValue = gulikaValue;
        this.rahukalLabel = rahukalLabel;
        this.rahukalValue = rahukalValue;
        this.weekName = weekName;
        this.yamagandaLabel = yamagandaLabel;
        this.yamagandaValue = yamagandaValue;

    }
}
