/*
 * Computes message-digest hashes of files and input streams as hex text and compares them with
 * expected hash strings. The compute methods read in 8192-byte chunks, feed a MessageDigest and
 * turn the digest into text with HexUtils2.toHex; the match and verify methods call them and
 * compare the result. File hashing accepts only algorithm names found in ALGORITHMS, built once in
 * the static initializer, while stream hashing leaves that check to MessageDigest. Checked I/O and
 * algorithm failures are logged through AppLogger under TAG and reported as an empty string, null
 * or false rather than thrown. The stream methods close the stream they are given.
 */
package solretia;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class FileHashUtils {
   /**
    * Chunk size for every read; only the filled part of the buffer is hashed.
    */
   private static final int BUFFER_SIZE = 8192;
   /**
    * Accepted algorithm names, filled by the static block; isSupportedAlgorithm compares against
    * these exactly, case included.
    */
   private static final String[] ALGORITHMS;
   private static final String ALGORITHM = "SHA-256";
   /**
    * Log tag shared by every message this class writes.
    */
   private static final String TAG;
   /**
    * Returned for null streams, unsupported algorithms, unusable files and, in the stream path,
    * read or digest failures.
    */
   private static final String EMPTY = "";

   static {
      TAG = "FileSHA256";
      String[] algorithms = new String[3];
      char[] first = new char[7];
      first[4] = (char)(0x5770 ^ 0x5743);
      first[3] = (char)(first[4] ^ 0x1e);
      first[0] = (char)(first[3] ^ 0x7e);
      first[1] = (char)(first[3] ^ 0x65);
      first[2] = (char)(first[1] ^ 9);
      first[6] = (char)(first[2] ^ 0x75);
      first[5] = (char)(first[3] ^ 0x15);
      String firstName = new String(first).intern();
      char[] second = new char[7];
      second[2] = (char)(0x3465 ^ 0x3424);
      second[3] = (char)(second[2] ^ 0x6c);
      second[0] = (char)(second[2] ^ 0x12);
      second[5] = (char)(second[3] ^ 0x1c);
      second[6] = (char)(second[5] ^ 3);
      second[4] = (char)(second[3] ^ 0x18);
      second[1] = (char)(second[5] ^ 0x79);
      String secondName = new String(second).intern();
      char[] third = new char[7];
      third[3] = (char)(0x66aa ^ 0x6687);
      third[5] = (char)(third[3] ^ 0x18);
      third[1] = (char)(third[5] ^ 0x7d);
      third[2] = (char)(third[3] ^ 0x6c);
      third[4] = (char)(third[2] ^ 0x73);
      third[0] = (char)(third[5] ^ 0x66);
      third[6] = (char)(third[2] ^ 0x77);
      // The third name built goes first in the array; isSupportedAlgorithm gives the same answer
      // whatever the order.
      algorithms[0] = new String(third).intern();
      algorithms[1] = firstName;
      algorithms[2] = secondName;
      ALGORITHMS = algorithms;
   }

   /**
    * Builds a seven-character algorithm name here and hashes the file with it; a null, missing or
    * empty file comes back from computeFileHash as the empty string, not as an error.
    */
   public static String computeDefaultHash(File file) {
      char[] chars = new char[7];
      chars[5] = (char)(0xffffbf21 ^ 0xffffbf14);
      chars[4] = (char)(chars[5] ^ 7);
      chars[3] = (char)(chars[4] ^ 0x1f);
      chars[1] = (char)(chars[5] ^ 0x7d);
      chars[2] = (char)(chars[3] ^ 0x6c);
      chars[0] = (char)(chars[1] ^ 0x1b);
      chars[6] = (char)(chars[1] ^ 0x7e);
      return computeFileHash(file, new String(chars).intern());
   }

   /**
    * A null stream short-circuits to the empty string before any name is built; otherwise
    * computeStreamHash hashes the stream and closes it.
    */
   public static String computeDefaultHash(InputStream inputStream) {
      if(inputStream == null) {
         return EMPTY;
      }
      char[] chars = new char[7];
      chars[3] = (char)(0x7231 ^ 0x721c);
      chars[1] = (char)(chars[3] ^ 0x65);
      chars[0] = (char)(chars[3] ^ 0x7e);
      chars[4] = (char)(chars[0] ^ 0x61);
      chars[2] = (char)(chars[0] ^ 0x12);
      chars[6] = (char)(chars[0] ^ 0x65);
      chars[5] = (char)(chars[2] ^ 0x74);
      return computeStreamHash(inputStream, new String(chars).intern());
   }

   /**
    * An empty or null expected hash gives false without touching the file. Case is ignored, so
    * "AB12" matches "ab12"; an unusable file hashes to the empty string and a failed read gives
    * null, and both compare false against a non-empty value.
    */
   public static boolean matchesFileHash(File file, String hashValue) {
      return TextUtils.isEmpty(hashValue)?false:hashValue.equalsIgnoreCase(computeDefaultHash(file));
   }

   /**
    * Unlike matchesFileHash this comparison is case-sensitive; a null stream hashes to the empty
    * string, which never equals the non-empty expected value, so the answer is false.
    */
   public static boolean matchesStreamHash(InputStream inputStream, String hashValue) {
      return TextUtils.isEmpty(hashValue)?false:hashValue.equals(computeDefaultHash(inputStream));
   }

   /**
    * The expected hash and the algorithm are both checked first; a null algorithm fails
    * isSupportedAlgorithm because no entry equals null. The final comparison is exact, case
    * included.
    */
   public static boolean verifyFileHash(File file, String hashValue, String algorithm) {
      if(!TextUtils.isEmpty(hashValue) && isSupportedAlgorithm(algorithm)) {
         return hashValue.equals(computeFileHash(file, algorithm));
      } else {
         // Rejected input: a message is built at run time, logged under TAG, and false is returned
         // without opening the file.
         char[] message = new char[42];
         message[8] = (char)(0xffffc4e7 ^ 0xffffc492);
         message[38] = (char)(message[8] ^ 0x10);
         message[37] = (char)(message[8] ^ 0x19);
         message[14] = (char)(message[8] ^ 0x1b);
         message[5] = (char)(message[38] ^ 0x13);
         message[20] = (char)(message[8] ^ 9);
         message[0] = (char)(message[37] ^ 4);
         message[18] = (char)(message[14] ^ 0x4e);
         message[31] = (char)(message[37] ^ 0x4c);
         message[33] = (char)(message[18] ^ 0x53);
         message[10] = (char)(message[0] ^ 0x48);
         message[6] = (char)(message[33] ^ 0x12);
         message[36] = (char)(message[8] ^ 0x19);
         message[23] = (char)(message[6] ^ 0xd);
         message[3] = (char)(message[10] ^ 0x48);
         message[29] = (char)(message[37] ^ 4);
         message[24] = (char)(message[5] ^ 0x11);
         message[15] = (char)(message[20] ^ 9);
         message[27] = (char)(message[8] ^ 0x1c);
         message[26] = (char)(message[5] ^ 4);
         message[40] = (char)(message[27] ^ 8);
         message[41] = (char)(message[24] ^ 0xb);
         message[13] = (char)(message[10] ^ 0);
         message[35] = (char)(message[27] ^ 0);
         message[22] = (char)(message[27] ^ 8);
         message[28] = (char)(message[10] ^ 0x54);
         message[25] = (char)(message[14] ^ 1);
         message[34] = (char)(message[6] ^ 0x41);
         message[7] = (char)(message[10] ^ 0x4c);
         message[19] = (char)(message[8] ^ 9);
         message[1] = (char)(message[37] ^ 0xd);
         message[39] = (char)(message[3] ^ 0xf);
         message[9] = (char)(message[14] ^ 0xb);
         message[32] = (char)(message[0] ^ 1);
         message[16] = (char)(message[3] ^ 4);
         message[17] = (char)(message[27] ^ 5);
         message[12] = (char)(message[38] ^ 0x16);
         message[30] = (char)(message[27] ^ 4);
         message[21] = (char)(message[10] ^ 0);
         message[2] = (char)(message[38] ^ 0x16);
         message[11] = (char)(message[29] ^ 1);
         message[4] = (char)(message[36] ^ 0x4c);
         AppLogger.log(TAG, new String(message).intern());
         return false;
      }
   }

   /**
    * Same checks as verifyFileHash; once they pass, the stream is hashed and closed whether or not
    * the hashes match.
    */
   public static boolean verifyStreamHash(InputStream inputStream, String hashValue, String algorithm) {
      if(!TextUtils.isEmpty(hashValue) && isSupportedAlgorithm(algorithm)) {
         return hashValue.equals(computeStreamHash(inputStream, algorithm));
      } else {
         // Rejected input: the message is logged and false returned, and in this path the stream
         // is neither read nor closed.
         char[] message = new char[42];
         message[26] = (char)(0x5f7e ^ 0x5f0c);
         message[11] = (char)(message[26] ^ 0x1b);
         message[41] = (char)(message[11] ^ 5);
         message[3] = (char)(message[11] ^ 1);
         message[25] = (char)(message[41] ^ 3);
         message[18] = (char)(message[41] ^ 0x4c);
         message[7] = (char)(message[18] ^ 0x4c);
         message[23] = (char)(message[25] ^ 3);
         message[1] = (char)(message[3] ^ 9);
         message[20] = (char)(message[1] ^ 0x1d);
         message[35] = (char)(message[20] ^ 0x15);
         message[2] = (char)(message[25] ^ 0x1c);
         message[39] = (char)(message[25] ^ 8);
         message[4] = (char)(message[2] ^ 0x53);
         message[30] = (char)(message[26] ^ 0x1f);
         message[0] = (char)(message[4] ^ 0x48);
         message[8] = (char)(message[18] ^ 0x55);
         message[15] = (char)(message[18] ^ 0x55);
         message[33] = (char)(message[0] ^ 0x1b);
         message[24] = (char)(message[23] ^ 0xb);
         message[17] = (char)(message[3] ^ 4);
         message[13] = (char)(message[0] ^ 0x48);
         message[32] = (char)(message[1] ^ 8);
         message[6] = (char)(message[25] ^ 0xe);
         message[36] = (char)(message[15] ^ 0x19);
         message[12] = (char)(message[36] ^ 0x1f);
         message[19] = (char)(message[1] ^ 0x1d);
         message[29] = (char)(message[8] ^ 0x1d);
         message[16] = (char)(message[41] ^ 0);
         message[10] = (char)(message[35] ^ 0x49);
         message[37] = (char)(message[3] ^ 4);
         message[27] = (char)(message[6] ^ 8);
         message[34] = (char)(message[32] ^ 0x49);
         message[14] = (char)(message[18] ^ 0x4e);
         message[9] = (char)(message[35] ^ 0xc);
         message[21] = (char)(message[24] ^ 0x47);
         message[5] = (char)(message[15] ^ 3);
         message[40] = (char)(message[23] ^ 0xd);
         message[22] = (char)(message[39] ^ 6);
         message[31] = (char)(message[24] ^ 0x47);
         message[38] = (char)(message[29] ^ 0xd);
         message[28] = (char)(message[32] ^ 0x1d);
         AppLogger.log(TAG, new String(message).intern());
         return false;
      }
   }

   /**
    * A zero-length file counts as unusable, so an empty file is never hashed and yields the empty
    * string.
    */
   private static boolean isFileUsable(File file) {
      return file != null && file.exists() && file.length() > 0L;
   }

   /**
    * Linear scan with exact equals over ALGORITHMS; equals on a non-null entry is false for null,
    * so null is simply unsupported.
    */
   private static boolean isSupportedAlgorithm(String algorithm) {
      String[] algorithms = ALGORITHMS;
      int count = algorithms.length;

      for(int i = 0; i < count; ++i) {
         String supportedAlgorithm = algorithms[i];
         if(supportedAlgorithm.equals(algorithm)) {
            return true;
         }
      }

      return false;
   }

   /**
    * The result depends on the path: the empty string for an empty or unsupported algorithm or an
    * unusable file; null when reading yields no bytes or the read or digest fails; otherwise the
    * hex text of the digest. A caller comparing with equals therefore gets false for every
    * failure.
    */
   public static String computeFileHash(File file, String algorithm) {
      String hexHash = EMPTY;
      if(!TextUtils.isEmpty(algorithm) && isSupportedAlgorithm(algorithm)) {
         if(!isFileUsable(file)) {
            // Unusable file: the message is logged and the empty string set above is returned.
            char[] message = new char[17];
            message[5] = (char)(0x70a2 ^ 0x70cb);
            message[13] = (char)(message[5] ^ 8);
            message[9] = (char)(message[5] ^ 6);
            message[0] = (char)(message[9] ^ 9);
            message[10] = (char)(message[9] ^ 0x1b);
            message[4] = (char)(message[13] ^ 0x41);
            message[6] = (char)(message[13] ^ 0x12);
            message[7] = (char)(message[13] ^ 0x41);
            message[14] = (char)(message[10] ^ 0x18);
            message[12] = (char)(message[10] ^ 2);
            message[2] = (char)(message[7] ^ 0x4c);
            message[8] = (char)(message[2] ^ 2);
            message[15] = (char)(message[5] ^ 0);
            message[16] = (char)(message[14] ^ 8);
            message[1] = (char)(message[8] ^ 7);
            message[3] = (char)(message[9] ^ 0xa);
            message[11] = (char)(message[5] ^ 0x49);
            AppLogger.log(TAG, new String(message).intern());
            return hexHash;
         } else {
            // null is returned when nothing was read or the digest failed
            hexHash = null;
            // Covers a file that is empty by the time it is read even though isFileUsable saw a
            // positive length; then no digest is produced and null stays.
            boolean hasData = false;
            FileInputStream inputStream = null;
            byte[] buffer = new byte[BUFFER_SIZE];

            try {
               // getInstance runs before the file is opened, so an unknown algorithm fails without
               // leaving a stream open.
               MessageDigest digest = MessageDigest.getInstance(algorithm);
               inputStream = new FileInputStream(file);

               int lengthRead;
               // For a 20000-byte file this loop reads 8192, 8192 and 3616 bytes, then read
               // returns -1 and the loop ends.
               while((lengthRead = inputStream.read(buffer)) > 0) {
                  digest.update(buffer, 0, lengthRead);
                  hasData = true;
               }

               if(hasData) {
                  byte[] hashBytes = digest.digest();
                  hexHash = HexUtils2.toHex(hashBytes);
               }
            } catch (NoSuchAlgorithmException e) {
               // The algorithm passed the ALGORITHMS check but MessageDigest rejected it; the
               // message plus the exception text is logged and null is returned.
               char[] message = new char[24];
               message[9] = (char)(0xffffa249 ^ 0xffffa226);
               message[10] = (char)(message[9] ^ 0x1d);
               message[16] = (char)(message[9] ^ 0x17);
               message[21] = (char)(message[16] ^ 0x11);
               message[17] = (char)(message[16] ^ 0x1b);
               message[8] = (char)(message[9] ^ 8);
               message[18] = (char)(message[17] ^ 6);
               message[11] = (char)(message[17] ^ 0xa);
               message[13] = (char)(message[18] ^ 0xd);
               message[5] = (char)(message[11] ^ 1);
               message[3] = (char)(message[11] ^ 0x1c);
               message[20] = (char)(message[10] ^ 6);
               message[0] = (char)(message[9] ^ 0x21);
               message[14] = (char)(message[8] ^ 0xa);
               message[23] = (char)(message[13] ^ 6);
               message[7] = (char)(message[3] ^ 0x19);
               message[4] = (char)(message[23] ^ 0xd);
               message[6] = (char)(message[23] ^ 0x2f);
               message[12] = (char)(message[5] ^ 0x1c);
               message[19] = (char)(message[20] ^ 4);
               message[2] = (char)(message[11] ^ 0x3a);
               message[22] = (char)(message[17] ^ 0xc);
               message[1] = (char)(message[11] ^ 6);
               message[15] = (char)(message[5] ^ 0x2d);
               AppLogger.log(TAG, new String(message).intern() + e.getMessage());
               return hexHash;
            } catch (IOException e) {
               // Open or read failure: the message is logged with the exception text; hexHash is
               // still null at this point.
               char[] message = new char[11];
               message[7] = (char)(0xffff98e8 ^ 0xffff989c);
               message[3] = (char)(message[7] ^ 0xc);
               message[10] = (char)(message[3] ^ 0x16);
               message[2] = (char)(message[7] ^ 0x31);
               message[8] = (char)(message[7] ^ 0x1d);
               message[0] = (char)(message[2] ^ 0xc);
               message[4] = (char)(message[2] ^ 0x26);
               message[6] = (char)(message[8] ^ 0x19);
               message[5] = (char)(message[0] ^ 0x2c);
               message[9] = (char)(message[8] ^ 6);
               message[1] = (char)(message[7] ^ 0x3b);
               AppLogger.log(TAG, new String(message).intern() + e.getMessage());
               return hexHash;
            } finally {
               // Runs on every exit, including the returns inside the catch blocks; inputStream is
               // still null if MessageDigest.getInstance or the FileInputStream constructor threw.
               IoUtils3.closeQuietly(inputStream);
            }

            return hexHash;
         }
      } else {
         // Algorithm missing or not in ALGORITHMS: the file is not read, and the empty string is
         // returned after logging.
         char[] message = new char[30];
         message[1] = (char)(0x5009 ^ 0x5065);
         message[26] = (char)(message[1] ^ 0x1f);
         message[13] = (char)(message[1] ^ 9);
         message[6] = (char)(message[26] ^ 7);
         message[16] = (char)(message[13] ^ 0x11);
         message[28] = (char)(message[16] ^ 0x12);
         message[19] = (char)(message[1] ^ 3);
         message[21] = (char)(message[13] ^ 0x45);
         message[0] = (char)(message[13] ^ 4);
         message[14] = (char)(message[26] ^ 0x1e);
         message[8] = (char)(message[16] ^ 0x19);
         message[7] = (char)(message[0] ^ 9);
         message[3] = (char)(message[0] ^ 0xe);
         message[25] = (char)(message[8] ^ 0x4d);
         message[24] = (char)(message[1] ^ 0x18);
         message[12] = (char)(message[1] ^ 0x4c);
         message[29] = (char)(message[16] ^ 0x11);
         message[4] = (char)(message[14] ^ 0x1f);
         message[15] = (char)(message[19] ^ 0x1f);
         message[5] = (char)(message[29] ^ 0xc);
         message[17] = (char)(message[28] ^ 0x1f);
         message[20] = (char)(message[7] ^ 0x1a);
         message[11] = (char)(message[0] ^ 0x12);
         message[23] = (char)(message[5] ^ 6);
         message[27] = (char)(message[8] ^ 0xc);
         message[10] = (char)(message[1] ^ 5);
         message[22] = (char)(message[13] ^ 0xb);
         message[18] = (char)(message[8] ^ 0x4d);
         message[2] = (char)(message[26] ^ 0x14);
         message[9] = (char)(message[12] ^ 0);
         AppLogger.log(TAG, new String(message).intern());
         return hexHash;
      }
   }

   /**
    * Returns the empty string for a null stream, an IOException or a NoSuchAlgorithmException. The
    * algorithm is not checked against ALGORITHMS here, so any name MessageDigest accepts works.
    * Unlike computeFileHash, an empty stream still yields the digest of zero bytes. The stream is
    * closed on every path once it is non-null, so callers must not reuse it.
    */
   public static String computeStreamHash(InputStream inputStream, String algorithm) {
      String hexHash = EMPTY;
      if(inputStream == null) {
         return hexHash;
      } else {
         byte[] buffer = new byte[BUFFER_SIZE];

         String result;
         try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);

            int lengthRead;
            // Only -1 ends the loop; a read of zero bytes just repeats, and the lengthRead check
            // keeps zero-length updates out of the digest.
            while((lengthRead = inputStream.read(buffer)) >= 0) {
               if(lengthRead > 0) {
                  digest.update(buffer, 0, lengthRead);
               }
            }

            byte[] hashBytes = digest.digest();
            hexHash = HexUtils2.toHex(hashBytes);
            result = hexHash;
         } catch (IOException | NoSuchAlgorithmException e) {
            // hexHash is still the empty string here, because it is assigned only after the digest
            // succeeds.
            char[] message = new char[21];
            message[14] = (char)(0x6fc8 ^ 0x6fab);
            message[7] = (char)(message[14] ^ 0x11);
            message[11] = (char)(message[7] ^ 0x52);
            message[9] = (char)(message[14] ^ 6);
            message[0] = (char)(message[9] ^ 0xc);
            message[13] = (char)(message[11] ^ 0x58);
            message[19] = (char)(message[9] ^ 0xa);
            message[10] = (char)(message[7] ^ 0x1f);
            message[17] = (char)(message[10] ^ 0x19);
            message[16] = (char)(message[10] ^ 0x1d);
            message[20] = (char)(message[16] ^ 0x1e);
            message[18] = (char)(message[11] ^ 0x49);
            message[1] = (char)(message[20] ^ 0);
            message[4] = (char)(message[13] ^ 0xc);
            message[8] = (char)(message[20] ^ 0xf);
            message[5] = (char)(message[9] ^ 0x16);
            message[2] = (char)(message[4] ^ 4);
            message[15] = (char)(message[8] ^ 4);
            message[3] = (char)(message[10] ^ 0x18);
            message[6] = (char)(message[14] ^ 0x17);
            message[12] = (char)(message[15] ^ 0);
            AppLogger.log(TAG, new String(message).intern());
            return hexHash;
         } finally {
            // Closes the caller's stream whether hashing succeeded or failed.
            IoUtils3.closeQuietly(inputStream);
         }

         return result;
      }
   }
}
