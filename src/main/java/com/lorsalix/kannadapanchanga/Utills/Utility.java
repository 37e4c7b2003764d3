package com.lorsalix.kannadapanchanga.Utills;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import app.music.FileStorage;

import com.lorsalix.bengalipanchang.R;
import com.lorsalix.kannadapanchanga.CalendarApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Shared helpers of the app's screens.
 */
public class Utility {

    private static final String TAG = "Utility";

    /**
     * Returns the text of an asset, or null when it can't be read.
     */
    public static String loadJson(String assetName, Context context) {
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            Log.e(TAG, "loadJson: " + assetName, e);
            return null;
        }
    }

    /**
     * Whether the device has a network connection.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * Tells the user that this needs the internet.
     */
    public static void showNoInternet(Context context) {
        Toast.makeText(context, R.string.no_internet, Toast.LENGTH_LONG).show();
    }

    /**
     * Whether a track has been downloaded to its place in the app's external files.
     */
    public static boolean fileExists(String filePath, String fileName) {
        return new File(FileStorage.Companion.getFilePath(filePath, fileName, CalendarApplication.getAppContext())).exists();
    }

    /**
     * Despite its name, returns epoch seconds, as the data files hold them: every caller multiplies
     * by 1000. -1 when the text is not a number.
     */
    public static long getDateInMillis(String date) {
        return date.matches("\\d+") ? Long.parseLong(date) : -1;
    }
}
