/*
 * Builds a FieldDescription message by editing an instance that starts from
 * FieldDescription.DEFAULT_INSTANCE; getters read it, and each setter or clearer calls
 * ensureMutable before changing it and returns the builder for chaining.
 */
package solretia;

import com.google.protobuf.ByteString;
/**
 * Builder for {@link FieldDescription} messages.
 */
public final class FluMessageBuilder extends AbstractBuilder<FieldDescription, FluMessageBuilder>
                                     implements FluMessageOrBuilder {
  FluMessageBuilder() {
    super(FieldDescription.DEFAULT_INSTANCE);
  }



   @Override
  public String getFluName() {
    return instance.getField();
  }
   /**
    * Returns the field value as bytes, the form getFluName gives as a String.
    */
   @Override
  public ByteString getFluValue() {
    return instance.getFieldBytes();
  }
  public FluMessageBuilder setFluName(String v) {
    ensureMutable();
    instance.setField(v);
    return this;
  }
  public FluMessageBuilder clearFluName() {
    ensureMutable();
    instance.resetField();
    return this;
  }

  public FluMessageBuilder setFluValue(ByteString v) {
    ensureMutable();
    instance.setFieldBytes(v);
    return this;
  }



   @Override
  public String getFluTitle() {
    return instance.getDescription();
  }
   /**
    * Returns the description as bytes, the value getFluTitle gives as a String.
    */
   @Override
  public ByteString getFluExtra() {
    return instance.getDescriptionBytes();
  }
  public FluMessageBuilder setFluTitle(String v) {
    ensureMutable();
    instance.setDescription(v);
    return this;
  }
  /**
   * Resets the description, the field that setFluTitle and setFluExtra both write.
   */
  public FluMessageBuilder clearFluExtra() {
    ensureMutable();
    instance.resetDescription();
    return this;
  }

  public FluMessageBuilder setFluExtra(ByteString v) {
    ensureMutable();
    instance.setDescriptionBytes(v);
    return this;
  }

}
