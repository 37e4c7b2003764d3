/*
 * Shows a mixed list in which each item is either a NativeAd or a TimedEntry. Ads use view type 2
 * and are shown in a TemplateView; timed entries use type 1 and show a subtitle with a formatted
 * date; untimed entries use type 0 and show plain text. onBindViewHolder asks getItemViewType
 * again, so its casts always match the holder created for that type.
 */
package app.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.lorsalix.bengalipanchang.R;
import com.lorsalix.kannadapanchanga.customView.TemplateView;

import app.databinding.FestivalLayoutBaseBinding;
import app.databinding.TextItemBinding;

import java.util.ArrayList;
import java.util.List;

import evtetor.DateFormatter;
import evtetor.TimedEntry;

public class NativeAdAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<Object> items;
    private Context context;

    /**
     * Replaces the list and rebinds every row.
     */
    public void setItems(ArrayList<Object> items) {

        this.items=items;
        notifyDataSetChanged();
    }

    public NativeAdAdapter(Context context, List<Object> items) {

        this.context = context;
        this.items = items;

    }

    /**
     * Makes the template visible and hands it the ad for this row.
     */
    private void bindNativeAd(NativeAd nativeAd,TemplateView templateView) {
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(nativeAd);
    }


    @Override
    public int getItemViewType(int position) {
        // Every item must be a NativeAd or a TimedEntry; anything else fails the cast below.
        if (items.get(position) instanceof NativeAd) {
            return 2;
        } else {
            boolean isTimed = ((TimedEntry)items.get(position)).isTimed();
            if(!isTimed) {
                return 0;

            }
            return 1;

        }

    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (getItemViewType(i) == 2) {
            bindNativeAd((NativeAd)items.get(i),((TemplateViewHolder)holder).getTemplateView());
        } else {
            TimedEntry entry =(TimedEntry) items.get(i);
            if(entry.isTimed()) {
                ((FestivalItemViewHolder) holder).binding.festivalName.setText(entry.getSubtitle());
                ((FestivalItemViewHolder) holder).binding.festivalDate.setText(DateFormatter.formatDayWithSpace(entry.getTimestamp()));
            } else {
                ((TextItemViewHolder) holder).binding.text.setText(entry.getText());
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (2 == viewType) {
            View view =  LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.template_view, viewGroup, false);
            return new TemplateViewHolder(view);
        } else {
            if(viewType==0){
                TextItemBinding binding = TextItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
                return new NativeAdAdapter.TextItemViewHolder(binding);
            } else {

                FestivalLayoutBaseBinding binding = FestivalLayoutBaseBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
                return new NativeAdAdapter.FestivalItemViewHolder(binding);

            }

        }
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    class FestivalItemViewHolder extends RecyclerView.ViewHolder {
        private FestivalLayoutBaseBinding binding;

        FestivalItemViewHolder(FestivalLayoutBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class TextItemViewHolder extends RecyclerView.ViewHolder {
        private TextItemBinding binding;

        public TextItemViewHolder(TextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
