/*
 * The entry type of Festival's islamic lists; it adds nothing to BaseFestival.
 */
package com.lorsalix.kannadapanchanga.models;

public class IslamicFetival extends BaseFestival {
}
