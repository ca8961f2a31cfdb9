/*
 * Binds a shadow card cell whose root ConstraintLayout holds two nested ConstraintLayouts. bind
 * casts the root before any lookup, then finds bssConstraintlayout2 and bssConstraintlayout3 in
 * that order. It builds the holder only when both exist. The placeholder layout field is never
 * looked up: bind hands it the root, so it and getRoot return the same object. A missing child
 * ends in a NullPointerException whose message ends with that child's resource name.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

public final class BssCellShadowCardBinding implements RootViewHolder {
    private final ConstraintLayout rootView;
    /**
     * Same view as rootView, passed in by bind.
     */
    public final ConstraintLayout bssCellCardtypePlaceholderLayout;
    public final ConstraintLayout bssConstraintlayout2;
    public final ConstraintLayout bssConstraintlayout3;

    private BssCellShadowCardBinding(final ConstraintLayout rootView,
                                     final ConstraintLayout bssCellCardtypePlaceholderLayout,
                                     final ConstraintLayout bssConstraintlayout2,
                                     final ConstraintLayout bssConstraintlayout3
    ) {
        this.rootView = rootView;
        this.bssCellCardtypePlaceholderLayout = bssCellCardtypePlaceholderLayout;
        this.bssConstraintlayout2 = bssConstraintlayout2;
        this.bssConstraintlayout3 = bssConstraintlayout3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BssCellShadowCardBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BssCellShadowCardBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Attach stays false, so the parent only supplies layout params. The addView below needs a
        // non-null parent when attachToParent is true.
        final var root = inflater.inflate(R.layout.bss_cell_shadow_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BssCellShadowCardBinding bind(final View rootView) {
        // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
        // before either child is searched.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id = R.id.bssConstraintlayout2;
        ConstraintLayout bssConstraintlayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        // If bssConstraintlayout2 is missing, bssConstraintlayout3 is never looked up and the
        // error names the first id.
        if (bssConstraintlayout2 != null) {
            id = R.id.bssConstraintlayout3;
            ConstraintLayout bssConstraintlayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bssConstraintlayout3 != null) {
                // Argument order is the root, the root again as the placeholder layout, then the
                // two looked-up children.
                return new BssCellShadowCardBinding(root, root, bssConstraintlayout2, bssConstraintlayout3);
            }
        }
        // For example, if bssConstraintlayout2 is present but bssConstraintlayout3 is missing, id
        // is left at R.id.bssConstraintlayout3, and that is the name the message ends with.
        String resourceName = rootView.getResources().getResourceName(id);
        // error message prefix, assembled at runtime
        char[] chars = new char[31];
        // XOR chain seeded by this constant pair. Each later slot reads an earlier one, so the
        // order of these assignments must be kept.
        chars[17] = (char) (0xffffcbf5 ^ 0xffffcb83);
        chars[19] = (char) (chars[17] ^ 0x13);
        chars[0] = (char) (chars[19] ^ 0x28);
        chars[26] = (char) (chars[19] ^ 0x45);
        chars[24] = (char) (chars[17] ^ 2);
        chars[10] = (char) (chars[24] ^ 5);
        chars[5] = (char) (chars[0] ^ 0x23);
        chars[25] = (char) (chars[26] ^ 0x48);
        chars[4] = (char) (chars[10] ^ 0x18);
        chars[6] = (char) (chars[5] ^ 9);
        chars[13] = (char) (chars[5] ^ 0x1c);
        chars[12] = (char) (chars[13] ^ 0x1b);
        chars[27] = (char) (chars[13] ^ 0x3b);
        chars[20] = (char) (chars[27] ^ 0x3e);
        chars[8] = (char) (chars[19] ^ 0x17);
        chars[28] = (char) (chars[4] ^ 0x2d);
        chars[7] = (char) (chars[17] ^ 0x56);
        chars[14] = (char) (chars[7] ^ 0x45);
        chars[1] = (char) (chars[5] ^ 7);
        chars[11] = (char) (chars[7] ^ 0x55);
        chars[22] = (char) (chars[26] ^ 0x57);
        chars[29] = (char) (chars[26] ^ 0x1a);
        chars[18] = (char) (chars[5] ^ 7);
        chars[16] = (char) (chars[25] ^ 0x48);
        chars[15] = (char) (chars[20] ^ 0x13);
        chars[30] = (char) (chars[1] ^ 0x49);
        chars[21] = (char) (chars[0] ^ 0x6d);
        chars[2] = (char) (chars[0] ^ 0x3e);
        chars[9] = (char) (chars[29] ^ 0x5f);
        chars[3] = (char) (chars[11] ^ 6);
        chars[23] = (char) (chars[18] ^ 0);
        // The exception text is this prefix followed by the full resource name of the missing
        // child.
        String message = new String(chars).intern().concat(resourceName);
        throw new NullPointerException(message);
    }
}
