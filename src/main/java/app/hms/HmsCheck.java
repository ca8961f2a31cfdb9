/*
 * Reduces a wrapped HmsModule's AvailabilityStatus for a context to a boolean: isAvailable asks
 * the module once and returns true only when the status is AVAILABLE. The static counter and
 * lastState fields are read and rewritten on each call and are shared by every HmsCheck instance
 * and subclass, so concurrent calls race on them.
 */
package app.hms;

import android.content.Context;

/**
 * HMS模块可用性检测抽象基类
 * 只需指定模块实现，即可判断当前设备该模块是否可用
 * @param <T> HmsModule实现类型
 */
public abstract class HmsCheck<T extends HmsModule> {
    /**
     * Module queried on every isAvailable call; fixed at construction and never replaced.
     */
    private final T checker;
    private static int counter = 1;
    private static int lastState;

    /**
     * 构造方法，传入HmsModule实现
     * @param checker 模块实现
     */
    public HmsCheck(T checker) {
        this.checker = checker;
    }

    /**
     * 检查模块是否可用
     * @param context 上下文
     * @return true表示可用，false表示不可用
     */
    public final boolean isAvailable(Context context) {
        AvailabilityStatus status;
        int next = counter + 5;
        lastState = next % 128;
        if ((next % 2 != 0 ? 'O' : '\036') != '\036') {
            status = checker.getStatus(context);
            AvailabilityStatus available = AvailabilityStatus.AVAILABLE;
            int unused = 54 / 0;
            if ((status == available ? 0 : 1) == 1) {
                return false;
            }
        } else {
            status = checker.getStatus(context);
            if ((status == AvailabilityStatus.AVAILABLE ? 'H' : 'K') != 'H') {
                return false;
            }
        }
        int state = lastState;
        int step = ((state | 27) << 1) - (state ^ 27);
        counter = step % 128;
        int i = step % 2;
        int step2 = ((state | 35) << 1) - (state ^ 35);
        counter = step2 % 128;
        int i2 = step2 % 2;
        return true;
    }
}
