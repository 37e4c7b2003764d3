/*
 * Downloads an RSS feed on a new thread, reads its item elements with a pull parser, and posts the
 * resulting list to the listener on the main thread. The feed path is resolved against a base URL
 * taken from a system property, or the default when the property is unset. A failed request, a
 * missing body or any exception during the request or parsing yields null instead of a list, so
 * the listener must handle null as well as an empty list.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import com.lorsalix.kannadapanchanga.models.RssFeedModel;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches an RSS feed and reads its items off the main thread, then delivers them on it (null when
 * the feed can't be had).
 */
public class RssFeedTask {

    /** The system property that points the feeds' server elsewhere, e.g. at this machine. */
    public static final String BASE_URL_SETTING = "rss.base.url";
    public static final String DEFAULT_BASE_URL = "https://rss.horoscope.example/";

    public interface RssFeedListener {
        void onFeedLoaded(List<RssFeedModel> rssFeedModels);
    }

    private final String url;
    private final RssFeedListener listener;

    /** The url is the feed's path on the feeds' server. */
    public RssFeedTask(String url, RssFeedListener listener) {
        this.url = url;
        this.listener = listener;
    }

    public void execute() {
        // The Handler is bound to the main looper, so execute can be called from any thread and
        // the listener still runs on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<RssFeedModel> items = read();
            main.post(() -> listener.onFeedLoaded(items));
        }).start();
    }

    private List<RssFeedModel> read() {
        // resolve treats url as a relative reference: a base ending in /a/ plus feed.xml gives
        // /a/feed.xml, while a url with a leading slash replaces the base path. An unresolvable
        // url gives null, which the request builder rejects inside the try, so the result is null.
        HttpUrl feed = HttpUrl.get(System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL)).resolve(url);
        // try-with-resources closes the response, and with it the body stream, after parsing ends
        // or fails.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(feed).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return parse(response.body().byteStream());
        } catch (Exception e) {
            return null;
        }
    }

    private static List<RssFeedModel> parse(InputStream in) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        // A null encoding lets the parser detect the encoding from the XML declaration or byte
        // order mark.
        parser.setInput(in, null);
        List<RssFeedModel> items = new ArrayList<>();
        // text keeps only the latest text event, so each field gets the text that came just before
        // its end tag. An empty element therefore takes the previous text event, often whitespace.
        String title = null, link = null, description = null, text = null;
        boolean inItem = false;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            // getName is null for text events, which the comparisons below tolerate because they
            // call equals on the literal.
            String name = parser.getName();
            if (event == XmlPullParser.START_TAG && "item".equals(name)) {
                // Fields are reset at each item start, so values never carry over between items.
                // The channel's own title, link and description are ignored because inItem is
                // false outside items.
                inItem = true;
                title = link = description = null;
            } else if (event == XmlPullParser.TEXT) {
                text = parser.getText();
            } else if (event == XmlPullParser.END_TAG && inItem) {
                if ("title".equals(name)) {
                    title = text;
                } else if ("link".equals(name)) {
                    link = text;
                } else if ("description".equals(name)) {
                    description = text;
                } else if ("item".equals(name)) {
                    // Fields missing from the item stay null in the model, and an item still open
                    // when the document ends is never added.
                    items.add(new RssFeedModel(title, link, description));
                    inItem = false;
                }
            }
        }
        return items;
    }
}
