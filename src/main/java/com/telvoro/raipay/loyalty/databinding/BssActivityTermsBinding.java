/*
 * Gives typed access to the sign-up terms screen: an accept button, a close button, a container, a
 * scroll view and two text views under a LinearLayout root. inflate creates the layout and bind
 * resolves the six views by id, in the order the constructor takes them. The first view not found
 * ends the lookups and produces a NullPointerException naming that view. Views after it are never
 * searched.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssActivityTermsBinding implements RootViewHolder {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button bssActivitySignupTermsButtonAccept;
    @NonNull
    public final ImageButton bssActivitySignupTermsButtonClose;
    @NonNull
    public final LinearLayout bssActivitySignupTermsContainer;
    @NonNull
    public final ScrollView bssActivitySignupTermsScrollview;
    @NonNull
    public final TextView bssActivitySignupTermsTvTacLong;
    @NonNull
    public final TextView bssActivitySignupTermsTvTitle;
    private BssActivityTermsBinding(@NonNull LinearLayout rootView, @NonNull Button bssActivitySignupTermsButtonAccept, @NonNull ImageButton bssActivitySignupTermsButtonClose, @NonNull LinearLayout bssActivitySignupTermsContainer, @NonNull ScrollView bssActivitySignupTermsScrollview, @NonNull TextView bssActivitySignupTermsTvTacLong, @NonNull TextView bssActivitySignupTermsTvTitle) {
        this.rootView = rootView;
        this.bssActivitySignupTermsButtonAccept = bssActivitySignupTermsButtonAccept;
        this.bssActivitySignupTermsButtonClose = bssActivitySignupTermsButtonClose;
        this.bssActivitySignupTermsContainer = bssActivitySignupTermsContainer;
        this.bssActivitySignupTermsScrollview = bssActivitySignupTermsScrollview;
        this.bssActivitySignupTermsTvTacLong = bssActivitySignupTermsTvTacLong;
        this.bssActivitySignupTermsTvTitle = bssActivitySignupTermsTvTitle;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static BssActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the view unattached and without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static BssActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself; when attachToParent is true it is
        // added below, so parent must then be non-null.
        View root = inflater.inflate(R.layout.bss_activity_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static BssActivityTermsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id holding that view's id. For example,
        // if the accept button is found but the close button is not, id holds
        // bss_activity_signup_terms_button_close and the container, scroll view and text views are
        // not searched.
        missingId: {
            id = R.id.bss_activity_signup_terms_button_accept;
            Button bssActivitySignupTermsButtonAccept = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bssActivitySignupTermsButtonAccept == null) {
                break missingId;
            }
            id = R.id.bss_activity_signup_terms_button_close;
            ImageButton bssActivitySignupTermsButtonClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (bssActivitySignupTermsButtonClose == null) {
                break missingId;
            }
            id = R.id.bss_activity_signup_terms_container;
            // The container is a LinearLayout found among the root's descendants; it is a separate
            // view from the root itself.
            LinearLayout bssActivitySignupTermsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bssActivitySignupTermsContainer == null) {
                break missingId;
            }
            id = R.id.bss_activity_signup_terms_scrollview;
            ScrollView bssActivitySignupTermsScrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (bssActivitySignupTermsScrollview == null) {
                break missingId;
            }
            id = R.id.bss_activity_signup_terms_tv_tac_long;
            TextView bssActivitySignupTermsTvTacLong = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssActivitySignupTermsTvTacLong == null) {
                break missingId;
            }
            id = R.id.bss_activity_signup_terms_tv_title;
            TextView bssActivitySignupTermsTvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssActivitySignupTermsTvTitle == null) {
                break missingId;
            }
            // Runs only when all six lookups succeeded; the root cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new BssActivityTermsBinding((LinearLayout) rootView, bssActivitySignupTermsButtonAccept, bssActivitySignupTermsButtonClose, bssActivitySignupTermsContainer, bssActivitySignupTermsScrollview, bssActivitySignupTermsTvTacLong, bssActivitySignupTermsTvTitle);
        }
        // Converts the missing view's numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        char[] chars = new char[31];
        // Builds a 31-character message prefix; only this entry comes from constants, and every
        // later entry is an XOR of one assigned earlier, so the assignments cannot be reordered.
        chars[2] = (char) (0xffffd14c ^ 0xffffd13f);
        chars[25] = (char) (chars[2] ^ 0x1b);
        chars[4] = (char) (chars[25] ^ 1);
        chars[21] = (char) (chars[4] ^ 0x49);
        chars[19] = (char) (chars[25] ^ 0xd);
        chars[9] = (char) (chars[2] ^ 0x16);
        chars[7] = (char) (chars[9] ^ 0x45);
        chars[14] = (char) (chars[7] ^ 0x45);
        chars[28] = (char) (chars[2] ^ 0x37);
        chars[26] = (char) (chars[21] ^ 0);
        chars[27] = (char) (chars[19] ^ 0x2c);
        chars[0] = (char) (chars[25] ^ 0x25);
        chars[6] = (char) (chars[2] ^ 0x14);
        chars[17] = (char) (chars[7] ^ 0x56);
        chars[8] = (char) (chars[2] ^ 1);
        chars[22] = (char) (chars[6] ^ 0x10);
        chars[10] = (char) (chars[7] ^ 0x51);
        chars[16] = (char) (chars[28] ^ 0x64);
        chars[12] = (char) (chars[2] ^ 0x1a);
        chars[3] = (char) (chars[17] ^ 5);
        chars[11] = (char) (chars[19] ^ 0x10);
        chars[20] = (char) (chars[9] ^ 0x12);
        chars[13] = (char) (chars[12] ^ 0x1b);
        chars[5] = (char) (chars[7] ^ 0x4e);
        chars[18] = (char) (chars[21] ^ 0x49);
        chars[15] = (char) (chars[27] ^ 0x2d);
        chars[24] = (char) (chars[19] ^ 0x11);
        chars[30] = (char) (chars[12] ^ 0x49);
        chars[1] = (char) (chars[10] ^ 0x18);
        chars[29] = (char) (chars[20] ^ 0x4d);
        chars[23] = (char) (chars[19] ^ 0xc);
        // The exception carries the prefix followed by the missing view's resource name, so bind
        // never returns null.
        throw new NullPointerException(new String(chars).intern().concat(missingId));
    }
}
