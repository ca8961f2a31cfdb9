/*
 * Holds typed references to the seven named views of the bss_activity_image_picker_camera layout,
 * among them a SurfaceView and a CutoutView, plus the LinearLayout root. Both inflate overloads
 * end in bind. bind finds each child by id in declaration order and hands them all to the private
 * constructor. A failed lookup leaves the labeled block and throws a NullPointerException. Its
 * message is a prefix built inline from a char array, followed by the resource name of the id that
 * was not found.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.card.createedit.barcodescanner.CutoutView;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

/**
 * Instances exist only through bind, so every field is non-null and fixed for the binding's
 * lifetime.
 */
public final class BssActivityImagePickerCameraBinding implements RootViewHolder {
  /**
   * bind casts the given root to LinearLayout, so a root of any other type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bssActivityImagePickerCameraBackImage;

  @NonNull
  public final Button bssActivityImagePickerCameraBtnTake;

  @NonNull
  public final ConstraintLayout bssActivityImagePickerCameraConstraintLayout;

  @NonNull
  public final ImageView bssActivityImagePickerCameraCutOutImage;

  @NonNull
  public final CutoutView bssActivityImagePickerCameraCutoutView;

  @NonNull
  public final SurfaceView bssActivityImagePickerCameraSurfaceView;

  @NonNull
  public final TextView bssActivityImagePickerCameraTextViewHeader;

  private BssActivityImagePickerCameraBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bssActivityImagePickerCameraBackImage,
      @NonNull Button bssActivityImagePickerCameraBtnTake,
      @NonNull ConstraintLayout bssActivityImagePickerCameraConstraintLayout,
      @NonNull ImageView bssActivityImagePickerCameraCutOutImage,
      @NonNull CutoutView bssActivityImagePickerCameraCutoutView,
      @NonNull SurfaceView bssActivityImagePickerCameraSurfaceView,
      @NonNull TextView bssActivityImagePickerCameraTextViewHeader) {
    this.rootView = rootView;
    this.bssActivityImagePickerCameraBackImage = bssActivityImagePickerCameraBackImage;
    this.bssActivityImagePickerCameraBtnTake = bssActivityImagePickerCameraBtnTake;
    this.bssActivityImagePickerCameraConstraintLayout = bssActivityImagePickerCameraConstraintLayout;
    this.bssActivityImagePickerCameraCutOutImage = bssActivityImagePickerCameraCutOutImage;
    this.bssActivityImagePickerCameraCutoutView = bssActivityImagePickerCameraCutoutView;
    this.bssActivityImagePickerCameraSurfaceView = bssActivityImagePickerCameraSurfaceView;
    this.bssActivityImagePickerCameraTextViewHeader = bssActivityImagePickerCameraTextViewHeader;
  }

  /**
   * Implements RootViewHolder by returning the root that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BssActivityImagePickerCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets layout parameters only when the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BssActivityImagePickerCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent only informs the root's layout
    // parameters; attaching is done below so bind still receives the new root.
    View root = inflater.inflate(R.layout.bss_activity_image_picker_camera, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BssActivityImagePickerCameraBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // absent.
    int id;
    // Any break skips the return and jumps to the exception code after the block.
    missingId: {
      id = R.id.bss_activity_image_picker_camera_back_image;
      // findChildViewById returns null when no view with this id exists under rootView; a view of
      // another type makes the cast throw ClassCastException.
      ImageView bssActivityImagePickerCameraBackImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityImagePickerCameraBackImage == null) {
        break missingId;
      }

      id = R.id.bss_activity_image_picker_camera_btn_take;
      Button bssActivityImagePickerCameraBtnTake = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityImagePickerCameraBtnTake == null) {
        break missingId;
      }

      id = R.id.bss_activity_image_picker_camera_constraint_layout;
      ConstraintLayout bssActivityImagePickerCameraConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityImagePickerCameraConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bss_activity_image_picker_camera_cut_out_image;
      ImageView bssActivityImagePickerCameraCutOutImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityImagePickerCameraCutOutImage == null) {
        break missingId;
      }

      id = R.id.bss_activity_image_picker_camera_cutout_view;
      // The cast requires the layout to declare this view as CutoutView or a subclass of it.
      CutoutView bssActivityImagePickerCameraCutoutView = (CutoutView) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityImagePickerCameraCutoutView == null) {
        break missingId;
      }

      id = R.id.bss_activity_image_picker_camera_surfaceView;
      SurfaceView bssActivityImagePickerCameraSurfaceView = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityImagePickerCameraSurfaceView == null) {
        break missingId;
      }

      id = R.id.bss_activity_image_picker_camera_text_view_header;
      TextView bssActivityImagePickerCameraTextViewHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityImagePickerCameraTextViewHeader == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view.
      return new BssActivityImagePickerCameraBinding((LinearLayout) rootView,
          bssActivityImagePickerCameraBackImage, bssActivityImagePickerCameraBtnTake,
          bssActivityImagePickerCameraConstraintLayout, bssActivityImagePickerCameraCutOutImage,
          bssActivityImagePickerCameraCutoutView, bssActivityImagePickerCameraSurfaceView,
          bssActivityImagePickerCameraTextViewHeader);
    }
    // getResourceName gives the package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // All 31 slots from 0 to 30 are assigned below, each exactly once.
    char[] chars = new char[31];
    // Both operands are constants, so this seed is the same on every call, and every other entry
    // derives from it directly or through other entries.
    chars[26] = (char) (0xffffec1c ^ 0xffffec3c);
    // Each line reads only an index already set above it, so reordering these lines would read a
    // zero char and change the message.
    chars[24] = (char) (chars[26] ^ 0x54);
    chars[11] = (char) (chars[24] ^ 0x01);
    chars[10] = (char) (chars[24] ^ 0x05);
    chars[8] = (char) (chars[26] ^ 0x52);
    chars[25] = (char) (chars[8] ^ 0x1A);
    chars[19] = (char) (chars[11] ^ 0x10);
    chars[9] = (char) (chars[25] ^ 0x0D);
    chars[22] = (char) (chars[26] ^ 0x57);
    chars[16] = (char) (chars[22] ^ 0x57);
    chars[0] = (char) (chars[25] ^ 0x25);
    chars[28] = (char) (chars[9] ^ 0x21);
    chars[5] = (char) (chars[9] ^ 0x0B);
    chars[27] = (char) (chars[28] ^ 0x0D);
    chars[20] = (char) (chars[27] ^ 0x3E);
    chars[4] = (char) (chars[20] ^ 0x1E);
    chars[30] = (char) (chars[11] ^ 0x55);
    // XOR with zero copies the value, so chars[21] equals chars[26], just as chars[1] below equals
    // chars[4].
    chars[21] = (char) (chars[26] ^ 0x00);
    chars[29] = (char) (chars[9] ^ 0x5F);
    chars[1] = (char) (chars[4] ^ 0x00);
    chars[7] = (char) (chars[4] ^ 0x49);
    chars[15] = (char) (chars[8] ^ 0x16);
    chars[17] = (char) (chars[9] ^ 0x13);
    chars[13] = (char) (chars[16] ^ 0x52);
    chars[23] = (char) (chars[19] ^ 0x0C);
    chars[14] = (char) (chars[19] ^ 0x00);
    chars[3] = (char) (chars[29] ^ 0x49);
    chars[18] = (char) (chars[20] ^ 0x1E);
    chars[12] = (char) (chars[5] ^ 0x07);
    chars[2] = (char) (chars[7] ^ 0x53);
    chars[6] = (char) (chars[26] ^ 0x47);
    // intern returns the pooled copy of the prefix, and concat appends the resource name to form
    // the message.
    String concat = new String(chars).intern().concat(missingId);
    throw new NullPointerException(concat);
  }
}
