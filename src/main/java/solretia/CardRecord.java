package solretia;

import java.util.List;

/**
 * Read accessors for a card record. The has* methods report whether title, subtitle, icon, footer,
 * name, label or transform is present, which the plain getters alone do not show.
 */
public interface CardRecord extends OptionsSource<ShapeContent, ShapeContentBuilder> {

    ByteString2 getLabelBytes();

    List<Value> getItemsList();

    String getLabel();

    boolean isEnabled();

    ByteString2 getNameBytes();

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

    /**
     * index is expected to be below getItemsCount().
     */
    Value getItem(int index);

    boolean isChecked();

    String getTag();

    ByteString2 getTagBytes();

    boolean isLoaded();

    String getColor();

    int getItemsCount();

    boolean isBordered();

    String getBackground();

    String getStyle();

    /**
     * Deprecated; prefer the other visibility accessors in new callers.
     */
    @Deprecated
    boolean isVisible();

    ByteString2 getColorBytes();

    boolean isHidden();

    ByteString2 getBackgroundBytes();

    boolean isBold();

    boolean isItalic();

    ByteString2 getStyleBytes();

    boolean isMultiline();

    ByteString2 getIconBytes();

    boolean isRequired();

    String getIcon();

    String getSubtitle();

    boolean isExpandable();

    boolean isExpanded();

    ByteString2 getSubtitleBytes();

    boolean isPinned();

    boolean hasSubtitle();

    boolean hasIcon();

    ByteString2 getTitleBytes();

    boolean hasTitle();

    ByteString2 getFooterBytes();

    boolean hasName();

    boolean hasLabel();

    boolean hasFooter();

    String getTitle();

    String getFooter();

    @Deprecated
    boolean isVisibleLegacy();

    boolean isUnderlined();
}
