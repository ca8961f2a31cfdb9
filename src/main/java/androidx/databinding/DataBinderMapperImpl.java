package androidx.databinding;

import android.view.View;

import solretia.Layouts;
import solretia.MainBindingImpl;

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
