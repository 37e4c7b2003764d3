/*
 * Holds the four kinds of festival lists, each a list of month lists of entries. With no
 * constructor or setters, the fields are filled only by reflection-based deserialization, and a
 * kind absent from the data stays null.
 */
package com.lorsalix.kannadapanchanga.models;

import java.io.Serializable;
import java.util.List;

/**
 * A year's festivals of the four kinds, each as twelve month lists (index 0 = January).
 */
public class Festival implements Serializable {
    /**
     * Each getter returns the stored list itself, so a caller's changes affect this object.
     */
    private List<List<HinduFestival>> hindu;
    private List<List<ChristianFestival>> christian;
    private List<List<Governmentestival>> government;
    private List<List<IslamicFetival>> islamic;

    public List<List<HinduFestival>> getHindu() {
        return hindu;
    }

    public List<List<ChristianFestival>> getChristian() {
        return christian;
    }

    public List<List<Governmentestival>> getGovernment() {
        return government;
    }

    public List<List<IslamicFetival>> getIslamic() {
        return islamic;
    }
}
