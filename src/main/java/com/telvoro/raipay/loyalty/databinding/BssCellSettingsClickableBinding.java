/*
 * Binds a clickable settings row laid out in a ConstraintLayout and exposes an image, a title and
 * a layout field. bind looks up the image and then the title, and builds the holder only when both
 * are present. bssCellSettingsLayout is never looked up, because bind passes the root itself for
 * it, so it and getRoot return the same view. A missing child ends in a NullPointerException whose
 * message ends with that child's resource name.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

public final class BssCellSettingsClickableBinding implements RootViewHolder {
    private final ConstraintLayout rootView;
    public final AppCompatImageView bssCellSettingsImage;
    /**
     * Same object as rootView, since bind passes the root into both slots.
     */
    public final ConstraintLayout bssCellSettingsLayout;
    public final TextView bssCellSettingsTitle;

    private BssCellSettingsClickableBinding(final ConstraintLayout rootView,
                                            final AppCompatImageView bssCellSettingsImage, final ConstraintLayout bssCellSettingsLayout, final TextView bssCellSettingsTitle) {
        this.rootView = rootView;
        this.bssCellSettingsImage = bssCellSettingsImage;
        this.bssCellSettingsLayout = bssCellSettingsLayout;
        this.bssCellSettingsTitle = bssCellSettingsTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BssCellSettingsClickableBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BssCellSettingsClickableBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Attach stays false here. The manual addView below runs only when attachToParent is true
        // and then needs a non-null parent.
        final var root = inflater.inflate(R.layout.bss_cell_settings_clickable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BssCellSettingsClickableBinding bind(final View rootView) {
        int id = R.id.bss_cell_settings_image;
        // The image is checked first. If it is missing, the title is never looked up and the error
        // names the image id.
        AppCompatImageView bssCellSettingsImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (bssCellSettingsImage != null) {
            // The cast runs only after the image is found, so a missing image reaches the null
            // error even when the root has the wrong type.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.bss_cell_settings_title;
            TextView bssCellSettingsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssCellSettingsTitle != null) {
                // root is passed twice, once as rootView and once as bssCellSettingsLayout.
                return new BssCellSettingsClickableBinding(root, bssCellSettingsImage, root, bssCellSettingsTitle);
            }
        }
        // For example, if the image is found but the title is missing, id is left at
        // R.id.bss_cell_settings_title, so the message ends with the title's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        // error message prefix, assembled at runtime
        char[] chars = new char[31];
        // XOR chain seeded by this constant pair. Each later slot reads one that is already
        // filled, so the assignment order has to stay as it is.
        chars[26] = (char) (0x638e ^ 0x63ae);
        chars[23] = (char) (chars[26] ^ 0x49);
        chars[29] = (char) (chars[23] ^ 0x53);
        chars[12] = (char) (chars[26] ^ 0x49);
        chars[14] = (char) (chars[26] ^ 0x45);
        chars[19] = (char) (chars[14] ^ 0);
        chars[16] = (char) (chars[12] ^ 0x49);
        chars[0] = (char) (chars[19] ^ 0x28);
        chars[28] = (char) (chars[29] ^ 0x7e);
        chars[7] = (char) (chars[28] ^ 0x64);
        chars[3] = (char) (chars[23] ^ 0x1a);
        chars[24] = (char) (chars[12] ^ 0x1d);
        chars[17] = (char) (chars[3] ^ 5);
        chars[10] = (char) (chars[23] ^ 0x18);
        chars[4] = (char) (chars[12] ^ 0);
        chars[18] = (char) (chars[17] ^ 0x1f);
        chars[9] = (char) (chars[29] ^ 0x5f);
        chars[21] = (char) (chars[3] ^ 0x53);
        chars[5] = (char) (chars[3] ^ 0x1d);
        chars[13] = (char) (chars[10] ^ 3);
        chars[30] = (char) (chars[19] ^ 0x45);
        chars[22] = (char) (chars[0] ^ 0x3a);
        chars[27] = (char) (chars[26] ^ 0x69);
        chars[25] = (char) (chars[29] ^ 0x52);
        chars[15] = (char) (chars[29] ^ 0x5e);
        chars[8] = (char) (chars[17] ^ 4);
        chars[2] = (char) (chars[17] ^ 5);
        chars[11] = (char) (chars[17] ^ 3);
        chars[1] = (char) (chars[23] ^ 0);
        chars[6] = (char) (chars[16] ^ 0x47);
        chars[20] = (char) (chars[30] ^ 0x57);
        // The prefix is followed directly by the full name returned by getResourceName, in
        // package:type/entry form.
        String message = new String(chars).intern().concat(resourceName);
        throw new NullPointerException(message);
    }
}
