/*
 * Binds one product row of a receipt detail: a LinearLayout root with TextViews for name, price
 * and warranty info, plus a warranty ImageView. Both inflate overloads end in bind. bind looks the
 * four children up in a fixed order and either builds an instance holding all of them or throws a
 * NullPointerException naming the first id it could not find. getRoot returns the root
 * LinearLayout.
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

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssCellReceiptDetailProductBinding implements RootViewHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bssReceiptProductName;

    @NonNull
    public final TextView bssReceiptProductPrice;

    @NonNull
    public final ImageView bssReceiptProductWarrantyIcon;

    @NonNull
    public final TextView bssReceiptProductWarrantyInfo;

    /**
     * Private. bind passes only views it has already found, so every field is non-null after
     * construction.
     */
    private BssCellReceiptDetailProductBinding(@NonNull LinearLayout rootView,
            @NonNull TextView bssReceiptProductName, @NonNull TextView bssReceiptProductPrice,
            @NonNull ImageView bssReceiptProductWarrantyIcon,
            @NonNull TextView bssReceiptProductWarrantyInfo) {
        this.rootView = rootView;
        this.bssReceiptProductName = bssReceiptProductName;
        this.bssReceiptProductPrice = bssReceiptProductPrice;
        this.bssReceiptProductWarrantyIcon = bssReceiptProductWarrantyIcon;
        this.bssReceiptProductWarrantyInfo = bssReceiptProductWarrantyInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BssCellReceiptDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BssCellReceiptDetailProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent contributes only layout parameters. Attaching is a
        // separate step, and it requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.bss_cell_receipt_detail_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BssCellReceiptDetailProductBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out with id still set to that view's id and
        // skips the return, so the code after the block only ever sees an unresolved id.
        missingId: {
            id = R.id.bss_receipt_product_name;
            TextView bssReceiptProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssReceiptProductName == null) {
                break missingId;
            }

            id = R.id.bss_receipt_product_price;
            TextView bssReceiptProductPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssReceiptProductPrice == null) {
                break missingId;
            }

            // A missing warranty icon stops the search here, so the warranty info view is not
            // checked and id reports R.id.bss_receipt_product_warranty_icon.
            id = R.id.bss_receipt_product_warranty_icon;
            ImageView bssReceiptProductWarrantyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bssReceiptProductWarrantyIcon == null) {
                break missingId;
            }

            id = R.id.bss_receipt_product_warranty_info;
            TextView bssReceiptProductWarrantyInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssReceiptProductWarrantyInfo == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all children are found. A
            // different root type gives ClassCastException instead of the missing-id error.
            return new BssCellReceiptDetailProductBinding((LinearLayout) rootView,
                    bssReceiptProductName, bssReceiptProductPrice, bssReceiptProductWarrantyIcon,
                    bssReceiptProductWarrantyInfo);
        }
        // The resource name of the failing id, for example the package:id/entry form of
        // bss_receipt_product_price, is appended to a prefix assembled in cs and thrown as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        char[] cs = new char[31];
        cs[14] = (char) (0xfffff39f ^ 0xfffff3fa);
        cs[12] = (char) (cs[14] ^ 0xc);
        cs[17] = (char) (cs[12] ^ 0x1f);
        cs[20] = (char) (cs[12] ^ 0x1e);
        cs[2] = (char) (cs[12] ^ 0x1a);
        cs[26] = (char) (cs[2] ^ 0x53);
        cs[1] = (char) (cs[17] ^ 0x1f);
        cs[15] = (char) (cs[12] ^ 0xd);
        cs[11] = (char) (cs[2] ^ 6);
        cs[0] = (char) (cs[12] ^ 0x24);
        cs[28] = (char) (cs[2] ^ 0x37);
        cs[24] = (char) (cs[26] ^ 0x54);
        cs[30] = (char) (cs[2] ^ 0x53);
        cs[16] = (char) (cs[11] ^ 0x55);
        cs[4] = (char) (cs[15] ^ 0xd);
        cs[23] = (char) (cs[16] ^ 0x49);
        cs[7] = (char) (cs[12] ^ 0x49);
        cs[8] = (char) (cs[26] ^ 0x52);
        cs[5] = (char) (cs[7] ^ 0x4e);
        cs[9] = (char) (cs[15] ^ 1);
        cs[25] = (char) (cs[14] ^ 0xd);
        cs[3] = (char) (cs[26] ^ 0x53);
        cs[10] = (char) (cs[24] ^ 5);
        cs[18] = (char) (cs[14] ^ 0xc);
        cs[22] = (char) (cs[24] ^ 3);
        cs[6] = (char) (cs[25] ^ 0xf);
        cs[29] = (char) (cs[0] ^ 0x77);
        cs[27] = (char) (cs[2] ^ 0x3a);
        cs[19] = (char) (cs[3] ^ 0x16);
        cs[13] = (char) (cs[7] ^ 0x52);
        cs[21] = (char) (cs[6] ^ 0x47);
        throw new NullPointerException(new String(cs).intern().concat(missingId));
    }
}
