/*
 * An integer value with fixed bounds that is copied into a control handle created on first use and
 * reported to a single optional listener. setCurrent stores the value, pushes it to the handle and
 * then notifies the listener. The increase and decrease hooks do nothing unless a subclass
 * overrides them.
 */
package solretia;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class ControlledValue {
    public static final int KIND_A = 0;
    public static final int KIND_B = 1;
    public static final int KIND_C = 2;
    @Retention(RetentionPolicy.SOURCE)
    public @interface ControlType {
    }

    private final int maximum;
    private final int minimum;
    private int current;
    private Object handle;
    private EventHandler listener;

    public ControlledValue(int minimum, int maximum, int current) {
        this.minimum = minimum;
        this.maximum = maximum;
        this.current = current;
    }

    public final int getCurrent() {
        return this.current;
    }

    public final int getMinimum() {
        return this.minimum;
    }

    public final int getMaximum() {
        return this.maximum;
    }

    /**
     * The value is not checked against minimum or maximum; getHandle creates the handle if needed,
     * so the handle always holds the value before the listener runs.
     */
    public final void setCurrent(int value) {
        this.current = value;
        Object handle = getHandle();
        if (handle != null) {
            ControlHandles.setCurrent(handle, value);
        }
        EventHandler listener = this.listener;
        if (null != listener) {
            listener.handleEvent(this);
        }
    }

    public void setListener(EventHandler l) {
        this.listener = l;
    }

    public Object getHandle() {
        // Created from the bounds and the current value on first request, with a callback bound to
        // this object; later calls return the same handle.
        if (this.handle == null) {
            this.handle = ControlHandles.create(this.minimum, this.maximum, this.current, new ControlCallback(this));
        }
        return this.handle;
    }

    public void onIncrease(int deltaPercentage) {
    }

    public void onDecrease(int deltaPercentage) {
    }
}
