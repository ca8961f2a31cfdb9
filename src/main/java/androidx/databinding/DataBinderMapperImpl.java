package androidx.databinding;

import android.view.View;

import solretia.FragmentMvpBindingImpl;
import solretia.HelplineListBindingImpl;
import solretia.LayoutIds;
import solretia.Layouts;
import solretia.MainBindingImpl;
import solretia.PairingBindingImpl;
import solretia.ContactlessBindingImpl;
import solretia.ResourceIds46;
import solretia.UnsupportedFunctionalityBindingImpl;

/**
 * The app's data-binding mapper, which DataBindingUtil instantiates by this name (the Android
 * build generates it from the app's binding layouts): it turns an inflated layout into the
 * binding class of that layout. Layouts with no binding here give null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == Layouts.activityMain) {
            return new MainBindingImpl(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.CONTACTLESS_LAYOUT) {
            return new ContactlessBindingImpl(bindingComponent, view);
        }
        if (layoutId == LayoutIds.fragment_pairing) {
            return new PairingBindingImpl(bindingComponent, view);
        }
        if (layoutId == LayoutIds.fragment_helpline) {
            return new HelplineListBindingImpl(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.unsupportedFunctionalityLayout) {
            return new UnsupportedFunctionalityBindingImpl(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.fr_award_service_pin) {
            return new FragmentMvpBindingImpl(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        return getDataBinder(bindingComponent, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
