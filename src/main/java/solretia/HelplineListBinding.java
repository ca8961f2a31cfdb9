package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the helpline page (layout fragment_helpline) that HelplineFragment shows: the list of
 * the bank's helplines.
 */
public abstract class HelplineListBinding extends ViewDataBinding3 {
    public final RecyclerView recyclerView;

    protected HelplineListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static HelplineListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ComponentProvider.inflate(inflater, LayoutIds.fragment_helpline, root, attachToRoot);
    }
}
