package solretia;

/** Parent of {@link InnerSubscriber2}: told when its inner source fails or completes. */
public interface MainObserver<T, U> {
    void onInnerError();

    void onInnerComplete();
}
