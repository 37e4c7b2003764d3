/*
 * Keeps one item's title, link and description in public, mutable fields, all set together by the
 * constructor.
 */
package com.lorsalix.kannadapanchanga.models;

/**
 * One item of an RSS feed.
 */
public class RssFeedModel {
    public String title;
    public String link;
    public String description;

    public RssFeedModel(String title, String link, String description) {
        this.title = title;
        this.link = link;
        this.description = description;
    }
}
