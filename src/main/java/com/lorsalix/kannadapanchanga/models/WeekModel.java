/*
 * A plain holder filled through setters and read through getters. It keeps a background colour int
 * and three timing strings, stored as given without parsing or formatting. Until a setter runs,
 * the colour is 0 and each string is null.
 */
package com.lorsalix.kannadapanchanga.models;

/**
 * One weekday row of the month page: its name, colour and rahu, gulika and yamaganda times.
 */
public class WeekModel {
    private int mBackgroundColor;
    private String weekName;
    private String mRahukalTiming;
    private String mGulikakalTiming;
    private String mYamagandakalaTiming;

    /**
     * The accessor names mix prefixes (getM, getm, set, setm). Callers use these exact names, so
     * they must stay as they are.
     */
    public int getMBackgroundColor() {
        return mBackgroundColor;
    }

    public void setMBackgroundColor(int mBackgroundColor) {
        this.mBackgroundColor = mBackgroundColor;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }

    public String getmRahukalTiming() {
        return mRahukalTiming;
    }

    public void setmRahukalTiming(String mRahukalTiming) {
        this.mRahukalTiming = mRahukalTiming;
    }

    public String getmGulikakalTiming() {
        return mGulikakalTiming;
    }

    public void setmGulikakalTiming(String mGulikakalTiming) {
        this.mGulikakalTiming = mGulikakalTiming;
    }

    public String getmYamagandakalaTiming() {
        return mYamagandakalaTiming;
    }

    public void setmYamagandakalaTiming(String mYamagandakalaTiming) {
        this.mYamagandakalaTiming = mYamagandakalaTiming;
    }
}
