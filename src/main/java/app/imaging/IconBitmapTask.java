/*
 * Runs on an executor thread: it loads a drawable resource and draws it into a bitmap of the
 * drawable's own size. It then posts the bitmap, with its resource id and position, to the main
 * thread.
 */
package app.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

/**
 * Draws one icon resource into a bitmap off the main thread, then reports it on the main thread.
 */
public class IconBitmapTask implements Runnable {

    public interface Callback {
        void onBitmapLoaded(Bitmap bitmap, int resourceId, int position);
    }

    private final Context context;
    private final int resourceId;
    private final int position;
    private final Callback callback;

    IconBitmapTask(Context context, int resourceId, int position, Callback callback) {
        this.context = context;
        this.resourceId = resourceId;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public void run() {
        Drawable drawable = ContextCompat.getDrawable(context, resourceId);
        // Drawables with no intrinsic size report -1, and createBitmap rejects sizes below 1, so
        // such a drawable gets a 1 by 1 bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A drawable paints only within its bounds, so without this it would draw nothing.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        new Handler(Looper.getMainLooper()).post(() -> callback.onBitmapLoaded(bitmap, resourceId, position));
    }
}
