/*
 * Holds typed references to the store finder screen's views. inflate builds the layout and passes
 * its root to bind. bind looks up the swipe-refresh layout, the store list and the empty-state
 * label by id and returns them together with the root. It checks the three views in turn and stops
 * at the first one that is absent. The id variable still holds that view's id, so the thrown
 * NullPointerException names exactly that view.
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
import com.telvoro.raipay.loyalty.gui.common.BssSwipeRefreshLayout;
import com.telvoro.raipay.loyalty.gui.common.BssTextView;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssActivityStorefinderBinding implements RootViewHolder {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final BssSwipeRefreshLayout activityStorefinderSwipeRefresh;
    @NonNull
    public final RecyclerView cardDetailCardstorefinderList;
    @NonNull
    public final BssTextView emptyLabel;
    private BssActivityStorefinderBinding(@NonNull LinearLayout rootView, @NonNull BssSwipeRefreshLayout activityStorefinderSwipeRefresh, @NonNull RecyclerView cardDetailCardstorefinderList, @NonNull BssTextView emptyLabel) {
        this.rootView = rootView;
        this.activityStorefinderSwipeRefresh = activityStorefinderSwipeRefresh;
        this.cardDetailCardstorefinderList = cardDetailCardstorefinderList;
        this.emptyLabel = emptyLabel;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static BssActivityStorefinderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout parameters apply and nothing is attached.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static BssActivityStorefinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent; when
        // attaching, the view is added separately below. parent must then be non-null, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.bss_activity_storefinder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static BssActivityStorefinderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup breaks out of this labelled block on a null result, skipping construction
        // and jumping to the error path with id set to the missing view's id.
        missingId: {
            id = R.id.activity_storefinder_swipe_refresh;
            BssSwipeRefreshLayout activityStorefinderSwipeRefresh = (BssSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (activityStorefinderSwipeRefresh == null) {
                break missingId;
            }
            id = R.id.card_detail_cardstorefinder_list;
            RecyclerView cardDetailCardstorefinderList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (cardDetailCardstorefinderList == null) {
                break missingId;
            }
            id = R.id.emptyLabel;
            BssTextView emptyLabel = (BssTextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyLabel == null) {
                break missingId;
            }
            // Reached only when all three views were found; the cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new BssActivityStorefinderBinding((LinearLayout) rootView, activityStorefinderSwipeRefresh, cardDetailCardstorefinderList, emptyLabel);
        }
        // Turns the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        char[] chars = new char[31];
        // Builds a fixed 31-character message prefix; every entry after this one is an XOR of an
        // entry set earlier, so these assignments must keep their order.
        chars[21] = (char) (0xffffd8eb ^ 0xffffd8cb);
        chars[6] = (char) (chars[21] ^ 0x47);
        chars[17] = (char) (chars[21] ^ 0x56);
        chars[13] = (char) (chars[17] ^ 4);
        chars[7] = (char) (chars[6] ^ 0x47);
        chars[22] = (char) (chars[6] ^ 0x10);
        chars[29] = (char) (chars[22] ^ 0x4d);
        chars[3] = (char) (chars[21] ^ 0x53);
        chars[14] = (char) (chars[29] ^ 0x5f);
        chars[20] = (char) (chars[29] ^ 0x4d);
        chars[26] = (char) (chars[29] ^ 0x1a);
        chars[15] = (char) (chars[29] ^ 0x5e);
        chars[27] = (char) (chars[20] ^ 0x3e);
        chars[28] = (char) (chars[7] ^ 0x64);
        chars[24] = (char) (chars[13] ^ 6);
        chars[19] = (char) (chars[13] ^ 0x17);
        chars[25] = (char) (chars[17] ^ 0x1e);
        chars[10] = (char) (chars[21] ^ 0x51);
        chars[9] = (char) (chars[21] ^ 0x45);
        chars[4] = (char) (chars[27] ^ 0x20);
        chars[30] = (char) (chars[3] ^ 0x53);
        chars[0] = (char) (chars[14] ^ 0x28);
        chars[11] = (char) (chars[13] ^ 7);
        chars[16] = (char) (chars[24] ^ 0x54);
        chars[2] = (char) (chars[13] ^ 1);
        chars[23] = (char) (chars[19] ^ 0xc);
        chars[8] = (char) (chars[0] ^ 0x3f);
        chars[1] = (char) (chars[7] ^ 0x49);
        chars[12] = (char) (chars[1] ^ 0);
        chars[5] = (char) (chars[1] ^ 7);
        chars[18] = (char) (chars[22] ^ 0x1e);
        // The prefix joined with the missing view's resource name becomes the exception message,
        // so bind never returns null.
        throw new NullPointerException(new String(chars).intern().concat(missingId));
    }
}
