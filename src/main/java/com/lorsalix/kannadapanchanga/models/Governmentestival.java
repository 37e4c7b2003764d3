/*
 * The entry type of Festival's government lists; it adds nothing to BaseFestival.
 */
package com.lorsalix.kannadapanchanga.models;

public class Governmentestival extends BaseFestival {
}
