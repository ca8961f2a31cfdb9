package solretia;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the settings_theme layout (DayNightModeFragment): the theme options and the button
 * that applies the choice (ActionListBinding calls the fragment back).
 */
public abstract class ActionListBindingBase extends ViewDataBinding3 {
    public final MaterialButton button;
    public final RecyclerView recyclerView;
    @Bindable
    protected DayNightModeFragment viewModel;

    public abstract void setViewModel(DayNightModeFragment viewModel);

    protected ActionListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
    }

    public DayNightModeFragment getViewModel() {
        return this.viewModel;
    }
}
