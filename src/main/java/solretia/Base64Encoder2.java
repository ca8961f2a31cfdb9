/*
 * Encodes bytes as URL-safe Base64 on a single line, with '-' and '_' in place of '+' and '/'.
 * Padding is kept.
 */
package solretia;

import android.util.Base64;

public final class Base64Encoder2 implements ByteEncoder {

  public Base64Encoder2() {}

  @Override
  public String encode(byte[] in) throws MessageException {
    return Base64.encodeToString(
        /* input= */ in, /* flags= */ Base64.URL_SAFE | Base64.NO_WRAP);
  }
}
