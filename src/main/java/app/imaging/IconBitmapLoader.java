package app.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Hands out the festival and fasting icons as bitmaps: a cached one at once, otherwise null while
 * the icon is drawn off the main thread, after which the callback hears of it.
 */
public class IconBitmapLoader implements IconBitmapTask.Callback {
    /**
     * Shared by every loader; with sizeOf not overridden, 64 counts bitmaps, not bytes.
     */
    private static final LruCache<Integer, Bitmap> CACHE = new LruCache<>(64);
    /**
     * One thread, so icons are drawn one at a time in the order requested.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final IconBitmapTask.Callback callback;
    private final Context context;
    private final Set<Integer> loading = new HashSet<>();

    public IconBitmapLoader(IconBitmapTask.Callback callback, Context context) {
        this.callback = callback;
        // The application context, so queued tasks hold no activity.
        this.context = context.getApplicationContext();
    }

    /**
     * The icon's bitmap, or null while it is being drawn. Vector and bitmap resources are drawn
     * alike, so isVector only names the kind.
     */
    public Bitmap getBitmap(int resourceId, int position, boolean isVector) {
        Bitmap cached = CACHE.get(resourceId);
        // -1 is "no icon".
        if (cached == null && resourceId != -1 && loading.add(resourceId)) {
            EXECUTOR.execute(new IconBitmapTask(context, resourceId, position, this));
        }
        return cached;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, int resourceId, int position) {
        CACHE.put(resourceId, bitmap);
        // Cached before removal, so a later getBitmap finds the bitmap instead of queuing again.
        loading.remove(resourceId);
        callback.onBitmapLoaded(bitmap, resourceId, position);
    }
}
