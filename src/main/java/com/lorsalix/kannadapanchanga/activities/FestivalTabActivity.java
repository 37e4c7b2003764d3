/*
 * Shows four festival categories (government, Hindu, Christian, Islamic) and opens FestivalTab for
 * the one tapped, passing the category under the extra key "Tag" and the working year under
 * "YEAR". Before any layout exists, attachBaseContext rebuilds the context in the language stored
 * in the "pref" preferences. onCreate binds the layouts, makes this activity their click listener
 * and loads one banner ad after the first layout pass. The year starts as the current calendar
 * year and is shared with a NewFastingFragment through getYear and onYearSelected.
 */
package com.lorsalix.kannadapanchanga.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lorsalix.bengalipanchang.R;
import com.lorsalix.kannadapanchanga.InterstitialAdHelper;
import com.lorsalix.kannadapanchanga.Utills.Utility;

import analytics.Analytics;

import app.home.NewFastingFragment;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import evtetor.AppConfig;
import evtetor.ReligionType;

public class FestivalTabActivity extends BaseActivityCompact implements View.OnClickListener, Utility.AdsHost, NewFastingFragment.FastingSource {
    /**
     * Static, so it counts onCreate calls across every instance in the process, not per screen.
     */
    static int createCount=0;

    /**
     * Used as the extra key for the category, so the receiving screen must read the key "Tag", not
     * the value.
     */
    private String tag="Tag";
    private LinearLayout hinduLayout;
    private LinearLayout christianLayout;
    private LinearLayout islamicLayout;

    private LinearLayout govtLayout;

    private AdView adView;
    private FrameLayout adContainer;

    private String year;
    Activity activity;

    private InterstitialAdHelper adManager;

    private SharedPreferences prefs;

    private ProgressDialog loadingDialog;
    /**
     * The global layout listener fires on every layout pass, so this flag keeps the banner request
     * to the first pass only.
     */
    private boolean adLoaded=false;

    @Override
    public List<NativeAd> getNativeAds() {
        // No native ads are offered here; hosts get null rather than an empty list.
        return null;
    }

    private void bindLayouts() {
        govtLayout = findViewById(R.id.govt_layout);
        hinduLayout = findViewById(R.id.hindu_layout);
        christianLayout = findViewById(R.id.christian_layout);
        islamicLayout = findViewById(R.id.islamic_layout);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(createLocaleContext(base));
    }

    /**
     * Applies locale from prefs. Handles API 24+ (createConfigurationContext) and legacy (updateConfiguration).
     */
    private Context createLocaleContext(Context base) {
        // Assigned here because attachBaseContext runs before onCreate; with no stored choice the
        // language falls back to "bn".
        prefs = base.getSharedPreferences("pref", Context.MODE_PRIVATE);
        String lang = prefs.getString("Language", "bn");
        Locale locale = new Locale(lang);
        // Changes the process-wide default locale, so later formatting that uses the default
        // locale follows the stored language too.
        Locale.setDefault(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createLocaleContextApi24(base, locale);
        }
        return updateLocaleLegacy(base, locale);
    }

    @TargetApi(Build.VERSION_CODES.N)
    private Context createLocaleContextApi24(Context base, Locale locale) {
        Configuration config = base.getResources().getConfiguration();
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }

    @SuppressWarnings("deprecation")
    private Context updateLocaleLegacy(Context base, Locale locale) {
        Resources res = base.getResources();
        Configuration config = res.getConfiguration();
        // Older devices have no createConfigurationContext, so the shared resources are changed in
        // place and the same base context is returned.
        config.locale = locale;
        res.updateConfiguration(config, res.getDisplayMetrics());
        return base;
    }
    @Override
    public void onYearSelected(String y) {
        // The caller must pass a non-null year, since equalsIgnoreCase is called on it; an equal
        // value leaves the field as it is.
        if(!y.equalsIgnoreCase(year)){
            year=y;
        }
    }

    @Override
    public void onBackPressed() {
        // The shared counter goes up once per back press from this screen, before the activity
        // closes.
        AppConfig.getInstance();
        AppConfig.counter++;
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the bound layouts. ReligionType ordinals 0 to 3
        // are assumed to line up with Hindu, Christian, Islamic and government for the analytics
        // label, so reordering that enum changes what is logged.
        if (view == hinduLayout) {
            Analytics.getInstance(getBaseContext()).logEvent("EVENT FESTIVALS", ReligionType.values()[0].getValue());
            // Handle clicks for hinduButton
            Intent hinduIntent = new Intent(getApplicationContext(), FestivalTab.class);
            hinduIntent.putExtra(tag,"Hindu");
            // The current year unless onYearSelected has replaced it.
            hinduIntent.putExtra("YEAR",year);
            startActivity(hinduIntent);
        } else if (view == christianLayout) {
            Analytics.getInstance(getBaseContext()).logEvent("EVENT FESTIVALS", ReligionType.values()[1].getValue());
            // Handle clicks for christianButton
            Intent christianIntent = new Intent(getApplicationContext(), FestivalTab.class);
            christianIntent.putExtra(tag,"Christian");
            christianIntent.putExtra("YEAR",year);
            startActivity(christianIntent);
        } else if (view == islamicLayout) {
            Analytics.getInstance(getBaseContext()).logEvent("EVENT FESTIVALS", ReligionType.values()[2].getValue());
            // Handle clicks for islamicButton
            Intent islamicIntent = new Intent(getApplicationContext(), FestivalTab.class);
            islamicIntent.putExtra(tag,"Islamic");
            islamicIntent.putExtra("YEAR",year);
            startActivity(islamicIntent);
        } else if (view == govtLayout) {
            Analytics.getInstance(getBaseContext()).logEvent("EVENT FESTIVALS", ReligionType.values()[3].getValue());
            // Handle clicks for GovtButton
            Intent govtIntent = new Intent(getApplicationContext(), FestivalTab.class);
            govtIntent.putExtra(tag,"Govt");
            govtIntent.putExtra("YEAR",year);
            startActivity(govtIntent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival_tab);
        createCount++;

        // Held as a string such as the four-digit current year, because it is passed on as a
        // string extra and compared as text in onYearSelected.
        year=String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

        activity=FestivalTabActivity.this;

        adManager = new InterstitialAdHelper(this);

        // The ad view is created in code and added to the container. Its request waits for the
        // container's first layout pass, and adLoaded keeps later passes from requesting again.
        adContainer = findViewById(R.id.adView);
        adView = new AdView(this);
        adContainer.addView(adView);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        String adId = getString(R.string.banner_id);
                        if(!adLoaded) {
                            adLoaded=true;
                            adManager.loadBannerAd(adView, activity, adId);
                        }
                    }
                });

        // Must run before the listeners below are set, or the layout fields are still null.
        bindLayouts();
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading Ad ..");

        // Set click listeners
        govtLayout.setOnClickListener(this);
        hinduLayout.setOnClickListener(this);
        christianLayout.setOnClickListener(this);
        islamicLayout.setOnClickListener(this);

        // With the spinner hidden, the year changes only through onYearSelected.
        findViewById(R.id.year_Spinner).setVisibility(View.GONE);
        Utility.setScreenTitle(this, getString(R.string.festival_holiday));
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed and the field cleared so the ad view does not outlive the
        // activity.
        if(adView!=null){adView.destroy();}
        if(loadingDialog!=null) loadingDialog.dismiss();

        adView=null;
        super.onDestroy();
    }

    @Override
    public String getYear() {
        return year;
    }
}
