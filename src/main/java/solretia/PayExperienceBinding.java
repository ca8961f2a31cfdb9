package solretia;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the pay_experience layout (PayExperienceFragment): the options list and the save
 * button, which calls the fragment (the layout's view model) back. ButtonListBinding implements it.
 */
public abstract class PayExperienceBinding extends ViewDataBinding3 {
    public final MaterialButton button;
    public final RecyclerView recyclerView;
    @Bindable
    protected PayExperienceFragment viewModel;

    public abstract void setViewModel(PayExperienceFragment viewModel);

    protected PayExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
    }

    public PayExperienceFragment getViewModel() {
        return this.viewModel;
    }
}
