package solretia;

public interface aHO<T> {
    void onSubscribe(Disposable2 d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
