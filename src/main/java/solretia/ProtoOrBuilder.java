/*
 * Read-only accessors for a protobuf message's fields, extending MessageLiteOrBuilder. Repeated
 * fields come with whole-list getters, index getters and count getters. Some string fields also
 * have ByteString variants that expose their raw bytes. The has methods report whether a field is
 * set. Nested values are returned as SourceInfo, ItemEntry, PathRule, ChildNode, OptionEntry and
 * MetadataInfo.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface ProtoOrBuilder extends MessageLiteOrBuilder {
    List<Integer> getPackedValuesList();

    int getFlagsCount();

    int getIdCount();

    boolean hasLabel();

    SourceInfo getSource();

    String getTitle();

    String getSubtitle();

    int getTagCount();

    List<ItemEntry> getItemsList();

    List<PathRule> getPathsList();

    List<String> getNamesList();

    boolean hasDescription();

    int getValueAt(int index);

    ByteString getNameBytes();

    int getTimeout();

    boolean hasEnabled();

    ByteString getDescriptionBytes();

    int getSize();

    int getFlagAt(int index);

    List<ChildNode> getChildrenList();

    ChildNode getChildAt(int index);

    boolean isEmpty();

    int getLevel();

    String getStringAt(int index);

    ByteString getBytesAt(int index);

    int getPriority();

    PathRule getRuleAt(int index);

    boolean isLocked();

    String getKeyword();

    OptionEntry getOptionAt(int index);

    List<OptionEntry> getOptionsList();

    ItemEntry getFieldAt(int index);

    List<Integer> getIndexesList();

    ByteString getOwnerBytes();

    MetadataInfo getMetadata();
}
