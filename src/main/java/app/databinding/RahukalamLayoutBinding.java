/*
 * Holds the views of the rahulkal_layout layout, one nested TemplateViewBinding and an
 * ActiveDateModel variable, with inflate helpers that build the layout through
 * ViewDataBinding.inflateInternal. A subclass supplies the views to the constructor and implements
 * setActiveDateModel, which decides how mActiveDateModel is filled.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.bengalipanchang.R;
import com.lorsalix.kannadapanchanga.models.ActiveDateModel;

/**
 * DataBinding for the rahulkal_layout layout.
 */
public abstract class RahukalamLayoutBinding extends ViewDataBinding {
    // variables
    protected ActiveDateModel mActiveDateModel;

    // views
    @NonNull
    public final TemplateViewBinding includedTemplate;
    @NonNull
    public final ImageView dayImage;
    @NonNull
    public final FrameLayout rahuKalamFrame;
    @NonNull
    public final TextView rahuKalamTitle;
    @NonNull
    public final android.widget.TextView rahuKalamDate;
    @NonNull
    public final android.widget.TextView rahuKalamLabel;
    @NonNull
    public final android.widget.TextView rahuKalamTime;
    @NonNull
    public final android.widget.ImageView rahuKalamIconOne;
    @NonNull
    public final android.widget.ImageView prevButton;
    @NonNull
    public final android.widget.TextView rahuKalamNote;
    @NonNull
    public final android.widget.TextView rahuKalamStart;
    @NonNull
    public final android.widget.TextView rahuKalamEnd;
    @NonNull public final TextView rahuKalamSummary;

    /**
     * The parameter order differs from the field order. Start and end come right after the title
     * and before the date, and the label follows prevButton, so a subclass must follow this list,
     * not the field declarations. Several same-typed TextView and ImageView slots would also
     * accept a swapped argument without error.
     */
    protected RahukalamLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TemplateViewBinding includedTemplate
        , ImageView dayImage, FrameLayout rahuKalamFrame
        , TextView rahuKalamTitle
        , android.widget.TextView rahuKalamStart
        , android.widget.TextView rahuKalamEnd
        , android.widget.TextView rahuKalamDate
        , android.widget.ImageView rahuKalamIconOne
        , android.widget.ImageView prevButton
        , android.widget.TextView rahuKalamLabel
        , android.widget.TextView rahuKalamNote
        , android.widget.TextView rahuKalamTime, android.widget.TextView rahuKalamSummary

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedTemplate = includedTemplate;
        this.dayImage = dayImage;
        this.rahuKalamFrame = rahuKalamFrame;
        this.rahuKalamTitle = rahuKalamTitle;
        this.rahuKalamStart = rahuKalamStart;
        this.rahuKalamEnd = rahuKalamEnd;
        this.rahuKalamDate = rahuKalamDate;
        this.rahuKalamLabel = rahuKalamLabel;
        this.rahuKalamIconOne = rahuKalamIconOne;
        this.prevButton = prevButton;
        this.rahuKalamNote = rahuKalamNote;
        this.rahuKalamTime = rahuKalamTime;
        this.rahuKalamSummary = rahuKalamSummary;
    }
    public abstract void setActiveDateModel(@Nullable ActiveDateModel ActiveDateModel);

    /**
     * Returns the last stored model, or null until a subclass stores one.
     */
    @Nullable
    public ActiveDateModel getActiveDateModel() {
        return mActiveDateModel;
    }

    /**
     * Uses DataBindingUtil's default component, so callers need not pass one.
     */
    @NonNull
    public static RahukalamLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated    public static RahukalamLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RahukalamLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rahulkal_layout, root, attachToRoot, bindingComponent);
    }

}
