/*
 * Read-only accessor contract for a protobuf-lite message, as it extends MessageLiteOrBuilder. It
 * exposes scalar getters, nested message getters, ByteString fields, and repeated fields both as
 * whole lists and element by element through index getters.
 */
package solretia;

import com.google.protobuf.ByteString;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface DataModel2 extends MessageLiteOrBuilder {
    List<ListMessage> getItems();
    Record2 getHeader();
    String getTitle();

    boolean isEnabled();

    boolean isVisible();
    ItemListMessage getFooter();
    String getSubtitle();
    int getCount();
    boolean isSelected();
    MixedList getIcon();
    boolean isExpanded();
    String getName();
    int getWidth();

    DetailValue getDetail();

    boolean isLocked();
    boolean isHidden();
    /**
     * ByteString fields such as owner, base, root and data return raw bytes, not decoded text.
     */
    ByteString getOwner();
    String getKey();
    int getHeight();
    SourceFileList getLayout();

    MetaValue getMeta();

    List<ChildEntry> getChildren();
    List<EntryItem> getEntries();
    int getIndex();
    boolean isReady();

    boolean isDirty();
    
    ItemList getParent();
    int getOffset();
    int getLimit();
    List<RowItem> getRows();

    boolean isReadOnly();
    boolean isRequired();
    SourceValue getSource();

    TargetValue getTarget();
    ByteString getBase();
    boolean isActive();
    boolean isVisibleNow();
    List<SlotItem> getSlots();

    RangeValue getRange();

    StateValue getState();

    ByteString getRoot();

    int size();

    ListItem getItemAt(int index);

    ByteString getData();

    boolean isValid();
    AccessPolicy getAccessPolicy();

    List<ListItem> getItemList();
    ListMessage getChildAt(int index);

    List<SecondaryItem> getSecondaries();

    ChildEntry getEntryAt(int index);

    EntryItem getEntryItem(int index);
    SlotItem getSlotAt(int index);

    RuleList getRuleList();
    RowItem getRowAt(int index);

    SecondaryItem getSecondaryAt(int index);

    /**
     * Despite its name this returns a RuleSet message; the int count comes from size().
     */
    RuleSet getSize();

    boolean isOpen();
}
