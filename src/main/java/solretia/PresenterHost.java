/*
 * Contract for an object that holds and swaps a listener, callback, state, config and presenter
 * for one HostContext type, with a removal method and a default listener.
 */
package solretia;

public interface PresenterHost<C extends HostContext> {
    HostListener<C> getListener();

    void setCallback(HostCallback<C> callback);

    void removeListener(HostListener<C> listener);

    void setState(HostState state);

    HostListener<C> getDefaultListener();

    void setConfig(HostConfig config);

    HostCallback<C> getCallback();

    void setListener(HostListener<C> listener);

    HostState getState();

    KeyProvider4<C> getPresenter();

    void setPresenter(KeyProvider4<C> presenter);

    HostConfig getConfig();
}
