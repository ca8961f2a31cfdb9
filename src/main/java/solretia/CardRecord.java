/*
 * Read-only contract for a record whose text fields mostly come in pairs, a String getter and a
 * protobuf ByteString getter for the same name. Alongside these it offers many boolean flags, a
 * TransformSpec, and Value items reachable as a list, by index or by count. Presence checks exist
 * only for transform, subtitle, icon, title, name, label and footer. It inherits OptionsSource
 * typed on ShapeContent and ShapeContentBuilder, and isVisible and isVisibleLegacy are marked
 * deprecated.
 */
package solretia;

import com.google.protobuf.ByteString;

import java.util.List;

public interface CardRecord extends OptionsSource<ShapeContent, ShapeContentBuilder> {

    ByteString getLabelBytes();

    List<Value> getItemsList();

    String getLabel();

    boolean isEnabled();

    ByteString getNameBytes();

    TransformSpec getTransform();

    boolean isDisabled();

    boolean isSelected();

    boolean isLocked();

    boolean isActive();

    boolean isFocusable();

    boolean isClickable();

    String getName();

    boolean isReadOnly();

    boolean hasTransform();

    Value getItem(int index);

    boolean isChecked();

    String getTag();

    ByteString getTagBytes();

    boolean isLoaded();

    String getColor();

    int getItemsCount();

    boolean isBordered();

    String getBackground();

    String getStyle();

    @Deprecated
    boolean isVisible();

    ByteString getColorBytes();

    boolean isHidden();

    ByteString getBackgroundBytes();

    boolean isBold();

    boolean isItalic();

    ByteString getStyleBytes();

    boolean isMultiline();

    ByteString getIconBytes();

    boolean isRequired();

    String getIcon();

    String getSubtitle();

    boolean isExpandable();

    boolean isExpanded();

    ByteString getSubtitleBytes();

    boolean isPinned();

    boolean hasSubtitle();

    boolean hasIcon();

    ByteString getTitleBytes();

    boolean hasTitle();

    ByteString getFooterBytes();

    boolean hasName();

    boolean hasLabel();

    boolean hasFooter();

    String getTitle();

    String getFooter();

    @Deprecated
    boolean isVisibleLegacy();

    boolean isUnderlined();
}
