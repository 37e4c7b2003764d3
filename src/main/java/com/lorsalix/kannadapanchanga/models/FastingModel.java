/*
 * Data-binding-observable fasting entry: a name plus its dates, given either as numbers or as
 * strings. The first getDates call on string-only data converts each string with
 * Utility.getDateInSeconds and caches the result in Dates.
 */
package com.lorsalix.kannadapanchanga.models;

import androidx.databinding.BaseObservable;

import com.lorsalix.kannadapanchanga.Utills.Utility;

import java.io.Serializable;

public class FastingModel extends BaseObservable implements Serializable {
    private String Name;

    private long[] Dates;
    private String[] DatesString=null;

    public String[] getDatesString() {
        return null;
    }

/**
 * Fills Dates index for index from DatesString, so entry i of the result comes from string i; when
 * DatesString is null it returns Dates unchanged.
 */
private long[] getAllDatesFromString() {
    if (DatesString!=null) {
        Dates = new long[DatesString.length];
        for (int i = 0; i < DatesString.length; i++) {
            Dates[i]=Utility.getDateInSeconds(DatesString[i]);
        }
    }

        return Dates;
    }

    /**
     * Numeric dates win when present; otherwise the strings are converted once and cached, so
     * later calls skip the conversion.
     */
    public long[] getDates() {
        if (Dates==null&&DatesString!=null){
         return getAllDatesFromString();
        }else {
            return Dates;
        }
    }

    public void setDates(long[] Dates) {
        this.Dates = Dates;
    }

    public String getName() {
        return Name.trim();
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    @Override
    public String toString() {
        return "ClassPojo [Name = " + Name + ", Dates = " + Dates + "]";
    }
}
