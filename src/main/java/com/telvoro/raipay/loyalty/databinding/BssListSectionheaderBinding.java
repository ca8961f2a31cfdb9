/*
 * Wraps an inflated section header layout whose root LinearLayout is itself exposed as a field
 * alongside one title TextView. The inflate overloads call bind, which casts the root, looks up
 * the title and then constructs the binding. If the title id is absent, bind throws a
 * NullPointerException built from a fixed prefix and the title's resource name.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssListSectionheaderBinding implements RootViewHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bssListSectionheader;

    @NonNull
    public final TextView bssListSectionheaderTitle;

    private BssListSectionheaderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bssListSectionheader,
            @NonNull TextView bssListSectionheaderTitle) {
        this.rootView = rootView;
        this.bssListSectionheader = bssListSectionheader;
        this.bssListSectionheaderTitle = bssListSectionheaderTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BssListSectionheaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BssListSectionheaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent contributes layout params only; when attachToParent is true, the addView call
        // below does the attaching and requires a non-null parent.
        View root = inflater.inflate(R.layout.bss_list_sectionheader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BssListSectionheaderBinding bind(@NonNull View rootView) {
        // The root itself serves as the header field, so rootView and bssListSectionheader refer
        // to the same object; this cast runs before any lookup, so a root of another type fails
        // with ClassCastException before the title is checked.
        LinearLayout bssListSectionheader = (LinearLayout) rootView;

        // id stays visible after the labeled block so the message can name the lookup that broke
        // out.
        int id;
        missingId: {
            // The title is the only id this binding resolves, so it is the only id the exception
            // can report.
            id = R.id.bss_list_sectionheader_title;
            TextView bssListSectionheaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssListSectionheaderTitle == null) {
                break missingId;
            }

            // The same root view is passed twice, once as the root and once as the header field.
            return new BssListSectionheaderBinding((LinearLayout) rootView, bssListSectionheader,
                    bssListSectionheaderTitle);
        }
        // Reached only when the title lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        char[] m = new char[31];
        // The first entry comes from an XOR of two int constants, and each following entry from an
        // entry set before it, so the statements depend on their order.
        m[16] = (char) (0xffffcdda ^ 0xffffcdfa);
        m[18] = (char) (m[16] ^ 73);
        m[27] = (char) (m[18] ^ 32);
        m[9] = (char) (m[27] ^ 44);
        m[30] = (char) (m[9] ^ 69);
        m[8] = (char) (m[16] ^ 82);
        m[20] = (char) (m[8] ^ 5);
        m[6] = (char) (m[8] ^ 21);
        m[21] = (char) (m[20] ^ 87);
        m[7] = (char) (m[16] ^ 0);
        m[3] = (char) (m[6] ^ 20);
        m[25] = (char) (m[18] ^ 1);
        m[17] = (char) (m[27] ^ 63);
        m[22] = (char) (m[9] ^ 18);
        m[10] = (char) (m[8] ^ 3);
        m[14] = (char) (m[21] ^ 69);
        m[5] = (char) (m[22] ^ 25);
        m[26] = (char) (m[22] ^ 87);
        m[13] = (char) (m[20] ^ 5);
        m[19] = (char) (m[14] ^ 0);
        m[12] = (char) (m[7] ^ 73);
        m[24] = (char) (m[22] ^ 3);
        m[28] = (char) (m[5] ^ 42);
        m[29] = (char) (m[28] ^ 126);
        m[15] = (char) (m[10] ^ 21);
        m[4] = (char) (m[17] ^ 31);
        m[11] = (char) (m[28] ^ 49);
        m[0] = (char) (m[10] ^ 60);
        m[23] = (char) (m[14] ^ 12);
        m[2] = (char) (m[13] ^ 1);
        m[1] = (char) (m[21] ^ 73);
        // The interned prefix is followed directly by the missing title's resource name.
        throw new NullPointerException(new String(m).intern().concat(missingId));
    }
}
