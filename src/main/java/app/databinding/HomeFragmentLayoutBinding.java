/*
 * Declares the bindable view set of the home_fragment layout: fifty public final fields, one of
 * them the DayInfoLayoutBinding shown above, plus an optional HomeViewModel and static inflate
 * helpers. The constructor only stores what a subclass hands it, and setViewModel is left to that
 * subclass. inflate has ViewDataBinding.inflateInternal build the hierarchy for the layout and
 * casts the binding it returns to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.bengalipanchang.R;

import app.viewmodel.HomeViewModel;

/**
 * DataBinding for the home_fragment layout.
 */
public abstract class HomeFragmentLayoutBinding extends ViewDataBinding {
    // variables
    protected HomeViewModel mViewModel;

    // views
    @NonNull
    public final AdLayoutBinding adLayout;
    /**
     * A nested binding with its own text views and DayViewModel. tithiText, sunsetText, yogaText
     * and nakshatraText exist both here and on this nested binding as separate fields, so code
     * that writes one must pick the field for the intended view.
     */
    @NonNull
    public final DayInfoLayoutBinding dayInfoLayout;
    /**
     * A nested binding of type ActiveDateBaseBinding, reached through this field rather than
     * through fields of this class.
     */
    @NonNull
    public final ActiveDateBaseBinding rahuKalamLayout;
    @NonNull
    public final android.widget.FrameLayout monthLayout;
    @NonNull
    public final android.widget.TextView abhijitText;
    @NonNull
    public final android.widget.RelativeLayout abhijitLayout;
    @NonNull
    public final android.widget.TextView amrithakalaText;
    @NonNull
    public final androidx.cardview.widget.CardView festivalCard;
    @NonNull
    public final android.widget.TextView festivalText;
    @NonNull
    public final android.widget.RelativeLayout fastingLayout;
    @NonNull
    public final android.widget.TextView fastingText;
    @NonNull
    public final android.widget.RelativeLayout noteLayout;
    @NonNull
    public final android.widget.ImageView fastingImage;
    @NonNull
    public final android.widget.FrameLayout holidaysFrame;
    @NonNull
    public final android.widget.ImageView prevArrow;
    @NonNull
    public final android.widget.ImageView nextArrow;
    @NonNull
    public final android.widget.ImageView subhmuhuratImage;
    @NonNull
    public final android.widget.ImageView dayImageOne;
    @NonNull
    public final android.widget.ImageView dayImageTwo;
    @NonNull
    public final android.widget.ImageView dayImageThree;
    @NonNull
    public final android.widget.RelativeLayout moonLayout;
    @NonNull
    public final android.widget.TextView holidaysText;
    @NonNull
    public final android.widget.LinearLayout holidaysContainer;
    /**
     * This list's adapter and layout manager are not set anywhere in this class, so they must be
     * supplied by code holding the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView holidaysList;
    @NonNull
    public final android.widget.ImageView moonImage;
    @NonNull
    public final android.widget.TextView notesText;
    @NonNull
    public final android.widget.TextView notesTitle;
    @NonNull
    public final com.balysv.materialripple.MaterialRippleLayout monthlyView;
    @NonNull
    public final android.widget.ImageView refreshImage;
    @NonNull
    public final android.widget.TextView refreshText;
    @NonNull
    public final android.widget.RelativeLayout refreshLayout;
    @NonNull
    public final android.widget.TextView shopText;
    @NonNull
    public final android.widget.FrameLayout shopLayout;
    /**
     * loadingOne and loadingTwo are separate ProgressBar fields, so showing or hiding one does not
     * affect the other.
     */
    @NonNull
    public final ProgressBar loadingOne;
    @NonNull
    public final ProgressBar loadingTwo;
    @NonNull
    public final FrameLayout scrollFrame;
    @NonNull
    public final RelativeLayout sunLayout;
    @NonNull
    public final TextView sunText;
    @NonNull
    public final RelativeLayout sunriseLayout;
    @NonNull
    public final com.balysv.materialripple.MaterialRippleLayout sunsetRipple;
    @NonNull
    public final TextView sunsetText;
    @NonNull
    public final RelativeLayout tithiLayout;
    @NonNull
    public final com.balysv.materialripple.MaterialRippleLayout tithiRipple;
    @NonNull
    public final android.widget.TextView tithiText;
    @NonNull
    public final android.widget.RelativeLayout yogaLayout;
    @NonNull
    public final android.widget.ImageView yogaImage;
    @NonNull
    public final android.widget.TextView yogaText;
    @NonNull
    public final android.widget.TextView nakshatraText;
    @NonNull
    public final android.widget.RelativeLayout nakshatraLayout;
    @NonNull
    public final android.widget.TextView nakshatraTitle;

    protected HomeFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdLayoutBinding adLayout
        , DayInfoLayoutBinding dayInfoLayout
        , ActiveDateBaseBinding rahuKalamLayout
        , android.widget.FrameLayout monthLayout
        , android.widget.TextView abhijitText
        , android.widget.RelativeLayout abhijitLayout
        , android.widget.TextView amrithakalaText
        , androidx.cardview.widget.CardView festivalCard
        , android.widget.TextView festivalText
        , android.widget.RelativeLayout fastingLayout
        , android.widget.TextView fastingText
        , android.widget.RelativeLayout noteLayout
        , android.widget.ImageView fastingImage
        , android.widget.FrameLayout holidaysFrame
        , android.widget.ImageView prevArrow
        , android.widget.ImageView nextArrow
        , android.widget.ImageView subhmuhuratImage
        , android.widget.ImageView dayImageOne
        , android.widget.ImageView dayImageTwo
        , android.widget.ImageView dayImageThree
        , android.widget.RelativeLayout moonLayout
        , android.widget.TextView holidaysText
        , android.widget.LinearLayout holidaysContainer
        , androidx.recyclerview.widget.RecyclerView holidaysList
        , android.widget.ImageView moonImage
        , android.widget.TextView notesText
        , android.widget.TextView notesTitle
        , com.balysv.materialripple.MaterialRippleLayout monthlyView
        , android.widget.ImageView refreshImage
        , android.widget.TextView refreshText
        , android.widget.RelativeLayout refreshLayout
        , android.widget.TextView shopText
        , android.widget.FrameLayout shopLayout
        , ProgressBar loadingOne
        , ProgressBar loadingTwo
        , FrameLayout scrollFrame
        , RelativeLayout sunLayout
        , TextView sunText
        , RelativeLayout sunriseLayout
        , com.balysv.materialripple.MaterialRippleLayout sunsetRipple
        , TextView sunsetText
        , RelativeLayout tithiLayout
        , com.balysv.materialripple.MaterialRippleLayout tithiRipple
        , android.widget.TextView tithiText
        , android.widget.RelativeLayout yogaLayout
        , android.widget.ImageView yogaImage
        , android.widget.TextView yogaText
        , android.widget.TextView nakshatraText
        , android.widget.RelativeLayout nakshatraLayout
        , android.widget.TextView nakshatraTitle
        ) {
        // The component, root and local field count go unchanged to ViewDataBinding before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.dayInfoLayout = dayInfoLayout;
        this.rahuKalamLayout = rahuKalamLayout;
        this.monthLayout = monthLayout;
        this.abhijitText = abhijitText;
        this.abhijitLayout = abhijitLayout;
        this.amrithakalaText = amrithakalaText;
        this.festivalCard = festivalCard;
        this.festivalText = festivalText;
        this.fastingLayout = fastingLayout;
        this.fastingText = fastingText;
        this.noteLayout = noteLayout;
        this.fastingImage = fastingImage;
        this.holidaysFrame = holidaysFrame;
        this.prevArrow = prevArrow;
        this.nextArrow = nextArrow;
        this.subhmuhuratImage = subhmuhuratImage;
        this.dayImageOne = dayImageOne;
        this.dayImageTwo = dayImageTwo;
        this.dayImageThree = dayImageThree;
        this.moonLayout = moonLayout;
        this.holidaysText = holidaysText;
        this.holidaysContainer = holidaysContainer;
        this.holidaysList = holidaysList;
        this.moonImage = moonImage;
        this.notesText = notesText;
        this.notesTitle = notesTitle;
        this.monthlyView = monthlyView;
        this.refreshImage = refreshImage;
        this.refreshText = refreshText;
        this.refreshLayout = refreshLayout;
        this.shopText = shopText;
        this.shopLayout = shopLayout;
        this.loadingOne = loadingOne;
        this.loadingTwo = loadingTwo;
        this.scrollFrame = scrollFrame;
        this.sunLayout = sunLayout;
        this.sunText = sunText;
        this.sunriseLayout = sunriseLayout;
        this.sunsetRipple = sunsetRipple;
        this.sunsetText = sunsetText;
        this.tithiLayout = tithiLayout;
        this.tithiRipple = tithiRipple;
        this.tithiText = tithiText;
        this.yogaLayout = yogaLayout;
        this.yogaImage = yogaImage;
        this.yogaText = yogaText;
        this.nakshatraText = nakshatraText;
        this.nakshatraLayout = nakshatraLayout;
        this.nakshatraTitle = nakshatraTitle;
    }
    /**
     * Abstract, so storing the model into mViewModel and refreshing views is up to the subclass;
     * null is accepted.
     */
    public abstract void setViewModel(@Nullable HomeViewModel ViewModel);

    /**
     * Returns whatever a subclass last stored, or null before any model has been set.
     */
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the application-wide default binding component from DataBindingUtil. attachToRoot
     * follows LayoutInflater: when true, the new hierarchy is added to root.
     */
    @NonNull
    public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated    public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomeFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, bindingComponent);
    }

}
