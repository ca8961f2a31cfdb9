package solretia;

/**
 * 在发送元素前后, 执行函数
 *
 * @param <T> 源元素
 */
public final class DoOnEachSource<T> extends Observable8<T, T> {

    /**
     * 在onNext方法之前执行
     */
    final Consumer5<? super T> onNext;
    /**
     * 在onError方法之前执行
     */
    final Consumer5<? super Throwable> onError;
    /**
     * 在onComplete方法之前执行
     */
    final ThrowingRunnable2 onComplete;
    /**
     * 在其它方法之后执行
     */
    final ThrowingRunnable2 onAfterTerminate;

    /**
     * 构造一个源, 在元素和事件发送前后调用给定的函数
     *
     * @param source           源对象
     * @param onNext           元素发送之前处理器
     * @param onError          异常钩子函数
     * @param onComplete       完成钩子函数
     * @param onAfterTerminate 在其它函数发送后调用
     */
    public DoOnEachSource(
            Subscriber2<T> source,
            Consumer5<? super T> onNext,
            Consumer5<? super Throwable> onError,
            ThrowingRunnable2 onComplete,
            ThrowingRunnable2 onAfterTerminate) {
        super(source);
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
    }

    /**
     * 构造包装类
     *
     * @param t 接收到元素的下一级观察者
     */
    @Override
    public void subscribeActual(
            ReactiveSubscriber<? super T> t) {
        source.subscribe(new EachEventSubscriber<>(t, onNext, onError, onComplete, onAfterTerminate));
    }
}
