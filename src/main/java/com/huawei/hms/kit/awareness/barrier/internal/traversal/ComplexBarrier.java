/*
 * Represents a composite barrier node that combines child barriers by a numeric operator and
 * aggregates what the children report. The factories build a node from an array or a collection.
 * They keep only AbstractBarrier children, add up those children's node and leaf totals, and throw
 * when BarrierStates rejects the result. getBarrierType folds child states with State.and,
 * State.or or State.not, the two API-level checks return the first non-zero child result,
 * isSupported needs every child to pass, and getPackageName takes the largest child value.
 * Parcelling writes base fields, child count, children and then the operator, and the parcel
 * constructor reads them back in that same order.
 */
package com.huawei.hms.kit.awareness.barrier.internal.traversal;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.kit.awareness.barrier.AwarenessBarrier;
import com.huawei.hms.kit.awareness.barrier.internal.condition.BarrierCondition;
import com.huawei.hms.kit.awareness.barrier.internal.data.BarrierData;
import com.huawei.hms.kit.awareness.barrier.internal.util.BarrierLists;
import com.huawei.hms.kit.awareness.barrier.internal.type.State;
import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Children and both counts are set only during construction. The counts match the list only while
 * nobody changes the list that getChildBarriers hands out.
 */
public class ComplexBarrier extends AbstractBarrier {
    private static final String TAG = "ComplexCondition";

    /**
     * Upper bound on the child count read from a parcel. A count of 200 or more is treated as
     * invalid, and no children are read.
     */
    public static final int MAX_COUNT = 200;

    /**
     * Operator stored when a parcel announces too many children. It matches no case in
     * getBarrierType, which then returns 2.
     */
    private static final int INVALID = -1;

    /**
     * Rebuilds instances through the private parcel constructor, so unparcelling follows the read
     * order that matches writeToParcel.
     */
    public static final Parcelable.Creator<ComplexBarrier> CREATOR = new Parcelable.Creator<ComplexBarrier>() {
        @Override
        public ComplexBarrier createFromParcel(Parcel in) {
            return new ComplexBarrier(in);
        }

        @Override
        public ComplexBarrier[] newArray(int size) {
            return new ComplexBarrier[size];
        }
    };

    /**
     * Total nodes in this subtree, starting at 1 for this node itself. Each kept child adds its
     * getFallbackVersion, which for a nested ComplexBarrier is that node's own nodeCount. Example:
     * two ComplexBarrier children with nodeCount 3 each give 1 + 3 + 3 = 7.
     */
    private int nodeCount = 1;

    /**
     * Sum of each kept child's getDefaultVersion. For a nested ComplexBarrier that value is its
     * leafCount, so the total builds up through the tree. It starts at 0 because this node adds
     * nothing itself.
     */
    private int leafCount = 0;

    /**
     * Combining rule read by getBarrierType. It becomes INVALID when an oversized parcel is read.
     */
    private final int operator;

    /**
     * Kept in input order. Order matters because getBarrierType seeds its result from the first
     * child, and operator 3 looks only at that child.
     */
    private final List<AbstractBarrier> children;

    /**
     * Any condition that is not an AbstractBarrier is skipped silently. The list can therefore be
     * shorter than the input, or empty, and the counts cover only the children actually kept.
     */
    private ComplexBarrier(int operator, Collection<AwarenessBarrier> conditions) {
        this.operator = operator;
        children = new ArrayList<>();
        for (AwarenessBarrier condition : conditions) {
            if (condition instanceof AbstractBarrier) {
                AbstractBarrier abstractBarrier = (AbstractBarrier) condition;
                children.add(abstractBarrier);
                // getFallbackVersion and getDefaultVersion are read as node and leaf totals here,
                // which matches what this class itself returns from them.
                nodeCount += abstractBarrier.getFallbackVersion();
                leafCount += abstractBarrier.getDefaultVersion();
            }
        }
    }

    /**
     * Same filtering and counting as the collection form.
     */
    private ComplexBarrier(int operator, AwarenessBarrier... conditions) {
        this.operator = operator;
        children = new ArrayList<>();
        for (AwarenessBarrier condition : conditions) {
            if (condition instanceof AbstractBarrier) {
                AbstractBarrier abstractBarrier = (AbstractBarrier) condition;
                children.add(abstractBarrier);
                nodeCount += abstractBarrier.getFallbackVersion();
                leafCount += abstractBarrier.getDefaultVersion();
            }
        }
    }

    /**
     * Reads the layout that writeToParcel writes: base fields via super, then the child count,
     * each child, and the operator last.
     */
    private ComplexBarrier(Parcel in) {
        super(in);
        children = new ArrayList<>();
        int count = in.readInt();
        // An oversized count stops reading at once. The operator becomes INVALID, children stay
        // empty, and the operator value in the parcel is never read.
        if (count >= MAX_COUNT) {
            operator = INVALID;
            return;
        }
        // The pre-decrement runs the body exactly count times. A count of zero or below reads no
        // children.
        while (--count >= 0) {
            AbstractBarrier subBarrier = AbstractBarrier.CREATOR.createFromParcel(in);
            // A child that comes back null is dropped but still counts toward the declared number,
            // so the loop still ends after count attempts before the operator is read.
            if (subBarrier == null) {
                continue;
            }
            children.add(subBarrier);
            nodeCount += subBarrier.getFallbackVersion();
            leafCount += subBarrier.getDefaultVersion();
        }
        // Read last because writeToParcel writes the operator after all children.
        operator = in.readInt();
    }

    /**
     * Returns the node only when BarrierStates.isValid accepts it, and otherwise throws
     * IllegalArgumentException, so callers never receive a rejected composite. Validation sees
     * only the children that survived the constructor's AbstractBarrier filter.
     */
    public static AwarenessBarrier createFromCollection(int operator, Collection<AwarenessBarrier> barriers) {
        ComplexBarrier condition = new ComplexBarrier(operator, barriers);
        if (condition.isReady()) {
            return condition;
        }
        // The exception message is assembled at runtime from a character array and interned before
        // it is thrown.
        char[] chars = new char[39];
        chars[4] = (char) (0xffffc1c7 ^ 0xffffc1b2);
        chars[24] = (char) (chars[4] ^ 0x18);
        chars[10] = (char) (chars[4] ^ 0x10);
        chars[3] = (char) (chars[10] ^ 6);
        chars[12] = (char) (chars[10] ^ 0);
        chars[31] = (char) (chars[10] ^ 0xa);
        chars[13] = (char) (chars[4] ^ 7);
        chars[29] = (char) (chars[24] ^ 0x4d);
        chars[32] = (char) (chars[24] ^ 3);
        chars[14] = (char) (chars[32] ^ 0xb);
        chars[18] = (char) (chars[10] ^ 0x45);
        chars[28] = (char) (chars[24] ^ 0x15);
        chars[30] = (char) (chars[13] ^ 0x11);
        chars[33] = (char) (chars[12] ^ 1);
        chars[16] = (char) (chars[10] ^ 6);
        chars[22] = (char) (chars[14] ^ 6);
        chars[9] = (char) (chars[13] ^ 0);
        chars[11] = (char) (chars[30] ^ 5);
        chars[2] = (char) (chars[28] ^ 0xa);
        chars[35] = (char) (chars[33] ^ 0x10);
        chars[5] = (char) (chars[3] ^ 0xf);
        chars[38] = (char) (chars[29] ^ 0x4e);
        chars[20] = (char) (chars[33] ^ 0xa);
        chars[26] = (char) (chars[28] ^ 0x14);
        chars[8] = (char) (chars[28] ^ 0x58);
        chars[0] = (char) (chars[18] ^ 0x63);
        chars[25] = (char) (chars[16] ^ 0x13);
        chars[19] = (char) (chars[25] ^ 0x19);
        chars[23] = (char) (chars[2] ^ 0x1d);
        chars[21] = (char) (chars[25] ^ 0x50);
        chars[15] = (char) (chars[8] ^ 0x4e);
        chars[6] = (char) (chars[19] ^ 8);
        chars[36] = (char) (chars[21] ^ 0x49);
        chars[37] = (char) (chars[24] ^ 2);
        chars[27] = (char) (chars[15] ^ 0xb);
        chars[1] = (char) (chars[31] ^ 6);
        chars[7] = (char) (chars[1] ^ 0x1b);
        chars[17] = (char) (chars[2] ^ 0x17);
        chars[34] = (char) (chars[23] ^ 6);
        String message = new String(chars).intern();
        throw new IllegalArgumentException(message);
    }

    /**
     * Array form of createFromCollection, with the same accept-or-throw rule applied after the
     * same child filtering.
     */
    public static AwarenessBarrier createFromArray(int operator, AwarenessBarrier... barriers) {
        ComplexBarrier condition = new ComplexBarrier(operator, barriers);
        if (condition.isReady()) {
            return condition;
        }
        // Message built the same way as in createFromCollection, from a character array filled at
        // runtime.
        char[] chars = new char[39];
        chars[22] = (char) (0x2a8b ^ 0x2ae8);
        chars[18] = (char) (chars[22] ^ 0x43);
        chars[9] = (char) (chars[18] ^ 0x52);
        chars[7] = (char) (chars[22] ^ 0x11);
        chars[36] = (char) (chars[22] ^ 0xa);
        chars[20] = (char) (chars[7] ^ 0x1c);
        chars[28] = (char) (chars[20] ^ 0x16);
        chars[34] = (char) (chars[20] ^ 7);
        chars[19] = (char) (chars[20] ^ 7);
        chars[27] = (char) (chars[34] ^ 0xc);
        chars[1] = (char) (chars[22] ^ 0xa);
        chars[15] = (char) (chars[18] ^ 0x4e);
        chars[11] = (char) (chars[27] ^ 3);
        chars[14] = (char) (chars[18] ^ 0x45);
        chars[35] = (char) (chars[36] ^ 0x1d);
        chars[6] = (char) (chars[18] ^ 0x41);
        chars[25] = (char) (chars[34] ^ 0x19);
        chars[33] = (char) (chars[35] ^ 0x10);
        chars[4] = (char) (chars[9] ^ 7);
        chars[26] = (char) (chars[35] ^ 0x18);
        chars[23] = (char) (chars[19] ^ 6);
        chars[8] = (char) (chars[11] ^ 0x46);
        chars[29] = (char) (chars[26] ^ 0x4c);
        chars[38] = (char) (chars[20] ^ 0);
        chars[0] = (char) (chars[25] ^ 0x33);
        chars[10] = (char) (chars[34] ^ 0xc);
        chars[12] = (char) (chars[8] ^ 0x45);
        chars[21] = (char) (chars[38] ^ 0x4e);
        chars[5] = (char) (chars[15] ^ 2);
        chars[37] = (char) (chars[7] ^ 0x1d);
        chars[32] = (char) (chars[33] ^ 0xa);
        chars[17] = (char) (chars[10] ^ 0);
        chars[3] = (char) (chars[23] ^ 0xc);
        chars[16] = (char) (chars[1] ^ 0xa);
        chars[2] = (char) (chars[23] ^ 0x1d);
        chars[24] = (char) (chars[21] ^ 0x4d);
        chars[30] = (char) (chars[1] ^ 0xa);
        chars[13] = (char) (chars[32] ^ 0x1c);
        chars[31] = (char) (chars[13] ^ 0x1d);
        String message = new String(chars).intern();
        throw new IllegalArgumentException(message);
    }

    /**
     * Fixed value for every composite node. It is not derived from the children.
     */
    @Override
    public int getMinApiLevel() {
        return 50;
    }

    /**
     * Does nothing for a composite, and the session is not passed on to any child here.
     */
    @Override
    public void setBarrierSession(BarrierCondition barrierCondition) {
    }

    /**
     * Final and always false, so isSupported never returns early on its first check.
     */
    @Override
    public final boolean isAvailable() {
        return false;
    }

    /**
     * Returns the leaf total gathered at construction, which a parent ComplexBarrier adds to its
     * own leafCount.
     */
    @Override
    public final int getDefaultVersion() {
        return leafCount;
    }

    /**
     * Returns the internal list itself, not a copy. Changes made through it do not update
     * nodeCount or leafCount.
     */
    @Override
    public final List<AbstractBarrier> getChildBarriers() {
        return children;
    }

    /**
     * Exposes the operator, including INVALID after an oversized parcel.
     */
    @Override
    public final int getDefaultStatus() {
        return operator;
    }

    @Override
    public final BarrierData getTrigger() {
        return null;
    }

    /**
     * Validity is decided by BarrierStates.isValid, and both factories call this before handing a
     * node out.
     */
    @Override
    public boolean isReady() {
        return BarrierStates.isValid(this);
    }

    /**
     * Does nothing, and does not call release on the children.
     */
    @Override
    public void release() {
    }

    @Override
    public int getBarrierType() {
        // An empty child list is logged as an error and yields 2, the same value returned for an
        // unknown operator.
        if (BarrierLists.isEmpty(children)) {
            char[] chars = new char[15];
            chars[8] = (char) (0xffffbda3 ^ 0xffffbdc1);
            chars[5] = (char) (chars[8] ^ 0xb);
            chars[1] = (char) (chars[5] ^ 7);
            chars[9] = (char) (chars[8] ^ 3);
            chars[12] = (char) (chars[8] ^ 0xb);
            chars[7] = (char) (chars[12] ^ 0x49);
            chars[13] = (char) (chars[5] ^ 0xc);
            chars[3] = (char) (chars[9] ^ 0);
            chars[6] = (char) (chars[13] ^ 1);
            chars[4] = (char) (chars[1] ^ 2);
            chars[11] = (char) (chars[13] ^ 0x17);
            chars[0] = (char) (chars[8] ^ 0x2b);
            chars[10] = (char) (chars[0] ^ 0x3b);
            chars[2] = (char) (chars[13] ^ 0x13);
            chars[14] = (char) (chars[13] ^ 0x17);
            String message = new String(chars).intern();
            // The log tag is built at runtime from its own character array, separate from the
            // message.
            char[] tagChars = new char[16];
            tagChars[6] = (char) (0xf6d ^ 0xf15);
            tagChars[8] = (char) (tagChars[6] ^ 0x17);
            tagChars[2] = (char) (tagChars[8] ^ 2);
            tagChars[12] = (char) (tagChars[2] ^ 0x19);
            tagChars[14] = (char) (tagChars[6] ^ 0x17);
            tagChars[13] = (char) (tagChars[8] ^ 6);
            tagChars[9] = (char) (tagChars[6] ^ 0x16);
            tagChars[15] = (char) (tagChars[12] ^ 0x1a);
            tagChars[7] = (char) (tagChars[6] ^ 0x3b);
            tagChars[1] = (char) (tagChars[9] ^ 1);
            tagChars[5] = (char) (tagChars[2] ^ 8);
            tagChars[0] = (char) (tagChars[6] ^ 0x3b);
            tagChars[4] = (char) (tagChars[15] ^ 2);
            tagChars[3] = (char) (tagChars[7] ^ 0x33);
            tagChars[11] = (char) (tagChars[5] ^ 0xc);
            tagChars[10] = (char) (tagChars[12] ^ 0x10);
            LogUtil2.error(new String(tagChars).intern(), message, new Object[0]);
            return 2;
        }
        // The first child's state seeds every case. Operator 3 negates it alone and ignores any
        // further children.
        int result = BarrierStates.getState(children.get(0));
        // operator: 1 combines with and, 2 with or, 3 negates the first child
        switch (operator){
            case 3:
                return State.not(result);
            case 2:
                // Folds left to right and stops as soon as the result equals 2, so later children
                // are not queried. Example: with three children, if State.or of the first two
                // states gives 2, the third child's state is never read.
                for (int i = 1; result != 2 && i < children.size(); i++) {
                    result = State.or(result, BarrierStates.getState(children.get(i)));
                }
                return result;
            case 1:
                // Same early stop as the or loop, here applied with State.and.
                for (int i = 1; result != 2 && i < children.size(); i++) {
                    result = State.and(result, BarrierStates.getState(children.get(i)));
                }
                return result;
            // Any other operator, including INVALID, returns 2 without combining anything.
            default:
                return 2;
        }
    }

    @Override
    public int getRequiredApiLevel(Context context) {
        // With no children, logs a warning and returns 10007 without consulting any child.
        if (BarrierLists.isEmpty(children)) {
            char[] chars = new char[57];
            chars[35] = (char) (0x3683 ^ 0x36d4);
            chars[3] = (char) (chars[35] ^ 0x34);
            chars[1] = (char) (chars[3] ^ 0xb);
            chars[33] = (char) (chars[35] ^ 0x77);
            chars[51] = (char) (chars[3] ^ 0x3c);
            chars[55] = (char) (chars[3] ^ 0x2c);
            chars[45] = (char) (chars[1] ^ 0x2d);
            chars[10] = (char) (chars[45] ^ 0x36);
            chars[56] = (char) (chars[45] ^ 0x17);
            chars[52] = (char) (chars[35] ^ 0x12);
            chars[5] = (char) (chars[10] ^ 0x23);
            chars[17] = (char) (chars[55] ^ 0x62);
            chars[20] = (char) (chars[1] ^ 1);
            chars[31] = (char) (chars[17] ^ 0x54);
            chars[0] = (char) (chars[35] ^ 0x34);
            chars[37] = (char) (chars[51] ^ 0xd);
            chars[38] = (char) (chars[31] ^ 0x3c);
            chars[40] = (char) (chars[52] ^ 0);
            chars[27] = (char) (chars[10] ^ 0x16);
            chars[16] = (char) (chars[27] ^ 0x4c);
            chars[21] = (char) (chars[56] ^ 0x21);
            chars[48] = (char) (chars[0] ^ 0x26);
            chars[46] = (char) (chars[45] ^ 0x14);
            chars[32] = (char) (chars[33] ^ 0xc);
            chars[25] = (char) (chars[35] ^ 0x24);
            chars[15] = (char) (chars[33] ^ 8);
            chars[50] = (char) (chars[52] ^ 0x11);
            chars[28] = (char) (chars[21] ^ 0x1e);
            chars[7] = (char) (chars[48] ^ 0x37);
            chars[30] = (char) (chars[55] ^ 0x3b);
            chars[13] = (char) (chars[40] ^ 0x2a);
            chars[14] = (char) (chars[13] ^ 1);
            chars[49] = (char) (chars[27] ^ 0x36);
            chars[41] = (char) (chars[38] ^ 0x16);
            chars[12] = (char) (chars[48] ^ 0x2c);
            chars[23] = (char) (chars[35] ^ 0x77);
            chars[53] = (char) (chars[27] ^ 0x37);
            chars[9] = (char) (chars[38] ^ 0x2c);
            chars[44] = (char) (chars[14] ^ 0x3c);
            chars[4] = (char) (chars[17] ^ 0x46);
            chars[19] = (char) (chars[14] ^ 2);
            chars[29] = (char) (chars[45] ^ 0x35);
            chars[24] = (char) (chars[5] ^ 0x39);
            chars[39] = (char) (chars[14] ^ 0x20);
            chars[26] = (char) (chars[10] ^ 0x53);
            chars[2] = (char) (chars[56] ^ 0x37);
            chars[18] = (char) (chars[56] ^ 0x6c);
            chars[11] = (char) (chars[56] ^ 0x21);
            chars[47] = (char) (chars[25] ^ 0x26);
            chars[22] = (char) (chars[48] ^ 0x31);
            chars[43] = (char) (chars[30] ^ 0x2b);
            chars[8] = (char) (chars[32] ^ 0x41);
            chars[42] = (char) (chars[8] ^ 0x3e);
            chars[36] = (char) (chars[19] ^ 0x2d);
            chars[54] = (char) (chars[45] ^ 0x17);
            chars[34] = (char) (chars[27] ^ 0x24);
            chars[6] = (char) (chars[31] ^ 0x1c);
            String message = new String(chars).intern();
            char[] tagChars = new char[16];
            tagChars[3] = (char) (0xffffdff3 ^ 0xffffdf83);
            tagChars[9] = (char) (tagChars[3] ^ 0x1e);
            tagChars[13] = (char) (tagChars[3] ^ 0x19);
            tagChars[12] = (char) (tagChars[13] ^ 0x1d);
            tagChars[4] = (char) (tagChars[12] ^ 0x18);
            tagChars[2] = (char) (tagChars[3] ^ 0x1d);
            tagChars[8] = (char) (tagChars[4] ^ 3);
            tagChars[15] = (char) (tagChars[9] ^ 0);
            tagChars[0] = (char) (tagChars[3] ^ 0x33);
            tagChars[11] = (char) (tagChars[15] ^ 7);
            tagChars[6] = (char) (tagChars[12] ^ 0xc);
            tagChars[14] = (char) (tagChars[12] ^ 0x1b);
            tagChars[1] = (char) (tagChars[6] ^ 0x17);
            tagChars[5] = (char) (tagChars[1] ^ 0xa);
            tagChars[7] = (char) (tagChars[1] ^ 0x2c);
            tagChars[10] = (char) (tagChars[0] ^ 0x27);
            LogUtil2.warn(new String(tagChars).intern(), message, new Object[0]);
            return 10007;
        }
        // Returns the first non-zero child result in list order, not the largest one. Example:
        // children returning 0, 5 and 7 give 5, and children all returning 0 give 0.
        for (AbstractBarrier child : children) {
            int apiLevel = child.getRequiredApiLevel(context);
            if (apiLevel != 0) {
                return apiLevel;
            }
        }
        return 0;
    }

    @Override
    public int getCheckApiLevel(Context context) {
        // Mirrors getRequiredApiLevel: an empty list logs a warning and returns 10007.
        if (BarrierLists.isEmpty(children)) {
            char[] chars = new char[66];
            chars[8] = (char) (0x73d3 ^ 0x73be);
            chars[21] = (char) (chars[8] ^ 8);
            chars[20] = (char) (chars[21] ^ 0x11);
            chars[63] = (char) (chars[20] ^ 0x26);
            chars[60] = (char) (chars[63] ^ 0xd);
            chars[41] = (char) (chars[60] ^ 0x73);
            chars[34] = (char) (chars[20] ^ 7);
            chars[59] = (char) (chars[20] ^ 0x20);
            chars[28] = (char) (chars[60] ^ 0x33);
            chars[55] = (char) (chars[41] ^ 0x7d);
            chars[58] = (char) (chars[21] ^ 0x36);
            chars[39] = (char) (chars[63] ^ 0x26);
            chars[26] = (char) (chars[21] ^ 0x48);
            chars[9] = (char) (chars[34] ^ 0x1a);
            chars[51] = (char) (chars[59] ^ 7);
            chars[38] = (char) (chars[39] ^ 4);
            chars[53] = (char) (chars[38] ^ 0x22);
            chars[36] = (char) (chars[58] ^ 0x36);
            chars[23] = (char) (chars[51] ^ 0x27);
            chars[56] = (char) (chars[28] ^ 0x39);
            chars[57] = (char) (chars[26] ^ 0x68);
            chars[30] = (char) (chars[60] ^ 0x2c);
            chars[50] = (char) (chars[57] ^ 0x16);
            chars[49] = (char) (chars[56] ^ 0x10);
            chars[65] = (char) (chars[50] ^ 1);
            chars[37] = (char) (chars[28] ^ 1);
            chars[29] = (char) (chars[56] ^ 0x3c);
            chars[22] = (char) (chars[51] ^ 0x2b);
            chars[62] = (char) (chars[28] ^ 0x3e);
            chars[33] = (char) (chars[34] ^ 0x1a);
            chars[35] = (char) (chars[37] ^ 0x4d);
            chars[17] = (char) (chars[35] ^ 0x63);
            chars[12] = (char) (chars[33] ^ 0);
            chars[25] = (char) (chars[55] ^ 0x78);
            chars[2] = (char) (chars[21] ^ 0);
            chars[5] = (char) (chars[38] ^ 0x20);
            chars[32] = (char) (chars[23] ^ 0x54);
            chars[10] = (char) (chars[57] ^ 0x36);
            chars[11] = (char) (chars[49] ^ 0x36);
            chars[54] = (char) (chars[65] ^ 0x17);
            chars[45] = (char) (chars[54] ^ 4);
            chars[31] = (char) (chars[63] ^ 0x26);
            chars[6] = (char) (chars[23] ^ 0x11);
            chars[4] = (char) (chars[39] ^ 0x1f);
            chars[43] = (char) (chars[50] ^ 0x12);
            chars[0] = (char) (chars[51] ^ 0x30);
            chars[61] = (char) (chars[56] ^ 0x10);
            chars[16] = (char) (chars[10] ^ 0xa);
            chars[7] = (char) (chars[8] ^ 0x1f);
            chars[42] = (char) (chars[21] ^ 0x45);
            chars[40] = (char) (chars[41] ^ 0x55);
            chars[13] = (char) (chars[25] ^ 0x46);
            chars[1] = (char) (chars[63] ^ 0x3a);
            chars[27] = (char) (chars[17] ^ 0x7d);
            chars[18] = (char) (chars[11] ^ 0x1c);
            chars[15] = (char) (chars[43] ^ 3);
            chars[52] = (char) (chars[41] ^ 0x73);
            chars[24] = (char) (chars[31] ^ 0x5c);
            chars[48] = (char) (chars[12] ^ 0x27);
            chars[14] = (char) (chars[33] ^ 7);
            chars[19] = (char) (chars[11] ^ 0x1d);
            chars[47] = (char) (chars[7] ^ 0x37);
            chars[44] = (char) (chars[5] ^ 7);
            chars[64] = (char) (chars[9] ^ 0x26);
            chars[3] = (char) (chars[37] ^ 0xe);
            chars[46] = (char) (chars[62] ^ 0);
            String message = new String(chars).intern();
            char[] tagChars = new char[16];
            tagChars[1] = (char) (0xffff9169 ^ 0xffff9106);
            tagChars[13] = (char) (tagChars[1] ^ 6);
            tagChars[5] = (char) (tagChars[13] ^ 0xc);
            tagChars[2] = (char) (tagChars[13] ^ 4);
            tagChars[8] = (char) (tagChars[1] ^ 0);
            tagChars[15] = (char) (tagChars[13] ^ 7);
            tagChars[7] = (char) (tagChars[8] ^ 0x2c);
            tagChars[14] = (char) (tagChars[7] ^ 0x2c);
            tagChars[9] = (char) (tagChars[14] ^ 1);
            tagChars[10] = (char) (tagChars[15] ^ 0xa);
            tagChars[6] = (char) (tagChars[14] ^ 0x17);
            tagChars[3] = (char) (tagChars[1] ^ 0x1f);
            tagChars[4] = (char) (tagChars[15] ^ 2);
            tagChars[0] = (char) (tagChars[2] ^ 0x2e);
            tagChars[12] = (char) (tagChars[0] ^ 0x37);
            tagChars[11] = (char) (tagChars[1] ^ 6);
            LogUtil2.warn(new String(tagChars).intern(), message, new Object[0]);
            return 10007;
        }
        // The first non-zero getCheckApiLevel value wins, checked in child order. A result of 0
        // means every child returned 0.
        for (AbstractBarrier child : children) {
            int apiLevel = child.getCheckApiLevel(context);
            if (apiLevel != 0) {
                return apiLevel;
            }
        }
        return 0;
    }

    @Override
    public boolean isSupported() {
        // isAvailable is final and returns false in this class, so this branch never exits and the
        // result depends only on the children.
        if (isAvailable()) {
            return false;
        }
        // Every child must be supported, and one failing child ends the loop. An empty list gives
        // true.
        for (AbstractBarrier child : children) {
            if (!child.isSupported()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getPackageName() {
        // Takes the maximum over the children, starting from 0, so an empty list or only negative
        // values yield 0. Example: children returning 3, 9 and 4 give 9.
        int maxPkgVer = 0;
        for (AbstractBarrier child : children) {
            int pkgVer = child.getPackageName();
            if (maxPkgVer < pkgVer) {
                maxPkgVer = pkgVer;
            }
        }
        return maxPkgVer;
    }

    /**
     * Returns the node total including this node, which a parent ComplexBarrier adds to its own
     * nodeCount.
     */
    @Override
    public int getFallbackVersion() {
        return nodeCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes base fields first, then the child count, each child, and the operator last. The
        // parcel constructor reads in exactly this order, so reordering either side breaks
        // unparcelling.
        super.writeToParcel(dest, flags);
        dest.writeInt(children.size());
        for (AbstractBarrier child : children) {
            dest.writeParcelable(child, flags);
        }
        dest.writeInt(operator);
    }

    /**
     * Reports no special contents for this parcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
