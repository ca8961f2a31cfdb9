package solretia;

import android.view.View;

/**
 * Factory for creating views.
 */
public abstract class ViewFactory {

	public abstract View createView(Recycler recycler,
                                    int modelIndex,
                                    int viewID);
}
