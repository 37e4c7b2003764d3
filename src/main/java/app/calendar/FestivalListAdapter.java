/*
 * Shows a list of festivals in one of two layouts, chosen by the ListType given to the
 * constructor. DAY mode shows one day's entries with a name and an optional logo; every other mode
 * shows a name with a formatted date and a logo. Because getItemViewType is not overridden, the
 * same displayMode check in onCreateViewHolder and onBindViewHolder keeps each holder cast matched
 * to its layout. Logos come from IconBitmapLoader, and its callback rebinds the whole list so each
 * row asks for its icon again once loaded.
 */
package app.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.bengalipanchang.R;
import com.lorsalix.kannadapanchanga.models.BaseFestival;

import app.databinding.FastingItemBaseBinding;
import app.databinding.FestivalItemBinding;
import app.imaging.IconBitmapLoader;
import app.imaging.IconBitmapTask;

import repository.ListType;

import java.util.ArrayList;
import java.util.List;

import evtetor.DateFormatter;
import evtetor.FestivalImageHelper;

public class FestivalListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IconBitmapTask.Callback {
    /**
     * Read directly by getItemCount and by the binder, so it must not be null.
     */
    List<BaseFestival> festivals;
    Context context;
    ListType displayMode;
    IconBitmapLoader imageHelper;

    /**
     * Keeps the passed list itself, not a copy, and rebinds every row.
     */
    public void setFestivals(ArrayList<BaseFestival> festivals) {
        this.festivals=festivals;
        notifyDataSetChanged();
    }

    public FestivalListAdapter(List<BaseFestival> festivals, Context context, ListType displayMode) {
        this.festivals = festivals;
        this.context = context;
        this.displayMode = displayMode;
        imageHelper = new IconBitmapLoader(this,context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (displayMode == ListType.DAY) {
            // An entry named "FEST" stands for a day with nothing on it: the no_festival text is
            // shown in light black and the logo is hidden.
            if (festivals.get(position).getName().equals("FEST")){
                ((DayFestivalViewHolder) viewHolder).binding.festivalName.setText(context.getResources().getString(R.string.no_festival));
                ((DayFestivalViewHolder) viewHolder).binding.fastingLogo.setVisibility(View.GONE);
                ((DayFestivalViewHolder) viewHolder).binding.festivalName.setTextColor(context.getResources().getColor(R.color.lightBlack));
            } else {
                ((DayFestivalViewHolder) viewHolder).binding.festivalName.setText(festivals.get(position).getName());
                ((DayFestivalViewHolder) viewHolder).binding.fastingLogo.setVisibility(View.VISIBLE);
                // FestivalImageHelper returns -1 when no logo matches, and the logo is then
                // hidden.
                int imgResourceId = FestivalImageHelper.getFestivalImageRes(festivals.get(position), ((DayFestivalViewHolder) viewHolder).binding.fastingLogo, context);
                // The third argument to getBitmap is true only for a fixed set of nine icons,
                // among them the lotus, ganesha and shiva drawables.
                if (-1 != imgResourceId) {
                    ((DayFestivalViewHolder) viewHolder).binding.fastingLogo.setVisibility(View.VISIBLE);


                    ((DayFestivalViewHolder) viewHolder).binding.fastingLogo.setImageBitmap(imageHelper.getBitmap(imgResourceId, position, (imgResourceId == R.drawable.ic_lotus_flower || imgResourceId == R.drawable.ic_ganesha || imgResourceId == R.drawable.ic_shiva || imgResourceId == R.drawable.ic_new_moon ||imgResourceId == R.drawable.ic_durga || imgResourceId == R.drawable.ic_kumbh_kalash || imgResourceId ==  R.drawable.ic_moon || imgResourceId == R.drawable.ic_vishnu || imgResourceId == R.drawable.ic_kumbh_kalash_2)));


                } else {
                    ((DayFestivalViewHolder) viewHolder).binding.fastingLogo.setVisibility(View.GONE);
                }
                ((DayFestivalViewHolder) viewHolder).binding.festivalName.setTextColor(context.getResources().getColor(R.color.colorBlack));
            }
        } else {
            ((FestivalViewHolder) viewHolder).binding.festivalName.setText(festivals.get(position).getName());
            ((FestivalViewHolder) viewHolder).binding.festivalDate.setText(DateFormatter.formatDayWithSpace(festivals.get(position).getDates()));
            // Uses the same logo lookup as day mode; the date row is built by
            // DateFormatter.formatDayWithSpace from getDates().
            int imgResourceId = FestivalImageHelper.getFestivalImageRes(festivals.get(position), ((FestivalViewHolder) viewHolder).binding.festivalLogo, context);
            if (-1 != imgResourceId) {
                ((FestivalViewHolder) viewHolder).binding.festivalLogo.setVisibility(View.VISIBLE);


                ((FestivalViewHolder) viewHolder).binding.festivalLogo.setImageBitmap(imageHelper.getBitmap(imgResourceId, position, (imgResourceId == R.drawable.ic_lotus_flower || imgResourceId == R.drawable.ic_ganesha  || imgResourceId == R.drawable.ic_shiva || imgResourceId == R.drawable.ic_new_moon || imgResourceId == R.drawable.ic_durga || imgResourceId == R.drawable.ic_kumbh_kalash || imgResourceId ==  R.drawable.ic_moon || imgResourceId == R.drawable.ic_vishnu || imgResourceId == R.drawable.ic_kumbh_kalash_2)));


            } else {
                ((FestivalViewHolder) viewHolder).binding.festivalLogo.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (displayMode == ListType.DAY) {
            // Inflated against the list, so the item root's layout params apply.
            FastingItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_fasting, viewGroup, false);
            return new DayFestivalViewHolder(binding);

        } else {
            FestivalItemBinding binding = FestivalItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new FestivalViewHolder(binding);
        }
    }

    @Override
    public int getItemCount() {
        return festivals.size();
    }

    @Override
    public void onBitmapLoaded(Bitmap image, int resourceId, int adapterPosition) {
        notifyDataSetChanged();
    }

    public class FestivalViewHolder extends RecyclerView.ViewHolder {
        private FestivalItemBinding binding;

        FestivalViewHolder(FestivalItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class DayFestivalViewHolder extends RecyclerView.ViewHolder {
        private FastingItemBaseBinding binding;

        DayFestivalViewHolder(FastingItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
