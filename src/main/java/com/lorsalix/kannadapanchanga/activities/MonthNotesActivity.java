/*
 * Shows monthly reminder notes in a tabbed pager with one MonthNotesFragment page per month title,
 * opening on the current month of the current year. Only the page on screen receives a year
 * change. When another page is selected, refreshCurrentFragment gives it the stored year and the
 * interstitial helper may show an ad. Every page must be a YearFragment, because both year paths
 * cast the current page to that type.
 */
package com.lorsalix.kannadapanchanga.activities;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorsalix.bengalipanchang.R;
import com.lorsalix.kannadapanchanga.InterstitialAdHelper;
import com.lorsalix.kannadapanchanga.Utills.Utility;

import app.home.MonthNotesFragment;
import app.home.YearFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import evtetor.AppConfig;
import evtetor.CurrentYear;

public class MonthNotesActivity extends BaseActivityCompact implements
        Utility.AdsHost {
    MonthNotesPagerAdapter adapter;
    ViewPager viewPager;

    private String year;

    Calendar calendar;
    Date date;
    private InterstitialAdHelper adHelper;

    /**
     * Re-applies the stored year to the page now on screen. This is how pages left behind by an
     * earlier onYearSelected pick up the new year.
     */
    private void refreshCurrentFragment() {
        ((YearFragment) adapter.getCurrentFragment()).setYear(year);
    }

    private void setupPager(String year) {
        ViewPager pager = findViewById(R.id.pager);
        adapter = new MonthNotesPagerAdapter(getSupportFragmentManager());
        String[] months = getResources().getStringArray(R.array.month);
        for (int i = 0; i < months.length; i++) {
            // Months are passed 1-based, so page 0 is month 1.
            adapter.addFragment(MonthNotesFragment.factory.newInstance(i + 1,
                            year),
                    months[i]);
        }
        pager.setAdapter(adapter);
        // The listener is added after this call, so the starting page does not trigger a refresh
        // or an ad.
        pager.setCurrentItem(Calendar.getInstance().get(Calendar.MONTH));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                refreshCurrentNotes(MonthNotesActivity.this);
                MonthNotesActivity.getAdHelper(MonthNotesActivity.this).maybeShowInterstitial(MonthNotesActivity.this);
                Log.d("MonthNotesActivity", "onPageSelected: load interstitial Ad");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Updates only the visible page. The other pages get the year when they are selected.
     */
    @Override
    public void onYearSelected(String year) {
        this.year = year;
        ((YearFragment) adapter.getCurrentFragment()).setYear(year);
    }

    @Override
    public void onBackPressed() {
        AppConfig.getInstance();
        AppConfig.counter++;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_notes);
        Utility.setScreenTitle(this, getString(R.string.monthly_reminder_notes));
        year = String.valueOf(CurrentYear.CURRENT_YEAR);
        calendar = Calendar.getInstance();
        date = calendar.getTime();
        viewPager = findViewById(R.id.pager);
        setupPager(year);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Assigned after setupPager. This is enough because the page listener reads the helper
        // only when a page is selected.
        adHelper = new InterstitialAdHelper(this);

        Utility.setupYearSpinner(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Releases the interstitial helper. onStop pauses it.
     */
    @Override
    public void onDestroy() {
        adHelper.release();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        adHelper.onPause();
        super.onStop();
    }

    class MonthNotesPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        MonthNotesPagerAdapter(FragmentManager fm) {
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
         * Reads the position from the activity's viewPager field, which is the same R.id.pager
         * view that setupPager sets up.
         */
        public Fragment getCurrentFragment() {
            return getItem(viewPager.getCurrentItem());
        }
    }

    static InterstitialAdHelper getAdHelper(MonthNotesActivity activity) {
        return activity.adHelper;
    }

    /**
     * Static bridge that lets the anonymous page listener call the private refresh method.
     */
    static void refreshCurrentNotes(MonthNotesActivity activity) {
        activity.refreshCurrentFragment();
    }
}
