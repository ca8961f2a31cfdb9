/*
 * Builds a request body string from an AuthProvider in one of two ways, chosen by the provider's
 * mode. It also returns a label string that is put together at run time. Mode 1 takes the
 * provider's buffered text minus its last character. Any other mode takes the string form of the
 * provider's content.
 */
package solretia;

import android.text.TextUtils;

public class JsonRequestBody extends Label3 {
   private static final String TAG = "RequestJsonBody";
   public static final String JSON_MEDIA_TYPE = "application/json; charset=utf-8";
   /**
    * Stays null when mode 1 text is null or empty, so getBody can return null.
    */
   private String body;

   public JsonRequestBody(AuthProvider generator) {
      String requestBody;
      if (generator.mode == 1) {
         if (TextUtils.isEmpty(generator.text)) {
            // Returning here leaves body null. Going on with an empty string would call
            // substring(0, -1) and throw.
            return;
         }

         // the buffered text ends with one extra character that is dropped
         requestBody = generator.text.substring(0, generator.text.length() - 1);
      } else {
         // Any mode other than 1 takes content.toString(). A null content throws
         // NullPointerException here.
         requestBody = generator.content.toString();
      }

      this.body = requestBody;
   }

   public String getBody() {
      return this.body;
   }

   @Override
   public String label() {
      // The label is rebuilt from XOR steps on each call and interned, so repeated calls return
      // the same String instance.
      char[] labelChars = new char[31];
      labelChars[4] = (char) (0x698 ^ 0x6f1);
      labelChars[17] = (char) (labelChars[4] ^ 0x49);
      labelChars[8] = (char) (labelChars[17] ^ 0x49);
      labelChars[23] = (char) (labelChars[4] ^ 0xc);
      labelChars[10] = (char) (labelChars[17] ^ 0x4e);
      labelChars[5] = (char) (labelChars[4] ^ 0xa);
      labelChars[30] = (char) (labelChars[8] ^ 0x51);
      labelChars[1] = (char) (labelChars[10] ^ 0x1e);
      labelChars[16] = (char) (labelChars[10] ^ 0x55);
      labelChars[0] = (char) (labelChars[8] ^ 8);
      labelChars[20] = (char) (labelChars[17] ^ 0x41);
      labelChars[12] = (char) (labelChars[30] ^ 0x52);
      labelChars[29] = (char) (labelChars[23] ^ 0x48);
      labelChars[18] = (char) (labelChars[30] ^ 0x5b);
      labelChars[13] = (char) (labelChars[1] ^ 3);
      labelChars[27] = (char) (labelChars[29] ^ 0x59);
      labelChars[2] = (char) (labelChars[17] ^ 0x50);
      labelChars[7] = (char) (labelChars[12] ^ 0x1e);
      labelChars[3] = (char) (labelChars[12] ^ 6);
      labelChars[19] = (char) (labelChars[5] ^ 0xb);
      labelChars[24] = (char) (labelChars[13] ^ 7);
      labelChars[28] = (char) (labelChars[2] ^ 0x16);
      labelChars[9] = (char) (labelChars[19] ^ 7);
      labelChars[15] = (char) (labelChars[2] ^ 0x1e);
      labelChars[11] = (char) (labelChars[16] ^ 0x14);
      labelChars[21] = (char) (labelChars[28] ^ 0x14);
      labelChars[14] = (char) (labelChars[12] ^ 5);
      labelChars[26] = (char) (labelChars[4] ^ 0x1c);
      labelChars[6] = (char) (labelChars[20] ^ 0);
      labelChars[25] = (char) (labelChars[5] ^ 0x5e);
      labelChars[22] = (char) (labelChars[4] ^ 0x1a);
      return new String(labelChars).intern();
   }
}
