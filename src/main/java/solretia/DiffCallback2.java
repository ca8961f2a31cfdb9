/*
 * Compares two CardWrapper lists position by position for the DiffCallback base. equals serves
 * both as the identity test and as the content test, and the owner is kept in a package-visible
 * field.
 */
package solretia;

import java.util.List;

public class DiffCallback2 extends DiffCallback {

    final ListOwner owner;
    private List<CardWrapper> oldList, newList;
    DiffCallback2(final ListOwner owner, List mOldList, List mNewList) {
        this.owner = owner;
        oldList = mOldList;
        newList = mNewList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Same equals check as areContentsTheSame, so a matched pair is never reported as changed.
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }


}
