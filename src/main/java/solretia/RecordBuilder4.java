/*
 * Builder for Item12 that starts from Item12.DEFAULT_INSTANCE and forwards everything to the
 * wrapped instance. Getters read its info, three string values and their ByteString forms. Each
 * mutator calls ensureMutable before changing the instance and returns this so calls chain; clear
 * methods call Item12's own clear methods, while set methods go through Item12's numbered access
 * methods.
 */
package solretia;

import com.google.protobuf.ByteString;

public final class RecordBuilder4 extends AbstractBuilder<Item12, RecordBuilder4> implements Item12Fields {
   RecordBuilder4() {
      super(Item12.DEFAULT_INSTANCE);
   }

   @Override
   public RecordInfo getInfo() {
      return ((Item12)this.instance).getInfo();
   }

   public RecordBuilder4 clearPrimary() {
      // ensureMutable comes first in every mutator here; a new mutator should keep that order
      // before touching instance.
      this.ensureMutable();
      ((Item12)this.instance).clearPrimary();
      return this;
   }

   @Override
   public String getFirstValue() {
      return ((Item12)this.instance).getFirstValue();
   }

   @Override
   public ByteString getFirstValueBytes() {
      return ((Item12)this.instance).getFirstValueBytes();
   }

   /**
    * setPrimaryName and setPrimaryBytes write through different access methods, access$4600 and
    * access$4800.
    */
   public RecordBuilder4 setPrimaryName(String value) {
      this.ensureMutable();
      Item12.access$4600((Item12)this.instance, value);
      return this;
   }

   public RecordBuilder4 clearSecondary() {
      this.ensureMutable();
      ((Item12)this.instance).clearSecondary();
      return this;
   }

   public RecordBuilder4 setPrimaryBytes(ByteString value) {
      this.ensureMutable();
      Item12.access$4800((Item12)this.instance, value);
      return this;
   }

   @Override
   public String getSecondValue() {
      return ((Item12)this.instance).getSecondValue();
   }

   @Override
   public ByteString getSecondValueBytes() {
      return ((Item12)this.instance).getSecondValueBytes();
   }

   public RecordBuilder4 setSecondaryName(String value) {
      this.ensureMutable();
      Item12.access$4900((Item12)this.instance, value);
      return this;
   }

   public RecordBuilder4 clearDetail() {
      this.ensureMutable();
      ((Item12)this.instance).clearDetail();
      return this;
   }

   /**
    * Setter and getter names don't line up one-to-one with each other; go by the access method
    * called (access$4200 here, access$4300 and access$4500 below) rather than the setter's name.
    */
   public RecordBuilder4 setDetailBytes(ByteString value) {
      this.ensureMutable();
      Item12.access$4200((Item12)this.instance, value);
      return this;
   }

   @Override
   public String getThirdValue() {
      return ((Item12)this.instance).getThirdValue();
   }

   @Override
   public ByteString getThirdValueBytes() {
      return ((Item12)this.instance).getThirdValueBytes();
   }

   public RecordBuilder4 setName(String value) {
      this.ensureMutable();
      Item12.access$4300((Item12)this.instance, value);
      return this;
   }

   public RecordBuilder4 clearTag() {
      this.ensureMutable();
      ((Item12)this.instance).clearTag();
      return this;
   }

   public RecordBuilder4 setNameBytes(ByteString value) {
      this.ensureMutable();
      Item12.access$4500((Item12)this.instance, value);
      return this;
   }

}
