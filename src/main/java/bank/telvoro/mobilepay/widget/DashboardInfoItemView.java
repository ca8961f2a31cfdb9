/*
 * Renders one dashboard info card. setType takes a status, either bare or wrapped in an
 * OperationResult, and switches on it to fill the bound icon, title, subtitle and close button.
 * Some statuses also read the wrapper's value or data from services fetched through
 * ServiceLocator. The wrapper is kept in a field that the click handlers later pass to an
 * OnInfoItemClickListener. For that reason setType must run before onItemClicked, which throws
 * otherwise, and before onCloseClick if the listener is to receive a non-null item. All four
 * constructors create the layout binding, so every later view access goes through those inflated
 * views.
 */
package bank.telvoro.mobilepay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import bank.telvoro.mobilepay.network.model.InAppNotificationTemplate;
import bank.telvoro.mobilepay.network.model.InAppNotificationsResponse;
import bank.telvoro.mobilepay.network.model.ThreeDSAuthentication;
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.push.PushAuthenticationRequestService;

import solretia.CardFormatter;
import solretia.ComponentProvider;
import solretia.DashboardInfoItemBinding;
import solretia.DrawableIds;
import androidx.appcompat.content.res.AppCompatResources;
import solretia.KeyStatus;
import solretia.LayoutIds;
import solretia.Logger8;
import solretia.OperationResult;
import solretia.ServiceLocator;
import solretia.StringIds;
import solretia.LocalizedStrings;
import solretia.ThreeDsAuthRecord;
import solretia.ViewVisibilityKt;

/**
 * The only per-type state kept is the last wrapper. Each setType call writes over the bound views
 * in place. A reused instance therefore shows what the new type sets, plus anything an earlier
 * type changed that this type leaves alone: the close button, outer's clickability and background,
 * and outer's visibility.
 */
public class DashboardInfoItemView extends RelativeLayout {

    /**
     * Set by inflateLayout from every constructor and never reassigned afterwards. getBinding
     * returns it without a null check, so every view access in this class relies on construction
     * having completed inflateLayout.
     */
    private DashboardInfoItemBinding mLayoutBinding;
    /**
     * Holds the last wrapper passed to setType, so the click callbacks can report which item was
     * used. It stays null until the first setType call. In that state onItemClicked throws, while
     * onCloseClick passes the null on to the listener.
     */
    private OperationResult mInfoTypeItemWrapper = null;
    /**
     * Optional. With no listener, a close click is ignored and an item click is logged instead of
     * forwarded. Each setOnInfoItemClickListener call replaces it rather than adding to it, so at
     * most one listener is notified per view.
     */
    private OnInfoItemClickListener mOnInfoItemClickListener = null;

    /**
     * The four constructors mirror the standard View constructors, so the card can be created in
     * code or inflated from XML with attributes and styles. Each passes its arguments unchanged to
     * RelativeLayout and only then inflates, because the superclass must be set up before children
     * are added.
     */
    public DashboardInfoItemView(final Context context) {
        super(context);
        inflateLayout(context);
    }

    public DashboardInfoItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public DashboardInfoItemView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    /**
     * This four-argument form relies on the matching View constructor, which exists only from API
     * level 21. Calling it on older platforms fails at run time.
     */
    public DashboardInfoItemView(final Context context, final AttributeSet attrs, final int defStyleAttr,
                                 final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout(context);
    }

    /**
     * Runs once per constructor, right after super, so the child views exist before any setType
     * call. The cast requires that the layout id yields a DashboardInfoItemBinding; a different
     * binding class would fail construction with ClassCastException. The view then registers
     * itself on the binding under variable id 1.
     */
    private void inflateLayout(final Context context) {
        mLayoutBinding = (DashboardInfoItemBinding) ComponentProvider.inflate(LayoutInflater.from(context), LayoutIds.dashboard_info_item,
                this, true);
        // binding variable id of this view
        getBinding().setVariable(1, this);
    }

    /**
     * Plain accessor used for every view lookup below. It returns the field filled during
     * construction and never inflates anything itself.
     */
    private DashboardInfoItemBinding getBinding() {
        return mLayoutBinding;
    }

    /**
     * Wraps a bare status. The NOTIFICATION and k branches read the wrapper's value, so they get whatever
     * value this constructor leaves and show their fallback content unless it matches what they
     * expect.
     */
    public void setType(final KeyStatus infoType) {
        // Delegates to the wrapper overload, so both entry points share one switch and one stored
        // field. Listeners later receive the new wrapper object, not the bare status.
        setType(new OperationResult(infoType));
    }

    /**
     * The wrapper is stored before the switch runs. Even when the switch throws for an unlisted
     * status, the field already holds the new wrapper, and later click callbacks report it. A null
     * wrapper fails at getStatus with NullPointerException. A null status fails at the switch
     * itself, because switching on a null enum reference throws.
     */
    public void setType(final OperationResult infoTypeItemWrapper) {
        mInfoTypeItemWrapper = infoTypeItemWrapper;
        final KeyStatus itemType = infoTypeItemWrapper.getStatus();
        // Drawables are resolved against the icon view's context, while string lookups below use
        // this view's getContext(). Changing one of them does not change the other.
        final Context context = getBinding().icon.getContext();

        // Each case sets only the views it needs. Most set icon, title and subtitle. The fallback
        // paths of NOTIFICATION and UNSUPPORTED leave all three untouched, so the card keeps the
        // content of an earlier call or the layout's defaults.
        switch (itemType) {
            case a:
                getBinding().icon.setImageDrawable(AppCompatResources.getDrawable(context, DrawableIds.ic_faceid_bg_green));
                getBinding().title.setText(StringIds.dashboard_action_biometrics_face_id_title);
                getBinding().subtitle.setText(StringIds.dashboard_action_biometrics_face_id_subtitle);
                // Only this type and b, i, UNSUPPORTED (when limits exist) and NOTIFICATION (through its closable flag)
                // show the close button. The other types leave it as the layout or an earlier call
                // left it.
                getBinding().close.setVisibility(View.VISIBLE);
                break;
            // The close button is made visible before the root flag is read. It shows whichever of
            // the two text pairs is chosen.
            case b:
                getBinding().close.setVisibility(View.VISIBLE);
                getBinding().icon.setImageDrawable(AppCompatResources.getDrawable(context, DrawableIds.ic_root_bg_negative));
                // PrefsService is asked at bind time. If the flag changes later, the card keeps
                // the old title and subtitle until setType is called again with this status.
                if (ServiceLocator.get(PrefsService.class).isRootDetected()) {
                    getBinding().title.setText(StringIds.dashboard_root_detected_title_on);
                    getBinding().subtitle.setText(LocalizedStrings.getStringWithTitle(getContext(), StringIds.dashboard_root_detected_subtitle_on));
                } else {
                    getBinding().title.setText(StringIds.dashboard_root_detected_title_off);
                    getBinding().subtitle.setText(LocalizedStrings.getStringWithTitle(getContext(), StringIds.dashboard_root_detected_subtitle_off));
                }
                break;
            // The title goes through LocalizedStrings with this view's context. The subtitle is
            // set straight from its resource id, so only the title is resolved by that helper.
            case e:
                getBinding().icon.setImageDrawable(AppCompatResources.getDrawable(context, DrawableIds.ic_token_expired_bg));
                getBinding().title.setText(LocalizedStrings.getStringWithTitle(getContext(), StringIds.dashboard_action_token_expired_title));
                getBinding().subtitle.setText(StringIds.dashboard_action_token_expired_subtitle);
                break;
            // The subtitle uses LocalizedStrings and the title a plain resource id, the reverse of
            // the case above.
            case l:
                getBinding().icon.setImageDrawable(AppCompatResources.getDrawable(context, DrawableIds.ic_replaced_bg_blue));
                getBinding().title.setText(StringIds.dashboard_action_replaced_title);
                getBinding().subtitle.setText(LocalizedStrings.getStringWithTitle(getContext(), StringIds.dashboard_action_replaced_subtitle));
                break;
            case g:
                getBinding().icon.setImageDrawable(AppCompatResources.getDrawable(context, DrawableIds.ic_removed_bg_red));
                getBinding().title.setText(StringIds.dashboard_action_remove_title);
                getBinding().subtitle.setText(StringIds.dashboard_action_remove_subtitle);
                break;
            // Only a value that is an InAppNotificationsResponse with a localized template changes
            // the views. The other two outcomes only log and leave the card as the previous call
            // set it.
            case NOTIFICATION:
                final Object data = mInfoTypeItemWrapper.getValue();
                if (data instanceof InAppNotificationsResponse) {
                    final InAppNotificationsResponse response = (InAppNotificationsResponse) data;
                    // The null check below is on the template, not on the response. A response
                    // without a localized template takes the logging branch, not the display
                    // branch.
                    final InAppNotificationTemplate template = response.getLocalizedTemplate();
                    if (template != null) {
                        getBinding().icon.setImageDrawable(AppCompatResources.getDrawable(context, DrawableIds.ic_in_app_notification));
                        getBinding().title.setText(template.getTitle());
                        getBinding().subtitle.setText(template.getBody());
                        ViewVisibilityKt.hideIf(getBinding().close, !response.isClosable());
                        // Clickability is only ever removed here. outer stops being clickable and
                        // loses its background. Nothing else in setType sets either back, so a
                        // view reused after a non-clickable notification keeps that state for
                        // every later type.
                        if (!response.isClickable()) {
                            getBinding().outer.setClickable(false);
                            getBinding().outer.setBackground(null);
                        }
                    } else {
                        // Builds the 58-character log message one char at a time. The first slot
                        // comes from XOR-ing two int constants whose high 16 bits cancel, and the
                        // cast keeps the low 16 bits. Every later slot is derived by XOR from a
                        // slot already filled, so the statements must keep this order. For
                        // example, chars[55] reads chars[27]; if it ran first, it would be built
                        // from the default zero char.
                        final char[] chars = new char[58];
                        chars[27] = (char) (0xffffc2b6 ^ 0xffffc2df);
                        chars[55] = (char) (chars[27] ^ 0x1d);
                        chars[12] = (char) (chars[27] ^ 0xf);
                        chars[26] = (char) (chars[27] ^ 0x1d);
                        chars[52] = (char) (chars[55] ^ 4);
                        chars[47] = (char) (chars[12] ^ 2);
                        chars[2] = (char) (chars[55] ^ 0x15);
                        chars[48] = (char) (chars[26] ^ 0x54);
                        chars[13] = (char) (chars[12] ^ 9);
                        chars[53] = (char) (chars[13] ^ 3);
                        // XOR with 0 copies the value. chars[26] and chars[55] both come from
                        // chars[27] ^ 0x1d, so positions 26, 32 and 55 hold the same character.
                        chars[32] = (char) (chars[26] ^ 0);
                        chars[40] = (char) (chars[53] ^ 0x4c);
                        chars[19] = (char) (chars[52] ^ 0x19);
                        chars[5] = (char) (chars[2] ^ 3);
                        chars[0] = (char) (chars[47] ^ 0x3f);
                        chars[50] = (char) (chars[53] ^ 9);
                        chars[25] = (char) (chars[19] ^ 6);
                        chars[1] = (char) (chars[12] ^ 0x22);
                        chars[14] = (char) (chars[52] ^ 0x39);
                        chars[34] = (char) (chars[14] ^ 0x26);
                        chars[29] = (char) (chars[52] ^ 0x19);
                        chars[43] = (char) (chars[34] ^ 0x19);
                        chars[17] = (char) (chars[12] ^ 0xb);
                        chars[10] = (char) (chars[55] ^ 0x3d);
                        chars[11] = (char) (chars[53] ^ 2);
                        chars[7] = (char) (chars[47] ^ 5);
                        chars[56] = (char) (chars[2] ^ 4);
                        chars[44] = (char) (chars[5] ^ 3);
                        chars[37] = (char) (chars[29] ^ 1);
                        chars[33] = (char) (chars[44] ^ 8);
                        chars[31] = (char) (chars[52] ^ 0x11);
                        chars[8] = (char) (chars[17] ^ 0x1f);
                        chars[20] = (char) (chars[17] ^ 8);
                        chars[9] = (char) (chars[31] ^ 5);
                        chars[15] = (char) (chars[14] ^ 0x3d);
                        chars[30] = (char) (chars[48] ^ 0x43);
                        chars[18] = (char) (chars[12] ^ 0x30);
                        chars[23] = (char) (chars[0] ^ 0x7b);
                        chars[49] = (char) (chars[19] ^ 0x1d);
                        chars[28] = (char) (chars[48] ^ 0x46);
                        chars[38] = (char) (chars[56] ^ 4);
                        chars[42] = (char) (chars[56] ^ 0xb);
                        chars[4] = (char) (chars[1] ^ 0x2c);
                        chars[21] = (char) (chars[44] ^ 0x16);
                        chars[16] = (char) (chars[27] ^ 0xc);
                        chars[54] = (char) (chars[23] ^ 0x41);
                        chars[6] = (char) (chars[56] ^ 0xa);
                        chars[41] = (char) (chars[31] ^ 8);
                        chars[22] = (char) (chars[53] ^ 0x31);
                        chars[46] = (char) (chars[5] ^ 0xb);
                        chars[24] = (char) (chars[18] ^ 0x18);
                        chars[3] = (char) (chars[54] ^ 0x12);
                        chars[57] = (char) (chars[4] ^ 0x46);
                        chars[45] = (char) (chars[4] ^ 4);
                        chars[35] = (char) (chars[55] ^ 0x1a);
                        chars[51] = (char) (chars[9] ^ 9);
                        chars[36] = (char) (chars[50] ^ 0x45);
                        chars[39] = (char) (chars[19] ^ 0x1a);
                        // intern() returns the pooled copy of the finished string before it is
                        // handed to logE. Nothing else happens on this path: the card's views are
                        // not touched.
                        Logger8.logE(new String(chars).intern());
                    }
                } else {
                    // instanceof is false for null, so a missing value takes this branch as well
                    // as any non-response object. The message is assembled the same way as above.
                    // chars[43] and chars[47] are both chars[29] ^ 0x70 and so hold the same
                    // character, and chars[20] copies chars[61] through ^ 0.
                    final char[] chars = new char[65];
                    chars[29] = (char) (0xffffadd7 ^ 0xffffad87);
                    chars[43] = (char) (chars[29] ^ 0x70);
                    chars[47] = (char) (chars[29] ^ 0x70);
                    chars[57] = (char) (chars[43] ^ 0x41);
                    chars[14] = (char) (chars[47] ^ 0x69);
                    chars[31] = (char) (chars[43] ^ 0x6e);
                    chars[22] = (char) (chars[14] ^ 0x14);
                    chars[2] = (char) (chars[14] ^ 0x28);
                    chars[1] = (char) (chars[31] ^ 0xa);
                    chars[46] = (char) (chars[22] ^ 0x2e);
                    chars[15] = (char) (chars[57] ^ 0x15);
                    chars[45] = (char) (chars[43] ^ 0x41);
                    chars[35] = (char) (chars[57] ^ 0x27);
                    chars[60] = (char) (chars[45] ^ 0xc);
                    chars[3] = (char) (chars[31] ^ 0x3d);
                    chars[24] = (char) (chars[57] ^ 0x28);
                    chars[64] = (char) (chars[15] ^ 6);
                    chars[53] = (char) (chars[31] ^ 0x27);
                    chars[61] = (char) (chars[60] ^ 8);
                    chars[20] = (char) (chars[61] ^ 0);
                    chars[17] = (char) (chars[15] ^ 0x19);
                    chars[23] = (char) (chars[2] ^ 0x41);
                    chars[5] = (char) (chars[1] ^ 0x26);
                    chars[48] = (char) (chars[57] ^ 8);
                    chars[27] = (char) (chars[22] ^ 0x1c);
                    chars[28] = (char) (chars[22] ^ 0xd);
                    chars[49] = (char) (chars[1] ^ 0x2a);
                    chars[56] = (char) (chars[27] ^ 0x31);
                    chars[42] = (char) (chars[23] ^ 0x6e);
                    chars[41] = (char) (chars[17] ^ 0x22);
                    chars[9] = (char) (chars[29] ^ 0x34);
                    chars[25] = (char) (chars[57] ^ 0x2f);
                    chars[62] = (char) (chars[47] ^ 0x54);
                    chars[6] = (char) (chars[56] ^ 0x1f);
                    chars[39] = (char) (chars[3] ^ 0x27);
                    chars[8] = (char) (chars[41] ^ 0x3d);
                    chars[7] = (char) (chars[15] ^ 0x15);
                    chars[63] = (char) (chars[9] ^ 1);
                    chars[16] = (char) (chars[25] ^ 0x2b);
                    chars[19] = (char) (chars[41] ^ 0x26);
                    chars[59] = (char) (chars[63] ^ 4);
                    chars[51] = (char) (chars[25] ^ 0x2f);
                    chars[58] = (char) (chars[49] ^ 0x1c);
                    chars[18] = (char) (chars[51] ^ 0x37);
                    chars[34] = (char) (chars[64] ^ 0x3b);
                    chars[13] = (char) (chars[43] ^ 0x4f);
                    chars[50] = (char) (chars[39] ^ 0x22);
                    chars[10] = (char) (chars[3] ^ 0x3a);
                    chars[33] = (char) (chars[49] ^ 0x3a);
                    chars[12] = (char) (chars[22] ^ 0x3b);
                    chars[11] = (char) (chars[50] ^ 0x18);
                    chars[40] = (char) (chars[23] ^ 0x69);
                    chars[52] = (char) (chars[51] ^ 0xd);
                    chars[26] = (char) (chars[34] ^ 0x16);
                    chars[55] = (char) (chars[11] ^ 0x4e);
                    chars[38] = (char) (chars[39] ^ 0x15);
                    chars[21] = (char) (chars[64] ^ 5);
                    chars[44] = (char) (chars[62] ^ 0x1c);
                    chars[0] = (char) (chars[59] ^ 0x3a);
                    chars[32] = (char) (chars[20] ^ 0x2a);
                    chars[54] = (char) (chars[45] ^ 5);
                    chars[37] = (char) (chars[10] ^ 0xa);
                    chars[36] = (char) (chars[19] ^ 0x20);
                    chars[30] = (char) (chars[16] ^ 0x3a);
                    chars[4] = (char) (chars[57] ^ 9);
                    // Passed to logD with no other effect. The card stays as an earlier call left
                    // it, including its close button and clickability.
                    Logger8.logD(new String(chars).intern());
                }
                break;
            case h:
                // Fixed content: the icon and both strings come from resources, with no service or
                // wrapper lookup.
                getBinding().icon.setImageDrawable(AppCompatResources.getDrawable(context, DrawableIds.ic_serverid_bg_green));
                getBinding().title.setText(StringIds.dashboard_serverid_title);
                getBinding().subtitle.setText(StringIds.dashboard_serverid_subtitle);
                break;
            // The subtitle starts as the generic resource text. It is replaced only when the
            // wrapper's value is a String key that PushAuthenticationRequestService resolves to a
            // stored record. Every path ends at the shared icon, title and subtitle lines after
            // the if, and text3DS is assigned on each of them.
            case k:
                // Fetched before the value's type is checked. ServiceLocator must be able to
                // supply the service even when the value turns out not to be a String.
                final PushAuthenticationRequestService service = ServiceLocator.get(PushAuthenticationRequestService.class);
                // Resolved once up front, so both fallback branches can reuse the same string.
                final String defaultText3DS = getContext().getString(StringIds.dashboard_action_three_ds_subtitle);
                String text3DS;
                final Object reference = mInfoTypeItemWrapper.getValue();
                if (reference instanceof String) {
                    // findAuthentication may return null. That case falls back to the default text
                    // and an analytics event instead of failing.
                    final ThreeDsAuthRecord authentication = service.findAuthentication((String) reference);
                    if (authentication != null) {
                        final ThreeDSAuthentication request = authentication.getAuthRequest();
                        // Fills the message resource with two arguments in order: the merchant
                        // name, then the amount converted to double and formatted with its
                        // currency by CardFormatter. For example, an amount of 12.50 with currency
                        // EUR reaches the formatter as 12.5 and EUR.
                        text3DS = getContext().getString(StringIds.auth_push_notification_message,
                                request.getMerchantName(),
                                CardFormatter.formatAmountWithCurrency(request.getAmount().doubleValue(), request.getCurrency()));
                    } else {
                        // No stored record for the key. The user still sees the default text, and
                        // the mismatch is reported to analytics with a detail string and an empty
                        // argument array.
                        text3DS = defaultText3DS;
                        final RpcHceAnalyticsService analyticsService = ServiceLocator.get(RpcHceAnalyticsService.class);
                        // Detail text for the analytics call, 64 characters, built in the same
                        // dependency order as the log messages. The seed's high byte cancels in
                        // the XOR. chars[30] and chars[50] are both chars[32] ^ 0x45, and
                        // chars[56], chars[27] and chars[23] copy other slots through ^ 0.
                        final char[] chars = new char[64];
                        chars[33] = (char) (0x756a ^ 0x7509);
                        chars[32] = (char) (chars[33] ^ 6);
                        chars[46] = (char) (chars[33] ^ 0xa);
                        chars[30] = (char) (chars[32] ^ 0x45);
                        chars[42] = (char) (chars[46] ^ 0x49);
                        chars[21] = (char) (chars[30] ^ 0x4f);
                        chars[50] = (char) (chars[32] ^ 0x45);
                        chars[16] = (char) (chars[46] ^ 0x1d);
                        chars[4] = (char) (chars[21] ^ 0x4f);
                        chars[22] = (char) (chars[33] ^ 0x2a);
                        chars[36] = (char) (chars[21] ^ 0x19);
                        chars[7] = (char) (chars[4] ^ 0x54);
                        chars[61] = (char) (chars[33] ^ 0x17);
                        chars[48] = (char) (chars[61] ^ 0x11);
                        chars[49] = (char) (chars[36] ^ 0x12);
                        chars[39] = (char) (chars[22] ^ 0x69);
                        chars[53] = (char) (chars[33] ^ 0x10);
                        chars[58] = (char) (chars[53] ^ 6);
                        chars[51] = (char) (chars[46] ^ 0x19);
                        chars[34] = (char) (chars[7] ^ 0x11);
                        chars[56] = (char) (chars[34] ^ 0);
                        chars[26] = (char) (chars[50] ^ 0x76);
                        chars[45] = (char) (chars[21] ^ 0x1f);
                        chars[5] = (char) (chars[32] ^ 0x24);
                        chars[35] = (char) (chars[36] ^ 0x1f);
                        chars[14] = (char) (chars[21] ^ 0xa);
                        chars[2] = (char) (chars[39] ^ 0x53);
                        chars[27] = (char) (chars[46] ^ 0);
                        chars[63] = (char) (chars[14] ^ 1);
                        chars[11] = (char) (chars[45] ^ 0x11);
                        chars[23] = (char) (chars[7] ^ 0);
                        chars[40] = (char) (chars[63] ^ 5);
                        chars[3] = (char) (chars[63] ^ 0xc);
                        chars[29] = (char) (chars[30] ^ 0x57);
                        chars[57] = (char) (chars[3] ^ 0x19);
                        chars[19] = (char) (chars[4] ^ 0x4e);
                        chars[41] = (char) (chars[16] ^ 0x1a);
                        chars[60] = (char) (chars[16] ^ 7);
                        chars[38] = (char) (chars[42] ^ 0x44);
                        chars[0] = (char) (chars[4] ^ 0x70);
                        chars[59] = (char) (chars[5] ^ 0x24);
                        chars[55] = (char) (chars[34] ^ 0x37);
                        chars[54] = (char) (chars[2] ^ 0x1b);
                        chars[62] = (char) (chars[32] ^ 0x2c);
                        chars[20] = (char) (chars[51] ^ 0x16);
                        chars[24] = (char) (chars[21] ^ 0xa);
                        chars[9] = (char) (chars[49] ^ 0x44);
                        chars[47] = (char) (chars[24] ^ 0x17);
                        chars[10] = (char) (chars[62] ^ 0x19);
                        chars[25] = (char) (chars[58] ^ 0x18);
                        chars[13] = (char) (chars[41] ^ 3);
                        chars[12] = (char) (chars[14] ^ 0x1c);
                        chars[43] = (char) (chars[53] ^ 0x16);
                        chars[6] = (char) (chars[24] ^ 0x10);
                        chars[37] = (char) (chars[22] ^ 0x2c);
                        chars[28] = (char) (chars[61] ^ 0x11);
                        chars[31] = (char) (chars[23] ^ 6);
                        chars[52] = (char) (chars[3] ^ 0x1d);
                        chars[8] = (char) (chars[46] ^ 1);
                        chars[17] = (char) (chars[53] ^ 0x53);
                        chars[44] = (char) (chars[42] ^ 0x58);
                        chars[1] = (char) (chars[19] ^ 0x1b);
                        chars[18] = (char) (chars[55] ^ 0x1b);
                        chars[15] = (char) (chars[56] ^ 0xb);
                        final String detail = new String(chars).intern();
                        // Empty varargs array: no arguments are supplied for the detail, so it is
                        // passed on as built.
                        final Object[] formatArgs = new Object[0];
                        // Event name, 51 characters. eventChars[25] and eventChars[30] are both
                        // eventChars[44] ^ 0x2d, and eventChars[35] copies eventChars[25] through
                        // ^ 0. Each line must still run after the slot it reads.
                        final char[] eventChars = new char[51];
                        eventChars[7] = (char) (0x692d ^ 0x694c);
                        eventChars[29] = (char) (eventChars[7] ^ 0xe);
                        eventChars[24] = (char) (eventChars[29] ^ 7);
                        eventChars[23] = (char) (eventChars[24] ^ 0x1c);
                        eventChars[0] = (char) (eventChars[24] ^ 0xd);
                        eventChars[44] = (char) (eventChars[23] ^ 6);
                        eventChars[12] = (char) (eventChars[44] ^ 0x13);
                        eventChars[25] = (char) (eventChars[44] ^ 0x2d);
                        eventChars[30] = (char) (eventChars[44] ^ 0x2d);
                        eventChars[28] = (char) (eventChars[23] ^ 0x12);
                        eventChars[22] = (char) (eventChars[23] ^ 1);
                        eventChars[31] = (char) (eventChars[25] ^ 0x36);
                        eventChars[33] = (char) (eventChars[29] ^ 0xa);
                        eventChars[19] = (char) (eventChars[44] ^ 0x1a);
                        eventChars[37] = (char) (eventChars[33] ^ 0x1d);
                        eventChars[16] = (char) (eventChars[7] ^ 0x11);
                        eventChars[36] = (char) (eventChars[22] ^ 0x10);
                        eventChars[48] = (char) (eventChars[16] ^ 0x15);
                        eventChars[2] = (char) (eventChars[33] ^ 0);
                        eventChars[47] = (char) (eventChars[24] ^ 0x1d);
                        eventChars[26] = (char) (eventChars[29] ^ 6);
                        eventChars[49] = (char) (eventChars[16] ^ 3);
                        eventChars[34] = (char) (eventChars[12] ^ 0xc);
                        eventChars[4] = (char) (eventChars[19] ^ 0x1c);
                        eventChars[41] = (char) (eventChars[7] ^ 4);
                        eventChars[39] = (char) (eventChars[16] ^ 0x19);
                        eventChars[3] = (char) (eventChars[24] ^ 6);
                        eventChars[9] = (char) (eventChars[33] ^ 0xd);
                        eventChars[46] = (char) (eventChars[36] ^ 0x14);
                        eventChars[8] = (char) (eventChars[46] ^ 2);
                        eventChars[18] = (char) (eventChars[22] ^ 6);
                        eventChars[20] = (char) (eventChars[9] ^ 0x37);
                        eventChars[42] = (char) (eventChars[20] ^ 0x3b);
                        eventChars[38] = (char) (eventChars[9] ^ 0x18);
                        eventChars[15] = (char) (eventChars[26] ^ 0x36);
                        eventChars[35] = (char) (eventChars[25] ^ 0);
                        eventChars[17] = (char) (eventChars[47] ^ 0);
                        eventChars[10] = (char) (eventChars[15] ^ 0x3d);
                        eventChars[13] = (char) (eventChars[37] ^ 0xa);
                        eventChars[5] = (char) (eventChars[23] ^ 0x2b);
                        eventChars[43] = (char) (eventChars[49] ^ 0x2c);
                        eventChars[50] = (char) (eventChars[43] ^ 0x2b);
                        eventChars[1] = (char) (eventChars[38] ^ 6);
                        eventChars[45] = (char) (eventChars[31] ^ 0xc);
                        eventChars[32] = (char) (eventChars[36] ^ 0x11);
                        eventChars[27] = (char) (eventChars[32] ^ 0x1a);
                        eventChars[40] = (char) (eventChars[41] ^ 0x17);
                        eventChars[21] = (char) (eventChars[31] ^ 8);
                        eventChars[6] = (char) (eventChars[22] ^ 0x11);
                        eventChars[14] = (char) (eventChars[16] ^ 0x14);
                        eventChars[11] = (char) (eventChars[47] ^ 0x1a);
                        // Event name first, detail second. This pair differs from the one in the
                        // non-String branch below, because the event names have 51 and 48
                        // characters and the details 64 and 70. Analytics therefore records the
                        // two fallback causes separately.
                        analyticsService.logFormattedEvent(new String(eventChars).intern(), detail, formatArgs);
                    }
                } else {
                    // Any value that is not a String, null included, lands here. The default
                    // subtitle is kept and a separate analytics event is sent.
                    text3DS = defaultText3DS;
                    final RpcHceAnalyticsService analyticsService = ServiceLocator.get(RpcHceAnalyticsService.class);
                    // Detail text, 70 characters. chars[65] and chars[47] are both chars[3] ^
                    // 0x48, and chars[30] copies chars[65] through ^ 0. Several other slots, such
                    // as 8, 21, 28 and 69, also copy a single earlier slot unchanged.
                    final char[] chars = new char[70];
                    chars[3] = (char) (0xffffa5ae ^ 0xffffa5c6);
                    chars[61] = (char) (chars[3] ^ 0xd);
                    chars[23] = (char) (chars[3] ^ 0x1c);
                    chars[65] = (char) (chars[3] ^ 0x48);
                    chars[48] = (char) (chars[3] ^ 7);
                    chars[33] = (char) (chars[61] ^ 6);
                    chars[34] = (char) (chars[65] ^ 0x45);
                    chars[64] = (char) (chars[48] ^ 0x1d);
                    chars[47] = (char) (chars[3] ^ 0x48);
                    chars[43] = (char) (chars[47] ^ 0x4e);
                    chars[30] = (char) (chars[65] ^ 0);
                    chars[54] = (char) (chars[48] ^ 3);
                    chars[25] = (char) (chars[30] ^ 0x4d);
                    chars[8] = (char) (chars[3] ^ 0);
                    chars[67] = (char) (chars[8] ^ 0x11);
                    chars[50] = (char) (chars[25] ^ 0x4d);
                    chars[29] = (char) (chars[23] ^ 3);
                    chars[52] = (char) (chars[54] ^ 0x19);
                    chars[24] = (char) (chars[54] ^ 9);
                    chars[20] = (char) (chars[48] ^ 9);
                    chars[7] = (char) (chars[34] ^ 0x11);
                    chars[49] = (char) (chars[47] ^ 0x52);
                    chars[0] = (char) (chars[54] ^ 0x3c);
                    chars[10] = (char) (chars[34] ^ 0x35);
                    chars[21] = (char) (chars[48] ^ 0);
                    chars[57] = (char) (chars[3] ^ 9);
                    chars[11] = (char) (chars[30] ^ 0x41);
                    chars[55] = (char) (chars[48] ^ 0x4f);
                    chars[31] = (char) (chars[54] ^ 0x1e);
                    chars[1] = (char) (chars[10] ^ 0x25);
                    chars[60] = (char) (chars[20] ^ 0xb);
                    chars[27] = (char) (chars[0] ^ 0x39);
                    chars[59] = (char) (chars[21] ^ 0xe);
                    chars[35] = (char) (chars[31] ^ 0x1b);
                    chars[5] = (char) (chars[31] ^ 0x33);
                    chars[69] = (char) (chars[61] ^ 0);
                    chars[9] = (char) (chars[34] ^ 0x45);
                    chars[62] = (char) (chars[27] ^ 0x1d);
                    chars[46] = (char) (chars[25] ^ 3);
                    chars[42] = (char) (chars[7] ^ 0x1f);
                    chars[38] = (char) (chars[21] ^ 0xb);
                    chars[6] = (char) (chars[25] ^ 0x18);
                    chars[32] = (char) (chars[1] ^ 0x10);
                    chars[13] = (char) (chars[23] ^ 0x19);
                    chars[15] = (char) (chars[32] ^ 0xb);
                    chars[53] = (char) (chars[11] ^ 0xd);
                    chars[36] = (char) (chars[9] ^ 0x56);
                    chars[22] = (char) (chars[33] ^ 0x2a);
                    chars[18] = (char) (chars[35] ^ 0x20);
                    chars[26] = (char) (chars[0] ^ 6);
                    chars[19] = (char) (chars[48] ^ 1);
                    chars[44] = (char) (chars[62] ^ 0x1b);
                    chars[4] = (char) (chars[59] ^ 0x41);
                    chars[41] = (char) (chars[59] ^ 0xf);
                    chars[40] = (char) (chars[30] ^ 0x55);
                    chars[56] = (char) (chars[10] ^ 0x20);
                    chars[28] = (char) (chars[24] ^ 0);
                    chars[12] = (char) (chars[64] ^ 0xb);
                    chars[66] = (char) (chars[67] ^ 0xd);
                    chars[14] = (char) (chars[55] ^ 0x45);
                    chars[63] = (char) (chars[43] ^ 0xb);
                    chars[51] = (char) (chars[56] ^ 0x1e);
                    chars[16] = (char) (chars[53] ^ 0x18);
                    chars[37] = (char) (chars[49] ^ 0x17);
                    chars[17] = (char) (chars[36] ^ 0x56);
                    chars[45] = (char) (chars[69] ^ 0x12);
                    chars[58] = (char) (chars[66] ^ 6);
                    chars[2] = (char) (chars[61] ^ 0x16);
                    chars[68] = (char) (chars[2] ^ 3);
                    chars[39] = (char) (chars[0] ^ 0x70);
                    final String detail = new String(chars).intern();
                    final Object[] formatArgs = new Object[0];
                    // Event name, 48 characters, seeded from one XOR of two int constants.
                    // eventChars[37] and eventChars[39] are both eventChars[10] ^ 0xb, and
                    // eventChars[18] copies eventChars[8].
                    final char[] eventChars = new char[48];
                    eventChars[20] = (char) (0x4b63 ^ 0x4b3c);
                    eventChars[36] = (char) (eventChars[20] ^ 0x32);
                    eventChars[10] = (char) (eventChars[20] ^ 0x3d);
                    eventChars[6] = (char) (eventChars[10] ^ 6);
                    eventChars[28] = (char) (eventChars[36] ^ 0xb);
                    eventChars[26] = (char) (eventChars[36] ^ 4);
                    eventChars[37] = (char) (eventChars[10] ^ 0xb);
                    eventChars[39] = (char) (eventChars[10] ^ 0xb);
                    eventChars[43] = (char) (eventChars[6] ^ 0x14);
                    eventChars[30] = (char) (eventChars[36] ^ 0x32);
                    eventChars[8] = (char) (eventChars[36] ^ 0x1e);
                    eventChars[31] = (char) (eventChars[30] ^ 0x36);
                    eventChars[4] = (char) (eventChars[20] ^ 0x2b);
                    eventChars[14] = (char) (eventChars[43] ^ 0x14);
                    eventChars[2] = (char) (eventChars[8] ^ 0x16);
                    eventChars[1] = (char) (eventChars[39] ^ 0x1f);
                    eventChars[12] = (char) (eventChars[4] ^ 0x15);
                    eventChars[45] = (char) (eventChars[14] ^ 0x16);
                    eventChars[18] = (char) (eventChars[8] ^ 0);
                    eventChars[9] = (char) (eventChars[8] ^ 0x1b);
                    eventChars[32] = (char) (eventChars[45] ^ 6);
                    eventChars[25] = (char) (eventChars[43] ^ 0x2f);
                    eventChars[44] = (char) (eventChars[8] ^ 0x12);
                    eventChars[11] = (char) (eventChars[8] ^ 0x1c);
                    eventChars[21] = (char) (eventChars[9] ^ 9);
                    eventChars[15] = (char) (eventChars[21] ^ 0x3e);
                    eventChars[3] = (char) (eventChars[8] ^ 0x1d);
                    eventChars[23] = (char) (eventChars[28] ^ 0x12);
                    eventChars[0] = (char) (eventChars[43] ^ 0x15);
                    eventChars[33] = (char) (eventChars[18] ^ 0x16);
                    eventChars[27] = (char) (eventChars[26] ^ 7);
                    eventChars[34] = (char) (eventChars[33] ^ 8);
                    eventChars[5] = (char) (eventChars[2] ^ 0x3a);
                    eventChars[19] = (char) (eventChars[26] ^ 1);
                    eventChars[24] = (char) (eventChars[39] ^ 1);
                    eventChars[35] = (char) (eventChars[14] ^ 0x3b);
                    eventChars[46] = (char) (eventChars[2] ^ 4);
                    eventChars[38] = (char) (eventChars[37] ^ 0x1a);
                    eventChars[7] = (char) (eventChars[39] ^ 8);
                    eventChars[13] = (char) (eventChars[32] ^ 6);
                    eventChars[40] = (char) (eventChars[33] ^ 0xb);
                    eventChars[22] = (char) (eventChars[32] ^ 1);
                    eventChars[42] = (char) (eventChars[9] ^ 0x37);
                    eventChars[47] = (char) (eventChars[7] ^ 0xc);
                    eventChars[17] = (char) (eventChars[24] ^ 0x1d);
                    eventChars[29] = (char) (eventChars[28] ^ 9);
                    eventChars[41] = (char) (eventChars[42] ^ 0x38);
                    eventChars[16] = (char) (eventChars[37] ^ 0x19);
                    // Same call shape as the record-not-found branch: event, detail, and an empty
                    // argument array.
                    analyticsService.logFormattedEvent(new String(eventChars).intern(), detail, formatArgs);
                }
                // Shared tail of this case, reached after whichever branch set text3DS. All three
                // paths show the same icon and title and differ only in the subtitle text.
                getBinding().icon.setImageDrawable(AppCompatResources.getDrawable(context, DrawableIds.ic_threeds_bg));
                getBinding().title.setText(StringIds.dashboard_action_three_ds_title);
                getBinding().subtitle.setText(text3DS);
                break;
            case p:
                // Like h, this case and the next few up to j use fixed content. Each takes its
                // icon and strings from resources with no ServiceLocator or wrapper lookup, so the
                // output depends only on the status.
                getBinding().icon.setImageDrawable(AppCompatResources.getDrawable(context, DrawableIds.ic_paymentid_bg));
                getBinding().title.setText(StringIds.dashboard_paymentid_title);
                getBinding().subtitle.setText(StringIds.dashboard_paymentid_subtitle);
                break;
            case n:
                getBinding().icon.setImageDrawable(AppCompatResources.getDrawable(context, DrawableIds.ic_unknown_bg_neutral));
                getBinding().title.setText(StringIds.dashboard_unknown_title);
                getBinding().subtitle.setText(StringIds.dashboard_unknown_subtitle);
                break;
            case m:
                getBinding().icon.setImageDrawable(AppCompatResources.getDrawable(context, DrawableIds.ic_instruction_bg));
                getBinding().title.setText(StringIds.dashboard_instruction_title);
                getBinding().subtitle.setText(StringIds.dashboard_instruction_subtitle);
                break;
            case o:
                getBinding().icon.setImageDrawable(AppCompatResources.getDrawable(context, DrawableIds.ic_no_cards_bg));
                getBinding().title.setText(StringIds.dashboard_nocards_title);
                getBinding().subtitle.setText(StringIds.dashboard_nocards_subtitle);
                break;
            // Shares its icon drawable with case a and, like a, makes the close button visible.
            // Its subtitle goes through LocalizedStrings with this view's context.
            case i:
                getBinding().icon.setImageDrawable(AppCompatResources.getDrawable(context, DrawableIds.ic_faceid_bg_green));
                getBinding().title.setText(StringIds.dashboard_navigation_update_title);
                getBinding().subtitle.setText(LocalizedStrings.getStringWithTitle(getContext(), StringIds.dashboard_navigation_update_subtitle));
                getBinding().close.setVisibility(View.VISIBLE);
                break;
            case j:
                getBinding().icon.setImageDrawable(AppCompatResources.getDrawable(context, DrawableIds.ic_notclosed_bg_negative));
                // The title comes from getStringWithDefault, which takes only the resource id and
                // no context, unlike the getStringWithTitle calls elsewhere in this switch.
                getBinding().title.setText(LocalizedStrings.getStringWithDefault(StringIds.settings_close_encrypted_backup_subtitle));
                getBinding().subtitle.setText(StringIds.dashboard_native_app_action_subtitle);
                break;
            case UNSUPPORTED:
                // Each limit is fetched through its own ServiceLocator lookup on the same provider
                // class. The card is filled only when all three getters return non-null values.
                final Integer max = ServiceLocator.get(BankProfileConfigurationProvider.class).getFunctionalLimitMax();
                final Integer min = ServiceLocator.get(BankProfileConfigurationProvider.class).getFunctionalLimitMin();
                final Integer def = ServiceLocator.get(BankProfileConfigurationProvider.class).getFunctionalLimitDefault();

                // All three limits are checked for null here, and all three values are used as
                // resource ids: unboxing an Integer picks setText(int), which looks up a string
                // resource rather than printing the number, and def is loaded as the icon
                // drawable.
                if (max != null && min != null && def != null) {
                    getBinding().icon.setImageDrawable(AppCompatResources.getDrawable(context, def));
                    getBinding().title.setText(max);
                    getBinding().subtitle.setText(LocalizedStrings.getStringWithTitle(getContext(), min));
                    getBinding().close.setVisibility(View.VISIBLE);
                } else {
                    // Any null limit lands here, for example max and def present but min null.
                    // After the 86-character message is logged, outer is set to GONE, so the whole
                    // card disappears. chars[83], chars[74] and chars[44] all hold one character,
                    // copied through ^ 0.
                    final char[] chars = new char[86];
                    chars[71] = (char) (0x54c6 ^ 0x54a7);
                    chars[68] = (char) (chars[71] ^ 0x12);
                    chars[8] = (char) (chars[71] ^ 0x13);
                    chars[50] = (char) (chars[68] ^ 0x17);
                    chars[51] = (char) (chars[68] ^ 0x5f);
                    chars[75] = (char) (chars[50] ^ 0x16);
                    chars[83] = (char) (chars[71] ^ 4);
                    chars[28] = (char) (chars[83] ^ 0x17);
                    chars[21] = (char) (chars[83] ^ 0x12);
                    chars[82] = (char) (chars[8] ^ 0x16);
                    chars[49] = (char) (chars[50] ^ 1);
                    chars[48] = (char) (chars[82] ^ 0x10);
                    chars[85] = (char) (chars[68] ^ 0x5d);
                    chars[15] = (char) (chars[21] ^ 3);
                    chars[37] = (char) (chars[49] ^ 4);
                    chars[69] = (char) (chars[85] ^ 0x4d);
                    chars[65] = (char) (chars[85] ^ 1);
                    chars[30] = (char) (chars[15] ^ 7);
                    chars[62] = (char) (chars[28] ^ 6);
                    chars[23] = (char) (chars[21] ^ 0x57);
                    chars[5] = (char) (chars[51] ^ 0x4e);
                    chars[19] = (char) (chars[8] ^ 0x1b);
                    chars[20] = (char) (chars[50] ^ 1);
                    chars[53] = (char) (chars[85] ^ 0x4c);
                    chars[67] = (char) (chars[85] ^ 0x47);
                    chars[34] = (char) (chars[62] ^ 0x54);
                    chars[78] = (char) (chars[65] ^ 0x5d);
                    chars[29] = (char) (chars[21] ^ 0x12);
                    chars[17] = (char) (chars[19] ^ 4);
                    chars[45] = (char) (chars[15] ^ 0);
                    chars[47] = (char) (chars[23] ^ 0x43);
                    chars[2] = (char) (chars[23] ^ 0x41);
                    chars[61] = (char) (chars[17] ^ 4);
                    chars[77] = (char) (chars[53] ^ 0x12);
                    chars[59] = (char) (chars[48] ^ 0x54);
                    chars[14] = (char) (chars[68] ^ 0x3a);
                    chars[55] = (char) (chars[83] ^ 0x11);
                    chars[54] = (char) (chars[75] ^ 7);
                    chars[79] = (char) (chars[54] ^ 0x1a);
                    chars[22] = (char) (chars[30] ^ 0x2e);
                    chars[33] = (char) (chars[83] ^ 1);
                    chars[52] = (char) (chars[2] ^ 0x41);
                    chars[63] = (char) (chars[68] ^ 0x1f);
                    chars[32] = (char) (chars[85] ^ 0x4b);
                    chars[13] = (char) (chars[78] ^ 0x1d);
                    chars[27] = (char) (chars[68] ^ 3);
                    chars[43] = (char) (chars[13] ^ 0xb);
                    chars[66] = (char) (chars[51] ^ 0x48);
                    chars[6] = (char) (chars[17] ^ 2);
                    chars[39] = (char) (chars[19] ^ 0x1c);
                    chars[72] = (char) (chars[52] ^ 0x49);
                    chars[81] = (char) (chars[85] ^ 0x47);
                    chars[11] = (char) (chars[22] ^ 0x33);
                    chars[1] = (char) (chars[19] ^ 0x2d);
                    chars[64] = (char) (chars[65] ^ 0x4a);
                    chars[16] = (char) (chars[43] ^ 1);
                    chars[42] = (char) (chars[52] ^ 0);
                    chars[35] = (char) (chars[75] ^ 0x14);
                    chars[3] = (char) (chars[33] ^ 0x17);
                    chars[24] = (char) (chars[72] ^ 0x3a);
                    chars[10] = (char) (chars[69] ^ 0x2a);
                    chars[31] = (char) (chars[11] ^ 0x1d);
                    chars[80] = (char) (chars[35] ^ 0x10);
                    chars[57] = (char) (chars[62] ^ 0x1a);
                    chars[58] = (char) (chars[19] ^ 6);
                    chars[12] = (char) (chars[27] ^ 0x16);
                    chars[40] = (char) (chars[50] ^ 0x16);
                    chars[46] = (char) (chars[23] ^ 0x45);
                    chars[26] = (char) (chars[12] ^ 0x16);
                    chars[25] = (char) (chars[23] ^ 0x55);
                    chars[41] = (char) (chars[30] ^ 0x16);
                    chars[84] = (char) (chars[27] ^ 0x14);
                    chars[73] = (char) (chars[16] ^ 8);
                    chars[9] = (char) (chars[55] ^ 0x10);
                    chars[74] = (char) (chars[83] ^ 0);
                    chars[44] = (char) (chars[74] ^ 0);
                    chars[56] = (char) (chars[3] ^ 0x53);
                    chars[70] = (char) (chars[16] ^ 9);
                    chars[4] = (char) (chars[26] ^ 0x18);
                    chars[60] = (char) (chars[3] ^ 7);
                    chars[76] = (char) (chars[58] ^ 0x4f);
                    chars[18] = (char) (chars[10] ^ 0x1f);
                    chars[36] = (char) (chars[66] ^ 1);
                    chars[7] = (char) (chars[61] ^ 8);
                    chars[38] = (char) (chars[83] ^ 0x11);
                    chars[0] = (char) (chars[73] ^ 0x36);
                    Logger8.logE(new String(chars).intern());
                    // Nothing in setType sets outer visible again. A view reused after this branch
                    // stays hidden for every later status until something outside this method
                    // restores it.
                    getBinding().outer.setVisibility(GONE);
                }
                break;
            // Every status without its own case ends here. The bound views are left as the
            // previous call set them, only the wrapper field has changed, and an
            // IllegalArgumentException reaches the caller. A new status therefore needs a case
            // above, or binding it throws.
            default:
                // Exception message, 46 characters, built with the same ordered XOR chain as the
                // log messages. chars[14] copies the seed slot chars[10] through ^ 0.
                final char[] chars = new char[46];
                chars[10] = (char) (0x348f ^ 0x34c6);
                chars[43] = (char) (chars[10] ^ 0x2c);
                chars[30] = (char) (chars[43] ^ 9);
                chars[26] = (char) (chars[30] ^ 4);
                chars[14] = (char) (chars[10] ^ 0);
                chars[5] = (char) (chars[26] ^ 0xa);
                chars[35] = (char) (chars[5] ^ 0xc);
                chars[1] = (char) (chars[30] ^ 0x28);
                chars[25] = (char) (chars[30] ^ 2);
                chars[0] = (char) (chars[26] ^ 0x33);
                chars[33] = (char) (chars[43] ^ 0x45);
                chars[3] = (char) (chars[43] ^ 0x16);
                chars[17] = (char) (chars[30] ^ 1);
                chars[45] = (char) (chars[14] ^ 0x68);
                chars[23] = (char) (chars[35] ^ 0x4e);
                chars[21] = (char) (chars[35] ^ 0x19);
                chars[20] = (char) (chars[30] ^ 9);
                chars[12] = (char) (chars[43] ^ 3);
                chars[19] = (char) (chars[20] ^ 0xc);
                chars[24] = (char) (chars[23] ^ 0x55);
                chars[41] = (char) (chars[23] ^ 0x41);
                chars[16] = (char) (chars[35] ^ 0xb);
                chars[31] = (char) (chars[3] ^ 0x16);
                chars[29] = (char) (chars[25] ^ 0xa);
                chars[32] = (char) (chars[26] ^ 0xc);
                chars[42] = (char) (chars[1] ^ 0x30);
                chars[7] = (char) (chars[45] ^ 0x40);
                chars[36] = (char) (chars[45] ^ 0x47);
                chars[11] = (char) (chars[5] ^ 0xc);
                chars[37] = (char) (chars[25] ^ 1);
                chars[27] = (char) (chars[25] ^ 0xf);
                chars[8] = (char) (chars[25] ^ 0x1c);
                chars[13] = (char) (chars[30] ^ 3);
                chars[40] = (char) (chars[31] ^ 0x11);
                chars[22] = (char) (chars[20] ^ 0x38);
                chars[38] = (char) (chars[45] ^ 1);
                chars[4] = (char) (chars[16] ^ 0xd);
                chars[28] = (char) (chars[12] ^ 8);
                chars[15] = (char) (chars[26] ^ 0x1c);
                chars[39] = (char) (chars[4] ^ 0x1b);
                chars[9] = (char) (chars[19] ^ 0xd);
                chars[6] = (char) (chars[12] ^ 9);
                chars[18] = (char) (chars[36] ^ 0x30);
                chars[2] = (char) (chars[37] ^ 0xe);
                chars[44] = (char) (chars[16] ^ 0x45);
                chars[34] = (char) (chars[22] ^ 0x34);
                throw new IllegalArgumentException(new String(chars).intern());
        }
    }

    /**
     * Forwards the stored wrapper to the listener's close callback. It does nothing without a
     * listener and passes null if setType was never called. The view does not hide or remove
     * itself, so dismissing the card is left to the listener.
     */
    public void onCloseClick() {
        if (mOnInfoItemClickListener != null) {
            mOnInfoItemClickListener.onInfoItemClosed(mInfoTypeItemWrapper);
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns close clicks into no-ops and item clicks
     * into a log entry.
     */
    public void setOnInfoItemClickListener(final OnInfoItemClickListener onInfoItemClickListener) {
        mOnInfoItemClickListener = onInfoItemClickListener;
    }

    /**
     * Analytics is recorded before the listener is notified, so the event is tracked even if the
     * listener then throws. Without a stored wrapper the method tracks nothing and throws
     * IllegalArgumentException instead.
     */
    public void onItemClicked() {
        if (mInfoTypeItemWrapper != null) {
            final RpcHceAnalyticsService analyticsService = ServiceLocator.get(RpcHceAnalyticsService.class);
            // Builds the 26-character event prefix. chars[0] is seeded from two int constants
            // whose high byte cancels. chars[12] copies chars[7] and chars[15] copies chars[25],
            // both through ^ 0.
            final char[] chars = new char[26];
            chars[0] = (char) (0x7f88 ^ 0x7feb);
            chars[10] = (char) (chars[0] ^ 1);
            chars[1] = (char) (chars[10] ^ 0xe);
            chars[20] = (char) (chars[10] ^ 0x3d);
            chars[5] = (char) (chars[0] ^ 0x3c);
            chars[7] = (char) (chars[20] ^ 0x3e);
            chars[18] = (char) (chars[1] ^ 0xa);
            chars[9] = (char) (chars[10] ^ 0xa);
            chars[13] = (char) (chars[1] ^ 0x1e);
            chars[24] = (char) (chars[9] ^ 5);
            chars[11] = (char) (chars[13] ^ 0x1d);
            chars[16] = (char) (chars[11] ^ 6);
            chars[23] = (char) (chars[18] ^ 3);
            chars[19] = (char) (chars[9] ^ 7);
            chars[25] = (char) (chars[1] ^ 0x33);
            chars[22] = (char) (chars[16] ^ 0x1d);
            chars[17] = (char) (chars[22] ^ 0x1a);
            chars[12] = (char) (chars[7] ^ 0);
            chars[14] = (char) (chars[22] ^ 0x10);
            chars[3] = (char) (chars[16] ^ 0xa);
            chars[2] = (char) (chars[23] ^ 0xc);
            chars[21] = (char) (chars[1] ^ 5);
            chars[8] = (char) (chars[5] ^ 0x2c);
            chars[4] = (char) (chars[17] ^ 5);
            chars[6] = (char) (chars[16] ^ 0xd);
            chars[15] = (char) (chars[25] ^ 0);
            final String eventPrefix = new String(chars).intern();
            // The event name is the prefix followed by the exact enum constant name. A
            // notification item, for example, is tracked as the prefix plus NOTIFICATION. Renaming
            // a constant changes the tracked name.
            analyticsService.trackViewItem(eventPrefix + mInfoTypeItemWrapper.getStatus().name());
            if (mOnInfoItemClickListener != null) {
                mOnInfoItemClickListener.onInfoItemClicked(mInfoTypeItemWrapper);
            } else {
                final Object[] logArgs = new Object[0];
                // Log message, 89 characters. logChars[68] copies logChars[40] through ^ 0, and
                // the chain must stay in order because each slot reads one filled earlier.
                final char[] logChars = new char[89];
                logChars[4] = (char) (0x1dac ^ 0x1dc4);
                logChars[12] = (char) (logChars[4] ^ 0xe);
                logChars[0] = (char) (logChars[12] ^ 0x3d);
                logChars[69] = (char) (logChars[12] ^ 3);
                logChars[81] = (char) (logChars[0] ^ 0x3e);
                logChars[29] = (char) (logChars[0] ^ 0x3f);
                logChars[32] = (char) (logChars[81] ^ 0x45);
                logChars[1] = (char) (logChars[29] ^ 0x20);
                logChars[85] = (char) (logChars[29] ^ 0xd);
                logChars[74] = (char) (logChars[85] ^ 0x48);
                logChars[88] = (char) (logChars[29] ^ 0x45);
                logChars[19] = (char) (logChars[88] ^ 0x48);
                logChars[27] = (char) (logChars[1] ^ 0x2b);
                logChars[6] = (char) (logChars[81] ^ 0xa);
                logChars[40] = (char) (logChars[6] ^ 0x1b);
                logChars[3] = (char) (logChars[29] ^ 0x17);
                logChars[17] = (char) (logChars[88] ^ 0x4c);
                logChars[71] = (char) (logChars[85] ^ 0xc);
                logChars[21] = (char) (logChars[1] ^ 0x33);
                logChars[20] = (char) (logChars[17] ^ 8);
                logChars[2] = (char) (logChars[74] ^ 0x40);
                logChars[24] = (char) (logChars[40] ^ 6);
                logChars[42] = (char) (logChars[20] ^ 8);
                logChars[58] = (char) (logChars[4] ^ 1);
                logChars[18] = (char) (logChars[58] ^ 0x3f);
                logChars[41] = (char) (logChars[0] ^ 0x3e);
                logChars[7] = (char) (logChars[19] ^ 8);
                logChars[28] = (char) (logChars[88] ^ 0x53);
                logChars[37] = (char) (logChars[29] ^ 2);
                logChars[39] = (char) (logChars[85] ^ 0x20);
                logChars[11] = (char) (logChars[29] ^ 0xa);
                logChars[15] = (char) (logChars[27] ^ 0x1b);
                logChars[49] = (char) (logChars[81] ^ 1);
                logChars[65] = (char) (logChars[69] ^ 9);
                logChars[62] = (char) (logChars[81] ^ 0xb);
                logChars[76] = (char) (logChars[20] ^ 0x3c);
                logChars[25] = (char) (logChars[76] ^ 0x3c);
                logChars[23] = (char) (logChars[76] ^ 0x79);
                logChars[67] = (char) (logChars[2] ^ 0x12);
                logChars[34] = (char) (logChars[21] ^ 0x19);
                logChars[47] = (char) (logChars[40] ^ 0x1f);
                logChars[53] = (char) (logChars[67] ^ 0x16);
                logChars[82] = (char) (logChars[76] ^ 0x2b);
                logChars[63] = (char) (logChars[17] ^ 2);
                logChars[13] = (char) (logChars[20] ^ 0xa);
                logChars[8] = (char) (logChars[67] ^ 1);
                logChars[64] = (char) (logChars[47] ^ 0x4b);
                logChars[31] = (char) (logChars[20] ^ 1);
                logChars[9] = (char) (logChars[25] ^ 1);
                logChars[55] = (char) (logChars[1] ^ 0x30);
                logChars[80] = (char) (logChars[55] ^ 0x1c);
                logChars[46] = (char) (logChars[29] ^ 7);
                logChars[44] = (char) (logChars[81] ^ 9);
                logChars[51] = (char) (logChars[44] ^ 9);
                logChars[22] = (char) (logChars[4] ^ 0x35);
                logChars[72] = (char) (logChars[69] ^ 0x17);
                logChars[45] = (char) (logChars[17] ^ 4);
                logChars[36] = (char) (logChars[45] ^ 7);
                logChars[68] = (char) (logChars[40] ^ 0);
                logChars[73] = (char) (logChars[44] ^ 0x4c);
                logChars[70] = (char) (logChars[68] ^ 0x1a);
                logChars[83] = (char) (logChars[2] ^ 4);
                logChars[14] = (char) (logChars[37] ^ 0x2f);
                logChars[59] = (char) (logChars[29] ^ 0x10);
                logChars[33] = (char) (logChars[80] ^ 7);
                logChars[30] = (char) (logChars[46] ^ 6);
                logChars[52] = (char) (logChars[70] ^ 0x18);
                logChars[66] = (char) (logChars[47] ^ 2);
                logChars[48] = (char) (logChars[24] ^ 0x17);
                logChars[79] = (char) (logChars[59] ^ 0x54);
                logChars[61] = (char) (logChars[58] ^ 0x49);
                logChars[86] = (char) (logChars[72] ^ 0x11);
                logChars[35] = (char) (logChars[22] ^ 0x14);
                logChars[5] = (char) (logChars[30] ^ 7);
                logChars[84] = (char) (logChars[6] ^ 0x1b);
                logChars[54] = (char) (logChars[17] ^ 3);
                logChars[56] = (char) (logChars[21] ^ 0x57);
                logChars[75] = (char) (logChars[39] ^ 0x69);
                logChars[60] = (char) (logChars[81] ^ 0xd);
                logChars[50] = (char) (logChars[68] ^ 0x54);
                logChars[43] = (char) (logChars[82] ^ 0x31);
                logChars[26] = (char) (logChars[21] ^ 0x14);
                logChars[57] = (char) (logChars[49] ^ 0x13);
                logChars[87] = (char) (logChars[86] ^ 0x43);
                logChars[77] = (char) (logChars[35] ^ 0x26);
                logChars[16] = (char) (logChars[58] ^ 0xc);
                logChars[10] = (char) (logChars[33] ^ 0x26);
                logChars[78] = (char) (logChars[52] ^ 3);
                logChars[38] = (char) (logChars[81] ^ 0xa);
                Logger8.logD(new String(logChars).intern(), logArgs);
            }
        } else {
            // Reached when onItemClicked runs before any setType call. The 75-character exception
            // message is built in the same ordered way. chars[65] and chars[68] are both chars[18]
            // ^ 0x33, and chars[15] and chars[51] are both chars[26] ^ 0x1a.
            final char[] chars = new char[75];
            chars[18] = (char) (0xffff98da ^ 0xffff988c);
            chars[41] = (char) (chars[18] ^ 0x35);
            chars[31] = (char) (chars[18] ^ 0x3b);
            chars[65] = (char) (chars[18] ^ 0x33);
            chars[26] = (char) (chars[65] ^ 0xb);
            chars[45] = (char) (chars[41] ^ 6);
            chars[14] = (char) (chars[31] ^ 0x24);
            chars[19] = (char) (chars[45] ^ 0xc);
            chars[51] = (char) (chars[26] ^ 0x1a);
            chars[2] = (char) (chars[14] ^ 0x28);
            chars[11] = (char) (chars[14] ^ 0x27);
            chars[48] = (char) (chars[2] ^ 0x41);
            chars[36] = (char) (chars[26] ^ 1);
            chars[1] = (char) (chars[11] ^ 0x2a);
            chars[72] = (char) (chars[19] ^ 7);
            chars[32] = (char) (chars[45] ^ 4);
            chars[15] = (char) (chars[26] ^ 0x1a);
            chars[30] = (char) (chars[14] ^ 0x69);
            chars[29] = (char) (chars[51] ^ 0);
            chars[58] = (char) (chars[51] ^ 0x1a);
            chars[52] = (char) (chars[15] ^ 0x1c);
            chars[68] = (char) (chars[18] ^ 0x33);
            chars[12] = (char) (chars[32] ^ 7);
            chars[44] = (char) (chars[29] ^ 2);
            chars[60] = (char) (chars[36] ^ 0);
            chars[54] = (char) (chars[18] ^ 0x38);
            chars[6] = (char) (chars[45] ^ 0xa);
            chars[63] = (char) (chars[1] ^ 0x3d);
            chars[22] = (char) (chars[58] ^ 0x33);
            chars[28] = (char) (chars[63] ^ 0x16);
            chars[40] = (char) (chars[65] ^ 0xc);
            chars[56] = (char) (chars[26] ^ 0x4e);
            chars[25] = (char) (chars[60] ^ 0xe);
            chars[57] = (char) (chars[54] ^ 7);
            chars[4] = (char) (chars[30] ^ 0x48);
            chars[5] = (char) (chars[18] ^ 0x34);
            chars[49] = (char) (chars[58] ^ 0x19);
            chars[10] = (char) (chars[58] ^ 0x27);
            chars[69] = (char) (chars[65] ^ 0x11);
            chars[27] = (char) (chars[32] ^ 0xf);
            chars[43] = (char) (chars[69] ^ 0x31);
            chars[59] = (char) (chars[60] ^ 9);
            chars[9] = (char) (chars[43] ^ 0x21);
            chars[7] = (char) (chars[49] ^ 0x16);
            chars[20] = (char) (chars[44] ^ 0x13);
            chars[37] = (char) (chars[51] ^ 0x1a);
            chars[70] = (char) (chars[25] ^ 0x41);
            chars[71] = (char) (chars[9] ^ 0xd);
            chars[62] = (char) (chars[2] ^ 0x15);
            chars[50] = (char) (chars[71] ^ 0);
            chars[74] = (char) (chars[12] ^ 0x47);
            chars[21] = (char) (chars[37] ^ 0x19);
            chars[24] = (char) (chars[11] ^ 0xd);
            chars[13] = (char) (chars[1] ^ 0x2b);
            chars[0] = (char) (chars[72] ^ 0x35);
            chars[35] = (char) (chars[11] ^ 0x4e);
            chars[16] = (char) (chars[35] ^ 0x45);
            chars[47] = (char) (chars[37] ^ 0x1a);
            chars[17] = (char) (chars[31] ^ 0);
            chars[42] = (char) (chars[58] ^ 5);
            chars[61] = (char) (chars[40] ^ 0x49);
            chars[38] = (char) (chars[42] ^ 0x28);
            chars[3] = (char) (chars[61] ^ 0x53);
            chars[64] = (char) (chars[45] ^ 0x15);
            chars[23] = (char) (chars[36] ^ 0x4f);
            chars[46] = (char) (chars[21] ^ 0x19);
            chars[66] = (char) (chars[22] ^ 0x7d);
            chars[34] = (char) (chars[4] ^ 0xd);
            chars[55] = (char) (chars[3] ^ 0x1c);
            chars[39] = (char) (chars[45] ^ 9);
            chars[33] = (char) (chars[58] ^ 5);
            chars[73] = (char) (chars[44] ^ 0x56);
            chars[53] = (char) (chars[58] ^ 0x4e);
            chars[67] = (char) (chars[39] ^ 0x1f);
            chars[8] = (char) (chars[37] ^ 0x1c);
            throw new IllegalArgumentException(new String(chars).intern());
        }
    }

    /**
     * Callback pair that receives the same wrapper setType stored, so implementations can read
     * both the status and its value. A view holds one listener at a time.
     */
    public interface OnInfoItemClickListener {
        /**
         * Called only after the click has been sent to analytics, and only when a wrapper exists,
         * so item is never null here.
         */
        void onInfoItemClicked(final OperationResult item);

        /**
         * Called from onCloseClick. item is null if the view was never given a type.
         */
        void onInfoItemClosed(final OperationResult item);
    }
}
