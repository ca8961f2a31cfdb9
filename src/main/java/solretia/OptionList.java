/*
 * Protocol buffer lite message whose only declared field is the repeated uninterpretedOption list
 * of Value, with extension support from ExtendableMessage. The list starts as an empty protobuf
 * list. Each private mutator first calls ensureUninterpretedOptionIsMutable, so a non-modifiable
 * list is replaced by a mutable copy before it is changed. Static parse methods and builders all
 * go through DEFAULT_INSTANCE. dynamicMethod answers the runtime's requests for new instances,
 * builders, schema info, the parser and the memoized initialization state.
 */
package solretia;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class OptionList extends
    ExtendableMessage<OptionList, ItemListBuilder3>
implements OptionListOrBuilder {
  private OptionList() {
    this.uninterpretedOption_ = emptyProtobufList();
  }
  /**
   * Wire field number of the uninterpretedOption list.
   */
  public static final int UNINTERPRETED_OPTION_FIELD_NUMBER = 999;
  private ListView2<Value> uninterpretedOption_;
  @Override
  public List<Value> getUninterpretedOptionList() {
    return this.uninterpretedOption_;
  }
  /**
   * Returns the same list as getUninterpretedOptionList, seen through its OrBuilder interface.
   */
  public List<? extends ValueOrBuilder> 
      getUninterpretedOptionOrBuilderList() {
    return this.uninterpretedOption_;
  }
  @Override
  public int getUninterpretedOptionCount() {
    return this.uninterpretedOption_.size();
  }
  @Override
  public Value getUninterpretedOption(int index) {
    return this.uninterpretedOption_.get(index);
  }
  public ValueOrBuilder getUninterpretedOptionOrBuilder(
      int index) {
    return this.uninterpretedOption_.get(index);
  }
  private void ensureUninterpretedOptionIsMutable() {
    ListView2<Value> tmp = this.uninterpretedOption_;
    // Copies only when the current list reports it cannot be modified; a modifiable list is
    // changed in place, and the copy replaces the field so later calls skip this step.
    if (!tmp.isModifiable()) {
      this.uninterpretedOption_ =
          GeneratedMessage.mutableCopy(tmp);
    }
  }
  private void setUninterpretedOption(
      int index, Value value) {
    // Calling getClass throws NullPointerException for a null value before the list is touched, so
    // a null never enters the list.
    value.getClass();
  ensureUninterpretedOptionIsMutable();
    this.uninterpretedOption_.set(index, value);
  }
  private void addUninterpretedOption(Value value) {
    value.getClass();
  ensureUninterpretedOptionIsMutable();
    this.uninterpretedOption_.add(value);
  }
  private void addUninterpretedOption(
      int index, Value value) {
    value.getClass();
  ensureUninterpretedOptionIsMutable();
    this.uninterpretedOption_.add(index, value);
  }
  private void addAllUninterpretedOption(
      Iterable<? extends Value> values) {
    // The list is made mutable once, then all values are appended in a single call.
    ensureUninterpretedOptionIsMutable();
    ListHelper2.addAll(
        values, this.uninterpretedOption_);
  }
  final void clearUninterpretedOption() {
    // Replaces the list with a new empty one instead of clearing it, so no copy is needed.
    this.uninterpretedOption_ = emptyProtobufList();
  }
  private void removeUninterpretedOption(int index) {
    ensureUninterpretedOptionIsMutable();
    this.uninterpretedOption_.remove(index);
  }
  public static OptionList parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every parse overload parses against DEFAULT_INSTANCE; the registry variants also resolve
    // extensions.
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OptionList parseFrom(
      ByteBuffer data, ExtensionRegistry extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OptionList parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OptionList parseFrom(
      ByteString data,
      ExtensionRegistry extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OptionList parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OptionList parseFrom(
      byte[] data,
      ExtensionRegistry extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OptionList parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OptionList parseFrom(
      InputStream input,
      ExtensionRegistry extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OptionList parseDelimitedFrom(InputStream input)
      throws IOException {
    // Delimited variants read a length prefix first, so several messages can be read in sequence
    // from one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static OptionList parseDelimitedFrom(
      InputStream input,
      ExtensionRegistry extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OptionList parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OptionList parseFrom(
      CodedInputStream input,
      ExtensionRegistry extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ItemListBuilder3 newBuilder() {
    // Builders come from the default instance; toBuilder seeds one with the prototype's contents.
    return (ItemListBuilder3) DEFAULT_INSTANCE.createBuilder();
  }
  public static ItemListBuilder3 toBuilder(OptionList prototype) {
    return (ItemListBuilder3) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new OptionList();
      case NEW_BUILDER:
        return new ItemListBuilder3();
      case BUILD_MESSAGE_INFO: {
          // Names the single stored field and its element class for the schema built by
          // newMessageInfo.
          Object[] objects = new Object[] {
            "uninterpretedOption_",
            Value.class,
          };
          java.lang.String info =
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
          // Double-checked locking: the volatile PARSER is read once without the lock and checked
          // again inside it, so at most one parser is created and published.
          Parser<OptionList> parser = PARSER;
          if (parser == null) {
            synchronized (OptionList.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new ParserImpl<OptionList>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
        return memoizedIsInitialized;
      case SET_MEMOIZED_IS_INITIALIZED:
        // Any non-null argument records initialized as 1; null records 0.
        memoizedIsInitialized = (byte) ((arg0 == null) ? 0 : 1);
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static final OptionList DEFAULT_INSTANCE;
  static {
    OptionList defaultInstance = new OptionList();
    DEFAULT_INSTANCE = defaultInstance;

    // Registers the default instance so the runtime can find it by class.
    GeneratedMessage.registerDefaultInstance(
      OptionList.class, defaultInstance);
  }

  public static OptionList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<OptionList> PARSER;

  public static Parser<OptionList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  /**
   * Starts at 2, which neither SET_MEMOIZED_IS_INITIALIZED outcome (0 or 1) writes, so it marks
   * the state as not yet computed.
   */
  private byte memoizedIsInitialized = 2;
}
