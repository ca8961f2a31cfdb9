/*
 * Shows one card's token connections in two sections (the nfc and merchant lists), with a search
 * field and a status filter toggle, and reports counts to analytics. The presenter owns the state:
 * status filter, ready and loaded flags, and token id. It pushes lists back through renderTokens,
 * which rebuilds both sections and rewires search on every call. Search mode is entered through
 * the search view's click listener and left through hideSearchControls, which back presses, filter
 * toggles and row clicks all use. Row clicks open a card detail screen for a result, and request
 * codes 106 and 108 coming back with a true flag make the presenter call showLoaded.
 */
package solretia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import bank.telvoro.mobilepay.network.model.CardConnection;
import bank.telvoro.mobilepay.network.model.TokenStatus;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.widget.RpcMarketingPopover;
import bank.telvoro.mobilepay.widget.TokenRequestorView;

import java.util.List;

/**
 * The presenter calls back through TokenListView, for example renderTokens. This instance is also
 * handed to each row as its click listener in populateContainer, so row clicks land in
 * onTextChanged and onAmountChanged.
 */
public class TokenListFragment2 extends BaseMvpFragment<TokenListView, TokenListFragment, TokenRequestorsBinding>
    implements TokenListView, ValueCallback {

  /**
   * The argument bundle comes entirely from TokenListFragment.newInstance. This method adds no
   * keys of its own and only attaches that bundle to the new fragment.
   */
  public static TokenListFragment2 newInstance(final String cardId) {
    TokenListFragment2 fragment = new TokenListFragment2();
    Bundle arguments = TokenListFragment.newInstance(cardId);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override public int getLayoutResId() {
    return R.layout.requestors_fragment;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The about container is hidden here whenever the analytics preference reports enabled.
    // dismissBanner hides the same container.
    if (ServiceLocator.get(PrefsService.class).isAnalyticsEnabled()) {
      create2().aboutContainer.setVisibility(View.GONE);
    }

    this.setToolbarTitleRes(R.string.rpchce_token_requestors, true);

    // The search view is configured here only if the presenter is already ready. Otherwise it
    // stays unconfigured until renderTokens calls setSearchVisible and its listeners get attached.
    if (getPresenter().isReady()) {
      configureSearchView(build().searchView);
    }
  }

  /**
   * A back press is handled in two stages. A collapsed (iconified) search view lets the screen
   * close and returns the loaded flag to the host activity. An expanded one only collapses search,
   * and returning true consumes the event.
   */
  @Override public boolean onBackPressed(boolean fromActionBar) {
    if (build().searchView.isIconified()) {
      Intent result = new Intent();
      boolean isLoaded = getPresenter().isLoaded();
      // The extra key is rebuilt from buildLabelChars. The seed is plain int arithmetic that stays
      // within int range, and only the low 16 bits of the XOR inside buildLabelChars survive the
      // char cast. Interning makes repeated presses return the same String instance.
      result.putExtra(new String(buildLabelChars(68719082 + 1980567752 - 10)).intern(), isLoaded);
      getHostActivity().setResult(Activity.RESULT_OK, result);
      return super.onBackPressed(fromActionBar);
    } else {
      // If any search-specific controls are visible only closes them
      hideSearchControls();
      return true;
    }
  }

  /**
   * renderTokens calls this on every render. Because the SearchView setters replace the single
   * registered listener, listeners are swapped each time rather than stacked.
   */
  private void setSearchVisible(boolean visible) {
    build().searchView.setVisibility(visible ? View.VISIBLE : View.GONE);
    build().searchView.setOnSearchClickListener(v -> onSearchClick(v));
    build().searchView.setOnCloseListener(() -> onSearchClose());
    // A new SearchQueryListener wrapping this fragment is created on each call. Query handling is
    // therefore delegated to it rather than done here.
    build().searchView.setOnQueryTextListener(new SearchQueryListener(this));
  }

  private void onSearchClick(View v) {
    showSearchControls();
  }

  private boolean onSearchClose() {
    hideSearchControls(); // If anything is visible closes it
    // Returning false lets SearchView carry on with its default close behaviour after the controls
    // are hidden.
    return false;
  }

  /**
   * Only ALL and SUSPENDED update the filter label and its arrow. Any other status, such as
   * ACTIVE, leaves the previous text and drawable in place.
   */
  private void showStatus(final TokenStatus status) {
    if (status == TokenStatus.ALL) {
      build().filterText.setText(R.string.rpchce_show_all);
      ViewVisibilityKt.setCompoundDrawableLeft(build().filterText, R.drawable.arrow_up);
    } else if (status == TokenStatus.SUSPENDED) {
      build().filterText.setText(R.string.rpchce_show_incactive);
      ViewVisibilityKt.setCompoundDrawableLeft(build().filterText, R.drawable.arrow_down);
    }
  }

  /**
   * Mirrors hideSearchControls. The filter bar, shade and icon appear together, and the toolbar
   * back button is hidden while searching.
   */
  private void showSearchControls() {
    build().filterContainer.setVisibility(View.VISIBLE);
    build().searchShade.setVisibility(View.VISIBLE);
    build().searchIcon.setVisibility(View.VISIBLE);
    // Hide "back" button
    setBackVisible(false);
  }

  /**
   * Collapsing the SearchView first means isIconified returns true afterwards, so onBackPressed
   * and renderTokens treat search as closed.
   */
  private void hideSearchControls() {
    // Let the search view do its own work
    build().searchView.onActionViewCollapsed();
    // Hide filter toggle bar
    build().filterContainer.setVisibility(View.GONE);
    build().searchShade.setVisibility(View.GONE);
    // The icon uses INVISIBLE rather than GONE, so it keeps its layout space while the filter bar
    // and shade give theirs up.
    build().searchIcon.setVisibility(View.INVISIBLE);
    // Show the "back" button again
    setBackVisible(true);
  }

  /**
   * Flips between the two filters: ALL becomes suspended, and SUSPENDED becomes all. Any other
   * filter value, such as ACTIVE, makes this a no-op apart from hiding the search controls.
   */
  public void toggleTokenStatus() {
    // Hide everything search-specific first
    hideSearchControls();
    // Toggle status
    if (getPresenter().getStatusFilter() == TokenStatus.ALL) {
      getPresenter().showSuspended();
    } else if (getPresenter().getStatusFilter() == TokenStatus.SUSPENDED) {
      getPresenter().showAll();
    }
  }

  @Override public void renderTokens(List<CardConnection> nfcTokenizations, List<CardConnection> merchantTokenizations,
                                     final boolean logEvent) {
    // Both lists are dereferenced, so neither may be null. The total drives both the full-screen
    // empty state and the per-section empty message.
    int totalCount = nfcTokenizations.size() + merchantTokenizations.size();

    boolean isAllCardsFilter = getPresenter().getStatusFilter() == TokenStatus.ALL;
    boolean isSearchClear = create2().searchView.isIconified();

    // The screen counts as genuinely empty only when there are no tokens under the ALL filter with
    // search closed. For example, 0 nfc and 0 merchant under ALL with search collapsed hides the
    // scroll view and search and shows emptyLayout. The same zero counts under SUSPENDED keep the
    // scroll view and show the section empty message instead.
    boolean showAllGenuinelyEmpty = totalCount == 0 && isAllCardsFilter && isSearchClear;

    create2().scrollView.setVisibility(showAllGenuinelyEmpty ? View.GONE : View.VISIBLE);
    create2().emptyLayout.setVisibility(showAllGenuinelyEmpty ? View.VISIBLE : View.GONE);
    create2().searchView.setVisibility(showAllGenuinelyEmpty ? View.GONE : View.VISIBLE);

    // Update contextual empty message
    create2().sectionEmptyMessage.setText(getStatusText());
    // Global empty message
    create2().sectionEmptyContainer.setVisibility(totalCount == 0 ? View.VISIBLE : View.GONE);

    // Each section is hidden on its own when its list is empty. For example, 3 nfc and 0 merchant
    // shows only the nfc section.
    populateContainer(create2().nfcLayout, create2().nfcContainer, nfcTokenizations);
    populateContainer(create2().merchantLayout, create2().merchantContainer, merchantTokenizations);

    // Search is only offered when the list is not genuinely empty
    setSearchVisible(!showAllGenuinelyEmpty);

    // Update headers
    showStatus(getPresenter().getStatusFilter());

    // Report the token count to analytics
    if (logEvent) {
      RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
      EventParams ev = EventParams.create();
      // Each slot is set by XOR from a seeded first slot or from a slot already written, so the
      // order of these assignments matters. A slot read before it is written would still be the
      // array default of zero.
      char[] countKeyChars = new char[28];
      countKeyChars[11] = (char) (0x606b ^ 0x6034);
      countKeyChars[4] = (char) (countKeyChars[11] ^ 0x32);
      countKeyChars[20] = (char) (countKeyChars[11] ^ 0x2d);
      countKeyChars[10] = (char) (countKeyChars[20] ^ 0x1c);
      countKeyChars[3] = (char) (countKeyChars[4] ^ 0xc);
      countKeyChars[19] = (char) (countKeyChars[4] ^ 2);
      countKeyChars[15] = (char) (countKeyChars[20] ^ 7);
      countKeyChars[27] = (char) (countKeyChars[19] ^ 0x1b);
      countKeyChars[0] = (char) (countKeyChars[4] ^ 0x1d);
      countKeyChars[12] = (char) (countKeyChars[3] ^ 0x13);
      countKeyChars[16] = (char) (countKeyChars[12] ^ 0x17);
      countKeyChars[9] = (char) (countKeyChars[20] ^ 0x17);
      countKeyChars[26] = (char) (countKeyChars[15] ^ 0x1b);
      countKeyChars[8] = (char) (countKeyChars[26] ^ 5);
      countKeyChars[5] = (char) (countKeyChars[10] ^ 0x31);
      countKeyChars[21] = (char) (countKeyChars[9] ^ 0x16);
      countKeyChars[14] = (char) (countKeyChars[0] ^ 1);
      countKeyChars[13] = (char) (countKeyChars[12] ^ 0x17);
      countKeyChars[25] = (char) (countKeyChars[14] ^ 4);
      countKeyChars[1] = (char) (countKeyChars[10] ^ 0xf);
      countKeyChars[17] = (char) (countKeyChars[12] ^ 1);
      countKeyChars[2] = (char) (countKeyChars[10] ^ 0x1c);
      countKeyChars[22] = (char) (countKeyChars[27] ^ 0x2b);
      countKeyChars[7] = (char) (countKeyChars[11] ^ 0x30);
      countKeyChars[6] = (char) (countKeyChars[1] ^ 0x15);
      countKeyChars[23] = (char) (countKeyChars[20] ^ 0x11);
      countKeyChars[24] = (char) (countKeyChars[21] ^ 0x1c);
      countKeyChars[18] = (char) (countKeyChars[5] ^ 0x2b);
      // The builder's return value is reassigned to ev, so the parameter is kept even if putNumber
      // returns a new instance rather than mutating.
      ev = ev.putNumber(new String(countKeyChars).intern(), totalCount);

      String statusText;
      // The reported status value depends on the current filter.
      if (isAllCardsFilter) {
        char[] statusChars = new char[4];
        statusChars[2] = (char) (0x208e ^ 0x20fb);
        statusChars[3] = (char) (statusChars[2] ^ 0x10);
        statusChars[0] = (char) (statusChars[3] ^ 0x11);
        statusChars[1] = (char) (statusChars[2] ^ 7);
        statusText = new String(statusChars).intern();
      } else {
        char[] statusChars = new char[5];
        statusChars[0] = (char) (0xdf6 ^ 0xd90);
        statusChars[3] = (char) (statusChars[0] ^ 0x15);
        statusChars[4] = (char) (statusChars[3] ^ 0x16);
        statusChars[1] = (char) (statusChars[3] ^ 0x12);
        statusChars[2] = (char) (statusChars[3] ^ 0x1f);
        statusText = new String(statusChars).intern();
      }
      // Built with the same chained XOR scheme as the count key. Changing the seed constant or any
      // XOR operand changes the resulting key.
      char[] statusKeyChars = new char[41];
      statusKeyChars[4] = (char) (0x5ca ^ 0x5a7);
      statusKeyChars[28] = (char) (statusKeyChars[4] ^ 0x32);
      statusKeyChars[9] = (char) (statusKeyChars[28] ^ 0x3a);
      statusKeyChars[36] = (char) (statusKeyChars[9] ^ 0xc);
      statusKeyChars[34] = (char) (statusKeyChars[28] ^ 0x2c);
      statusKeyChars[27] = (char) (statusKeyChars[34] ^ 7);
      statusKeyChars[12] = (char) (statusKeyChars[28] ^ 0x2d);
      statusKeyChars[18] = (char) (statusKeyChars[12] ^ 6);
      statusKeyChars[16] = (char) (statusKeyChars[34] ^ 0x16);
      statusKeyChars[29] = (char) (statusKeyChars[34] ^ 0x1a);
      statusKeyChars[1] = (char) (statusKeyChars[18] ^ 0x15);
      statusKeyChars[19] = (char) (statusKeyChars[18] ^ 0x1b);
      statusKeyChars[31] = (char) (statusKeyChars[34] ^ 0x2c);
      statusKeyChars[7] = (char) (statusKeyChars[16] ^ 0xa);
      statusKeyChars[33] = (char) (statusKeyChars[27] ^ 0x1d);
      statusKeyChars[0] = (char) (statusKeyChars[36] ^ 0x19);
      statusKeyChars[22] = (char) (statusKeyChars[4] ^ 0x32);
      statusKeyChars[39] = (char) (statusKeyChars[12] ^ 0x17);
      statusKeyChars[30] = (char) (statusKeyChars[1] ^ 0x12);
      statusKeyChars[20] = (char) (statusKeyChars[36] ^ 0x1b);
      statusKeyChars[6] = (char) (statusKeyChars[19] ^ 0x1b);
      statusKeyChars[37] = (char) (statusKeyChars[27] ^ 7);
      statusKeyChars[21] = (char) (statusKeyChars[9] ^ 0x16);
      statusKeyChars[23] = (char) (statusKeyChars[39] ^ 4);
      statusKeyChars[24] = (char) (statusKeyChars[16] ^ 7);
      statusKeyChars[32] = (char) (statusKeyChars[28] ^ 0x3b);
      statusKeyChars[38] = (char) (statusKeyChars[21] ^ 0);
      statusKeyChars[5] = (char) (statusKeyChars[30] ^ 0x2c);
      statusKeyChars[3] = (char) (statusKeyChars[34] ^ 0x12);
      statusKeyChars[8] = (char) (statusKeyChars[36] ^ 2);
      statusKeyChars[11] = (char) (statusKeyChars[27] ^ 0x2b);
      statusKeyChars[10] = (char) (statusKeyChars[31] ^ 0x31);
      statusKeyChars[13] = (char) (statusKeyChars[21] ^ 0x16);
      statusKeyChars[17] = (char) (statusKeyChars[27] ^ 7);
      statusKeyChars[40] = (char) (statusKeyChars[32] ^ 0);
      statusKeyChars[2] = (char) (statusKeyChars[11] ^ 0x2d);
      statusKeyChars[26] = (char) (statusKeyChars[8] ^ 0x1e);
      statusKeyChars[14] = (char) (statusKeyChars[5] ^ 0x2e);
      statusKeyChars[25] = (char) (statusKeyChars[22] ^ 0x30);
      statusKeyChars[35] = (char) (statusKeyChars[39] ^ 8);
      statusKeyChars[15] = (char) (statusKeyChars[35] ^ 0x18);
      ev = ev.put(new String(statusKeyChars).intern(), statusText);

      // The event name uses the same chained scheme. It is logged together with both parameters
      // added above.
      char[] eventNameChars = new char[27];
      eventNameChars[14] = (char) (0x2fa3 ^ 0x2fd2);
      eventNameChars[20] = (char) (eventNameChars[14] ^ 3);
      eventNameChars[23] = (char) (eventNameChars[14] ^ 2);
      eventNameChars[13] = (char) (eventNameChars[14] ^ 0x14);
      eventNameChars[6] = (char) (eventNameChars[13] ^ 0x11);
      eventNameChars[26] = (char) (eventNameChars[6] ^ 3);
      eventNameChars[15] = (char) (eventNameChars[13] ^ 0x10);
      eventNameChars[7] = (char) (eventNameChars[15] ^ 0x1a);
      eventNameChars[0] = (char) (eventNameChars[6] ^ 0x11);
      eventNameChars[1] = (char) (eventNameChars[15] ^ 3);
      eventNameChars[24] = (char) (eventNameChars[13] ^ 0xd);
      eventNameChars[2] = (char) (eventNameChars[14] ^ 0x14);
      eventNameChars[25] = (char) (eventNameChars[23] ^ 0x1c);
      eventNameChars[5] = (char) (eventNameChars[20] ^ 0x2d);
      eventNameChars[4] = (char) (eventNameChars[23] ^ 7);
      eventNameChars[21] = (char) (eventNameChars[23] ^ 0);
      eventNameChars[16] = (char) (eventNameChars[26] ^ 0x12);
      eventNameChars[12] = (char) (eventNameChars[21] ^ 1);
      eventNameChars[11] = (char) (eventNameChars[16] ^ 0x3a);
      eventNameChars[19] = (char) (eventNameChars[13] ^ 0xa);
      eventNameChars[8] = (char) (eventNameChars[19] ^ 4);
      eventNameChars[10] = (char) (eventNameChars[5] ^ 0x31);
      eventNameChars[3] = (char) (eventNameChars[19] ^ 1);
      eventNameChars[9] = (char) (eventNameChars[2] ^ 0);
      eventNameChars[17] = (char) (eventNameChars[8] ^ 0x18);
      eventNameChars[22] = (char) (eventNameChars[6] ^ 0x2b);
      eventNameChars[18] = (char) (eventNameChars[6] ^ 0);
      service.logEvent(new String(eventNameChars).intern(), ev);
    }
  }

  /**
   * The view is tracked before the popover is shown, so the analytics call happens even if showing
   * fails afterwards. The item name is built by chained XOR from a seeded slot.
   */
  public void showMarketingPopover() {
    RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
    char[] itemChars = new char[28];
    // Both operands are negative ints, and only the low 16 bits of their XOR survive the char
    // cast.
    itemChars[19] = (char) (0xffffd396 ^ 0xffffd3f9);
    itemChars[26] = (char) (itemChars[19] ^ 0x1a);
    itemChars[0] = (char) (itemChars[19] ^ 0xc);
    itemChars[23] = (char) (itemChars[26] ^ 0x14);
    itemChars[14] = (char) (itemChars[26] ^ 4);
    itemChars[7] = (char) (itemChars[23] ^ 0xe);
    itemChars[16] = (char) (itemChars[7] ^ 0xa);
    itemChars[2] = (char) (itemChars[0] ^ 0xa);
    itemChars[4] = (char) (itemChars[2] ^ 2);
    itemChars[9] = (char) (itemChars[7] ^ 0xa);
    itemChars[22] = (char) (itemChars[23] ^ 0x3e);
    itemChars[24] = (char) (itemChars[16] ^ 7);
    itemChars[13] = (char) (itemChars[0] ^ 6);
    itemChars[15] = (char) (itemChars[24] ^ 0x17);
    itemChars[6] = (char) (itemChars[23] ^ 0x15);
    itemChars[12] = (char) (itemChars[26] ^ 7);
    itemChars[5] = (char) (itemChars[19] ^ 0x30);
    itemChars[17] = (char) (itemChars[6] ^ 7);
    itemChars[21] = (char) (itemChars[22] ^ 0x2c);
    itemChars[8] = (char) (itemChars[2] ^ 2);
    itemChars[20] = (char) (itemChars[13] ^ 0x17);
    itemChars[10] = (char) (itemChars[17] ^ 0x1d);
    itemChars[27] = (char) (itemChars[5] ^ 0x2b);
    itemChars[11] = (char) (itemChars[6] ^ 0x2b);
    itemChars[3] = (char) (itemChars[21] ^ 0x10);
    itemChars[1] = (char) (itemChars[10] ^ 2);
    itemChars[18] = (char) (itemChars[19] ^ 0x1b);
    itemChars[25] = (char) (itemChars[12] ^ 0x1d);
    service.trackViewItem(new String(itemChars).intern());
    // The popover type is TOKEN_REQUESTORS, and it is shown through getFragmentManager on this
    // fragment.
    RpcMarketingPopover popover = RpcMarketingPopover.forType(AppContainer.TOKEN_REQUESTORS);
    popover.show(this.getFragmentManager());
  }

  /**
   * The dismissal is tracked first. Then the banner is hidden for the current view and the
   * dismissed flag is stored in PrefsService.
   */
  public void dismissBanner() {
    // Report analytics
    RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
    // A forty-character item name is built with the same chained XOR scheme, where each slot
    // depends on one assigned earlier.
    char[] itemChars = new char[40];
    itemChars[2] = (char) (0x7c88 ^ 0x7ce1);
    itemChars[5] = (char) (itemChars[2] ^ 0x36);
    itemChars[12] = (char) (itemChars[5] ^ 0x2d);
    itemChars[13] = (char) (itemChars[2] ^ 0xc);
    itemChars[37] = (char) (itemChars[5] ^ 0x3d);
    itemChars[28] = (char) (itemChars[12] ^ 1);
    itemChars[25] = (char) (itemChars[28] ^ 0);
    itemChars[4] = (char) (itemChars[28] ^ 0x18);
    itemChars[8] = (char) (itemChars[25] ^ 0x18);
    itemChars[21] = (char) (itemChars[5] ^ 0x2c);
    itemChars[35] = (char) (itemChars[37] ^ 0x16);
    itemChars[38] = (char) (itemChars[25] ^ 0x1c);
    itemChars[10] = (char) (itemChars[28] ^ 0x1d);
    itemChars[1] = (char) (itemChars[4] ^ 7);
    itemChars[14] = (char) (itemChars[12] ^ 3);
    itemChars[22] = (char) (itemChars[12] ^ 0x2d);
    itemChars[17] = (char) (itemChars[2] ^ 0x1a);
    itemChars[15] = (char) (itemChars[21] ^ 6);
    itemChars[24] = (char) (itemChars[14] ^ 0x18);
    itemChars[20] = (char) (itemChars[28] ^ 1);
    itemChars[32] = (char) (itemChars[37] ^ 0);
    itemChars[34] = (char) (itemChars[20] ^ 7);
    itemChars[9] = (char) (itemChars[32] ^ 7);
    itemChars[7] = (char) (itemChars[24] ^ 6);
    itemChars[39] = (char) (itemChars[10] ^ 0x16);
    itemChars[29] = (char) (itemChars[1] ^ 0x1f);
    itemChars[23] = (char) (itemChars[38] ^ 0xb);
    itemChars[33] = (char) (itemChars[10] ^ 1);
    itemChars[31] = (char) (itemChars[22] ^ 0x3e);
    itemChars[27] = (char) (itemChars[25] ^ 0x1a);
    itemChars[36] = (char) (itemChars[29] ^ 0x2c);
    itemChars[19] = (char) (itemChars[36] ^ 0x30);
    itemChars[3] = (char) (itemChars[9] ^ 6);
    itemChars[30] = (char) (itemChars[9] ^ 0x3a);
    itemChars[18] = (char) (itemChars[37] ^ 0x16);
    itemChars[6] = (char) (itemChars[33] ^ 0x1b);
    itemChars[16] = (char) (itemChars[23] ^ 1);
    itemChars[11] = (char) (itemChars[20] ^ 0x2d);
    itemChars[26] = (char) (itemChars[7] ^ 2);
    itemChars[0] = (char) (itemChars[6] ^ 0x17);
    service.trackViewItem(new String(itemChars).intern());
    // This is the same container that onViewCreated hides when analytics is enabled.
    create2().aboutContainer.setVisibility(View.GONE);
    ServiceLocator.get(PrefsService.class).setBannerDismissed(true);
  }

  /**
   * A non-empty query takes precedence over the filter. With an empty query, ACTIVE and SUSPENDED
   * map to their own messages, and ALL or any other value returns null.
   */
  private String getStatusText() {
    // If user is searching in any filter mode
    if (!build().searchView.getQuery().toString().isEmpty()) {
      return getResString(R.string.rpchce_no_search_results);
    }
    // Otherwise
    switch (getPresenter().getStatusFilter()) {
      case ACTIVE:
        return getResString(R.string.rpchce_no_active_tokens);
      case SUSPENDED:
        return getResString(R.string.rpchce_no_suspended_tokens);
      default:
        return null;
    }
  }

  /**
   * Rebuilds one section from scratch. The section is hidden when its list is empty; otherwise one
   * TokenRequestorView is made per connection, in list order.
   */
  private void populateContainer(final View layoutView, final LinearLayout containerView,
                                 final List<CardConnection> cardConnections) {
    // Existing rows are cleared first, so repeated renders replace rows instead of appending
    // duplicates.
    containerView.removeAllViews();
    if (cardConnections.isEmpty()) {
      layoutView.setVisibility(View.GONE);
    } else {
      layoutView.setVisibility(View.VISIBLE);
      containerView.setVisibility(View.VISIBLE);
      for (final CardConnection cardConnection : cardConnections) {
        TokenRequestorView tokenRequestorView = new TokenRequestorView(requireContext());
        tokenRequestorView.showCardConnection(cardConnection);
        containerView.addView(tokenRequestorView);
        // Only ready tokens should be clickable
        if (getPresenter().isReady()) {
          tokenRequestorView.setCardConnectionClickListener(this);
        }
      }
      // This runs after every row has been added, so it sees the complete child list.
      ViewVisibilityKt.showOnlyLastVisibleChild(containerView);
    }
  }

  /**
   * Request codes 106 and 108 share handling here, and every other code is passed to the
   * superclass.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 106:
      case 108:
        // All three conditions are required: RESULT_OK, non-null data, and the boolean extra being
        // true. A missing extra defaults to false, and the seed expression subtracts a negative
        // number, which adds it.
        if (resultCode == Activity.RESULT_OK && data != null
            && data.getBooleanExtra(new String(buildKeyChars(323732789 - -1422622611 - 17)).intern(), false)) {
          getPresenter().showLoaded();
        }
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
        break;
    }
  }

  /**
   * Opens card detail for a result with the presenter's token id and the clicked id, then
   * collapses search so the list is not left in search mode.
   */
  @Override public void onTextChanged(String tokenId) {
    CardDetailActivity.startCardDetailForTokenResult(this, getPresenter().getTokenId(), tokenId);
    this.hideSearchControls();
  }

  /**
   * Same as onTextChanged, but it opens card detail in its card-on-file form using the clicked
   * numeric id.
   */
  @Override public void onAmountChanged(long cardOnFileId) {
    CardDetailActivity.startCardDetailForCardOnFileResult(this, getPresenter().getTokenId(), cardOnFileId);
    this.hideSearchControls();
  }

  /**
   * Returns a new 41-element array on each call. Slot 17 comes from the seed, and all 41 slots are
   * then written exactly once from earlier slots, so every character depends on the seed.
   */
  private char[] buildKeyChars(int seed) {
    char[] chars = new char[41];
    chars[17] = (char)(17614 ^ seed);
    chars[16] = (char)(chars[17] ^ 13);
    chars[29] = (char)(chars[16] ^ 56);
    chars[3] = (char)(chars[17] ^ 29);
    chars[35] = (char)(chars[3] ^ 44);
    chars[8] = (char)(chars[17] ^ 16);
    chars[2] = (char)(chars[35] ^ 58);
    chars[10] = (char)(chars[29] ^ 13);
    chars[28] = (char)(chars[16] ^ 59);
    chars[6] = (char)(chars[3] ^ 16);
    chars[23] = (char)(chars[2] ^ 62);
    chars[27] = (char)(chars[3] ^ 43);
    chars[14] = (char)(chars[8] ^ 31);
    chars[37] = (char)(chars[14] ^ 56);
    chars[15] = (char)(chars[8] ^ 0);
    chars[1] = (char)(chars[15] ^ 8);
    chars[32] = (char)(chars[29] ^ 2);
    chars[31] = (char)(chars[37] ^ 15);
    chars[25] = (char)(chars[1] ^ 62);
    chars[26] = (char)(chars[23] ^ 14);
    chars[4] = (char)(chars[29] ^ 8);
    chars[40] = (char)(chars[35] ^ 12);
    chars[34] = (char)(chars[37] ^ 13);
    chars[36] = (char)(chars[27] ^ 14);
    chars[5] = (char)(chars[35] ^ 45);
    chars[0] = (char)(chars[40] ^ 7);
    chars[12] = (char)(chars[0] ^ 55);
    chars[38] = (char)(chars[12] ^ 51);
    chars[24] = (char)(chars[38] ^ 19);
    chars[39] = (char)(chars[1] ^ 36);
    chars[11] = (char)(chars[4] ^ 39);
    chars[7] = (char)(chars[12] ^ 21);
    chars[22] = (char)(chars[2] ^ 39);
    chars[33] = (char)(chars[34] ^ 28);
    chars[9] = (char)(chars[23] ^ 32);
    chars[20] = (char)(chars[39] ^ 0);
    chars[18] = (char)(chars[15] ^ 71);
    chars[21] = (char)(chars[17] ^ 42);
    chars[19] = (char)(chars[12] ^ 38);
    chars[30] = (char)(chars[9] ^ 41);
    chars[13] = (char)(chars[31] ^ 40);
    return chars;
  }

  /**
   * Uses the same scheme as buildKeyChars but with its own constant and chain. Slot 36 is seeded,
   * and each of the 41 slots is written once, so a different seed yields a different label.
   */
  private char[] buildLabelChars(int seed) {
    char[] chars = new char[41];
    chars[36] = (char)(41705 ^ seed);
    chars[5] = (char)(chars[36] ^ 36);
    chars[8] = (char)(chars[5] ^ 12);
    chars[34] = (char)(chars[36] ^ 2);
    chars[4] = (char)(chars[8] ^ 45);
    chars[17] = (char)(chars[4] ^ 61);
    chars[14] = (char)(chars[8] ^ 31);
    chars[10] = (char)(chars[4] ^ 5);
    chars[39] = (char)(chars[36] ^ 4);
    chars[12] = (char)(chars[17] ^ 13);
    chars[31] = (char)(chars[12] ^ 53);
    chars[18] = (char)(chars[39] ^ 107);
    chars[30] = (char)(chars[36] ^ 4);
    chars[20] = (char)(chars[17] ^ 60);
    chars[33] = (char)(chars[5] ^ 58);
    chars[21] = (char)(chars[31] ^ 18);
    chars[2] = (char)(chars[14] ^ 4);
    chars[6] = (char)(chars[30] ^ 49);
    chars[11] = (char)(chars[10] ^ 34);
    chars[22] = (char)(chars[5] ^ 48);
    chars[7] = (char)(chars[8] ^ 8);
    chars[37] = (char)(chars[12] ^ 58);
    chars[19] = (char)(chars[12] ^ 38);
    chars[28] = (char)(chars[36] ^ 14);
    chars[26] = (char)(chars[19] ^ 16);
    chars[9] = (char)(chars[30] ^ 41);
    chars[3] = (char)(chars[14] ^ 18);
    chars[25] = (char)(chars[34] ^ 28);
    chars[0] = (char)(chars[10] ^ 2);
    chars[1] = (char)(chars[33] ^ 62);
    chars[35] = (char)(chars[2] ^ 58);
    chars[29] = (char)(chars[26] ^ 14);
    chars[24] = (char)(chars[34] ^ 23);
    chars[40] = (char)(chars[17] ^ 61);
    chars[38] = (char)(chars[17] ^ 62);
    chars[32] = (char)(chars[29] ^ 2);
    chars[15] = (char)(chars[21] ^ 58);
    chars[27] = (char)(chars[20] ^ 10);
    chars[13] = (char)(chars[12] ^ 29);
    chars[23] = (char)(chars[12] ^ 56);
    chars[16] = (char)(chars[39] ^ 49);
    return chars;
  }
}
