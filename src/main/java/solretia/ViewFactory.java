/*
 * Abstract factory whose subclasses build a View for a given model index and view id, with the
 * RecyclerView Recycler available.
 */
package solretia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.Recycler;

/**
 * Factory for creating views.
 */
public abstract class ViewFactory {

	public abstract View createView(Recycler recycler,
                                    int modelIndex,
                                    int viewID);
}
