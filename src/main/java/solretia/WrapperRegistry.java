/*
 * Keeps a list of TextContent2 wrappers for each global view type in a SparseArray and hands out
 * the first wrapper of a type's list.
 */
package solretia;

import android.util.SparseArray;

import java.util.List;

public class WrapperRegistry implements ContractFactory {
    @Override
    public TextContent2 createContract(int globalViewType) {
        List<TextContent2> contentWrappers = this.wrappersByType.get(globalViewType);
        if (contentWrappers == null || contentWrappers.isEmpty()) {
            throw new IllegalArgumentException("Cannot find the wrapper for global view type " + globalViewType);
        }
        // Later entries are returned only once the earlier ones have been removed with
        // removeWrapper.
        return contentWrappers.get(0);
    }

    @Override
    public IntCounter2 toResult(TextContent2 itemWrapper) {
        return new WrapperHandleImpl(this, itemWrapper);
    }

    SparseArray<List<TextContent2>> wrappersByType = new SparseArray<>();

    void removeWrapper(TextContent2 wrapper) {
        // Walks backward so that removeAt(i) does not shift entries still to be visited. A type
        // whose list empties is removed, and createContract then throws for it.
        for (int i = this.wrappersByType.size() - 1; i >= 0; i--) {
            List<TextContent2> wrappers = this.wrappersByType.valueAt(i);
            if (wrappers.remove(wrapper) && wrappers.isEmpty()) {
                this.wrappersByType.removeAt(i);
            }
        }
    }
}
