/*
 * Builder over an OptionsMessage that starts from its default instance. Getters read the current
 * message, and every setter, clearer or merge first calls ensureMutable before changing the
 * message, then returns this for chaining.
 */
package solretia;

import com.google.protobuf.ByteString;

public final class OptionsBuilder5 extends AbstractBuilder<OptionsMessage, OptionsBuilder5> implements OptionsOrBuilder {
  OptionsBuilder5() {
    super(OptionsMessage.DEFAULT_INSTANCE);
  }


  @Override
  public boolean hasKey() {
    return message.hasKey();
  }

  @Override
  public String getKey() {
    return message.getKey();
  }

  @Override
  public ByteString getOwner() {
    return message.getOwner();
  }

  public OptionsBuilder5 setKey(String value) {
    ensureMutable();
    OptionsMessage.setKey(message, value);
    return this;
  }

  public OptionsBuilder5 clearKey() {
    ensureMutable();
    OptionsMessage.clearKey(message);
    return this;
  }

  public OptionsBuilder5 setOwner(ByteString value) {
    ensureMutable();
    OptionsMessage.setOwner(message, value);
    return this;
  }

  @Override
  public boolean hasOwner() {
    return message.hasOwner();
  }

  @Override
  public int getCount() {
    return message.getCount();
  }

  public OptionsBuilder5 setCount(int value) {
    ensureMutable();
    OptionsMessage.setCount(message, value);
    return this;
  }

  public OptionsBuilder5 clearTimeout() {
    ensureMutable();
    // clearTimeout and clearRetry call the message's own methods, while the other mutators go
    // through static OptionsMessage helpers.
    message.clearTimeout();
    return this;
  }

  @Override
  public boolean hasTimeout() {
    return message.hasTimeout();
  }

  @Override
  public DeprecationOptions getTimeout() {
    return message.getTimeout();
  }

  public OptionsBuilder5 mergeTimeout(DeprecationOptions value) {
    ensureMutable();
    OptionsMessage.mergeTimeout(message, value);
    return this;
  }


  /**
   * Builds the ListBuilder4 and merges its result into the timeout field, the same way
   * mergeTimeout does.
   */
  public OptionsBuilder5 setMessage(ListBuilder4 builder) {
    ensureMutable();
    OptionsMessage.mergeTimeout(message, builder.build());
    return this;
  }

  public OptionsBuilder5 setTimeout(DeprecationOptions value) {
    ensureMutable();
    OptionsMessage.setTimeout(message, value);
    return this;
  }

  public OptionsBuilder5 clearRetry() {
    ensureMutable();
    message.clearRetry();
    return this;
  }

}
