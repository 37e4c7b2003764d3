/*
 * Shows one pager tab for each month of a chosen year, listing either fasting days or muhurat days
 * depending on the "type" extra, where "FASTING" picks fasting. The saved "Language" locale wraps
 * the base context before onCreate runs. onCreate sets up the banner ad, the title, the pager, the
 * tabs and the year spinner. A year picked later arrives through onYearSelected and is pushed into
 * the page on screen. Each page change pushes the current year again and may show an interstitial.
 * Pages read the year and native ads back through getYear and getNativeAds. After a launch from a
 * notification, back opens the home screen.
 */
package com.lorsalix.kannadapanchanga.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.tabs.TabLayout;
import com.lorsalix.bengalipanchang.R;
import com.lorsalix.kannadapanchanga.Utills.Utility;
import com.lorsalix.kannadapanchanga.InterstitialAdHelper;

import analytics.Analytics;

import app.home.NewFastingFragment;
import app.home.ShubhaMuhuratFragment;
import app.home.YearFragment;

import evtetor.AppConfig;
import evtetor.CurrentYear;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FastingDaysActivity extends BaseActivityCompact implements NewFastingFragment.FastingSource, Utility.AdsHost {
    FastingPagerAdapter pagerAdapter;
    private String year;
    boolean fromNotification;
    private SharedPreferences prefs;
    /**
     * Assigned in onCreate before setupPager runs; getCurrentFragment reads this field, not the
     * local pager inside setupPager.
     */
    ViewPager pager;
    Calendar calendar;
    Date date;
    private InterstitialAdHelper adHelper;
    private String type;
    AdView adView;
    /**
     * Guards the banner load so that it happens only once, on the first layout pass.
     */
    private boolean adShown = false;
    private FrameLayout adContainer;
    private Activity activity;
    /**
     * Created empty in onCreate; getNativeAds hands it out only once it holds at least two ads.
     */
    private List<NativeAd> nativeAds;
    public int adSlot;

    /**
     * Fragments receive 1-based months, so months[0] is built with month 1 and months[11] with
     * month 12.
     */
    private void setupPager(String selectedYear) {
        ViewPager pager = findViewById(R.id.pager);
        pagerAdapter = new FastingPagerAdapter(getSupportFragmentManager());
        String[] months = getResources().getStringArray(R.array.month);
        for (int i = 0; i < months.length; i++) {
            // type must be non-null here; any value other than "FASTING", compared
            // case-sensitively, builds muhurat pages instead.
            if (type.equals("FASTING")) {
                pagerAdapter.addFragment(NewFastingFragment.factory.newInstance(i + 1, selectedYear), months[i]);
            } else {
                pagerAdapter.addFragment(ShubhaMuhuratFragment.factory.newInstance(selectedYear, i + 1), months[i]);
            }

        }
        pager.setAdapter(pagerAdapter);
        // Calendar.MONTH is 0-based like the page index, so in March (MONTH 2) the pager opens on
        // the page built with month 3.
        pager.setCurrentItem(Calendar.getInstance().get(Calendar.MONTH));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Re-sends the stored year to the newly shown page, so a year picked while another
                // page was on screen also reaches this page.
                refreshYearFragment();
                adHelper.maybeShowInterstitial(FastingDaysActivity.this);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    private Context wrapContext(Context base) {
        prefs = base.getSharedPreferences("pref", MODE_PRIVATE);
        String defaultLanguage = "bn";
        String language = prefs.getString("Language", defaultLanguage);
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateLocaleApi24(base, locale);
        } else {
            return updateLocaleLegacy(base, locale);
        }
    }


    /**
     * Every page must be a YearFragment, because the current page is cast to that type.
     */
    private void refreshYearFragment() {
        YearFragment fragment = (YearFragment) pagerAdapter.getCurrentFragment();
        fragment.setYear(year);
    }

    @SuppressWarnings("deprecation")
    private Context updateLocaleLegacy(Context base, Locale locale) {
        Resources res = base.getResources();
        Configuration config = res.getConfiguration();
        config.locale = locale;
        res.updateConfiguration(config, res.getDisplayMetrics());
        return base;
    }

    @Override
    public void onYearSelected(String year_) {
        // Stores the year first, so that later page changes and getYear see it, and then updates
        // only the page on screen.
        year = year_;
        YearFragment fragment = (YearFragment) pagerAdapter.getCurrentFragment();
        fragment.setYear(year_);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Log.e("FastingDaysActivity", "attachBaseContext: ");
        super.attachBaseContext(wrapContext(newBase));
    }

    @TargetApi(Build.VERSION_CODES.N)
    private Context updateLocaleApi24(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    @Override
    public List<NativeAd> getNativeAds() {
        // With fewer than two ads this returns null rather than a short list.
        return nativeAds.size() >= 2 ? nativeAds : null;
    }


    class FastingPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        FastingPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return titles.get(i);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        /**
         * Relies on the outer pager field, which must be set before any page change or year pick
         * happens.
         */
        public Fragment getCurrentFragment() {
            return getItem(pager.getCurrentItem());
        }

        /**
         * After a recreation the pager shows the fragments it restored, not the new ones added;
         * the list takes the shown one so the year reaches the page on screen.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }
    }

    @Override
    public void onBackPressed() {
        // Counted on every back press, before either branch runs.
        AppConfig.getInstance().counter++;
        // After a notification launch, back opens HomeActivity and finishes this screen instead of
        // returning to the screen below it.
        if (fromNotification) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fasting_days);
        InterstitialAdHelper.initializeAds(this);
        fromNotification = getIntent().getBooleanExtra("from notification", false);
        if (fromNotification) {
            Analytics.getInstance(this).logEvent("EVENT FASTING", "EVENT FASTING", "FROM_NOTIFICATION");
        }
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        adHelper = new InterstitialAdHelper(this);
        activity = this;
        adContainer = findViewById(R.id.adView);
        adView = new AdView(this);
        adContainer.addView(adView);
        // Waiting for a global layout callback means the container has been laid out; the listener
        // stays registered, and adShown turns every later callback into a no-op.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!adShown) {
                    adShown = true;
                    adHelper.loadBannerAd(adView, activity, getString(R.string.banner_id));
                }
            }
        });
        if (type.equals("FASTING")) {
            Utility.setScreenTitle(this, getString(R.string.fasting_days));
        } else {
            Utility.setScreenTitle(this, getString(R.string.shubha_muhurat));
        }
        // The pager is first built for CurrentYear.CURRENT_YEAR as a string; later picks arrive
        // through onYearSelected.
        year = String.valueOf(CurrentYear.CURRENT_YEAR);
        calendar = Calendar.getInstance();
        date = calendar.getTime();
        pager = findViewById(R.id.pager);
        // Must follow the pager assignment above, because the page listener and getCurrentFragment
        // use that field.
        setupPager(year);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);
        // Must exist before getNativeAds is called, since getNativeAds reads its size.
        nativeAds = new ArrayList<>();
        Utility.setupYearSpinner(this);
        Utility.updateCounter(this, 2, adSlot);
        Utility.initAds(this);
    }


    @Override
    public String getYear() {
        return year;
    }


    @Override
    protected void onStop() {
        adHelper.onPause();
        super.onStop();
    }


    @Override
    public void onDestroy() {
        // adView is set to null after destroy, so the null checks in pause and resume skip it from
        // then on.
        if (adView != null) {
            adView.destroy();
        }
        adHelper.release();
        adView = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

}
