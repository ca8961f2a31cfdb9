/*
 * Binds the settings-language layout. It exposes the save button and the language recycler view,
 * holds a bindable LanguageListFragment as its view model, and offers static inflate and bind
 * factories. Each factory ends in ViewDataBinding3.inflateInternal or bind with the layout id
 * ResourceIds46.settingsLanguage. The shorter overloads fill in
 * ComponentProvider.getDefaultComponent(), while the deprecated ones take an explicit component.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class SettingsLanguageBinding extends ViewDataBinding3 {
    public final MaterialButton saveButton;
    public final RecyclerView settingsLanguageRecycler;
    /**
     * Returned by getViewModel, which yields null until a value is assigned.
     */
    @Bindable
    protected LanguageListFragment mViewModel;

    public abstract void setViewModel(LanguageListFragment languageListFragment);

    protected SettingsLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton saveButton, RecyclerView settingsLanguageRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.settingsLanguageRecycler = settingsLanguageRecycler;
    }

    public LanguageListFragment getViewModel() {
        return this.mViewModel;
    }

    /**
     * The cast to SettingsLanguageBinding throws ClassCastException if inflateInternal returns a
     * binding of another type.
     */
    public static SettingsLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SettingsLanguageBinding) ViewDataBinding3.inflateInternal(inflater, ResourceIds46.settingsLanguage, root, attachToRoot, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static SettingsLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SettingsLanguageBinding) ViewDataBinding3.inflateInternal(inflater, ResourceIds46.settingsLanguage, root, attachToRoot, component);
    }

    public static SettingsLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static SettingsLanguageBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false for attachToRoot, unlike the overloads that take a root.
        return (SettingsLanguageBinding) ViewDataBinding3.inflateInternal(inflater, ResourceIds46.settingsLanguage, null, false, component);
    }

    /**
     * The result is cast like the inflate overloads, so a binding of another type throws
     * ClassCastException.
     */
    public static SettingsLanguageBinding bind(View view) {
        return bind(view, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static SettingsLanguageBinding bind(View view, Object component) {
        return (SettingsLanguageBinding) bind(component, view, ResourceIds46.settingsLanguage);
    }
}
