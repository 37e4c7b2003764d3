/*
 * The entry type of Festival's christian lists; it adds nothing to BaseFestival.
 */
package com.lorsalix.kannadapanchanga.models;

public class ChristianFestival extends BaseFestival {
}
