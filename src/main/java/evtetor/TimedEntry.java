/*
 * Entry with two factories. createTimed fills title, subtitle and timestamp, createCoded fills
 * text and code, and isTimed() tells which group is set.
 */
package evtetor;

public class TimedEntry {
    private boolean timed;
    private String title;
    private String subtitle;
    /**
     * Left at 0 in coded entries, just as code stays 0 in timed ones, so a zero cannot identify
     * the kind; isTimed() must be used instead.
     */
    private long timestamp;
    private String text;
    private int code;

    public static TimedEntry createTimed(String title, String subtitle, long timestamp) {
        TimedEntry entry = new TimedEntry();

        entry.title = title;
        entry.subtitle = subtitle;
        entry.timestamp = timestamp;
        entry.timed = true;

        return entry;
    }

    public static TimedEntry createCoded(String text, int code) {
        TimedEntry entry = new TimedEntry();

        entry.text = text;
        entry.code = code;
        entry.timed = false;

        return entry;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getText() {
        return text;
    }

    public boolean isTimed() {
        return timed;
    }
}
