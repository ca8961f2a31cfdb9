/*
 * Data binding for a settings screen. The static block describes one included loading layout and
 * maps view ids to slots of a 93-element array, which mapBindings fills and the constructor hands,
 * cast, to SettingsBinding. Twelve clickable views get IdClickListener instances that send clicks
 * to onCallbackClick, and it forwards each source id to the matching AccountsPresenter method.
 * dirtyFlags, guarded by the binding's own lock, records pending work, and executeBindings
 * consumes it, attaching listeners on a full rebind before running the included loading binding.
 * Invalidation, pending checks and the lifecycle owner are forwarded to that child binding.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bank.telvoro.mobilepay.widget.HelplineView;

import com.google.android.material.button.MaterialButton;

public class SettingsScreenBinding extends SettingsBinding implements ClickListenerCallback {
    /**
     * Describes the single include of this layout; it is built once in the static block and passed
     * to mapBindings on every construction.
     */
    private static final IncludedLayoutSet includedLayouts;
    /**
     * Maps R.id values to array slots for views found by id: slots 14 to 92 come from here, and
     * slot 13 is the include.
     */
    private static final SparseIntArray viewsWithIds;

    private final RelativeLayout rootLayout;

    /**
     * Each listener field is an IdClickListener built once in the constructor with a fixed source
     * id; it hands that id back to onCallbackClick, so one dispatch method serves every clickable
     * view.
     */
    private final View.OnClickListener settingsRow5Listener;

    private final View.OnClickListener settingsRow6Listener;

    private final View.OnClickListener settingsRow3Listener;

    private final View.OnClickListener settingsRow4Listener;

    private final View.OnClickListener actionButtonListener;

    private final View.OnClickListener settingsRow9Listener;

    private final View.OnClickListener settingsRow2Listener;

    private final View.OnClickListener settingsRow7Listener;

    private final View.OnClickListener settingsRow11Listener;

    private final View.OnClickListener settingsRow10Listener;

    private final View.OnClickListener settingsRow12Listener;

    private final View.OnClickListener settingsRow8Listener;

    // bit 1: loading layout changed, bit 2: view model changed, bit 4: full rebind
    private long dirtyFlags;

    static {
        // 93 is the total slot count: the root, the lower slots, the include at 13 and the
        // id-mapped views up to 92. mapBindings receives the same 93.
        IncludedLayoutSet layouts = new IncludedLayoutSet(93);
        includedLayouts = layouts;
        // The include's name is assembled in a 12-character array and interned; setIncludes pairs
        // it with slot 13 and the loading_layout resource.
        String[] includeNames = new String[1];
        char[] chars = new char[12];
        chars[8] = (char) (0x2039 ^ 0x205d);
        chars[7] = (char) (chars[8] ^ 5);
        chars[3] = (char) (chars[7] ^ 0x16);
        chars[10] = (char) (chars[7] ^ 0xf);
        chars[2] = (char) (chars[3] ^ 0x12);
        chars[1] = (char) (chars[10] ^ 7);
        chars[0] = (char) (chars[7] ^ 0x17);
        chars[9] = (char) (chars[0] ^ 0x1f);
        chars[4] = (char) (chars[1] ^ 0x36);
        chars[11] = (char) (chars[7] ^ 6);
        chars[5] = (char) (chars[1] ^ 5);
        chars[6] = (char) (chars[2] ^ 0xa);
        includeNames[0] = new String(chars).intern();
        // The first argument is the slot that holds the include. The three arrays line up position
        // by position, so the single name goes with slot 13 and R.layout.loading_layout.
        layouts.setIncludes(0, includeNames, new int[]{13}, new int[]{R.layout.loading_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The order of the puts does not matter, because each id lands in a fixed slot that the
        // superclass constructor reads by position.
        sparseIntArray.put(R.id.settings_header_last, 14);
        sparseIntArray.put(R.id.settings_card_layout, 15);
        sparseIntArray.put(R.id.settings_app_lbl_title, 16);
        sparseIntArray.put(R.id.settings_app_cv_language, 17);
        sparseIntArray.put(R.id.translucent_area, 18);
        sparseIntArray.put(R.id.settings_app_lbl_language, 19);
        sparseIntArray.put(R.id.settings_app_cv_theme, 20);
        sparseIntArray.put(R.id.settings_app_lbl_theme, 21);
        sparseIntArray.put(R.id.settings_app_rv_theme, 22);
        sparseIntArray.put(R.id.settings_app_btn_color_theme, 23);
        sparseIntArray.put(R.id.settings_app_btn_color_theme_icon, 24);
        sparseIntArray.put(R.id.settings_app_btn_color_theme_title, 25);
        sparseIntArray.put(R.id.settings_app_btn_send_money, 26);
        sparseIntArray.put(R.id.settings_app_btn_send_money_layout, 27);
        sparseIntArray.put(R.id.settings_app_btn_send_money_icon, 28);
        sparseIntArray.put(R.id.settings_app_btn_send_money_title, 29);
        sparseIntArray.put(R.id.settings_app_btn_default_payment_set, 30);
        sparseIntArray.put(R.id.settings_app_btn_default_payment_set_icon, 31);
        sparseIntArray.put(R.id.settings_app_btn_default_payment_set_toogle, 32);
        sparseIntArray.put(R.id.settings_app_btn_default_payment_set_title, 33);
        sparseIntArray.put(R.id.settings_app_btn_fast_call, 34);
        sparseIntArray.put(R.id.settings_app_cv_bcg_phone, 35);
        sparseIntArray.put(R.id.settings_app_btn_fast_call_icon, 36);
        sparseIntArray.put(R.id.settings_app_btn_fast_call_title, 37);
        sparseIntArray.put(R.id.settings_app_btn_fast_call_toggle, 38);
        sparseIntArray.put(R.id.settings_app_btn_pin_settings, 39);
        sparseIntArray.put(R.id.settings_app_btn_pin_settings_icon, 40);
        sparseIntArray.put(R.id.settings_app_settings_pin_settings_title, 41);
        sparseIntArray.put(R.id.settings_app_btn_remove_card, 42);
        sparseIntArray.put(R.id.settings_app_btn_remove_card_icon, 43);
        sparseIntArray.put(R.id.settings_app_btn_remove_card_title, 44);
        sparseIntArray.put(R.id.settings_app_cb_remove_card, 45);
        sparseIntArray.put(R.id.settings_app_layout_btn_debug, 46);
        sparseIntArray.put(R.id.settings_app_btn_debug_ui, 47);
        sparseIntArray.put(R.id.settings_app_btn_debug_ui_title, 48);
        sparseIntArray.put(R.id.settings_app_btn_debug_toogle, 49);
        sparseIntArray.put(R.id.settings_2nd_debug_globe, 50);
        sparseIntArray.put(R.id.settings_about_btn_extension, 51);
        sparseIntArray.put(R.id.settings_about_btn_extension_icon, 52);
        sparseIntArray.put(R.id.settings_about_branch_view, 53);
        sparseIntArray.put(R.id.settings_about_help_icon, 54);
        sparseIntArray.put(R.id.settings_about_btn_help, 55);
        sparseIntArray.put(R.id.settings_about_btn_language, 56);
        sparseIntArray.put(R.id.settings_about_btn_language_icon, 57);
        sparseIntArray.put(R.id.settings_about_btn_language_tv, 58);
        sparseIntArray.put(R.id.settings_about_btn_bcg, 59);
        sparseIntArray.put(R.id.settings_about_btn_bcg_icon, 60);
        sparseIntArray.put(R.id.settings_about_btn_bcg_tv, 61);
        sparseIntArray.put(R.id.settings_about_btn_notification, 62);
        sparseIntArray.put(R.id.settings_about_btn_notification_icon, 63);
        sparseIntArray.put(R.id.settings_about_btn_notification_tv, 64);
        sparseIntArray.put(R.id.settings_about_btn_notification_permission, 65);
        sparseIntArray.put(R.id.settings_about_btn_notification_icon_permission, 66);
        sparseIntArray.put(R.id.settings_about_btn_notification_tv_permission, 67);
        sparseIntArray.put(R.id.settings_about_btn_terms, 68);
        sparseIntArray.put(R.id.n_i_label_text, 69);
        sparseIntArray.put(R.id.settings_about_nib_tv, 70);
        sparseIntArray.put(R.id.settings_about_btn_terms_rl, 71);
        sparseIntArray.put(R.id.settings_about_undertext, 72);
        sparseIntArray.put(R.id.settings_about_layout_marketing, 73);
        sparseIntArray.put(R.id.settings_about_copy_text, 74);
        sparseIntArray.put(R.id.settings_about_markerting_checkbox, 75);
        sparseIntArray.put(R.id.globe_view, 76);
        sparseIntArray.put(R.id.settings_about_appversion, 77);
        sparseIntArray.put(R.id.easter_line, 78);
        sparseIntArray.put(R.id.settings_secure_virtual_card_box, 79);
        sparseIntArray.put(R.id.settings_lantern_power_switch, 80);
        sparseIntArray.put(R.id.settings_lantern_broadcast, 81);
        sparseIntArray.put(R.id.settings_cv_client_id, 82);
        sparseIntArray.put(R.id.settings_client_id_spinner, 83);
        sparseIntArray.put(R.id.settings_client_id_value, 84);
        sparseIntArray.put(R.id.debug_layout, 85);
        sparseIntArray.put(R.id.debug_analytics_switch, 86);
        sparseIntArray.put(R.id.debug_analytics_title, 87);
        sparseIntArray.put(R.id.debug_mock_data_layout, 88);
        sparseIntArray.put(R.id.debug_mock_data_icon, 89);
        sparseIntArray.put(R.id.debug_mock_data_title, 90);
        sparseIntArray.put(R.id.debug_mock_data_description, 91);
        sparseIntArray.put(R.id.mb_generateBoxNumber, 92);
    }

    /**
     * Public entry point: mapBindings walks the root's view tree and fills a 93-slot array from
     * the static include and id tables, then the private constructor takes it.
     */
    public SettingsScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, includedLayouts, viewsWithIds));
    }

    private SettingsScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positional casts must match both the SettingsBinding parameter order and each view's
        // real type, or the cast throws ClassCastException. The 1 is the count of observed local
        // fields, which matches the single localFieldId 0 that onFieldChange handles.
        super(bindingComponent, root, 1, (TextView) bindings[60], (TextView) bindings[61], (ConstraintLayout) bindings[10], (TextView) bindings[58], (ConstraintLayout) bindings[9], (TextView) bindings[56], (ImageView) bindings[57], (ImageView) bindings[59], (ConstraintLayout) bindings[8], (TextView) bindings[54], (ImageView) bindings[55], (ImageView) bindings[23], (TextView) bindings[24], (RelativeLayout) bindings[2], (ImageView) bindings[26], (TextView) bindings[25], (RelativeLayout) bindings[40], (ImageView) bindings[41], (ImageView) bindings[43], (RelativeLayout) bindings[7], (ImageView) bindings[44], (TextView) bindings[45], (SwitchCompat) bindings[49], (ImageView) bindings[47], (TextView) bindings[48], (SwitchCompat) bindings[52], (ImageView) bindings[51], (RelativeLayout) bindings[50], (ImageView) bindings[27], (TextView) bindings[28], (RelativeLayout) bindings[3], (ImageView) bindings[30], (TextView) bindings[29], (RelativeLayout) bindings[6], (ImageView) bindings[37], (TextView) bindings[38], (ImageView) bindings[39], (RelativeLayout) bindings[5], (ImageView) bindings[34], (TextView) bindings[35], (ImageView) bindings[36], (RelativeLayout) bindings[4], (ImageView) bindings[31], (TextView) bindings[32], (ImageView) bindings[33], (RelativeLayout) bindings[46], (TextView) bindings[42], (RecyclerView) bindings[22], (TextView) bindings[77], (ConstraintLayout) bindings[75], (TextView) bindings[76], (RelativeLayout) bindings[87], (ImageView) bindings[89], (CardView) bindings[88], (TextView) bindings[90], (TextView) bindings[91], (ConstraintLayout) bindings[62], (TextView) bindings[64], (TextView) bindings[63], (TextView) bindings[74], (ConstraintLayout) bindings[72], (TextView) bindings[73], (ConstraintLayout) bindings[11], (LinearLayout) bindings[14], (HelplineView) bindings[53], (ImageView) bindings[92], (LinearLayout) bindings[65], (TextView) bindings[19], (CardView) bindings[17], (View) bindings[21], (ImageView) bindings[18], (TextView) bindings[20], (ConstraintLayout) bindings[78], (TextView) bindings[80], (ImageView) bindings[81], (TextView) bindings[79], (ConstraintLayout) bindings[84], (SwitchCompat) bindings[86], (TextView) bindings[85], (TextView) bindings[16], (ConstraintLayout) bindings[12], (ImageView) bindings[83], (TextView) bindings[82], (TextView) bindings[15], (TextView) bindings[68], (ConstraintLayout) bindings[66], (TextView) bindings[67], (TextView) bindings[71], (ConstraintLayout) bindings[69], (TextView) bindings[70], (LoadingLayout) bindings[13], (MaterialButton) bindings[1]);
        // All bits stay set until invalidateAll, at the end of the constructor, replaces them with
        // the full-rebind bit.
        this.dirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        // Tags are cleared after mapping on the root and on each view that later gets a click
        // listener.
        relativeLayout.setTag(null);
        this.settingsRow10.setTag(null);
        this.settingsRow9.setTag(null);
        this.settingsRow8.setTag(null);
        this.settingsRow2.setTag(null);
        this.settingsRow7.setTag(null);
        this.settingsRow3.setTag(null);
        this.settingsRow6.setTag(null);
        this.settingsRow5.setTag(null);
        this.settingsRow4.setTag(null);
        this.settingsRow11.setTag(null);
        this.settingsRow12.setTag(null);
        // Registers the included loading binding as contained in this one.
        setContainedBinding(this.loadingLayout);
        this.actionButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Source ids are 1 for the action button and 2 to 12 for the rows of the same number;
        // onCallbackClick switches on exactly these ids.
        this.settingsRow5Listener = new IdClickListener(this, 5);
        this.settingsRow6Listener = new IdClickListener(this, 6);
        this.settingsRow3Listener = new IdClickListener(this, 3);
        this.settingsRow4Listener = new IdClickListener(this, 4);
        this.actionButtonListener = new IdClickListener(this, 1);
        this.settingsRow9Listener = new IdClickListener(this, 9);
        this.settingsRow2Listener = new IdClickListener(this, 2);
        this.settingsRow7Listener = new IdClickListener(this, 7);
        this.settingsRow11Listener = new IdClickListener(this, 11);
        this.settingsRow10Listener = new IdClickListener(this, 10);
        this.settingsRow12Listener = new IdClickListener(this, 12);
        this.settingsRow8Listener = new IdClickListener(this, 8);
        // Runs last, so every field above is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg) {
        boolean hasViewModel = true;
        switch (sourceId) {
            case 1:
                AccountsPresenter viewModel = this.viewModel;
                hasViewModel = viewModel == null ? false : hasViewModel;
                if (hasViewModel) {
                    viewModel.onActionButtonClick();
                    return;
                }
                return;
            case 2:
                AccountsPresenter viewModel2 = this.viewModel;
                hasViewModel = viewModel2 == null ? false : hasViewModel;
                if (hasViewModel) {
                    viewModel2.onSettingsRow2Click();
                    return;
                }
                return;
            case 3:
                AccountsPresenter viewModel3 = this.viewModel;
                hasViewModel = viewModel3 == null ? false : hasViewModel;
                if (hasViewModel) {
                    viewModel3.onSettingsRow3Click();
                    return;
                }
                return;
            case 4:
                AccountsPresenter viewModel4 = this.viewModel;
                hasViewModel = viewModel4 == null ? false : hasViewModel;
                if (hasViewModel) {
                    viewModel4.onSettingsRow4Click();
                    return;
                }
                return;
            case 5:
                AccountsPresenter viewModel5 = this.viewModel;
                hasViewModel = viewModel5 == null ? false : hasViewModel;
                if (hasViewModel) {
                    viewModel5.onSettingsRow5Click();
                    return;
                }
                return;
            case 6:
                AccountsPresenter viewModel6 = this.viewModel;
                hasViewModel = viewModel6 == null ? false : hasViewModel;
                if (hasViewModel) {
                    viewModel6.onSettingsRow6Click();
                    return;
                }
                return;
            case 7:
                AccountsPresenter viewModel7 = this.viewModel;
                hasViewModel = viewModel7 == null ? false : hasViewModel;
                if (hasViewModel) {
                    viewModel7.onSettingsRow7Click();
                    return;
                }
                return;
            case 8:
                AccountsPresenter viewModel8 = this.viewModel;
                hasViewModel = viewModel8 == null ? false : hasViewModel;
                if (hasViewModel) {
                    viewModel8.onSettingsRow8Click();
                    return;
                }
                return;
            case 9:
                AccountsPresenter viewModel9 = this.viewModel;
                hasViewModel = viewModel9 == null ? false : hasViewModel;
                if (hasViewModel) {
                    viewModel9.onSettingsRow9Click();
                    return;
                }
                return;
            case 10:
                AccountsPresenter viewModel10 = this.viewModel;
                hasViewModel = viewModel10 == null ? false : hasViewModel;
                if (hasViewModel) {
                    viewModel10.onSettingsRow10Click();
                    return;
                }
                return;
            case 11:
                AccountsPresenter viewModel11 = this.viewModel;
                // The same null check as in the cases above, written as an if; the behaviour is
                // identical.
                if (viewModel11 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    viewModel11.onSettingsRow11Click();
                    return;
                }
                return;
            case 12:
                AccountsPresenter viewModel12 = this.viewModel;
                if (viewModel12 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    viewModel12.onSettingsRow12Click();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags, which setViewModel, onLoadingChanged and executeBindings
        // also change under it; assigning 4 instead of or-ing it replaces any pending bits with a
        // full rebind.
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // The child is invalidated too, then one rebind is requested for this binding.
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock, and the child is asked only when this
            // binding has nothing pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.loadingLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the view model, is known; other ids return false to say nothing was
        // set, and a value of the wrong type throws ClassCastException in the cast.
        if (1 != variableId) {
            return false;
        }
        setViewModel((AccountsPresenter) variable);
        return true;
    }

    @Override
    public void setViewModel(AccountsPresenter Viewmodel) {
        // The field is written before bit 2 is set; executeBindings does not act on bit 2, since
        // the listeners read this field at click time.
        this.viewModel = Viewmodel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Tells observers of property id 1 that the view model changed, before asking for a
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleProvider lifecycleOwner) {
        // Forwarded so the included loading binding uses the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the loading layout, is the only observed field; any other id returns
        // false.
        if (localFieldId != 0) {
            return false;
        }
        return onLoadingChanged((LoadingLayout) object, fieldId);
    }

    private boolean onLoadingChanged(LoadingLayout loadingLayout, int fieldId) {
        // Only field id 0 counts as a change; other ids return false and leave the flags alone,
        // while id 0 sets bit 1 for executeBindings.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // views are being bound sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountsPresenter viewmodel = this.viewModel;
        // Listeners are attached only on a full rebind, bit 4, which invalidateAll sets; bits 1
        // and 2 cause no view updates in this method.
        if ((dirtyFlags & 4) != 0) {
            this.settingsRow10.setOnClickListener(this.settingsRow10Listener);
            this.settingsRow9.setOnClickListener(this.settingsRow9Listener);
            this.settingsRow8.setOnClickListener(this.settingsRow8Listener);
            this.settingsRow2.setOnClickListener(this.settingsRow2Listener);
            this.settingsRow7.setOnClickListener(this.settingsRow7Listener);
            this.settingsRow3.setOnClickListener(this.settingsRow3Listener);
            this.settingsRow6.setOnClickListener(this.settingsRow6Listener);
            this.settingsRow5.setOnClickListener(this.settingsRow5Listener);
            this.settingsRow4.setOnClickListener(this.settingsRow4Listener);
            this.settingsRow11.setOnClickListener(this.settingsRow11Listener);
            this.settingsRow12.setOnClickListener(this.settingsRow12Listener);
            this.actionButton.setOnClickListener(this.actionButtonListener);
        }
        // Runs on every pass whatever the flags hold, giving the included loading binding its own
        // bind step.
        executeBindingsOn(this.loadingLayout);
    }
}
