/*
 * Static registry of five shared schedulers, created once in the static initializer. Every getter
 * except the default one passes its scheduler through an RxPlugins hook before returning it.
 * shutdownAll and cancelAll act on those returned instances in the same fixed order: io, single,
 * background, shared, then default. The createPool overloads wrap any Executor, and both flags
 * default to false.
 */
package solretia;

import java.util.concurrent.Executor;

public final class ThreadPools {

    static final Scheduler7 sharedPool;
    static final Scheduler7 ioPool;
    static final Scheduler7 singlePool;
    static final Scheduler7 defaultPool;
    static final Scheduler7 backgroundPool;

    /**
     * Always throws, so no instance can be made through this constructor.
     */
    private ThreadPools() {
        // error message is assembled at run time
        char[] cs = new char[13];
        cs[0] = (char) (0x67a6 ^ 0x67e8);
        cs[4] = (char) (cs[0] ^ 0x20);
        cs[12] = (char) (cs[0] ^ 0x6f);
        cs[3] = (char) (cs[0] ^ 0x27);
        cs[6] = (char) (cs[12] ^ 0x55);
        cs[2] = (char) (cs[4] ^ 0x4e);
        cs[7] = (char) (cs[3] ^ 8);
        cs[1] = (char) (cs[4] ^ 1);
        cs[8] = (char) (cs[3] ^ 7);
        cs[5] = (char) (cs[0] ^ 0x3d);
        cs[9] = (char) (cs[1] ^ 0xc);
        cs[11] = (char) (cs[3] ^ 0x1a);
        cs[10] = (char) (cs[6] ^ 0x11);
        String s = new String(cs).intern();
        throw new IllegalStateException(s);
    }

    public static Scheduler7 getIoPool() {
        return RxPlugins.onIo(ioPool);
    }

    public static Scheduler7 getSinglePool() {
        return RxPlugins.onSingle(singlePool);
    }

    /**
     * Unlike the other getters, this returns the field without an RxPlugins hook.
     */
    public static Scheduler7 getDefaultPool() {
        return defaultPool;
    }

    public static Scheduler7 getBackgroundPool() {
        return RxPlugins.onBackground(backgroundPool);
    }

    public static Scheduler7 getSharedPool() {
        return RxPlugins.onShared(sharedPool);
    }

    public static Scheduler7 createPool(Executor _executor) {
        return createPool(_executor, false, false);
    }

    /**
     * Sets only interruptible; priority stays false.
     */
    public static Scheduler7 createPool(Executor _executor, boolean interruptible) {
        return createPool(_executor, interruptible, false);
    }

    public static Scheduler7 createPool(Executor _executor, boolean interruptible, boolean priority) {
        return RxPlugins.createExecutorScheduler(_executor, interruptible, priority);
    }

    public static void shutdownAll() {
        // Goes through the getters, so the scheduler returned by an RxPlugins hook is the one shut
        // down, which may differ from the stored field.
        getIoPool().shutdown();
        getSinglePool().shutdown();
        getBackgroundPool().shutdown();
        getSharedPool().shutdown();
        getDefaultPool().shutdown();
    }

    public static void cancelAll() {
        getIoPool().cancel();
        getSinglePool().cancel();
        getBackgroundPool().cancel();
        getSharedPool().cancel();
        getDefaultPool().cancel();
    }

    static {
        // Each pool comes from an RxPlugins init hook applied to its supplier, except defaultPool,
        // which is taken directly from aZp.c().
        sharedPool = RxPlugins.initShared(new ConstantSupplier3());
        ioPool = RxPlugins.initIo(new IoSchedulerSupplier());
        singlePool = RxPlugins.initSingle(new SingleSchedulerSupplier());
        defaultPool = aZp.c();
        backgroundPool = RxPlugins.initBackground(new CardStateProvider());
    }

}
