// Stand-in for com.yarolegovich:discrete-scrollview, which no registry here serves: a RecyclerView
// that snaps one item to its centre, reports the centred item, and lets a transformer scale items
// by their distance from the centre.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnItemChangedListener<ViewHolder>> listeners = new ArrayList<>();
    private ScaleTransformer transformer;
    private int itemTransitionTimeMillis;

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyTransformer();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    notifyCurrentItem();
                }
            }
        });
    }

    public void setOrientation(DSVOrientation orientation) {
        setLayoutManager(new LinearLayoutManager(getContext(),
                orientation == DSVOrientation.HORIZONTAL ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false));
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewHolder> void addOnItemChangedListener(OnItemChangedListener<T> listener) {
        listeners.add((OnItemChangedListener<ViewHolder>) listener);
    }

    public void setItemTransitionTimeMillis(int millis) {
        // Stored only and read by no scroll in this stub, while the library uses it as the
        // duration of a move between items.
        itemTransitionTimeMillis = millis;
    }

    public void setOffscreenItems(int items) {
        // Maps to the view-holder cache here, while the library lays out that many extra items
        // beyond the visible ones.
        setItemViewCacheSize(items);
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        this.transformer = transformer;
        applyTransformer();
    }

    /** The adapter position of the item at the centre, or NO_POSITION. */
    public int getCurrentItem() {
        View centre = snapHelper.findSnapView(getLayoutManager());
        return centre == null ? NO_POSITION : getChildAdapterPosition(centre);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyTransformer();
    }

    private void notifyCurrentItem() {
        View centre = snapHelper.findSnapView(getLayoutManager());
        ViewHolder holder = centre == null ? null : getChildViewHolder(centre);
        int position = holder == null ? NO_POSITION : holder.getAdapterPosition();
        for (OnItemChangedListener<ViewHolder> listener : listeners) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    private void applyTransformer() {
        if (transformer == null || getWidth() == 0) {
            return;
        }
        // Distance is measured across the width only, even after setOrientation(VERTICAL), while
        // the library measures along the scroll direction.
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCentre = (child.getLeft() + child.getRight()) / 2f;
            transformer.transformItem(child, Math.min(1f, Math.abs(childCentre - centre) / centre));
        }
    }
}
