/*
 * The entry type of Festival's hindu lists; it adds nothing to BaseFestival.
 */
package com.lorsalix.kannadapanchanga.models;

public class HinduFestival extends BaseFestival {
}
