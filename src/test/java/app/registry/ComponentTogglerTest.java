package app.registry;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

import app.session9.Component;
import fr.welvivik.exposed.WelvivikHostApduService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComponentTogglerTest {

    @Test
    public void hceServiceIsSwitchedOffAndOnAgain() {
        final Context context = RuntimeEnvironment.getApplication();
        final ComponentName service = new ComponentName(context, WelvivikHostApduService.class);
        final PackageManager pm = context.getPackageManager();

        ComponentToggler.disable(context, Component.HceServiceInfo);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(service));

        ComponentToggler.enable(context, Component.HceServiceInfo);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(service));
    }
}
