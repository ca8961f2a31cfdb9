package solretia;

import solretia.functions.Function4;

/**
 * 依次映射源数据
 *
 * @param <T> 接受的源类型
 */
public final class ConcatMapCompletion<T> extends Observable5 {
    /**
     * 源对象
     */
    final Observable3<T> source;

    /**
     * 转换函数
     */
    final Function4<? super T, ? extends EventListener> mapper;

    /**
     * 错误模式
     */
    final ErrorMode2 errorMode;

    /**
     * 内部缓存区大小
     */
    final int prefetch;

    /**
     * 构造一个Map, 用来映射源对象数据
     *
     * @param source    源对象
     * @param mapper    Map函数
     * @param errorMode 错误模式
     * @param prefetch  内部缓冲区大小
     */
    public ConcatMapCompletion(
            Observable3<T> source,
            Function4<? super T, ? extends EventListener> mapper,
            ErrorMode2 errorMode, int prefetch) {
        this.source = source;
        this.mapper = mapper;
        this.errorMode = errorMode;
        this.prefetch = prefetch;
    }

    /**
     * 激活数据源
     *
     * @param s 激活的源
     */
    @Override
    public void subscribeActual(CompletionObserver2 s) {
        if (!ReactiveHelper.subscribeScalar(source, mapper, s)) {
            source.subscribe(new ConcatMapObserver(s, mapper, errorMode, prefetch));
        }
    }
}
