/*
 * Holds the state of one gesture session: a visible flag, active and pending flags, a primary and
 * a secondary Constants item, a list of AuthMethod entries and a nullable timestamp. Plain getters
 * and setters read and write these fields, while reset, release and isValid route through the
 * static dispatch method, which picks an operation from its integer arguments. updatePrimaryItem
 * keeps whichever primary item has the lower TTL as computed by TtlCalculator. Most methods also
 * advance the static counters opIndex and opCounter, which all instances share.
 */
package app.session;

import android.content.Context;
import android.view.ViewConfiguration;

import java.util.List;

import app.session6.Constants;
import app.session6.TtlCalculator;
import app.async.ViewUtil;
import app.session9.SessionController;
import app.crypto.keystore.StoreException;
import app.auth.AuthMethod;

public final class GestureState {
    /**
     * Both counters are static, so every instance advances the same pair, and each update takes a
     * value modulo 128.
     */
    private static int opCounter;
    private static int opIndex = 1;
    private static long seed;
    private List<AuthMethod> entries;
    private boolean pending;
    private Constants primaryItem;
    private Constants secondaryItem;
    /**
     * Null until setTimestamp is called, and null again after a reset.
     */
    private Long timestamp;
    private boolean visible;
    private boolean active;

    static {
        // Runs first in the static initializer, so seed is assigned before the counters are
        // touched.
        initConstants();
        ViewConfiguration.getKeyRepeatDelay();
        int i = opIndex + 35;
        opCounter = i % 128;
        int i2 = i % 2;
    }

    /**
     * objArr[0] must be a GestureState, and i3 receives the instance's identityHashCode from each
     * caller. The mixed expression below works out to i + i2 whatever i3 is; for example i = 3, i2
     * = 0, i3 = 1 gives -1725 + 0 + 1728 + 0 = 3.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i;
        int i5 = ~i2;
        int i6 = ~(i4 | i5);
        // Selects the operation: 0 resets all state, 1 clears the primary item, 2 reads the visible flag.
        int operation = i * -575 + i2 * -575 + (~(i5 | i3) | i6) * 576 + (~(i | (~i3 | i5)) | ~(i2 | i4)) * 576 + i6 * 576;
        Object obj = null;
        // Any operation other than 1 or 2 lands in the reset branch, so an unlisted code also
        // clears every field.
        if (operation != 1) {
            if (operation != 2) {
                GestureState state = (GestureState) objArr[0];
                int i7 = opIndex;
                int i8 = i7 + 41;
                opCounter = i8 % 128;
                int i9 = i8 % 2;
                // Each field goes back to its Java default, the same state as a newly constructed
                // instance.
                state.visible = false;
                state.primaryItem = null;
                state.secondaryItem = null;
                state.entries = null;
                state.timestamp = null;
                state.active = false;
                state.pending = false;
                int i10 = i7 + 7;
                opCounter = i10 % 128;
                int i11 = i10 % 2;
            } else {
                // Only this branch sets obj, so operations 0 and 1 return null and only operation
                // 2 yields a value.
                obj = readVisible(objArr);
            }
        } else {
            GestureState state = (GestureState) objArr[0];
            int i8 = opIndex + 39;
            opCounter = i8 % 128;
            int i9 = i8 % 2;
            ViewUtil.trace();
            state.primaryItem = null;
            int i10 = opIndex + 65;
            opCounter = i10 % 128;
            int i11 = i10 % 2;
        }
        return obj;
    }

    /**
     * Returns the visible flag autoboxed as a Boolean, which isValid unboxes.
     */
    private static Object readVisible(Object[] objArr) {
        GestureState state = (GestureState) objArr[0];
        int i = opIndex + 121;
        opCounter = i % 128;
        int i2 = i % 2 != 0 ? 0 : 87;
        boolean visible = state.visible;
        if (i2 == 0) {
            int i3 = 65 / 0;
        }
        return visible;
    }

    public final void setVisible(boolean z) {
        int i = opIndex + 107;
        int i2 = i % 128;
        opCounter = i2;
        if ((i % 2 != 0 ? 7 : 63) == 7) {
            this.visible = z;
            throw null;
        }
        this.visible = z;
        i2 += 23;
        opIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    public final Constants getPrimaryItem() {
        int i = opCounter + 59;
        opIndex = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.primaryItem;
    }

    /**
     * Replaces primaryItem only when none is set yet or when the new item's TTL is strictly lower
     * than the current one's. Both TTLs are computed with the same context and controller.
     */
    public final void updatePrimaryItem(Context context, SessionController sessionController, Constants constants) {
        new TtlCalculator();
        if ((this.primaryItem != null ? 10 : 87) == 10) {
            int i = opCounter + 53;
            opIndex = i % 128;
            int i2 = i % 2;
            try {
                // With a current TTL of 300, a new TTL of 200 fails the check and the new item
                // replaces the current one. A new TTL of 300 or more returns early, so ties keep
                // the existing item.
                if (TtlCalculator.computeTtl(context, sessionController, constants) >= TtlCalculator.computeTtl(context, sessionController, this.primaryItem)) {
                    return;
                }
            } catch (StoreException e) {
                // A StoreException from either TTL lookup is traced and not rethrown. Control then
                // falls through, so the new item replaces the current one.
                ViewUtil.trace();
            }
        }
        this.primaryItem = constants;
        ViewUtil.trace();
        int i = opCounter + 47;
        opIndex = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 0) {
            throw null;
        }
    }

    public final Constants getSecondaryItem() {
        int i = opCounter + 31;
        opIndex = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 0) {
            throw null;
        }
        return this.secondaryItem;
    }

    public final void setSecondaryItem(Constants constants) {
        int i = opCounter + 119;
        int i2 = i % 128;
        opIndex = i2;
        if ((i % 2 == 0 ? 1 : 0) == 1) {
            this.secondaryItem = constants;
            throw null;
        }
        this.secondaryItem = constants;
        i2 += 11;
        opCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Returns true only after activate, and false again after a reset.
     */
    public final boolean isActive() {
        int i = opCounter + 63;
        int i2 = opIndex = i % 128;
        int i3 = i % 2;
        boolean active = this.active;
        int i4 = i2 + 7;
        opCounter = i4 % 128;
        int i5 = i4 % 2;
        return active;
    }

    /**
     * In this class only the reset operation of dispatch sets active back to false, so activation
     * holds until reset is called.
     */
    public final void activate() {
        int i = opIndex + 111;
        int i2 = opCounter = i % 128;
        int i3 = i % 2;
        this.active = true;
        int i4 = i2 + 1;
        opIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    public final List<AuthMethod> getEntries() {
        int i = opCounter + 101;
        int i2 = i % 128;
        opIndex = i2;
        List<AuthMethod> entries;
        if ((i % 2 == 0 ? 57 : 44) != 57) {
            entries = this.entries;
        } else {
            entries = this.entries;
            int i3 = 11 / 0;
        }
        i2 += 83;
        opCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 16 : 70) != 16) {
            return entries;
        }
        int i3 = 50 / 0;
        return entries;
    }

    public final void setEntries(List<AuthMethod> list) {
        int i = opIndex;
        int i2 = i + 63;
        opCounter = i2 % 128;
        int i3 = i2 % 2;
        this.entries = list;
        int i4 = i + 107;
        opCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    public final Long getTimestamp() {
        int i = opCounter;
        int i2 = i + 93;
        opIndex = i2 % 128;
        int i3 = i2 % 2;
        Long timestamp = this.timestamp;
        int i4 = i + 61;
        opIndex = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : 0) != 0) {
            throw null;
        }
        return timestamp;
    }

    public final void setTimestamp(Long l) {
        int i = opIndex;
        int i2 = i + 97;
        opCounter = i2 % 128;
        int i3 = i2 % 2;
        this.timestamp = l;
        int i4 = i + 53;
        opCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    public final boolean isPending() {
        int i = opIndex;
        int i2 = i + 49;
        opCounter = i2 % 128;
        int i3 = i2 % 2 != 0 ? 18 : 14;
        boolean pending;
        if (i3 != 14) {
            pending = this.pending;
            int i4 = 34 / 0;
        } else {
            pending = this.pending;
        }
        i += 95;
        opCounter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            ((Object) null).hashCode();
            throw null;
        }
        return pending;
    }

    public final void setPending(boolean z) {
        int i = opCounter;
        int i2 = i + 45;
        opIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            this.pending = z;
            ((Object) null).hashCode();
            throw null;
        }
        this.pending = z;
        i += 31;
        opIndex = i % 128;
        if ((i % 2 == 0 ? 56 : 11) == 56) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public final void reset() {
        // The two integer arguments sum to 0, which selects the operation that clears every field.
        dispatch(new Object[]{this}, 1180266472, -1180266472, System.identityHashCode(this));
    }

    public final void release() {
        // The arguments sum to 1, so release clears only primaryItem and leaves the other fields
        // as they are.
        dispatch(new Object[]{this}, 1584573918, -1584573917, System.identityHashCode(this));
    }

    public final boolean isValid() {
        // The arguments sum to 2, so this returns the visible flag. It does not check any other
        // field.
        return ((Boolean) dispatch(new Object[]{this}, 504309635, -504309633, System.identityHashCode(this))).booleanValue();
    }

    /**
     * Called once from the static initializer to set seed.
     */
    static void initConstants() {
        seed = 8791653711382741013L;
    }
}
