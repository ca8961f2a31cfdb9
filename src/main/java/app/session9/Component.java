package app.session9;

import fr.welvivik.exposed.WelvivikHostApduService;

/**
 * The wallet's switchable app components (HceHelper enables and disables them through
 * ComponentToggler). HceServiceInfo is the card emulation service; the status and config entries
 * have no component class of their own in this app, so their class is null.
 */
public enum Component {
    HceServiceInfo(WelvivikHostApduService.class),
    HceServiceStatus(null),
    HceServiceConfig(null);

    private final Class<?> serviceClass;

    Component(final Class<?> serviceClass) {
        this.serviceClass = serviceClass;
    }

    /** The component's class, null when it has none. */
    public Class<?> getServiceClass() {
        return serviceClass;
    }
}
