/*
 * Ties one property name and one constraint annotation to a validator instance created once, in
 * the constructor. The annotation's type and generatedClass are passed to ValidatorResolver to
 * choose the validator class, which is then instantiated reflectively. Each call to validate
 * re-initializes that same instance with the property name and annotation before checking a value.
 * A failed check becomes a NamedException carrying the validator's own message.
 */
package solretia;

import java.lang.annotation.Annotation;

public class ValidatorBinding {

  /**
   * Created once per binding and reused by every validate call.
   */
  private final Validator validator;

  private final String propertyName;
  private final Annotation annotation;

  public ValidatorBinding(String propertyName, Annotation annotation, Class<?> generatedClass)
      throws NamedException {
    try {
      this.propertyName = propertyName;
      this.annotation = annotation;
      var  annotationType = annotation.annotationType();
      // The chosen class depends on both the annotation type and generatedClass.
      var validatorClass = ValidatorResolver.resolve(annotationType, generatedClass);
      // Class.newInstance needs an accessible no-argument constructor; access and instantiation
      // failures are caught below and rethrown as NamedException.
      validator = (Validator) validatorClass.newInstance();
    } catch (IllegalAccessException | InstantiationException e) {
      // The failure message is a fixed prefix, then the property name, then a fixed separator,
      // then the reflection error's message; the prefix text is assembled from this char array.
      char[] prefixChars = new char[38];
      prefixChars[29] = (char) (0x1877 ^ 0x1818);
      prefixChars[28] = (char) (prefixChars[29] ^ 9);
      prefixChars[7] = (char) (prefixChars[29] ^ 0xc);
      prefixChars[26] = (char) (prefixChars[29] ^ 0xe);
      prefixChars[32] = (char) (prefixChars[7] ^ 5);
      prefixChars[9] = (char) (prefixChars[29] ^ 1);
      prefixChars[21] = (char) (prefixChars[7] ^ 2);
      prefixChars[36] = (char) (prefixChars[26] ^ 5);
      prefixChars[22] = (char) (prefixChars[9] ^ 0x4e);
      prefixChars[10] = (char) (prefixChars[36] ^ 0x17);
      prefixChars[13] = (char) (prefixChars[32] ^ 7);
      prefixChars[14] = (char) (prefixChars[9] ^ 7);
      prefixChars[0] = (char) (prefixChars[32] ^ 5);
      prefixChars[12] = (char) (prefixChars[26] ^ 0x13);
      prefixChars[4] = (char) (prefixChars[9] ^ 0x1a);
      prefixChars[30] = (char) (prefixChars[4] ^ 6);
      prefixChars[34] = (char) (prefixChars[13] ^ 4);
      prefixChars[23] = (char) (prefixChars[12] ^ 0x16);
      prefixChars[11] = (char) (prefixChars[22] ^ 0x54);
      prefixChars[15] = (char) (prefixChars[14] ^ 7);
      prefixChars[8] = (char) (prefixChars[7] ^ 0xc);
      prefixChars[33] = (char) (prefixChars[36] ^ 0xd);
      prefixChars[6] = (char) (prefixChars[0] ^ 0x43);
      prefixChars[18] = (char) (prefixChars[12] ^ 0x1f);
      prefixChars[19] = (char) (prefixChars[23] ^ 1);
      prefixChars[16] = (char) (prefixChars[34] ^ 0x11);
      prefixChars[5] = (char) (prefixChars[23] ^ 1);
      prefixChars[17] = (char) (prefixChars[32] ^ 0x46);
      prefixChars[24] = (char) (prefixChars[5] ^ 4);
      prefixChars[2] = (char) (prefixChars[19] ^ 0);
      prefixChars[25] = (char) (prefixChars[7] ^ 0x17);
      prefixChars[31] = (char) (prefixChars[6] ^ 0);
      prefixChars[27] = (char) (prefixChars[12] ^ 0x52);
      prefixChars[1] = (char) (prefixChars[25] ^ 6);
      prefixChars[37] = (char) (prefixChars[2] ^ 0x5f);
      prefixChars[3] = (char) (prefixChars[21] ^ 0);
      prefixChars[20] = (char) (prefixChars[29] ^ 0x1b);
      prefixChars[35] = (char) (prefixChars[4] ^ 0x18);
      String prefix = new String(prefixChars).intern();
      // The property name follows the prefix directly, so the message points at the property whose
      // validator could not be created.
      StringBuilder builder = new StringBuilder(prefix).append(propertyName);
      // Separator text placed between the property name and the cause message.
      char[] separatorChars = new char[9];
      separatorChars[6] = (char) (0xfffffe81 ^ 0xfffffee5);
      separatorChars[8] = (char) (separatorChars[6] ^ 0x44);
      separatorChars[4] = (char) (separatorChars[6] ^ 8);
      separatorChars[0] = (char) (separatorChars[4] ^ 0x4c);
      separatorChars[2] = (char) (separatorChars[0] ^ 0x41);
      separatorChars[5] = (char) (separatorChars[8] ^ 0x45);
      separatorChars[7] = (char) (separatorChars[6] ^ 0x48);
      separatorChars[3] = (char) (separatorChars[0] ^ 0x49);
      separatorChars[1] = (char) (separatorChars[2] ^ 7);
      // If e.getMessage() returns null, StringBuilder appends the text null, so the message is
      // still built.
      String message = builder.append(new String(separatorChars).intern()).append(e.getMessage()).toString();
      throw new NamedException(message);
    }
  }

  public Validator getValidator() {
    return validator;
  }

  /**
   * Checks one value against the bound annotation; returns normally when the value passes or when
   * no validator is set.
   */
  public <T> void validate(T value) throws NamedException {
    if (validator == null) {
      return;
    }
    // Initialization runs on every call, before isValid, so the shared validator checks against
    // this binding's property and annotation.
    validator.initialize(propertyName, annotation);
    if (!validator.isValid(value)) {
      // The validator supplies the failure text, so the exception message describes the rule that
      // rejected the value.
      throw new NamedException(validator.getMessage());
    }
  }
}
