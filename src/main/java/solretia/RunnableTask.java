/*
 * ResettableReference specialization whose release step runs a ThrowingRunnable2. Instances are
 * created only from within the package. release executes the runnable it is given and turns any
 * Throwable into whatever exception ExceptionHelper.wrapOrThrow produces. toString combines fixed
 * text with isDisposed() and the currently held value.
 */
package solretia;

/**
 * A {@link ResettableReference} holding a {@link ThrowingRunnable2}.
 */
public final class RunnableTask extends ResettableReference<ThrowingRunnable2> {
  /**
   * Fixed serialization version. Changing it makes streams written with the old value fail to
   * deserialize.
   */
  private static final long serialVersionUID = -8219729196779211169L;

  RunnableTask(ThrowingRunnable2 value) {
    super( value );
  }

  /**
   * Runs the held runnable. Any Throwable, checked or not, is rethrown through
   * ExceptionHelper.wrapOrThrow, so this override needs no throws clause.
   */
  @Override
  public void release(ThrowingRunnable2 value) {
    try {
      value.run();
    } catch (Throwable errorDetected) {
      throw ExceptionHelper.wrapOrThrow(errorDetected);
    }
  }

  @Override
  public java.lang.String toString() {
    // Each fixed text piece comes from a char array filled by XOR steps, and each is interned on
    // every call.
    char[] firstChars = new char[26];
    firstChars[10] = (char) (0xe53 ^ 0xe3c);
    firstChars[17] = (char) (firstChars[10] ^ 0xb);
    firstChars[20] = (char) (firstChars[17] ^ 0x14);
    firstChars[15] = (char) (firstChars[10] ^ 0xa);
    firstChars[13] = (char) (firstChars[15] ^ 7);
    firstChars[3] = (char) (firstChars[17] ^ 0xd);
    firstChars[22] = (char) (firstChars[17] ^ 0x17);
    firstChars[1] = (char) (firstChars[3] ^ 0xa);
    firstChars[6] = (char) (firstChars[10] ^ 0x2b);
    firstChars[25] = (char) (firstChars[15] ^ 0x58);
    firstChars[2] = (char) (firstChars[10] ^ 0x1b);
    firstChars[7] = (char) (firstChars[15] ^ 0xc);
    firstChars[19] = (char) (firstChars[13] ^ 0x11);
    firstChars[14] = (char) (firstChars[25] ^ 0x51);
    firstChars[9] = (char) (firstChars[20] ^ 0);
    firstChars[16] = (char) (firstChars[10] ^ 0x47);
    firstChars[4] = (char) (firstChars[2] ^ 0x1b);
    firstChars[5] = (char) (firstChars[3] ^ 7);
    firstChars[8] = (char) (firstChars[10] ^ 0x1c);
    firstChars[12] = (char) (firstChars[3] ^ 8);
    firstChars[21] = (char) (firstChars[1] ^ 0xc);
    firstChars[24] = (char) (firstChars[3] ^ 0xd);
    firstChars[18] = (char) (firstChars[1] ^ 0xa);
    firstChars[23] = (char) (firstChars[25] ^ 0x58);
    firstChars[11] = (char) (firstChars[6] ^ 0x37);
    firstChars[0] = (char) (firstChars[22] ^ 0x32);
    String first = new String(firstChars).intern();
    // The output is this prefix, then isDisposed(), a two-character separator, the held value from
    // get(), and one closing character.
    StringBuilder builder = new StringBuilder(first).append(isDisposed());
    char[] middleChars = new char[2];
    middleChars[1] = (char) (0x502a ^ 0x500a);
    middleChars[0] = (char) (middleChars[1] ^ 0xc);
    // If get() returns null, StringBuilder.append writes the text null in its place.
    StringBuilder withValue = builder.append(new String(middleChars).intern()).append(get());
    char[] lastChars = {(char) (0xffff94f2 ^ 0xffff94db)};
    return withValue.append(new String(lastChars).intern()).toString();
  }
}
