package bank.telvoro.mobilepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The linked resources (app and AARs) load under Robolectric: the app theme applies and a layout inflates. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void appThemeAndLayoutsLoad() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        activity.setContentView(com.google.android.material.R.layout.design_bottom_sheet_dialog);
        View sheet = activity.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        assertNotNull(sheet);
        assertEquals("Mobile Pay", activity.getString(R.string.app_name));
    }
}
