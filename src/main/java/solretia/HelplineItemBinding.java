/*
 * Binds the views of one inflated helpline row layout to typed fields, so callers can reach them
 * without repeated lookups. inflate creates the layout from ResourceIds46.helpline_item and hands
 * the root to bind. bind looks up eleven child views by ResourceIds117 ids and builds the binding
 * only when each one is found. When any lookup returns null, bind throws a NullPointerException
 * whose message ends with the resource name of the first missing id. getRoot returns the same view
 * bind received, cast to ConstraintLayout.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

public final class HelplineItemBinding implements RootViewHolder {
   /**
    * Root passed to bind; kept private and reached through getRoot.
    */
   private final ConstraintLayout rootView;
   public final Guideline guidelineItemBottom;
   public final Guideline guidelineItemTop;
   public final TextView helplineItemEmail;
   public final ImageView helplineItemIcon;
   public final LinearLayout helplineItemLabelLayout;
   public final TextView helplineItemName;
   public final TextView helplineItemNumber;
   public final TextView helplineItemSupportLabel;
   public final View helplineItemSupportLabelDelimiter;
   public final View helplineSupportHairline;
   public final Barrier startBarrier;

   private HelplineItemBinding(
      ConstraintLayout rootView,
      Guideline guidelineItemBottom,
      Guideline guidelineItemTop,
      TextView helplineItemEmail,
      ImageView helplineItemIcon,
      LinearLayout helplineItemLabelLayout,
      TextView helplineItemName,
      TextView helplineItemNumber,
      TextView helplineItemSupportLabel,
      View helplineItemSupportLabelDelimiter,
      View helplineSupportHairline,
      Barrier startBarrier) {
      this.rootView = rootView;
      this.guidelineItemBottom = guidelineItemBottom;
      this.guidelineItemTop = guidelineItemTop;
      this.helplineItemEmail = helplineItemEmail;
      this.helplineItemIcon = helplineItemIcon;
      this.helplineItemLabelLayout = helplineItemLabelLayout;
      this.helplineItemName = helplineItemName;
      this.helplineItemNumber = helplineItemNumber;
      this.helplineItemSupportLabel = helplineItemSupportLabel;
      this.helplineItemSupportLabelDelimiter = helplineItemSupportLabelDelimiter;
      this.helplineSupportHairline = helplineSupportHairline;
      this.startBarrier = startBarrier;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates without a parent, so the root gets no layout params from a parent and stays
    * detached.
    */
   public static HelplineItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static HelplineItemBinding inflate(
         LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing parent with attachToRoot false lets the inflater build layout params from parent
      // while leaving attachment to the step below. parent must be non-null when attachToParent is
      // true, because addView is called on it.
      View root = inflater.inflate(ResourceIds46.helpline_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Looks up the children in a fixed order with one nested null check per view. id is reassigned
    * before each lookup, so when a check fails it still holds the id that was not found. For
    * example, if guideline_item_top is absent, the first check passes, id becomes
    * guideline_item_top, the second check fails and control falls through to the throw with that
    * id. On success rootView must be a ConstraintLayout, since it is cast.
    */
   public static HelplineItemBinding bind(View rootView) {
      int id = ResourceIds117.guideline_item_bottom;
      Guideline guidelineItemBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineItemBottom != null) {
         id = ResourceIds117.guideline_item_top;
         Guideline guidelineItemTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
         if (guidelineItemTop != null) {
            id = ResourceIds117.helpline_item_email;
            TextView helplineItemEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (helplineItemEmail != null) {
               id = ResourceIds117.helpline_item_icon;
               ImageView helplineItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
               if (helplineItemIcon != null) {
                  id = ResourceIds117.helpline_item_label_layout;
                  LinearLayout helplineItemLabelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                  if (helplineItemLabelLayout != null) {
                     id = ResourceIds117.helpline_item_name;
                     TextView helplineItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
                     if (helplineItemName != null) {
                        id = ResourceIds117.helpline_item_number;
                        TextView helplineItemNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (helplineItemNumber != null) {
                           id = ResourceIds117.helpline_item_support_label;
                           TextView helplineItemSupportLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                           if (helplineItemSupportLabel != null) {
                              id = ResourceIds117.helpline_item_support_label_delimiter;
                              // The delimiter and hairline are plain Views, so their lookups need
                              // no cast.
                              View helplineItemSupportLabelDelimiter = ViewBindings.findChildViewById(rootView, id);
                              if (helplineItemSupportLabelDelimiter != null) {
                                 id = ResourceIds117.helpline_support_hairline;
                                 View helplineSupportHairline = ViewBindings.findChildViewById(rootView, id);
                                 if (helplineSupportHairline != null) {
                                    id = ResourceIds117.start_barrier;
                                    Barrier startBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                                    if (startBarrier != null) {
                                       return new HelplineItemBinding(
                                          (ConstraintLayout)rootView,
                                          guidelineItemBottom,
                                          guidelineItemTop,
                                          helplineItemEmail,
                                          helplineItemIcon,
                                          helplineItemLabelLayout,
                                          helplineItemName,
                                          helplineItemNumber,
                                          helplineItemSupportLabel,
                                          helplineItemSupportLabelDelimiter,
                                          helplineSupportHairline,
                                          startBarrier
                                       );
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

      // Reached only after some lookup returned null; getResourceName turns the failing id into a
      // resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // The key is a constant expression, so xorChars returns the same 31 characters on every
      // call; they form the message prefix.
      char[] message = xorChars(1885427488 - 63507534 + 34);
      // intern yields the pooled copy of the prefix, and the resource name is then appended to it.
      String s = new String(message).intern().concat(missingId);
      throw new NullPointerException(s);
   }

   // Decodes a character array from the given key.
   private static char[] xorChars(int key) {
		// Only mm[5] depends directly on key. Each other slot is the XOR of a constant with a slot
		// filled earlier, so the order of these assignments matters: every index read on a
		// right-hand side is written above it. Each of the 31 slots is written exactly once.
		char[] mm = new char[31];
		mm[5]=(char)(19098^key);
		mm[6]=(char)(9^mm[5]);
		mm[2]=(char)(29^mm[5]);
		mm[20]=(char)(25^mm[5]);
		mm[21]=(char)(71^mm[6]);
		mm[17]=(char)(1^mm[20]);
		mm[10]=(char)(7^mm[17]);
		mm[12]=(char)(14^mm[6]);
		mm[16]=(char)(83^mm[2]);
		mm[25]=(char)(1^mm[12]);
		mm[26]=(char)(86^mm[17]);
		mm[3]=(char)(20^mm[6]);
		mm[29]=(char)(84^mm[5]);
		mm[15]=(char)(13^mm[12]);
		mm[1]=(char)(24^mm[10]);
		mm[13]=(char)(82^mm[21]);
		mm[18]=(char)(73^mm[21]);
		mm[28]=(char)(53^mm[10]);
		mm[24]=(char)(2^mm[17]);
		mm[19]=(char)(11^mm[5]);
		mm[30]=(char)(71^mm[6]);
		mm[0]=(char)(37^mm[25]);
		mm[8]=(char)(27^mm[12]);
		mm[9]=(char)(40^mm[0]);
		mm[22]=(char)(87^mm[21]);
		mm[27]=(char)(56^mm[10]);
		mm[14]=(char)(69^mm[26]);
		mm[4]=(char)(1^mm[25]);
		mm[11]=(char)(17^mm[15]);
		mm[23]=(char)(12^mm[9]);
		mm[7]=(char)(86^mm[17]);
		return mm;
	}
}
