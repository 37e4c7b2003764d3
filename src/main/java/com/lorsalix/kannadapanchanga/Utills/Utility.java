/*
 * Static helpers that the screens call for titles, ads, dialogs, intents, assets and device
 * checks; the class keeps no state of its own. Results go back to screens through AdsHost, which a
 * host activity implements. The year spinner reaches its host by casting the activity. reloadAds
 * casts its context to BaseActivityCompact and stores the loaded ad in that activity's rewardedAd
 * field.
 */
package com.lorsalix.kannadapanchanga.Utills;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.music.FileStorage;

import com.lorsalix.bengalipanchang.R;
import com.lorsalix.kannadapanchanga.CalendarApplication;
import com.lorsalix.kannadapanchanga.InterstitialAdHelper;
import com.lorsalix.kannadapanchanga.activities.BaseActivityCompact;
import model.NotificationModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Shared helpers of the app's screens.
 */
public class Utility {

    private static final String TAG = "Utility";

    public static final String PREF_LAUNCH_COUNT = "launch_count";
    public static final String PREF_FLAG_SETTING = "flag_setting";
    public static final String PREF_LAST_POPUP_DATE = "last_popup_date";

    /**
     * A screen that takes a year from its year spinner, or a rewarded ad's outcome.
     */
    public interface AdsHost {
        /**
         * Every callback defaults to doing nothing, so a host overrides only the ones it uses.
         */
        default void onYearSelected(String year) {
        }

        default void onRewardedClick() {
        }

        /**
         * Runs when the reward dialog is declined or dismissed.
         */
        default void hideProgress() {
        }
    }

    /**
     * Shows the screen's title, and makes its menu button go back.
     */
    public static void setScreenTitle(Activity activity, String title) {
        // The window title and the layout's R.id.title view get the same text. A layout without a
        // title or menu view simply skips that step.
        activity.setTitle(title);
        TextView titleView = activity.findViewById(R.id.title);
        if (titleView != null) {
            titleView.setText(title);
        }
        View menu = activity.findViewById(R.id.main_menu);
        if (menu != null) {
            menu.setOnClickListener(view -> activity.onBackPressed());
        }
    }

    /**
     * Fills the year spinner with the years that have data, on the current year, and hands each
     * choice to the host.
     */
    public static void setupYearSpinner(Activity activity) {
        // The layout must contain R.id.year_Spinner; the result is used without a null check.
        Spinner spinner = activity.findViewById(R.id.year_Spinner);
        List<String> years = new ArrayList<>();
        // Years are taken in the enum's declaration order, so spinner position i maps to
        // years.get(i).
        for (CalendarYear year : CalendarYear.values()) {
            years.add(year.getValue());
        }
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, years));
        // indexOf gives -1 when the current year is not among the values, and Math.max turns that
        // into 0. With values "2024" and "2025" during 2026, for example, the first entry is
        // selected.
        spinner.setSelection(Math.max(0, years.indexOf(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)))));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The activity is cast to AdsHost at each selection, so a host that does not implement
            // it fails here with ClassCastException. The spinner also reports its starting
            // selection once laid out.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((AdsHost) activity).onYearSelected(years.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public static void initAds(Activity activity) {
        // The completion listener does nothing; callers do not wait for initialization to finish.
        MobileAds.initialize(activity, status -> {
        });
    }

    /**
     * Asks for a host's native ads. The ad stand-in serves none, and the hosts keep their lists to
     * themselves, so nothing is requested.
     */
    public static void updateCounter(Activity activity, int count, int slot) {
        // Only logs. For example, count 3 at slot 1 logs "native ads wanted: 3 at 1".
        Log.d(TAG, "native ads wanted: " + count + " at " + slot);
    }

    public static void loadBannerAd(AdView adView, Activity activity) {
        // Each call creates a new InterstitialAdHelper, which loads the banner with the banner_id
        // unit from resources.
        new InterstitialAdHelper(activity).loadBannerAd(adView, activity, activity.getString(R.string.banner_id));
    }

    /**
     * The ad view must already have headline, body and call-to-action views, and each must be a
     * TextView; otherwise a cast or null access throws.
     */
    public static void populateNativeAdView(NativeAdView adView, NativeAd nativeAd) {
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        adView.setNativeAd(nativeAd);
    }

    /**
     * Loads the host activity's next rewarded ad.
     */
    public static void reloadAds(Context context) {
        // The context must be a BaseActivityCompact; any other context, such as the application,
        // fails the cast.
        BaseActivityCompact activity = (BaseActivityCompact) context;
        RewardedAd.load(activity, activity.getString(R.string.ad_unit_id), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        // Only a successful load is handled. After a failed load, the activity's
                        // rewardedAd keeps its previous value.
                        activity.rewardedAd = ad;
                    }
                });
    }

    /**
     * Offers an ad for the horoscope; the host hears the choice.
     */
    public static void showRewardDialog(Context context, AdsHost host) {
        // The positive button hands off to onRewardedClick. Both the cancel button and a back or
        // outside dismissal call hideProgress, so the host clears its progress whichever way the
        // user leaves without watching.
        new AlertDialog.Builder(context)
                .setMessage(R.string.reward_message)
                .setPositiveButton(R.string.watch_ad, (dialog, which) -> host.onRewardedClick())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> host.hideProgress())
                .setOnCancelListener(dialog -> host.hideProgress())
                .show();
    }

    public static void showRateDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, (dialog, which) -> rateApp(activity))
                .setNegativeButton(R.string.later, null)
                .show();
    }

    public static String getSavedLanguage(Context context) {
        // Reads "Language" from the "pref" file and gives "bn" when nothing was saved.
        return context.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("Language", "bn");
    }

    public static void shareApp(Context context) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The shared text is the app name followed by a store address built from the package name.
        share.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name)
                + " https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(share, context.getString(R.string.share)));
    }

    public static void rateApp(Context context) {
        // The market scheme needs an app that handles it; without one, startActivity throws
        // ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName())));
    }

    /**
     * Paints a view in a colour with the app's rounded corners.
     */
    public static void setBackgroundColor(View view, int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        // getDimension returns R.dimen.radius already converted to pixels.
        background.setCornerRadius(view.getResources().getDimension(R.dimen.radius));
        view.setBackground(background);
    }

    /**
     * The view must be an ImageView. It only gets the platform's close icon; no click handler is
     * set here.
     */
    public static void setupCloseButton(Context context, View button) {
        ((ImageView) button).setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
    }

    /**
     * One notification for several entries: the short text counts them, the long one lists them.
     */
    public static NotificationModel mergeNotifications(List<NotificationModel> list, Context context) {
        // An empty list gives null instead of a notification, so callers must check for it.
        if (list.isEmpty()) {
            return null;
        }
        StringBuilder bigText = new StringBuilder();
        for (NotificationModel model : list) {
            if (bigText.length() > 0) {
                bigText.append('\n');
            }
            // Entries "A", "B" and "C" give the long text "A\nB\nC".
            bigText.append(model.getSmallMesaage());
        }
        // Only the first entry's title is used.
        String title = list.get(0).getTitle();
        // A single entry keeps its own short text. With three entries, more_entries is formatted
        // with the first entry's text and 2, the count of the others.
        String small = list.size() == 1 ? list.get(0).getSmallMesaage()
                : context.getString(R.string.more_entries, list.get(0).getSmallMesaage(), list.size() - 1);
        return new NotificationModel(title, small, bigText.toString());
    }

    /**
     * Returns the text of an asset, or null when it can't be read.
     */
    public static String loadJson(String assetName, Context context) {
        // try-with-resources closes the asset stream on success and on failure.
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // The bytes are decoded only after everything is read. A multi-byte UTF-8 character
            // split across two 8192-byte reads therefore still decodes correctly.
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            Log.e(TAG, "loadJson: " + assetName, e);
            // A missing or unreadable asset is logged and turned into null, which callers must
            // handle.
            return null;
        }
    }

    /**
     * Whether the device has a network connection.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no network, which counts as offline.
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
        // The path is built from the application context, so callers need no Context of their own.
        return new File(FileStorage.Companion.getFilePath(filePath, fileName, CalendarApplication.getAppContext())).exists();
    }

    /**
     * Epoch seconds, as the data files hold them: every caller multiplies by 1000. -1 when the
     * text is not a number.
     */
    public static long getDateInSeconds(String date) {
        // Only strings made entirely of digits parse. For example, "1700000000" gives 1700000000,
        // while "", "-5" and " 12" give -1. A digit string beyond the long range makes parseLong
        // throw NumberFormatException.
        return date.matches("\\d+") ? Long.parseLong(date) : -1;
    }
}
