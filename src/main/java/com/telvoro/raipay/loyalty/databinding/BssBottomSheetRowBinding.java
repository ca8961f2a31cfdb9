/*
 * Gives typed access to one bottom-sheet row: an image and a name label under a LinearLayout root.
 * inflate creates the row layout and bind looks up both views by id. bind returns a binding only
 * when both are present. Otherwise it throws a NullPointerException naming the first view that is
 * missing, checking the image before the name.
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

public final class BssBottomSheetRowBinding implements RootViewHolder {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView bssBottomsheetRowImage;
    @NonNull
    public final TextView bssBottomsheetRowName;
    private BssBottomSheetRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView bssBottomsheetRowImage, @NonNull TextView bssBottomsheetRowName) {
        this.rootView = rootView;
        this.bssBottomsheetRowImage = bssBottomsheetRowImage;
        this.bssBottomsheetRowName = bssBottomsheetRowName;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static BssBottomSheetRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is unattached and gets no parent layout parameters.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static BssBottomSheetRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the row's own root; attaching is done separately below, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.bss_bottom_sheet_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static BssBottomSheetRowBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out here with id still holding that view's id; if the image is
        // missing, the name label is never looked up.
        missingId: {
            id = R.id.bss_bottomsheet_row_image;
            ImageView bssBottomsheetRowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bssBottomsheetRowImage == null) {
                break missingId;
            }
            id = R.id.bss_bottomsheet_row_name;
            TextView bssBottomsheetRowName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssBottomsheetRowName == null) {
                break missingId;
            }
            // Reached only when both views exist; the cast throws ClassCastException if the row's
            // root is not a LinearLayout.
            return new BssBottomSheetRowBinding((LinearLayout) rootView, bssBottomsheetRowImage, bssBottomsheetRowName);
        }
        // Resolves the missing view's id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        char[] chars = new char[31];
        // Starts a fixed 31-character message prefix; each later entry is an XOR of one already
        // set, so these lines depend on their order.
        chars[18] = (char) (0x2340 ^ 0x2329);
        chars[0] = (char) (chars[18] ^ 0x24);
        chars[25] = (char) (chars[18] ^ 1);
        chars[5] = (char) (chars[0] ^ 0x23);
        chars[26] = (char) (chars[25] ^ 0x48);
        chars[24] = (char) (chars[18] ^ 0x1d);
        chars[1] = (char) (chars[0] ^ 0x24);
        chars[30] = (char) (chars[25] ^ 0x48);
        chars[9] = (char) (chars[5] ^ 0xb);
        chars[21] = (char) (chars[0] ^ 0x6d);
        chars[11] = (char) (chars[9] ^ 0x10);
        chars[10] = (char) (chars[21] ^ 0x51);
        chars[28] = (char) (chars[24] ^ 0x30);
        chars[6] = (char) (chars[11] ^ 0x12);
        chars[16] = (char) (chars[1] ^ 0x49);
        chars[20] = (char) (chars[18] ^ 0x1e);
        chars[14] = (char) (chars[28] ^ 0x21);
        chars[2] = (char) (chars[9] ^ 0x16);
        chars[4] = (char) (chars[18] ^ 0);
        chars[17] = (char) (chars[25] ^ 0x1e);
        chars[23] = (char) (chars[11] ^ 0x1c);
        chars[12] = (char) (chars[25] ^ 1);
        chars[27] = (char) (chars[6] ^ 0x2e);
        chars[8] = (char) (chars[1] ^ 0x1b);
        chars[3] = (char) (chars[26] ^ 0x53);
        chars[13] = (char) (chars[9] ^ 0x17);
        chars[15] = (char) (chars[27] ^ 0x2d);
        chars[19] = (char) (chars[17] ^ 0x13);
        chars[29] = (char) (chars[24] ^ 0x4e);
        chars[7] = (char) (chars[30] ^ 0);
        chars[22] = (char) (chars[19] ^ 0x12);
        // Appends the resource name and throws, so a row layout without either view fails at bind
        // time rather than returning a partial binding.
        throw new NullPointerException(new String(chars).intern().concat(missingId));
    }
}
