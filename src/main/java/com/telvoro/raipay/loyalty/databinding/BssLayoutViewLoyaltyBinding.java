/*
 * Wraps an inflated loyalty view layout that holds a RecyclerView for cards, a nested included
 * section bound through its own binding class, and an inner LinearLayout. Both inflate overloads
 * funnel into bind, which resolves the children in a fixed order and only then constructs the
 * instance. A missing id ends the lookup and produces a NullPointerException made of a fixed
 * prefix plus that id's resource name.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssLayoutViewLoyaltyBinding implements RootViewHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView bssCardsView;

    @NonNull
    public final BssLayoutSectionLoyaltyCardAddBinding bssEmptyState;

    @NonNull
    public final LinearLayout bssLayoutViewLoyaltyLayout;

    private BssLayoutViewLoyaltyBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView bssCardsView,
            @NonNull BssLayoutSectionLoyaltyCardAddBinding bssEmptyState,
            @NonNull LinearLayout bssLayoutViewLoyaltyLayout) {
        this.rootView = rootView;
        this.bssCardsView = bssCardsView;
        this.bssEmptyState = bssEmptyState;
        this.bssLayoutViewLoyaltyLayout = bssLayoutViewLoyaltyLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BssLayoutViewLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BssLayoutViewLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation; attaching, when requested, is done
        // by addView below, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.bss_layout_view_loyalty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BssLayoutViewLoyaltyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order (cards list, empty state, inner layout) decides which id the
            // exception names when more than one is absent.
            id = R.id.bss_cards_view;
            RecyclerView bssCardsView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (bssCardsView == null) {
                break missingId;
            }

            id = R.id.bss_empty_state;
            // The empty state is fetched as a plain View because it is an included layout; its
            // children are resolved by wrapping it in its own binding on the next line.
            View bssEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (bssEmptyState == null) {
                break missingId;
            }
            // This nested bind runs before the inner layout lookup, so any exception it raises
            // leaves this method directly and never reaches the missingId path below.
            BssLayoutSectionLoyaltyCardAddBinding binding_bssEmptyState = BssLayoutSectionLoyaltyCardAddBinding.bind(bssEmptyState);

            id = R.id.bss_layout_view_loyalty_layout;
            LinearLayout bssLayoutViewLoyaltyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bssLayoutViewLoyaltyLayout == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a LinearLayout, otherwise
            // ClassCastException is thrown here.
            return new BssLayoutViewLoyaltyBinding((LinearLayout) rootView, bssCardsView,
                    binding_bssEmptyState, bssLayoutViewLoyaltyLayout);
        }
        // Reached only after a break, with id still holding the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        char[] m = new char[31];
        // The first entry is the XOR of two int constants cut to 16 bits by the char cast; every
        // other entry is derived from one assigned earlier, so the order of these assignments
        // matters.
        m[26] = (char) (0xffffedeb ^ 0xffffedcb);
        m[18] = (char) (m[26] ^ 73);
        m[20] = (char) (m[18] ^ 30);
        m[21] = (char) (m[20] ^ 87);
        m[11] = (char) (m[20] ^ 2);
        m[1] = (char) (m[11] ^ 28);
        m[13] = (char) (m[21] ^ 82);
        m[5] = (char) (m[1] ^ 7);
        m[29] = (char) (m[1] ^ 83);
        m[2] = (char) (m[5] ^ 29);
        m[7] = (char) (m[13] ^ 82);
        m[9] = (char) (m[18] ^ 12);
        m[4] = (char) (m[5] ^ 7);
        m[17] = (char) (m[11] ^ 3);
        m[14] = (char) (m[7] ^ 69);
        m[8] = (char) (m[2] ^ 1);
        m[22] = (char) (m[2] ^ 4);
        m[16] = (char) (m[21] ^ 0);
        m[19] = (char) (m[29] ^ 95);
        m[27] = (char) (m[22] ^ 62);
        m[6] = (char) (m[29] ^ 93);
        m[0] = (char) (m[21] ^ 109);
        m[30] = (char) (m[26] ^ 0);
        m[12] = (char) (m[5] ^ 7);
        m[15] = (char) (m[29] ^ 94);
        m[28] = (char) (m[11] ^ 49);
        m[25] = (char) (m[12] ^ 1);
        m[10] = (char) (m[29] ^ 75);
        m[24] = (char) (m[29] ^ 78);
        m[3] = (char) (m[9] ^ 22);
        m[23] = (char) (m[20] ^ 30);
        // The text is interned and the missing resource name is appended to it.
        throw new NullPointerException(new String(m).intern().concat(missingId));
    }
}
