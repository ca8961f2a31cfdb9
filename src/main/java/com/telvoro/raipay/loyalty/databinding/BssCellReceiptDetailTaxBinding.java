/*
 * Binds one tax row of a receipt detail, a LinearLayout root holding four TextView columns.
 * inflate defers to bind, which resolves the columns in a fixed order and returns an instance only
 * when all four exist. Otherwise it throws a NullPointerException carrying the resource name of
 * the first missing column.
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

public final class BssCellReceiptDetailTaxBinding implements RootViewHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bssReceiptTaxColumn1;

    @NonNull
    public final TextView bssReceiptTaxColumn2;

    /**
     * Bound to the id bss_receipt_tax_column2_1. The field name drops the underscore, so search
     * for that id, not the field name, when editing the layout.
     */
    @NonNull
    public final TextView bssReceiptTaxColumn21;

    @NonNull
    public final TextView bssReceiptTaxColumn3;

    /**
     * Private. Only bind creates instances, after every column has been found.
     */
    private BssCellReceiptDetailTaxBinding(@NonNull LinearLayout rootView,
            @NonNull TextView bssReceiptTaxColumn1, @NonNull TextView bssReceiptTaxColumn2,
            @NonNull TextView bssReceiptTaxColumn21, @NonNull TextView bssReceiptTaxColumn3) {
        this.rootView = rootView;
        this.bssReceiptTaxColumn1 = bssReceiptTaxColumn1;
        this.bssReceiptTaxColumn2 = bssReceiptTaxColumn2;
        this.bssReceiptTaxColumn21 = bssReceiptTaxColumn21;
        this.bssReceiptTaxColumn3 = bssReceiptTaxColumn3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BssCellReceiptDetailTaxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BssCellReceiptDetailTaxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout parameters without attaching, since attachToRoot is false. A
        // true attachToParent then adds the view by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.bss_cell_receipt_detail_tax, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BssCellReceiptDetailTaxBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the most recent lookup's id, so a break leaves it naming the failed
        // column. With column1 and column2 present but column2_1 absent, the thrown message ends
        // with the name of bss_receipt_tax_column2_1.
        missingId: {
            id = R.id.bss_receipt_tax_column1;
            TextView bssReceiptTaxColumn1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssReceiptTaxColumn1 == null) {
                break missingId;
            }

            id = R.id.bss_receipt_tax_column2;
            TextView bssReceiptTaxColumn2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssReceiptTaxColumn2 == null) {
                break missingId;
            }

            // Checked between column2 and column3, matching the constructor's parameter order.
            id = R.id.bss_receipt_tax_column2_1;
            TextView bssReceiptTaxColumn21 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssReceiptTaxColumn21 == null) {
                break missingId;
            }

            id = R.id.bss_receipt_tax_column3;
            TextView bssReceiptTaxColumn3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssReceiptTaxColumn3 == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. Casting the root to LinearLayout
            // throws ClassCastException if the layout's root is another type.
            return new BssCellReceiptDetailTaxBinding((LinearLayout) rootView,
                    bssReceiptTaxColumn1, bssReceiptTaxColumn2, bssReceiptTaxColumn21,
                    bssReceiptTaxColumn3);
        }
        // Executed only via break. The resource name of the failing id is appended to a fixed
        // message built in cs.
        String missingId = rootView.getResources().getResourceName(id);
        char[] cs = new char[31];
        cs[0] = (char) (0xffffdfe1 ^ 0xffffdfac);
        cs[30] = (char) (cs[0] ^ 0x6d);
        cs[21] = (char) (cs[0] ^ 0x6d);
        cs[17] = (char) (cs[0] ^ 0x3b);
        cs[1] = (char) (cs[21] ^ 0x49);
        cs[13] = (char) (cs[1] ^ 0x1b);
        cs[28] = (char) (cs[13] ^ 0x36);
        cs[23] = (char) (cs[17] ^ 0x1f);
        cs[29] = (char) (cs[13] ^ 0x48);
        cs[3] = (char) (cs[13] ^ 1);
        cs[9] = (char) (cs[0] ^ 0x28);
        cs[6] = (char) (cs[28] ^ 0x23);
        cs[7] = (char) (cs[13] ^ 0x52);
        cs[18] = (char) (cs[21] ^ 0x49);
        cs[8] = (char) (cs[3] ^ 1);
        cs[19] = (char) (cs[23] ^ 0xc);
        cs[20] = (char) (cs[0] ^ 0x3a);
        cs[12] = (char) (cs[1] ^ 0);
        cs[26] = (char) (cs[21] ^ 0);
        cs[24] = (char) (cs[8] ^ 6);
        cs[4] = (char) (cs[26] ^ 0x49);
        cs[11] = (char) (cs[20] ^ 2);
        cs[27] = (char) (cs[24] ^ 0x3d);
        cs[5] = (char) (cs[23] ^ 7);
        cs[16] = (char) (cs[8] ^ 0x52);
        cs[15] = (char) (cs[17] ^ 0x12);
        cs[2] = (char) (cs[21] ^ 0x53);
        cs[14] = (char) (cs[15] ^ 1);
        cs[10] = (char) (cs[3] ^ 2);
        cs[22] = (char) (cs[3] ^ 4);
        cs[25] = (char) (cs[22] ^ 0x1f);
        throw new NullPointerException(new String(cs).intern().concat(missingId));
    }
}
