package evtetor;

/**
 * Full entries fill name, date, place and time; query entries fill only query.
 */
public class DetailEntry {
    private boolean timed;
    private String date;
    private String place;
    private String name;
    private String localName;
    private String query;
    private String time;

    public static DetailEntry createFull(String dateValue, String nameValue, String localName, String placeValue, String fetched) {
        DetailEntry entry = new DetailEntry();
        entry.name = nameValue;
        entry.localName = localName;
        entry.date = dateValue;
        entry.place = placeValue;
        entry.time = fetched;


        entry.timed = true;

        return entry;
    }

    public static DetailEntry createQuery(String query) {
        DetailEntry entry = new DetailEntry();

        entry.query = query;
        entry.timed = false;

        return entry;
    }

    public String getPlace() {
        return place;
    }

    /**
     * Returns localName, not the date field.
     */
    public String getDate() {
        return localName;
    }

    public String getQuery() {
        return query;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public boolean isTimed() {
        return timed;
    }
}
