/*
 * Fills a fixed 35-cell month grid. Cells whose date falls in the month of currentCalendar show a
 * day card with sunrise, sunset, tithi, rashi, nakshatra, local date, fasting and festival names,
 * a reminder mark and a today mark; every other cell becomes an info cell or an ad cell.
 * getCalendarIndex turns each adapter position into an index into calendarModels, and
 * getItemViewType uses that index to pick the layout. Info and ad cells are handed out through the
 * tempModels entries and the adShown/adPosition pair, which setCellHeight resets. Icons come from
 * IconBitmapLoader, whose callback rebinds the whole grid.
 */
package app.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.imaging.IconBitmapLoader;
import app.imaging.IconBitmapTask;
import app.viewmodel.CalendarViewModel;

import com.lanmevo.remindernote.Entity.Notes;
import com.lorsalix.bengalipanchang.R;
import com.lorsalix.kannadapanchanga.NativeAdViewHolder;
import com.lorsalix.kannadapanchanga.models.CalendarModel;
import com.lorsalix.kannadapanchanga.models.Governmentestival;
import com.lorsalix.kannadapanchanga.models.HinduFestival;
import com.lorsalix.kannadapanchanga.models.IslamicFetival;
import com.lorsalix.kannadapanchanga.models.TempararyModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import evtetor.FestivalImageHelper;

public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IconBitmapTask.Callback {

    /**
     * Date cells in weekly rows of seven, which is why getCalendarIndex computes index = column +
     * row*7.
     */
    private List<CalendarModel> calendarModels;
    private LayoutInflater inflater;
    /**
     * Height of one cell in pixels. Each DayViewHolder applies it when created, and it is passed
     * to each NativeAdViewHolder.
     */
    private float cellHeight;
    /**
     * Asked once per bound day for the notes on that date.
     */
    private CalendarViewModel noteRepository;
    /**
     * Its month and year decide which cells are day cells and which are info or ad cells.
     */
    private Calendar currentCalendar;
    Context context;
    /**
     * Info entries for out-of-month cells. Each records whether it has been given a cell and at
     * which position.
     */
    private List<TempararyModel> tempModels;

    public CalendarAdapter(Context context, List<CalendarModel> models, Calendar calendar, int cellHeight, CalendarViewModel noteRepository) {
        this.inflater = LayoutInflater.from(context);
        this.calendarModels = models;
        adShown=false;
        this.currentCalendar = calendar;
        this.context=context;
        // The integer division drops the remainder, so 703 gives 100, while setCellHeight divides
        // by 7f and gives 100.43.
        this.cellHeight = cellHeight/7;
        // Must run after context is assigned, because the entries read their texts from its
        // resources.
        initTempModels();
        this.noteRepository=noteRepository;
        // Digit strings indexed 0 to 9, read by toKannadaNumber.
        numerals = context.getResources().getStringArray(R.array.numbers);
        imageHelper = new IconBitmapLoader(this,context);
    }

    /**
     * Builds the three info entries. Their list order is the order in which out-of-month cells
     * receive them: the first such cell bound gets the fasting text, the next the festival text,
     * and the third the shubha muhurat text.
     */
    private void initTempModels() {

        tempModels = new ArrayList<>();
        TempararyModel fastingModel = new TempararyModel(1, false, context.getResources().getString(R.string.fasting_days), 0);
        tempModels.add(fastingModel);
        TempararyModel festModel = new TempararyModel(0, false, context.getResources().getString(R.string.festival_days), 0);
        tempModels.add(festModel);
        TempararyModel muhurtha = new TempararyModel(2, false, context.getResources().getString(R.string.shubha_muhurat), 0);
        tempModels.add(muhurtha);


    }


    /**
     * Returns the 1-based month of the model at position, or -1 when the list is too short, so
     * that the cell matches no month.
     */
    private int getMonthOf(int position) {
        Calendar calendar = Calendar.getInstance();
        if (calendarModels.size() > position) {
            calendar.setTime(calendarModels.get(position).mDate);
            return calendar.get(Calendar.MONTH) + 1;
        }

        return -1;
    }


    /**
     * Works like getMonthOf but returns the year, with -1 for a missing model.
     */
    private int getYearOf(int position) {
        if (calendarModels.size() > position) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(calendarModels.get(position).mDate);
            return calendar.get(Calendar.YEAR);
        }

        return -1;
    }

    private String[] numerals;

    // Writes the number with the localized digit strings from R.array.numbers.
    public String toKannadaNumber(int english) {
        String str = "";
        int quo;
        int rem;

        // The recursion writes the higher digits first, so 23 yields numerals[2] followed by
        // numerals[3]; a single digit returns at the quo == 0 check.
        quo = english / 10;
        rem = english % 10;

        if (quo == 0)
            return numerals[rem] + str;

        str = numerals[rem] + str;
        english = quo;

        return toKannadaNumber( english) + str;
    }

    /**
     * Resets the info cells and recomputes the cell height.
     * @param cellHeight total height to be split over 7 cells
     */
    public void setCellHeight(int cellHeight) {
        // Clearing every entry and the ad flag lets the next binding pass hand out the info and ad
        // cells again from scratch.
        for (TempararyModel tempModel :tempModels) {
            tempModel.setAccessed(false);
        }
        adShown=false;
        this.cellHeight = cellHeight/7f;
        notifyDataSetChanged();
    }

    /**
     * Type 1 is a day of the displayed month and uses single_cell_layout. Type 2 covers days of
     * other months, and also any position whose index has no model, because getMonthOf then
     * returns -1.
     */
    @Override
    public int getItemViewType(int position) {
        int index = getCalendarIndex(position);
        int month = currentCalendar.get(Calendar.MONTH) + 1;
        int year = currentCalendar.get(Calendar.YEAR);
        if (getMonthOf(index) == month && getYearOf(index)==year) {
            return 1;
        } else {
            return 2;
        }

    }

    /**
     * RecyclerView reuses holders for other positions, so each branch resets the views that an
     * earlier binding may have changed before filling them.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        try {
            // Type 2 holders are NativeAdViewHolder, so anything that is not a day holder is
            // treated as an info or ad cell.
            if (!(holder instanceof DayViewHolder)) {
                ((NativeAdViewHolder) holder).frameDetail.setVisibility(View.GONE);
                ((NativeAdViewHolder) holder).nativeAdView.setVisibility(View.GONE);
                boolean nextString = false;
                for (TempararyModel tempModel : tempModels) {
                    // An entry is taken by this position if it is still free, or if it was already
                    // given to this same position, so a rebound cell shows the same text again.
                    // When all three entries belong to other cells, the loop ends with nextString
                    // false.
                    if (tempModel.isAccessed() && i == tempModel.getPosition() || !tempModel.isAccessed()) {
                        tempModel.setAccessed(true);
                        tempModel.setPosition(i);
                        nextString = true;
                        ((NativeAdViewHolder) holder).frameDetail.setTag(tempModel);
                        ((NativeAdViewHolder) holder).nativeAdView.setVisibility(View.GONE);
                        ((NativeAdViewHolder) holder).frameDetail.setVisibility(View.VISIBLE);
                        ((NativeAdViewHolder) holder).titleView.setText(tempModel.getText());
                        break;
                    }
                }
                // Only the first cell left without an info entry gets the ad, and keeps it when
                // rebound; later ones stay blank because both views were hidden above.
                if (!nextString) {
                    if (!adShown || i == adPosition) {
                        ((NativeAdViewHolder) holder).frameDetail.setVisibility(View.GONE);
                        ((NativeAdViewHolder) holder).nativeAdView.setVisibility(View.VISIBLE);
                        ((NativeAdViewHolder) holder).bind();
                        adShown=true;
                        adPosition = i;
                    }
                }

                return;
            } else {
                ((DayViewHolder) holder).thithiIcon.setVisibility(View.GONE);
                int index = getCalendarIndex(i);
                // With an empty model list the cell is hidden instead of bound.
                if (calendarModels.size() > 0) {
                    CalendarModel calendarModel = calendarModels.get(index);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(calendarModel.mDate);
                    // The day of the month in localized digits, so 5 becomes numerals[5].
                    String date = toKannadaNumber(calendar.get(Calendar.DATE));

                    int month = calendar.get(Calendar.MONTH) + 1;
                    int year = calendar.get(Calendar.YEAR);
                    int currentMonth =currentCalendar.get(Calendar.MONTH)+ 1;
                    int currentYear = currentCalendar.get(Calendar.YEAR);
                    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                    // Fields are filled only when the date lies in the displayed month and year.
                    if (month == currentMonth && year == currentYear) {
                        ((DayViewHolder) holder).itemView.setVisibility(View.VISIBLE);
                        ((DayViewHolder) holder).dateCard.setVisibility(View.VISIBLE);
                        // DateUtils.isToday compares against the device's current day.
                        if (DateUtils.isToday(calendarModel.mDate.getTime())) {
                            ((DayViewHolder) holder).todayIndicator.setVisibility(View.VISIBLE);
                        }else {
                            ((DayViewHolder) holder).todayIndicator.setVisibility(View.GONE);
                        }
                        // Sundays get the holiday colour; a government festival further down can
                        // still switch the date to red.
                        if (dayOfWeek == Calendar.SUNDAY) {
                            ((DayViewHolder) holder).calendarDate.setTextColor(ContextCompat.getColor(context,R.color.calendar_date_color_holiday));
                        } else {
                            ((DayViewHolder) holder).calendarDate.setTextColor(ContextCompat.getColor(context,R.color.calendar_date_color_normal));
                        }
                        ((DayViewHolder) holder).sunSet.setText(calendarModel.mSunset);
                        ((DayViewHolder) holder).sunRise.setText(calendarModel.mSunrise);
                        ((DayViewHolder) holder).calendarDate.setText(date);
                        ((DayViewHolder) holder).nakshatra.setText(calendarModel.mNakshtra);
                        ((DayViewHolder) holder).rashi.setText(calendarModel.rashi);
                        ((DayViewHolder) holder).tithi.setText(calendarModel.tithi);
                        ((DayViewHolder) holder).bengaliLocalDate.setText(calendarModel.localDate);
                        ((DayViewHolder) holder).fastingDay.setVisibility(View.GONE);
                        ((DayViewHolder)holder).govtFest.setVisibility(View.GONE);
                        ((DayViewHolder) holder).muslimFest.setVisibility(View.GONE);
                        ((DayViewHolder) holder).hinduFest.setVisibility(View.GONE);
                        ((DayViewHolder) holder).reminderIcon.setVisibility(View.GONE);
                        ((DayViewHolder) holder).dateLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
                        // Notes come from the view model for each date, and any note makes the
                        // reminder icon visible.
                        ArrayList<Notes> notes = noteRepository.getNotesForDate(calendarModel.mDate);
                        ((DayViewHolder) holder).reminderIcon.setTag(calendarModel);
                        if (notes.size() > 0) {
                            ((DayViewHolder) holder).reminderIcon.setVisibility(View.VISIBLE);
                        }

                        // Becomes true once the first fasting name has been written.
                        boolean isNotString = false;
                        if (calendarModel.mFasting != null) {

                            // The first name sets the text, shows the icon and colours the
                            // background. The second name is appended on a new line and the loop
                            // stops, so at most two names appear: ["A","B","C"] shows "A\nB".
                            for (int j = 0; j < calendarModel.mFasting.size(); j++) {
                                if (isNotString) {
                                    String fast = ((DayViewHolder) holder).fastingDay.getText().toString();
                                    ((DayViewHolder) holder).fastingDay.setText(fast + '\n' + calendarModel.mFasting.get(j));
                                    break;
                                } else {
                                    ((DayViewHolder) holder).thithiIcon.setVisibility(View.VISIBLE);
                                    ((DayViewHolder) holder).dateLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.festival_grid_backgroud));
                                    ((DayViewHolder) holder).fastingDay.setVisibility(View.VISIBLE);
                                    ((DayViewHolder) holder).fastingDay.setText(calendarModel.mFasting.get(j));
                                    isNotString = true;
                                }
                            }

                            ((DayViewHolder) holder).thithiIcon.setVisibility(View.VISIBLE);

                            // Only the tithi text decides the fasting icon; -1 means no icon was
                            // found.
                            String thithi = calendarModel.tithi;
                            int vrataIconId = FestivalImageHelper.getFastingImageRes(thithi, ((DayViewHolder) holder).thithiIcon, ((DayViewHolder) holder).thithiIcon.getContext());
                            // The bitmap is requested only for a found icon other than the lotus.
                            if (-1 != vrataIconId && vrataIconId != R.drawable.ic_lotus_flower) {
                                ((DayViewHolder) holder).thithiIcon.setImageBitmap(imageHelper.getBitmap(vrataIconId, index,(vrataIconId == R.drawable.ic_lotus_flower || vrataIconId == R.drawable.ic_ganeshaorange || vrataIconId == R.drawable.ic_shiva || vrataIconId == R.drawable.ic_new_moon || vrataIconId == R.drawable.ic_durga || vrataIconId == R.drawable.ic_kumbh_kalash || vrataIconId == R.drawable.ic_moon || vrataIconId == R.drawable.ic_vishnu || vrataIconId == R.drawable.ic_kumbh_kalash_2)));

                            }
                            // INVISIBLE rather than GONE, so the icon keeps its space in the cell.
                            if (vrataIconId == -1 || vrataIconId == R.drawable.ic_lotus_flower ) {
                                ((DayViewHolder) holder).thithiIcon.setVisibility(View.INVISIBLE);
                            }

                        }

                        // A festival of any kind replaces the fasting background with the festival
                        // colour.
                        if (calendarModel.mFestivals != null) {

                            int color = ContextCompat.getColor(context,R.color.fasting_grid_backgroud);
                            for (int j = 0; j < calendarModel.mFestivals.size(); j++) {
                                // Hindu and government names both go into govtFest, so on a day
                                // with several of them the last one in the list is shown.
                                // hinduFest stays hidden.
                                if (calendarModel.mFestivals.get(j) instanceof HinduFestival) {
                                    ((DayViewHolder) holder).dateLayout.setBackgroundColor(color);
                                    String hindu = calendarModel.mFestivals.get(j).getName();
                                    ((DayViewHolder) holder).govtFest.setText(hindu);
                                    ((DayViewHolder) holder).govtFest.setVisibility(View.VISIBLE);
                                }
                                // A government festival also turns the date red, overriding the
                                // Sunday or normal colour set above.
                                if (calendarModel.mFestivals.get(j) instanceof Governmentestival) {
                                    ((DayViewHolder) holder).dateLayout.setBackgroundColor(color);
                                    String govtName = calendarModel.mFestivals.get(j).getName();
                                    ((DayViewHolder) holder).govtFest.setText(govtName);
                                    ((DayViewHolder) holder).govtFest.setVisibility(View.VISIBLE);
                                    ((DayViewHolder) holder).calendarDate.setTextColor(Color.RED);
                                }
                                // Islamic festival names use their own row, muslimFest.
                                if (calendarModel.mFestivals.get(j) instanceof IslamicFetival) {
                                    ((DayViewHolder) holder).dateLayout.setBackgroundColor(color);
                                    String islamicName = calendarModel.mFestivals.get(j).getName();
                                    ((DayViewHolder) holder).muslimFest.setText(islamicName);
                                    ((DayViewHolder) holder).muslimFest.setVisibility(View.VISIBLE);
                                }

                            }
                        }
                        ((DayViewHolder) holder).itemView.setTag(calendarModels.get(index));
                    }
                } else {
                   ((DayViewHolder) holder).itemView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Any exception while binding is printed, and the cell stays bound only as far as the
            // code got.
            e.printStackTrace();
        }
    }

    /**
     * Whether an ad cell has been placed since the last reset.
     */
    private boolean adShown=false;
    /**
     * Position of that ad cell, so it keeps the ad when rebound; -1 until one is placed.
     */
    private int adPosition = -1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (2 == viewType) {
            View view =  LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ad_view_small, viewGroup, false);
            final NativeAdViewHolder holder=new NativeAdViewHolder(view,cellHeight);
            // Taps on the info panel report the holder's position to the same listener as day
            // cells.
            holder.frameDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onDayClick(view, holder.getAdapterPosition());
                    }
                }
            });



            return holder;
        } else {
            View view = inflater.inflate(R.layout.single_cell_layout, viewGroup, false);

            return new DayViewHolder(view);
        }


    }

    @Override
    public int getItemCount() {
        // Always five rows of seven, so at most 35 models are shown at once.
        return 35;
    }

    // Maps an adapter position of the column-ordered grid to an index into calendarModels.
    private int getCalendarIndex(int position) {
        // Every five consecutive positions share a column and supply its five rows. For example,
        // position 7 is column 1, row 2, which gives index 1 + 2*7 = 15.
        int column = position/5;
        int row = position%5;
        int index = column+(row*7);
        int monthCellCount = calendarModels.size();
        // multiplier is nonzero only when the list holds at least 36 models beyond index. With 42
        // models this is true for index 0 to 6, so column c of the first row returns 35 + c, the
        // sixth week; every other index is returned unchanged.
        int multiplier = ((monthCellCount-index)/36);
        int quotient = (35+column)*multiplier;
        return quotient==0?index:quotient;
    }

    /**
     * Receives taps on day cells and on info panels. When it is null, taps are ignored.
     */
    private OnDayClickListener listener;
    private IconBitmapLoader imageHelper;

    public interface OnDayClickListener {
        void onDayClick(View view, int position);
    }

    public void setListener(OnDayClickListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinding every cell makes each one ask imageHelper for its icon again once a bitmap has
     * loaded. The bitmap and ids passed in are not used here.
     */
    @Override
    public void onBitmapLoaded(Bitmap bitmap, int drawableRes, int id) {
        notifyDataSetChanged();
    }

    /**
     * Holds the views of one day cell and forwards taps on the whole cell to the listener.
     */
    public class DayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RelativeLayout dateLayout;
        CardView dateCard;
        ImageView todayIndicator;
        TextView fastingDay;
        TextView sunRise;
        TextView sunSet;
        TextView calendarDate;
        TextView tithi;
        TextView bengaliLocalDate;
        TextView rashi;
        TextView nakshatra;
        TextView hinduFest;
        TextView govtFest;
        TextView muslimFest;
        ImageView thithiIcon;
        ImageView reminderIcon;


        DayViewHolder(View itemView) {
            super(itemView);
            FrameLayout layout = itemView.findViewById(R.id.parent_layout);
            // The height is set only once, when the holder is created, from the value of
            // cellHeight at that moment.
            ViewGroup.MarginLayoutParams layoutParams = (GridLayoutManager.LayoutParams) layout.getLayoutParams();
            layoutParams.height = (int) cellHeight;
            layout.setLayoutParams(layoutParams);
            thithiIcon = itemView.findViewById(R.id.thithi_icon);
            reminderIcon = itemView.findViewById(R.id.reminder_icon);
            dateCard = itemView.findViewById(R.id.date_card);
            sunRise = itemView.findViewById(R.id.sun_rise);
            sunSet = itemView.findViewById(R.id.sun_set);
            bengaliLocalDate = itemView.findViewById(R.id.bengali_local_date);
            calendarDate = itemView.findViewById(R.id.calendar_date_id);

            dateLayout = itemView.findViewById(R.id.date_layout);

            hinduFest = itemView.findViewById(R.id.hindu_fest);
            fastingDay = itemView.findViewById(R.id.fasting_day_1);
            muslimFest = itemView.findViewById(R.id.muslim_fest);
            govtFest = itemView.findViewById(R.id.govt_fest);
            tithi = itemView.findViewById(R.id.tithi);
            rashi = itemView.findViewById(R.id.rashi);
            nakshatra = itemView.findViewById(R.id.nakshathra);
            // TextView marquee scrolling runs only while the view is selected.
            govtFest.setSelected(true);
            muslimFest.setSelected(true);
            todayIndicator = itemView.findViewById(R.id.today_indicator);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onDayClick(view, getAdapterPosition());
            }
        }
    }

}
