/*
 * Holds one shared scheduler taken from ThreadPools when the class loads.
 */
package solretia;

final class ServiceHolder {
    static final Scheduler7 defaultSettings = ThreadPools.getSharedPool();

    ServiceHolder() {
    }
}
