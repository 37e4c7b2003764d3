/*
 * An empty class with no fields or methods; it carries only its type.
 */
package com.lorsalix.kannadapanchanga.models;

public class ShubhMuhurthModel {
}
