/*
 * Forwards both load calls to the listener given at construction, with load() meaning load(false).
 * The ConfigManager is only stored.
 */
package solretia;

public class ResultProvider2 implements EventDriver {

    final ConfigManager config;
    final EventListener5 loader;

    ResultProvider2(ConfigManager configManager, EventListener5 sourceListener) {
        this.config = configManager;
        this.loader = sourceListener;
    }


    @Override
    public Task2<Timed> load() {
        return loader.load(false);
    }

    @Override
    public Task2<Timed> load(boolean force) {
        return loader.load(force);
    }
}
