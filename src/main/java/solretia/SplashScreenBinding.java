/*
 * View binding for the splash-screen layout, which holds a logo pair, three text views and a cover
 * view under a ConstraintLayout root. inflate creates the view tree and passes it to bind, which
 * looks up every child by id and builds the binding. If any child is missing, bind throws a
 * NullPointerException that names the missing resource.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class SplashScreenBinding implements RootViewHolder {
  private final ConstraintLayout rootView;

  public final View countryLabelCover;

  public final ImageView logoFirst;

  public final ImageView logoSecond;

  public final ConstraintLayout rootLayout;

  public final TextView countryLabel;

  public final TextView note;

  public final TextView progress;

  private SplashScreenBinding(ConstraintLayout rootView,
      View countryLabelCover, ImageView logoFirst,
      ImageView logoSecond, ConstraintLayout rootLayout,
      TextView splashScreenCountryLabel, TextView splashScreenNote, TextView splashScreenProgress) {
    this.rootView = rootView;
    this.countryLabelCover = countryLabelCover;
    this.logoFirst = logoFirst;
    this.logoSecond = logoSecond;
    this.rootLayout = rootLayout;
    this.countryLabel = splashScreenCountryLabel;
    this.note = splashScreenNote;
    this.progress = splashScreenProgress;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the result is not attached to anything.
   */
  public static SplashScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SplashScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and attaching is done separately with addView; a
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root that is itself a ConstraintLayout and that contains every child id looked up
   * below.
   */
  public static SplashScreenBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a lookup fails the break leaves id
    // holding the resource that was missing.
    missingId: {
      id = R.id.country_label_cover;
      View countryLabelCover = ViewBindings.findChildViewById(rootView, id);
      if (countryLabelCover == null) {
        break missingId;
      }

      id = R.id.logo_first;
      ImageView logoFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoFirst == null) {
        break missingId;
      }

      id = R.id.logo_second;
      ImageView logoSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoSecond == null) {
        break missingId;
      }

      // The root serves both as rootView and as rootLayout, so no lookup is needed for it and it
      // cannot be the missing one.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.country_label;
      TextView countryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // This is reached only when all six lookups found a view.
      return new SplashScreenBinding((ConstraintLayout) rootView, countryLabelCover, logoFirst,
          logoSecond, rootLayout, countryLabel, note, progress);
    }
    // Turns the missing id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // A fixed 31-character prefix is assembled here one character at a time and then joined with
    // the resource name in the thrown exception.
    char[] chars = new char[31];
    chars[28] = (char) (0x60e8 ^ 0x60ac);
    chars[0] = (char) (chars[28] ^ 9);
    chars[14] = (char) (chars[0] ^ 0x28);
    chars[30] = (char) (chars[14] ^ 0x45);
    chars[26] = (char) (chars[14] ^ 0x45);
    chars[4] = (char) (chars[14] ^ 0xc);
    chars[15] = (char) (chars[0] ^ 0x29);
    chars[27] = (char) (chars[0] ^ 4);
    chars[29] = (char) (chars[30] ^ 0x1a);
    chars[22] = (char) (chars[27] ^ 0x3e);
    chars[21] = (char) (chars[29] ^ 0x1a);
    chars[11] = (char) (chars[22] ^ 2);
    chars[17] = (char) (chars[21] ^ 0x56);
    chars[16] = (char) (chars[26] ^ 0);
    chars[20] = (char) (chars[15] ^ 0x13);
    chars[18] = (char) (chars[28] ^ 0x2d);
    chars[13] = (char) (chars[14] ^ 0x17);
    chars[24] = (char) (chars[26] ^ 0x54);
    chars[25] = (char) (chars[18] ^ 1);
    chars[6] = (char) (chars[20] ^ 0x10);
    chars[2] = (char) (chars[16] ^ 0x53);
    chars[8] = (char) (chars[18] ^ 0x1b);
    chars[5] = (char) (chars[26] ^ 0x4e);
    chars[19] = (char) (chars[4] ^ 0xc);
    chars[9] = (char) (chars[18] ^ 0xc);
    chars[1] = (char) (chars[20] ^ 0x1e);
    chars[10] = (char) (chars[13] ^ 3);
    chars[23] = (char) (chars[15] ^ 0xd);
    chars[12] = (char) (chars[13] ^ 0x1b);
    chars[7] = (char) (chars[23] ^ 0x49);
    chars[3] = (char) (chars[13] ^ 1);
    throw new NullPointerException(new String(chars).intern().concat(missingId));
  }
}
