/*
 * Shows festival and holiday lists in four tabs, Hindu, Christian, Islamic and government, each a
 * FestivalListFragment built for the same year. The locale comes from the saved "Language"
 * preference through attachBaseContext. The year comes from the "YEAR" extra, and the opening tab
 * comes from the "Tag" extra. Each page change logs the religion, may show an interstitial, pushes
 * the native ad list into every page and updates a counter, and a year picked from the spinner
 * reaches every page. Pages call back through getYear and getNativeAds, and getNativeAds releases
 * the ads only once three are held. After a launch from a notification, back opens the home
 * screen.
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
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.tabs.TabLayout;
import com.lorsalix.bengalipanchang.R;
import com.lorsalix.kannadapanchanga.Utills.Utility;
import com.lorsalix.kannadapanchanga.InterstitialAdHelper;

import analytics.Analytics;

import app.home.FestivalListFragment;
import app.home.NewFastingFragment;

import evtetor.ReligionType;

import repository.CalendarType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FestivalTab extends BaseActivityCompact implements View.OnClickListener, Utility.AdsHost, NewFastingFragment.FastingSource {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private String tag = "Tag";
    FestivalPagerAdapter pagerAdapter;
    private String year;
    Calendar calendar;
    Date date;
    private SimpleDateFormat monthFormat;
    private SharedPreferences prefs;
    AdView adView;
    private FrameLayout adContainer;
    private boolean adShown = false;
    /**
     * Counts page selections since the activity was created and is passed to Utility.updateCounter
     * on each change.
     */
    int pageChangeCount = 0;
    boolean fromNotification;
    private InterstitialAdHelper adHelper;
    private Activity activity;
    /**
     * Created empty in onCreate before setupPager runs, because the page listener and getNativeAds
     * both read it.
     */
    private List<NativeAd> nativeAds;
    /**
     * getNativeAds returns the list only once it holds at least this many ads.
     */
    private final int minNativeAds = 3;
    private final int maxNativeAds = 3;

    private void setupPager(ViewPager pager) {
        pagerAdapter = new FestivalPagerAdapter(getSupportFragmentManager());
        // Tab order is fixed as index 0 Hindu, 1 Christian, 2 Muslim and 3 government; both
        // onCreate's tag mapping and the ReligionType lookup depend on these indices.
        pagerAdapter.addFragment(FestivalListFragment.factory.newInstance(CalendarType.HINDU, year), getResources().getString(R.string.hindus));
        pagerAdapter.addFragment(FestivalListFragment.factory.newInstance(CalendarType.CHRISTIAN, year), getResources().getString(R.string.christian));
        pagerAdapter.addFragment(FestivalListFragment.factory.newInstance(CalendarType.MUSLIM, year), getResources().getString(R.string.islamic));
        pagerAdapter.addFragment(FestivalListFragment.factory.newInstance(CalendarType.GOVT, year), getResources().getString(R.string.govt));
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                pageChangeCount++;
                // The page index is also used as an index into ReligionType.values(), so that enum
                // needs at least four constants; tab 2 logs the value of the third constant.
                Analytics.getInstance(getBaseContext()).logEvent("EVENT FESTIVALS", ReligionType.values()[i].getValue());
                adHelper.maybeShowInterstitial(FestivalTab.this);
                // Each call hands all four pages the same list object, not only the page that was
                // selected.
                pushNativeAds();
                Utility.updateCounter(FestivalTab.this, 3, pageChangeCount);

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

    private void pushNativeAds() {
        // Every page must be a FestivalListFragment, because each one is cast; after a recreation
        // the list holds the restored fragments, which instantiateItem swaps in.
        for (Fragment fragment : pagerAdapter.getFragments()) {
            FestivalListFragment festivalListFragment = (FestivalListFragment) fragment;
            festivalListFragment.addNativeAds(nativeAds);
        }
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
    public void onYearSelected(String s) {
        // Skips the refresh when the same year is picked again; year stays null if no "YEAR" extra
        // came, and then any picked year refreshes.
        if (!s.equalsIgnoreCase(year)) {
            year = s;
            // Every page gets the new year, not just the one on screen.
            for (Fragment fragment : pagerAdapter.getFragments()) {
                FestivalListFragment festivalListFragment = (FestivalListFragment) fragment;
                festivalListFragment.setYear(s);
            }
        }
    }

    @Override
    public List<NativeAd> getNativeAds() {
        // With 0 to 2 ads this returns null; at 3 or more it returns the whole list.
        return nativeAds.size() >= minNativeAds ? nativeAds : null;
    }

    class FestivalPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public FestivalPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        public void addFragment(Fragment fragment, String title) {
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
         * Returns the live list rather than a copy, so callers see the replacements that
         * instantiateItem makes.
         */
        public List<Fragment> getFragments() {
            return fragments;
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

    @TargetApi(Build.VERSION_CODES.N)
    private Context updateLocaleApi24(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    @Override
    public void onBackPressed() {
        if (fromNotification) {
            // As on the fasting screen, home is started and this one finished.
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the main_menu view acts; clicks from any other view are ignored.
        if (view.getId() == R.id.main_menu) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival_tab2);
        fromNotification = getIntent().getBooleanExtra("from notification", false);
        if (fromNotification) {
            Analytics.getInstance(this).logEvent("EVENT FESTIVALS", "EVENT FESTIVALS", "FROM_NOTIFICATION");
        }
        InterstitialAdHelper.initializeAds(this);
        calendar = Calendar.getInstance();
        date = calendar.getTime();
        monthFormat = new SimpleDateFormat("MMMM");
        // Must exist before setupPager registers the listener that calls pushNativeAds.
        nativeAds = new ArrayList<>();
        Intent intent = getIntent();
        // Without a "Tag" extra, tag keeps "Tag", which matches none of the cases below and opens
        // tab 0.
        if (intent.hasExtra("Tag")) {
            tag = intent.getExtras().getString("Tag");
        }
        // Without a "YEAR" extra the field stays null, and setupPager builds every page with a
        // null year.
        if (intent.hasExtra("YEAR")) {
            year = intent.getExtras().getString("YEAR");
        }
        adHelper = new InterstitialAdHelper(this);
        activity = this;
        adContainer = findViewById(R.id.adView);
        adView = new AdView(this);
        adContainer.addView(adView);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Loads the banner on the first layout pass only; later layout callbacks find
                // adShown set and do nothing.
                if (!adShown) {
                    adShown = true;
                    adHelper.loadBannerAd(adView, activity, getString(R.string.banner_id));
                }
            }
        });
        viewPager = findViewById(R.id.pager);
        setupPager(viewPager);
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Case is ignored and the mapping follows setupPager's order, so "islamic" opens index 2,
        // the Muslim list; "Hindu" and any unknown tag both open index 0.
        if (tag.equalsIgnoreCase("Islamic")) {
            viewPager.setCurrentItem(2, true);
        } else if (tag.equalsIgnoreCase("Christian")) {
            viewPager.setCurrentItem(1, true);
        } else if (tag.equalsIgnoreCase("Govt")) {
            viewPager.setCurrentItem(3, true);
        } else if (tag.equalsIgnoreCase("Hindu")) {
            viewPager.setCurrentItem(0, true);
        } else {
            viewPager.setCurrentItem(0, true);
        }
        Utility.setScreenTitle(this, getString(R.string.festival_holiday));
        Utility.setupYearSpinner(this);
        Utility.initAds(this);
        AdLoader.Builder builder = new AdLoader.Builder(
                this,
                getString(R.string.ad_unit_id)
        );

        // Makes the same call the page listener makes, with the count as it stands at the end of
        // onCreate.
        Utility.updateCounter(this, 3, pageChangeCount);
    }


    @Override
    public String getYear() {
        return year;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, and wrapContext is the only place where this class sets prefs.
        super.attachBaseContext(wrapContext(newBase));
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
