// Stand-in for FolioReader (not served here): the EPUB reading screen; this plain stand-in only shows the path of the book it was asked to open, written from this app's callers only.
package com.folioreader.ui.folio.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class FolioActivity extends AppCompatActivity {
    public enum EpubSourceType { RAW, ASSETS, SD_CARD }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("com.folioreader.epub_asset_path"));
        setContentView(text);
    }
}
