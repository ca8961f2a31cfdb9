package solretia;

import java.util.List;

/**
 * Repository callback whose results arrive on TaskRunner: the delivered list goes to onSuccess,
 * the loading flag to onLoadingChanged, and a stop without data to onError.
 *
 * @param <T> data set item type
 */
public abstract class RemoteCallback<T> extends ReloadableRepository<T> {

    public abstract void onSuccess(List<T> payload);

    public abstract void onLoadingChanged(boolean isLoading);

    public abstract void onError();

    @Override
    public void onAppend(final List<T> items) {
        onSuccess(items);
    }

    @Override
    public void setActive(final boolean active) {
        onLoadingChanged(active);
    }

    @Override
    public void onStart() {
        onError();
    }
}
