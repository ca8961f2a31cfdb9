/*
 * Binds the views of the bss_activity_hofer_choose_create_type layout to typed final fields
 * through an inflate-then-bind path. The inflate overloads inflate the layout and pass its root to
 * bind, which looks up five children in order, takes the root LinearLayout by cast, and hands them
 * to the private constructor. If a lookup returns null, bind builds a 31-character message prefix
 * inline and throws a NullPointerException naming the missing id.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssActivityHoferChooseCreateTypeBinding implements RootViewHolder {
    private final LinearLayout rootView;

    public final CardView bssActivityHoferChooseCreateTypeCvImg;

    public final ImageView bssActivityHoferChooseCreateTypeImg;

    public final Button bssActivityHoferChooseCreateTypePrimary;

    public final Button bssActivityHoferChooseCreateTypeSecondary;

    public final TextView bssTextview;

    /**
     * Called only from bind after all five lookups have returned non-null views.
     */
    private BssActivityHoferChooseCreateTypeBinding(LinearLayout rootView,
            CardView bssActivityHoferChooseCreateTypeCvImg,
            ImageView bssActivityHoferChooseCreateTypeImg,
            Button bssActivityHoferChooseCreateTypePrimary,
            Button bssActivityHoferChooseCreateTypeSecondary, TextView bssTextview) {
        this.rootView = rootView;
        this.bssActivityHoferChooseCreateTypeCvImg = bssActivityHoferChooseCreateTypeCvImg;
        this.bssActivityHoferChooseCreateTypeImg = bssActivityHoferChooseCreateTypeImg;
        this.bssActivityHoferChooseCreateTypePrimary = bssActivityHoferChooseCreateTypePrimary;
        this.bssActivityHoferChooseCreateTypeSecondary = bssActivityHoferChooseCreateTypeSecondary;
        this.bssTextview = bssTextview;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BssActivityHoferChooseCreateTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BssActivityHoferChooseCreateTypeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the call returns the inflated root itself. When attachToParent
        // is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.bss_activity_hofer_choose_create_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its id before searching, so a break leaves id on the child that was
     * missing. For example, if the secondary button is absent, the first three lookups pass and
     * the error names bss_activity_hofer_choose_create_type_secondary.
     */
    public static BssActivityHoferChooseCreateTypeBinding bind(View rootView) {
        // Each lookup records its id so that a missing child can be reported by resource name.
        int id;
        missingId: {
            id = R.id.bss_activity_hofer_choose_create_type_cv_img;
            CardView bssActivityHoferChooseCreateTypeCvImg = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityHoferChooseCreateTypeCvImg == null) {
                break missingId;
            }

            id = R.id.bss_activity_hofer_choose_create_type_img;
            ImageView bssActivityHoferChooseCreateTypeImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityHoferChooseCreateTypeImg == null) {
                break missingId;
            }

            id = R.id.bss_activity_hofer_choose_create_type_primary;
            Button bssActivityHoferChooseCreateTypePrimary = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityHoferChooseCreateTypePrimary == null) {
                break missingId;
            }

            id = R.id.bss_activity_hofer_choose_create_type_secondary;
            Button bssActivityHoferChooseCreateTypeSecondary = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityHoferChooseCreateTypeSecondary == null) {
                break missingId;
            }

            id = R.id.bssTextview;
            TextView bssTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssTextview == null) {
                break missingId;
            }

            // Cast from rootView, not looked up, so the missing-view path never reports it; a root
            // of another type fails here with ClassCastException.
            LinearLayout bssActivityHoferChooseCreateTypeRootLayout = (LinearLayout) rootView;

            return new BssActivityHoferChooseCreateTypeBinding(bssActivityHoferChooseCreateTypeRootLayout, bssActivityHoferChooseCreateTypeCvImg, bssActivityHoferChooseCreateTypeImg, bssActivityHoferChooseCreateTypePrimary, bssActivityHoferChooseCreateTypeSecondary, bssTextview);
        }
        // Reached only through a break; getResourceName gives the package:type/entry form of the
        // failing id.
        String missingId = rootView.getResources().getResourceName(id);
        char[] chars = new char[31];
        // The prefix is built inline here rather than by a helper. Slot 25 comes from XORing two
        // constants and narrowing to char, and each other slot is an already-set slot XORed with a
        // small constant. All 31 slots are written exactly once, each from one written earlier, so
        // the order of these statements matters.
        chars[25] = (char) (0xffff93ef ^ 0xffff9387);
        chars[16] = (char) (chars[25] ^ 72);
        chars[8] = (char) (chars[25] ^ 26);
        chars[3] = (char) (chars[8] ^ 1);
        chars[21] = (char) (chars[16] ^ 0);
        chars[23] = (char) (chars[16] ^ 73);
        chars[6] = (char) (chars[21] ^ 71);
        chars[4] = (char) (chars[8] ^ 27);
        chars[20] = (char) (chars[3] ^ 4);
        chars[11] = (char) (chars[8] ^ 7);
        chars[7] = (char) (chars[21] ^ 0);
        chars[15] = (char) (chars[4] ^ 13);
        chars[27] = (char) (chars[23] ^ 32);
        chars[13] = (char) (chars[25] ^ 26);
        chars[1] = (char) (chars[7] ^ 73);
        chars[19] = (char) (chars[4] ^ 12);
        chars[10] = (char) (chars[16] ^ 81);
        chars[12] = (char) (chars[4] ^ 0);
        chars[17] = (char) (chars[23] ^ 31);
        chars[29] = (char) (chars[4] ^ 83);
        chars[9] = (char) (chars[12] ^ 12);
        chars[28] = (char) (chars[10] ^ 53);
        chars[0] = (char) (chars[4] ^ 36);
        chars[14] = (char) (chars[10] ^ 20);
        chars[30] = (char) (chars[20] ^ 87);
        chars[18] = (char) (chars[27] ^ 32);
        chars[2] = (char) (chars[18] ^ 26);
        chars[5] = (char) (chars[10] ^ 31);
        chars[26] = (char) (chars[27] ^ 105);
        chars[22] = (char) (chars[4] ^ 30);
        chars[24] = (char) (chars[6] ^ 19);
        // intern returns the canonical copy of the prefix before the resource name is concatenated
        // onto it to form the message.
        throw new NullPointerException(new String(chars).intern().concat(missingId));
    }
}
