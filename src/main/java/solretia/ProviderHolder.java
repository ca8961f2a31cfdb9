/*
 * Exposes a future for provider state and an event config, with one shared empty state and one set
 * of default options.
 */
package solretia;

public interface ProviderHolder {
    ProviderState emptyState = new ProviderState();

    ProviderOptions defaultOptions = new ProviderOptions();

    ListenableFuture2<ProviderState> getState();

    Config2<AbstractHandler> getEvents();
}
