/*
 * Android BaseAdapter that binds each list item to a data-binding layout, for both the normal and
 * the drop-down views. getView calls getItemViewType. That method asks the BindingHelper to
 * dispatch the item, reads back its layout id and maps the id to a slot in viewTypes. getView then
 * inflates that layout or reuses the binding of a recycled view, and bindView applies the item and
 * the lifecycle owner. An ObservableList gets a ListObserver attached, which is removed when the
 * list is replaced. setListener must be called before views are requested, because bindView,
 * getView and getItemViewType use the binder directly.
 */
package solretia;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class ItemListAdapter2<T> extends BaseAdapter implements ViewHolderAdapter2<T> {

    private List<T> items;

    private BindingHelper<T> itemBinder;

    private EnabledPredicate<? super T> enabledPredicate;

    private IndexedLongFunction2<? super T> idProvider;

    /**
     * Non-null only while items is an ObservableList, so the old list can have this exact listener
     * removed.
     */
    private ListObserver<T> listObserver;

    private LayoutInflater inflater;

    private LifecycleOwner lifecycleOwner;

    /**
     * Zero means getDropDownView falls back to the BaseAdapter default.
     */
    private int defaultLayout;

    private final int viewTypeCount;
    /**
     * Created lazily with viewTypeCount zeros. A zero marks a free slot, and each claimed slot
     * holds the layout id that owns that view type.
     */
    private int[] viewTypes;

    public ItemListAdapter2(int viewTypeCount) {
        this.viewTypeCount = viewTypeCount;
    }

    /**
     * Also allocates viewTypes, since the framework may ask for the count before any item type.
     */
    public int getViewTypeCount() {
        return allocateViewTypes();
    }

    @Override
    public void setListener(BindingHelper<T> listener) {
        this.itemBinder = listener;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycle) {
        this.lifecycleOwner = lifecycle;
        // Rebinds all rows so existing bindings pick up the new owner.
        notifyDataSetChanged();
    }

    @Override
    public BindingHelper<T> getListener() {
        // Throws NullPointerException when no binder has been set, instead of returning null.
        if (null != itemBinder) {
            return itemBinder;
        } else {
            char[] chars = new char[19];
            chars[11] = (char) (0x5775 ^ 0x5755);
            chars[9] = (char) (chars[11] ^ 0x4e);
            chars[17] = (char) (chars[11] ^ 0x4c);
            chars[5] = (char) (chars[11] ^ 0x49);
            chars[12] = (char) (chars[17] ^ 0x51);
            chars[16] = (char) (chars[17] ^ 0x19);
            chars[0] = (char) (chars[17] ^ 5);
            chars[10] = (char) (chars[5] ^ 0xe);
            chars[15] = (char) (chars[12] ^ 0x53);
            chars[3] = (char) (chars[16] ^ 0x18);
            chars[6] = (char) (chars[0] ^ 7);
            chars[14] = (char) (chars[10] ^ 0x47);
            chars[2] = (char) (chars[9] ^ 0xb);
            chars[13] = (char) (chars[6] ^ 0x53);
            chars[4] = (char) (chars[10] ^ 0x25);
            chars[1] = (char) (chars[3] ^ 0x19);
            chars[8] = (char) (chars[1] ^ 0x1d);
            chars[18] = (char) (chars[12] ^ 0x51);
            chars[7] = (char) (chars[10] ^ 3);
            throw new NullPointerException(new String(chars).intern());
        }

    }

    public void setDefaultLayout(int value) {
        defaultLayout = value;
    }

    @Override
    public void setItems(List<T> items) {
        List<T> oldItems = this.items;
        // Passing the list already held is a no-op with no listener churn and no notify.
        if (oldItems != items) {
            if (oldItems instanceof ObservableList<?>) {
                ((ObservableList<T>) oldItems).removeListener(listObserver);
                listObserver = null;
            }
            if (items instanceof ObservableList<?>) {
                listObserver = new ListObserver<>(this, (ObservableList<T>) items);
                ((ObservableList<T>) items).addListener(listObserver);
            }
            this.items = items;
            notifyDataSetChanged();
        }
    }

    @Override
    public T getItem2(int arg0) {
        return items.get(arg0);
    }

    @Override
    public void bindView(
            ViewDataBinding4 dataBinding, int variableId, int layoutId, int index, T item) {
        // Bindings run and the owner is attached only when bindTo reports that it bound the item.
        if (itemBinder.bindTo(dataBinding, item)) {
            dataBinding.executePendingBindings();
            if (null != lifecycleOwner) {
                dataBinding.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    @Override
    public ViewDataBinding4 createView(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return ComponentProvider.inflate(inflater, layoutId, parent, false);
    }

    public void setIdProvider(IndexedLongFunction2<? super T> idProvider) {
        this.idProvider = idProvider;
    }

    public void setEnabledPredicate(EnabledPredicate<? super T> enabledPredicate) {
        this.enabledPredicate = enabledPredicate;
    }

    @Override
    public int getCount() {
        List<T> items = this.items;
        // A null list counts as zero rows. The other item accessors index items directly, so they
        // need a non-null list.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        IndexedLongFunction2<? super T> idProvider = this.idProvider;
        // Without a provider the row position serves as the id, and hasStableIds reports false.
        return idProvider == null ? position : idProvider.applyAsLong(position, items.get(position));
    }

    @Override
    public boolean hasStableIds() {
        return null != idProvider;
    }

    @Override
    public boolean isEnabled(int index) {
        EnabledPredicate<? super T> enabledPredicate = this.enabledPredicate;
        // Without a predicate every row is enabled.
        return enabledPredicate == null || enabledPredicate.test(index, items.get(index));
    }

    @Override
    public final View getView(int index, View view, ViewGroup parent) {
        LayoutInflater inflater = this.inflater;
        // The inflater is taken from the first parent's context and cached for later calls.
        if (inflater == null) {
            inflater = this.inflater = LayoutInflater.from(parent.getContext());
        }
        updateLifecycleOwner(parent);
        final ViewDataBinding4 dataBinding;
        int type = getItemViewType(index);
        final int layoutId = this.viewTypes[type];
        // A null view means nothing to recycle, so a fresh binding is inflated. Otherwise the
        // binding attached to the recycled view is reused.
        if (view == null) {
            dataBinding = createView(inflater, layoutId, parent);
        } else {
            dataBinding = ComponentProvider.getBinding(view);
        }
        view = dataBinding.getRoot();
        final T item = items.get(index);
        bindView(dataBinding, itemBinder.getVariableId(), layoutId, index, item);
        return view;
    }

    @Override
    public final View getDropDownView(int index, View view, ViewGroup parent) {
        LayoutInflater inflater = this.inflater;
        if (inflater == null) {
            inflater = this.inflater = LayoutInflater.from(parent.getContext());
        }
        updateLifecycleOwner(parent);
        final int layoutId = defaultLayout;
        // A zero default layout hands drop-down rows to BaseAdapter.
        if (layoutId == 0) {
            return super.getDropDownView(index, view, parent);
        }
        final ViewDataBinding4 dataBinding;
        if (view == null) {
            dataBinding = createView(inflater, layoutId, parent);
        } else {
            dataBinding = ComponentProvider.getBinding(view);
        }
        view = dataBinding.getRoot();
        final T item = items.get(index);
        bindView(dataBinding, itemBinder.getVariableId(), layoutId, index, item);
        return view;
    }

    private void updateLifecycleOwner(View parent) {
        LifecycleOwner owner = lifecycleOwner;
        // Replaces the owner when none is set or the current one is DESTROYED, using the owner
        // found from the parent view.
        if (null == owner
                || owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            owner = LifecycleOwners.from(parent);
            lifecycleOwner = owner;
        }
    }

    @Override
    public int getItemViewType(int index) {
        allocateViewTypes();
        final T item = items.get(index);
        // dispatch lets the binder choose a layout for this item, and getFallbackId reads the
        // choice back.
        itemBinder.dispatch(index, item);
        final int layoutId = itemBinder.getFallbackId();
        int nullableIndex = -1;
        // Example with viewTypeCount 2 and viewTypes [R1, 0]: a layout R2 matches nothing, the
        // free slot 1 is found, R2 is stored there and 1 is returned. A third distinct layout
        // finds no zero slot and throws. When several slots are free, the last one found is used.
        for (int i = 0; i < viewTypes.length; i++) {
            if (layoutId == viewTypes[i]) {
                return i;
            }
            if (viewTypes[i] == 0) {
                nullableIndex = i;
            }
        }
        if (nullableIndex < 0) {
            throw new IllegalStateException("More distinct item layouts than viewTypeCount");
        }
        viewTypes[nullableIndex] = itemBinder.getFallbackId();
        return nullableIndex;
    }

    private int allocateViewTypes() {
        final int viewTypeCount = this.viewTypeCount;
        if (null == viewTypes) {
            viewTypes = new int[viewTypeCount];
        }
        return viewTypeCount;
    }
}
