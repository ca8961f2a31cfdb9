/*
 * Binding for the country-restrictions layout. It holds typed references to six region image
 * views, two text views and a loading layout. Its static factories either inflate the layout or
 * bind a view that is already inflated. Every factory ends in ViewDataBinding3 with the layout id
 * ResourceIds46.countryRestrictions. The overloads without a component argument use
 * ComponentProvider's default component.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CountryRestrictionsBinding extends ViewDataBinding3 {
    public final ImageView imgRestrictionsAfrica;
    public final ImageView imgRestrictionsAsia;
    public final ImageView imgRestrictionsAustralia;
    public final ImageView imgRestrictionsEurope;
    public final ImageView imgRestrictionsNorthUs;
    public final ImageView imgRestrictionsSouthUs;
    public final TextView txtRestrictionBlacklisted;
    public final TextView txtRestrictionWhitelisted;
    public final LoadingLayout viewLoadingLayout;

    /**
     * Constructor parameter names differ from the field names, and the fields are assigned by
     * position, so callers must pass the views in the declared order.
     */
    protected CountryRestrictionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCountryRestrictionsAfrica, ImageView imgCountryRestrictionsAsia, ImageView imgCountryRestrictionsAustralia, ImageView imgCountryRestrictionsEurope, ImageView imgCountryRestrictionsNorthUs, ImageView imgCountryRestrictionsSouthUs, TextView txtCountryRestrictionBlacklisted, TextView txtCountryRestrictionWhitelisted, LoadingLayout viewLoadingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRestrictionsAfrica = imgCountryRestrictionsAfrica;
        this.imgRestrictionsAsia = imgCountryRestrictionsAsia;
        this.imgRestrictionsAustralia = imgCountryRestrictionsAustralia;
        this.imgRestrictionsEurope = imgCountryRestrictionsEurope;
        this.imgRestrictionsNorthUs = imgCountryRestrictionsNorthUs;
        this.imgRestrictionsSouthUs = imgCountryRestrictionsSouthUs;
        this.txtRestrictionBlacklisted = txtCountryRestrictionBlacklisted;
        this.txtRestrictionWhitelisted = txtCountryRestrictionWhitelisted;
        this.viewLoadingLayout = viewLoadingLayout;
    }

    /**
     * Passes root and attachToRoot through unchanged, with the default component added.
     */
    public static CountryRestrictionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static CountryRestrictionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast depends on inflateInternal returning a CountryRestrictionsBinding for this
        // layout id; any other binding type would throw ClassCastException.
        return (CountryRestrictionsBinding) ViewDataBinding3.inflateInternal(inflater, ResourceIds46.countryRestrictions, root, attachToRoot, component);
    }

    public static CountryRestrictionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static CountryRestrictionsBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and attach set to false, so the caller has to place the
        // binding's root view in a hierarchy itself.
        return (CountryRestrictionsBinding) ViewDataBinding3.inflateInternal(inflater, ResourceIds46.countryRestrictions, null, false, component);
    }

    public static CountryRestrictionsBinding bind(View view) {
        return bind(view, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static CountryRestrictionsBinding bind(View view, Object component) {
        // Binds a view that already exists and was inflated from countryRestrictions; note that
        // the component comes first in ViewDataBinding3.bind's argument order.
        return (CountryRestrictionsBinding) ViewDataBinding3.bind(component, view, ResourceIds46.countryRestrictions);
    }
}
