/*
 * Data-binding class for the token requestors layout. It holds final references to the layout's
 * views, namely the toolbar, scroll and search area, merchant and NFC sections, empty-state
 * section and an about panel, plus a bindable view model. The static inflate and bind overloads
 * all end in ViewDataBinding3.inflateInternal or bindInternal with
 * ResourceIds46.tokenRequestorsLayout, and those without a component argument supply
 * ComponentProvider.getDefaultComponent(). Subclasses implement setViewModel.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;

import bank.telvoro.mobilepay.widget.RpcDefaultToolbar;

import com.google.android.material.button.MaterialButton;

public abstract class TokenRequestorsBinding extends solretia.ViewDataBinding3 {
  public final MaterialButton aboutCloseButton;
  public final RelativeLayout aboutContainer;
  public final ImageView aboutPromoImage;
  public final ScrollView emptyLayout;
  public final LinearLayout filterContainer;
  public final TextView filterText;
  public final LinearLayout merchantContainer;
  public final CardView merchantLayout;
  public final TextView merchantsHeader;
  public final LinearLayout nfcContainer;
  public final TextView nfcHeader;
  public final CardView nfcLayout;
  public final MaterialButton readMoreButton;
  public final ScrollView scrollView;
  public final SearchView searchView;
  public final ImageView searchIcon;
  public final View searchShade;
  public final LinearLayout sectionEmptyContainer;
  public final TextView sectionEmptyMessage;
  public final TextView sectionEmptyTitle;
  public final RpcDefaultToolbar toolbar;
  /**
   * Stays null until a subclass stores a view model; getViewModel returns it as is.
   */
  @Bindable
  protected solretia.TokenListFragment2 viewModel;

  /**
   * Views arrive in a different order than the fields are declared, starting with toolbar and
   * scrollView, so callers must follow this parameter order.
   */
  protected TokenRequestorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RpcDefaultToolbar toolbar, ScrollView scrollView, LinearLayout filterContainer,
      TextView filterText, SearchView searchView, MaterialButton aboutCloseButton,
      RelativeLayout aboutContainer, ImageView aboutPromoImage, ScrollView emptyLayout,
      LinearLayout merchantContainer, CardView merchantLayout, TextView merchantsHeader,
      LinearLayout nfcContainer, TextView nfcHeader, CardView nfcLayout,
      MaterialButton readMoreButton, ImageView searchIcon, View searchShade,
      LinearLayout sectionEmptyContainer, TextView sectionEmptyMessage,
      TextView sectionEmptyTitle) {
    // The root view, component and _localFieldCount go to ViewDataBinding3 before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutCloseButton = aboutCloseButton;
    this.aboutContainer = aboutContainer;
    this.aboutPromoImage = aboutPromoImage;
    this.emptyLayout = emptyLayout;
    this.filterContainer = filterContainer;
    this.filterText = filterText;
    this.merchantContainer = merchantContainer;
    this.merchantLayout = merchantLayout;
    this.merchantsHeader = merchantsHeader;
    this.nfcContainer = nfcContainer;
    this.nfcHeader = nfcHeader;
    this.nfcLayout = nfcLayout;
    this.readMoreButton = readMoreButton;
    this.scrollView = scrollView;
    this.searchView = searchView;
    this.searchIcon = searchIcon;
    this.searchShade = searchShade;
    this.sectionEmptyContainer = sectionEmptyContainer;
    this.sectionEmptyMessage = sectionEmptyMessage;
    this.sectionEmptyTitle = sectionEmptyTitle;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(solretia.TokenListFragment2 viewModel);

  public solretia.TokenListFragment2 getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; the default component is used.
   */
  public static TokenRequestorsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, solretia.ComponentProvider.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit component; the non-deprecated ones delegate here.
   */
  @Deprecated
  public static TokenRequestorsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ((TokenRequestorsBinding)ViewDataBinding3.inflateInternal(inflater, solretia.ResourceIds46.tokenRequestorsLayout, root, attachToRoot, component));
  }

  /**
   * Inflates without a parent view and without attaching, using the default component.
   */
  public static TokenRequestorsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, solretia.ComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static TokenRequestorsBinding inflate(LayoutInflater inflater, Object component) {
    return ((TokenRequestorsBinding)ViewDataBinding3.inflateInternal(inflater, solretia.ResourceIds46.tokenRequestorsLayout, null, false, component));
  }

  /**
   * Binds an already inflated view instead of inflating a new one, using the default component.
   */
  public static TokenRequestorsBinding bind(View view) {
    return bind(view, solretia.ComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static TokenRequestorsBinding bind(View view, Object component) {
    // bindInternal receives the component first and the view second, the reverse of this method's
    // arguments.
    return (TokenRequestorsBinding)bindInternal(component, view, solretia.ResourceIds46.tokenRequestorsLayout);
  }
}
