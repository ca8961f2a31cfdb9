/*
 * Binds a list-row layout to typed fields: a hairline view, an icon inside a CardView mask, a
 * radio image and a value text. inflate builds the view from LayoutIds.chooseItem and always hands
 * it to bind. bind looks up each child by id in a fixed order and returns a binding only when all
 * five are found. If one is missing, it throws with the resource name of the first id that failed.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

public final class ChooseItemBinding implements RootViewHolder {
   /**
    * Cast from the inflated view in bind, so the layout's root must be a RelativeLayout.
    */
   private final RelativeLayout root;
   public final View hairline;
   public final ImageView icon;
   public final CardView iconMask;
   public final ImageView radio;
   public final TextView value;

   private ChooseItemBinding(RelativeLayout rootView, View hairline, ImageView icon, CardView iconMask, ImageView radio, TextView value) {
      this.root = rootView;
      this.hairline = hairline;
      this.icon = icon;
      this.iconMask = iconMask;
      this.radio = radio;
      this.value = value;
   }

   @Override
   public RelativeLayout getRoot() {
      return this.root;
   }

   public static ChooseItemBinding inflate(LayoutInflater inflater) {
      // Passes no parent and no attach, so no parent layout params are applied to the root.
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ChooseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Always inflates without attaching and then adds the view by hand. parent must be non-null
      // whenever attachToParent is true.
      View root = inflater.inflate(LayoutIds.chooseItem, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ChooseItemBinding bind(View rootView) {
      // id is set again before each lookup. When a lookup returns null, id still holds the id that
      // failed, and the error message names that view.
      int id = ViewIds.chooseHairline;
      View hairline = ViewBindings.findChildViewById(rootView, id);
      if (hairline != null) {
         id = ViewIds.chooseIcon;
         ImageView icon = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (icon != null) {
            id = ViewIds.chooseIconMask;
            CardView iconMask = (CardView)ViewBindings.findChildViewById(rootView, id);
            if (iconMask != null) {
               id = ViewIds.chooseRadio;
               ImageView radio = (ImageView)ViewBindings.findChildViewById(rootView, id);
               if (radio != null) {
                  id = ViewIds.chooseValue;
                  TextView value = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (value != null) {
                     // The root cast throws ClassCastException if the layout root is not a
                     // RelativeLayout.
                     return new ChooseItemBinding((RelativeLayout)rootView, hairline, icon, iconMask, radio, value);
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. getResourceName gives the fully qualified name
      // of the id that failed.
      String resourceName = rootView.getResources().getResourceName(id);
      char[] cs = new char[31];
      cs[15] = (char) (0xfffff4ab ^ 0xfffff4cf);
      cs[4] = (char) (cs[15] ^ 0xd);
      cs[26] = (char) (cs[4] ^ 0x49);
      cs[18] = (char) (cs[26] ^ 0x49);
      cs[14] = (char) (cs[15] ^ 1);
      cs[29] = (char) (cs[15] ^ 0x5e);
      cs[13] = (char) (cs[26] ^ 0x52);
      cs[20] = (char) (cs[15] ^ 0x13);
      cs[10] = (char) (cs[18] ^ 0x18);
      cs[24] = (char) (cs[13] ^ 6);
      cs[0] = (char) (cs[24] ^ 0x39);
      cs[19] = (char) (cs[24] ^ 0x11);
      cs[2] = (char) (cs[10] ^ 2);
      cs[22] = (char) (cs[26] ^ 0x57);
      cs[7] = (char) (cs[15] ^ 0x44);
      cs[5] = (char) (cs[26] ^ 0x4e);
      cs[9] = (char) (cs[5] ^ 0xb);
      cs[8] = (char) (cs[19] ^ 0x17);
      cs[28] = (char) (cs[2] ^ 0x37);
      cs[3] = (char) (cs[28] ^ 0x37);
      cs[25] = (char) (cs[20] ^ 0x1f);
      cs[12] = (char) (cs[26] ^ 0x49);
      cs[21] = (char) (cs[13] ^ 0x52);
      cs[17] = (char) (cs[3] ^ 5);
      cs[23] = (char) (cs[26] ^ 0x49);
      cs[11] = (char) (cs[12] ^ 0x1c);
      cs[16] = (char) (cs[9] ^ 0x45);
      cs[1] = (char) (cs[5] ^ 7);
      cs[6] = (char) (cs[5] ^ 9);
      cs[30] = (char) (cs[10] ^ 0x51);
      cs[27] = (char) (cs[21] ^ 0x69);
      // The prefix built above is interned and the resource name is appended, so the message ends
      // with the name of the missing view.
      String message = new String(cs).intern().concat(resourceName);
      throw new NullPointerException(message);
   }
}
