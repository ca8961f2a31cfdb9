/*
 * View binding for the in_app_notification layout: it either inflates the layout or takes an
 * existing root, then looks up the close button, image, message, read-more button and title by id.
 * Lookups run in a fixed order and stop at the first missing child, throwing a
 * NullPointerException whose message ends with that child's resource name. A successful bind keeps
 * the root as a ConstraintLayout plus public references to the five children.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class InAppNotificationBinding implements RootViewHolder {
  private final ConstraintLayout rootView;

  public final MaterialButton closeButton;

  public final ImageView image;

  public final TextView message;

  public final MaterialButton readMoreButton;

  public final TextView title;

  /**
   * Only bind calls this, and only after all five lookups have found their views.
   */
  private InAppNotificationBinding(ConstraintLayout rootView,
      MaterialButton inAppNotificationCloseButton,
      ImageView inAppNotificationImage, TextView inAppNotificationMessage,
      MaterialButton inAppNotificationReadMoreButton,
      TextView inAppNotificationTitle) {
    this.rootView = rootView;
    this.closeButton = inAppNotificationCloseButton;
    this.image = inAppNotificationImage;
    this.message = inAppNotificationMessage;
    this.readMoreButton = inAppNotificationReadMoreButton;
    this.title = inAppNotificationTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is not attached and the root's layout params are not
   * resolved against a container.
   */
  public static InAppNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InAppNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards, so bind receives
    // the layout root itself rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.in_app_notification, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InAppNotificationBinding bind(View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id of the child that
    // was not found.
    int id;
    // Any failed lookup breaks out of this block to the error path below; the block can only be
    // left normally through its return.
    missingId: {
      id = R.id.in_app_notification_close_button;
      MaterialButton inAppNotificationCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (inAppNotificationCloseButton == null) {
        break missingId;
      }

      id = R.id.in_app_notification_image;
      ImageView inAppNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (inAppNotificationImage == null) {
        break missingId;
      }

      id = R.id.in_app_notification_message;
      TextView inAppNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (inAppNotificationMessage == null) {
        break missingId;
      }

      id = R.id.in_app_notification_read_more_button;
      MaterialButton inAppNotificationReadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (inAppNotificationReadMoreButton == null) {
        break missingId;
      }

      id = R.id.in_app_notification_title;
      TextView inAppNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (inAppNotificationTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new InAppNotificationBinding((ConstraintLayout) rootView,
          inAppNotificationCloseButton, inAppNotificationImage, inAppNotificationMessage,
          inAppNotificationReadMoreButton, inAppNotificationTitle);
    }
    // Turns the numeric id into its resource name for the message. For example, if only the title
    // is absent, the name of in_app_notification_title is used.
    String missingId = rootView.getResources().getResourceName(id);
    // exception message prefix is assembled from encoded characters
    char[] chars = new char[31];
    chars[30] = (char) (0x494e ^ 0x496e);
    chars[18] = (char) (chars[30] ^ 0x49);
    chars[22] = (char) (chars[18] ^ 0x1e);
    chars[5] = (char) (chars[30] ^ 0x4e);
    chars[29] = (char) (chars[5] ^ 0x54);
    chars[9] = (char) (chars[5] ^ 0xb);
    chars[3] = (char) (chars[5] ^ 0x1d);
    chars[20] = (char) (chars[18] ^ 0x1e);
    chars[25] = (char) (chars[20] ^ 0x1f);
    chars[8] = (char) (chars[18] ^ 0x1b);
    chars[11] = (char) (chars[22] ^ 2);
    chars[19] = (char) (chars[30] ^ 0x45);
    chars[26] = (char) (chars[22] ^ 0x57);
    chars[27] = (char) (chars[11] ^ 0x3c);
    chars[17] = (char) (chars[29] ^ 0x4c);
    chars[7] = (char) (chars[9] ^ 0x45);
    chars[0] = (char) (chars[5] ^ 0x23);
    chars[13] = (char) (chars[20] ^ 5);
    chars[14] = (char) (chars[7] ^ 0x45);
    chars[6] = (char) (chars[25] ^ 0xf);
    chars[23] = (char) (chars[3] ^ 0x1a);
    chars[24] = (char) (chars[17] ^ 2);
    chars[12] = (char) (chars[19] ^ 0xc);
    chars[2] = (char) (chars[29] ^ 0x49);
    chars[10] = (char) (chars[7] ^ 0x51);
    chars[28] = (char) (chars[9] ^ 0x21);
    chars[4] = (char) (chars[6] ^ 0xe);
    chars[16] = (char) (chars[6] ^ 0x47);
    chars[1] = (char) (chars[3] ^ 0x1a);
    chars[15] = (char) (chars[28] ^ 0x20);
    chars[21] = (char) (chars[17] ^ 0x56);
    // The assembled prefix and the resource name are joined into one message, so the missing view
    // is reported as a NullPointerException.
    throw new NullPointerException(new String(chars).intern().concat(missingId));
  }
}
