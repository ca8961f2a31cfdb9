/*
 * Builder for Record2 messages that reads the label and key record from the current instance and
 * writes the name and payload. Each setter, and clear, first calls copyOnWrite, then writes and
 * returns this for chaining.
 */
package solretia;

import com.google.protobuf.ByteString;

public final class RecordBuilder10 extends AbstractBuilder<Record2, RecordBuilder10>
      implements KeyedHolder {
    RecordBuilder10() {
      super(Record2.DEFAULT_INSTANCE);
    }

    @Override
    public String getLabel() {
      return instance.getLabel();
    }

    @Override
    public ByteString getKeyRecord() {
      return instance.getKeyRecord();
    }

    public RecordBuilder10 setName(final String name) {
      // Must come before the write so that the change lands on this builder's working instance.
      copyOnWrite();
      Record2.setName(instance, name);
      return this;
    }

    /**
     * Clears only the name field; the payload set through setPayload is left as it is.
     */
    public RecordBuilder10 clear() {
      copyOnWrite();
      instance.clearName();
      return this;
    }

    public RecordBuilder10 setPayload(final ByteString v) {
      copyOnWrite();
      Record2.setPayload(instance, v);
      return this;
    }

  }
