/*
 * Evaluates and reports a tree of barriers, where available barriers are leaves and the others
 * combine child barriers. attachRecord hands one shared BarrierRecord to every node and registers
 * only the leaves with it. isValidGraph walks the tree depth-first to reject cycles and unready
 * leaves. evaluate folds child states into each composite node's state. reportResult stores the
 * root status in the shared record, and reportStatus later copies that stored status back to each
 * node. reportStatus and reportResult read getRecord(), so they rely on a record having been
 * attached first.
 */
package com.huawei.hms.kit.awareness.barrier.internal.traversal;

import com.huawei.hms.kit.awareness.barrier.BarrierStatus;
import com.huawei.hms.kit.awareness.barrier.internal.BarrierStatusImpl;
import com.huawei.hms.kit.awareness.barrier.internal.type.State;
import com.huawei.hms.kit.awareness.barrier.internal.util.BarrierLists;
import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;

import java.util.Stack;

/**
 * Utility class helping drive the traversal of barrier graph.
 */
public final class BarrierStates {
    private static final String TAG = "Traversal";

    /**
     * Package-private no-argument constructor; every member is static, so no instance is needed to
     * use them.
     */
    BarrierStates() {
    }

    /**
     * A null target reports type 2; any other target reports its own barrier type.
     */
    static int getTraversalType(final AbstractBarrier target) {
        return target == null ? 2 : target.getBarrierType();
    }

    /**
     * Only a BarrierStatusImpl is changed, getting both the new state and the current wall-clock
     * time; any other BarrierStatus implementation is left as it is.
     */
    static void applyStatus(final AbstractBarrier target, int status) {
        BarrierStatus raw = target.getStatus();
        if (raw instanceof BarrierStatusImpl) {
            BarrierStatusImpl impl = (BarrierStatusImpl) raw;
            impl.setPresentStatus(status);
            impl.setLastUpdateTime(System.currentTimeMillis());
        }
    }

    /**
     * Recurses from the given node so that every node reached shares the same record, but
     * addBarrier is called only for leaves; composite nodes only pass the record on to their
     * children.
     */
    static void attachRecord(final AbstractBarrier parent, final BarrierRecord record) {
        parent.barrierRecord = record;
        if (parent.isAvailable()) {
            record.addBarrier(parent);
        } else {
            for (AbstractBarrier child : parent.getChildBarriers()) {
                attachRecord(child, record);
            }
        }
    }

    /**
     * Filling report status
     *
     * @param parent
     *            Complex barrier
     */
    static void reportStatus(final AbstractBarrier parent) {
        // Replaces this node's status with one built from the record's last stored status before
        // deciding whether the node is a leaf, so composite nodes are refreshed as well as leaves.
        parent.barrierStatus = BarrierStatusImpl.from(parent.getRecord().getLastStatus());
        if (parent.isAvailable()) {
            // Leaf
            parent.reportStop();
        } else {
            // Has subbarrier.
            for (AbstractBarrier child : parent.getChildBarriers()) {
                reportStatus(child);
            }
        }
    }

    /**
     * @param parent
     *            Target to be verified
     * @return {@code true} if the barrier is within the size limit, has
     *         children, the graph is a directed acyclic one and all bottom
     *         nodes are ready leaves.
     */
    static boolean isValidGraph(final ComplexBarrier parent) {
        // Fallback versions above 200 are rejected before any traversal; a message and tag are
        // assembled character by character and logged as an error, then false is returned.
        if (parent.getFallbackVersion() > 200) {
            char[] message = new char[59];
            message[8] = (char) (0xffffee81 ^ 0xffffeee7);
            message[24] = (char) (message[8] ^ 9);
            message[45] = (char) (message[24] ^ 0x3a);
            message[3] = (char) (message[24] ^ 0x1a);
            message[12] = (char) (message[24] ^ 2);
            message[39] = (char) (message[45] ^ 0x75);
            message[29] = (char) (message[3] ^ 0x55);
            message[2] = (char) (message[3] ^ 0x1a);
            message[16] = (char) (message[2] ^ 0x17);
            message[22] = (char) (message[8] ^ 0x12);
            message[34] = (char) (message[29] ^ 0);
            message[9] = (char) (message[24] ^ 0x4f);
            message[15] = (char) (message[39] ^ 0x45);
            message[57] = (char) (message[3] ^ 0x20);
            message[1] = (char) (message[16] ^ 0x15);
            message[36] = (char) (message[45] ^ 0x3d);
            message[55] = (char) (message[34] ^ 0x7f);
            message[58] = (char) (message[22] ^ 0x39);
            message[23] = (char) (message[45] ^ 0x3c);
            message[54] = (char) (message[8] ^ 0x34);
            message[43] = (char) (message[29] ^ 0x7f);
            message[33] = (char) (message[36] ^ 0xd);
            message[27] = (char) (message[57] ^ 0x3c);
            message[11] = (char) (message[9] ^ 0x4f);
            message[0] = (char) (message[2] ^ 0xe);
            message[44] = (char) (message[33] ^ 0x36);
            message[50] = (char) (message[0] ^ 0x33);
            message[7] = (char) (message[36] ^ 7);
            message[14] = (char) (message[2] ^ 3);
            message[56] = (char) (message[22] ^ 0x3a);
            message[19] = (char) (message[2] ^ 1);
            message[5] = (char) (message[33] ^ 0x11);
            message[25] = (char) (message[24] ^ 1);
            message[53] = (char) (message[9] ^ 0x65);
            message[26] = (char) (message[27] ^ 0x49);
            message[41] = (char) (message[33] ^ 0x24);
            message[18] = (char) (message[53] ^ 0x2a);
            message[17] = (char) (message[9] ^ 0x63);
            message[13] = (char) (message[12] ^ 0x1d);
            message[46] = (char) (message[2] ^ 0x2d);
            message[48] = (char) (message[44] ^ 0x11);
            message[20] = (char) (message[45] ^ 0x31);
            message[49] = (char) (message[1] ^ 0x2c);
            message[4] = (char) (message[34] ^ 0x4e);
            message[37] = (char) (message[19] ^ 0xf);
            message[51] = (char) (message[54] ^ 0);
            message[31] = (char) (message[50] ^ 0x3d);
            message[42] = (char) (message[0] ^ 0x39);
            message[38] = (char) (message[34] ^ 0x4e);
            message[52] = (char) (message[14] ^ 0x25);
            message[40] = (char) (message[8] ^ 0x2b);
            message[28] = (char) (message[36] ^ 0x1b);
            message[35] = (char) (message[52] ^ 0x3d);
            message[30] = (char) (message[27] ^ 4);
            message[6] = (char) (message[36] ^ 0x48);
            message[32] = (char) (message[12] ^ 0x1f);
            message[10] = (char) (message[53] ^ 6);
            message[21] = (char) (message[20] ^ 0xd);
            message[47] = (char) (message[22] ^ 0x2b);
            String text = new String(message).intern();
            char[] tag = new char[9];
            tag[2] = (char) (0x7458 ^ 0x7439);
            tag[4] = (char) (tag[2] ^ 4);
            tag[6] = (char) (tag[4] ^ 0x16);
            tag[0] = (char) (tag[6] ^ 0x27);
            tag[5] = (char) (tag[2] ^ 0x13);
            tag[3] = (char) (tag[5] ^ 4);
            tag[8] = (char) (tag[6] ^ 0x1f);
            tag[7] = (char) (tag[6] ^ 0x12);
            tag[1] = (char) (tag[4] ^ 0x17);
            // Logs at error level with an empty argument array.
            LogUtil2.error(new String(tag).intern(), text, new Object[0]);
            return false;
        }
        // Only the root's child list is checked for emptiness; an inner composite with no children
        // is simply finished during the walk below.
        if (BarrierLists.isEmpty(parent.getChildBarriers())) {
            return false;
        }
        // Start verification
        Stack<AbstractBarrier> stack = new Stack<AbstractBarrier>();
        // Paired with stack: each entry is the index of the next child to visit for the node at
        // the same depth, so a popped node and its popped index always belong together.
        Stack<Integer> visitingIndicies = new Stack<Integer>();
        stack.push(parent);

        // Each pass of this labelled loop pushes index 0 for the node just pushed, keeping both
        // stacks the same depth; continue pollLoop re-enters here after a child is pushed.
        pollLoop: while (true) {
            visitingIndicies.push(0);
            while (!stack.isEmpty()) {
                AbstractBarrier current = stack.pop();
                int index = visitingIndicies.pop();
                // A leaf ends its branch, and every leaf reached, including one shared by several
                // parents, must be ready.
                if (current.isAvailable()) {
                    // No cyclic predicate here
                    if (!current.isReady()) {
                        return false;
                    }
                } else {
                    // Each poll will verify all children barriers.
                    if (index < current.getChildBarriers().size()) {
                        // Visit the child
                        AbstractBarrier nextChild = current.getChildBarriers().get(index);
                        // The parent goes back on the stack under its child, so the stack always
                        // holds the current path from the root down.
                        stack.push(current);
                        // Next time use the next child
                        visitingIndicies.push(index + 1);
                        // If the child is on the stack already, then cyclic
                        // predicate is found
                        if (stack.contains(nextChild)) {
                            return false;
                        }
                        // process the child
                        stack.push(nextChild);
                        continue pollLoop;
                    }
                }
            }
            // Reached once both stacks are empty, meaning every path ended at a ready leaf without
            // revisiting an ancestor.
            break;
        }
        return true;
    }

    /**
     * Main entry for generating final report
     *
     * @param parent
     *            Target barrier to be looked through
     * @return the target state
     */
    static int reportResult(final AbstractBarrier parent) {
        // Recomputes the composite states first, possibly writing them into their status objects,
        // before the result is logged and the root status is recorded.
        int result = evaluate(parent);
        char[] message = new char[25];
        message[10] = (char) (0xffffd16a ^ 0xffffd11e);
        message[12] = (char) (message[10] ^ 6);
        message[16] = (char) (message[10] ^ 0x54);
        message[21] = (char) (message[16] ^ 0x4c);
        message[19] = (char) (message[21] ^ 0x1f);
        message[2] = (char) (message[12] ^ 0x17);
        message[23] = (char) (message[12] ^ 0x48);
        message[24] = (char) (message[2] ^ 0x45);
        message[6] = (char) (message[10] ^ 6);
        message[8] = (char) (message[16] ^ 0x45);
        message[1] = (char) (message[10] ^ 0x1c);
        message[5] = (char) (message[19] ^ 6);
        message[17] = (char) (message[16] ^ 0x52);
        message[14] = (char) (message[19] ^ 0x1c);
        message[11] = (char) (message[5] ^ 0x55);
        message[3] = (char) (message[14] ^ 0x4f);
        message[18] = (char) (message[5] ^ 0x10);
        message[0] = (char) (message[14] ^ 0x1b);
        message[22] = (char) (message[3] ^ 0x54);
        message[7] = (char) (message[18] ^ 0x17);
        message[4] = (char) (message[0] ^ 0x17);
        message[13] = (char) (message[16] ^ 0x4f);
        message[20] = (char) (message[17] ^ 7);
        message[15] = (char) (message[10] ^ 0);
        message[9] = (char) (message[16] ^ 0x4e);
        String prefix = new String(message).intern();
        // The evaluated number is appended to the assembled prefix and logged at info level.
        String text = new StringBuilder(prefix).append(result).toString();
        char[] tag = new char[9];
        tag[5] = (char) (0xffffdea1 ^ 0xffffded3);
        tag[4] = (char) (tag[5] ^ 0x17);
        tag[0] = (char) (tag[4] ^ 0x31);
        tag[7] = (char) (tag[0] ^ 0x35);
        tag[3] = (char) (tag[4] ^ 0x13);
        tag[1] = (char) (tag[4] ^ 0x17);
        tag[6] = (char) (tag[3] ^ 5);
        tag[2] = (char) (tag[7] ^ 0);
        tag[8] = (char) (tag[5] ^ 0x1e);
        LogUtil2.info(new String(tag).intern(), text, new Object[0]);
        // Apply report status at final
        return applyRecordStatus(parent);
    }

    /**
     * A missing status counts as state 2.
     */
    private static int currentStatus(final AbstractBarrier target) {
        BarrierStatus status = target.getStatus();
        return status != null ? status.getPresentStatus() : 2;
    }

    private static int applyRecordStatus(final AbstractBarrier toEval) {
        // The root's status object becomes the record's last status, which reportStatus later
        // copies to every node. The value returned is read back from that status object. It
        // therefore equals the logged result only when evaluate wrote it or it already matched.
        toEval.getRecord().setLastStatus(toEval.barrierStatus);
        return currentStatus(toEval);
    }

    /**
     * Leaves return their stored state unchanged; composites recurse into every child before
     * combining.
     */
    private static int evaluate(final AbstractBarrier toEval) {
        if (toEval.isAvailable()) {
            return currentStatus(toEval);
        }
        // Need reevaluate
        int cached;
        // The default status selects the operator: 1 is AND starting from 1, 2 is OR starting from
        // 0, and 3 is NOT. So an AND with no children yields 1, an OR with no children yields 0,
        // and any other selector yields 2.
        switch (toEval.getDefaultStatus()) {
            case 1:
                cached = 1;
                for (AbstractBarrier barrier : toEval.getChildBarriers()) {
                    cached = State.and(cached, evaluate(barrier));
                }
                break;
            case 3:
                // Only the first child is read; get(0) throws IndexOutOfBoundsException when the
                // list is empty.
                cached = State.not(evaluate(toEval.getChildBarriers().get(0)));
                break;
            case 2:
                cached = 0;
                for (AbstractBarrier barrier : toEval.getChildBarriers()) {
                    cached = State.or(cached, evaluate(barrier));
                }
                break;
            default:
                cached = 2;
                break;
        }
        // Apply
        if (toEval.getRecord().shouldUpdateStatus()) {
            applyStatus(toEval, cached);
        }
        return cached;
    }

}
