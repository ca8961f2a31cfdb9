package com.telvoro.raipay.loyalty;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvoro.raipay.loyalty.databinding.BssActivitySortBindingImpl;
import com.telvoro.raipay.loyalty.databinding.BssLayoutCellCardSortBindingImpl;
import com.telvoro.raipay.loyalty.databinding.BssLayoutCellCardSortHeaderBindingImpl;

/**
 * The loyalty package's data-binding mapper (the Android build generates one per module): it turns
 * an inflated loyalty layout into the binding class of that layout; the app's mapper
 * (androidx.databinding.DataBinderMapperImpl) hands its loyalty layouts on to it. Layouts with no
 * data binding here give null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.bss_activity_sort) {
            return new BssActivitySortBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.bss_layout_cell_card_sort) {
            return new BssLayoutCellCardSortBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.bss_layout_cell_card_sort_header) {
            return new BssLayoutCellCardSortHeaderBindingImpl(bindingComponent, view);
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
