/*
 * Binds the receipt detail loading layout, whose root LinearLayout is itself the only view
 * exposed. There is no child lookup: bind rejects a null root, casts it, and stores the same
 * object in both fields. inflate ends in bind, as in the other bindings.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;

public final class BssCellReceiptDetailLoadingBinding implements RootViewHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bssCellReceiptDetailLoadingContainer;

    /**
     * Both arguments are the same LinearLayout when called from bind.
     */
    private BssCellReceiptDetailLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bssCellReceiptDetailLoadingContainer) {
        this.rootView = rootView;
        this.bssCellReceiptDetailLoadingContainer = bssCellReceiptDetailLoadingContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BssCellReceiptDetailLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BssCellReceiptDetailLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bss_cell_receipt_detail_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BssCellReceiptDetailLoadingBinding bind(@NonNull View rootView) {
        // Explicit null check despite the annotation. The message here carries no resource name,
        // because there is no view to ask for resources.
        if (rootView == null) {
            char[] cs = new char[8];
            cs[7] = (char) (0xfffff308 ^ 0xfffff37f);
            cs[3] = (char) (cs[7] ^ 3);
            cs[5] = (char) (cs[3] ^ 0x1d);
            cs[2] = (char) (cs[7] ^ 0x18);
            cs[6] = (char) (cs[5] ^ 0xc);
            cs[0] = (char) (cs[5] ^ 0x1b);
            cs[4] = (char) (cs[2] ^ 0x39);
            cs[1] = (char) (cs[2] ^ 0);
            throw new NullPointerException(new String(cs).intern());
        }

        // A root of any type other than LinearLayout fails here with ClassCastException, before
        // either field is set.
        LinearLayout rootView_ = (LinearLayout) rootView;

        LinearLayout bssCellReceiptDetailLoadingContainer = (LinearLayout) rootView;

        return new BssCellReceiptDetailLoadingBinding(rootView_, bssCellReceiptDetailLoadingContainer);
    }
}
