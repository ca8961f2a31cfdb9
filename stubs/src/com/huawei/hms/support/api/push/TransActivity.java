package com.huawei.hms.support.api.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Huawei Push's TransActivity (push kit, not served here): the see-through activity a push
 * notification's click starts from Android 11 on. It hands the click intent on as the broadcast that
 * earlier Android versions send directly (same action and extras, to the app's own package), then closes.
 */
public class TransActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            Intent click = new Intent(intent);
            click.setComponent(null);
            click.setPackage(getPackageName());
            sendBroadcast(click);
        }
        finish();
    }
}
