/*
 * Shows a list of items as pager pages, inflating one data-bound view per page through a
 * BindingHelper that supplies the layout and does the binding. setItems swaps the list, moving the
 * change callback from an old observable list to a new one, then refreshes the pager.
 * instantiateItem inflates and binds each page, tags it with its item and records its root in
 * boundViews, so a later lifecycle owner can be pushed to every live binding. destroyItem removes
 * that record, and getItemPosition finds a page by the identity of its tagged item.
 */
package solretia;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ListPagerAdapter<T> extends BasePagerAdapter implements ViewHolderAdapter2<T> {
    private LayoutInflater layoutInflater;
    private BindingHelper<T> itemFactory;
    private ElementFormatter<T> titleProvider;
    private LifecycleOwner lifecycleOwner;
    private List<T> items;
    private ItemsChangeCallback<T> binding;
    /**
     * Roots of the pages currently attached: added in instantiateItem and removed in destroyItem.
     */
    private List<View> boundViews = new ArrayList();

    public ListPagerAdapter() {
    }

    @Override
    public void setListener(BindingHelper<T> listener) {
        this.itemFactory = listener;
    }

    /**
     * Besides keeping the owner for later binds, this applies it to pages already created; views
     * without a binding are skipped.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        for (View view : this.boundViews) {
            ViewDataBinding3 binding = ComponentProvider.getBinding(view);
            if (binding != null) {
                binding.setLifecycleHost(lifecycleOwner);
            }
        }
    }

    @Override
    public BindingHelper<T> getListener() {
        // A listener must be set before use; without one, this throws a NullPointerException with
        // a fixed message.
        if (this.itemFactory != null) {
            return this.itemFactory;
        } else {
            char[] chars = new char[19];
            chars[12] = (char)(16858 ^ 16871);
            chars[0] = (char)(chars[12] ^ 84);
            chars[11] = (char)(chars[12] ^ 29);
            chars[18] = (char)(chars[12] ^ 81);
            chars[6] = (char)(chars[18] ^ 2);
            chars[9] = (char)(chars[11] ^ 78);
            chars[10] = (char)(chars[11] ^ 71);
            chars[4] = (char)(chars[0] ^ 43);
            chars[1] = (char)(chars[4] ^ 54);
            chars[7] = (char)(chars[10] ^ 3);
            chars[3] = (char)(chars[6] ^ 3);
            chars[8] = (char)(chars[6] ^ 7);
            chars[13] = (char)(chars[11] ^ 29);
            chars[2] = (char)(chars[10] ^ 2);
            chars[5] = (char)(chars[6] ^ 7);
            chars[16] = (char)(chars[9] ^ 27);
            chars[15] = (char)(chars[10] ^ 9);
            chars[14] = (char)(chars[18] ^ 76);
            chars[17] = (char)(chars[1] ^ 24);
            String message = new String(chars).intern();
            throw new NullPointerException(message);
        }
    }

    @Override
    public void setItems(List<T> items) {
        // Comparison is by identity, so passing the same list again neither moves callbacks nor
        // notifies the pager.
        if (this.items != items) {
            List<T> oldItems = this.items;
            // The callback is detached from the old observable list first, so its changes no
            // longer reach this adapter.
            if (oldItems instanceof ObservableItems) {
                ObservableItems observable = (ObservableItems)oldItems;
                observable.removeCallback(this.binding);
                this.binding = null;
            }

            if (items instanceof ObservableItems) {
                this.binding = new ItemsChangeCallback(this, (ObservableItems)items);
                ((ObservableItems)items).addCallback(this.binding);
            }

            this.items = items;
            // After this notification the pager asks getItemPosition where each existing page now
            // belongs.
            this.notifyDataSetChanged();
        }

    }

    @Override
    public T getItem2(int position) {
        return this.items.get(position);
    }

    @Override
    public ViewDataBinding3 createView(LayoutInflater inflater, int viewType, ViewGroup parent) {
        return ComponentProvider.inflate(inflater, viewType, parent, false);
    }

    @Override
    public void bindView(ViewDataBinding3 binding, int itemId, int layoutId, int position, T item) {
        // Pending bindings are executed and the owner is attached only when bind returns true.
        if (this.itemFactory.bind(binding, item)) {
            binding.executePendingBindings();
            LifecycleOwner lifecycleOwner = this.lifecycleOwner;
            if (lifecycleOwner != null) {
                binding.setLifecycleHost(lifecycleOwner);
            }
        }

    }

    public void setTitleProvider(ElementFormatter<T> provider) {
        this.titleProvider = provider;
    }

    @Override
    public int getCount() {
        List<T> items = this.items;
        // A null list counts as zero pages.
        return items == null ? 0 : items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        ElementFormatter<T> provider = this.titleProvider;
        // Without a provider every page title is null.
        return provider == null ? null : provider.format(position, this.items.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflater is created from the first container's context and reused for later pages.
        if (this.layoutInflater == null) {
            this.layoutInflater = LayoutInflater.from(container.getContext());
        }

        // Ensures a live owner before binding, so bindView can attach it.
        this.ensureLifecycleOwner((View)container);
        T item = this.items.get(position);
        // Called before the layout and variable id are read below, so both are read after the
        // helper has seen this position and item.
        this.itemFactory.onItemBind(position, item);
        ViewDataBinding3 binding = this.createView(this.layoutInflater, this.itemFactory.getLayoutRes(), container);
        View root = binding.getRoot();
        this.bindView(binding, this.itemFactory.getVariableId(), this.itemFactory.getLayoutRes(), position, item);
        container.addView(root);
        // The tag is the item itself; getItemPosition compares it by identity.
        root.setTag(item);
        this.boundViews.add(root);
        return root;
    }

    private void ensureLifecycleOwner(View view) {
        // A new owner is looked up from the view when none is set or the current one is destroyed,
        // so pages are not bound to a finished lifecycle.
        if (this.lifecycleOwner == null || this.lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            this.lifecycleOwner = LifecycleOwners.findFor(view);
        }

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View)object;
        this.boundViews.remove(view);
        container.removeView(view);
    }

    @Override
    public int getItemPosition(Object object) {
        // For example, with items [A, B] a page tagged B returns 1. If B has been removed, an
        // equal but distinct object does not match, and the page gets -2, the value of
        // PagerAdapter.POSITION_NONE.
        Object tag = ((View)object).getTag();
        if (this.items != null) {
            for(int index = 0; index < this.items.size(); ++index) {
                if (tag == this.items.get(index)) {
                    return index;
                }
            }
        }

        return -2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the root view that instantiateItem returned.
        return view == object;
    }
}
