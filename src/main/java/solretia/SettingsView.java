/*
 * Protobuf read accessors for a settings message: layout mode, theme, two colors, a title, icon
 * bytes and several boolean flags.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SettingsView extends MessageLiteOrBuilder {

  Config7 getLayoutMode();

  ResultType2 getTheme();

  boolean isVisible();

  boolean isEnabled();

  TypedPayload getPrimaryColor();

  TypedPayload getSecondaryColor();

  String getTitle();

  ByteString getIcon();

  boolean isExpanded();
  boolean isSelected();
}
