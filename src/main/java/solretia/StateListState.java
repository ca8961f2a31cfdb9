/*
 * Shared state for a state-list drawable: stateSets runs parallel to the container's children, so
 * slot i holds the state set of child i.
 */
package solretia;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

/**
 * <code>StateListDrawable</code>管理哪个<code>Drawable</code>对应于那个状态集。
 */
public class StateListState extends ContainerState {

    int[][] stateSets;

    /**
     * A copy shares orig's stateSets array until mutate() runs; a fresh state sizes the array to
     * the container's capacity.
     */
    StateListState(StateListState orig, StateListDrawableImpl owner, Resources res) {
        super(orig, owner, res);
        if (orig != null) {
            stateSets = orig.stateSets;
        } else {
            stateSets = new int[getCapacity()][];
        }
    }

    @Override
    public void mutate() {
        // Deep-copies each state set, so later edits do not reach drawables that still share the
        // original arrays; null slots stay null.
        final int[][] p = stateSets;
        final int[][] r = new int[p.length][];
        final int stateSetLength = p.length;
        for (int i = stateSetLength - 1; i >= 0; --i) {
            r[i] = p[i] != null ? p[i].clone() : null;
        }
        stateSets = r;
    }

    /**
     * Uses the child index from addChild as the slot, which keeps the two arrays aligned.
     */
    int addStateSet(int[] stateSet, Drawable drawable) {
        final int pos = addChild(drawable);
        stateSets[pos] = stateSet;
        return pos;
    }

    int indexOfStateSet(int[] stateSet) {
        final int[][] stateSets = this.stateSets;
        // Scans only the first getChildCount() slots and returns the first match, so an earlier
        // state set wins; returns -1 when none matches.
        final int N = getChildCount();
        for (int i = 0; i < N; i++) {
            if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Drawable newDrawable() {
        return new StateListDrawableImpl(this, null);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        return new StateListDrawableImpl(this, res);
    }

    @Override
    public void growArray(int oldSize, int newSize) {
        super.growArray(oldSize, newSize);
        // 范围根据oldSize和newSize计算，而不是数组的length
        final int[][] newStateSets = new int[newSize][];
        // Slots from oldSize up to newSize start out null.
        System.arraycopy(stateSets, 0, newStateSets, 0, oldSize);
        stateSets = newStateSets;
    }

}
