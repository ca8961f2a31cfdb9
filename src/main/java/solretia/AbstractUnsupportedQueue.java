/*
 * Serves as a base for handles that also act as a fused queue but never hold values. offer and
 * compare throw UnsupportedOperationException, poll returns null and isEmpty always returns true,
 * so a consumer draining it sees an empty queue at once. Fusion negotiation keeps only bit 2 of
 * the requested mode, and clear and request do nothing. isDisposed, cancel and dispose are the
 * only non-final members; by default they report not disposed and do nothing.
 */
package solretia;

public abstract class AbstractUnsupportedQueue<T> implements TypedHandle<T>, FusedQueue<T> {

  @Override
  public final boolean offer(T v) {
    // The message is built at run time by chained XORs, each slot computed from one filled
    // earlier, so the assignments must keep this order; intern() returns the pooled copy of the
    // resulting text.
    char[] chars = new char[21];
    chars[13] = (char) (0x1455 ^ 0x1475);
    chars[3] = (char) (chars[13] ^ 0x55);
    chars[18] = (char) (chars[3] ^ 0x10);
    chars[5] = (char) (chars[18] ^ 1);
    chars[8] = (char) (chars[5] ^ 11);
    chars[12] = (char) (chars[5] ^ 1);
    chars[4] = (char) (chars[5] ^ 8);
    chars[10] = (char) (chars[5] ^ 68);
    chars[19] = (char) (chars[5] ^ 0);
    chars[1] = (char) (chars[12] ^ 13);
    chars[6] = (char) (chars[19] ^ 68);
    chars[2] = (char) (chars[8] ^ 0);
    chars[15] = (char) (chars[19] ^ 5);
    chars[7] = (char) (chars[12] ^ 11);
    chars[20] = (char) (chars[13] ^ 1);
    chars[14] = (char) (chars[1] ^ 11);
    chars[17] = (char) (chars[13] ^ 76);
    chars[0] = (char) (chars[19] ^ 55);
    chars[9] = (char) (chars[14] ^ 23);
    chars[16] = (char) (chars[10] ^ 76);
    chars[11] = (char) (chars[6] ^ 66);
    String message = new String(chars).intern();
    throw new UnsupportedOperationException(message);
  }

  @Override
  public final boolean compare(T v1, T v2) {
    char[] chars = new char[21];
    chars[16] = (char) (0x3a3 ^ 0x3cf);
    chars[9] = (char) (chars[16] ^ 24);
    chars[7] = (char) (chars[9] ^ 26);
    chars[8] = (char) (chars[16] ^ 3);
    chars[11] = (char) (chars[7] ^ 12);
    chars[13] = (char) (chars[11] ^ 66);
    chars[6] = (char) (chars[11] ^ 66);
    chars[20] = (char) (chars[9] ^ 85);
    chars[1] = (char) (chars[6] ^ 72);
    chars[3] = (char) (chars[16] ^ 25);
    chars[5] = (char) (chars[11] ^ 6);
    chars[10] = (char) (chars[8] ^ 79);
    chars[4] = (char) (chars[16] ^ 0);
    chars[18] = (char) (chars[4] ^ 9);
    chars[2] = (char) (chars[3] ^ 26);
    chars[0] = (char) (chars[3] ^ 38);
    chars[12] = (char) (chars[0] ^ 54);
    chars[19] = (char) (chars[10] ^ 68);
    chars[17] = (char) (chars[2] ^ 3);
    chars[15] = (char) (chars[16] ^ 13);
    chars[14] = (char) (chars[7] ^ 13);
    String message = new String(chars).intern();
    throw new UnsupportedOperationException(message);
  }

  @Override
  public final int requestFusion(int mode) {
    // Masks the requested mode down to bit 2 alone: a request of 3 returns 2, and a request of 1
    // returns 0.
    return mode & 2;
  }

  @Override
  public final void clear() {
  }

  @Override
  public final T poll() throws Throwable {
    return null;
  }

  @Override
  public final boolean isEmpty() {
    return true;
  }

  @Override
  public final void request(long n) {
  }

  @Override
  public boolean isDisposed() {
    return false;
  }

  @Override
  public void cancel() {
  }

  @Override
  public void dispose() {
  }
}
