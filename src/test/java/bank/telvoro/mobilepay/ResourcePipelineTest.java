package bank.telvoro.mobilepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.telvoro.raipay.loyalty.gui.common.BssTacGdprActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The linked resources load under Robolectric: a screen of the project, started the way its own code starts it,
 * inflates its layout of src/main/res under the app's AppCompat (Material) theme.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void projectScreenInflatesItsLayoutUnderTheAppTheme() {
        // the loyalty consent view starts it from the screen that shows it
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BssTacGdprActivity.Companion.startActivity(host, "Terms", "tac");
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(BssTacGdprActivity.class.getName(), started.getComponent().getClassName());

        BssTacGdprActivity activity = Robolectric.buildActivity(BssTacGdprActivity.class, started).setup().get();
        WebView page = activity.findViewById(com.telvoro.raipay.loyalty.R.id.webview);
        assertNotNull(page);
        assertNotNull(shadowOf(page).getLastLoadedUrl());
        assertEquals("Mobile Pay", activity.getString(R.string.app_name));
    }
}
