/*
 * Wraps a Callable in commons-lang3's BackgroundInitializer, so the Callable's result is computed
 * in the background after start() and handed out by get(). Both constructors reject a missing
 * Callable through checkCallable. initialize simply delegates to call(), running on either the
 * executor passed in or the one BackgroundInitializer supplies itself.
 */
package solretia;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public class CallableTask2<T> extends org.apache.commons.lang3.concurrent.BackgroundInitializer<T> {

    /**
     * Assigned only after checkCallable has run, and read by initialize on the background thread.
     */
    private final Callable<T> callable;

    /**
     * 创建一个带有给定 {@link Callable} 的 {@link CallableTask2}.
     *
     * @param callable 从中评估结果的 {@link Callable} ({@code callable}) 值不能是 {@code null}.
     */
    public CallableTask2(Callable<T> callable) {
        checkCallable(callable);

        this.callable = callable;
    }

    /**
     * 创建一个带有给定 {@link Callable} 和 {@link ExecutorService} 的 {@link CallableTask2}.
     *
     * @param callable 从中评估结果的 {@link Callable} ({@code callable}) 值不能是 {@code null}.
     * @param executor 用于异步执行的 {@link ExecutorService}.
     */
    public CallableTask2(Callable<T> callable, ExecutorService executor) {
        // Java requires super(executor) to come first, so the executor is handed on before the
        // callable is checked.
        super(executor);
        checkCallable(callable);

        this.callable = callable;
    }

    @Override
    public T initialize() throws Exception {
        // Any exception from call() propagates out of initialize, and BackgroundInitializer
        // reports it when the result is fetched with get().
        return callable.call();
    }

    private void checkCallable(Callable<T> callable) {
        // The test result is taken first, and the message array below is built on every call,
        // whether or not the check fails.
        boolean present = callable != null;
        char[] message = new char[26];
        message[23] = (char) (0xe46 ^ 0xe2a);
        message[1] = (char) (message[23] ^ 0xd);
        message[12] = (char) (message[23] ^ 0x18);
        message[4] = (char) (message[23] ^ 0xd);
        message[25] = (char) (message[4] ^ 0x40);
        message[7] = (char) (message[25] ^ 0x44);
        message[6] = (char) (message[1] ^ 0xd);
        message[3] = (char) (message[7] ^ 9);
        message[8] = (char) (message[25] ^ 1);
        message[19] = (char) (message[1] ^ 4);
        message[17] = (char) (message[12] ^ 0x54);
        message[14] = (char) (message[6] ^ 2);
        message[22] = (char) (message[6] ^ 0x19);
        message[13] = (char) (message[1] ^ 0x41);
        message[24] = (char) (message[8] ^ 0x4c);
        message[2] = (char) (message[1] ^ 0xd);
        message[5] = (char) (message[17] ^ 0x42);
        message[20] = (char) (message[23] ^ 0x4c);
        message[10] = (char) (message[13] ^ 0x55);
        message[16] = (char) (message[7] ^ 0x11);
        message[18] = (char) (message[7] ^ 7);
        message[11] = (char) (message[3] ^ 0x1f);
        message[0] = (char) (message[23] ^ 0x2f);
        message[21] = (char) (message[20] ^ 0x4e);
        message[15] = (char) (message[8] ^ 0x4f);
        message[9] = (char) (message[3] ^ 1);
        // The outcome depends on Preconditions4.checkArgument, which gets the test result, the
        // 26-character message and an empty Object array.
        Preconditions4.checkArgument(
                present
                , new String(message).intern()
                , new Object[0]
        );
    }
}
