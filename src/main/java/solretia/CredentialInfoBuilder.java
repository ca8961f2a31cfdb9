/*
 * Mutable builder over a CredentialInfo message with name and payload fields, each readable as a
 * String or as ByteString2 and each settable, clearable, or settable from bytes. Getters read
 * straight from the wrapped message. Every mutator calls ensureMutable first, then changes the
 * message through CredentialInfo's access$ or clear methods, and returns this for chaining.
 */
package solretia;

public final class CredentialInfoBuilder extends AbstractBuilder<CredentialInfo, CredentialInfoBuilder> implements CredentialInfoOrBuilder {
   /**
    * Package-private; starts from CredentialInfo.DEFAULT_INSTANCE, which is handed to the base
    * class.
    */
   CredentialInfoBuilder() {
      super(CredentialInfo.DEFAULT_INSTANCE);
   }

   @Override
   public String getName() {
      return this.message.getName();
   }

   @Override
   public ByteString2 getNameBytes() {
      return this.message.getNameBytes();
   }

   public CredentialInfoBuilder setName(String value) {
      // ensureMutable runs before each write, the same way in every mutator here.
      this.ensureMutable();
      CredentialInfo.access$4400(this.message, value);
      return this;
   }

   public CredentialInfoBuilder clearName() {
      this.ensureMutable();
      ((CredentialInfo)this.message).clearName();
      return this;
   }

   public CredentialInfoBuilder setNameBytes(ByteString2 value) {
      this.ensureMutable();
      CredentialInfo.access$4300(this.message, value);
      return this;
   }

   @Override
   public String getPayload() {
      return this.message.getPayload();
   }

   @Override
   public ByteString2 getPayloadBytes() {
      return this.message.getPayloadBytes();
   }

   public CredentialInfoBuilder setPayload(String value) {
      this.ensureMutable();
      CredentialInfo.access$4600(this.message, value);
      return this;
   }

   public CredentialInfoBuilder clearPayload() {
      this.ensureMutable();
      ((CredentialInfo)this.message).clearPayload();
      return this;
   }

   public CredentialInfoBuilder setPayloadBytes(ByteString2 value) {
      this.ensureMutable();
      CredentialInfo.access$4500(this.message, value);
      return this;
   }
}
