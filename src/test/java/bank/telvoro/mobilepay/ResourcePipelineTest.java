package bank.telvoro.mobilepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.telvoro.raipay.loyalty.gui.common.BssTacGdprActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The linked resources load under Robolectric: a screen of the project, started the way its own code starts it,
 * inflates its layout of src/main/res under the app's AppCompat (Material) theme.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void projectScreenInflatesItsLayoutUnderTheAppTheme() {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(R.style.AppTheme);
        BssTacGdprActivity.Companion.startActivity(app, "Terms", "tac");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BssTacGdprActivity.class.getName(), started.getComponent().getClassName());

        BssTacGdprActivity activity = Robolectric.buildActivity(BssTacGdprActivity.class, started).setup().get();
        WebView page = activity.findViewById(com.telvoro.raipay.loyalty.R.id.webview);
        assertNotNull(page);
        assertNotNull(shadowOf(page).getLastLoadedUrl());
        assertEquals("Mobile Pay", activity.getString(R.string.app_name));
    }
}
