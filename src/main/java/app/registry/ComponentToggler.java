package app.registry;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import app.session9.Component;

/**
 * Switches one of the wallet's app components on or off in the package manager, without killing
 * the app. A component without a class is left alone.
 */
public final class ComponentToggler {
    private ComponentToggler() {
    }

    public static void enable(final Context context, final Component component) {
        setState(context, component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
    }

    public static void disable(final Context context, final Component component) {
        setState(context, component, PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
    }

    private static void setState(final Context context, final Component component, final int state) {
        final Class<?> serviceClass = component.getServiceClass();
        if (serviceClass == null) {
            return;
        }
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context, serviceClass), state, PackageManager.DONT_KILL_APP);
    }
}
