/*
 * Gson record of one muhurta: a numeric "Date" or a "DateString", plus nakshatra, time and tithi
 * text. getmDate prefers the number and parses the string only when no number was set.
 */
package com.lorsalix.kannadapanchanga.models;

import com.google.gson.annotations.SerializedName;
import com.lorsalix.kannadapanchanga.Utills.Utility;

import java.io.Serializable;

public class BaseMuhurth implements Serializable {

    /**
     * -1 means no numeric date was given; Gson leaves the initializer value when the key is
     * absent.
     */
    @SerializedName("Date")

    protected long mDate=-1;
    @SerializedName("DateString")
    protected String dates_String;
    @SerializedName("Nakshtra")
    protected String mNakshtra;

    @SerializedName("Time")
    protected String mTime;

    @SerializedName("Tithi")
    protected String mTithi;

    /**
     * A numeric date wins; -1 comes back when both the number and the string are missing.
     */
    public long getmDate() {
        long date = mDate;
        // The parsed date string is not cached in the field
        if (date == -1&&dates_String!=null)
        date=Utility.getDateInSeconds(dates_String);
        return date;
    }





    /**
     * Nakshatra and tithi come back trimmed, while getTime returns the time untrimmed.
     */
    public String getNakshtra() {
        return mNakshtra.trim();
    }

    public String getTime() {
        return mTime;
    }

    public String getTithi() {
        return mTithi.trim();
    }

    public void setDate(long mDate) {
        this.mDate = mDate;
    }


    public void setNakshtra(String mNakshtra) {
        this.mNakshtra = mNakshtra;
    }

    public void setTime(String mTime) {
        this.mTime = mTime;
    }


    public void setTithi(String mTithi) {
        this.mTithi = mTithi;
    }


}
