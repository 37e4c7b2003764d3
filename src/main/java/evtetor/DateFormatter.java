/*
 * Formats timestamps for display. formatDayWithWeekday takes seconds and yields a two-digit day
 * plus the default-locale weekday name. formatDate right-pads the number with zeros to thirteen
 * digits and yields yyyy-MM-dd.
 */
package evtetor;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateFormatter {
    public static String formatDayWithWeekday(long day) {

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(day*1000L);
        SimpleDateFormat simpledateformat = new SimpleDateFormat("dd");

        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        DateFormatSymbols dfs = new DateFormatSymbols(Locale.getDefault());
        String[] weekdays = dfs.getWeekdays();
        // DAY_OF_WEEK yields the Calendar constants SUNDAY to SATURDAY (1 to 7), which are exactly
        // the indices getWeekdays() uses.
        return simpledateformat.format(c.getTime()) + " " + weekdays[dayOfWeek];
    }

    public static String formatDate(long millis) {
        String time=String.valueOf(millis);
        // Pad to 13 digits so the value is read as milliseconds
        if(time.length()<=13) {
            // Worked example: 1234567890 has 10 digits, gains "000" and becomes 1234567890000. A
            // 13-digit value is left unchanged.
            time = time.concat("0000000000000".substring(0, 13 - time.length()));
        }
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(Long.parseLong(time));
        return simpledateformat.format(c.getTime());
    }

    public static String formatDayWithSpace(long day) {
        return " "+formatDayWithWeekday(day);

    }
}
