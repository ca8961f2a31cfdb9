/*
 * Holds an inflated empty-suggestion row whose only exposed view is its root LinearLayout, so it
 * does no child lookups. Both inflate overloads end in bind. bind wraps any non-null view and
 * throws a NullPointerException with a fixed message for null.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;

public final class BssCellSearchSuggestionEmptyBinding implements RootViewHolder {
    private final LinearLayout rootView;

    private BssCellSearchSuggestionEmptyBinding(final LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BssCellSearchSuggestionEmptyBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BssCellSearchSuggestionEmptyBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Attach stays false here and is handled by the addView below. That call runs only on
        // request and needs a non-null parent.
        final var root = inflater.inflate(R.layout.bss_cell_search_suggestion_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BssCellSearchSuggestionEmptyBinding bind(final View rootView) {
        if (rootView != null) {
            // No type check comes before this cast, so a root that is not a LinearLayout fails
            // with ClassCastException.
            return new BssCellSearchSuggestionEmptyBinding((LinearLayout) rootView);
        }
        // error message, assembled at runtime
        char[] chars = new char[8];
        // The fixed message is built by XOR starting from this constant pair. Later slots read
        // slots set earlier, so the statement order matters.
        chars[0] = (char) (0x1e6 ^ 0x194);
        chars[2] = (char) (chars[0] ^ 0x1d);
        chars[1] = (char) (chars[0] ^ 0x1d);
        chars[7] = (char) (chars[1] ^ 0x18);
        chars[3] = (char) (chars[7] ^ 3);
        chars[5] = (char) (chars[2] ^ 6);
        chars[4] = (char) (chars[0] ^ 0x24);
        chars[6] = (char) (chars[3] ^ 0x11);
        String message = new String(chars).intern();
        throw new NullPointerException(message);
    }
}
