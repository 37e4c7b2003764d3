/*
 * Shows a two-page pager, with the day view on page 0 and the month view on page 1, and moves
 * between the pages as dates are picked or cleared. The saved "Language" preference, which
 * defaults to "bn", is applied twice. attachBaseContext wraps the base context in that locale
 * before onCreate, and onCreate then applies it again to the activity's resources. The "DailyView"
 * extra picks the opening page. A date chosen elsewhere arrives through onDateChanged, which hands
 * it to the day page and turns to that page, while onCleared goes back to the month page. A back
 * press goes to the month page first, and that page may consume it.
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorsalix.bengalipanchang.R;
import com.lorsalix.kannadapanchanga.InterstitialAdHelper;

import analytics.Analytics;

import app.home.DailyFragment;
import app.home.DateChangeListener;
import app.home.MonthFragment;

import evtetor.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DailyTabActivity extends BaseActivityCompact implements View.OnClickListener, DateChangeListener {

    private ViewPager pager;
    DailyPagerAdapter pagerAdapter;
    private ImageView menuButton;
    /**
     * Holds the "DailyView" extra when one is present; the default "Tag" matches neither "Month"
     * nor "Day", so it opens the month page.
     */
    private String tag = "Tag";
    private SharedPreferences prefs;
    private String language;
    private Locale locale;

    /**
     * Called from onCreate after setContentView, so the views it looks up exist; it builds the
     * pager and then uses tag to pick the opening page.
     */
    private void initViews() {
        menuButton = findViewById(R.id.main_menu);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu button acts as back, so it goes through the month page's back handling
                // in onBackPressed.
                onBackPressed();
            }
        });
        pager = findViewById(R.id.pager);
        setupPager(pager);
        // Case is ignored, so "month" or "MONTH" opens page 1 and "day" opens page 0; any other
        // value, including the default "Tag", also opens page 1.
        if (tag.equalsIgnoreCase("Month")) {
            pager.setCurrentItem(1, true);
        } else if (tag.equalsIgnoreCase("Day")) {
            pager.setCurrentItem(0, true);
        } else {
            pager.setCurrentItem(1, true);
        }
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Stores the new Locale in the locale field and writes it into this activity's own resources
     * through the deprecated updateConfiguration, which changes them in place.
     */
    private void setLocale(String lang) {

        locale = new Locale(lang);

        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);

    }

    @Override
    protected void attachBaseContext(Context baseContext) {
        super.attachBaseContext(wrapBaseContext(baseContext));
    }

    private void setupPager(ViewPager pager) {
        pagerAdapter = new DailyPagerAdapter(getSupportFragmentManager());
        // The order here fixes the indices that other methods cast by: index 0 must be a
        // DailyFragment and index 1 must be a MonthFragment.
        pagerAdapter.addFragment(new DailyFragment(), getResources().getString(R.string.day));
        pagerAdapter.addFragment(new MonthFragment(), getResources().getString(R.string.month));
        pager.setAdapter(pagerAdapter);
    }

    /**
     * Runs from attachBaseContext, before onCreate, so prefs is loaded here first; the default
     * language here is "bn", as in onCreate.
     */
    private Context wrapBaseContext(Context baseContext) {
        prefs = baseContext.getSharedPreferences("pref", MODE_PRIVATE);
        String defaultLanguage = "bn";
        String language = prefs.getString("Language", defaultLanguage);
        Locale locale = new Locale(language);
        // Changes the process-wide default locale, not just this activity's, so default-locale
        // formatting elsewhere follows the saved language too.
        Locale.setDefault(locale);
        // From API 24 a new configuration context is returned; on older versions the base
        // context's resources are changed in place and the same context is returned.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateLocaleApi24(baseContext, locale);
        } else {
            return updateLocaleLegacy(baseContext, locale);
        }
    }

    @SuppressWarnings("deprecation")
    private Context updateLocaleLegacy(Context baseContext, Locale locale) {
        Resources resources = baseContext.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return baseContext;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private Context updateLocaleApi24(Context baseContext, Locale locale) {
        Configuration configuration = baseContext.getResources().getConfiguration();
        // Sets the locale on the configuration read from the base resources, then builds a
        // separate context from it, which attachBaseContext passes to super.
        configuration.setLocale(locale);
        return baseContext.createConfigurationContext(configuration);
    }

    @Override
    public void onDateChanged(int year, int month, int day) {
        ((DailyFragment) pagerAdapter.getItem(0)).onDatePicked(year, month, day);
        pager.setCurrentItem(0, true);
    }

    @Override
    public void onBackPressed() {
        boolean istileActive = false;
        // Only the month page gets a chance to consume back; a true result from handleBackPressed
        // keeps the activity open and leaves the counter untouched.
        if (pager.getCurrentItem() == 1) {
            istileActive = ((MonthFragment) pagerAdapter.getItem(1)).handleBackPressed();
        }
        Log.e("DailyTabActivity", "istile active " + istileActive);

        if (!istileActive) {
            // The shared counter in AppConfig goes up once for each back press that actually
            // leaves this screen.
            AppConfig.getInstance().counter++;
            super.onBackPressed();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_tab);
        InterstitialAdHelper.initializeAds(DailyTabActivity.this);
        prefs = getSharedPreferences("pref", MODE_PRIVATE);
        // Uses the same key and the same "bn" default as wrapBaseContext, so both paths apply the
        // same language.
        language = prefs.getString("Language", "bn");
        setLocale(language); //here first time it will set the local language

        Intent intent = getIntent();
        if (intent.hasExtra("DailyView")) {
            tag = intent.getExtras().getString("DailyView");
        }
        // The extra key contains a space, and only a true value logs the notification event.
        if (intent.getBooleanExtra("from notification", false)) {
            Analytics.getInstance(this).logEvent("NOTIFICATION_SWITCH", "FROM_NOTIFICATION");
        }
        // Runs last because it reads tag to choose the opening page.
        initViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onCleared() {
        // Goes back to the month page when the picked date is cleared.
        pager.setCurrentItem(1, true);
    }

    class DailyPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public DailyPagerAdapter(FragmentManager supportFragmentManager) {
            // 1: only the current fragment is resumed
            super(supportFragmentManager, 1);
        }

        @Override
        public CharSequence getPageTitle(int i_) {
            // Capitalizes only the first character, so "day" becomes "Day"; each title must be
            // non-empty, because charAt(0) is read.
            StringBuilder builder = new StringBuilder(titles.get(i_));
            builder.setCharAt(0, Character.toUpperCase(builder.charAt(0)));
            return builder.toString();
        }

        /**
         * Fragments and titles stay index-aligned as long as both are added only here.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i_) {
            return fragments.get(i_);
        }

        /**
         * After a recreation the pager shows the fragments it restored, not the new ones added;
         * the list takes the shown one so getItem reaches the page on screen.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }
    }
}
