package com.lorsalix.kannadapanchanga.activities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.home.DateChangeListener
import app.home.MonthFragment
import com.lorsalix.bengalipanchang.R

class MonthlyPager : FragmentActivity(), DateChangeListener {
    private lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.calendar_pager)


        // Instantiate a ViewPager and a PagerAdapter.
        viewPager = findViewById<View>(R.id.pager) as ViewPager
        val pagerAdapter: PagerAdapter = CalendarPagerAdapter(supportFragmentManager)
        viewPager.adapter = pagerAdapter
        // Keeping six pages off screen on each side keeps that many MonthFragments alive, trading
        // memory for smoother swiping.
        viewPager.offscreenPageLimit = 6
    }

    /**
     * Back steps through pages one at a time until the first page, then leaves the activity.
     */
    override fun onBackPressed() {
        if (viewPager.currentItem == 0) {
            // If the user is currently looking at the first step, allow the system to handle the
            // Back button. This calls finish() on this activity and pops the back stack.
            super.onBackPressed()
        } else {
            // Otherwise, select the previous step.
            viewPager.currentItem = viewPager.currentItem - 1
        }
    }

    /** This pager has no day page, so a day picked on a month page stays there. */
    override fun onDateChanged(year: Int, month: Int, day: Int) {}

    override fun onCleared() {}

    /**
     * A pager adapter that shows 24 [MonthFragment] pages in sequence.
     */
    private inner class CalendarPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Fixed at 24 pages; currentItem stays between 0 and 23.
         */
        override fun getCount(): Int = 24

        override fun getItem(position: Int): Fragment {
            // Every page gets a new MonthFragment with no arguments, so position is not passed to
            // it here.
            return MonthFragment()
        }
    }

}
