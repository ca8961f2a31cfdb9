/*
 * Wraps an inflated top message layout with a ConstraintLayout root that holds a text container, a
 * title, a message TextView and an image. Both inflate overloads lead to bind, which looks up four
 * children by id in a fixed order, reuses the root as a fifth field, and then constructs the
 * binding. A missing child stops bind with a NullPointerException carrying a fixed prefix and that
 * child's resource name.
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

/**
 * getRoot returns a ConstraintLayout here, so the layout's top view must be one for bind to
 * succeed.
 */
public final class BssTpmwLayoutTopMessageBinding implements RootViewHolder {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout textContainer;

    @NonNull
    public final TextView topMessage;

    @NonNull
    public final ImageView topMessageImage;

    @NonNull
    public final ConstraintLayout topMessageRoot;

    @NonNull
    public final TextView topMessageTitle;

    private BssTpmwLayoutTopMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout textContainer, @NonNull TextView topMessage,
            @NonNull ImageView topMessageImage, @NonNull ConstraintLayout topMessageRoot,
            @NonNull TextView topMessageTitle) {
        this.rootView = rootView;
        this.textContainer = textContainer;
        this.topMessage = topMessage;
        this.topMessageImage = topMessageImage;
        this.topMessageRoot = topMessageRoot;
        this.topMessageTitle = topMessageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BssTpmwLayoutTopMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BssTpmwLayoutTopMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent only for layout params; attaching, if asked for, happens through
        // addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.bss_tpmw_layout_top_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BssTpmwLayoutTopMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run as text container, message, image, then title, so this order decides
            // which id is reported when several are missing.
            id = R.id.textContainer;
            LinearLayout textContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (textContainer == null) {
                break missingId;
            }

            id = R.id.topMessage;
            TextView topMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (topMessage == null) {
                break missingId;
            }

            id = R.id.topMessageImage;
            ImageView topMessageImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topMessageImage == null) {
                break missingId;
            }

            // The root is reused as the topMessageRoot field rather than looked up, so it cannot
            // trigger the missingId path; this cast sits between lookups, so a root of the wrong
            // type fails with ClassCastException only after the first three lookups succeed.
            ConstraintLayout topMessageRoot = (ConstraintLayout) rootView;

            id = R.id.topMessageTitle;
            TextView topMessageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (topMessageTitle == null) {
                break missingId;
            }

            // The root is cast again for the rootView field, and it is the same object as
            // topMessageRoot.
            return new BssTpmwLayoutTopMessageBinding((ConstraintLayout) rootView, textContainer,
                    topMessage, topMessageImage, topMessageRoot, topMessageTitle);
        }
        // Runs only after a break, when id still holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        char[] m = new char[31];
        // The first entry is an XOR of two int constants reduced to 16 bits by the char cast; the
        // rest are chained from earlier entries, so their order must be kept.
        m[10] = (char) (0xffffa5a9 ^ 0xffffa5d8);
        m[7] = (char) (m[10] ^ 81);
        m[28] = (char) (m[7] ^ 100);
        m[27] = (char) (m[10] ^ 56);
        m[11] = (char) (m[28] ^ 49);
        m[25] = (char) (m[11] ^ 29);
        m[12] = (char) (m[27] ^ 32);
        m[29] = (char) (m[25] ^ 82);
        m[4] = (char) (m[29] ^ 83);
        m[13] = (char) (m[12] ^ 27);
        m[5] = (char) (m[4] ^ 7);
        m[26] = (char) (m[13] ^ 82);
        m[15] = (char) (m[10] ^ 21);
        m[17] = (char) (m[25] ^ 30);
        m[6] = (char) (m[17] ^ 17);
        m[18] = (char) (m[27] ^ 32);
        m[2] = (char) (m[13] ^ 1);
        m[20] = (char) (m[13] ^ 5);
        m[3] = (char) (m[7] ^ 83);
        m[14] = (char) (m[15] ^ 1);
        m[30] = (char) (m[4] ^ 73);
        m[23] = (char) (m[3] ^ 26);
        m[16] = (char) (m[25] ^ 72);
        m[8] = (char) (m[23] ^ 27);
        m[24] = (char) (m[29] ^ 78);
        m[21] = (char) (m[20] ^ 87);
        m[19] = (char) (m[2] ^ 22);
        m[9] = (char) (m[17] ^ 19);
        m[22] = (char) (m[14] ^ 18);
        m[0] = (char) (m[4] ^ 36);
        m[1] = (char) (m[20] ^ 30);
        // The exception message is the interned prefix followed by the missing view's resource
        // name.
        throw new NullPointerException(new String(m).intern().concat(missingId));
    }
}
