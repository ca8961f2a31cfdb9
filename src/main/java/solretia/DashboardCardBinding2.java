/*
 * Gives typed access to the child views of the dashboard card layout. `inflate` attaches that
 * layout to a parent, which must not be null, and then hands the parent to `bind`. `bind` looks up
 * each of the twelve child views by id and creates the holder only when every one is found. If any
 * is missing, it throws a `NullPointerException` that names the resource of the first view it
 * could not find. `getRoot` returns whichever view `bind` searched.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class DashboardCardBinding2 implements RootViewHolder {
   /**
    * The view that `bind` searched for the children. After `inflate` this is the parent container,
    * not the top view of the card layout, because the two-argument `inflate` attaches the card to
    * the parent and returns the parent.
    */
   private final View rootView;

   public final Barrier barrier;

   public final TextView balanceAmount;

   public final TextView balanceAmountLoading;

   public final Group balanceGroup;

   public final ShimmerFrameLayout balanceLoading;

   public final View cardInfoDelimiter;

   public final TextView cardName;

   public final TextView cardNameWithBalance;

   public final TextView cardType;

   public final TextView currency;

   public final TextView currencyLoading;

   public final TextView fourDigits;

   /**
    * Private, so `bind` is the only way to get an instance, and `bind` only calls this after
    * confirming that every view reference is non-null.
    */
   private DashboardCardBinding2(View rootView, Barrier barrier, TextView balanceAmount, TextView balanceAmountLoading, Group balanceGroup, ShimmerFrameLayout balanceLoading, View cardInfoDelimiter, TextView cardName, TextView cardNameWithBalance, TextView cardType, TextView currency, TextView currencyLoading, TextView fourDigits) {
      this.rootView = rootView;
      this.barrier = barrier;
      this.balanceAmount = balanceAmount;
      this.balanceAmountLoading = balanceAmountLoading;
      this.balanceGroup = balanceGroup;
      this.balanceLoading = balanceLoading;
      this.cardInfoDelimiter = cardInfoDelimiter;
      this.cardName = cardName;
      this.cardNameWithBalance = cardNameWithBalance;
      this.cardType = cardType;
      this.currency = currency;
      this.currencyLoading = currencyLoading;
      this.fourDigits = fourDigits;
   }

   /**
    * Returns the view passed to `bind`, which after `inflate` is the caller's parent.
    */
   @Override
   public View getRoot() {
      return this.rootView;
   }

   /**
    * The two-argument `inflate` adds the card's views to `parent`, and `bind(parent)` then finds
    * them there by id. No detached mode exists: a null parent throws before anything is inflated.
    */
   public static DashboardCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
      if (parent != null) {
         inflater.inflate(ResourceIds46.dashboard_card, parent);
         return bind(parent);
      } else {
         // A null parent gets a `NullPointerException` whose message is assembled here character
         // by character.
         char[] chars = new char[6];
         chars[0] = (char) (0x100a ^ 0x107a);
         chars[3] = (char) (chars[0] ^ 0x15);
         chars[1] = (char) (chars[0] ^ 0x11);
         chars[4] = (char) (chars[3] ^ 0xb);
         chars[5] = (char) (chars[3] ^ 0x11);
         chars[2] = (char) (chars[4] ^ 0x1c);
         String message = new String(chars).intern();
         throw new NullPointerException(message);
      }
   }

   /**
    * The lookups run in a fixed order, and `id` is reassigned just before each one. As soon as one
    * lookup returns null, the nesting falls through with `id` still set to the id that failed. The
    * casts assume each id is declared with the matching widget type in the layout; a different
    * type fails with a `ClassCastException`, not a null.
    */
   public static DashboardCardBinding2 bind(View rootView) {
      int id = ResourceIds117.barrier;
      Barrier barrier = (Barrier)ViewBindings.findChildViewById(rootView, id);
      if (barrier != null) {
         id = ResourceIds117.dashboard_balance_amount;
         TextView balanceAmount = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (balanceAmount != null) {
            id = ResourceIds117.dashboard_balance_amount_loading;
            TextView balanceAmountLoading = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (balanceAmountLoading != null) {
               id = ResourceIds117.dashboard_balance_group;
               Group balanceGroup = (Group)ViewBindings.findChildViewById(rootView, id);
               if (balanceGroup != null) {
                  id = ResourceIds117.dashboard_balance_loading;
                  ShimmerFrameLayout balanceLoading = (ShimmerFrameLayout)ViewBindings.findChildViewById(rootView, id);
                  if (balanceLoading != null) {
                     id = ResourceIds117.dashboard_card_info_delimiter;
                     // The delimiter is kept as a plain `View`, so any widget type is accepted
                     // under this id.
                     View cardInfoDelimiter = ViewBindings.findChildViewById(rootView, id);
                     if (cardInfoDelimiter != null) {
                        id = ResourceIds117.dashboard_card_name;
                        TextView cardName = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (cardName != null) {
                           id = ResourceIds117.dashboard_card_name_with_balance;
                           TextView cardNameWithBalance = (TextView)ViewBindings.findChildViewById(rootView, id);
                           if (cardNameWithBalance != null) {
                              id = ResourceIds117.dashboard_card_type;
                              TextView cardType = (TextView)ViewBindings.findChildViewById(rootView, id);
                              if (cardType != null) {
                                 id = ResourceIds117.dashboard_currency;
                                 TextView currency = (TextView)ViewBindings.findChildViewById(rootView, id);
                                 if (currency != null) {
                                    id = ResourceIds117.dashboard_currency_loading;
                                    TextView currencyLoading = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (currencyLoading != null) {
                                       id = ResourceIds117.dashboard_four_digits;
                                       TextView fourDigits = (TextView)ViewBindings.findChildViewById(rootView, id);
                                       if (fourDigits != null) {
                                          return new DashboardCardBinding2(rootView, barrier, balanceAmount, balanceAmountLoading, balanceGroup, balanceLoading, cardInfoDelimiter, cardName, cardNameWithBalance, cardType, currency, currencyLoading, fourDigits);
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

      // The id of the first view that was not found is reported.
      String resourceName = rootView.getResources().getResourceName(id);
      // The exception message is a fixed prefix from `decodeChars` joined to the full resource
      // name of the missing id. The seed passed in is a sum evaluated at run time.
      char[] chars = decodeChars(843994706 + 883319547 - 117);
      throw new NullPointerException(new String(chars).intern().concat(resourceName));
   }

   /**
    * Only `chars[8]` depends on `seed`. Every other slot is the XOR of a slot filled earlier with
    * a constant, so a different seed changes the whole 31-character prefix.
    */
   private static char[] decodeChars(int seed) {
      char[] chars = new char[31];
      chars[8] = (char) (0xffffb8aa ^ seed);
      chars[29] = (char) (chars[8] ^ 0x48);
      chars[11] = (char) (chars[29] ^ 0x4f);
      chars[25] = (char) (chars[8] ^ 0x1a);
      chars[0] = (char) (chars[8] ^ 0x3f);
      chars[18] = (char) (chars[0] ^ 0x24);
      chars[10] = (char) (chars[29] ^ 0x4b);
      chars[5] = (char) (chars[18] ^ 7);
      chars[22] = (char) (chars[18] ^ 0x1e);
      chars[19] = (char) (chars[10] ^ 0x14);
      chars[15] = (char) (chars[29] ^ 0x5e);
      chars[6] = (char) (chars[22] ^ 0x10);
      chars[12] = (char) (chars[15] ^ 0xd);
      chars[24] = (char) (chars[25] ^ 0x1c);
      chars[1] = (char) (chars[25] ^ 1);
      chars[16] = (char) (chars[15] ^ 0x44);
      chars[27] = (char) (chars[10] ^ 0x38);
      chars[4] = (char) (chars[24] ^ 0x1d);
      chars[7] = (char) (chars[12] ^ 0x49);
      chars[30] = (char) (chars[0] ^ 0x6d);
      chars[26] = (char) (chars[27] ^ 0x69);
      chars[17] = (char) (chars[6] ^ 0x11);
      chars[20] = (char) (chars[30] ^ 0x57);
      chars[9] = (char) (chars[6] ^ 2);
      chars[2] = (char) (chars[9] ^ 0x16);
      chars[14] = (char) (chars[8] ^ 0x17);
      chars[13] = (char) (chars[1] ^ 0x1b);
      chars[28] = (char) (chars[10] ^ 0x35);
      chars[21] = (char) (chars[25] ^ 0x48);
      chars[23] = (char) (chars[1] ^ 0);
      chars[3] = (char) (chars[12] ^ 0x1a);
      return chars;
   }
}
