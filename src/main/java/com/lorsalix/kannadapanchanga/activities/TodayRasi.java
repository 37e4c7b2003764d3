/*
 * Shows a sign's name and its text. The period and sign arrive as serializable extras "RasiTag"
 * and "Rasi", and the text as the "content" extra.
 */
package com.lorsalix.kannadapanchanga.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsalix.bengalipanchang.R;

import evtetor.PeriodType;
import evtetor.ZodiacSign;

/**
 * One sign's horoscope for a period, as the feed gave it.
 */
public class TodayRasi extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_rasi);
        PeriodType period = (PeriodType) getIntent().getSerializableExtra("RasiTag");
        // The sign must be present, because its value() indexes rashi_array; a null extra or an
        // index past the array throws.
        ZodiacSign rasi = (ZodiacSign) getIntent().getSerializableExtra("Rasi");
        // MONTH and YEAR get their own titles. Any other period, including a missing extra, gets
        // the daily title.
        int title = period == PeriodType.MONTH ? R.string.monthly_horoscope
                : period == PeriodType.YEAR ? R.string.yearly_horoscope : R.string.today_horoscope;
        setTitle(title);
        ((TextView) findViewById(R.id.rasi_title)).setText(getResources().getStringArray(R.array.rashi_array)[rasi.value()]);
        ((TextView) findViewById(R.id.rasi_content)).setText(getIntent().getStringExtra("content"));
    }
}
