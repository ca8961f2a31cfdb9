package solretia;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Base class for mappers from layouts to their data binders.
  */

public abstract class DataBinderMapper {
    /**
     * Returns the mappers this mapper depends on.
     *
     * @return The list of dependencies, empty by default.
     */
    public List<DataBinderMapper> collectDependencies() {
        // Collections.emptyList() is immutable, so callers must not add to this default; a
        // subclass that has dependencies overrides this method.
        return Collections.emptyList();
    }

    /**
     * Returns the DataBinder for the given View and layoutId.
     *
     * @param bindingComponent The DataBindingComponent that was bound.
     * @param view             The View being bound.
     * @param layoutId         The id of the layout being bound to.
     * @return The binder for the given layout and view.
     */
    public abstract ViewDataBinding3 getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /**
     * Returns the DataBinder for the given Views and layoutId.
     *
     * @param bindingComponent The DataBindingComponent that was bound.
     * @param views            The Views being bound.
     * @param layoutId         The id of the layout being bound to.
     * @return The binder for the given layout and views.
     */
    public abstract ViewDataBinding3 getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /**
     * Returns the layout id associated with the given layout tag.
     *
     * @param tag The tag associated with a layout.
     * @return The layout id associated with the tag.
     */
    public abstract int getLayoutId(String tag);

    /**
     * Returns the name of the binding property with the given id.
     *
     * @param brId The id of the binding property.
     * @return The property name associated with the given id.
     */
    public abstract String convertBrIdToString(int brId);
}
