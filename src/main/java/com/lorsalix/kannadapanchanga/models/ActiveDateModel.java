/*
 * Keeps one shared, precomputed view of the selected date. updateDateInfo (or setCalendar) takes a
 * Calendar and fills every public field with a number or a formatted string, and the getters only
 * join those cached values. English-locale formatters give fixed digits and names for parsing and
 * for the ISO date, while the month, day and year formatters follow the default locale; the
 * constructor builds them and onLocaleChange rebuilds them. Run onLocaleChange before the next
 * updateDateInfo, because strings already cached keep the old locale. Until updateDateInfo runs,
 * date, mMonth and mYear are null and mMonthInt is 0.
 */
package com.lorsalix.kannadapanchanga.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.lorsalix.bengalipanchang.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import evtetor.EvtetorDataLoader;

public class ActiveDateModel {
    private static final String TAG = "ActiveDateModel";

    /**
     * The one shared instance; getmInstace creates it on first use.
     */
    private static ActiveDateModel mInstace;
    private SharedPreferences sharedPreferences;

    private SimpleDateFormat monthNumberFormat;//MM
    private SimpleDateFormat monthEnglish;//MMMM
    private SimpleDateFormat isoDateFormat;//yyyy-MM-dd
    /**
     * These three follow the default locale and are replaced by onLocaleChange.
     */
    private SimpleDateFormat formatMonth;
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat yearFormat;
    /**
     * Day of month as two digits in the default locale, such as "05"; set by updateDateInfo.
     */
    public String date;


    /**
     * Two-digit English month number "01" to "12", parsed back to index MONTH_NAMES.
     */
    public String mMonthInInt;
    public String mMonth;
    public String mMonthInGeneral;
    public String mMonthInEnglish;

    public String mWeekName;
    public String mYear;
    /**
     * Zero-based Calendar.MONTH, 0 to 11, used directly as the index into R.array.month.
     */
    public int mMonthInt;
    public int mYearInt;
    public String mDate;
    public int mDateForNote;
    public String mGeneralWeekName;

    /**
     * Parsed from date, so the 5th of a month gives 5.
     */
    public int mDateInInt;
    /**
     * Calendar.DAY_OF_WEEK: 1 is Sunday and 7 is Saturday.
     */
    public int weekNumber;

    public String mYearLocale;
    /**
     * The Calendar last passed to updateDateInfo, kept by reference, so later changes to that
     * object change the weekday shown by getTitleFormat.
     */
    public Calendar cal;
    /**
     * Today's date as dd-MM-yyyy in English digits, taken once at construction; updateDateInfo
     * does not change it.
     */
    public String horoscopeDate;


    public ActiveDateModel() {
        Locale locale = Locale.getDefault();
        Log.e(TAG, "ActiveDateModel: "+locale.getDisplayCountry() );
        // Locale.ENGLISH keeps ASCII digits and English names whatever the device locale, so
        // mMonthInInt parses with Integer.parseInt and mDate stays in yyyy-MM-dd form.
        monthNumberFormat = new SimpleDateFormat("MM", Locale.ENGLISH);
        monthEnglish = new SimpleDateFormat("MMMM", Locale.ENGLISH);
        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        formatMonth = new SimpleDateFormat("MMMM", locale);
        dateFormat = new SimpleDateFormat("dd", locale);

        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("dd-MM-yyyy",Locale.ENGLISH);
       horoscopeDate=simpleDateFormat.format(Calendar.getInstance().getTime());
        Log.e(TAG, "ActiveDateModel: "+ horoscopeDate );
        yearFormat = new SimpleDateFormat("yyyy", locale);

    }


    /**
     * Creates the instance on the first call and returns that same object afterwards, so all
     * callers read and overwrite the same fields.
     */
    public static ActiveDateModel getmInstace() {
        if (mInstace == null) {
            mInstace = new ActiveDateModel();
        }
        return mInstace;
    }

    /**
     * Builds "Month, dd Weekday yyyy" from resource arrays: months needs at least 12 entries
     * indexed from 0, and week_name 7 entries with Sunday at index 0. Before updateDateInfo, date
     * and mYear print as "null". Example: mMonthInt 2, date "05" and a Tuesday (DAY_OF_WEEK 3)
     * give months[2] + ", 05 " + weekName[2] + " " + mYear.
     */
    public String getTitleFormat(Context context) {
        String[] months = context.getResources().getStringArray(R.array.month);
        String[] weekName = context.getResources().getStringArray(R.array.week_name);
        // Month and weekday both come from the selected date (today's weekday before any date is
        // set). DAY_OF_WEEK runs 1..7, hence the minus one.
        return months[mMonthInt] + ", " + date + " " + weekName[(cal == null ? Calendar.getInstance() : cal).get(Calendar.DAY_OF_WEEK) - 1] + " " + mYear;
    }







    /**
     * Only the formatters change here; the cached strings stay as they are until updateDateInfo
     * runs again.
     */
    public void onLocaleChange() {
        Locale locale = Locale.getDefault();
        formatMonth = new SimpleDateFormat("MMMM", locale);
        dateFormat = new SimpleDateFormat("dd", locale);
        yearFormat = new SimpleDateFormat("yyyy", locale);
    }

    /**
     * Derives every field from one Calendar in a single pass; the getters below only read what it
     * stores.
     */
    public void updateDateInfo(Calendar calendar) {
        this.cal = calendar;
        // Start time for the elapsed-time log at the end.
        long start=System.currentTimeMillis();
        Locale locale = Locale.getDefault();

        mDate = isoDateFormat.format(calendar.getTime());
        mDateForNote = calendar.get(Calendar.DATE);
        mMonthInt = calendar.get(Calendar.MONTH);
        mYearInt = calendar.get(Calendar.YEAR);

        mMonthInInt = monthNumberFormat.format(calendar.getTime());
        mMonth = formatMonth.format(calendar.getTime());
        mMonthInEnglish = monthEnglish.format(calendar.getTime());
        // A new formatter is made on each call, so the weekday name follows the current default
        // locale without onLocaleChange.
        mWeekName = new SimpleDateFormat("EEEE", locale).format(calendar.getTime());

        date = dateFormat.format(calendar.getTime());
        mDateInInt = Integer.valueOf(date);
        mYearLocale = yearFormat.format(calendar.getTime());

        mYear = String.valueOf(calendar.get(Calendar.YEAR));
        weekNumber = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK is 1..7, so this branch never fires. WEEKDAY_NAMES starts on Monday, so
        // Sunday (1) maps to index 6 and Monday (2) to 0.
        if (weekNumber == 0) {
            weekNumber = 1;
        }
        // Worked values: Wednesday (4) gives (4 + 5) % 7 = 2, and Saturday (7) gives 12 % 7 = 5.
        mGeneralWeekName = EvtetorDataLoader.WEEKDAY_NAMES[(weekNumber + 5) % 7];
        // Month number minus one gives a zero-based index, so "03" picks MONTH_NAMES[2], the same
        // index as mMonthInt.
        mMonthInGeneral = EvtetorDataLoader.MONTH_NAMES[Integer.parseInt(mMonthInInt) - 1];
        Log.e(TAG, "updateDateInfo: "+(System.currentTimeMillis()-start) );


    }

    public String currentDate() {
        return date;
    }

    /**
     * Month, locale year and weekday, with no day of month.
     */
    public String dateToDisplay() {
        return mMonth + " " + mYearLocale + " " + mWeekName;
    }

    /**
     * Produces "Month dd,yyyy" with no space after the comma.
     */
    public String getDateMonthYear() {
        return mMonth + " " + date+","+mYearLocale;
    }

    public String getMonthAndYear() {
        return mMonth + " " + mYearLocale;
    }

    public String getWeekName() {
        return mWeekName;
    }

    /**
     * Alias that does all its work through updateDateInfo.
     */
    public void setCalendar(Calendar myCalendar) {
        updateDateInfo(myCalendar);
    }
}
