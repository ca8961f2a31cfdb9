/*
 * Holds a copied list of weighted pairs together with an index and a flag. Equality and hashing
 * use only the list and the flag, so two states that differ only in their index compare equal and
 * hash alike.
 */
package solretia;

import java.util.ArrayList;
import java.util.List;

public final class ChainState {
    private final List<WeightedPair> items;
    private final int index;
    private final boolean flagged;

    ChainState(List<WeightedPair> items, int index, boolean flagged) {
        // Copies the list, so later changes to the caller's list do not reach this state.
        this.items = new ArrayList<>(items);
        this.index = index;
        this.flagged = flagged;
    }

    List<WeightedPair> getItems() {
        return this.items;
    }

    int getIndex() {
        return this.index;
    }

    boolean isFlagged() {
        return this.flagged;
    }

    /**
     * Compares the list alone and ignores the flag, unlike equals.
     */
    boolean matches(List<WeightedPair> list) {
        return this.items.equals(list);
    }


    @Override
    public String toString() {
        return "{ " + this.items + " }";
    }


    @Override
    public boolean equals(Object that) {
        if (!(that instanceof ChainState)) {
            return false;
        }
        ChainState other = (ChainState) that;
        // The index is left out on purpose, which keeps equals consistent with hashCode.
        return this.items.equals(other.getItems()) && this.flagged == other.flagged;
    }


    @Override
    public int hashCode() {
        return this.items.hashCode() ^ Boolean.valueOf(this.flagged).hashCode();
    }
}
