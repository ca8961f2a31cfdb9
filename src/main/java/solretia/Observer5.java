package solretia;

public interface Observer5<T> extends Observer<T> {
    void onSubscribe(Disposable2 d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
