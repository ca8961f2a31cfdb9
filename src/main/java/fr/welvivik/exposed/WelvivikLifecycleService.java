package fr.welvivik.exposed;

import app.session6.LifecycleSessionHost;

/**
 * Exposes LifecycleSessionHost.ServiceBase under this package's class name, adding no behavior.
 */
public final class WelvivikLifecycleService extends LifecycleSessionHost.ServiceBase {
}
