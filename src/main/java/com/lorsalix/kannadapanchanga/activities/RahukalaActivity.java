/*
 * Applies the saved language in attachBaseContext, before onCreate, so the toolbar title and the
 * fragment's strings resolve in that language; onCreate then sets up the toolbar and puts the day
 * fragment in place.
 */
package com.lorsalix.kannadapanchanga.activities;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.lorsalix.bengalipanchang.R;

import app.home.EvtetorDayFragment;

import app.listener.DayActionListener;

import java.util.Locale;

/**
 * Hosts a EvtetorDayFragment under a toolbar titled for Rahukala, using the language saved in
 * preferences.
 */
public class RahukalaActivity extends BaseActivityCompact implements DayActionListener {
    private Toolbar toolbar;
    private SharedPreferences preferences;

    /**
     * Reads "Language" from the private "pref" file, defaulting to "bn". It sets that locale as
     * the JVM default too, then chooses the update path by SDK level.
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
     * On API 24 and later, returns a new context built from the configuration with the locale
     * applied.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private Context updateConfigurationApi24(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Before API 24, updates the context's Resources in place and returns the same context.
     */
    private Context updateConfigurationLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_rahukala);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.rahukal_text));
        // The navigation arrow follows the same path as the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace is used, not add, so the container holds a single EvtetorDayFragment.
        transaction.replace(R.id.rahukal_layout, EvtetorDayFragment.Factory.create());
        // commit schedules the transaction, so the fragment is attached after onCreate returns
        // rather than immediately.
        transaction.commit();
    }

    /**
     * Runs before onCreate, so every resource lookup in this activity uses the wrapped context.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(wrapContextWithLanguage(base));
    }
}
