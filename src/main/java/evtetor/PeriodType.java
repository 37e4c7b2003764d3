/*
 * Three period granularities: month, year and daily.
 */
package evtetor;

public enum PeriodType {
    MONTH,YEAR,DAILY
}
