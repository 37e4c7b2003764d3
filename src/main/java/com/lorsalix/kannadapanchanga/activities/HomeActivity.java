/*
 * The main screen. It applies the stored language before creation, and in onCreate it schedules
 * notifications through AlarmReceiver from the saved switch, counts launches, may show a rate
 * dialog, installs HomeFragment and starts remote config. The language and notification toggles in
 * the options menu write to the "pref" preferences. A language change recreates the activity so
 * that attachBaseContext applies the new locale. onPrepareOptionsMenu redraws both menu icons from
 * the stored state, and the back key asks for confirmation before the activity closes.
 */
package com.lorsalix.kannadapanchanga.activities;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lorsalix.bengalipanchang.R;
import com.lorsalix.kannadapanchanga.InterstitialAdHelper;
import com.lorsalix.kannadapanchanga.Utills.Utility;
import com.lorsalix.kannadapanchanga.models.ActiveDateModel;
import com.lorsalix.kannadapanchanga.notification.AlarmReceiver;

import analytics.Analytics;

import app.home.HomeFragment;

import java.util.Calendar;
import java.util.Locale;

import language.LanguageState;

import evtetor.PrefsStore;

import repository.Repository;

import com.google.android.gms.tasks.Task;

import app.remoteconfig.ConfigUpdate;
import app.remoteconfig.ConfigUpdateListener;
import app.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * This is the LandingUI Activity for presenting evtetor details and navigation ui.
 * ActiveDateModel is the model class for a specific date holding on current selected date.
 */
public class HomeActivity extends BaseActivityCompact {

    HomeFragment homeFragment;
    SharedPreferences prefs;
    boolean notificationEnabled;
    int launchCount;
    private String lastPopupDate;
    private boolean flagSetting;

    private FirebaseRemoteConfig remoteConfig;

    /**
     * Only logs whether the fetch task succeeded; the fetched values are not read here.
     */
    private static void logFetchResult(Task<Boolean> result) {
        if (result.isSuccessful()){
            Log.d("RemoteConfig", " RC Success");
        }else {
            Log.d("RemoteConfig", "RC failed");
        }
    }

    private ActiveDateModel activeDate;

    private void initRemoteConfig() {
        // Sets a minimum fetch interval of 30, then fetches and activates. The completion listener
        // is tied to this activity, and a second listener activates later updates as they arrive.
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // Note: Lower values will require less time to get update, but will consume more user data
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchInterval(30L)
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);

        // Fetch and activate the remote values.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this,
                        HomeActivity::logFetchResult);

        remoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener() {
            @Override
            public void onUpdate(ConfigUpdate configUpdate) {
                Log.d("RemoteConfig", "Updated Keys: " + configUpdate.getUpdatedKeys());
                // Activate updates when they occur
                remoteConfig.activate()
                        .addOnCompleteListener(task -> logParametersUpdated(task));
            }

            private static void logParametersUpdated(Task<Boolean> task) {
                Log.d("RemoteConfig", " RC parameters updated : " + task.getResult());
            }

            @Override
            public void onError(FirebaseRemoteConfigException error){
                Log.d("RemoteConfig", error.getCode().toString(), error);
            }
        });
    }

    private void refreshLocaleState() {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The repository is reloaded before the locale is applied, since this runs before onCreate
        // on every creation, including after recreate().
        Repository.Companion.getInstance().reload(this);
        super.attachBaseContext(applyLocaleContext(newBase));
    }

    /**
     * Reads "Language" from "pref" with "bn" as the fallback, sets it as the process default
     * locale and tells ActiveDateModel about the change. It then returns a context that carries
     * the locale: a new configuration context on API 24 and later, or the same base with its
     * resources updated on older versions.
     */
    private Context applyLocaleContext(Context base) {
        prefs = base.getSharedPreferences("pref", Context.MODE_PRIVATE);
        String lang = prefs.getString("Language", "bn");
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);

        // Runs on every attach and every menu language switch, so ActiveDateModel's
        // locale-dependent output follows the stored choice.
        ActiveDateModel.getmInstace().onLocaleChange();
        refreshLocaleState();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createLocaleContextApi24(base, locale);
        }
        return updateLocaleLegacy(base, locale);
    }

    @TargetApi(Build.VERSION_CODES.N)
    private Context createLocaleContextApi24(Context base, Locale locale) {
        Configuration config = base.getResources().getConfiguration();
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }

    @SuppressWarnings("deprecation")
    private Context updateLocaleLegacy(Context base, Locale locale) {
        Resources res = base.getResources();
        Configuration config = res.getConfiguration();
        config.locale = locale;
        res.updateConfiguration(config, res.getDisplayMetrics());
        return base;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
            // Null is passed instead of the saved state, so nothing is restored by the framework
            // and the fragment below is always installed fresh.
            super.onCreate(null);
        setContentView(R.layout.activity_home);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        InterstitialAdHelper.initializeAds(this);
        activeDate = ActiveDateModel.getmInstace();
        //App preferences
        prefs = getSharedPreferences("pref",Context.MODE_PRIVATE);
        // Notifications default to on when the switch has never been saved, and the alarm is set
        // up or cancelled to match on each creation.
        notificationEnabled = prefs.getBoolean("enable_notification", true);
        AlarmReceiver.schedule(this, notificationEnabled);
        launchCount = prefs.getInt(Utility.PREF_LAUNCH_COUNT, 0);
        flagSetting = prefs.getBoolean(Utility.PREF_FLAG_SETTING, false);
        lastPopupDate= prefs.getString(Utility.PREF_LAST_POPUP_DATE, null);

        // Month and day without the year, with MONTH counted from zero, so the fifth of March
        // gives "2 5". This keeps the rate prompt to at most once per calendar day.
        String currentDate = Calendar.getInstance().get(Calendar.MONTH)+ " "+Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // The launch count is read before it is incremented, so the first launch (count 0) never
        // reaches the prompt.
        if(launchCount >=1 && (lastPopupDate==null || !lastPopupDate.equals(currentDate))) {

            // The date is stored even when the "rate_popup" flag is off, so turning the flag on
            // later still waits for a new day.
            if(PrefsStore.getPrefBoolean(getBaseContext(), "rate_popup")) {
                Utility.showRateDialog(this);
            }
            prefs.edit().putString(Utility.PREF_LAST_POPUP_DATE, currentDate).commit();
        }

        // commit() writes synchronously, so the new count is on disk before the rest of onCreate
        // runs.
        prefs.edit().putInt(Utility.PREF_LAUNCH_COUNT, launchCount + 1).commit();

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only shows a fixed snackbar message; the action has no listener.
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

        setTitle(activeDate.getTitleFormat(this));
        homeFragment = HomeFragment.Companion.newInstance();
        // replace() swaps in a new HomeFragment on every creation; because no saved state reaches
        // super.onCreate, no older fragment is restored alongside it.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_main, homeFragment).commit();
        initRemoteConfig();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The shared language state follows the stored choice.
        LanguageState.getInstance().setLocalLanguage(!prefs.getString("Language","bn").equalsIgnoreCase("en"));
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.e("HomeActivity","onNewIntent: ");
        super.onNewIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            // The toggle goes "bn" to "en" and any other value to "bn". The default here is "bn",
            // as in applyLocaleContext.
            if(prefs.getString("Language","bn").equalsIgnoreCase("bn")) {
                Analytics.getInstance(this).logEvent("LANGUAGE_SWITCH", "ENGLISH");
                prefs.edit().putString("Language","en").apply();
                // The returned context is discarded. This call sets the default locale and
                // refreshes ActiveDateModel, and recreate() then rebuilds the activity through
                // attachBaseContext with the new language.
                applyLocaleContext(this);
                recreate();
                LanguageState.getInstance().setLocalLanguage(false);
            } else {
                Analytics.getInstance(this).logEvent("LANGUAGE_SWITCH", "LOCAL");
                prefs.edit().putString("Language","bn").apply();
                applyLocaleContext(this);
                recreate();
                LanguageState.getInstance().setLocalLanguage(true);
            }
        }

        if (id == R.id.action_notification) {
            // Checkable items are not toggled by the framework, so the state is flipped here
            // before it is read.
            item.setChecked(!item.isChecked());
            if(item.isChecked())
            {
                Analytics.getInstance(this).logEvent("NOTIFICATION_SWITCH", "ON");
                notificationEnabled=true;
            }
            else {
                Analytics.getInstance(this).logEvent("NOTIFICATION_SWITCH","OFF");
                notificationEnabled=false;
            }
            // The choice is saved, and the icon follows the checked state.
            prefs.edit().putBoolean("enable_notification", notificationEnabled).apply();
            // Rescheduling right away makes the saved switch take effect without waiting for the
            // next launch.
            AlarmReceiver.schedule(this, notificationEnabled);
            final StateListDrawable stateListDrawable = (StateListDrawable) getResources().getDrawable(R.drawable.selector_notification);
            // Feeding the selector a checked or empty state and taking its current drawable picks
            // the on or off icon.
            int [] state = {item.isChecked()?android.R.attr.state_checked:android.R.attr.state_empty};
            stateListDrawable.setState(state);
            item.setIcon(stateListDrawable.getCurrent());
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("HomeActivity","onPause: ");
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem notification = menu.findItem(R.id.action_notification);
        // Runs each time the menu is prepared, so the icons are rebuilt from notificationEnabled
        // and the stored language rather than kept from the last click.
        notification.setChecked(notificationEnabled);
        final StateListDrawable notificationDrawable = (StateListDrawable) getResources().getDrawable(R.drawable.selector_notification);
        int [] notificationState = {notification.isChecked()?android.R.attr.state_checked:android.R.attr.state_empty};
        notificationDrawable.setState(notificationState);
        notification.setIcon(notificationDrawable.getCurrent());

        MenuItem language = menu.findItem(R.id.action_settings);
        // The item counts as checked when the stored language is English.
        language.setChecked(prefs.getString("Language","bn").equalsIgnoreCase("en"));
        final StateListDrawable languageDrawable = (StateListDrawable) getResources().getDrawable(R.drawable.selector_language);
        int [] languageState = {language.isChecked()?android.R.attr.state_checked:android.R.attr.state_empty};
        languageDrawable.setState(languageState);
        language.setIcon(languageDrawable.getCurrent());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("HomeActivity","onRestart: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("HomeActivity","onResume: ");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("HomeActivity","onStart: ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("HomeActivity","onStop: ");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Back never closes this screen directly; the activity finishes only through the dialog's
        // yes button.
        showQuitDialog();
    }

    public void showQuitDialog()
    {
        final Dialog quitDialog=new Dialog(HomeActivity.this, R.style.Theme_Dialog);
        quitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        quitDialog.setContentView(R.layout.dialog_app_quit);
        // Cancelable, so the back key closes only the dialog and leaves the activity open.
        quitDialog.setCancelable(true);
        Button yesButton= quitDialog.findViewById(R.id.btn_yes);
        Button noButton= quitDialog.findViewById(R.id.btn_no);

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quitDialog.dismiss();
                // Dismissing before finish() keeps the dialog from outliving its activity window.
                finish();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quitDialog.dismiss();
            }
        });
        quitDialog.show();

    }

}
