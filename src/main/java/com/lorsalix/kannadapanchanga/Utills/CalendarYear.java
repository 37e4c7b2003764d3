/*
 * Lists three calendar years, each holding its year as a string that getValue returns.
 */
package com.lorsalix.kannadapanchanga.Utills;

public enum CalendarYear {
    Year_2024("2024"),
    Year_2025("2025"),
    Year_2026("2026");

    String value;

    CalendarYear(String year) {
        value = year;
    }

    public String getValue(){
        return value;
    }

}
