/*
 * Gson-mapped festival entry that accepts two JSON shapes, "Date"/"Name" or "date"/"title"; each
 * getter prefers the first key and falls back to the second.
 */
package com.lorsalix.kannadapanchanga.models;

import com.google.gson.annotations.SerializedName;
import com.lorsalix.kannadapanchanga.Utills.Utility;

import java.io.Serializable;

public class BaseFestival implements Serializable {
    @SerializedName("Date")
    protected String dates;
    @SerializedName("DateString")
    protected String dates_String;

    @SerializedName("Name")
    protected String name;

    @SerializedName("date")
    protected String festDate;

    @SerializedName("title")
    protected String festTitle;

    /**
     * Converts the trimmed date string with Utility.getDateInSeconds; returns -1 when neither date
     * key was present.
     */
    public long getDates() {
        if (dates!= null) {
            return Utility.getDateInSeconds(dates.trim());
        } else if (festDate != null) {
            return Utility.getDateInSeconds(festDate.trim());
        } else {
            return -1;
        }
    }


    /**
     * Returns "" rather than null when neither name key was present.
     */
    public String getName() {
        if (name != null) {
            return name.trim();
        } else if (festTitle != null) {
            return festTitle.trim();
        } else {
            return "";
        }
    }

    public void setName(String name) {
        this.name = name;
    }
}
