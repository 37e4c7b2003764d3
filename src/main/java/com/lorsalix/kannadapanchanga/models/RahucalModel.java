package com.lorsalix.kannadapanchanga.models;

/**
 * One weekday's entry of the rahu calendar, read by Gson.
 */
public class RahucalModel {
}
