/*
 * Plain holder for one calendar day's display data: date forms, panchanga times, festivals,
 * fasting entries and notes. It has no logic; null and -1 defaults mark values not yet filled, and
 * mFasting starts as an empty list while mFastingDays starts null.
 */
package com.lorsalix.kannadapanchanga.models;

import com.lanmevo.remindernote.Entity.Notes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CalendarModel implements Serializable {
    public String date = null;
    public Date mDate = null;
    public int mDateInInt = -1;
    public String mNakshtra;
    public String tithi;
    public boolean isToday = false;
    public ArrayList<BaseFestival> mFestivals = null;
    public ArrayList<String> mFastingDays = null;
    public String localDate = null;
    public String mSunrise;
    public String mSunset;
    public String moon_time;
    public String rashi;
    public String mYamagandaKal;
    public String mRahukal;
    public ArrayList<String> mFasting = new ArrayList<>();
    public String mGulikaKal;

    public List<Notes> mNote;
}
