/*
 * Adds nothing to RecyclerView except the two-argument constructor that layout inflation calls.
 */
package com.lorsalix.kannadapanchanga.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The month grid's RecyclerView.
 */
public class PinchZoomRecyclerView extends RecyclerView {
    public PinchZoomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
