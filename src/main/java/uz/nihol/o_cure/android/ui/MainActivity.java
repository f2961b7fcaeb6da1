/*
 * Shows a screen whose text view and button drive Firebase Analytics. onCreate obtains the
 * FirebaseAnalytics instance, sets a user property and wires the views, and onResume reports the
 * current screen name. The two send methods log events built from fixed string parameters and
 * write a marker into statusText. Both send methods and onResume rely on analytics and statusText,
 * which only onCreate assigns.
 */
package uz.nihol.o_cure.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;

import uz.nihol.o_cure.android.R;

public class MainActivity extends AppCompatActivity {

    // Google-Analytics
    public FirebaseAnalytics analytics;

    public TextView statusText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        this.statusText = findViewById(R.id.textView);
        // The listener reads analytics, which is assigned a few lines below; this works because a
        // click is only delivered after onCreate has returned.
        statusText.setOnClickListener(v -> sendPredefineEvent(statusText));
        View button = findViewById(R.id.btn1);
        button.setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), AppActivity.class));
        });
        analytics = FirebaseAnalytics.getInstance(MainActivity.this);

        /**
         * Google-Analytics-UserProperty
         */
        String prop = "favorite_food";
        String value = "Pizza";
        analytics.setUserProperty(prop, value);
        // The label shows only the property name, not its value.
        statusText.setText(String.format("UserProperty: %s", prop));
    }

    @Override
    public void onResume() {
        super.onResume();
        String screenName = "CurrentScreen: " + MainActivity.class.getSimpleName();
        // Passing null as the class override lets Firebase record this activity's own class name
        // alongside the given screen name.
        analytics.setCurrentScreen(this, screenName, null);
    }

    public void sendCustomEvent(View v) {
        String itemType = "Image";
        String title = "Android 7.0 Nougat";

        Bundle param = new Bundle();
        param.putString("content_type", itemType);
        param.putString("full_text", title);

        analytics.logEvent("share_image", param);
        statusText.setText("sent_custom");
    }

    public void sendPredefineEvent(View v) {
        String id = "12345";
        String itemName = "Nougat";
        String itemType = "Image";
        String currency = "THB";
        String transactionId = "111";
        String value = "300";

        Bundle params = new Bundle();
        params.putString("item_id", id);
        params.putString("item_name", itemName);
        params.putString("content_type", itemType);
        params.putString("currency", currency);
        params.putString("transaction_id", transactionId);
        params.putString("value", value);

        analytics.logEvent("select_content", params);
        statusText.setText("sent_predefine");
    }
}
