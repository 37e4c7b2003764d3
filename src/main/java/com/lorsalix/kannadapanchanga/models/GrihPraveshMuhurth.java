/*
 * A BaseMuhurth subtype with no members of its own; it differs only by type.
 */
package com.lorsalix.kannadapanchanga.models;

public class GrihPraveshMuhurth extends BaseMuhurth {
}
