/*
 * Binds the main receipt cell layout: a ConstraintLayout root containing a LinearLayout of text
 * views, a leading ImageView and three TextViews. inflate always ends in bind, and bind walks the
 * five child ids in a fixed order, stopping at the first one it cannot find. Success yields an
 * instance whose public fields are all non-null. Failure throws a NullPointerException naming the
 * missing id, so callers never receive a partly bound object.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssCellReceiptBinding implements RootViewHolder {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bssCellReceipt;

    @NonNull
    public final LinearLayout bssCellReceiptContainerTextViews;

    @NonNull
    public final ImageView bssCellReceiptImgLeft;

    @NonNull
    public final TextView bssCellReceiptTextViewDesc;

    @NonNull
    public final TextView bssCellReceiptTextViewHeader;

    @NonNull
    public final TextView bssTopCellReceiptTextView;

    /**
     * Private. bind is the only caller and passes the root twice, once as rootView and once as
     * bssCellReceipt.
     */
    private BssCellReceiptBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bssCellReceipt,
            @NonNull LinearLayout bssCellReceiptContainerTextViews,
            @NonNull ImageView bssCellReceiptImgLeft,
            @NonNull TextView bssCellReceiptTextViewDesc,
            @NonNull TextView bssCellReceiptTextViewHeader,
            @NonNull TextView bssTopCellReceiptTextView) {
        this.rootView = rootView;
        this.bssCellReceipt = bssCellReceipt;
        this.bssCellReceiptContainerTextViews = bssCellReceiptContainerTextViews;
        this.bssCellReceiptImgLeft = bssCellReceiptImgLeft;
        this.bssCellReceiptTextViewDesc = bssCellReceiptTextViewDesc;
        this.bssCellReceiptTextViewHeader = bssCellReceiptTextViewHeader;
        this.bssTopCellReceiptTextView = bssTopCellReceiptTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BssCellReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BssCellReceiptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here because attachToRoot is false, and
        // attachment is done by hand below. Passing attachToParent as true with a null parent
        // fails inside addView.
        View root = inflater.inflate(R.layout.bss_cell_receipt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BssCellReceiptBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root needs no lookup and no id change, so it can never be the reason for a
            // break. A root that is not a ConstraintLayout throws ClassCastException here instead.
            ConstraintLayout bssCellReceipt = (ConstraintLayout) rootView;

            // id is assigned before every lookup so that after a break it still holds the id that
            // failed. If the container and image are found but the description is missing, id ends
            // as R.id.bss_cell_receipt_text_view_desc.
            id = R.id.bss_cell_receipt_container_text_views;
            LinearLayout bssCellReceiptContainerTextViews = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bssCellReceiptContainerTextViews == null) {
                break missingId;
            }

            id = R.id.bss_cell_receipt_img_left;
            ImageView bssCellReceiptImgLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bssCellReceiptImgLeft == null) {
                break missingId;
            }

            id = R.id.bss_cell_receipt_text_view_desc;
            TextView bssCellReceiptTextViewDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssCellReceiptTextViewDesc == null) {
                break missingId;
            }

            id = R.id.bss_cell_receipt_text_view_header;
            TextView bssCellReceiptTextViewHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssCellReceiptTextViewHeader == null) {
                break missingId;
            }

            // Last check. Control reaches the return only when all five lookups succeed, so the
            // order of these checks decides which id is reported when several are missing.
            id = R.id.bss_top_cell_receipt_text_view;
            TextView bssTopCellReceiptTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssTopCellReceiptTextView == null) {
                break missingId;
            }

            return new BssCellReceiptBinding((ConstraintLayout) rootView, bssCellReceipt,
                    bssCellReceiptContainerTextViews, bssCellReceiptImgLeft,
                    bssCellReceiptTextViewDesc, bssCellReceiptTextViewHeader,
                    bssTopCellReceiptTextView);
        }
        // Runs only after a break. The missing id is converted to its full resource name and
        // appended to a fixed prefix built in the cs array, then the exception is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        char[] cs = new char[31];
        cs[13] = (char) (0x598c ^ 0x59fe);
        cs[14] = (char) (cs[13] ^ 0x17);
        cs[11] = (char) (cs[14] ^ 0x10);
        cs[22] = (char) (cs[13] ^ 5);
        cs[30] = (char) (cs[22] ^ 0x57);
        cs[24] = (char) (cs[22] ^ 3);
        cs[9] = (char) (cs[13] ^ 0x17);
        cs[12] = (char) (cs[11] ^ 0x1c);
        cs[28] = (char) (cs[12] ^ 0x2d);
        cs[23] = (char) (cs[12] ^ 0);
        cs[6] = (char) (cs[13] ^ 0x15);
        cs[26] = (char) (cs[9] ^ 0x45);
        cs[10] = (char) (cs[22] ^ 6);
        cs[1] = (char) (cs[22] ^ 0x1e);
        cs[8] = (char) (cs[12] ^ 0x1b);
        cs[20] = (char) (cs[9] ^ 0x12);
        cs[19] = (char) (cs[9] ^ 0);
        cs[7] = (char) (cs[20] ^ 0x57);
        cs[16] = (char) (cs[7] ^ 0);
        cs[4] = (char) (cs[13] ^ 0x1b);
        cs[0] = (char) (cs[20] ^ 0x3a);
        cs[27] = (char) (cs[22] ^ 0x3e);
        cs[15] = (char) (cs[27] ^ 0x2d);
        cs[3] = (char) (cs[16] ^ 0x53);
        cs[21] = (char) (cs[27] ^ 0x69);
        cs[18] = (char) (cs[15] ^ 0xd);
        cs[17] = (char) (cs[6] ^ 0x11);
        cs[2] = (char) (cs[11] ^ 6);
        cs[25] = (char) (cs[27] ^ 0x21);
        cs[29] = (char) (cs[26] ^ 0x1a);
        cs[5] = (char) (cs[24] ^ 0x1a);
        throw new NullPointerException(new String(cs).intern().concat(missingId));
    }
}
