/*
 * Gson model of four muhurta groups from keys containing spaces: house entry, marriage, property
 * and vehicle. Each is a list of lists, keeping the JSON grouping, and has only a getter.
 */
package com.lorsalix.kannadapanchanga.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Muhurth implements Serializable {
    /**
     * The outer list holds groups and each inner list holds GrihPraveshMuhurth entries.
     */
    @SerializedName("Grih Pravesh")
    private List<List<GrihPraveshMuhurth>> grih;
    @SerializedName("Vivah Muhurat")
    private List<List<VivahMuhurth>> marriage;
    @SerializedName("Property Purchase")
    private List<List<PropertyPurchaseMuhurth>> property;
    @SerializedName("Vehicle Purchase")
    private List<List<VehiclePurchaseMuhurth>> vehicle;

    public List<List<GrihPraveshMuhurth>> getGrih() {
        return grih;
    }

    public List<List<VivahMuhurth>> getMarriage() {
        return marriage;
    }

    public List<List<PropertyPurchaseMuhurth>> getProperty() {
        return property;
    }

    public List<List<VehiclePurchaseMuhurth>> getVehicle() {
        return vehicle;
    }
}
