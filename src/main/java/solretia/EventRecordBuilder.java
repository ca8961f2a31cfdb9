/*
 * Builder over an EventRecord that starts from EventRecord.DEFAULT_INSTANCE. Getters read the
 * current instance. Each setter and clear calls copyOnWrite() before touching instance, then
 * returns this for chaining.
 */
package solretia;

public final class EventRecordBuilder extends AbstractBuilder<EventRecord, EventRecordBuilder> implements EventFieldsOrBuilder {
  EventRecordBuilder() {
    super(EventRecord.DEFAULT_INSTANCE);
  }

  @Override
  public long getTimestamp() {
    return instance.getTimestamp();
  }

  public EventRecordBuilder setTimestamp(long value) {
    copyOnWrite();
    EventRecord.setTimestamp(instance, value);
    return this;
  }

  public EventRecordBuilder clearTimestamp() {
    copyOnWrite();
    instance.clearTimestamp();
    return this;
  }

  @Override
  public int getState() {
    return instance.getState();
  }

  public EventRecordBuilder setState(int value) {
    copyOnWrite();
    EventRecord.setState(instance, value);
    return this;
  }

  public EventRecordBuilder clearState() {
    copyOnWrite();
    instance.clearState();
    return this;
  }
}
