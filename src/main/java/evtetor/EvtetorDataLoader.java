/*
 * Turns bundled JSON into models using Gson and org.json. It reads nested fasting lists from a
 * month file, day entries for one month keyed by formatted date, and a month-by-weekday table of
 * RahucalModel values. A missing day is logged and skipped, while any missing key in the table
 * makes the whole result null.
 */
package evtetor;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorsalix.kannadapanchanga.models.DayViewModel;
import com.lorsalix.kannadapanchanga.models.FastingModel;
import com.lorsalix.kannadapanchanga.models.RahucalModel;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EvtetorDataLoader {
    private static final String TAG = "EvtetorDataLoader";


    public static ArrayList<ArrayList<FastingModel>> loadFastingData(Context context, String monthFile) {
        String json = DataPathHelper.loadFile(context, monthFile);
        // The anonymous TypeToken keeps the nested generic type, so Gson builds lists of
        // FastingModel instead of raw maps.
        Type fastingListType = new TypeToken<ArrayList<ArrayList<FastingModel>>>() {}.getType();
        return new Gson().fromJson(json, fastingListType);
    }
    /**
     * month is 1-based text and is shifted to Calendar's 0-based MONTH. The result maps each day
     * number found to the first DayViewModel stored for that day.
     */
    public static HashMap<Integer, DayViewModel> buildMonthDayMap(JSONObject mainobj, String month, String year) {
        Integer monthSelected = Integer.parseInt(month);
        HashMap<Integer, DayViewModel> completeDayData = new HashMap<>();
        Calendar c2 = Calendar.getInstance();
        c2.set(Calendar.YEAR, Integer.parseInt(year));
        c2.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        // Day 1 is set before the month length is read. Otherwise today's day of the month, say
        // 31, would roll a shorter month over into the next one.
        c2.set(Calendar.DATE, 1);

        ArrayList<String> calendarDays = new ArrayList<>();
        int numOfDaysInMonth = c2.getActualMaximum(Calendar.DAY_OF_MONTH);
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy EEEE", Locale.ENGLISH);
        System.out.print(sdf.format(c2.getTime()));

        for (int lCtr = 1; lCtr <= numOfDaysInMonth; lCtr++) {
            c2.set(Calendar.DATE, lCtr);
            // Keys use zero-padded days and full English month and weekday names, so the JSON keys
            // must match that pattern exactly.
            String key = sdf.format(c2.getTime());
            JSONArray jsonArray = null;
            try {
                jsonArray = mainobj.getJSONArray(key);
                Log.e("json", jsonArray.toString());
                Gson gson = new Gson();
                Type monthDetailType = new TypeToken<ArrayList<DayViewModel>>() {}.getType();
                ArrayList<DayViewModel> dayViewModels = gson.fromJson(jsonArray.toString(), monthDetailType);
                // Each day's array must be non-empty. get(0) on an empty list throws
                // IndexOutOfBoundsException, which the JSONException handler does not catch.
                completeDayData.put(lCtr, dayViewModels.get(0));
                Log.e(TAG, "getInfoAllDate: " + dayViewModels.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return completeDayData;
    }
    public static final String[] MONTH_NAMES = { "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December" };
    public static final String[] WEEKDAY_NAMES = { "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday","Sunday" };
    /**
     * Every month name must be a top-level key, and each month must hold every weekday name. The
     * result is read as get("March").get("Friday"). One missing key returns null instead of a
     * partial map.
     */
    public static HashMap<String, HashMap<String, RahucalModel>> loadRahuCalendar(Context context, String jsonFileName) {
        HashMap<String, HashMap<String, RahucalModel>> fileData = new HashMap<>();
        String json = DataPathHelper.loadFile(context, jsonFileName);

        try {
            JSONObject rootObject = new JSONObject(json);
            for (int lCtr = 0; lCtr < MONTH_NAMES.length; lCtr++) {
                JSONObject monthObject = rootObject.getJSONObject(MONTH_NAMES[lCtr]);
                HashMap<String, RahucalModel> monthData = new HashMap<>();
                for (int lCtr1 = 0; lCtr1 < WEEKDAY_NAMES.length; lCtr1++) {
                    Gson gson = new Gson();
                    RahucalModel rahucalModel = gson.fromJson(monthObject.getJSONObject(WEEKDAY_NAMES[lCtr1]).toString(), RahucalModel.class);
                    monthData.put(WEEKDAY_NAMES[lCtr1], rahucalModel);
                }

                fileData.put(MONTH_NAMES[lCtr], monthData);
            }
            return fileData;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
