/*
 * Wraps an inflated search-suggestion row and exposes its root LinearLayout and its one text child
 * as typed fields. Both inflate overloads end in bind, and callers can also pass an existing view
 * straight to bind. bind looks up the text child by id and builds the holder only when it is
 * found. Otherwise it throws a NullPointerException whose message ends with that child's resource
 * name.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoro.raipay.loyalty.R;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

public final class BssCellSearchSuggestionBinding implements RootViewHolder {
    private final LinearLayout rootView;
    /**
     * Never null once constructed, because bind calls the constructor only after this view's
     * lookup succeeded.
     */
    public final TextView bssCellSearchSuggestionText;

    private BssCellSearchSuggestionBinding(final LinearLayout rootView, final TextView bssCellSearchSuggestionText) {
        this.rootView = rootView;
        this.bssCellSearchSuggestionText = bssCellSearchSuggestionText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BssCellSearchSuggestionBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BssCellSearchSuggestionBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Attach is always passed as false, so the parent only supplies layout params. Adding the
        // view happens below and only on request, which means bind always receives the inflated
        // root itself.
        final var root = inflater.inflate(R.layout.bss_cell_search_suggestion, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static BssCellSearchSuggestionBinding bind(final View rootView) {
        int id = R.id.bss_cell_search_suggestion_text;
        // A null result means no child with this id was found under rootView, and control falls
        // through to the error path.
        TextView bssCellSearchSuggestionText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (bssCellSearchSuggestionText != null) {
            LinearLayout root = (LinearLayout) rootView;
            return new BssCellSearchSuggestionBinding(root, bssCellSearchSuggestionText);
        }
        // id still holds the id that was looked up last, which is the one that failed, so the
        // message names the missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        // error message prefix, assembled at runtime
        char[] chars = new char[31];
        // The message prefix is built one char at a time by XOR. Each statement reads a slot set
        // above it, so moving one would read a zero slot and change the text.
        chars[9] = (char) (0x5b42 ^ 0x5b27);
        chars[4] = (char) (chars[9] ^ 0xc);
        chars[27] = (char) (chars[4] ^ 0x20);
        chars[11] = (char) (chars[4] ^ 0x1c);
        chars[16] = (char) (chars[27] ^ 0x69);
        chars[28] = (char) (chars[9] ^ 0x21);
        chars[30] = (char) (chars[27] ^ 0x69);
        chars[14] = (char) (chars[16] ^ 0x45);
        chars[25] = (char) (chars[4] ^ 1);
        chars[6] = (char) (chars[4] ^ 0xe);
        chars[8] = (char) (chars[27] ^ 0x3b);
        chars[3] = (char) (chars[28] ^ 0x37);
        chars[17] = (char) (chars[25] ^ 0x1e);
        chars[7] = (char) (chars[8] ^ 0x52);
        chars[12] = (char) (chars[9] ^ 0xc);
        chars[15] = (char) (chars[28] ^ 0x20);
        chars[5] = (char) (chars[9] ^ 0xb);
        chars[0] = (char) (chars[9] ^ 0x28);
        chars[22] = (char) (chars[14] ^ 0x12);
        chars[24] = (char) (chars[6] ^ 0x13);
        chars[23] = (char) (chars[16] ^ 0x49);
        chars[2] = (char) (chars[30] ^ 0x53);
        chars[26] = (char) (chars[28] ^ 0x64);
        chars[13] = (char) (chars[15] ^ 0x16);
        chars[19] = (char) (chars[6] ^ 2);
        chars[1] = (char) (chars[8] ^ 0x1b);
        chars[21] = (char) (chars[11] ^ 0x55);
        chars[18] = (char) (chars[9] ^ 0xc);
        chars[20] = (char) (chars[8] ^ 5);
        chars[29] = (char) (chars[30] ^ 0x1a);
        chars[10] = (char) (chars[19] ^ 0x14);
        String message = new String(chars).intern().concat(resourceName);
        throw new NullPointerException(message);
    }
}
