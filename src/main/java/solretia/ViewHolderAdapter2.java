/*
 * Contract for a list adapter that holds items of type T and a BindingHelper listener, inflates
 * ViewDataBinding3 views and binds items into them.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public interface ViewHolderAdapter2<T> {

  void setListener(BindingHelper<T> listener);

  BindingHelper<T> getListener();

  void setItems(List<T> items);

  T getItem2(int position);

  ViewDataBinding3 createView(LayoutInflater inflater, int viewId, ViewGroup parent);

  void bindView(ViewDataBinding3 binding, int id, int brId, int listenerCode, T item);
}
