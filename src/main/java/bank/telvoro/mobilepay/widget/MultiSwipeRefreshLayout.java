/*
 * Lets pull-to-refresh start only when none of a chosen set of child views can still scroll up,
 * instead of relying on a single scroll target. setSwipeableChildren resolves resource ids to
 * views once and stores them. canChildScrollUp, which SwipeRefreshLayout consults during a pull,
 * then walks that array. Until ids are registered the array is null, and a refresh may start from
 * any scroll position. The ids must be registered after the children are in the hierarchy, since
 * the lookup happens at call time.
 */
package bank.telvoro.mobilepay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MultiSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Holds views in the order of the ids given; it is replaced on each call with a non-null
     * array.
     */
    private View[] swipeableChildren;

    public MultiSwipeRefreshLayout(Context context) {
        super(context);
    }

    public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set the children that can trigger the swipe refresh when they are
     * not able to scroll further up.
     *
     * @param ids Resource IDs of any children views that can trigger the
     *            swipe. Null ids are ignored.
     * @throws IllegalArgumentException If any child views cannot be found.
     */
    public void setSwipeableChildren(final int... ids) {
        // Only a null array is skipped, which leaves any earlier children in place. An empty array
        // replaces them with none, so canChildScrollUp then always returns false.
        if (ids == null) {
            return;
        }

        swipeableChildren = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findViewById searches this layout and its descendants; a duplicate id simply stores
            // the same view twice.
            final View view = findViewById(ids[i]);
            if (view != null) {
                swipeableChildren[i] = view;
            } else {
                // Exception message, assembled at runtime
                char[] messageChars = new char[47];
                // The message is assembled from XOR'd constants, each slot built from one filled
                // earlier. It does not include the id that failed to resolve.
                messageChars[2] = (char) (0xffff903a ^ 0xffff904a);
                messageChars[44] = (char) (messageChars[2] ^ 5);
                messageChars[17] = (char) (messageChars[44] ^ 0x55);
                messageChars[38] = (char) (messageChars[17] ^ 0x53);
                messageChars[6] = (char) (messageChars[17] ^ 0x45);
                messageChars[41] = (char) (messageChars[6] ^ 4);
                messageChars[37] = (char) (messageChars[2] ^ 0x19);
                messageChars[16] = (char) (messageChars[41] ^ 0x12);
                messageChars[1] = (char) (messageChars[6] ^ 0x10);
                messageChars[0] = (char) (messageChars[2] ^ 0x23);
                messageChars[32] = (char) (messageChars[37] ^ 0);
                messageChars[4] = (char) (messageChars[2] ^ 0x1c);
                messageChars[10] = (char) (messageChars[17] ^ 0x49);
                messageChars[22] = (char) (messageChars[1] ^ 0x55);
                messageChars[7] = (char) (messageChars[44] ^ 0x11);
                messageChars[29] = (char) (messageChars[2] ^ 3);
                messageChars[20] = (char) (messageChars[38] ^ 0x16);
                messageChars[12] = (char) (messageChars[10] ^ 0x1e);
                messageChars[36] = (char) (messageChars[38] ^ 0x1b);
                messageChars[8] = (char) (messageChars[17] ^ 0);
                messageChars[15] = (char) (messageChars[32] ^ 0xd);
                messageChars[40] = (char) (messageChars[2] ^ 0x1c);
                messageChars[34] = (char) (messageChars[7] ^ 0x44);
                messageChars[21] = (char) (messageChars[38] ^ 0x17);
                messageChars[25] = (char) (messageChars[34] ^ 0);
                messageChars[11] = (char) (messageChars[6] ^ 0);
                messageChars[46] = (char) (messageChars[12] ^ 0x59);
                messageChars[9] = (char) (messageChars[34] ^ 0x56);
                messageChars[14] = (char) (messageChars[22] ^ 0x49);
                messageChars[31] = (char) (messageChars[11] ^ 0x45);
                messageChars[3] = (char) (messageChars[9] ^ 6);
                messageChars[45] = (char) (messageChars[29] ^ 7);
                messageChars[35] = (char) (messageChars[25] ^ 0x54);
                messageChars[19] = (char) (messageChars[14] ^ 0xc);
                messageChars[42] = (char) (messageChars[36] ^ 0x11);
                messageChars[24] = (char) (messageChars[22] ^ 0x4f);
                messageChars[18] = (char) (messageChars[24] ^ 1);
                messageChars[30] = (char) (messageChars[12] ^ 3);
                messageChars[13] = (char) (messageChars[34] ^ 0);
                messageChars[5] = (char) (messageChars[35] ^ 0x1d);
                messageChars[39] = (char) (messageChars[10] ^ 0x49);
                messageChars[43] = (char) (messageChars[22] ^ 0x4f);
                messageChars[23] = (char) (messageChars[0] ^ 0x27);
                messageChars[28] = (char) (messageChars[12] ^ 0x1e);
                messageChars[26] = (char) (messageChars[23] ^ 0x11);
                messageChars[33] = (char) (messageChars[28] ^ 7);
                messageChars[27] = (char) (messageChars[46] ^ 0x56);
                String message = new String(messageChars).intern();
                throw new IllegalArgumentException(message);
            }
        }
    }

    @Override
    public boolean canChildScrollUp() {
        if (swipeableChildren != null) {
            for (View view : swipeableChildren) {
                // isShown requires the view and all its ancestors to be visible, so hidden
                // children are skipped. canScrollVertically(-1) asks whether the view can still
                // scroll toward its top. For example, with one list at its top and a second list
                // scrolled down, the second returns true and the pull goes to that list instead of
                // starting a refresh.
                if (view.isShown() && view.canScrollVertically(-1)) {
                    return true;
                }
            }
        }
        // No shown child can scroll up, so the layout may begin the refresh gesture.
        return false;
    }
}
