package solretia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launch screen shown instead of the splash while a push message has blocked this installation
 * (PushNotificationHandler.checkPushEnabled): it only tells the user the app is blocked.
 */
public class AlternateLaunchActivity extends AppCompatActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AlternateLaunchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alternate_launch);
        TextView message = findViewById(R.id.blockedMessage);
        message.setText(R.string.appBlockedMessage);
    }
}
