/*
 * Value object with two factories that fill disjoint fields and set the timed flag to tell them
 * apart. Callers should check isTimed() before reading: query entries return null from getDate,
 * getTime, getNakshatra and getTithi, and full entries return null from getQuery.
 */
package evtetor;

/**
 * Full entries fill month, time, nakshatra, date and tithi; query entries fill only query.
 */
public class DetailEntry {
    /**
     * True only for entries from createFull; createQuery and the default constructor leave it
     * false.
     */
    private boolean timed;
    /**
     * Filled by createFull, but this class offers no getter for it.
     */
    private String month;
    private String date;
    private String time;
    private String nakshatra;
    private String query;
    private String tithi;

    public static DetailEntry createFull(String month, String time, String nakshatra, String date, String tithi) {
        DetailEntry entry = new DetailEntry();
        entry.time = time;
        entry.nakshatra = nakshatra;
        entry.month = month;
        entry.date = date;
        entry.tithi = tithi;


        entry.timed = true;

        return entry;
    }

    public static DetailEntry createQuery(String query) {
        DetailEntry entry = new DetailEntry();

        entry.query = query;
        entry.timed = false;

        return entry;
    }

    public String getDate() {
        return date;
    }

    public String getNakshatra() {
        return nakshatra;
    }

    public String getQuery() {
        return query;
    }

    public String getTime() {
        return time;
    }

    public String getTithi() {
        return tithi;
    }

    public boolean isTimed() {
        return timed;
    }
}
