/*
 * Binds a settings info row: a ConstraintLayout root holding description and title texts, an image
 * and a plain View child. bind looks up the four children in a fixed order (description, image,
 * title, bssView), nesting each lookup inside the previous success. It builds the holder only when
 * all four are found. bssCellSettingsLayout receives the root itself rather than a looked-up
 * child. The first missing child stops the search, and its resource name ends the message of the
 * thrown NullPointerException.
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

public final class BssCellSettingsInfoBinding implements RootViewHolder {
    private final ConstraintLayout rootView;
    public final TextView bssCellSettingsDescription;
    public final AppCompatImageView bssCellSettingsImage;
    public final ConstraintLayout bssCellSettingsLayout;
    public final TextView bssCellSettingsTitle;
    /**
     * Typed as a plain View, so bind applies no cast to it.
     */
    public final View bssView;

    private BssCellSettingsInfoBinding(final ConstraintLayout rootView, final TextView bssCellSettingsDescription,
                                       final AppCompatImageView bssCellSettingsImage, final ConstraintLayout bssCellSettingsLayout, final TextView bssCellSettingsTitle,
                                       final View bssView) {
        this.rootView = rootView;
        this.bssCellSettingsDescription = bssCellSettingsDescription;
        this.bssCellSettingsImage = bssCellSettingsImage;
        this.bssCellSettingsLayout = bssCellSettingsLayout;
        this.bssCellSettingsTitle = bssCellSettingsTitle;
        this.bssView = bssView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BssCellSettingsInfoBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BssCellSettingsInfoBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Attach stays false, so the parent only supplies layout params. The addView below handles
        // attaching and needs a non-null parent when attachToParent is true.
        final var root = inflater.inflate(R.layout.bss_cell_settings_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BssCellSettingsInfoBinding bind(final View rootView) {
        // id is reassigned before each lookup so that, on failure, it names the child that was not
        // found.
        int id = R.id.bss_cell_settings_description;
        TextView bssCellSettingsDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (bssCellSettingsDescription != null) {
            id = R.id.bss_cell_settings_image;
            AppCompatImageView bssCellSettingsImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (bssCellSettingsImage != null) {
                // The root cast runs only after the description and the image have both been
                // found.
                ConstraintLayout root = (ConstraintLayout) rootView;
                id = R.id.bss_cell_settings_title;
                TextView bssCellSettingsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (bssCellSettingsTitle != null) {
                    id = R.id.bssView;
                    // No cast here, so a view of any type with this id satisfies the lookup.
                    View bssView = ViewBindings.findChildViewById(rootView, id);
                    if (bssView != null) {
                        // root fills both the rootView and the bssCellSettingsLayout parameters.
                        return new BssCellSettingsInfoBinding(root, bssCellSettingsDescription, bssCellSettingsImage,
                                root, bssCellSettingsTitle, bssView);
                    }
                }
            }
        }
        // For example, if description, image and title are found but bssView is missing, id is
        // left at R.id.bssView, so the message ends with that entry's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        // error message prefix, assembled at runtime
        char[] chars = new char[31];
        // The message prefix comes from an XOR chain seeded by this constant pair. Each later
        // statement reads a slot filled above it, so reordering would read a zero slot.
        chars[23] = (char) (0xffffd764 ^ 0xffffd70d);
        chars[10] = (char) (chars[23] ^ 0x18);
        chars[6] = (char) (chars[10] ^ 0x16);
        chars[8] = (char) (chars[10] ^ 3);
        chars[30] = (char) (chars[10] ^ 0x51);
        chars[22] = (char) (chars[8] ^ 5);
        chars[27] = (char) (chars[30] ^ 0x69);
        chars[26] = (char) (chars[8] ^ 0x52);
        chars[15] = (char) (chars[27] ^ 0x2d);
        chars[14] = (char) (chars[8] ^ 0x17);
        chars[9] = (char) (chars[15] ^ 1);
        chars[24] = (char) (chars[9] ^ 0x11);
        chars[17] = (char) (chars[9] ^ 0x13);
        chars[1] = (char) (chars[27] ^ 0x20);
        chars[5] = (char) (chars[22] ^ 0x19);
        chars[13] = (char) (chars[10] ^ 3);
        chars[21] = (char) (chars[27] ^ 0x69);
        chars[0] = (char) (chars[26] ^ 0x6d);
        chars[12] = (char) (chars[15] ^ 0xd);
        chars[18] = (char) (chars[13] ^ 0x1b);
        chars[25] = (char) (chars[17] ^ 0x1e);
        chars[28] = (char) (chars[27] ^ 0xd);
        chars[7] = (char) (chars[1] ^ 0x49);
        chars[3] = (char) (chars[0] ^ 0x3e);
        chars[4] = (char) (chars[22] ^ 0x1e);
        chars[11] = (char) (chars[24] ^ 1);
        chars[29] = (char) (chars[17] ^ 0x4c);
        chars[19] = (char) (chars[9] ^ 0);
        chars[16] = (char) (chars[28] ^ 0x64);
        chars[20] = (char) (chars[9] ^ 0x12);
        chars[2] = (char) (chars[4] ^ 0x1a);
        // The prefix is followed by the package:type/entry name of the child that failed.
        String message = new String(chars).intern().concat(resourceName);
        throw new NullPointerException(message);
    }
}
