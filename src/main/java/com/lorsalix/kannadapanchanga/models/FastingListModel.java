/*
 * Holds a list of FastingModel entries; the constructor starts it empty, so the getter returns an
 * empty list rather than null when the field is never assigned.
 */
package com.lorsalix.kannadapanchanga.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FastingListModel implements Serializable {
    @SerializedName("")
    private ArrayList<FastingModel> fastingModelArrayList;

    public FastingListModel() {
        fastingModelArrayList = new ArrayList<>();

    }

    public ArrayList<FastingModel> getFastingModelArrayList() {
        return fastingModelArrayList;
    }

}
