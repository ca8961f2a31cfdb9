/*
 * Connects the card home layout to its views, click handlers and view model, and keeps the
 * included box layouts in step with it. The constructor fills a 42-slot bindings array, passes
 * most slots to the parent binding and creates nine click listeners. A single dirty mask records
 * what needs redoing: bits 0x1–0x40 stand for the seven included bindings, 0x80 for a new view
 * model and 0x100 for a full refresh. invalidateAll, setViewModel and onFieldChange set these bits
 * under the instance lock, and executeBindings reads and clears them. Clicks arrive in onItemClick
 * with an id from 1 to 9, which picks one view model action and does nothing while no view model
 * is set.
 */
package solretia;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import bank.telvoro.mobilepay.view.CardStateView;
import bank.telvoro.mobilepay.widget.HelplineView;

import com.google.android.material.button.MaterialButton;

// Binds the card home layout and forwards row clicks to the view model.
public class CardsHomeBinding extends CardDetailBinding implements OnClickCallback {

    // Included layouts: layout names, binding indices and layout ids
    private static final cXx bindingSpec;
    static {
        // The static block fills bindingSpec, the table of included layouts used when the bindings
        // array is built. loadingLayouts holds the single layout name for the include at binding
        // index 21.
        String[] loadingLayouts = new String[1];
        {
            // The name is built from a char array rather than a literal. One element is seeded
            // from the XOR of two int constants, narrowed by the cast. Each later statement XORs
            // an element assigned above it with a small constant, so reordering the statements
            // would read an element that still holds the zero char. All 12 positions are written
            // before the String is created.
            final char[] chars = new char[12];
            chars[4] = (char) (0xfffffe96 ^ 0xfffffec9);
            chars[2] = (char) (chars[4] ^ 0x3a);
            chars[10] = (char) (chars[4] ^ 0x31);
            chars[0] = (char) (chars[10] ^ 0x18);
            chars[8] = (char) (chars[2] ^ 1);
            chars[7] = (char) (chars[0] ^ 0x17);
            chars[6] = (char) (chars[10] ^ 1);
            chars[11] = (char) (chars[10] ^ 9);
            chars[1] = (char) (chars[10] ^ 7);
            chars[3] = (char) (chars[0] ^ 1);
            chars[9] = (char) (chars[6] ^ 6);
            chars[5] = (char) (chars[2] ^ 9);
            // intern() returns the pooled instance, so an equal name built anywhere else is the
            // same String object.
            loadingLayouts[0] = new String(chars).intern();
        }
        // 42 is the same count passed with bindingSpec in the public constructor, covering binding
        // indices 0 through 41.
        bindingSpec = new cXx(42);
        // The three arrays are parallel: the name at position k goes with the binding index and
        // layout id at position k. The leading 0 equals the binding index later read as
        // mboundView0. The second call below uses 1, the index read as mboundView1.
        bindingSpec.a(0, loadingLayouts, new int[]{21}, new int[]{ResourceIds46.loading_layout});
        {
            // Six names for the box includes, built the same way as the loading name. Their order
            // must stay aligned with the indices 15–20 and the layout ids in the call after these
            // blocks.
            final String[] boxLayouts = new String[6];
            {
                // Same scheme for the first box name: 25 elements, seeded at element 24.
                final char[] chars = new char[25];
                chars[24] = (char) (0x7895 ^ 0x78ed);
                chars[23] = (char) (chars[24] ^ 0x17);
                chars[18] = (char) (chars[23] ^ 0);
                chars[20] = (char) (chars[18] ^ 0x1c);
                chars[16] = (char) (chars[24] ^ 0xb);
                chars[5] = (char) (chars[20] ^ 7);
                chars[10] = (char) (chars[24] ^ 0x27);
                chars[15] = (char) (chars[16] ^ 0x16);
                chars[9] = (char) (chars[23] ^ 1);
                chars[3] = (char) (chars[24] ^ 0xf);
                chars[6] = (char) (chars[15] ^ 0xa);
                chars[2] = (char) (chars[16] ^ 0x16);
                chars[1] = (char) (chars[2] ^ 0xc);
                chars[4] = (char) (chars[20] ^ 0x2c);
                chars[0] = (char) (chars[3] ^ 1);
                chars[21] = (char) (chars[6] ^ 0x30);
                chars[22] = (char) (chars[23] ^ 0xd);
                chars[19] = (char) (chars[9] ^ 0x1c);
                chars[7] = (char) (chars[20] ^ 0x18);
                chars[17] = (char) (chars[24] ^ 0xc);
                chars[12] = (char) (chars[23] ^ 0xa);
                chars[14] = (char) (chars[1] ^ 0x1c);
                chars[8] = (char) (chars[1] ^ 0xc);
                chars[13] = (char) (chars[22] ^ 0x13);
                chars[11] = (char) (chars[8] ^ 0x17);
                boxLayouts[0] = new String(chars).intern();
            }
            {
                // Second box name: 35 elements, seeded at element 6.
                final char[] chars = new char[35];
                chars[6] = (char) (0x3059 ^ 0x303c);
                chars[26] = (char) (chars[6] ^ 0xa);
                chars[8] = (char) (chars[6] ^ 0x10);
                chars[0] = (char) (chars[26] ^ 0x19);
                chars[28] = (char) (chars[26] ^ 0x30);
                chars[14] = (char) (chars[0] ^ 4);
                chars[16] = (char) (chars[0] ^ 3);
                chars[32] = (char) (chars[16] ^ 0x1c);
                chars[1] = (char) (chars[28] ^ 0x36);
                chars[31] = (char) (chars[8] ^ 1);
                chars[23] = (char) (chars[14] ^ 0x16);
                chars[27] = (char) (chars[14] ^ 0xa);
                chars[11] = (char) (chars[16] ^ 0x2a);
                chars[22] = (char) (chars[14] ^ 0);
                chars[20] = (char) (chars[11] ^ 0x3c);
                chars[13] = (char) (chars[0] ^ 0x1f);
                chars[15] = (char) (chars[22] ^ 6);
                chars[3] = (char) (chars[16] ^ 2);
                chars[21] = (char) (chars[1] ^ 8);
                chars[17] = (char) (chars[3] ^ 0x16);
                chars[18] = (char) (chars[15] ^ 0x18);
                chars[33] = (char) (chars[16] ^ 3);
                chars[29] = (char) (chars[8] ^ 0x14);
                chars[24] = (char) (chars[22] ^ 0x2d);
                chars[19] = (char) (chars[26] ^ 0x30);
                chars[10] = (char) (chars[31] ^ 0x11);
                chars[7] = (char) (chars[11] ^ 0x3c);
                chars[12] = (char) (chars[28] ^ 0x29);
                chars[2] = (char) (chars[22] ^ 0x17);
                chars[30] = (char) (chars[26] ^ 0xc);
                chars[9] = (char) (chars[8] ^ 7);
                chars[25] = (char) (chars[27] ^ 0x1a);
                chars[34] = (char) (chars[10] ^ 0);
                chars[4] = (char) (chars[18] ^ 0x33);
                chars[5] = (char) (chars[12] ^ 5);
                boxLayouts[1] = new String(chars).intern();
            }
            {
                // Third box name: 37 elements, seeded at element 2.
                final char[] chars = new char[37];
                chars[2] = (char) (0x2932 ^ 0x2957);
                chars[24] = (char) (chars[2] ^ 0x3a);
                chars[19] = (char) (chars[2] ^ 0x3a);
                chars[26] = (char) (chars[24] ^ 0x30);
                chars[27] = (char) (chars[2] ^ 0x1d);
                chars[10] = (char) (chars[24] ^ 0x3a);
                chars[0] = (char) (chars[27] ^ 0xe);
                chars[7] = (char) (chars[24] ^ 0x3c);
                chars[32] = (char) (chars[0] ^ 0x15);
                chars[15] = (char) (chars[27] ^ 0xc);
                chars[3] = (char) (chars[27] ^ 0xf);
                chars[5] = (char) (chars[0] ^ 5);
                chars[21] = (char) (chars[15] ^ 0x15);
                chars[13] = (char) (chars[15] ^ 0x1d);
                chars[18] = (char) (chars[7] ^ 0xf);
                chars[9] = (char) (chars[26] ^ 0x1d);
                chars[25] = (char) (chars[18] ^ 0xe);
                chars[22] = (char) (chars[24] ^ 0x2d);
                chars[29] = (char) (chars[32] ^ 0xa);
                chars[14] = (char) (chars[27] ^ 0xa);
                chars[34] = (char) (chars[3] ^ 0x1e);
                chars[28] = (char) (chars[5] ^ 0x2c);
                chars[1] = (char) (chars[21] ^ 8);
                chars[8] = (char) (chars[24] ^ 0x2a);
                chars[12] = (char) (chars[9] ^ 4);
                chars[17] = (char) (chars[2] ^ 4);
                chars[11] = (char) (chars[5] ^ 0x2c);
                chars[33] = (char) (chars[21] ^ 0x15);
                chars[36] = (char) (chars[22] ^ 0x17);
                chars[20] = (char) (chars[14] ^ 0x11);
                chars[4] = (char) (chars[18] ^ 0x33);
                chars[30] = (char) (chars[28] ^ 0x31);
                chars[16] = (char) (chars[27] ^ 0xd);
                chars[35] = (char) (chars[28] ^ 0x29);
                chars[31] = (char) (chars[25] ^ 3);
                chars[6] = (char) (chars[11] ^ 0x3a);
                chars[23] = (char) (chars[12] ^ 0x12);
                boxLayouts[2] = new String(chars).intern();
            }
            {
                // Fourth box name: 19 elements, seeded at element 2.
                final char[] chars = new char[19];
                chars[2] = (char) (0xe8c ^ 0xee9);
                chars[3] = (char) (chars[2] ^ 0x12);
                chars[11] = (char) (chars[2] ^ 0xa);
                chars[6] = (char) (chars[2] ^ 0);
                chars[14] = (char) (chars[11] ^ 0x16);
                chars[4] = (char) (chars[2] ^ 0x3a);
                chars[0] = (char) (chars[11] ^ 0x19);
                chars[18] = (char) (chars[4] ^ 0x27);
                chars[17] = (char) (chars[4] ^ 0x30);
                chars[9] = (char) (chars[17] ^ 0x30);
                chars[1] = (char) (chars[11] ^ 6);
                chars[5] = (char) (chars[0] ^ 5);
                chars[10] = (char) (chars[5] ^ 0x1e);
                chars[12] = (char) (chars[9] ^ 0x31);
                chars[7] = (char) (chars[11] ^ 1);
                chars[13] = (char) (chars[12] ^ 0xb);
                chars[8] = (char) (chars[4] ^ 0x3b);
                chars[15] = (char) (chars[1] ^ 0x36);
                chars[16] = (char) (chars[15] ^ 0x3d);
                boxLayouts[3] = new String(chars).intern();
            }
            {
                // Fifth box name: 34 elements, seeded at element 2.
                final char[] chars = new char[34];
                chars[2] = (char) (0x3c4e ^ 0x3c2b);
                chars[32] = (char) (chars[2] ^ 0);
                chars[15] = (char) (chars[2] ^ 4);
                chars[31] = (char) (chars[32] ^ 9);
                chars[12] = (char) (chars[31] ^ 3);
                chars[13] = (char) (chars[12] ^ 0x30);
                chars[1] = (char) (chars[13] ^ 0x36);
                chars[9] = (char) (chars[1] ^ 2);
                chars[19] = (char) (chars[32] ^ 0xa);
                chars[29] = (char) (chars[19] ^ 0);
                chars[24] = (char) (chars[19] ^ 0x1b);
                chars[30] = (char) (chars[24] ^ 0x18);
                chars[33] = (char) (chars[19] ^ 0xb);
                chars[23] = (char) (chars[1] ^ 6);
                chars[7] = (char) (chars[33] ^ 0xd);
                chars[10] = (char) (chars[30] ^ 0x33);
                chars[11] = (char) (chars[15] ^ 0x15);
                chars[16] = (char) (chars[9] ^ 0x12);
                chars[6] = (char) (chars[10] ^ 0x33);
                chars[20] = (char) (chars[12] ^ 0x17);
                chars[5] = (char) (chars[16] ^ 0x1a);
                chars[25] = (char) (chars[16] ^ 0x26);
                chars[27] = (char) (chars[7] ^ 7);
                chars[26] = (char) (chars[33] ^ 1);
                chars[22] = (char) (chars[29] ^ 1);
                chars[18] = (char) (chars[2] ^ 7);
                chars[8] = (char) (chars[13] ^ 0x3c);
                chars[0] = (char) (chars[7] ^ 0x1f);
                chars[4] = (char) (chars[10] ^ 0);
                chars[14] = (char) (chars[33] ^ 0x14);
                chars[21] = (char) (chars[15] ^ 0x3e);
                chars[3] = (char) (chars[6] ^ 0x1b);
                chars[17] = (char) (chars[27] ^ 0x31);
                chars[28] = (char) (chars[17] ^ 0x2d);
                boxLayouts[4] = new String(chars).intern();
            }
            {
                // Sixth box name: 30 elements, seeded at element 5.
                final char[] chars = new char[30];
                chars[5] = (char) (0x615b ^ 0x6138);
                chars[9] = (char) (chars[5] ^ 8);
                chars[4] = (char) (chars[9] ^ 0x34);
                chars[12] = (char) (chars[9] ^ 4);
                chars[14] = (char) (chars[9] ^ 0x1b);
                chars[1] = (char) (chars[12] ^ 6);
                chars[22] = (char) (chars[4] ^ 0x3a);
                chars[2] = (char) (chars[1] ^ 0xc);
                chars[16] = (char) (chars[14] ^ 9);
                chars[28] = (char) (chars[14] ^ 0x15);
                chars[13] = (char) (chars[28] ^ 0x3a);
                chars[29] = (char) (chars[14] ^ 0x14);
                chars[20] = (char) (chars[22] ^ 0x1d);
                chars[18] = (char) (chars[12] ^ 0xd);
                chars[25] = (char) (chars[5] ^ 0xc);
                chars[19] = (char) (chars[20] ^ 0x17);
                chars[6] = (char) (chars[13] ^ 0x33);
                chars[27] = (char) (chars[16] ^ 0x15);
                chars[0] = (char) (chars[2] ^ 0x13);
                chars[24] = (char) (chars[28] ^ 0x17);
                chars[8] = (char) (chars[0] ^ 0x15);
                chars[10] = (char) (chars[20] ^ 0x27);
                chars[3] = (char) (chars[13] ^ 0x28);
                chars[15] = (char) (chars[25] ^ 0xe);
                chars[7] = (char) (chars[14] ^ 0x19);
                chars[17] = (char) (chars[2] ^ 0x3a);
                chars[23] = (char) (chars[10] ^ 0x31);
                chars[11] = (char) (chars[9] ^ 0x1f);
                chars[26] = (char) (chars[3] ^ 0x1b);
                chars[21] = (char) (chars[18] ^ 0x3d);
                boxLayouts[5] = new String(chars).intern();
            }
            // The positions pair card connections with 15, secure virtual active with 16, virtual
            // inactive item with 17, send money with 18, click-to-pay not enrolled with 19 and
            // enrolled with 20. The constructor casts bindings[15] to bindings[20] to those types
            // in the same order, so changing one list means changing the other.
            bindingSpec.a(1, boxLayouts, new int[]{15, 16, 17, 18, 19, 20}, new int[]{ResourceIds46.card_connections_box_layout, ResourceIds46.secure_virtual_card_box_active_layout, ResourceIds46.virtual_inactive_item, ResourceIds46.send_money_box_layout, ResourceIds46.click_to_pay_box_not_enrolled_layout, ResourceIds46.click_to_pay_box_enrolled_layout});
        }
    }

    // View ids without a binding tag, mapped to their index in the bindings array
    private static final SparseIntArray viewIdToBindingIndex;
    static {
        // Together with bindingSpec, this map covers indices 11–41 with no overlap: 11–14 and
        // 22–41 come from here, and 15–21 come from the includes. Indices 0–10 appear in neither
        // table and are read directly in the constructor.
        viewIdToBindingIndex = new SparseIntArray();
        // Indices 11–14 hold views that the constructor wraps with AccountCardBinding,
        // VirtualCardBinding, BoxBinding and CardDetailNfcCardBinding bind calls, but only when
        // the slot is non-null.
        viewIdToBindingIndex.put(ResourceIds117.account_card, 11);
        viewIdToBindingIndex.put(ResourceIds117.virtual_card, 12);
        viewIdToBindingIndex.put(ResourceIds117.box, 13);
        viewIdToBindingIndex.put(ResourceIds117.nfc_card, 14);
        viewIdToBindingIndex.put(ResourceIds117.scroll_view, 22);
        viewIdToBindingIndex.put(ResourceIds117.card_view, 23);
        viewIdToBindingIndex.put(ResourceIds117.card_state_view, 24);
        viewIdToBindingIndex.put(ResourceIds117.content_container, 25);
        viewIdToBindingIndex.put(ResourceIds117.card_details_icon, 26);
        viewIdToBindingIndex.put(ResourceIds117.card_actions_icon, 27);
        viewIdToBindingIndex.put(ResourceIds117.switch_card_icon, 28);
        viewIdToBindingIndex.put(ResourceIds117.remove_card_icon, 29);
        viewIdToBindingIndex.put(ResourceIds117.remove_card_text, 30);
        viewIdToBindingIndex.put(ResourceIds117.spending_limits_icon, 31);
        viewIdToBindingIndex.put(ResourceIds117.spending_limits_text, 32);
        viewIdToBindingIndex.put(ResourceIds117.share_card_details_icon, 33);
        viewIdToBindingIndex.put(ResourceIds117.card_secrets_icon, 34);
        viewIdToBindingIndex.put(ResourceIds117.card_secrets_text, 35);
        viewIdToBindingIndex.put(ResourceIds117.card_settings_icon, 36);
        viewIdToBindingIndex.put(ResourceIds117.info_row, 37);
        viewIdToBindingIndex.put(ResourceIds117.info_row_icon, 38);
        viewIdToBindingIndex.put(ResourceIds117.info_row_text, 39);
        viewIdToBindingIndex.put(ResourceIds117.recycler_view, 40);
        viewIdToBindingIndex.put(ResourceIds117.helpline_view, 41);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x100. Bits
     * 0x1–0x40 record one included binding change each (see onFieldChange), 0x80 records that a
     * view model was set, and 0x100 requests a full refresh.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Nine listeners, each created in the constructor with an id from 1 to 9 that matches a case
     * in onItemClick. They are final, so each row keeps one listener instance for the life of the
     * binding.
     */
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback7;

    /**
     * Collects the views under root into a 42-element array, using bindingSpec and
     * viewIdToBindingIndex, then hands the array to the private constructor.
     */
    public CardsHomeBinding(eRA bindingComponent, View root) {
        this(bindingComponent, root,
            a(bindingComponent, root, 42, bindingSpec, viewIdToBindingIndex));
    }
    /**
     * Expects the array built by the public constructor: one slot per binding index. Slots 11–14
     * are checked for null before use.
     */
    private CardsHomeBinding(eRA bindingComponent,
            View root,
            Object[] bindings) {
        // The 7 equals the number of local field ids (0–6) that onFieldChange handles. For slots
        // 11–14, the included layout is bound only when the array holds a view; an empty slot
        // passes null to the parent.
        super(bindingComponent, root, 7
            , bindings[11] != null ? AccountCardBinding.bind((View) bindings[11]) : null
            , (LinearLayout) (bindings[25])
            , (RelativeLayout) (bindings[5])
            , (ImageView) (bindings[29])
            , (TextView) (bindings[30])
            , (RecyclerView) (bindings[40])
            , (RelativeLayout) (bindings[9])
            , (ImageView) (bindings[36])
            , (HelplineView) (bindings[41])
            , (RelativeLayout) (bindings[8])
            , (ImageView) (bindings[34])
            , (TextView) (bindings[35])
            , (RelativeLayout) (bindings[37])
            , (ImageView) (bindings[38])
            , (TextView) (bindings[39])
            , (MaterialButton) (bindings[10])
            , (RelativeLayout) (bindings[7])
            , (ImageView) (bindings[33])
            , (RelativeLayout) (bindings[3])
            , (ImageView) (bindings[27])
            , (RelativeLayout) (bindings[4])
            , (ImageView) (bindings[28])
            , (RelativeLayout) (bindings[2])
            , (ImageView) (bindings[26])
            , (RelativeLayout) (bindings[6])
            , (ImageView) (bindings[31])
            , (TextView) (bindings[32])
            , (CardStateView) (bindings[24])
            , (CardView) (bindings[23])
            , (ScrollView) (bindings[22])
            , (CardConnectionsBoxLayout) (bindings[15])
            , bindings[12] != null ? VirtualCardBinding.bind((View) bindings[12]) : null
            , (ClickToPayBoxEnrolledLayout) (bindings[20])
            , (ClickToPayBoxNotEnrolledLayout) (bindings[19])
            , (LoadingLayout) (bindings[21])
            , (SecureVirtualCardBoxActiveLayout) (bindings[16])
            , (VirtualInactiveItemBinding) (bindings[17])
            , (SendMoneyBoxLayout) (bindings[18])
            , bindings[13] != null ? BoxBinding.bind((View) bindings[13]) : null
            , bindings[14] != null ? CardDetailNfcCardBinding.bind((View) bindings[14]) : null
            );
        // Clears the tag on the eight rows and the activate button once they have been taken from
        // the array.
        this.cardDetailsRow.setTag(null);
        this.cardActionsRow.setTag(null);
        this.switchCardRow.setTag(null);
        this.removeCardRow.setTag(null);
        this.spendingLimitsRow.setTag(null);
        this.shareCardDetailsRow.setTag(null);
        this.cardSecretsRow.setTag(null);
        this.cardSettingsRow.setTag(null);
        this.activateCardButton.setTag(null);
        // Slots 0 and 1 are the root RelativeLayout and an inner LinearLayout; this class keeps
        // them itself and does not pass them to the parent.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The same seven included bindings are listed again in invalidateAll, hasPendingBindings,
        // a(eEN), onFieldChange and executeBindings. A new include has to be added to each of
        // these lists.
        d(cardConnectionsBox);
        d(clickToPayBoxEnrolled);
        d(clickToPayBoxNotEnrolled);
        d(loadingLayout);
        d(secureVirtualCardBoxActive);
        d(secureVirtualCardBoxInactive);
        d(sendMoneyBox);
        a(root);
        // Ids map to actions in onItemClick: 9 removes the card, 5 activates it, 1 opens settings,
        // 6 spending limits, 2 shares details, 7 switches card, 3 card secrets, 8 actions and 4
        // details. The listeners are assigned before invalidateAll, so they exist by the time the
        // 0x100 pass in executeBindings installs them.
        mCallback12 = new ClickListener2(this, 9);
        mCallback8 = new ClickListener2(this, 5);
        mCallback4 = new ClickListener2(this, 1);
        mCallback9 = new ClickListener2(this, 6);
        mCallback5 = new ClickListener2(this, 2);
        mCallback10 = new ClickListener2(this, 7);
        mCallback6 = new ClickListener2(this, 3);
        mCallback11 = new ClickListener2(this, 8);
        mCallback7 = new ClickListener2(this, 4);
        // Leaves dirtyFlags at 0x100. The next executeBindings therefore installs the click
        // listeners and, because 0x100 & 0x180 is nonzero, also pushes the current view model into
        // the six boxes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is a plain assignment, not an OR, so any pending 0x1–0x80 bits are dropped.
            // That loses nothing, because a 0x100 pass runs both branches in executeBindings.
            dirtyFlags = 0x100L;
        }
        // Each included binding is invalidated as well, so its own pending work is redone together
        // with this one.
        cardConnectionsBox.invalidateAll();
        secureVirtualCardBoxActive.invalidateAll();
        secureVirtualCardBoxInactive.invalidateAll();
        sendMoneyBox.invalidateAll();
        clickToPayBoxNotEnrolled.invalidateAll();
        clickToPayBoxEnrolled.invalidateAll();
        loadingLayout.invalidateAll();
        j();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are checked under the lock first. The included bindings are then
        // asked in turn, and the first pending one ends the search. The method returns false only
        // when this binding and all seven includes are idle.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (cardConnectionsBox.hasPendingBindings()) {
            return true;
        }
        if (secureVirtualCardBoxActive.hasPendingBindings()) {
            return true;
        }
        if (secureVirtualCardBoxInactive.hasPendingBindings()) {
            return true;
        }
        if (sendMoneyBox.hasPendingBindings()) {
            return true;
        }
        if (clickToPayBoxNotEnrolled.hasPendingBindings()) {
            return true;
        }
        if (clickToPayBoxEnrolled.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and leaves the state
        // untouched. Passing a different type with id 1 makes the cast throw ClassCastException.
        if (1 == variableId) {
            setViewModel((CardDetailFragment2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CardDetailFragment2 ViewModel) {
        // The model is stored before 0x80 is set under the lock. An executeBindings that takes the
        // lock after this point therefore reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // On its own, 0x80 re-runs only the view model branch of executeBindings (mask 0x180);
            // the click listeners are not reinstalled.
            dirtyFlags |= 0x80L;
        }
        c(1);
        super.j();
    }

    @Override
    public void a(eEN lifecycleOwner) {
        // Forwards the same argument to the parent and to each of the seven included bindings.
        super.a(lifecycleOwner);
        cardConnectionsBox.a(lifecycleOwner);
        secureVirtualCardBoxActive.a(lifecycleOwner);
        secureVirtualCardBoxInactive.a(lifecycleOwner);
        sendMoneyBox.a(lifecycleOwner);
        clickToPayBoxNotEnrolled.a(lifecycleOwner);
        clickToPayBoxEnrolled.a(lifecycleOwner);
        loadingLayout.a(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the include, and each helper sets one bit: 0 not enrolled 0x1, 1
        // loading 0x2, 2 enrolled 0x4, 3 secure active 0x8, 4 secure inactive 0x10, 5 card
        // connections 0x20, 6 send money 0x40. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeClickToPayNotEnrolled((ClickToPayBoxNotEnrolledLayout) object, fieldId);
            case 1 :
                return onChangeLoading((LoadingLayout) object, fieldId);
            case 2 :
                return onChangeClickToPayEnrolled((ClickToPayBoxEnrolledLayout) object, fieldId);
            case 3 :
                return onChangeSecureVirtualCardActive((SecureVirtualCardBoxActiveLayout) object, fieldId);
            case 4 :
                return onChangeSecureVirtualCardInactive((VirtualInactiveItemBinding) object, fieldId);
            case 5 :
                return onChangeCardConnections((CardConnectionsBoxLayout) object, fieldId);
            case 6 :
                return onChangeSendMoney((SendMoneyBoxLayout) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClickToPayNotEnrolled(ClickToPayBoxNotEnrolledLayout ClickToPayNotEnrolled, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true; any other field id is reported
        // as not handled. The other six helpers follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LoadingLayout Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClickToPayEnrolled(ClickToPayBoxEnrolledLayout ClickToPayEnrolled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecureVirtualCardActive(SecureVirtualCardBoxActiveLayout SecureVirtualCardActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecureVirtualCardInactive(VirtualInactiveItemBinding SecureVirtualCardInactive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardConnections(CardConnectionsBoxLayout CardConnections, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendMoney(SendMoneyBoxLayout SendMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing the flags under the lock means changes that arrive while the views
        // are updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so every box below receives the same instance even if
        // setViewModel runs at the same time.
        CardDetailFragment2 viewModel = this.viewModel;
        // Only a full refresh installs the nine listeners, pairing each row and the activate
        // button with the ids listed in the constructor.
        if ((dirtyFlags & 0x100L) != 0) {
            this.cardDetailsRow.setOnClickListener(mCallback7);
            this.cardActionsRow.setOnClickListener(mCallback11);
            this.switchCardRow.setOnClickListener(mCallback10);
            this.removeCardRow.setOnClickListener(mCallback12);
            this.spendingLimitsRow.setOnClickListener(mCallback9);
            this.shareCardDetailsRow.setOnClickListener(mCallback5);
            this.cardSecretsRow.setOnClickListener(mCallback6);
            this.cardSettingsRow.setOnClickListener(mCallback4);
            this.activateCardButton.setOnClickListener(mCallback8);
        }
        // 0x180 covers both a new view model (0x80) and a full refresh (0x100). For example, after
        // setViewModel the flags are 0x80: 0x80 & 0x100 is 0, so the listeners are skipped, while
        // 0x80 & 0x180 is 0x80, so this branch runs. loadingLayout receives no view model here,
        // and bits 0x1–0x40 are not tested; they only mark the binding as pending.
        if ((dirtyFlags & 0x180L) != 0) {
            this.cardConnectionsBox.setViewModel(viewModel);
            this.clickToPayBoxEnrolled.setViewModel(viewModel);
            this.clickToPayBoxNotEnrolled.setViewModel(viewModel);
            this.secureVirtualCardBoxActive.setViewModel(viewModel);
            this.secureVirtualCardBoxInactive.setViewModel(viewModel);
            this.sendMoneyBox.setViewModel(viewModel);
        }
        // These calls run on every pass, whatever bits were read above, and cover all seven
        // includes, loadingLayout among them.
        c(cardConnectionsBox);
        c(secureVirtualCardBoxActive);
        c(secureVirtualCardBoxInactive);
        c(sendMoneyBox);
        c(clickToPayBoxNotEnrolled);
        c(clickToPayBoxEnrolled);
        c(loadingLayout);
    }
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // The ids handled here match those given to the ClickListener2 instances in the
        // constructor. Each case reads the field once into a local and checks it, so a click while
        // no view model is set does nothing. An id outside 1–9 matches no case and has no effect.
        switch(sourceId) {
            case 9: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CardDetailFragment2 viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 9 belongs to mCallback12, which is installed on removeCardRow.
                    viewModel.showRemoveCardDialog();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CardDetailFragment2 viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 5 belongs to mCallback8, which is installed on activateCardButton.
                    viewModel.activateCard();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CardDetailFragment2 viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 1 belongs to mCallback4, which is installed on cardSettingsRow.
                    viewModel.openCardSettingsPage();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CardDetailFragment2 viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 6 belongs to mCallback9, which is installed on spendingLimitsRow.
                    viewModel.openCardSpendingLimits();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CardDetailFragment2 viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 2 belongs to mCallback5, which is installed on shareCardDetailsRow.
                    viewModel.shareCardDetails();
                }
                break;
            }
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CardDetailFragment2 viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 7 belongs to mCallback10, which is installed on switchCardRow.
                    viewModel.switchCard();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CardDetailFragment2 viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 3 belongs to mCallback6, which is installed on cardSecretsRow.
                    viewModel.onCardSecretsClicked();
                }
                break;
            }
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CardDetailFragment2 viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 8 belongs to mCallback11, which is installed on cardActionsRow.
                    viewModel.openCardActions();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CardDetailFragment2 viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 4 belongs to mCallback7, which is installed on cardDetailsRow.
                    viewModel.openCardDetails();
                }
                break;
            }
        }
    }
}
