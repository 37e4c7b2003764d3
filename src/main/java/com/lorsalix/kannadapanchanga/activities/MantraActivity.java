/*
 * Shows the fasting days of a chosen year in a tabbed pager with one NewFastingFragment page per
 * month title. The year starts as the current year. The year spinner reports changes to
 * onYearSelected, which pushes the new year into every page. Fragments reach the year and native
 * ads through the FastingSource methods. Each page change may show an interstitial through the
 * shared helper, and a banner ad is paused, resumed and destroyed with the activity. When opened
 * from a notification, back leads to HomeActivity instead of the previous screen.
 */
package com.lorsalix.kannadapanchanga.activities;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import analytics.Analytics;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.tabs.TabLayout;
import com.lorsalix.bengalipanchang.R;
import com.lorsalix.kannadapanchanga.InterstitialAdHelper;
import com.lorsalix.kannadapanchanga.Utills.Utility;

import app.home.NewFastingFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import evtetor.AppConfig;
import evtetor.CurrentYear;

public class MantraActivity extends BaseActivityCompact implements
        NewFastingFragment.FastingSource,
        Utility.AdsHost {
    Calendar calendar;
    Date date;
    AdView adView;
    MantraPagerAdapter adapter;
    ViewPager viewPager;

    public int selectedYear;
    /**
     * The selected year as a string. It starts as CurrentYear.CURRENT_YEAR and is what getYear
     * returns.
     */
    private String year;
    private SharedPreferences preferences;
    /**
     * Created empty in onCreate. getNativeAds hands it out only once it holds at least two ads.
     */
    private List<NativeAd> nativeAds;
    private InterstitialAdHelper adHelper;
    private final int pageCount = 3;
    /**
     * Read from the intent in onCreate, and decides what onBackPressed does.
     */
    boolean fromNotification;

    /**
     * Adds one page per month title. Each page gets its 1-based month and the year. The pager
     * opens on the current month; in March, for example, Calendar.MONTH is 2, so the third page is
     * shown. The listener is added after setCurrentItem, and each later page selection asks the
     * interstitial helper whether to show an ad.
     */
    private void setupPager(String year) {
        ViewPager pager = findViewById(R.id.pager);
        adapter = new MantraPagerAdapter(getSupportFragmentManager());
        String[] months = getResources().getStringArray(R.array.month);
        for (int i = 0; i < months.length; i++) {
            // Months are passed 1-based, as every other host does; the page index stays 0-based,
            // matching Calendar.MONTH, which is used for the starting page.
            adapter.addFragment(NewFastingFragment.factory.newInstance(i + 1, year), months[i]);
        }
        pager.setAdapter(adapter);
        pager.setCurrentItem(Calendar.getInstance().get(Calendar.MONTH));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MantraActivity.getAdHelper(MantraActivity.this).maybeShowInterstitial(MantraActivity.this);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private Context wrapContextWithLanguage(Context context) {
        preferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        String languageName = preferences.getString("Language", "bn");
        Locale locale = new Locale(languageName);
        Locale.setDefault(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateConfigurationApi24(context, locale);
        } else {
            return updateConfigurationLegacy(context, locale);
        }
    }

    /**
     * Stores the year, then sets it on every page held by the adapter. Every page must be a
     * NewFastingFragment, or the cast fails.
     */
    private void applyYearToFragments(String year) {
        this.year = year;
        for (Fragment fragment : adapter.getFragments()) {
            ((NewFastingFragment) fragment).setYear(year);
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private Context updateConfigurationApi24(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(wrapContextWithLanguage(base));
    }

    private Context updateConfigurationLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    /**
     * The check ignores case, so picking the year already shown does not re-apply it to the pages.
     */
    @Override
    public void onYearSelected(String year) {
        if (!year.equalsIgnoreCase(this.year)) {
            applyYearToFragments(year);
        }
    }

    /**
     * Returns null rather than a short list, so callers must handle null until two or more ads are
     * present.
     */
    @Override
    public List<NativeAd> getNativeAds() {
        if (nativeAds.size() >= 2) {
            return nativeAds;
        }
        return null;
    }

    /**
     * Counts the back press first. When opened from a notification, it starts HomeActivity and
     * finishes this activity instead of doing the normal back navigation.
     */
    @Override
    public void onBackPressed() {
        AppConfig.getInstance();
        AppConfig.counter++;
        if (fromNotification) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * requestWindowFeature has to come before setContentView. adHelper and year are both set
     * before setupPager: the year is handed to every page, and the page listener uses the helper.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fasting_days);

        InterstitialAdHelper.initializeAds(this);

        //if from notification then send analytics event
        fromNotification = getIntent().getBooleanExtra("from notification", false);
        if (fromNotification)
            Analytics.getInstance(this).logEvent("EVENT FASTING", "EVENT FASTING", "FROM_NOTIFICATION");
        // The banner is created in code and placed inside the FrameLayout whose id is adView.
        adView = new AdView(this);
        ((FrameLayout) findViewById(R.id.adView)).addView(adView);
        Utility.loadBannerAd(adView, this);
        adHelper = new InterstitialAdHelper(this);
        Utility.setScreenTitle(this, getString(R.string.fasting_days));
        // Also the value that onYearSelected compares against.
        year = String.valueOf(CurrentYear.CURRENT_YEAR);
        calendar = Calendar.getInstance();
        date = calendar.getTime();
        // Same view that setupPager looks up, so the TabLayout shows the adapter that setupPager
        // attaches.
        viewPager = findViewById(R.id.pager);
        setupPager(year);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        nativeAds = new ArrayList<>();

        Utility.updateCounter(this, 2, selectedYear);
        Utility.setupYearSpinner(this);


    }

    /**
     * Destroys the banner and releases the interstitial helper.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        adHelper.release();
        adView = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses the banner with the activity, and onResume resumes it.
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

    @Override
    protected void onStop() {
        // The interstitial helper is paused when the activity stops, not when it pauses.
        adHelper.onPause();
        super.onStop();
    }

    @Override
    public String getYear() {
        return year;
    }

    /**
     * Keeps fragments and titles in parallel lists, where index i of each belongs to page i. The
     * page count is the size of the fragment list.
     */
    class MantraPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        MantraPagerAdapter(FragmentManager fm) {
            super(fm);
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
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Returns the adapter's own list, so instantiateItem's replacements are visible to
         * applyYearToFragments.
         */
        public List<Fragment> getFragments() {
            return fragments;
        }

        /**
         * After a recreation the pager shows the fragments it restored, not the new ones added;
         * the list takes the shown one so getFragments reaches the pages on screen.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }
    }

    /**
     * Static accessor that the anonymous page listener uses to reach adHelper.
     */
    static InterstitialAdHelper getAdHelper(MantraActivity activity) {
        return activity.adHelper;
    }
}
