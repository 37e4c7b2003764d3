package com.lanmevo.circle_recyler_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The horoscope signs' RecyclerView on the light home screen.
 */
public class CircleRecyclerView extends RecyclerView {
    /**
     * Layout inflation calls this two-argument constructor for the view declared in XML.
     */
    public CircleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
