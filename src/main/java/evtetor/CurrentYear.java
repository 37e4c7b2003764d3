/*
 * Holds the calendar year read once, when this class is first initialized.
 */
package evtetor;

import java.util.Calendar;

public class CurrentYear {
    public static int CURRENT_YEAR = Calendar.getInstance().get(Calendar.YEAR);
}
