/*
 * Wraps the receipt "add" cell layout, a ConstraintLayout holding one ImageView and one TextView,
 * so callers reach those views through typed final fields instead of repeated lookups. Callers
 * either inflate the layout, which always ends in bind, or pass an already inflated view straight
 * to bind. bind resolves each child by id in a fixed order. It either returns a fully populated
 * instance or throws, so no instance ever holds a missing view.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssCellReceiptAddBinding implements RootViewHolder {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bssCellReceiptImgLeft;

    @NonNull
    public final TextView bssTextview3;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is present.
     */
    private BssCellReceiptAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bssCellReceiptImgLeft, @NonNull TextView bssTextview3) {
        this.rootView = rootView;
        this.bssCellReceiptImgLeft = bssCellReceiptImgLeft;
        this.bssTextview3 = bssTextview3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BssCellReceiptAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attachToRoot false, so it only supplies layout
     * parameters and attaching happens separately below. A true attachToParent needs a non-null
     * parent, because addView is called on it.
     */
    @NonNull
    public static BssCellReceiptAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bss_cell_receipt_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BssCellReceiptAddBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so when a break leaves this block, id names
        // the first view not found. For example, if the image is found but the text view is not,
        // id is R.id.bssTextview3.
        missingId: {
            id = R.id.bss_cell_receipt_img_left;
            ImageView bssCellReceiptImgLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bssCellReceiptImgLeft == null) {
                break missingId;
            }

            id = R.id.bssTextview3;
            TextView bssTextview3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssTextview3 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with a different root type fails
            // here with ClassCastException rather than with the NullPointerException below.
            return new BssCellReceiptAddBinding((ConstraintLayout) rootView, bssCellReceiptImgLeft,
                    bssTextview3);
        }
        // Reached only through a break. getResourceName turns the missing id into its
        // package:type/entry form, which is appended to a message assembled character by character
        // in cs.
        String missingId = rootView.getResources().getResourceName(id);
        char[] cs = new char[31];
        cs[18] = (char) (0xffffa350 ^ 0xffffa339);
        cs[12] = (char) (cs[18] ^ 0);
        cs[24] = (char) (cs[18] ^ 0x1d);
        cs[23] = (char) (cs[24] ^ 0x1d);
        cs[30] = (char) (cs[12] ^ 0x49);
        cs[21] = (char) (cs[12] ^ 0x49);
        cs[9] = (char) (cs[12] ^ 0xc);
        cs[26] = (char) (cs[21] ^ 0);
        cs[2] = (char) (cs[21] ^ 0x53);
        cs[22] = (char) (cs[18] ^ 0x1e);
        cs[10] = (char) (cs[21] ^ 0x51);
        cs[1] = (char) (cs[12] ^ 0);
        cs[11] = (char) (cs[18] ^ 0x1c);
        cs[3] = (char) (cs[10] ^ 2);
        cs[27] = (char) (cs[18] ^ 0x20);
        cs[7] = (char) (cs[27] ^ 0x69);
        cs[5] = (char) (cs[7] ^ 0x4e);
        cs[17] = (char) (cs[7] ^ 0x56);
        cs[28] = (char) (cs[22] ^ 0x33);
        cs[13] = (char) (cs[17] ^ 4);
        cs[19] = (char) (cs[28] ^ 0x21);
        cs[8] = (char) (cs[19] ^ 0x17);
        cs[14] = (char) (cs[30] ^ 0x45);
        cs[25] = (char) (cs[13] ^ 0x1a);
        cs[29] = (char) (cs[14] ^ 0x5f);
        cs[4] = (char) (cs[21] ^ 0x49);
        cs[0] = (char) (cs[10] ^ 0x3c);
        cs[15] = (char) (cs[19] ^ 1);
        cs[6] = (char) (cs[5] ^ 9);
        cs[20] = (char) (cs[26] ^ 0x57);
        cs[16] = (char) (cs[28] ^ 0x64);
        throw new NullPointerException(new String(cs).intern().concat(missingId));
    }
}
