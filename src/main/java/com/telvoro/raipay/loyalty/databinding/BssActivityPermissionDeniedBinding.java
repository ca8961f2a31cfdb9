/*
 * Binds the views of the permission-denied layout to typed fields, so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind. Both paths end in bind, which looks up seven child views
 * by id and builds the holder only when every one is present. If any lookup fails, bind throws a
 * NullPointerException whose message ends with the resource name of the first missing id. The
 * constructor is private, so every instance comes from bind.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssActivityPermissionDeniedBinding implements RootViewHolder {

    /**
     * Top-level view of the layout. bind casts the passed view to LinearLayout, so a root of any
     * other class raises ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * The public fields below are set once by the constructor and are never null, because bind
     * builds the holder only after every lookup returned a view.
     */
    public final ConstraintLayout bssActivityPermissionDenied;

    public final ImageButton bssActivityPermissionDeniedBackButton;

    public final Button bssActivityPermissionDeniedBtnSettings;

    public final Button bssActivityPermissionDeniedBtnTypeNumber;

    public final ImageView bssActivityPermissionDeniedImg;

    public final TextView bssActivityPermissionDeniedTv1;

    public final TextView bssActivityPermissionDeniedTv2;

    private BssActivityPermissionDeniedBinding(LinearLayout rootView, ConstraintLayout bssActivityPermissionDenied, ImageButton bssActivityPermissionDeniedBackButton, Button bssActivityPermissionDeniedBtnSettings, Button bssActivityPermissionDeniedBtnTypeNumber, ImageView bssActivityPermissionDeniedImg, TextView bssActivityPermissionDeniedTv1, TextView bssActivityPermissionDeniedTv2) {
        this.rootView = rootView;
        this.bssActivityPermissionDenied = bssActivityPermissionDenied;
        this.bssActivityPermissionDeniedBackButton = bssActivityPermissionDeniedBackButton;
        this.bssActivityPermissionDeniedBtnSettings = bssActivityPermissionDeniedBtnSettings;
        this.bssActivityPermissionDeniedBtnTypeNumber = bssActivityPermissionDeniedBtnTypeNumber;
        this.bssActivityPermissionDeniedImg = bssActivityPermissionDeniedImg;
        this.bssActivityPermissionDeniedTv1 = bssActivityPermissionDeniedTv1;
        this.bssActivityPermissionDeniedTv2 = bssActivityPermissionDeniedTv2;
    }

    /**
     * Hands back the root typed as its concrete LinearLayout class, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so no container supplies layout parameters for
     * the root.
     */
    public static BssActivityPermissionDeniedBinding inflate(LayoutInflater inflater) {
        return BssActivityPermissionDeniedBinding.inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the root is added to parent by hand
     * afterwards. parent must therefore be non-null whenever attachToParent is true, or addView
     * throws NullPointerException. A non-null parent with false still lets the inflater use it for
     * the root's layout parameters.
     */
    public static BssActivityPermissionDeniedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bss_activity_permission_denied, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return BssActivityPermissionDeniedBinding.bind(root);
    }

    /**
     * Each step stores the id before its lookup, so a null result that breaks out of the labelled
     * block leaves id naming the missing view. Lookups run in a fixed order and stop at the first
     * miss, so only that id is reported. A view with the right id but the wrong class fails the
     * cast with ClassCastException instead.
     */
    public static BssActivityPermissionDeniedBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bss_activity_permission_denied;
            ConstraintLayout bssActivityPermissionDenied = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityPermissionDenied == null) {
                break missingId;
            }

            id = R.id.bss_activity_permission_denied_back_button;
            ImageButton bssActivityPermissionDeniedBackButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityPermissionDeniedBackButton == null) {
                break missingId;
            }

            id = R.id.bss_activity_permission_denied_btn_settings;
            Button bssActivityPermissionDeniedBtnSettings = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityPermissionDeniedBtnSettings == null) {
                break missingId;
            }

            id = R.id.bss_activity_permission_denied_btn_type_number;
            Button bssActivityPermissionDeniedBtnTypeNumber = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityPermissionDeniedBtnTypeNumber == null) {
                break missingId;
            }

            id = R.id.bss_activity_permission_denied_img;
            ImageView bssActivityPermissionDeniedImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityPermissionDeniedImg == null) {
                break missingId;
            }

            id = R.id.bss_activity_permission_denied_tv_1;
            TextView bssActivityPermissionDeniedTv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityPermissionDeniedTv1 == null) {
                break missingId;
            }

            id = R.id.bss_activity_permission_denied_tv_2;
            TextView bssActivityPermissionDeniedTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityPermissionDeniedTv2 == null) {
                break missingId;
            }

            return new BssActivityPermissionDeniedBinding((LinearLayout) rootView, bssActivityPermissionDenied,
                    bssActivityPermissionDeniedBackButton, bssActivityPermissionDeniedBtnSettings,
                    bssActivityPermissionDeniedBtnTypeNumber, bssActivityPermissionDeniedImg,
                    bssActivityPermissionDeniedTv1, bssActivityPermissionDeniedTv2);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Builds a 31-character message prefix. One slot is seeded from a constant, and every
        // other slot is XORed from a slot already assigned, so the statements must keep this
        // order. Slots 0 through 30 are each assigned exactly once, and XOR with 0, as in slot 12,
        // copies a character unchanged.
        char[] chars = new char[31];
        chars[17] = (char) (0x1398 ^ 0x13ee);
        chars[5] = (char) (chars[17] ^ 0x18);
        chars[24] = (char) (chars[17] ^ 2);
        chars[0] = (char) (chars[17] ^ 0x3b);
        chars[13] = (char) (chars[17] ^ 4);
        chars[1] = (char) (chars[5] ^ 7);
        chars[21] = (char) (chars[17] ^ 0x56);
        chars[27] = (char) (chars[5] ^ 0x27);
        chars[12] = (char) (chars[1] ^ 0);
        chars[2] = (char) (chars[12] ^ 0x1a);
        chars[26] = (char) (chars[2] ^ 0x53);
        chars[7] = (char) (chars[1] ^ 0x49);
        chars[28] = (char) (chars[13] ^ 0x36);
        chars[6] = (char) (chars[7] ^ 0x47);
        chars[16] = (char) (chars[1] ^ 0x49);
        chars[10] = (char) (chars[16] ^ 0x51);
        chars[29] = (char) (chars[0] ^ 0x77);
        chars[25] = (char) (chars[17] ^ 0x1e);
        chars[30] = (char) (chars[0] ^ 0x6d);
        chars[8] = (char) (chars[25] ^ 0x1a);
        chars[19] = (char) (chars[2] ^ 0x16);
        chars[4] = (char) (chars[29] ^ 0x53);
        chars[11] = (char) (chars[10] ^ 4);
        chars[20] = (char) (chars[12] ^ 0x1e);
        chars[22] = (char) (chars[11] ^ 2);
        chars[3] = (char) (chars[25] ^ 0x1b);
        chars[14] = (char) (chars[10] ^ 0x14);
        chars[15] = (char) (chars[0] ^ 0x29);
        chars[18] = (char) (chars[19] ^ 0xc);
        chars[23] = (char) (chars[26] ^ 0x49);
        chars[9] = (char) (chars[17] ^ 0x13);
        // The interned prefix is joined with the resource name and thrown, so the caller sees
        // which id failed.
        String intern = new String(chars).intern();
        throw new NullPointerException(intern.concat(missingId));
    }
}
