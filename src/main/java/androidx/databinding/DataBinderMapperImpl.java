package androidx.databinding;

import android.view.View;

import solretia.ActionListBinding;
import solretia.ButtonListBinding;
import solretia.CardBinding2Impl;
import solretia.CardDetailBinding2Impl;
import solretia.CardListBinding2;
import solretia.ContentLayoutBinding;
import solretia.DashboardInfoItemBindingImpl;
import solretia.DeviceUnlockBindingImpl;
import solretia.FragmentMvpBindingImpl;
import solretia.FragmentThreeDsAuthBinding;
import solretia.GenerateCardBindingImpl;
import solretia.ItemBinding;
import solretia.LoyaltyDetailBinding;
import solretia.PinSettingsBindingImpl;
import solretia.RecyclerViewBindingImpl;
import solretia.VirtualInactiveItemBindingImpl;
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
        if (layoutId == ResourceIds46.cardDetailLayout) {
            return new CardDetailBinding2Impl(bindingComponent, view);
        }
        if (layoutId == LayoutIds.dashboard_info_item) {
            return new DashboardInfoItemBindingImpl(bindingComponent, view);
        }
        if (layoutId == LayoutIds.OTT_CARD) {
            return new CardBinding2Impl(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.bI) {
            return new ItemBinding(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.virtualInactiveLayout) {
            return new VirtualInactiveItemBindingImpl(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.fragment_device_unlock) {
            return new DeviceUnlockBindingImpl(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.loyaltyScreen) {
            return new GenerateCardBindingImpl(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.fragmentThreeDsAuth) {
            return new FragmentThreeDsAuthBinding(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.fragment_bto_book_access_rights) {
            return new RecyclerViewBindingImpl(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.checked_option) {
            return new ContentLayoutBinding(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.settings_language) {
            return new CardListBinding2(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.pay_experience) {
            return new ButtonListBinding(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.settings_theme) {
            return new ActionListBinding(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.fragment_hce_settings) {
            return new PinSettingsBindingImpl(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.fragment_loyalty_detail) {
            return new LoyaltyDetailBinding(bindingComponent, view);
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
