/*
 * Shows one RecyclerView list that mixes native ads with DetailEntry rows. getItemViewType sorts
 * each item into a code: 2 for a NativeAd, 1 for a timed entry and 0 otherwise. onCreateViewHolder
 * turns each code into a NativeAdViewHolder, an InfoViewHolder or a CardViewHolder.
 * onBindViewHolder works out the code again, casts the holder to match and fills it. Any item that
 * is not a NativeAd must be a DetailEntry, or the cast in getItemViewType throws. The ListType
 * given to the constructor only changes the colouring of untimed rows.
 */
package app.calendar;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.lorsalix.bengalipanchang.R;
import com.lorsalix.kannadapanchanga.Utills.Utility;


import app.databinding.CardBinding;
import app.databinding.ShubhMuhurthEntryBinding;
import evtetor.DetailEntry;
import repository.ListType;

import java.util.ArrayList;
import java.util.List;

public class MixedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each element must be a NativeAd or a DetailEntry. The list is kept as given, not copied.
     */
    List<Object> items;
    ListType displayType;

    public MixedListAdapter(List<Object> items, ListType type) {

        this.displayType = type;
        this.items = items;

    }

    /**
     * Replaces the whole list and redraws every row, because notifyDataSetChanged reports no
     * per-item changes.
     */
    public void setItems(ArrayList<Object> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The ad check comes first so the DetailEntry cast below is never applied to an ad.
        if (items.get(position) instanceof NativeAd) {
            return 2;
        }
        if (((DetailEntry) items.get(position)).isTimed())
            return 1;
        return 0;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on the same code that getItemViewType returned, so each cast matches the holder
        // class that onCreateViewHolder built for that code.
        if (getItemViewType(position) == 2) {
            NativeAd nativeAd = (NativeAd) items.get(position);
            ((NativeAdViewHolder) holder).getAdView().setVisibility(View.VISIBLE);
            ((NativeAdViewHolder) holder).getAdView().setNativeAd(nativeAd);
            Utility.populateNativeAdView(((NativeAdViewHolder) holder).getAdView(), nativeAd);

        } else {

            DetailEntry entry = (DetailEntry) items.get(position);
            // The nakshatra stands in the row's name slot.
            if (entry.isTimed()) {

                ((InfoViewHolder) holder).getBinding().festivalName.setText(entry.getNakshatra());
                ((InfoViewHolder) holder).getBinding().festivalTithi.setText(entry.getTithi());
                ((InfoViewHolder) holder).getBinding().festivalTime.setText(entry.getTime());
                ((InfoViewHolder) holder).getBinding().festivalDate.setText(entry.getDate());

            } else {
                ((CardViewHolder) holder).getBinding().queryText.setText(entry.getQuery());
                // The cast requires the drawable_corner resource to load as a GradientDrawable;
                // any other drawable type throws ClassCastException here.
                GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable
                        (((CardViewHolder) holder).getBinding().queryText.getContext(),
                                R.drawable.drawable_corner);

                drawable.setStroke(2, Color.parseColor("#E91E63"));
                // For the Shubh muhurat calendar the default stroke colour is replaced, and the
                // query text gets the same colour as its background.
                if (displayType == ListType.SHUBHMUHURATH_CALENDAR) {
                    ((CardViewHolder) holder).getBinding().queryText
                            .setBackgroundColor(Color.parseColor("#1a237e"));
                    drawable.setStroke(2, Color.parseColor("#1a237e"));
                }

            }


        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Codes come from getItemViewType: 2 gives the ad layout, 0 gives the card, and any other
        // code, in practice 1, gives the timed-entry layout.
        if (2 == viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_native_small,
                    parent, false);
            return new NativeAdViewHolder(v);
        } else if (viewType == 0) {
            // Inflated without the parent, so the root gets default layout params instead of the
            // parent's.
            CardBinding binding = CardBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new CardViewHolder(binding);
        } else {
            ShubhMuhurthEntryBinding baseBinding =
                    ShubhMuhurthEntryBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new InfoViewHolder(baseBinding);
        }

    }

    @Override
    public int getItemCount() {
        // Counts ads and entries together, so each adapter position indexes the mixed list
        // directly.
        return items.size();
    }

    /**
     * Holds the card binding for untimed entries, so binding needs no view lookups.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {

        private CardBinding binding;

        public CardViewHolder(CardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CardBinding getBinding() {
            return binding;
        }

    }

    /**
     * Holds the binding for timed entries: name, tithi, time and date.
     */
    class InfoViewHolder extends RecyclerView.ViewHolder {

        private ShubhMuhurthEntryBinding binding;

        InfoViewHolder(ShubhMuhurthEntryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ShubhMuhurthEntryBinding getBinding() {
            return binding;
        }

    }
}
