/*
 * Shows either an embedded loyalty section from BssRaiPayLoyalty or a status panel with image,
 * title, message and action button. It switches between them by toggling the visibility of
 * statusLayout and sectionContainer. The show methods and navigateHome are overridden hooks.
 * sendLoyaltyAnalytics records a view event and then asks the presenter to update its state.
 */
package solretia;

import android.view.View;

import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

import com.telvoro.raipay.loyalty.BssRaiPayLoyalty;
import com.telvoro.raipay.loyalty.gui.card.userscards.BssLoyaltySection;

public class LoyaltyScreen extends NfcWalletFragment<LifecycleListener, LoyaltyPresenter, LoyaltyBinding2> implements LifecycleListener {
    /**
     * Returns a fixed true, so this screen always reports that it needs a medium session.
     */
    @Override
    public boolean isMediumSessionRequired() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds46.loyaltyScreen;
    }

    /**
     * Pops back first, then hides the status panel and shows the section container before the
     * library section is attached, so the two never show together after this call.
     */
    @Override
    public void showLoyaltySection() {
        navigateBack();

        getBinding().statusLayout.setVisibility(View.GONE);
        getBinding().sectionContainer.setVisibility(View.VISIBLE);

        // The listener is registered statically on the library and wraps this screen; it is set
        // before the section is fetched and attached.
        BssRaiPayLoyalty.setPresenceUpdateListener(new PresenceListener(this));

        BssLoyaltySection loyaltySection = BssRaiPayLoyalty.getLoyaltySection(requireActivity());

        // replace removes any fragment already in the container, so repeated calls swap the
        // section rather than stacking copies; commit only schedules the transaction to run later
        // on the main thread.
        getChildFragmentManager().beginTransaction().replace(ResourceIds117.sectionContainer, loyaltySection).commit();
    }

    /**
     * Same back navigation as showLoyaltySection, but with the visibility pair reversed so the
     * section container is hidden behind the error panel.
     */
    @Override
    public void showErrorState() {
        navigateBack();

        getBinding().statusImage.setImageResource(ResourceIds123.resId2131231437);
        getBinding().statusLayout.setVisibility(View.VISIBLE);
        getBinding().sectionContainer.setVisibility(View.GONE);

        getBinding().titleText.setText(ResourceIds81.errorTitle);
        getBinding().messageText.setText(ResourceIds81.errorMessage);

        // Only the button label is set here; no click handler is attached in this method.
        getBinding().actionButton.setText(ResourceIds81.errorActionText);
    }

    /**
     * Unlike the other two show methods, this one does not call navigateBack before changing the
     * panel.
     */
    @Override
    public void showInfoState() {
        getBinding().statusImage.setImageResource(ResourceIds123.resId2131231424);
        getBinding().statusLayout.setVisibility(View.VISIBLE);
        getBinding().sectionContainer.setVisibility(View.GONE);

        getBinding().titleText.setText(ResourceIds81.infoTitle);
        // The message is a format resource filled with two arguments: the title from
        // LocalizedStrings and a second resource string.
        getBinding().messageText.setText(getString(ResourceIds81.infoMessageFormat, new Object[]{LocalizedStrings.getTitle(), getResString(ResourceIds81.infoMessagePart)}));

        getBinding().actionButton.setText(getResString(ResourceIds81.infoActionText));
    }

    /**
     * Shows a notice through showTitleRes without touching either the status panel or the section
     * container.
     */
    @Override
    public void showErrorMessage() {
        showTitleRes(ResourceIds81.errorNotice);
    }

    /**
     * Logs a debug line, then switches the host to its home tab; the cast throws
     * ClassCastException if the host activity is not a MainActivity.
     */
    @Override
    public void navigateHome() {
        char[] chars = new char[51];
        chars[12] = (char) (11601 ^ 11544);
        chars[4] = (char) (chars[12] ^ 1);
        chars[33] = (char) (chars[12] ^ 48);
        chars[17] = (char) (chars[12] ^ 14);
        chars[50] = (char) (chars[4] ^ 44);
        chars[39] = (char) (chars[33] ^ 13);
        chars[8] = (char) (chars[17] ^ 8);
        chars[13] = (char) (chars[33] ^ 54);
        chars[48] = (char) (chars[39] ^ 21);
        chars[46] = (char) (chars[8] ^ 45);
        chars[47] = (char) (chars[46] ^ 13);
        chars[7] = (char) (chars[8] ^ 29);
        chars[18] = (char) (chars[39] ^ 41);
        chars[40] = (char) (chars[8] ^ 32);
        chars[45] = (char) (chars[50] ^ 12);
        chars[24] = (char) (chars[48] ^ 6);
        chars[25] = (char) (chars[7] ^ 114);
        chars[14] = (char) (chars[4] ^ 6);
        chars[19] = (char) (chars[25] ^ 0);
        chars[43] = (char) (chars[14] ^ 47);
        chars[37] = (char) (chars[17] ^ 62);
        chars[41] = (char) (chars[12] ^ 105);
        chars[38] = (char) (chars[14] ^ 110);
        chars[29] = (char) (chars[41] ^ 77);
        chars[10] = (char) (chars[39] ^ 61);
        chars[0] = (char) (chars[24] ^ 60);
        chars[49] = (char) (chars[13] ^ 61);
        chars[32] = (char) (chars[14] ^ 33);
        chars[27] = (char) (chars[46] ^ 16);
        chars[3] = (char) (chars[24] ^ 52);
        chars[30] = (char) (chars[25] ^ 0);
        chars[6] = (char) (chars[49] ^ 34);
        chars[36] = (char) (chars[18] ^ 41);
        chars[22] = (char) (chars[49] ^ 27);
        chars[26] = (char) (chars[25] ^ 70);
        chars[15] = (char) (chars[40] ^ 38);
        chars[34] = (char) (chars[26] ^ 7);
        chars[11] = (char) (chars[3] ^ 0);
        chars[23] = (char) (chars[15] ^ 39);
        chars[5] = (char) (chars[13] ^ 16);
        chars[28] = (char) (chars[30] ^ 79);
        chars[31] = (char) (chars[43] ^ 45);
        chars[2] = (char) (chars[5] ^ 10);
        chars[42] = (char) (chars[2] ^ 17);
        chars[44] = (char) (chars[4] ^ 59);
        chars[1] = (char) (chars[30] ^ 112);
        chars[21] = (char) (chars[30] ^ 79);
        chars[35] = (char) (chars[32] ^ 3);
        chars[20] = (char) (chars[45] ^ 47);
        chars[16] = (char) (chars[19] ^ 110);
        chars[9] = (char) (chars[2] ^ 3);

        // The assembled text is interned and passed with an empty argument array.
        Logger8.debug(new String(chars).intern(), new Object[0]);

        ((MainActivity) getHostActivity()).selectHomeTab();
    }

    public void sendLoyaltyAnalytics() {
        // The analytics service is looked up on each call rather than kept in a field.
        RpcHceAnalyticsService service = ServiceLocator.getService(RpcHceAnalyticsService.class);

        // The event name uses the same ordered XOR scheme for 20 characters; chars[2], chars[15]
        // and chars[1] are exact copies of other slots through XOR with 0.
        char[] chars = new char[20];
        chars[4] = (char) (16803 ^ 16840);
        chars[17] = (char) (chars[4] ^ 2);
        chars[14] = (char) (chars[4] ^ 10);
        chars[2] = (char) (chars[17] ^ 0);
        chars[9] = (char) (chars[4] ^ 10);
        chars[8] = (char) (chars[2] ^ 16);
        chars[3] = (char) (chars[2] ^ 10);
        chars[5] = (char) (chars[14] ^ 62);
        chars[12] = (char) (chars[14] ^ 24);
        chars[6] = (char) (chars[8] ^ 21);
        chars[18] = (char) (chars[17] ^ 6);
        chars[16] = (char) (chars[6] ^ 24);
        chars[13] = (char) (chars[18] ^ 48);
        chars[10] = (char) (chars[3] ^ 15);
        chars[15] = (char) (chars[3] ^ 0);
        chars[7] = (char) (chars[15] ^ 12);
        chars[11] = (char) (chars[18] ^ 27);
        chars[0] = (char) (chars[7] ^ 12);
        chars[1] = (char) (chars[6] ^ 0);
        chars[19] = (char) (chars[5] ^ 49);

        service.trackViewItem(new String(chars).intern());

        // The presenter is asked to update only after the view event has been handed to the
        // service.
        getPresenter().updateState();
    }
}
