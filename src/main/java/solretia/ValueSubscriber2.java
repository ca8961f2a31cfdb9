/*
 * onNext overwrites the held value with every item and does not count down, so only onError
 * releases waiters here.
 */
package solretia;

/**
 * 保存收到的值；出错时清除该值、记录错误并释放等待。
 */
public final class ValueSubscriber2<T> extends AbstractSubscriber<T> {

    @Override
    public void onNext(T value) {
        this.value = value;
    }

    @Override
    public void onError(Throwable e) {
        value = null; // if onNext was invoked already
        error = e;
        countDown();
    }

}
