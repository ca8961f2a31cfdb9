/*
 * Binds the settings screen: a LinearLayout root holding a TextView and two LinearLayout
 * containers. inflate delegates to bind, which resolves the three ids in a fixed order and
 * constructs the holder only after all of them are found. If one is missing, bind throws a
 * NullPointerException whose message ends with the resource name of the first id that failed, so
 * later ids are not checked.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout 'bss_activity_settings.xml'
 */
public final class BssActivitySettingsBinding implements RootViewHolder {
  /**
   * Found beneath the root by id; must be a TextView or the cast in bind throws.
   */
  public final TextView bssActivitySettingsCopyright;
  public final LinearLayout bssActivitySettingsGeneralContainerCells;
  public final LinearLayout bssActivitySettingsInformationContainerCells;
  /**
   * The argument of bind cast to LinearLayout, exposed unchanged by getRoot.
   */
  private final LinearLayout rootView;

  /**
   * Private; reached only from bind after every lookup returned a view.
   */
  private BssActivitySettingsBinding(LinearLayout rootView,
      TextView bssActivitySettingsCopyright,
      LinearLayout bssActivitySettingsGeneralContainerCells,
      LinearLayout bssActivitySettingsInformationContainerCells) {
    this.rootView = rootView;
    this.bssActivitySettingsCopyright = bssActivitySettingsCopyright;
    this.bssActivitySettingsGeneralContainerCells = bssActivitySettingsGeneralContainerCells;
    this.bssActivitySettingsInformationContainerCells = bssActivitySettingsInformationContainerCells;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BssActivitySettingsBinding inflate(LayoutInflater inflater) {
    // Same as passing a null parent and false: no parent layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  public static BssActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflated root as the returned view; attaching happens below if requested.
    View root = inflater.inflate(R.layout.bss_activity_settings, parent, false);
    // With true, parent must be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ViewGroup makes the first lookup fail and reports
   * bss_activity_settings_copyright; a successful path still needs rootView to be a LinearLayout.
   */
  public static BssActivitySettingsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bss_activity_settings_copyright;
      TextView bssActivitySettingsCopyright = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssActivitySettingsCopyright == null) {
        break missingId;
      }

      id = R.id.bss_activity_settings_general_container_cells;
      LinearLayout bssActivitySettingsGeneralContainerCells = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssActivitySettingsGeneralContainerCells == null) {
        break missingId;
      }

      id = R.id.bss_activity_settings_information_container_cells;
      LinearLayout bssActivitySettingsInformationContainerCells = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssActivitySettingsInformationContainerCells == null) {
        break missingId;
      }

      // Runs only if all three lookups returned views of the declared types.
      return new BssActivitySettingsBinding((LinearLayout) rootView, bssActivitySettingsCopyright,
          bssActivitySettingsGeneralContainerCells, bssActivitySettingsInformationContainerCells);
    }
    // Converts the remaining id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Each slot is set from a constant or by XOR with a slot set earlier, so the assignment order
    // matters.
    char[] chars = new char[31];
    chars[6] = (char) (0xffffcfdd ^ 0xffffcfba);
    chars[28] = (char) (chars[6] ^ 0x23);
    chars[22] = (char) (chars[28] ^ 0x33);
    chars[7] = (char) (chars[22] ^ 0x57);
    chars[24] = (char) (chars[7] ^ 0x54);
    chars[2] = (char) (chars[22] ^ 4);
    chars[29] = (char) (chars[28] ^ 0x7e);
    chars[4] = (char) (chars[7] ^ 0x49);
    chars[11] = (char) (chars[2] ^ 6);
    chars[25] = (char) (chars[29] ^ 0x52);
    chars[21] = (char) (chars[2] ^ 0x53);
    chars[3] = (char) (chars[6] ^ 0x14);
    chars[23] = (char) (chars[2] ^ 0x1a);
    chars[26] = (char) (chars[3] ^ 0x53);
    chars[0] = (char) (chars[7] ^ 0x6d);
    chars[20] = (char) (chars[2] ^ 4);
    chars[15] = (char) (chars[24] ^ 0x10);
    chars[27] = (char) (chars[0] ^ 4);
    chars[9] = (char) (chars[25] ^ 0xd);
    chars[17] = (char) (chars[7] ^ 0x56);
    chars[12] = (char) (chars[9] ^ 0xc);
    chars[16] = (char) (chars[4] ^ 0x49);
    chars[30] = (char) (chars[11] ^ 0x55);
    chars[1] = (char) (chars[11] ^ 0x1c);
    chars[10] = (char) (chars[11] ^ 4);
    chars[19] = (char) (chars[10] ^ 0x14);
    chars[8] = (char) (chars[4] ^ 0x1b);
    chars[5] = (char) (chars[19] ^ 0xb);
    chars[13] = (char) (chars[9] ^ 0x17);
    chars[18] = (char) (chars[9] ^ 0xc);
    chars[14] = (char) (chars[23] ^ 0xc);
    String string = new String(chars).intern();
    // Throws with the interned prefix followed by the resource name; bind returns nothing on
    // failure.
    throw new NullPointerException(string.concat(missingId));
  }
}
