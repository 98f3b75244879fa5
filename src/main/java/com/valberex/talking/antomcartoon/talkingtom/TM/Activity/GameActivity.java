/*
 * Opens the web page named by the intent's "Link" string extra in the layout's WebView, with
 * JavaScript on. The home screen's Game card starts it, as the tests show.
 */
package com.valberex.talking.antomcartoon.talkingtom.TM.Activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.valberex.talking.antomcartoon.talkingtom.TM.R;

/** Shows the page that the "Link" extra names. */
public class GameActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("Link"));
    }
}
