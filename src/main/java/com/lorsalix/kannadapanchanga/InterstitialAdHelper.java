/*
 * Loads and shows full-screen interstitial ads, and sizes adaptive banner ads. Load state lives in
 * adLoaded and adLoading, which loadInterstitial sets and the InterstitialLoadCallback it creates
 * updates, while the loaded ad itself is stored on the BaseActivityCompact, so each Context passed
 * in must be such an activity. maybeShowInterstitial acts only on every sixth call and only while
 * adEnabled is true. showInterstitialWithListener shows a ready ad, or calls the listener straight
 * away when none is ready, so the caller's next step still runs. Each shown ad starts a new load,
 * and release and onPause remove showAdRunnable from handler.
 */
package com.lorsalix.kannadapanchanga;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lorsalix.bengalipanchang.R;
import com.lorsalix.kannadapanchanga.activities.BaseActivityCompact;

import java.util.Arrays;
import java.util.List;

public class InterstitialAdHelper {


    boolean adLoaded = false;
    boolean adLoading = false;
    boolean adEnabled = false;
    String adUnitId = null;

    AdRequest adRequest;
    /**
     * Counts calls to maybeShowInterstitial; only multiples of 6 go on to show or load.
     */
    int showCount;
    /**
     * Called by AdContentCallback when a shown ad is dismissed or fails to show, and by
     * showInterstitial when the activity holds no ad.
     */
    AdDismissListener dismissListener = null;

    Runnable showAdRunnable = new Runnable() {
        @Override
        public void run() {
            // The owner activity comes from loadingDialog, which both constructors tie to the
            // activity they were given.
            BaseActivityCompact activity = (BaseActivityCompact)loadingDialog.getOwnerActivity();
            if(activity!=null && !activity.isFinishing() &&
                    !activity.isDestroyed()
            ){
                if(loadingDialog!=null && loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
            }
            InterstitialAd interstitialAd = activity.interstitialAd;
            if(interstitialAd!=null) {
                interstitialAd.show(activity);
                // A new load starts right after show, so the next ad is fetched while this one is
                // on screen.
                loadInterstitial(activity);
            }
        }
    };

    Handler handler = new Handler(Looper.getMainLooper());
    ProgressDialog loadingDialog ;

    public interface AdDismissListener{
        void dismiss();
    }



    public InterstitialAdHelper(Context context){
        this.adUnitId = context.getString(R.string.full_ad_unit_id);
        this.adRequest = new AdRequest.Builder().build();
        this.showCount = 0 ;
        this.dismissListener = null;
        loadingDialog = new ProgressDialog(context);
        // The cast means the context must be an Activity, or construction fails with
        // ClassCastException.
        loadingDialog.setOwnerActivity((Activity)context);
        loadingDialog.setMessage("Loading Ad ..");
    }

    public InterstitialAdHelper(Context context, String adUnitId){
        // Unlike the first constructor, the unit id comes from the caller rather than the
        // full_ad_unit_id string.
        this.adUnitId = adUnitId;
        this.adRequest = new AdRequest.Builder().build();
        this.showCount = 0 ;
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setOwnerActivity((Activity)context);
        loadingDialog.setMessage("Loading Ad ..");
    }




    /**
     * Uses the adUnitId argument, not the helper's own, and a fresh request for each banner.
     */
    public void loadBannerAd(AdView mAdView, Activity activity, String adUnitId){
        mAdView.setAdUnitId(adUnitId);
        mAdView.setAdSize(getAdSize(mAdView.getContext(), activity));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    private AdSize getAdSize(Context context, Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to dp, e.g. 1080 px at density 2.75 gives 392.7, truncated to 392.
        int adWidth = (int) (widthPixels / density);

        // Determine the optimal ad size from the ad width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * MobileAds.initialize returns before initialization completes, and the empty listener ignores
     * its status; the request configuration is set right after the call.
     */
    public static void initializeAds(Context context){
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

    }

    private void showInterstitial(Activity context) {
        BaseActivityCompact activity = (BaseActivityCompact)context;
        InterstitialAd interstitialAd = activity.interstitialAd;
        if(interstitialAd!=null){
            interstitialAd.show(context);
            // Clearing the stored ad means a second call cannot show the same ad before the new
            // load arrives; if adLoaded is still true meanwhile, the else branch lets the caller
            // continue through dismissListener.
            activity.interstitialAd = null;
            loadInterstitial(context);
        }else if(dismissListener!=null){
            dismissListener.dismiss();
        }
    }

    private void loadInterstitial(Context context){

        Log.d("AdModule", "loadInterstatialAd: loaded");

        AdRequest adRequest = new AdRequest.Builder().build();
        BaseActivityCompact activity = (BaseActivityCompact)context;
        // Set before the request so later calls do not start a second load;
        // InterstitialLoadCallback clears it on success or failure.
        adLoading = true;
        InterstitialAd.load(activity, adUnitId, adRequest, new InterstitialLoadCallback(this,activity));
    }

    public void maybeShowInterstitial(Activity context){
        showCount++;
        // For example calls 1 to 5 return here and call 6 goes on, then 12, 18 and so on.
        if(showCount%6!=0){
            return;
        }
        if(!adEnabled){
            return;
        }

        if(adLoaded){
            showInterstitial(context);
        } else if(!adLoading){
            loadInterstitial(context);
        }
    }

    public void showInterstitialWithListener(Activity context, AdDismissListener listener){
        // The listener runs in every branch: after the ad closes through AdContentCallback, or at
        // once when no ad is loaded.
        if(adLoaded){
            dismissListener = listener;
            showInterstitial(context);
        } else if(!adLoading){
            if(listener!=null){
                listener.dismiss();
            }
            loadInterstitial(context);
        } else {
            if(listener!=null){
                listener.dismiss();
            }
        }
    }

    public boolean dismissLoadingDialogIfShowing(){
        // Returns true only when a showing dialog was dismissed for an activity that is still
        // alive.
        Activity activity = loadingDialog.getOwnerActivity();
        if(activity!=null && !activity.isFinishing() &&
                !activity.isDestroyed()
        ){
            if(loadingDialog!=null && loadingDialog.isShowing()){
                loadingDialog.dismiss();
                return true;
            }
        }
        return false;
    }

    public void release(){
        if(handler!=null){
            // Removes a pending showAdRunnable so it cannot run after the activity goes away.
            handler.removeCallbacks(showAdRunnable);
            handler = null;
        }
        loadingDialog = null;
    }
    public void onPause(){
        Log.e("AdModule", "onPause: " );
        handler.removeCallbacks(showAdRunnable);
    }
}
