/*
 * Holds the views of a RecyclerView item that hosts a native ad, and gives the item a fixed height
 * when the holder is created.
 */
package com.lorsalix.kannadapanchanga;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.bengalipanchang.R;

public class NativeAdViewHolder extends RecyclerView.ViewHolder {

    public FrameLayout frameDetail;
    public TextView titleView;
    public View nativeAdView;
    private View rootView;

    private Context context;
    public NativeAdViewHolder(View view, float itemHeight) {
        super(view);
        rootView = view;
        frameDetail = rootView.findViewById(R.id.frame_detail);
        titleView = view.findViewById(R.id.title_id);
        nativeAdView = view.findViewById(R.id.native_ad_view);
        FrameLayout frameLayout = view.findViewById(R.id.parent_layout);
        GridLayoutManager.LayoutParams params =
                (GridLayoutManager.LayoutParams) frameLayout.getLayoutParams();
        // The cast requires parent_layout to carry GridLayoutManager.LayoutParams, so it must be
        // the item's root in a grid; the height is truncated, e.g. 120.7f becomes 120 px.
        params.height = (int) itemHeight;
        context = view.getContext();
    }

    public void bind() {

    }
}
