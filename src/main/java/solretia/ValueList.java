/*
 * A protobuf-lite style message holding one repeated field, number 1, of ValueItem entries. Reads
 * go straight to the values_ list. The mutators first call ensureValuesIsMutable so that edits
 * work on a private copy; clearValues is the exception and simply swaps in the empty list. Parsing
 * and builders all start from DEFAULT_INSTANCE, which a static initializer creates and registers.
 * dynamicMethod answers the runtime's requests for new instances, builders, message info and the
 * lazily built parser.
 */
package solretia;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ValueList extends
    GeneratedMessage<ValueList, ValueListBuilder> implements
    ValueListOrBuilder {

  /**
   * Starts with the shared empty list, so an unfilled message allocates no list of its own.
   */
  private ValueList() {
    values_ = emptyProtobufList();
  }

  public static final int VALUES_FIELD_NUMBER = 1;
  private ListView2<solretia.ValueItem> values_;

  @Override
  public List<solretia.ValueItem> getValuesList() {
    return values_;
  }

  /**
   * The OrBuilder view returns the very same list, typed as PairingStatus.
   */
  public List<? extends PairingStatus>
      getValuesOrBuilderList() {
    return values_;
  }

  @Override
  public int getValuesCount() {
    return values_.size();
  }

  @Override
  public solretia.ValueItem getValues(int index) {
    // Index bounds are enforced by the list, so a bad index throws rather than returning null.
    return values_.get(index);
  }

  public PairingStatus getValuesOrBuilder(
      int index) {
    return values_.get(index);
  }

  // Replaces the shared list with a private copy before the first change.
  private void ensureValuesIsMutable() {
    ListView2<solretia.ValueItem> tmp = values_;
    if (!tmp.isFrozen()) {
      values_ = mutableCopy(tmp);
    }
  }

  private void setValues(
      int index, solretia.ValueItem value) {
    // Calling getClass on the value throws NullPointerException for a null element before the list
    // is touched.
    value.getClass();
  ensureValuesIsMutable();
    values_.set(index, value);
  }
  @SuppressWarnings("unused")
  private void addValues(solretia.ValueItem value) {
    value.getClass();
  ensureValuesIsMutable();
    values_.add(value);
  }
  private void addValues(
      int index, solretia.ValueItem value) {
    value.getClass();
  ensureValuesIsMutable();
    values_.add(index, value);
  }
  private void addAllValues(
      Iterable<? extends solretia.ValueItem> values) {
    ensureValuesIsMutable();
    // Copies every element of the iterable into values_ through ListHelper2.
    ListHelper2.addAll(values, values_);
  }
  /**
   * Reassigns the field instead of clearing in place, so any list that was shared is left
   * unchanged.
   */
  final void clearValues() {
    values_ = emptyProtobufList();
  }
  final void removeValues(int index) {
    ensureValuesIsMutable();
    values_.remove(index);
  }


  /**
   * Each parseFrom overload delegates to GeneratedMessage with DEFAULT_INSTANCE as the prototype,
   * differing only in input type and in whether an ExtensionRegistry is passed.
   */
  public static ValueList parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ValueList parseFrom(
      ByteBuffer data,
      ExtensionRegistry extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ValueList parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ValueList parseFrom(
      ByteString data,
      ExtensionRegistry extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ValueList parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ValueList parseFrom(
      byte[] data,
      ExtensionRegistry extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ValueList parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ValueList parseFrom(
      InputStream input,
      ExtensionRegistry extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads one length-prefixed message, so several can be read one after another from a single
   * stream.
   */
  public static ValueList parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ValueList parseDelimitedFrom(
      InputStream input,
      ExtensionRegistry extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ValueList parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ValueList parseFrom(
      CodedInputStream input,
      ExtensionRegistry extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Builders are created from the default instance, or seeded from a prototype in the overload
   * below.
   */
  public static ValueListBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static ValueListBuilder newBuilder(solretia.ValueList prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new solretia.ValueList();
      }
      case NEW_BUILDER: {
        return new ValueListBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // Names the field and its element class so that newMessageInfo can map the repeated
          // field.
          Object[] objects = new Object[] {
            "values_",
            solretia.ValueItem.class,
          };
          String info =
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // Double-checked locking: the volatile read avoids locking once PARSER is set, and the
      // second check inside the lock makes sure only one parser gets stored.
      case GET_PARSER: {
        MessageParser<solretia.ValueList> parser = PARSER;
        if (parser == null) {
          synchronized (solretia.ValueList.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new ParserImpl2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports the message as initialized.
        return Byte.valueOf((byte) 1);
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        // Nothing is memoized, so the set request is ignored.
        return null;
      }
    }
    // Any other request has no handling in this message.
    throw new UnsupportedOperationException();
  }


  static final solretia.ValueList DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new solretia.ValueList();
    GeneratedMessage.registerDefaultInstance(
        solretia.ValueList.class, DEFAULT_INSTANCE);
  }

  public static solretia.ValueList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile MessageParser<solretia.ValueList> PARSER;

  @SuppressWarnings("unused")
  public static MessageParser<solretia.ValueList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
