/*
 * Builder for RecordMessage, starting from RecordMessage.DEFAULT_INSTANCE. Getters read the
 * current instance directly. Every setter and clearer calls copyOnWrite first, then changes
 * instance through a RecordMessage accessor, and returns this for chaining. The string fields
 * code, title, payload and signature each have String and ByteString setters. Kind is exposed both
 * as a raw int and as a RecordKind.
 */
package solretia;

import com.google.protobuf.ByteString;

public final class RecordBuilder9 extends AbstractBuilder<RecordMessage, RecordBuilder9> implements RecordOrBuilder {
   RecordBuilder9() {
      // Builds on the default instance, so an untouched builder reports the default for every
      // field.
      super(RecordMessage.DEFAULT_INSTANCE);
   }

   @Override
   public IconData getIcon() {
      return this.instance.getIcon();
   }

   public RecordBuilder9 clearIcon() {
      // copyOnWrite must precede each mutation; getters skip it because they only read.
      this.copyOnWrite();
      ((RecordMessage)this.instance).clearIcon();
      return this;
   }

   @Override
   public String getCode() {
      return this.instance.getCode();
   }

   @Override
   public ByteString getCodeBytes() {
      return this.instance.getCodeBytes();
   }

   public RecordBuilder9 setCode(String value) {
      this.copyOnWrite();
      // Changes instance through RecordMessage's static accessor, the same way every other setter
      // does.
      RecordMessage.access$5100(this.instance, value);
      return this;
   }

   public RecordBuilder9 clearCode() {
      this.copyOnWrite();
      ((RecordMessage)this.instance).clearCode();
      return this;
   }

   public RecordBuilder9 setCodeBytes(ByteString value) {
      this.copyOnWrite();
      // Byte form of setCode; the same field can be set from a String or a ByteString.
      RecordMessage.access$5700(this.instance, value);
      return this;
   }

   @Override
   public String getTitle() {
      return this.instance.getTitle();
   }

   @Override
   public ByteString getTitleBytes() {
      return this.instance.getTitleBytes();
   }

   public RecordBuilder9 setTitle(String value) {
      this.copyOnWrite();
      RecordMessage.access$4600(this.instance, value);
      return this;
   }

   public RecordBuilder9 clearTitle() {
      this.copyOnWrite();
      ((RecordMessage)this.instance).clearTitle();
      return this;
   }

   public RecordBuilder9 setTitleBytes(ByteString value) {
      this.copyOnWrite();
      RecordMessage.access$5000(this.instance, value);
      return this;
   }

   @Override
   public double getLimit() {
      // Limit, rate and amount are doubles, each with its own setter and clearer.
      return this.instance.getLimit();
   }

   public RecordBuilder9 setLimit(double value) {
      this.copyOnWrite();
      RecordMessage.access$4900(this.instance, value);
      return this;
   }

   public RecordBuilder9 clearLimit() {
      this.copyOnWrite();
      ((RecordMessage)this.instance).clearLimit();
      return this;
   }

   @Override
   public double getRate() {
      return this.instance.getRate();
   }

   public RecordBuilder9 setRate(double value) {
      this.copyOnWrite();
      RecordMessage.access$5300(this.instance, value);
      return this;
   }

   public RecordBuilder9 clearRate() {
      this.copyOnWrite();
      ((RecordMessage)this.instance).clearRate();
      return this;
   }

   @Override
   public double getAmount() {
      return this.instance.getAmount();
   }

   public RecordBuilder9 setAmount(double value) {
      this.copyOnWrite();
      RecordMessage.access$4200(this.instance, value);
      return this;
   }

   public RecordBuilder9 clearAmount() {
      this.copyOnWrite();
      ((RecordMessage)this.instance).clearAmount();
      return this;
   }

   @Override
   public int getKindValue() {
      // Raw numeric kind, available even when the number has no RecordKind constant.
      return this.instance.getKindValue();
   }

   public RecordBuilder9 setKindValue(int value) {
      // Stores the number as given; getKind then maps it to a RecordKind.
      this.copyOnWrite();
      RecordMessage.access$4300(this.instance, value);
      return this;
   }

   @Override
   public RecordKind getKind() {
      return this.instance.getKind();
   }

   public RecordBuilder9 setKind(RecordKind value) {
      this.copyOnWrite();
      // Enum form of the kind setter, sharing the stored field with setKindValue.
      RecordMessage.access$4400(this.instance, value);
      return this;
   }

   public RecordBuilder9 clearKind() {
      this.copyOnWrite();
      ((RecordMessage)this.instance).clearKind();
      return this;
   }

   @Override
   public String getPayload() {
      return this.instance.getPayload();
   }

   @Override
   public ByteString getPayloadBytes() {
      return this.instance.getPayloadBytes();
   }

   public RecordBuilder9 setPayload(String value) {
      this.copyOnWrite();
      RecordMessage.access$5800(this.instance, value);
      return this;
   }

   public RecordBuilder9 clearPayload() {
      this.copyOnWrite();
      ((RecordMessage)this.instance).clearPayload();
      return this;
   }

   public RecordBuilder9 setPayloadBytes(ByteString value) {
      this.copyOnWrite();
      RecordMessage.access$5400(this.instance, value);
      return this;
   }

   @Override
   public boolean getEnabled() {
      // Boolean flag, set and cleared like the other fields.
      return this.instance.getEnabled();
   }

   public RecordBuilder9 setEnabled(boolean value) {
      this.copyOnWrite();
      RecordMessage.access$4700(this.instance, value);
      return this;
   }

   public RecordBuilder9 clearEnabled() {
      this.copyOnWrite();
      ((RecordMessage)this.instance).clearEnabled();
      return this;
   }

   @Override
   public String getSignature() {
      return this.instance.getSignature();
   }

   @Override
   public ByteString getSignatureBytes() {
      return this.instance.getSignatureBytes();
   }

   public RecordBuilder9 setSignature(String value) {
      this.copyOnWrite();
      RecordMessage.access$5500(this.instance, value);
      return this;
   }

   public RecordBuilder9 clearSignature() {
      this.copyOnWrite();
      ((RecordMessage)this.instance).clearSignature();
      return this;
   }

   public RecordBuilder9 setSignatureBytes(ByteString value) {
      this.copyOnWrite();
      RecordMessage.access$4500(this.instance, value);
      return this;
   }
}
