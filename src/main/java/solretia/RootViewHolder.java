package solretia;

import android.view.View;

/**
 * Exposes the single root view of a holder.
 */
public interface RootViewHolder {
    /** @return the root view. */
    public View getRoot();
}
