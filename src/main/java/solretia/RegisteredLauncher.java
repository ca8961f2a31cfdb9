/*
 * A launcher tied to one key in an ActivityResultRegistry. launch looks up the key's request code,
 * marks the key pending and asks the registry to start the launch. unregister releases the key
 * through the registry.
 */
package solretia;

public class RegisteredLauncher extends ActivityResultLauncher {

    final ActivityResultRegistry registry;
    final String key;
    final ActivityResultContract contract;

    RegisteredLauncher(final ActivityResultRegistry registry,
                       String key,
                       final ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }


    @Override
    public ActivityResultContract getContract() {
        return contract;
    }

    @Override
    public void launch(Object value, ActivityOptionsCompat options) {
        Integer requestCode = registry.requestCodes.get(key);
        // A key with no stored request code cannot be launched, so this fails before any registry
        // state changes.
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered "
                    + "ActivityResultLauncher with contract " + contract + " and input " + value + ". You "
                    + "must ensure the ActivityResultLauncher is registered before "
                    + "calling launch().");
        }

        // The key is marked pending before onLaunch. If onLaunch throws, the mark is removed and
        // the exception rethrown, so no pending key is left behind for a launch that did not
        // start.
        registry.pendingKeys.add(key);
        try {
            registry.onLaunch(requestCode, contract, value, options);
        } catch (Exception e) {
            registry.pendingKeys.remove(key);
            throw e;
        }
    }

    @Override
    public void unregister() {
        // Same release path the lifecycle observer uses on done.
        registry.unregisterKey(key);
    }
}
