package solretia;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

/**
 * While enabled, wraps the transformation method of a TextView and adds this
 * helper's input filter; while disabled, undoes both.
 */
public class PasswordVisibilityHelper extends TextDisplayHelper {
    /**
     * visible starts true, so the first refresh wraps the transformation method.
     */
    private final TextView textView;
    private boolean visible;
    //The InputFilter instance added by this helper
    private final TextViewInputFilter lengthFilter;

    PasswordVisibilityHelper(final TextView textView) {
        this.textView = textView;
        this.visible = true;
        this.lengthFilter = new TextViewInputFilter(textView);
    }

    @Override
    public void refresh() {
        // A null method is wrapped too, because instanceof is false for null.
        TransformationMethod transferedMethod = wrapTransformationMethod(textView.getTransformationMethod());
        textView.setTransformationMethod(transferedMethod);
    }

    /**
     * Filters change only through setEnabled. refresh and setAllCaps update only the
     * transformation method.
     */
    private void applyFilters() {
        final InputFilter[] filters = textView.getFilters();
        final InputFilter[] transformedFilters = wrapFilters(filters);
        textView.setFilters(transformedFilters);
    }

    @Override
    public InputFilter[] wrapFilters(InputFilter[] filters) {
        // filters must not be null. The unchanged array is returned when there is nothing to add
        // or remove.
        if (!visible) {
            return removeLengthFilter(filters);
        } else {
            return addLengthFilter(filters);
        }
    }

    /**
     * Adds this helper's filter to the filters.
     *
     * @param filters the input filters to wrap.
     * @return a new list of filters
     */
    private InputFilter[] addLengthFilter(final InputFilter[] filters) {
        //Do not add the filter if it is already there
        final int size = filters.length;
        for (int i = 0; i < size; i++) {
            // Compared by identity, so enabling twice never adds this helper's filter a second
            // time.
            if (filters[i] == lengthFilter) {
                return filters;
            }
        }

        // The filter is appended after the existing ones, whose order is kept.
        final InputFilter[] wrappedFilters = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, wrappedFilters, 0, size);
        wrappedFilters[size] = lengthFilter;
        return wrappedFilters;
    }

    /**
     * Removes the TextViewInputFilter instances if they exist.
     *
     * @param filters the input filters to wrap
     * @return a new list of filters or the input array if there is no TextViewInputFilter
     *     instance
     */
    private InputFilter[] removeLengthFilter(final InputFilter[] filters) {
        // Removes every TextViewInputFilter, including ones added by other helpers, not just this
        // helper's own.
        final SparseArray<InputFilter> indices = findLengthFilters(filters);
        //Return the original array
        if (indices.size() == 0) {
            return filters;
        }

        final int size = filters.length;
        // The new array is sized to the survivors, and the loop keeps their original order.
        final InputFilter[] myFilters = new InputFilter[filters.length - indices.size()];
        int insertIndex = 0;
        for (int i = 0; i < size; i++) {
            if (indices.indexOfKey(i) < 0) {
                myFilters[insertIndex] = filters[i];
                insertIndex++;
            }
        }
        return myFilters;
    }

    /**
     * Finds all the indices of TextViewInputFilter instances.
     *
     * @param filters the input filters to search in
     * @return TextViewInputFilter instances with their indices
     */
    private SparseArray<InputFilter> findLengthFilters(final InputFilter[] filters) {
        // Keys are positions in filters. Capacity 1 suits the usual single match.
        final SparseArray<InputFilter> indices = new SparseArray<InputFilter>(1);
        final int size = filters.length;
        for (int i = 0; i < size; i++) {
            final InputFilter current = filters[i];
            if (current instanceof TextViewInputFilter) {
                indices.put(i, current);
            }
        }
        return indices;
    }

    @Override
    public TransformationMethod wrapTransformationMethod(final TransformationMethod transformationMethod) {
        if (visible) {
            return wrapIfNeeded(transformationMethod);
        } else {
            return unwrapTransformationMethod(transformationMethod);
        }

    }

    /**
     * If the given transformation method is a WrappingTransformationMethod instance, unwrap it.
     *
     * @param transformationMethod {@link android.text.method.TransformationMethod} instance to modify
     * @return The given transformationMethod or the transformationMethod within the
     *     {@link WrappingTransformationMethod} wrapper
     */
    private TransformationMethod unwrapTransformationMethod(final TransformationMethod transformationMethod) {
        // One level is enough, because wrapIfNeeded never wraps a method twice.
        if (transformationMethod instanceof WrappingTransformationMethod) {
            return ((WrappingTransformationMethod) transformationMethod).getOriginal();
        } else {
            return transformationMethod;
        }
    }

    /**
     * Wrap the given transformation method instance with a WrappingTransformationMethod instance if
     * the given transformation method is not already a WrappingTransformationMethod instance or
     * {@link PasswordTransformationMethod}.
     *
     * @param transformationMethod {@link android.text.method.TransformationMethod} instance to modify
     * @return An instance of {@link WrappingTransformationMethod} exposing underlying
     *     transformationMethod or the original transformationMethod if it is already an instance
     *     of either {@link WrappingTransformationMethod} or {@link PasswordTransformationMethod}.
     */
    private TransformationMethod wrapIfNeeded(final TransformationMethod transformationMethod) {

        if (transformationMethod instanceof WrappingTransformationMethod) {
            return transformationMethod;
        }

        if (transformationMethod instanceof PasswordTransformationMethod) {
            return transformationMethod;
        }

        return new WrappingTransformationMethod(transformationMethod);
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        // Only true triggers a refresh. False leaves the current transformation in place.
        if (allCaps) {
            refresh();
        }
    }

    @Override
    public void setEnabled(final boolean enabled) {
        // The flag must be set before refresh and applyFilters, because both read it.
        visible = enabled;
        refresh();
        applyFilters();
    }

    @Override
    public boolean isEnabled() {
        return visible;
    }

    /**
     * Changes only the flag. Nothing on the view changes until refresh or setEnabled runs.
     */
    void setVisible(final boolean visible) {
        this.visible = visible;
    }
}
