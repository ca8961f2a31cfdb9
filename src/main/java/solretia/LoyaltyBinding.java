/*
 * Binds a layout holding a RecyclerView, a MaterialButton and an inner LinearLayout, exposing them
 * as fields after checking that each one exists. inflate builds the view tree from
 * ResourceIds46.layout_loyalty and hands it to bind, which looks up the three children by id and
 * builds the binding; a missing child ends in a NullPointerException naming that id's resource.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class LoyaltyBinding implements RootViewHolder {
    /**
     * Private and returned only through getRoot; it is the view passed to bind, cast to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final MaterialButton seeAllButton;
    public final LinearLayout loyaltyView;
    
    private LoyaltyBinding(
        final LinearLayout rootView, 
        final RecyclerView loyaltyRv, 
        final MaterialButton loyaltySeeAll, 
        final LinearLayout loyaltyView
    ) {
        this.rootView = rootView;
        this.recyclerView = loyaltyRv;
        this.seeAllButton = loyaltySeeAll;
        this.loyaltyView = loyaltyView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LoyaltyBinding inflate(LayoutInflater inflater) {
        // With no parent the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static LoyaltyBinding inflate(
        LayoutInflater inflater, 
        ViewGroup parent, 
        boolean attachToParent
    ) {
        // Inflation never attaches; when attachToParent is true the parent must be non-null,
        // because the root is then added with addView below.
        View root = inflater.inflate(ResourceIds46.layout_loyalty, parent, false);

        if(attachToParent) parent.addView(root);

        return bind(root);
    }

    public static LoyaltyBinding bind(View view) {
        // Holds the id being looked up, so after a failed lookup it names the first child that was
        // not found.
        int id;
        
        id = ResourceIds117.loyalty_rv;
        // Each child is searched below view; a lookup returning null stops the chain before later
        // ids are tried.
        RecyclerView loyaltyRv = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (loyaltyRv != null) {
            id = ResourceIds117.loyalty_see_all;
            MaterialButton loyaltySeeAll = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (loyaltySeeAll != null) {
                id = ResourceIds117.loyalty_view;
                LinearLayout loyaltyView = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (loyaltyView != null) {
                    // Casting view to LinearLayout throws ClassCastException if the root is some
                    // other type.
                    return new LoyaltyBinding(
                        (LinearLayout) view, 
                        loyaltyRv, 
                        loyaltySeeAll, 
                        loyaltyView
                    );
                }
            }
        }
        
        // Example: if loyalty_rv and loyalty_see_all are found but loyalty_view is not, id is
        // ResourceIds117.loyalty_view and the message ends with its full resource name.
        String resourceName = view.getResources().getResourceName(id);
        char[] chars = new char[31];
        chars[11] = (char) (0x2764 ^ 0x2711);
        chars[10] = (char) (chars[11] ^ 4);
        chars[25] = (char) (chars[11] ^ 0x1d);
        chars[30] = (char) (chars[11] ^ 0x55);
        chars[5] = (char) (chars[10] ^ 0x1f);
        chars[24] = (char) (chars[25] ^ 0x1c);
        chars[12] = (char) (chars[25] ^ 1);
        chars[1] = (char) (chars[24] ^ 0x1d);
        chars[0] = (char) (chars[25] ^ 0x25);
        chars[2] = (char) (chars[0] ^ 0x3e);
        chars[7] = (char) (chars[1] ^ 0x49);
        chars[16] = (char) (chars[24] ^ 0x54);
        chars[21] = (char) (chars[2] ^ 0x53);
        chars[6] = (char) (chars[12] ^ 0xe);
        chars[17] = (char) (chars[10] ^ 7);
        chars[23] = (char) (chars[17] ^ 0x1f);
        chars[19] = (char) (chars[12] ^ 0xc);
        chars[27] = (char) (chars[24] ^ 0x3d);
        chars[18] = (char) (chars[0] ^ 0x24);
        chars[22] = (char) (chars[18] ^ 0x1e);
        chars[13] = (char) (chars[25] ^ 0x1a);
        chars[20] = (char) (chars[16] ^ 0x57);
        chars[15] = (char) (chars[13] ^ 0x16);
        chars[9] = (char) (chars[17] ^ 0x13);
        chars[8] = (char) (chars[19] ^ 0x17);
        chars[29] = (char) (chars[10] ^ 0x4b);
        chars[3] = (char) (chars[20] ^ 4);
        chars[14] = (char) (chars[6] ^ 2);
        chars[28] = (char) (chars[17] ^ 0x32);
        chars[4] = (char) (chars[2] ^ 0x1a);
        chars[26] = (char) (chars[30] ^ 0);
        throw new NullPointerException(new String(chars).intern().concat(resourceName));
    }
}
