package solretia;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The launch screen the splash opens instead of itself while a push message has blocked the
 * installation: it tells the user the app is blocked.
 */
@RunWith(RobolectricTestRunner.class)
public class AlternateLaunchActivityTest {

    @Test
    public void showsTheBlockedMessage() {
        Activity activity = Robolectric.buildActivity(AlternateLaunchActivity.class).setup().get();
        TextView message = activity.findViewById(R.id.blockedMessage);
        assertEquals(activity.getString(R.string.appBlockedMessage), message.getText().toString());
    }
}
