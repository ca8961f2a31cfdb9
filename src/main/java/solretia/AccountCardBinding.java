/*
 * Holds the views of one inflated account card layout so callers can reach them as typed fields.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up fifteen
 * children by id in a fixed order and creates the binding only when every lookup finds a view. At
 * the first missing view it throws a NullPointerException whose message joins a prefix built by
 * decodeChars with the resource name of the missing id.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import bank.telvoro.mobilepay.widget.OneTimeTokenCardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, and only
 * after all lookups returned non-null views.
 */
public final class AccountCardBinding implements RootViewHolder {
    /**
     * root is the layout root, cast to LinearLayout in bind and returned by getRoot.
     */
    private final LinearLayout root;

    public final TextView accountBalanceAmount;

    public final TextView accountBalanceLabel;

    public final Barrier amountBarrier;

    public final Group balanceGroup;

    public final MaterialButton balancePicker;

    /**
     * This is a nested binding built by BalanceSkeletonBinding.bind from the found child view, so
     * callers reach the skeleton's own views through it rather than through a raw View.
     */
    public final BalanceSkeletonBinding balanceSkeleton;

    /**
     * Filled from the view with id ResourceIds117.currencySelectionSpinner; the field name differs
     * from the id name, and the constructor parameter keeps the id's name.
     */
    public final Spinner currencySpinner;

    public final View infoDelimiter;

    public final TextView name;

    public final TextView pan;

    public final MaterialCardView plasticCardView;

    public final ConstraintLayout plasticContainer;

    public final ImageView plasticImage;

    public final OneTimeTokenCardView secureVirtualCardPlasticImage;

    public final TextView type;

    /**
     * Private, so bind is the only way to get an instance; it copies arguments as given and checks
     * nothing itself.
     */
    private AccountCardBinding(LinearLayout rootView, TextView accountBalanceAmount,
            TextView accountBalanceLabel, Barrier amountBarrier,
            Group balanceGroup, MaterialButton balancePicker,
            BalanceSkeletonBinding balanceSkeleton, Spinner currencySelectionSpinner,
            View infoDelimiter, TextView name, TextView pan,
            MaterialCardView plasticCardView, ConstraintLayout plasticContainer,
            ImageView plasticImage, OneTimeTokenCardView secureVirtualCardPlasticImage,
            TextView type) {
        this.root = rootView;
        this.accountBalanceAmount = accountBalanceAmount;
        this.accountBalanceLabel = accountBalanceLabel;
        this.amountBarrier = amountBarrier;
        this.balanceGroup = balanceGroup;
        this.balancePicker = balancePicker;
        this.balanceSkeleton = balanceSkeleton;
        this.currencySpinner = currencySelectionSpinner;
        this.infoDelimiter = infoDelimiter;
        this.name = name;
        this.pan = pan;
        this.plasticCardView = plasticCardView;
        this.plasticContainer = plasticContainer;
        this.plasticImage = plasticImage;
        this.secureVirtualCardPlasticImage = secureVirtualCardPlasticImage;
        this.type = type;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attaching, so layout parameters that a parent would supply
     * are not applied to the root.
     */
    public static AccountCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because addView is then
     * called on it directly.
     */
    public static AccountCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach; attaching is done by hand below, so the
        // returned view is the inflated root in both cases and bind always receives that root.
        View view = inflater.inflate(ResourceIds46.accountCard, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * id is reassigned just before each lookup, so when a lookup fails id still holds the id that
     * failed. For example, if the amount and label views are found but the barrier is not, control
     * reaches the throw with id equal to ResourceIds117.amountBarrier. The lookups are nested ifs,
     * so any later ids are never tried.
     */
    public static AccountCardBinding bind(View rootView) {
        int id = ResourceIds117.accountBalanceAmount;
        TextView accountBalanceAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (accountBalanceAmount != null) {
            id = ResourceIds117.accountBalanceLabel;
            TextView accountBalanceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountBalanceLabel != null) {
                id = ResourceIds117.amountBarrier;
                Barrier amountBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                if (amountBarrier != null) {
                    id = ResourceIds117.balanceGroup;
                    Group balanceGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                    if (balanceGroup != null) {
                        id = ResourceIds117.balancePicker;
                        MaterialButton balancePicker = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                        if (balancePicker != null) {
                            id = ResourceIds117.balanceSkeleton;
                            // Found as a plain View and wrapped into its own binding before the
                            // next lookup runs.
                            View balanceSkeletonView = ViewBindings.findChildViewById(rootView, id);
                            if (balanceSkeletonView != null) {
                                BalanceSkeletonBinding balanceSkeleton = BalanceSkeletonBinding.bind(balanceSkeletonView);
                                id = ResourceIds117.currencySelectionSpinner;
                                Spinner currencySpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
                                if (currencySpinner != null) {
                                    id = ResourceIds117.infoDelimiter;
                                    View infoDelimiter = ViewBindings.findChildViewById(rootView, id);
                                    if (infoDelimiter != null) {
                                        id = ResourceIds117.name;
                                        TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (name != null) {
                                            id = ResourceIds117.pan;
                                            TextView pan = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (pan != null) {
                                                id = ResourceIds117.plasticCardView;
                                                MaterialCardView plasticCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                if (plasticCardView != null) {
                                                    id = ResourceIds117.plasticContainer;
                                                    ConstraintLayout plasticContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (plasticContainer != null) {
                                                        id = ResourceIds117.plasticImage;
                                                        ImageView plasticImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (plasticImage != null) {
                                                            id = ResourceIds117.secureVirtualCardPlasticImage;
                                                            OneTimeTokenCardView secureVirtualCardPlasticImage = (OneTimeTokenCardView) ViewBindings.findChildViewById(rootView, id);
                                                            if (secureVirtualCardPlasticImage != null) {
                                                                id = ResourceIds117.type;
                                                                TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (type != null) {
                                                                    // The root is cast to LinearLayout here, so a layout
                                                                    // whose root has another type fails with
                                                                    // ClassCastException even when all children were
                                                                    // found.
                                                                    return new AccountCardBinding((LinearLayout) rootView,
                                                                            accountBalanceAmount, accountBalanceLabel,
                                                                            amountBarrier, balanceGroup,
                                                                            balancePicker, balanceSkeleton,
                                                                            currencySpinner, infoDelimiter,
                                                                            name, pan, plasticCardView,
                                                                            plasticContainer, plasticImage,
                                                                            secureVirtualCardPlasticImage, type);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the failing id into a
        // readable resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // The seed passed to decodeChars is a constant expression; the resulting prefix is
        // interned and the resource name is appended to it.
        String encoded = new String(decodeChars(1931464207 - 374089455 + 109)).intern().concat(resourceName);
        // Failing here makes a layout that lacks a required view fail at bind time instead of at
        // first use of a null field.
        throw new NullPointerException(encoded);
    }

    /**
     * Fills a 31-char array. The first assigned char comes from XOR of the seed with a constant,
     * and every later char is XOR of an already-assigned char with a small constant, so the
     * statement order cannot change, and any other seed changes every char.
     */
    private static char[] decodeChars(int seed) {
        char[] cs = new char[31];
        cs[17] = (char)(0xffffa7fb ^ seed);
        cs[25] = (char)(cs[17] ^ 30);
        cs[18] = (char)(cs[25] ^ 1);
        cs[23] = (char)(cs[18] ^ 0);
        cs[16] = (char)(cs[17] ^ 86);
        cs[12] = (char)(cs[18] ^ 0);
        cs[26] = (char)(cs[16] ^ 0);
        cs[21] = (char)(cs[17] ^ 86);
        cs[13] = (char)(cs[26] ^ 82);
        cs[19] = (char)(cs[23] ^ 12);
        cs[14] = (char)(cs[16] ^ 69);
        cs[3] = (char)(cs[14] ^ 22);
        cs[28] = (char)(cs[16] ^ 100);
        cs[10] = (char)(cs[18] ^ 24);
        cs[29] = (char)(cs[17] ^ 76);
        cs[4] = (char)(cs[25] ^ 1);
        cs[5] = (char)(cs[18] ^ 7);
        cs[15] = (char)(cs[16] ^ 68);
        cs[20] = (char)(cs[16] ^ 87);
        cs[22] = (char)(cs[26] ^ 87);
        cs[24] = (char)(cs[29] ^ 78);
        cs[8] = (char)(cs[10] ^ 3);
        cs[30] = (char)(cs[14] ^ 69);
        cs[7] = (char)(cs[14] ^ 69);
        cs[0] = (char)(cs[7] ^ 109);
        cs[6] = (char)(cs[8] ^ 21);
        cs[2] = (char)(cs[18] ^ 26);
        cs[9] = (char)(cs[20] ^ 18);
        cs[11] = (char)(cs[16] ^ 85);
        cs[27] = (char)(cs[2] ^ 58);
        cs[1] = (char)(cs[6] ^ 14);
        return cs;
    }
}
