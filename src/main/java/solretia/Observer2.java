package solretia;

public interface Observer2<T> {
    void onSubscribe(Disposable2 d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
