/*
 * Binds a popular-card shadow cell: a ConstraintLayout root holding one nested ConstraintLayout
 * that is found by id. bind casts the root, looks up that one child and builds the holder when it
 * exists. The popular placeholder field is given the root itself. When the child is missing, bind
 * throws a NullPointerException whose message ends with the child's resource name.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

public final class BssCellShadowPopularCardBinding implements RootViewHolder {
    private final ConstraintLayout rootView;
    /**
     * Same view as rootView, since bind passes the root into both slots.
     */
    public final ConstraintLayout bssCellCardtypePopularPlaceholderLayout;
    public final ConstraintLayout bssConstraintlayout;

    private BssCellShadowPopularCardBinding(final ConstraintLayout rootView,
                                            final ConstraintLayout bssCellCardtypePopularPlaceholderLayout, final ConstraintLayout bssConstraintlayout) {
        this.rootView = rootView;
        this.bssCellCardtypePopularPlaceholderLayout = bssCellCardtypePopularPlaceholderLayout;
        this.bssConstraintlayout = bssConstraintlayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BssCellShadowPopularCardBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BssCellShadowPopularCardBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Attach stays false, so the parent only supplies layout params. The addView below needs a
        // non-null parent when attachToParent is true.
        final var root = inflater.inflate(R.layout.bss_cell_shadow_popular_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BssCellShadowPopularCardBinding bind(final View rootView) {
        // The cast runs before the lookup, so a root of another type throws ClassCastException
        // instead of reaching the null error.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id = R.id.bssConstraintlayout;
        // Only this lookup can fail and id is never reassigned, so the error path always names
        // R.id.bssConstraintlayout.
        ConstraintLayout bssConstraintlayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (bssConstraintlayout != null) {
            // root fills both the rootView and the bssCellCardtypePopularPlaceholderLayout
            // parameters.
            return new BssCellShadowPopularCardBinding(root,
                    root, bssConstraintlayout);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // error message prefix, assembled at runtime
        char[] chars = new char[31];
        // XOR chain seeded by this constant pair. Later slots are computed from slots already
        // filled, so moving a statement would read a zero slot.
        chars[19] = (char) (0xffffa240 ^ 0xffffa225);
        chars[14] = (char) (chars[19] ^ 0);
        chars[6] = (char) (chars[19] ^ 2);
        chars[16] = (char) (chars[14] ^ 0x45);
        chars[13] = (char) (chars[19] ^ 0x17);
        chars[28] = (char) (chars[6] ^ 0x23);
        chars[18] = (char) (chars[19] ^ 0xc);
        chars[3] = (char) (chars[28] ^ 0x37);
        chars[30] = (char) (chars[6] ^ 0x47);
        chars[1] = (char) (chars[14] ^ 0xc);
        chars[20] = (char) (chars[3] ^ 4);
        chars[12] = (char) (chars[1] ^ 0);
        chars[4] = (char) (chars[20] ^ 0x1e);
        chars[21] = (char) (chars[30] ^ 0);
        chars[25] = (char) (chars[18] ^ 1);
        chars[2] = (char) (chars[30] ^ 0x53);
        chars[0] = (char) (chars[4] ^ 0x24);
        chars[26] = (char) (chars[14] ^ 0x45);
        chars[5] = (char) (chars[4] ^ 7);
        chars[7] = (char) (chars[5] ^ 0x4e);
        chars[11] = (char) (chars[12] ^ 0x1c);
        chars[22] = (char) (chars[25] ^ 0x1f);
        chars[27] = (char) (chars[28] ^ 0xd);
        chars[15] = (char) (chars[11] ^ 0x11);
        chars[24] = (char) (chars[0] ^ 0x39);
        chars[17] = (char) (chars[13] ^ 4);
        chars[23] = (char) (chars[27] ^ 0x20);
        chars[29] = (char) (chars[22] ^ 0x4d);
        chars[8] = (char) (chars[26] ^ 0x52);
        chars[10] = (char) (chars[23] ^ 0x18);
        chars[9] = (char) (chars[11] ^ 0x10);
        // The prefix is joined with the package:type/entry name from getResourceName to form the
        // exception message.
        String message = new String(chars).intern().concat(resourceName);
        throw new NullPointerException(message);
    }
}
