/*
 * Builds a WebView in code as the whole content, with no layout file, and loads the "url" extra.
 * The plain WebViewClient keeps followed links inside this view rather than handing them to a
 * browser.
 */
package com.lorsalix.kannadapanchanga.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the web page named by the extra "url".
 */
public class TempleViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
