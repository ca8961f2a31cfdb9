/*
 * A dSu that wraps another encoding and inserts a separator string after every period characters
 * of output. On input, every character that appears anywhere in the separator is removed before
 * the rest reaches the delegate. Variant methods build the matching variant of the delegate and
 * then add the same separator again, and adding a second separator throws. Size queries for
 * decoding pass straight through.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.math.RoundingMode;

public final class SeparatedBaseEncoding extends dSu {

  private final dSu delegate;
  private final String separator;
  private final int period;

  SeparatedBaseEncoding(dSu delegate, String separator, int period) {
    this.delegate = Preconditions5.a(delegate);
    this.separator = Preconditions5.a(separator);
    this.period = period;
    // The period must be positive; zero or a negative value fails this precondition.
    Preconditions5.b(
        period > 0, "Cannot add a separator after every %s chars", period);
  }

  @Override
  public CharSequence d(CharSequence chars) {
    return delegate.d(chars);
  }

  @Override
  public int a(int bytes) {
    // Adds one separator per complete period after the first character: 10 characters with period
    // 4 give floor(9 / 4) = 2 separators, so 10 + 2 for a one-character separator.
    int unseparatedSize = delegate.a(bytes);
    return unseparatedSize
        + separator.length() * Integers.a(Math.max(0, unseparatedSize - 1), period, RoundingMode.FLOOR);
  }

  @Override
  public OutputStream a(Writer out) {
    // The writer is wrapped first so that the delegate's output goes through the
    // separator-inserting wrapper.
    return delegate.a(a(out, separator, period));
  }

  @Override
  public void a(Appendable target, byte[] bytes, int off, int len) throws IOException {
    delegate.a(a(target, separator, period), bytes, off, len);
  }

  @Override
  public int b(int chars) {
    return delegate.b(chars);
  }

  @Override
  public boolean b(CharSequence chars) {
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < chars.length(); i++) {
      char c = chars.charAt(i);
      // Each character is tested on its own, so with a separator of "\r\n" a lone '\r' or '\n' is
      // dropped as well.
      if (separator.indexOf(c) < 0) {
        builder.append(c);
      }
    }
    return delegate.b(builder);
  }

  @Override
  public int a(byte[] target, CharSequence chars) throws ConfigIOException {
    StringBuilder builder = new StringBuilder(chars.length());
    for (int i = 0; i < chars.length(); i++) {
      char c = chars.charAt(i);
      if (separator.indexOf(c) < 0) {
        builder.append(c);
      }
    }
    // Decodes the filtered characters into target, using the same per-character filtering as the
    // validity check above.
    return delegate.a(target, builder);
  }

  @Override
  public InputStream a(Reader reader) {
    // The reader is wrapped so that separator characters are skipped before the delegate decodes.
    return delegate.a(a(reader, separator));
  }

  @Override
  public dSu g() {
    return delegate.g().a(separator, period);
  }

  @Override
  public dSu a(char padChar) {
    return delegate.a(padChar).a(separator, period);
  }

  @Override
  public dSu a(String separator, int afterEveryChars) {
    // Separators cannot be stacked; the other variant methods reapply this separator through the
    // delegate's a(separator, period).
    throw new UnsupportedOperationException("Already have a separator");
  }

  @Override
  public dSu d() {
    return delegate.d().a(separator, period);
  }

  @Override
  public dSu f() {
    return delegate.f().a(separator, period);
  }

  @Override
  public String toString() {
    return delegate + ".withSeparator(\"" + separator + "\", " + period + ")";
  }
}
