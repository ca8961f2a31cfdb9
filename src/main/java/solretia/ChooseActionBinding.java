/*
 * View binding for a LinearLayout row holding an icon and two text views. inflate creates the
 * layout and hands its root to bind, which looks up the three children by id and builds the
 * holder. bind checks the children in the order icon, name, value and stops at the first one
 * missing. id still holds that child's id at that point, so the exception names the resource that
 * was not found.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class ChooseActionBinding implements RootViewHolder {
   /**
    * Root of the row; bind casts the view it is given to LinearLayout, so a root of another type
    * throws ClassCastException.
    */
   private final LinearLayout rootView;

   public final ImageView chooseActionIcon;

   public final TextView chooseActionName;

   public final TextView chooseActionValue;

   private ChooseActionBinding(
      LinearLayout rootView,
      ImageView chooseActionIcon,
      TextView chooseActionName,
      TextView chooseActionValue
   ) {
      this.rootView = rootView;
      this.chooseActionIcon = chooseActionIcon;
      this.chooseActionName = chooseActionName;
      this.chooseActionValue = chooseActionValue;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with no parent and without attaching to one.
    */
   public static ChooseActionBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ChooseActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates with attach set to false so parent only supplies layout parameters; attaching is
      // done by addView below, and parent must be non-null when attachToParent is true.
      View root = inflater.inflate(ResourceIds46.chooseAction, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Returns only when all three children are present under rootView.
    */
   public static ChooseActionBinding bind(View rootView) {
      int id = ViewIds.chooseActionIcon;
      ImageView chooseActionIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (chooseActionIcon != null) {
         id = ViewIds.chooseActionName;
         TextView chooseActionName = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (chooseActionName != null) {
            id = ViewIds.chooseActionValue;
            TextView chooseActionValue = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (chooseActionValue != null) {
               return new ChooseActionBinding((LinearLayout)rootView, chooseActionIcon, chooseActionName, chooseActionValue);
            }
         }
      }

      // Reached only when a lookup returned null; the missing child's resource name is appended to
      // a fixed message built character by character, and a NullPointerException is thrown.
      String resourceName = rootView.getResources().getResourceName(id);
      char[] cs = new char[31];
      cs[3] = (char) (0x103 ^ 0x170);
      cs[10] = (char) (cs[3] ^ 2);
      cs[13] = (char) (cs[3] ^ 1);
      cs[7] = (char) (cs[10] ^ 0x51);
      cs[28] = (char) (cs[3] ^ 0x37);
      cs[21] = (char) (cs[10] ^ 0x51);
      cs[2] = (char) (cs[21] ^ 0x53);
      cs[4] = (char) (cs[21] ^ 0x49);
      cs[8] = (char) (cs[21] ^ 0x52);
      cs[24] = (char) (cs[28] ^ 0x30);
      cs[16] = (char) (cs[13] ^ 0x52);
      cs[23] = (char) (cs[7] ^ 0x49);
      cs[1] = (char) (cs[4] ^ 0);
      cs[11] = (char) (cs[28] ^ 0x31);
      cs[20] = (char) (cs[21] ^ 0x57);
      cs[0] = (char) (cs[4] ^ 0x24);
      cs[17] = (char) (cs[1] ^ 0x1f);
      cs[18] = (char) (cs[11] ^ 0x1c);
      cs[29] = (char) (cs[1] ^ 0x53);
      cs[14] = (char) (cs[4] ^ 0xc);
      cs[12] = (char) (cs[0] ^ 0x24);
      cs[9] = (char) (cs[24] ^ 0x11);
      cs[19] = (char) (cs[11] ^ 0x10);
      cs[22] = (char) (cs[20] ^ 0);
      cs[5] = (char) (cs[19] ^ 0xb);
      cs[27] = (char) (cs[9] ^ 0x2c);
      cs[6] = (char) (cs[18] ^ 0xe);
      cs[30] = (char) (cs[21] ^ 0);
      cs[26] = (char) (cs[4] ^ 0x49);
      cs[15] = (char) (cs[1] ^ 0xd);
      cs[25] = (char) (cs[17] ^ 0x1e);
      throw new NullPointerException(new String(cs).intern().concat(resourceName));
   }
}
