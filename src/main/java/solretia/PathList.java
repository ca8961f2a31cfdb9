/*
 * Lite protobuf message with one repeated string field, number 1, held in a ProtobufList. The list
 * starts as the shared empty list and is replaced by a mutable copy before the first write. Read
 * methods expose the list, its size, one element and that element's UTF-8 bytes, while
 * package-private methods set, add, add-all and clear entries. The parse overloads and builders
 * all go through DEFAULT_INSTANCE. Its dynamicMethod answers the runtime's requests for new
 * instances, builders, schema info and a lazily created parser.
 */
package solretia;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf message holding a repeated list of path strings.
 */
public final class PathList extends GeneratedMessageM1<PathList, StringListBuilder3> implements Catalog2 {
  private PathList() {
    // Starts on the shared empty list; ensureMutableList swaps in a copy before the first change,
    // so the shared list is never written to.
    paths_ = GeneratedMessageM1.emptyProtobufList();
  }

  public static final int FIELD_NUMBER = 1;
  private Internal.ProtobufList<String> paths_;
  @Override
  public List<String> names() {
    // Returns the field list itself, without copying.
    return paths_;
  }
  /**
   * <code>repeated string paths = 1;</code>
   * @return The number of paths.
   */
  @Override
  public int size() {
    return paths_.size();
  }
  /**
   * <code>repeated string paths = 1;</code>
   * @param index The index of the element to return.
   * @return The paths at the given index.
   */
  @Override
  public String label(int index) {
    return paths_.get(index);
  }
  /**
   * <code>repeated string paths = 1;</code>
   * @param index The index of the value to return.
   * @return The bytes of the paths at the given index.
   */
  @Override
  public ByteString entry(int index) {
    // Encodes the stored string to UTF-8 on each call; an index outside 0 to size()-1 throws from
    // get.
    return ByteString.copyFromUtf8(
        paths_.get(index));
  }
  private void ensureMutableList() {
    Internal.ProtobufList<String> tmp = paths_;
    // Copy-on-write: only an unmodifiable list is copied, so repeated adds keep reusing the same
    // mutable list.
    if (!tmp.isModifiable()) {
      paths_ = GeneratedMessageM1.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated string paths = 1;</code>
   * @param index The index to set the value at.
   * @param value The paths to set.
   */
  void setPaths(
      int index, String value) {
    // getClass() throws NullPointerException for a null value before the list is copied or
    // changed.
    value.getClass();
  ensureMutableList();
    // set only replaces an existing slot, so index must already be within the list.
    paths_.set(index, value);
  }
  /**
   * <code>repeated string paths = 1;</code>
   * @param value The paths to add.
   */
  void addPaths(
      String value) {
    // Same null check as setPaths, done before the list is touched.
    value.getClass();
  ensureMutableList();
    paths_.add(value);
  }
  /**
   * <code>repeated string paths = 1;</code>
   * @param values The paths to add.
   */
  void addAllPaths(
      Iterable<String> values) {
    ensureMutableList();
    // protobuf's addAll appends each value and rejects null elements with a NullPointerException.
    AbstractMessageLite.addAll(
        values, paths_);
  }
  /**
   * <code>repeated string paths = 1;</code>
   */
  void clearPaths() {
    // Points back at the shared empty list rather than clearing in place, so a list obtained
    // earlier from names() keeps its elements.
    paths_ = GeneratedMessageM1.emptyProtobufList();
  }
  /**
   * <code>repeated string paths = 1;</code>
   * @param value The bytes of the paths to add.
   */
  void addPathsBytes(
      ByteString value) {
    // Checks the bytes are valid UTF-8 before the list is touched, so malformed input leaves the
    // message unchanged.
    checkByteStringIsUtf8(value);
    ensureMutableList();
    paths_.add(value.toStringUtf8());
  }

  public static PathList parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every parse overload delegates with DEFAULT_INSTANCE as the template for this message type.
    return GeneratedMessageM1.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PathList parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageM1.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PathList parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageM1.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PathList parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageM1.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PathList parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageM1.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PathList parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageM1.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PathList parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageM1.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PathList parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageM1.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PathList parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited forms read a varint length prefix first, then exactly that many message bytes.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PathList parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PathList parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageM1.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PathList parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageM1.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static StringListBuilder3 newBuilder() {
    // The cast narrows the generic builder returned by createBuilder to this message's builder
    // type.
    return (StringListBuilder3) DEFAULT_INSTANCE.createBuilder();
  }
  public static StringListBuilder3 newBuilder(PathList prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
      KeyRole method,
      Object arg0, Object arg1) {
    // Switch on the runtime's request kind; each case returns the object that kind asks for, and a
    // kind not listed throws UnsupportedOperationException.
    switch (method) {
      case GENERIC: {
        return new PathList();
      }
      case FIXED: {
        return new StringListBuilder3();
      }
      case CONSTRUCTED: {
        // Lists the Java field name paths_ so the runtime can map field 1 onto this object's list.
        Object[] objects = new Object[] {
          "paths_",
        };
        String info =
            "";
        return GeneratedMessageM1.newMessageInfo(
            DEFAULT_INSTANCE, info, objects);
      }
      case EXPLICIT: {
        return DEFAULT_INSTANCE;
      }
      case BINARY: {
        Parser<PathList> parser = PARSER;
        // Double-checked locking: the volatile PARSER is read without a lock, and only a null
        // value takes the class lock and checks again, so at most one parser is published.
        if (parser == null) {
          synchronized (PathList.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ParserImpl<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case HEX: {
        return (byte) 1;
      }
      case ASCII: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile Parser<PathList> PARSER;

  static final PathList DEFAULT_INSTANCE;
  static {
    // Built and registered during class initialization, before any parse or builder call can reach
    // DEFAULT_INSTANCE.
    DEFAULT_INSTANCE = new PathList();
    GeneratedMessageM1.registerDefaultInstance(
        PathList.class, DEFAULT_INSTANCE);
  }
  public static PathList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static Parser<PathList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
