/*
 * Single-instance function that wraps each ObservableSource in a new SourceWrapperObservable.
 */
package solretia;

import solretia.functions.Function2;

public enum SingletonMapper implements Function2<ObservableSource, Observable7> {
    INSTANCE;

    @Override
    public Observable7 apply(ObservableSource o) {
        return new SourceWrapperObservable(o);
    }
}
