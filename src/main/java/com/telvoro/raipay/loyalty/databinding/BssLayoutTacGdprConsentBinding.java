/*
 * Wraps an inflated consent screen layout so callers can reach its accept button, two checkboxes,
 * two row containers, scroll view and three text views through typed final fields instead of
 * repeated id lookups. Control flows from either inflate overload into bind, which resolves every
 * child id in a fixed order and only then calls the private constructor. When any id is not found,
 * bind stops at that id and throws a NullPointerException whose message is a fixed prefix from
 * buildMessageChars followed by the resource name.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind or the inflate overloads, since the constructor is private, and
 * every field is final, so a binding always refers to the same view objects it was created with.
 */
public final class BssLayoutTacGdprConsentBinding implements RootViewHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button bssLayoutTacGdprConsentBtnAccept;

    @NonNull
    public final CheckBox bssLayoutTacGdprConsentCheckboxGdpr;

    @NonNull
    public final CheckBox bssLayoutTacGdprConsentCheckboxTac;

    @NonNull
    public final LinearLayout bssLayoutTacGdprConsentGdprCell;

    @NonNull
    public final ScrollView bssLayoutTacGdprConsentScrollview;

    @NonNull
    public final LinearLayout bssLayoutTacGdprConsentTacCell;

    @NonNull
    public final TextView bssLayoutTacGdprConsentTextviewDescription;

    @NonNull
    public final TextView bssLayoutTacGdprConsentTextviewGdpr;

    @NonNull
    public final TextView bssLayoutTacGdprConsentTextviewTac;

    private BssLayoutTacGdprConsentBinding(@NonNull LinearLayout rootView,
            @NonNull Button bssLayoutTacGdprConsentBtnAccept,
            @NonNull CheckBox bssLayoutTacGdprConsentCheckboxGdpr,
            @NonNull CheckBox bssLayoutTacGdprConsentCheckboxTac,
            @NonNull LinearLayout bssLayoutTacGdprConsentGdprCell,
            @NonNull ScrollView bssLayoutTacGdprConsentScrollview,
            @NonNull LinearLayout bssLayoutTacGdprConsentTacCell,
            @NonNull TextView bssLayoutTacGdprConsentTextviewDescription,
            @NonNull TextView bssLayoutTacGdprConsentTextviewGdpr,
            @NonNull TextView bssLayoutTacGdprConsentTextviewTac) {
        this.rootView = rootView;
        this.bssLayoutTacGdprConsentBtnAccept = bssLayoutTacGdprConsentBtnAccept;
        this.bssLayoutTacGdprConsentCheckboxGdpr = bssLayoutTacGdprConsentCheckboxGdpr;
        this.bssLayoutTacGdprConsentCheckboxTac = bssLayoutTacGdprConsentCheckboxTac;
        this.bssLayoutTacGdprConsentGdprCell = bssLayoutTacGdprConsentGdprCell;
        this.bssLayoutTacGdprConsentScrollview = bssLayoutTacGdprConsentScrollview;
        this.bssLayoutTacGdprConsentTacCell = bssLayoutTacGdprConsentTacCell;
        this.bssLayoutTacGdprConsentTextviewDescription = bssLayoutTacGdprConsentTextviewDescription;
        this.bssLayoutTacGdprConsentTextviewGdpr = bssLayoutTacGdprConsentTextviewGdpr;
        this.bssLayoutTacGdprConsentTextviewTac = bssLayoutTacGdprConsentTextviewTac;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the outermost LinearLayout that bind received, which is the view a caller adds
        // to a window or container.
        return rootView;
    }

    @NonNull
    public static BssLayoutTacGdprConsentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root has no layout params
        // taken from a container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BssLayoutTacGdprConsentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params from it, while the literal false
        // keeps the inflater from attaching; attaching happens on the next lines instead, and a
        // true attachToParent with a null parent fails on addView.
        View root = inflater.inflate(R.layout.bss_layout_tac_gdpr_consent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BssLayoutTacGdprConsentBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // whose lookup returned null, which the code after the block turns into the message.
        int id;
        missingId: {
            // Each step assigns id before looking it up, and the steps run in this order, so when
            // several views are absent the exception names the first of them, for example the
            // checkbox id before the scroll view id.
            id = R.id.bss_layout_tac_gdpr_consent_btn_accept;
            // The cast fails with ClassCastException rather than the missingId path if a view with
            // this id exists but is not a Button.
            Button bssLayoutTacGdprConsentBtnAccept = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bssLayoutTacGdprConsentBtnAccept == null) {
                break missingId;
            }

            id = R.id.bss_layout_tac_gdpr_consent_checkbox_gdpr;
            CheckBox bssLayoutTacGdprConsentCheckboxGdpr = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (bssLayoutTacGdprConsentCheckboxGdpr == null) {
                break missingId;
            }

            id = R.id.bss_layout_tac_gdpr_consent_checkbox_tac;
            CheckBox bssLayoutTacGdprConsentCheckboxTac = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (bssLayoutTacGdprConsentCheckboxTac == null) {
                break missingId;
            }

            id = R.id.bss_layout_tac_gdpr_consent_gdpr_cell;
            LinearLayout bssLayoutTacGdprConsentGdprCell = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bssLayoutTacGdprConsentGdprCell == null) {
                break missingId;
            }

            id = R.id.bss_layout_tac_gdpr_consent_scrollview;
            ScrollView bssLayoutTacGdprConsentScrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (bssLayoutTacGdprConsentScrollview == null) {
                break missingId;
            }

            id = R.id.bss_layout_tac_gdpr_consent_tac_cell;
            LinearLayout bssLayoutTacGdprConsentTacCell = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bssLayoutTacGdprConsentTacCell == null) {
                break missingId;
            }

            id = R.id.bss_layout_tac_gdpr_consent_textview_description;
            TextView bssLayoutTacGdprConsentTextviewDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssLayoutTacGdprConsentTextviewDescription == null) {
                break missingId;
            }

            id = R.id.bss_layout_tac_gdpr_consent_textview_gdpr;
            TextView bssLayoutTacGdprConsentTextviewGdpr = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssLayoutTacGdprConsentTextviewGdpr == null) {
                break missingId;
            }

            id = R.id.bss_layout_tac_gdpr_consent_textview_tac;
            TextView bssLayoutTacGdprConsentTextviewTac = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssLayoutTacGdprConsentTextviewTac == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the root is cast to LinearLayout, so a
            // layout whose top view is another type fails here.
            return new BssLayoutTacGdprConsentBinding((LinearLayout) rootView,
                    bssLayoutTacGdprConsentBtnAccept,
                    bssLayoutTacGdprConsentCheckboxGdpr,
                    bssLayoutTacGdprConsentCheckboxTac,
                    bssLayoutTacGdprConsentGdprCell,
                    bssLayoutTacGdprConsentScrollview,
                    bssLayoutTacGdprConsentTacCell,
                    bssLayoutTacGdprConsentTextviewDescription,
                    bssLayoutTacGdprConsentTextviewGdpr,
                    bssLayoutTacGdprConsentTextviewTac);
        }
        // Runs only after a break; getResourceName converts the numeric id held in id into its
        // package-qualified resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Subtracting a negative adds it, so the seed evaluates to 176317389 + 1441386165 - 46 =
        // 1617703508, which stays within int range.
        char[] m = buildMessageChars(176317389 - -1441386165 - 46);
        // The message is the prefix built from the char array followed directly by the resource
        // name.
        throw new NullPointerException(new String(m).intern().concat(missingId));
    }

    /**
     * Builds a fresh 31-element char array on each call, with seed as the only input, so the same
     * seed yields the same characters.
     */
    private static char[] buildMessageChars(int seed) {
        char[] m = new char[31];
        // Only this entry reads seed; each later entry is an XOR of an entry already assigned and
        // a constant, so the assignment order must stay as written, and the char cast keeps only
        // the low 16 bits.
        m[21] = (char) (12916 ^ seed);
        m[25] = (char) (m[21] ^ 72);
        m[5] = (char) (m[25] ^ 6);
        m[27] = (char) (m[25] ^ 33);
        m[8] = (char) (m[25] ^ 26);
        m[0] = (char) (m[25] ^ 37);
        m[15] = (char) (m[0] ^ 41);
        m[24] = (char) (m[15] ^ 16);
        m[12] = (char) (m[21] ^ 73);
        m[23] = (char) (m[12] ^ 0);
        m[28] = (char) (m[5] ^ 42);
        m[1] = (char) (m[8] ^ 27);
        m[3] = (char) (m[28] ^ 55);
        m[17] = (char) (m[27] ^ 63);
        m[26] = (char) (m[3] ^ 83);
        m[18] = (char) (m[0] ^ 36);
        m[19] = (char) (m[26] ^ 69);
        m[14] = (char) (m[1] ^ 12);
        m[20] = (char) (m[21] ^ 87);
        m[13] = (char) (m[23] ^ 27);
        m[30] = (char) (m[17] ^ 86);
        m[22] = (char) (m[18] ^ 30);
        m[7] = (char) (m[18] ^ 73);
        m[10] = (char) (m[26] ^ 81);
        m[16] = (char) (m[10] ^ 81);
        m[11] = (char) (m[24] ^ 1);
        m[2] = (char) (m[14] ^ 22);
        m[29] = (char) (m[20] ^ 77);
        m[4] = (char) (m[12] ^ 0);
        m[9] = (char) (m[1] ^ 12);
        m[6] = (char) (m[19] ^ 2);
        return m;
    }
}
