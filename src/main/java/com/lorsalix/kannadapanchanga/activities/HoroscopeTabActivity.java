/*
 * Lets the user pick one of twelve zodiac signs and opens that sign's horoscope for a daily,
 * monthly or yearly period. The period comes from the launching intent's "RasiTag" extra and sets
 * both the feed url and the toolbar title. A tap on a sign tile stores the sign and, if the device
 * is online, shows a progress dialog and runs RssFeedTask on that url. The task reports back
 * through onFeedLoaded, which takes the entry at the sign's index and passes it, with the period
 * and sign, to TodayRasi. The base context is wrapped in the saved language before onCreate, so
 * every string is resolved in that language.
 */
package com.lorsalix.kannadapanchanga.activities;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import tasks.RssFeedTask;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lorsalix.bengalipanchang.R;
import com.lorsalix.kannadapanchanga.InterstitialAdHelper;
import com.lorsalix.kannadapanchanga.Utills.Utility;
import com.lorsalix.kannadapanchanga.models.RssFeedModel;

import java.util.List;
import java.util.Locale;

import evtetor.AppConfig;
import evtetor.PeriodType;
import evtetor.ZodiacSign;

public class HoroscopeTabActivity extends BaseActivityCompact
        implements View.OnClickListener, RssFeedTask.RssFeedListener {
    /**
     * One tile per sign. In onCreate each tile gets this activity as its click listener, and
     * onClick maps the tile's id to a ZodiacSign.
     */
    private LinearLayout mithunLayout;
    private LinearLayout meshLayout;
    private LinearLayout rishabhLayout;
    private LinearLayout karkLayout;
    private LinearLayout singhLayout;
    private LinearLayout kanyaLayout;
    private LinearLayout tulaLayout;
    private LinearLayout viruchikLayout;
    private LinearLayout dhanuLayout;
    private LinearLayout makarLayout;
    private LinearLayout kumbhLayout;
    private LinearLayout meenLayout;
    Toolbar toolbar;
    /**
     * Stays DAILY when the launching intent has no "RasiTag" extra.
     */
    private PeriodType horoscopePeriod = PeriodType.DAILY;
    /**
     * Set by loadHoroscope before the feed task starts and read by onFeedLoaded, so it always
     * holds the most recently tapped sign.
     */
    private ZodiacSign rasi;
    /**
     * Stays null until configureForPeriod picks one of the three feed urls, and is handed to every
     * RssFeedTask.
     */
    private String url = null;
    /**
     * Replaced by a new dialog on each load. Because the field holds only the latest dialog, the
     * lifecycle methods dismiss only that one.
     */
    ProgressDialog progressDialog;
    /**
     * Assigned in wrapContextWithLanguage, which runs from attachBaseContext before onCreate.
     */
    private SharedPreferences preferences;
    private AdView adView;

    private void initViews() {
        mithunLayout = findViewById(R.id.mithun_layout);
        meshLayout = findViewById(R.id.mesh_layout);
        rishabhLayout = findViewById(R.id.rishabh_layout);
        karkLayout = findViewById(R.id.kark_layout);
        singhLayout = findViewById(R.id.singh_layout);
        kanyaLayout = findViewById(R.id.kanya_layout);
        tulaLayout = findViewById(R.id.tula_layout);
        viruchikLayout = findViewById(R.id.viruchik_layout);
        dhanuLayout = findViewById(R.id.dhanu_layout);
        makarLayout = findViewById(R.id.makar_layout);
        kumbhLayout = findViewById(R.id.kumbh_layout);
        meenLayout = findViewById(R.id.meen_layout);

        // The banner starts loading as soon as the views are bound, and onDestroy destroys it.
        adView = findViewById(R.id.adView);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    /**
     * Writes toolbar's title, so it must run after toolbar is assigned in onCreate. A PeriodType
     * with no case here leaves url and the title unchanged.
     */
    private void configureForPeriod() {
        Intent intent = getIntent();
        if (intent.hasExtra("RasiTag")) {
            // The extra must have been stored as a PeriodType, or this cast fails.
            horoscopePeriod = (PeriodType) intent.getSerializableExtra("RasiTag");
        }
        switch (horoscopePeriod) {
            case DAILY:
                url = getResources().getString(R.string.url_daily);
                toolbar.setTitle(getResources().getString(R.string.today_horoscope));
                break;
            case MONTH:
                url = getResources().getString(R.string.url_month);
                toolbar.setTitle(getResources().getString(R.string.monthly_horoscope));
                break;
            case YEAR:
                url = getResources().getString(R.string.url_year);
                toolbar.setTitle(getResources().getString(R.string.yearly_horoscope));
                break;
        }
    }

    /**
     * The dialog cannot be cancelled by the user, so it stays up until onFeedLoaded or a lifecycle
     * callback dismisses it.
     */
    private void showProgressDialog() {

        progressDialog = new ProgressDialog(HoroscopeTabActivity.this, R.style.MyAlertDialogStyle);
        progressDialog.setIndeterminate(false);
        progressDialog.setMessage("Please wait ...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Stores the sign first, even when offline, so that onFeedLoaded reads the sign whose tile
     * started the request. When offline, only the no-internet notice is shown and no task runs.
     */
    private void loadHoroscope(ZodiacSign rasi) {
        this.rasi = rasi;

        boolean isInternet = Utility.isOnline(HoroscopeTabActivity.this);
        if (isInternet) {
            showProgressDialog();
            // Passes this activity as the listener, so the task's result arrives in onFeedLoaded.
            RssFeedTask rssFeedTask = new RssFeedTask(url, HoroscopeTabActivity.this);
            rssFeedTask.execute();
        } else {
            Utility.showNoInternet(HoroscopeTabActivity.this);
        }

    }

    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, so resources loaded later use the saved language.
        super.attachBaseContext(wrapContextWithLanguage(base));
    }

    /**
     * Reads "Language" from the private "pref" file, defaulting to "bn". It also makes that locale
     * the JVM default, then applies it through the path that suits the SDK level.
     */
    private Context wrapContextWithLanguage(Context context) {
        preferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        String languageName = preferences.getString("Language", "bn");
        Locale locale = new Locale(languageName);
        Locale.setDefault(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateConfigurationApi24(context, locale);
        } else {
            return updateConfigurationLegacy(context, locale);
        }
    }

    /**
     * On API 24 and later, sets the locale on the configuration and returns a new context built
     * from it, which becomes the activity's base context.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private Context updateConfigurationApi24(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Before API 24, changes the configuration of the context's own Resources in place and returns
     * the same context.
     */
    private Context updateConfigurationLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    /**
     * Builds the TodayRasi intent with the period and sign. It adds "content" only when the list
     * exists, is long enough and holds a non-null entry at rasi.value(). For example, a sign whose
     * value() is 3 needs at least four entries.
     */
    @Override
    public void onFeedLoaded(List<RssFeedModel> rssFeedModels) {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Intent rasiIntent = new Intent(getApplicationContext(), TodayRasi.class);
        rasiIntent.putExtra("RasiTag", horoscopePeriod);
        rasiIntent.putExtra("Rasi", rasi);
        // The feed list is indexed by rasi.value(), so its order must match the ZodiacSign values.
        // A feed too short to hold the sign gives no content.
        if (rssFeedModels != null && rssFeedModels.size() > rasi.value())
            if (rssFeedModels.get(rasi.value()) != null) {
                rasiIntent.putExtra("content", rssFeedModels.get(rasi.value()).description);
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        // TodayRasi is started whether or not content was found.
        startActivity(rasiIntent);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is counted in AppConfig before the activity finishes.
        AppConfig.getInstance();
        AppConfig.counter++;
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // An id not listed here does nothing, and no request starts.
        switch (view.getId()) {
            case R.id.mithun_layout:
                loadHoroscope(ZodiacSign.Mithuna);
                break;
            case R.id.mesh_layout:
                loadHoroscope(ZodiacSign.Mesha);
                break;
            case R.id.rishabh_layout:
                loadHoroscope(ZodiacSign.Vrishabha);
                break;
            case R.id.kark_layout:
                loadHoroscope(ZodiacSign.Karkataka);
                break;
            case R.id.singh_layout:
                loadHoroscope(ZodiacSign.Simha);
                break;
            case R.id.kanya_layout:
                loadHoroscope(ZodiacSign.Kanya);
                break;
            case R.id.tula_layout:
                loadHoroscope(ZodiacSign.Thula);
                break;
            case R.id.viruchik_layout:
                loadHoroscope(ZodiacSign.Vrishchika);
                break;
            case R.id.dhanu_layout:
                loadHoroscope(ZodiacSign.Dhanu);
                break;
            case R.id.makar_layout:
                loadHoroscope(ZodiacSign.Makara);
                break;
            case R.id.kumbh_layout:
                loadHoroscope(ZodiacSign.Kumba);
                break;
            case R.id.meen_layout:
                loadHoroscope(ZodiacSign.Meena);
                break;
        }
    }

    /**
     * Order matters: the layout comes first, then the toolbar, then initViews, then
     * configureForPeriod (which sets the toolbar title), and then the click listeners. The dialog
     * built here is only given a message and is never shown in this method.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horoscope_tab);
        InterstitialAdHelper.initializeAds(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Ad ..");
        toolbar = findViewById(R.id.toolbar);
        // The navigation arrow goes through onBackPressed, so it is counted the same way as the
        // system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        initViews();
        configureForPeriod();

        mithunLayout.setOnClickListener(this);
        meshLayout.setOnClickListener(this);
        rishabhLayout.setOnClickListener(this);
        karkLayout.setOnClickListener(this);
        singhLayout.setOnClickListener(this);
        kanyaLayout.setOnClickListener(this);
        tulaLayout.setOnClickListener(this);
        viruchikLayout.setOnClickListener(this);
        dhanuLayout.setOnClickListener(this);
        makarLayout.setOnClickListener(this);
        kumbhLayout.setOnClickListener(this);
        meenLayout.setOnClickListener(this);
    }

    /**
     * Destroys the banner and clears the field, and also dismisses any dialog still open.
     */
    @Override
    protected void onDestroy() {
        if (adView != null)
            adView.destroy();
        adView = null;
        if (progressDialog != null)
            progressDialog.dismiss();

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (progressDialog != null)
            progressDialog.dismiss();
        super.onPause();
    }

    /**
     * Coming back from TodayRasi passes through onRestart, onStart and onResume. Each of them
     * dismisses the loading dialog left from the request.
     */
    @Override
    protected void onRestart() {
        if (progressDialog != null)
            progressDialog.dismiss();
        super.onRestart();
    }

    @Override
    protected void onResume() {
        if (progressDialog != null)
            progressDialog.dismiss();
        super.onResume();
    }

    @Override
    protected void onStart() {
        if (progressDialog != null)
            progressDialog.dismiss();
        super.onStart();
    }

    @Override
    protected void onStop() {
        if (progressDialog != null)
            progressDialog.dismiss();
        super.onStop();
    }
}
