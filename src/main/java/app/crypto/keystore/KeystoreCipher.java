/*
 * Stores a secret under a user-authentication-bound key pair in the Android keystore. readKey
 * generates the pair and returns only the encoded public key, storeKey keeps caller-supplied
 * encrypted bytes in memory, and unwrapKey loads the private key and decrypts them. isEnabled
 * checks, through invokeWithArgs and tryUnlockKey, whether the private key can be set up for
 * decryption, and clearKey deletes the entry. Every keystore type, alias, algorithm, mode, padding
 * and message comes from decodeInto reading the table that the static initialiser loads. Certain
 * failures are retried after 100 ms, at most ten times.
 */
package app.crypto.keystore;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.hardware.biometrics.BiometricManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.security.keystore.UserNotAuthenticatedException;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.async.ViewUtil;
import app.reflect.ReflectiveBridge;
import app.util.Tag2;

/**
 * Per-instance state is the stored bytes, the authentication mode and two retry counters. Every
 * static field is shared by all instances, and the static initialiser sets the table fields before
 * any instance method can decode a name.
 */
public final class KeystoreCipher implements PersistentSecretStore {
   /**
    * Set to an empty array by initScratch. decodeStringInto reads its bytes, and decodeInto passes
    * its length as the third argument when resolving one reflective method name.
    */
   private static byte[] scratchBytes;
   private static int seedValue;
   /**
    * The 1471-char table filled by initEncodedTable. decodeInto reads lookupChars[offset + i] for
    * each i below length, so every offset/length pair used in this class must stay inside the
    * table.
    */
   private static char[] lookupChars;
   /**
    * Fixed key passed as the third argument of the per-character decode method in decodeInto, so
    * every decoded string depends on it.
    */
   private static long seedLong;
   /**
    * Counters advanced modulo 128 by most methods. Their parity selects between branches in
    * several methods, so a call changes later branch choices.
    */
   private static int stepCounter;
   private static int phaseCounter;
   private static int lastPhase;
   private static int phaseIndex;
   /**
    * Authentication parameter read by readKey when building the key spec. It stays 0 until setMode
    * is called, so setMode must run before readKey for another value to take effect.
    */
   private int pendingMode;
   /**
    * Bytes handed to storeKey, kept by reference. unwrapKey throws a StoreException while this is
    * null.
    */
   private byte[] wrappedKey;
   /**
    * Retry counter for the tryUnlockKey path. It is reset to 0 on success, on a non-retryable
    * failure and after the tenth retry.
    */
   private int failureCount = 0;
   /**
    * Retry counter for unwrapKey, with the same limit of ten. It is reset to 0 before every exit
    * except a retry.
    */
   private int retryCount = 0;

   static {
      // initScratch must run before any decodeInto call because decodeInto resolves method names
      // through decodeStringInto, which reads scratchBytes. initEncodedTable then fills
      // lookupChars and seedLong.
      initScratch();
      int zero = 0;
      stepCounter = 0;
      phaseCounter = 1;
      lastPhase = 0;
      phaseIndex = 1;
      initEncodedTable();
      ViewConfiguration.getMinimumFlingVelocity();
      ViewConfiguration.getWindowTouchSlop();
      ExpandableListView.getPackedPositionGroup(0L);
      ViewConfiguration.getLongPressTimeout();
      Color.rgb(0, 0, 0);
      ViewConfiguration.getFadingEdgeLength();
      char[] emptyChars = new char[0];
      MotionEvent.axisFromString(new String(emptyChars).intern());
      Gravity.getAbsoluteGravity(0, 0);
      ViewConfiguration.getDoubleTapTimeout();
      // With lastPhase 0 the sum is 87, so phaseIndex starts at 87. Because 87 is odd, the
      // throwing branch is not taken during class loading.
      int next = lastPhase + 87;
      phaseIndex = next % 128;
      if ((next % 2 == 0 ? 1 : zero) != 0) {
         ((Object) null).hashCode();
         throw null;
      }
   }

   /**
    * Forwards to tryUnlockKey. Only args is used, and args[0] must be the KeystoreCipher whose
    * failureCount is updated; the three int parameters do not affect the result.
    */
   public static Object invokeWithArgs(Object[] args, int token, int checkToken, int identityHash) {
      return tryUnlockKey(args);
   }

   /**
    * Returns true on every call. The counter updates do not influence the returned value.
    */
   @Override
   public final boolean checkSupport(Context context) {
      int next = phaseIndex + 75;
      int phase = lastPhase = next % 128;
      int parity = next % 2;
      int following = phase + 37;
      phaseIndex = following % 128;
      int followingParity = following % 2;
      return true;
   }

   // Decodes length characters of the lookup table starting at offset into out[0].
   private static void decodeInto(char seed, int offset, int length, Object[] out) {
      // For each position i, reads lookupChars[offset + i], passes it to a reflectively found int
      // method, then combines that result with i, seedLong and seed in a (long, long, long, int)
      // method. The results are narrowed to chars and joined into out[0]. A third method, taking
      // the Tag2 twice, advances tag.tagValue, so loop progress depends on it. Resolved Methods
      // are cached in ReflectiveBridge.methodCache under fixed integer keys, so class lookup and
      // name building happen once per key.
      try {
         Tag2 tag = new Tag2();
         // Holds one long per output position. No char is produced until every position has been
         // computed.
         long[] decoded = new long[length];
         tag.tagValue = 0;
         int next = stepCounter + 81;
         phaseCounter = next % 128;
         int parity = next % 2;
         Throwable failure;
         while (true) {
            // 30 means positions remain to compute. Any other value switches to the copy phase
            // that builds the String.
            int state = tag.tagValue < length ? 30 : 84;
            char[] emptyChars = decodeNullChars(1934784109 - 611677615 - 82);
            String empty = new String(emptyChars).intern();
            if (state != 30) {
               // Each long is cast to int and then to char, keeping only the low 16 bits. For
               // example, 0x10041 becomes 0x0041.
               char[] result = new char[length];
               tag.tagValue = 0;
               int nextCopy = stepCounter + 63;
               phaseCounter = nextCopy % 128;
               int copyParity = nextCopy % 2;
               while (true) {
                  if (tag.tagValue >= length) {
                     // out[0] is set only here, after all length chars are copied. Callers read
                     // out[0] and cast it to String; on any failure it stays unset because the
                     // method throws instead.
                     out[0] = new String(result);
                     return;
                  }
                  int nextChar = stepCounter + 29;
                  phaseCounter = nextChar % 128;
                  int charParity = nextChar % 2;
                  result[tag.tagValue] = (char) (int) decoded[tag.tagValue];
                  try {
                     Object[] advanceArgs = {tag, tag};
                     // Key 1244634395 is also used at the second advance site below. Whichever
                     // site runs first resolves the method and fills the cache for both.
                     Object method = ReflectiveBridge.methodCache.get(1244634395);
                     if (method == null) {
                        Class type = (Class) ReflectiveBridge.resolveClass(11 - View.resolveSizeAndState(0, 0, 0),
                              275 - TextUtils.indexOf(empty, '0'),
                              (char) (58354 - View.MeasureSpec.makeMeasureSpec(0, 0)));
                        byte zero = (byte) 0;
                        // The third argument of decodeStringInto offsets the first byte of the
                        // built name. Passing scratchBytes.length here, 0 for the int method and 1
                        // for the four-argument method gives each cached method its own name.
                        byte size = (byte) scratchBytes.length;
                        Object[] name = new Object[1];
                        decodeStringInto(zero, (byte) zero, size, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(1244634395, method);
                     }
                     ((Method) method).invoke(null, advanceArgs);
                  } catch (Throwable e) {
                     // Records the failure and leaves the copy loop. The break that follows leaves
                     // the outer loop, so control reaches the rethrow below.
                     failure = e;
                     break;
                  }
               }
               break;
            }
            int nextStep = phaseCounter + 119;
            stepCounter = nextStep % 128;
            int stepParity = nextStep % 2;
            int index = tag.tagValue;
            // Reading past the table throws ArrayIndexOutOfBoundsException, which is not stored in
            // failure. It reaches the outer catch and is rethrown through sneakyThrow.
            char encoded = lookupChars[offset + tag.tagValue];
            long mixed;
            try {
               Object[] mixArgs = {(int) encoded};
               Object method = ReflectiveBridge.methodCache.get(1680653674);
               if (method == null) {
                  Class type = (Class) ReflectiveBridge.resolveClass(12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 539,
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                  byte zero = (byte) 0;
                  byte same = (byte) zero;
                  Object[] name = new Object[1];
                  decodeStringInto(zero, same, (byte) same, name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectiveBridge.methodCache.put(1680653674, method);
               }
               // The reflective result is unboxed from Long. A null or non-Long return would throw
               // here and be recorded as the failure.
               mixed = (Long) ((Method) method).invoke(null, mixArgs);
            } catch (Throwable e) {
               failure = e;
               break;
            }
            long position = tag.tagValue;
            long tableKey = KeystoreCipher.seedLong;
            long decodedValue;
            try {
               Object[] decodeArgs = new Object[4];
               // Fills the array to match the (long, long, long, int) signature looked up below:
               // mixed char, position, table key, then seed.
               decodeArgs[3] = (int) seed;
               decodeArgs[2] = tableKey;
               decodeArgs[1] = position;
               decodeArgs[0] = mixed;
               Object method = ReflectiveBridge.methodCache.get(-1431405420);
               if (method == null) {
                  long uptimeMillis = SystemClock.uptimeMillis();
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  Class type = (Class) ReflectiveBridge.resolveClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 11,
                        504
                        - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        (char) TextUtils.getOffsetAfter(empty, 0));
                  byte zero = (byte) 0;
                  byte same = (byte) zero;
                  Object[] name = new Object[1];
                  decodeStringInto(zero, same, (byte) (same + 1), name);
                  method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                  ReflectiveBridge.methodCache.put(-1431405420, method);
               }
               decodedValue = (Long) ((Method) method).invoke(null, decodeArgs);
            } catch (Throwable e) {
               failure = e;
               break;
            }
            decoded[index] = decodedValue;
            try {
               Object[] advanceArgs = {tag, tag};
               Object method = ReflectiveBridge.methodCache.get(1244634395);
               if (method == null) {
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  Class type = (Class) ReflectiveBridge.resolveClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10,
                        KeyEvent.getDeadChar(0, 0) + 276, (char) (android.os.Process.getGidForName(empty) + 58355));
                  byte zero = (byte) 0;
                  byte size = (byte) scratchBytes.length;
                  Object[] name = new Object[1];
                  decodeStringInto(zero, (byte) zero, size, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectiveBridge.methodCache.put(1244634395, method);
               }
               ((Method) method).invoke(null, advanceArgs);
               // Moves to the next position only after the counter advance succeeds. A failure
               // falls through to the break with failure set.
               continue;
            } catch (Throwable e) {
               failure = e;
            }
            break;
         }
         // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
         // Rethrowing the cause when present lets callers see the target's own exception.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable t) {
         // Rethrows checked and unchecked throwables unchanged without declaring them.
         throw sneakyThrow(t);
      }
   }

   /**
    * Before API 30 (R), reports KeyguardManager.isDeviceSecure(), i.e. whether a PIN, pattern or
    * password is set. From R on, it asks BiometricManager whether strong biometrics or the device
    * credential can authenticate.
    */
   @Override
   public final boolean checkEnrolled(Context context) {
      int next = phaseIndex + 97;
      lastPhase = next % 128;
      int parity = next % 2;
      int sdk = Build.VERSION.SDK_INT;
      int marker = 30;
      boolean secure = true;
      // The ternary yields 1 only when SDK_INT is below R, which selects the KeyguardManager path.
      if ((sdk >= Build.VERSION_CODES.R ? 0 : 1) != 0) {
         char serviceSeed = (char) (23564 - (ViewConfiguration.getScrollBarSize() >> 8));
         int serviceOffset = 75 - Color.blue(0);
         // Thread ids below 4194304 shift to 0, giving a length of 8. The system service name is
         // then read from table offset 75.
         int serviceLength = 8 - (android.os.Process.myTid() >> 22);
         Object[] serviceOut = new Object[1];
         decodeInto(serviceSeed, serviceOffset, serviceLength, serviceOut);
         KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(((String) serviceOut[0]).intern());
         // With no KeyguardManager the result depends on parity: an even phaseIndex + 97 sets
         // secure to false, and an odd one returns the initial true.
         if (keyguardManager == null) {
            int nextMissing = phaseIndex + 97;
            lastPhase = nextMissing % 128;
            if ((nextMissing % 2 == 0 ? 31 : marker) != 31) {
               ViewUtil.isReady();
            } else {
               ViewUtil.isReady();
               secure = false;
            }
            return secure;
         }
         return keyguardManager.isDeviceSecure();
      }
      // Class-based getSystemService returns null when the service is unavailable. That case falls
      // through to return false.
      BiometricManager biometricManager = context.getSystemService(BiometricManager.class);
      if ((biometricManager == null ? 0 : 1) != 0) {
         // 32783 is 0x800F, the public flags BIOMETRIC_STRONG (0x000F) and DEVICE_CREDENTIAL
         // (0x8000) combined. A result of 0 is BIOMETRIC_SUCCESS; every other status returns
         // false.
         if (biometricManager.canAuthenticate(32783) == 0) {
            int nextSuccess = lastPhase + 69;
            phaseIndex = nextSuccess % 128;
            int successParity = nextSuccess % 2;
            return true;
         }
         return false;
      }
      ViewUtil.isReady();
      return false;
   }

   // Generates a 2048-bit key pair that requires user authentication and returns the encoded public key.
   @Override
   public final byte[] readKey(Context context) throws StoreException {
      // The array is always empty. TextUtils.indexOf of an empty string within itself is 0, so
      // algorithmLength below is 3.
      char[] emptyChars = decodeSeedChars(1434145154 - -704835702 - 121);
      String empty = new String(emptyChars).intern();
      int next = lastPhase + 99;
      phaseIndex = next % 128;
      int parity = next % 2;
      ViewUtil.isReady();
      try {
         // Each seed, offset and length is a fixed number plus a shifted or sign-reduced platform
         // value that comes to 0 or 1. For example, the algorithm name is read at offset 137 when
         // AudioTrack.getMinVolume() is 0.0.
         char algorithmSeed = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 63864);
         float minVolume = AudioTrack.getMinVolume();
         int algorithmOffset = 137 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
         int algorithmLength = TextUtils.indexOf(empty, empty) + 3;
         Object[] algorithmOut = new Object[1];
         decodeInto(algorithmSeed, algorithmOffset, algorithmLength, algorithmOut);
         String algorithm = ((String) algorithmOut[0]).intern();
         char providerSeed = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 57400);
         long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
         int providerOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 139;
         int providerLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15;
         Object[] providerOut = new Object[1];
         decodeInto(providerSeed, providerOffset, providerLength, providerOut);
         // The provider name uses seed 57400, offset 140 and length 15, the same triple that
         // tryUnlockKey, clearKey and unwrapKey use for KeyStore.getInstance. The pair is
         // therefore generated inside the keystore those methods later open.
         KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm, ((String) providerOut[0]).intern());
         // From R, setUserAuthenticationParameters takes pendingMode as the timeout in seconds and
         // 3 as the authenticator types. Here 3 is AUTH_DEVICE_CREDENTIAL (1) plus
         // AUTH_BIOMETRIC_STRONG (2), and a timeout of 0 requires authentication for every use.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The alias uses seed 0, offset 155 and length 9. The lookups in unwrapKey and
            // tryUnlockKey and the deletion in clearKey use the same triple, which ties them to
            // this entry.
            char aliasSeed = (char) View.MeasureSpec.getMode(0);
            int aliasOffset = View.resolveSize(0, 0) + 155;
            int aliasLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 9;
            Object[] aliasOut = new Object[1];
            decodeInto(aliasSeed, aliasOffset, aliasLength, aliasOut);
            String alias = ((String) aliasOut[0]).intern();
            // The key may be used both to encrypt and to decrypt, and the keystore refuses
            // private-key use until the user has authenticated.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                  .setUserAuthenticationRequired(true);
            String[] blockModes = new String[1];
            float maxVolume = AudioTrack.getMaxVolume();
            char blockModeSeed = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 22035);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int blockModeOffset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 164;
            float complexFloat = TypedValue.complexToFloat(0);
            int blockModeLength = 3 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1);
            Object[] blockModeOut = new Object[1];
            decodeInto(blockModeSeed, blockModeOffset, blockModeLength, blockModeOut);
            blockModes[0] = ((String) blockModeOut[0]).intern();
            KeyGenParameterSpec.Builder withBlockModes = builder.setBlockModes(blockModes);
            String[] paddings = new String[1];
            char paddingSeed = (char) (TextUtils.lastIndexOf(empty, '0') + 9048);
            int paddingOffset = (android.os.Process.myPid() >> 22) + 167;
            int paddingLength = ExpandableListView.getPackedPositionType(0L) + 12;
            Object[] paddingOut = new Object[1];
            decodeInto(paddingSeed, paddingOffset, paddingLength, paddingOut);
            paddings[0] = ((String) paddingOut[0]).intern();
            // One block mode, one encryption padding and a 2048-bit key size. initialize rejects
            // an unsupported combination with InvalidAlgorithmParameterException, which is wrapped
            // below.
            generator.initialize(withBlockModes.setEncryptionPaddings(paddings).setKeySize(2048)
                  .setUserAuthenticationParameters(pendingMode, 3).build());
         } else {
            // Before R, the alias triple again comes to seed 0, offset 155 and length 9, so both
            // branches write the same entry.
            float minimumVolume = AudioTrack.getMinVolume();
            char aliasSeed = (char) (minimumVolume > 0.0F ? 1 : minimumVolume == 0.0F ? 0 : -1);
            int aliasOffset = 155 - (ViewConfiguration.getScrollBarSize() >> 8);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int aliasLength = 10 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] aliasOut = new Object[1];
            decodeInto(aliasSeed, aliasOffset, aliasLength, aliasOut);
            String alias = ((String) aliasOut[0]).intern();
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                  .setUserAuthenticationRequired(true);
            String[] blockModes = new String[1];
            char blockModeSeed = (char) (22036 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            int blockModeOffset = View.MeasureSpec.getSize(0) + 164;
            int blockModeLength = View.resolveSizeAndState(0, 0, 0) + 3;
            Object[] blockModeOut = new Object[1];
            decodeInto(blockModeSeed, blockModeOffset, blockModeLength, blockModeOut);
            blockModes[0] = ((String) blockModeOut[0]).intern();
            KeyGenParameterSpec.Builder withBlockModes = builder.setBlockModes(blockModes);
            String[] paddings = new String[1];
            char paddingSeed = (char) (Gravity.getAbsoluteGravity(0, 0) + 9047);
            int paddingOffset = ImageFormat.getBitsPerPixel(0) + 168;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int paddingLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 12;
            Object[] paddingOut = new Object[1];
            decodeInto(paddingSeed, paddingOffset, paddingLength, paddingOut);
            paddings[0] = ((String) paddingOut[0]).intern();
            // Before R, pendingMode is passed to setUserAuthenticationValidityDurationSeconds, the
            // older single-number form of the same setting.
            generator.initialize(withBlockModes.setEncryptionPaddings(paddings).setKeySize(2048)
                  .setUserAuthenticationValidityDurationSeconds(pendingMode).build());
         }
         // Generating under an existing alias replaces that entry's key pair. The private key
         // stays in the keystore, and only the public key's encoding is returned.
         KeyPair pair = generator.generateKeyPair();
         ViewUtil.isReady();
         return pair.getPublic().getEncoded();
      } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | ProviderException e) {
         // ProviderException is unchecked but is caught with the checked ones, so every keystore
         // failure here reaches the caller as a StoreException that keeps the cause.
         String message = e.getMessage();
         throw new StoreException(message, e);
      }
   }

   // Checks that the stored private key can be used for decryption, retrying up to ten times on some failures.
   private static Object tryUnlockKey(Object[] args) {
      // The outcome comes from whether cipher.init succeeds in decrypt mode. Success returns true.
      // UserNotAuthenticatedException also returns true. Some failures retry after 100 ms through
      // invokeWithArgs. Any other failure deletes an existing entry and returns false.
      try {
         char[] emptyChars = decodeEmptyChars(-44 - 719309613 ^ 0xfc6f90f7);
         String empty = new String(emptyChars).intern();
         Boolean denied = false;
         // Only this store's failureCount is read and written. The static counters are shared
         // across instances.
         KeystoreCipher store = (KeystoreCipher) args[0];
         ViewConfiguration.getKeyRepeatDelay();
         android.os.Process.myPid();
         ViewConfiguration.getTapTimeout();
         ViewUtil.isReady();
         KeyStore keyStore;
         Key key;
         Throwable failure;
         // Each checked failure below is saved in failure before breaking out of a labelled block,
         // and the classification after these blocks reads it.
         unlock: {
            try {
               if (false) {
                  throw (UnrecoverableKeyException) null;
               }
               if (false) {
                  throw (IOException) null;
               }
               if (false) {
                  throw (CertificateException) null;
               }
               if (false) {
                  throw (NoSuchAlgorithmException) null;
               }
               if (false) {
                  throw (NoSuchPaddingException) null;
               }
               if (false) {
                  throw (InvalidKeyException) null;
               }
               long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
               char typeSeed = (char) (57401 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
               int typeOffset = 140 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
               int typeLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 15;
               Object[] typeOut = new Object[1];
               decodeInto(typeSeed, typeOffset, typeLength, typeOut);
               // The keystore type triple (57400, 140, 15) matches the provider used in readKey.
               // KeyStore.getInstance throws KeyStoreException if no such type exists.
               keyStore = KeyStore.getInstance(((String) typeOut[0]).intern());
            } catch (KeyStoreException | UnrecoverableKeyException | IOException | CertificateException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException e) {
               failure = e;
               keyStore = null;
               key = null;
               break unlock;
            }
            keyLoaded: {
               keyFound: {
                  try {
                     if (false) {
                        throw (NoSuchPaddingException) null;
                     }
                     if (false) {
                        throw (InvalidKeyException) null;
                     }
                     // A KeyStore must be loaded before getKey, otherwise getKey throws
                     // KeyStoreException. A null parameter loads the store without a stream.
                     keyStore.load(null);
                     try {
                        char aliasSeed = (char) TextUtils.getOffsetBefore(empty, 0);
                        int aliasOffset = 155 - (ViewConfiguration.getTapTimeout() >> 16);
                        int aliasLength = TextUtils.getTrimmedLength(empty) + 9;
                        Object[] aliasOut = new Object[1];
                        decodeInto(aliasSeed, aliasOffset, aliasLength, aliasOut);
                        key = keyStore.getKey(((String) aliasOut[0]).intern(), null);
                     } catch (RuntimeException e) {
                        ViewUtil.isReady();
                        return denied;
                     }
                     // A found key skips the missing-key section. When nothing is stored under the
                     // alias, that section returns false on both parity branches.
                     if (key != null) {
                        break keyFound;
                     }
                  } catch (KeyStoreException | UnrecoverableKeyException | IOException | CertificateException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException e) {
                     failure = e;
                     key = null;
                     break unlock;
                  }
                  int next = lastPhase + 65;
                  phaseIndex = next % 128;
                  int parity = next % 2;
                  try {
                     if (false) {
                        throw (KeyStoreException) null;
                     }
                     if (false) {
                        throw (UnrecoverableKeyException) null;
                     }
                     if (false) {
                        throw (IOException) null;
                     }
                     if (false) {
                        throw (CertificateException) null;
                     }
                     if (false) {
                        throw (NoSuchAlgorithmException) null;
                     }
                     if (false) {
                        throw (NoSuchPaddingException) null;
                     }
                     if (false) {
                        throw (InvalidKeyException) null;
                     }
                     if (parity == 0) {
                        ViewUtil.isReady();
                        return denied;
                     }
                     ViewUtil.isReady();
                     return denied;
                  } catch (KeyStoreException | UnrecoverableKeyException | IOException | CertificateException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException e) {
                     failure = e;
                     break keyLoaded;
                  }
               }
               // An entry that is not a PrivateKey returns false without deletion and leaves
               // failureCount unchanged.
               if (!(key instanceof PrivateKey)) {
                  int next = phaseIndex + 93;
                  lastPhase = next % 128;
                  if (next % 2 != 0) {
                     int unused = 21 / 0;
                  }
                  return denied;
               }
               PrivateKey privateKey;
               String transformation;
               try {
                  if (false) {
                     throw (KeyStoreException) null;
                  }
                  if (false) {
                     throw (UnrecoverableKeyException) null;
                  }
                  if (false) {
                     throw (IOException) null;
                  }
                  if (false) {
                     throw (CertificateException) null;
                  }
                  if (false) {
                     throw (NoSuchAlgorithmException) null;
                  }
                  if (false) {
                     throw (NoSuchPaddingException) null;
                  }
                  if (false) {
                     throw (InvalidKeyException) null;
                  }
                  privateKey = (PrivateKey) key;
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  // The transformation triple (offset 271, length 20) matches the one unwrapKey
                  // uses, so both set up the same cipher.
                  char transformationSeed = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                  int transformationOffset = TextUtils.getOffsetBefore(empty, 0) + 271;
                  int transformationLength = 20 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                  Object[] transformationOut = new Object[1];
                  decodeInto(transformationSeed, transformationOffset, transformationLength, transformationOut);
                  transformation = ((String) transformationOut[0]).intern();
               } catch (KeyStoreException | UnrecoverableKeyException | IOException | CertificateException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException e) {
                  failure = e;
                  break keyLoaded;
               }
               int next = lastPhase + 19;
               phaseIndex = next % 128;
               int parity = next % 2;
               Cipher cipher;
               try {
                  Object[] cipherArgs = {transformation};
                  // The class and factory-method names come from decodeKeyStoreType and
                  // decodeCipherSpec, and the factory is invoked statically with the
                  // transformation.
                  char[] classChars = decodeKeyStoreType((0x3f45c1fe ^ 0x71c0840a) + 51);
                  Class<?> cipherClass = Class.forName(new String(classChars).intern());
                  char[] methodChars = decodeCipherSpec(229180934 - -444246798 + 36);
                  cipher = (Cipher) cipherClass.getMethod(new String(methodChars).intern(), String.class).invoke(null, cipherArgs);
               } catch (Throwable reflectionError) {
                  try {
                     // Unwraps InvocationTargetException so the checked exceptions in the catch
                     // list are recorded as failure. Any other throwable escapes this catch and
                     // leaves the method through sneakyThrow.
                     Throwable cause = reflectionError.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw reflectionError;
                  } catch (KeyStoreException | UnrecoverableKeyException | IOException | CertificateException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException e) {
                     failure = e;
                     break keyLoaded;
                  }
               }
               try {
                  if (false) {
                     throw (KeyStoreException) null;
                  }
                  if (false) {
                     throw (UnrecoverableKeyException) null;
                  }
                  if (false) {
                     throw (IOException) null;
                  }
                  if (false) {
                     throw (CertificateException) null;
                  }
                  if (false) {
                     throw (NoSuchAlgorithmException) null;
                  }
                  if (false) {
                     throw (NoSuchPaddingException) null;
                  }
                  // UserNotAuthenticatedException is a subclass of InvalidKeyException, so when
                  // init refuses the key for lack of recent authentication, the failure lands in
                  // the catch below.
                  cipher.init(Cipher.DECRYPT_MODE, privateKey);
                  ViewUtil.isReady();
                  // A successful init clears the failure count, so the next retry sequence starts
                  // from 0.
                  store.failureCount = 0;
                  return true;
               } catch (KeyStoreException | UnrecoverableKeyException | IOException | CertificateException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException e) {
                  failure = e;
               }
            }
         }
         ViewUtil.isReady();
         // The user needing to authenticate counts as a usable key: the method returns true and
         // sets failureCount to 1 or 0 by parity.
         if ((failure instanceof UserNotAuthenticatedException ? 54 : 29) != 29) {
            int next = lastPhase + 117;
            phaseIndex = next % 128;
            if (next % 2 == 0) {
               ViewUtil.isReady();
               store.failureCount = 1;
            } else {
               ViewUtil.isReady();
               store.failureCount = 0;
            }
            return true;
         }
         // Every other failure reaches the deletion below unless retried. A retry requires a cause
         // with a non-null message. That message must either start with the table prefix at offset
         // 434 or parse as an integer above 17. A non-numeric message without the prefix throws
         // NumberFormatException and ends up at the deletion path too.
         retryCheck: {
            parseFailed: {
               NumberFormatException parseError;
               try {
                  if (failure.getCause() == null) {
                     break retryCheck;
                  }
               } catch (NumberFormatException e) {
                  parseError = e;
                  break parseFailed;
               }
               int next = lastPhase + 97;
               phaseIndex = next % 128;
               int parity = next % 2;
               messagePresent: {
                  try {
                     if (parity != 0) {
                        if ((failure.getCause().getMessage() != null ? 0 : 1) != 0) {
                           break retryCheck;
                        }
                        break messagePresent;
                     }
                     failure.getCause().getMessage();
                  } catch (NumberFormatException e) {
                     parseError = e;
                     break parseFailed;
                  }
                  try {
                     try {
                        ((Object) null).hashCode();
                        throw null;
                     } catch (NumberFormatException e) {
                        parseError = e;
                        break parseFailed;
                     }
                  } catch (Throwable e) {
                     throw e;
                  }
               }
               int nextCheck = lastPhase + 7;
               phaseIndex = nextCheck % 128;
               int checkParity = nextCheck % 2;
               try {
                  limitCheck: {
                     if (checkParity == 0) {
                        String message = failure.getCause().getMessage();
                        char prefixSeed = (char) (14724 % (ViewConfiguration.getFadingEdgeLength() >> 67));
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
                        int prefixOffset = (degrees > 0.0 ? 1
                              : degrees == 0.0 ? 0 : -1) * 6153;
                        int prefixLength = (ViewConfiguration.getTapTimeout() << 26) * 110;
                        Object[] prefixOut = new Object[1];
                        decodeInto(prefixSeed, prefixOffset, prefixLength, prefixOut);
                        if (message.startsWith(((String) prefixOut[0]).intern())) {
                           break limitCheck;
                        }
                     } else {
                        // On this branch the prefix triple is seed 3551, offset 434 and length 45,
                        // the same prefix unwrapKey checks.
                        String message = failure.getCause().getMessage();
                        char prefixSeed = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 3551);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int prefixOffset = (degrees > 0.0 ? 1
                              : degrees == 0.0 ? 0 : -1) + 434;
                        int prefixLength = 45 - (ViewConfiguration.getTapTimeout() >> 16);
                        Object[] prefixOut = new Object[1];
                        decodeInto(prefixSeed, prefixOffset, prefixLength, prefixOut);
                        if (message.startsWith(((String) prefixOut[0]).intern())) {
                           break limitCheck;
                        }
                     }
                     // For example, a cause message of 42 passes 42 > 17 and goes on to the retry
                     // limit, while 5 skips the retry and reaches deletion.
                     if (Integer.valueOf(failure.getCause().getMessage()).intValue() <= 17) {
                        break retryCheck;
                     }
                  }
                  ViewUtil.isReady();
                  // Counting from 0, qualifying failures 1 to 10 each retry. The eleventh finds
                  // failureCount at 10, so it resets the count and returns false without deleting
                  // the entry.
                  if (store.failureCount >= 10) {
                     ViewUtil.isReady();
                     store.failureCount = 0;
                     return denied;
                  }
               } catch (NumberFormatException e) {
                  parseError = e;
                  break parseFailed;
               }
               int nextRetry = lastPhase + 83;
               phaseIndex = nextRetry % 128;
               int retryParity = nextRetry % 2;
               try {
                  ViewUtil.isReady();
                  // The count is increased before the 100 ms pause and the recursive attempt, so
                  // the limit check above sees every earlier retry. An InterruptedException only
                  // shortens the pause.
                  store.failureCount++;
                  try {
                     Thread.sleep(100L);
                  } catch (InterruptedException e) {}
                  return ((Boolean) invokeWithArgs(new Object[]{store}, -2138290922, 2138290922, System.identityHashCode(store)))
                        .booleanValue();
               } catch (NumberFormatException e) {
                  parseError = e;
               }
            }
         }
         ViewUtil.isReady();
         // key is non-null only after keyStore was loaded and a lookup returned an entry, so
         // keyStore is non-null inside this branch. The entry is removed, and a KeyStoreException
         // from the deletion is ignored.
         if ((key != null ? 23 : 25) != 25) {
            try {
               char aliasSeed = (char) TextUtils.getCapsMode(empty, 0, 0);
               int aliasOffset = KeyEvent.keyCodeFromString(empty) + 155;
               long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
               int aliasLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 8;
               Object[] aliasOut = new Object[1];
               decodeInto(aliasSeed, aliasOffset, aliasLength, aliasOut);
               keyStore.deleteEntry(((String) aliasOut[0]).intern());
            } catch (KeyStoreException e) {
               ViewUtil.isReady();
            }
         }
         // Every non-retried failure that reaches this point resets the counter and reports false.
         store.failureCount = 0;
         return denied;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Opens the keystore and deletes the alias entry. Any checked keystore failure becomes a
    * StoreException carrying only the message, without the cause.
    */
   @Override
   public final void clearKey() throws StoreException {
      int next = lastPhase + 27;
      phaseIndex = next % 128;
      int parity = next % 2;
      ViewUtil.isReady();
      try {
         // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the seed is 16834616 -
         // 16777216 = 57400, the same keystore-type seed used elsewhere.
         char typeSeed = (char) (Color.rgb(0, 0, 0) + 16834616);
         long threadTimeMillis = SystemClock.currentThreadTimeMillis();
         // currentThreadTimeMillis is compared with -1, so a positive thread time gives offset
         // 140, again matching the other keystore-type lookups.
         int typeOffset = 141 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1);
         int typeLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15;
         Object[] typeOut = new Object[1];
         decodeInto(typeSeed, typeOffset, typeLength, typeOut);
         KeyStore keyStore = KeyStore.getInstance(((String) typeOut[0]).intern());
         keyStore.load(null);
         long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
         // With positive CPU time the seed is 1 - 1 = 0, and offset 155 with length 9 matches the
         // alias readKey generates.
         char aliasSeed = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
         int aliasOffset = 155 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
         int aliasLength = 9 - (KeyEvent.getMaxKeyCode() >> 16);
         Object[] aliasOut = new Object[1];
         decodeInto(aliasSeed, aliasOffset, aliasLength, aliasOut);
         keyStore.deleteEntry(((String) aliasOut[0]).intern());
      } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException e) {
         ViewUtil.isReady();
         throw new StoreException(e.getMessage());
      }
      int done = phaseIndex + 37;
      lastPhase = done % 128;
      int doneParity = done % 2;
   }

   /**
    * Replaces any previously stored bytes. The array is kept by reference, so later changes by the
    * caller are seen by unwrapKey, and null makes unwrapKey throw.
    */
   @Override
   public final void storeKey(byte[] wrappedKey) {
      int next = phaseIndex + 47;
      lastPhase = next % 128;
      int parity = next % 2;
      ViewUtil.isReady();
      this.wrappedKey = wrappedKey;
      int after = phaseIndex + 43;
      lastPhase = after % 128;
      if ((after % 2 != 0 ? 46 : 6) != 6) {
         ((Object) null).hashCode();
         throw null;
      }
   }

   // Decrypts the stored wrapped key with the keystore private key, retrying up to ten times on some failures.
   public final byte[] unwrapKey() throws StoreException, StoreStateException {
      try {
         // The class name built here is loaded with Class.forName twice below: once to find the
         // factory method and once to find the byte[] method invoked on the cipher.
         char[] classChars = decodeTransform((0x6644f66d ^ 0x16e1471) + 115);
         String cipherClassName = new String(classChars).intern();
         char[] emptyChars = decodeBlankChars(1938908107 - 385292075 - 88);
         String empty = new String(emptyChars).intern();
         ViewConfiguration.getJumpTapTimeout();
         SystemClock.elapsedRealtime();
         Drawable.resolveOpacity(0, 0);
         ViewUtil.isReady();
         Throwable failure;
         unwrap: {
            Key key;
            try {
               if (false) {
                  throw (NoSuchPaddingException) null;
               }
               if (false) {
                  throw (InvalidKeyException) null;
               }
               if (false) {
                  throw (BadPaddingException) null;
               }
               if (false) {
                  throw (IllegalBlockSizeException) null;
               }
               // Nothing to decrypt: retryCount is reset and a StoreException is thrown.
               // StoreException is not in the catch list, so it reaches the caller unchanged
               // through the outer sneakyThrow.
               if (this.wrappedKey == null) {
                  retryCount = 0;
                  char missingSeed = (char) (android.os.Process.getGidForName(empty) + 1);
                  int missingOffset = (KeyEvent.getMaxKeyCode() >> 16) + 792;
                  float minVolume = AudioTrack.getMinVolume();
                  int missingLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 23;
                  Object[] missingOut = new Object[1];
                  decodeInto(missingSeed, missingOffset, missingLength, missingOut);
                  String message = ((String) missingOut[0]).intern();
                  throw new StoreException(message);
               }
               char typeSeed = (char) (57400 - (ViewConfiguration.getJumpTapTimeout() >> 16));
               int typeOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 140;
               int typeLength = KeyEvent.normalizeMetaState(0) + 15;
               Object[] typeOut = new Object[1];
               decodeInto(typeSeed, typeOffset, typeLength, typeOut);
               KeyStore keyStore = KeyStore.getInstance(((String) typeOut[0]).intern());
               // As in tryUnlockKey, the store must be loaded before getKey.
               keyStore.load(null);
               try {
                  float complexFloat = TypedValue.complexToFloat(0);
                  char aliasSeed = (char) (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1);
                  int aliasOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 155;
                  int aliasLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 9;
                  Object[] aliasOut = new Object[1];
                  decodeInto(aliasSeed, aliasOffset, aliasLength, aliasOut);
                  key = keyStore.getKey(((String) aliasOut[0]).intern(), null);
               } catch (RuntimeException e) {
                  String message = e.getMessage();
                  throw new StoreException(message);
               }
            } catch (KeyStoreException | UnrecoverableKeyException | IOException | CertificateException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
               failure = e;
               break unwrap;
            }
            int next = lastPhase + 15;
            phaseIndex = next % 128;
            int parity = next % 2;
            PrivateKey privateKey;
            String transformation;
            try {
               if (false) {
                  throw (KeyStoreException) null;
               }
               if (false) {
                  throw (UnrecoverableKeyException) null;
               }
               if (false) {
                  throw (IOException) null;
               }
               if (false) {
                  throw (CertificateException) null;
               }
               if (false) {
                  throw (NoSuchAlgorithmException) null;
               }
               if (false) {
                  throw (NoSuchPaddingException) null;
               }
               if (false) {
                  throw (InvalidKeyException) null;
               }
               if (false) {
                  throw (BadPaddingException) null;
               }
               if (false) {
                  throw (IllegalBlockSizeException) null;
               }
               // A missing entry yields a message built with String.format, with the alias string
               // from the same table as its single argument.
               if (key == null) {
                  retryCount = 0;
                  char formatSeed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 52635);
                  int formatOffset = 934 - (android.os.Process.myPid() >> 22);
                  int formatLength = TextUtils.getOffsetAfter(empty, 0) + 53;
                  Object[] formatOut = new Object[1];
                  decodeInto(formatSeed, formatOffset, formatLength, formatOut);
                  String format = ((String) formatOut[0]).intern();
                  Object[] formatArgs = new Object[1];
                  long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                  char aliasSeed = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1);
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  int aliasOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 154;
                  int aliasLength = 8 - android.os.Process.getGidForName(empty);
                  Object[] aliasOut = new Object[1];
                  decodeInto(aliasSeed, aliasOffset, aliasLength, aliasOut);
                  formatArgs[0] = ((String) aliasOut[0]).intern();
                  String message = String.format(format, formatArgs);
                  throw new StoreException(message);
               }
               if (!(key instanceof PrivateKey)) {
                  retryCount = 0;
                  char typeSeed = (char) (Color.green(0) + 50149);
                  int typeOffset = (byte) KeyEvent.getModifierMetaStateMask() + 988;
                  int typeLength = ExpandableListView.getPackedPositionChild(0L) + 36;
                  Object[] typeOut = new Object[1];
                  decodeInto(typeSeed, typeOffset, typeLength, typeOut);
                  String message = ((String) typeOut[0]).intern();
                  throw new StoreException(message);
               }
               privateKey = (PrivateKey) key;
               char transformationSeed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
               int transformationOffset = 271 - View.getDefaultSize(0, 0);
               int transformationLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20;
               Object[] transformationOut = new Object[1];
               decodeInto(transformationSeed, transformationOffset, transformationLength, transformationOut);
               transformation = ((String) transformationOut[0]).intern();
            } catch (KeyStoreException | UnrecoverableKeyException | IOException | CertificateException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
               failure = e;
               break unwrap;
            }
            int nextCipher = phaseIndex + 105;
            lastPhase = nextCipher % 128;
            int cipherParity = nextCipher % 2;
            Cipher cipher;
            try {
               Object[] cipherArgs = {transformation};
               Class<?> cipherClass = Class.forName(cipherClassName);
               char[] factoryChars = decodeKeyAlias((0x5fe2efd1 ^ 0xfdbc33) - 19);
               cipher = (Cipher) cipherClass.getMethod(new String(factoryChars).intern(), String.class).invoke(null, cipherArgs);
            } catch (Throwable reflectionError) {
               try {
                  Throwable cause = reflectionError.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw reflectionError;
               } catch (KeyStoreException | UnrecoverableKeyException | IOException | CertificateException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
                  failure = e;
                  break unwrap;
               }
            }
            byte[] wrapped;
            try {
               if (false) {
                  throw (KeyStoreException) null;
               }
               if (false) {
                  throw (UnrecoverableKeyException) null;
               }
               if (false) {
                  throw (IOException) null;
               }
               if (false) {
                  throw (CertificateException) null;
               }
               if (false) {
                  throw (NoSuchAlgorithmException) null;
               }
               if (false) {
                  throw (NoSuchPaddingException) null;
               }
               if (false) {
                  throw (BadPaddingException) null;
               }
               if (false) {
                  throw (IllegalBlockSizeException) null;
               }
               // A key that needs fresh authentication makes init throw
               // UserNotAuthenticatedException, which the catch records as failure. The stored
               // bytes are read only after init succeeds.
               cipher.init(Cipher.DECRYPT_MODE, privateKey);
               wrapped = this.wrappedKey;
            } catch (KeyStoreException | UnrecoverableKeyException | IOException | CertificateException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
               failure = e;
               break unwrap;
            }
            int nextFinal = lastPhase + 95;
            phaseIndex = nextFinal % 128;
            int finalParity = nextFinal % 2;
            byte[] unwrapped;
            try {
               Object[] finalArgs = {wrapped};
               Class<?> cipherClass = Class.forName(cipherClassName);
               char[] finalChars = decodeProvider(1719529018 - 1313099296 + 32);
               // The single byte[] method named by decodeProvider is invoked on the initialised
               // cipher with the stored bytes. Its byte[] result is returned as the unwrapped key.
               unwrapped = (byte[]) cipherClass.getMethod(new String(finalChars).intern(), byte[].class).invoke(cipher, finalArgs);
            } catch (Throwable reflectionError) {
               try {
                  Throwable cause = reflectionError.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw reflectionError;
               } catch (KeyStoreException | UnrecoverableKeyException | IOException | CertificateException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
                  failure = e;
                  break unwrap;
               }
            }
            try {
               if (false) {
                  throw (KeyStoreException) null;
               }
               if (false) {
                  throw (UnrecoverableKeyException) null;
               }
               if (false) {
                  throw (IOException) null;
               }
               if (false) {
                  throw (CertificateException) null;
               }
               if (false) {
                  throw (NoSuchAlgorithmException) null;
               }
               if (false) {
                  throw (NoSuchPaddingException) null;
               }
               if (false) {
                  throw (InvalidKeyException) null;
               }
               if (false) {
                  throw (BadPaddingException) null;
               }
               if (false) {
                  throw (IllegalBlockSizeException) null;
               }
               ViewUtil.isReady();
               // Success clears the retry counter so the next call starts a fresh sequence.
               retryCount = 0;
               return unwrapped;
            } catch (KeyStoreException | UnrecoverableKeyException | IOException | CertificateException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
               failure = e;
            }
         }
         ViewUtil.isReady();
         // Failures other than missing authentication end in a retry or a StoreException. A retry
         // happens when the cause has a non-null message that either starts with the prefix or
         // parses to an integer above 17. The short-circuit && skips parsing when the prefix
         // matches.
         if (!(failure instanceof UserNotAuthenticatedException)) {
            ViewUtil.isReady();
            giveUp: {
               notRetryable: {
                  parseFailed: {
                     NumberFormatException parseError;
                     try {
                        if ((failure.getCause() != null ? 0 : 1) != 0
                              || (failure.getCause().getMessage() != null ? 20 : 51) != 20) {
                           break notRetryable;
                        }
                        String causeMessage = failure.getCause().getMessage();
                        char prefixSeed = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 3551);
                        int prefixOffset = View.resolveSizeAndState(0, 0, 0) + 434;
                        int prefixLength = 45 - KeyEvent.getDeadChar(0, 0);
                        Object[] prefixOut = new Object[1];
                        decodeInto(prefixSeed, prefixOffset, prefixLength, prefixOut);
                        if (!causeMessage.startsWith(((String) prefixOut[0]).intern())
                              && Integer.valueOf(failure.getCause().getMessage()).intValue() <= 17) {
                           break notRetryable;
                        }
                        ViewUtil.isReady();
                        // Counting from 0, failures 1 to 10 retry and the eleventh throws a
                        // StoreException. The message is the table text at offset 1368 followed by
                        // the failure's message.
                        if ((retryCount < 10 ? 0 : 1) == 1) {
                           ViewUtil.isReady();
                           retryCount = 0;
                           StringBuilder builder = new StringBuilder();
                           long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                           char limitSeed = (char) (1
                                 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                           float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                           int limitOffset = 1368 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                           int limitLength = 33 - (ViewConfiguration.getTapTimeout() >> 16);
                           Object[] limitOut = new Object[1];
                           decodeInto(limitSeed, limitOffset, limitLength, limitOut);
                           String message = builder.append(((String) limitOut[0]).intern()).append(failure.getMessage())
                                 .toString();
                           throw new StoreException(message);
                        }
                     } catch (NumberFormatException e) {
                        parseError = e;
                        break parseFailed;
                     }
                     int next = phaseIndex + 101;
                     lastPhase = next % 128;
                     int parity = next % 2;
                     try {
                        int previous;
                        if (parity != 0) {
                           ViewUtil.isReady();
                           previous = retryCount;
                        } else {
                           ViewUtil.isReady();
                           previous = retryCount;
                        }
                        // Both parity branches read retryCount, and the increment happens before
                        // the pause and the recursive call, so each nested attempt sees the
                        // updated count.
                        retryCount = previous + 1;
                        try {
                           Thread.sleep(100L);
                        } catch (InterruptedException e) {}
                        return unwrapKey();
                     } catch (NumberFormatException e) {
                        parseError = e;
                     }
                  }
                  // A NumberFormatException from parsing lands here and, like notRetryable, ends
                  // in the generic StoreException below.
                  break giveUp;
               }
               int next = phaseIndex + 125;
               lastPhase = next % 128;
               int parity = next % 2;
            }
            ViewUtil.isReady();
            retryCount = 0;
            StringBuilder builder = new StringBuilder();
            char failureSeed = (char) TextUtils.indexOf(empty, empty, 0);
            int failureOffset = AndroidCharacter.getMirror('0') + 1320;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int failureLength = 34 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] failureOut = new Object[1];
            decodeInto(failureSeed, failureOffset, failureLength, failureOut);
            // The message is the table text at offset 1320 plus the failure's own message. The
            // cause object is not attached.
            String message = builder.append(((String) failureOut[0]).intern()).append(failure.getMessage()).toString();
            throw new StoreException(message);
         }
         ViewUtil.isReady();
         // Missing authentication is reported as StoreStateException rather than StoreException,
         // so callers can tell it apart by type.
         retryCount = 0;
         char lockedSeed = (char) TextUtils.indexOf(empty, empty, 0, 0);
         int lockedOffset = TextUtils.indexOf(empty, empty, 0) + 1152;
         int lockedLength = TextUtils.getCapsMode(empty, 0, 0) + 22;
         Object[] lockedOut = new Object[1];
         decodeInto(lockedSeed, lockedOffset, lockedLength, lockedOut);
         String message = ((String) lockedOut[0]).intern();
         throw new StoreStateException(message);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Only the stored value matters to readKey. The parity arithmetic around it does not change
    * what is stored.
    */
   public final void setMode(int mode) {
      int index = KeystoreCipher.phaseIndex;
      int next = index + 65;
      lastPhase = next % 128;
      int parity = next % 2;
      int zero = 0;
      if ((parity != 0 ? 1 : 0) != 0) {
         pendingMode = mode;
         int unused = 71 / 0;
      } else {
         pendingMode = mode;
      }
      index += 55;
      lastPhase = index % 128;
      if ((index % 2 == 0 ? 1 : zero) != 1) {
         ((Object) null).hashCode();
         throw null;
      }
   }

   // Loads the encoded character table used by decodeInto.
   static void initEncodedTable() {
      // Fills lookupChars from a byte array read as big-endian chars, two bytes per char, so 1471
      // chars need 2942 bytes. The charset name is built in charsetName by XOR chains from
      // charsetName[2]. Any exception leaves through sneakyThrow and, during static
      // initialisation, stops the class from loading.
      try {
         char[] table = new char[1471];
         char[] charsetName = new char[10];
         charsetName[2] = (char) (0xffffba3c ^ 0xffffba73);
         charsetName[6] = (char) (charsetName[2] ^ 0x7a);
         charsetName[4] = (char) (charsetName[2] ^ 0x77);
         charsetName[5] = (char) (charsetName[2] ^ 0x77);
         charsetName[8] = (char) (charsetName[4] ^ 0x15);
         charsetName[9] = (char) (charsetName[5] ^ 9);
         charsetName[1] = (char) (charsetName[4] ^ 0x6b);
         charsetName[0] = (char) (charsetName[8] ^ 0x64);
         charsetName[7] = (char) (charsetName[0] ^ 0x70);
         charsetName[3] = (char) (charsetName[2] ^ 0x62);
         ByteBuffer.wrap(""
               .getBytes(new String(charsetName).intern())).asCharBuffer().get(table, 0, 1471);
         lookupChars = table;
         // seedLong must be set together with the table, because decodeInto passes it to every
         // character it decodes.
         seedLong = -603631615090479404L;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Runs the same probe as invokeWithArgs with this store and unboxes its Boolean. It returns
    * true when the private key initialises for decryption or only awaits user authentication.
    */
   @Override
   public final boolean isEnabled() {
      return (Boolean) invokeWithArgs(new Object[]{this}, -2138290922, 2138290922, System.identityHashCode(this));
   }

   /**
    * Builds an 11-char name by XOR. One slot comes from seed, and each other slot from an already
    * filled slot and a constant, so the assignment order matters. unwrapKey uses the result as the
    * cipher factory method name.
    */
   private char[] decodeKeyAlias(int seed) {
      char[] chars = new char[11];
      chars[9] = (char) (0x53ac ^ seed);
      chars[4] = (char) (chars[9] ^ 0xd);
      chars[3] = (char) (chars[9] ^ 0x2a);
      chars[0] = (char) (chars[3] ^ 0x2e);
      chars[6] = (char) (chars[9] ^ 0x17);
      chars[7] = (char) (chars[0] ^ 6);
      chars[8] = (char) (chars[4] ^ 0);
      chars[5] = (char) (chars[7] ^ 0x12);
      chars[2] = (char) (chars[4] ^ 0x1a);
      chars[1] = (char) (chars[8] ^ 0xb);
      chars[10] = (char) (chars[1] ^ 0);
      return chars;
   }

   /**
    * Builds an 11-char name from seed by the same chained-XOR scheme. tryUnlockKey uses it as the
    * factory method name when it obtains its cipher.
    */
   private static char[] decodeCipherSpec(int seed) {
      char[] chars = new char[11];
      chars[9] = (char) (0xffffb15b ^ seed);
      chars[6] = (char) (chars[9] ^ 0x17);
      chars[0] = (char) (chars[9] ^ 4);
      chars[8] = (char) (chars[9] ^ 0xd);
      chars[10] = (char) (chars[9] ^ 6);
      chars[7] = (char) (chars[8] ^ 0xf);
      chars[5] = (char) (chars[0] ^ 0x14);
      chars[1] = (char) (chars[8] ^ 0xb);
      chars[2] = (char) (chars[6] ^ 0);
      chars[3] = (char) (chars[7] ^ 0x28);
      chars[4] = (char) (chars[5] ^ 0x1d);
      return chars;
   }

   /**
    * Returns an empty array whatever seed is.
    */
   private static char[] decodeEmptyChars(int seed) {
      return new char[0];
   }

   /**
    * Builds a 19-char class name from seed with chained XORs. tryUnlockKey loads it with
    * Class.forName before obtaining the cipher.
    */
   private static char[] decodeKeyStoreType(int seed) {
      char[] chars = new char[19];
      chars[17] = (char) (0x4642 ^ seed);
      chars[1] = (char) (chars[17] ^ 4);
      chars[11] = (char) (chars[17] ^ 0xa);
      chars[2] = (char) (chars[11] ^ 0x19);
      chars[7] = (char) (chars[17] ^ 0x17);
      chars[0] = (char) (chars[2] ^ 0x1c);
      chars[3] = (char) (chars[11] ^ 0xe);
      chars[6] = (char) (chars[17] ^ 6);
      chars[14] = (char) (chars[0] ^ 3);
      chars[8] = (char) (chars[2] ^ 0xf);
      chars[5] = (char) (chars[2] ^ 0x58);
      chars[18] = (char) (chars[5] ^ 0x5c);
      chars[12] = (char) (chars[6] ^ 0x4d);
      chars[10] = (char) (chars[17] ^ 0x11);
      chars[16] = (char) (chars[0] ^ 2);
      chars[13] = (char) (chars[3] ^ 0x22);
      chars[4] = (char) (chars[1] ^ 0x19);
      chars[15] = (char) (chars[13] ^ 0x33);
      chars[9] = (char) (chars[6] ^ 0x13);
      return chars;
   }

   /**
    * Returns an empty array whatever seed is. unwrapKey turns it into the empty string used in its
    * offset arithmetic.
    */
   private char[] decodeBlankChars(int seed) {
      return new char[0];
   }

   /**
    * Returns an empty array whatever seed is. readKey uses the resulting empty string in its
    * offset arithmetic.
    */
   private static char[] decodeSeedChars(int seed) {
      return new char[0];
   }

   /**
    * Returns an empty array whatever seed is. decodeInto turns it into the empty string used when
    * resolving classes.
    */
   private static char[] decodeNullChars(int seed) {
      return new char[0];
   }

   /**
    * Builds a 19-char class name from seed with chained XORs. unwrapKey loads it to find both the
    * factory method and the method that processes the stored bytes.
    */
   private char[] decodeTransform(int seed) {
      char[] chars = new char[19];
      chars[2] = (char) (0xffffe2f9 ^ seed);
      chars[4] = (char) (chars[2] ^ 0xe);
      chars[9] = (char) (chars[4] ^ 8);
      chars[1] = (char) (chars[2] ^ 0x17);
      chars[17] = (char) (chars[4] ^ 0x1d);
      chars[15] = (char) (chars[2] ^ 6);
      chars[14] = (char) (chars[1] ^ 8);
      chars[12] = (char) (chars[15] ^ 0x5e);
      chars[11] = (char) (chars[14] ^ 6);
      chars[8] = (char) (chars[17] ^ 0x1c);
      chars[3] = (char) (chars[15] ^ 0x11);
      chars[10] = (char) (chars[2] ^ 2);
      chars[6] = (char) (chars[11] ^ 0xc);
      chars[5] = (char) (chars[15] ^ 0x5e);
      chars[16] = (char) (chars[5] ^ 0x46);
      chars[13] = (char) (chars[2] ^ 0x35);
      chars[7] = (char) (chars[5] ^ 0x5c);
      chars[0] = (char) (chars[6] ^ 9);
      chars[18] = (char) (chars[3] ^ 0x13);
      return chars;
   }

   /**
    * Must run before decodeInto resolves any method name, since decodeStringInto reads
    * scratchBytes.
    */
   static void initScratch() {
      scratchBytes = new byte[]{};
      seedValue = 170;
   }

   /**
    * Builds count = 1 - 3 * countSeed bytes. The first is valueSeed + 100, and each later byte
    * subtracts source[position], starting at base * 2 + 4. With countSeed 0 the count is 1, so the
    * loop stores one byte and returns before reading source. A positive countSeed gives a negative
    * array size and throws.
    */
   private static void decodeStringInto(byte base, int countSeed, int valueSeed, Object[] out) {
      byte[] source = scratchBytes;
      int count = 1 - countSeed * 3;
      int position = base * 2 + 4;
      int value = valueSeed + 100;
      byte[] result = new byte[count];
      int index = -1;
      int last = count - 1;
      if (source == null) {
         value = position + -value;
         position++;
         index = -1;
      }
      while (true) {
         index++;
         result[index] = (byte) value;
         if (index == last) {
            // The two-argument String constructor takes 0 as the high byte, so each char is the
            // byte's unsigned value.
            out[0] = new String(result, 0);
            return;
         }
         value += -source[position];
         position++;
      }
   }

   /**
    * Builds a 7-char method name from seed by chained XORs. unwrapKey invokes that method on the
    * initialised cipher with the stored bytes.
    */
   private char[] decodeProvider(int seed) {
      char[] chars = new char[7];
      chars[6] = (char) (0xffffa056 ^ seed);
      chars[0] = (char) (chars[6] ^ 8);
      chars[4] = (char) (chars[6] ^ 2);
      chars[3] = (char) (chars[4] ^ 7);
      chars[2] = (char) (chars[3] ^ 0x2f);
      chars[1] = (char) (chars[3] ^ 6);
      chars[5] = (char) (chars[4] ^ 0xf);
      return chars;
   }

   /**
    * The cast to the type variable is erased, so any throwable, checked or not, is thrown without
    * being declared. Declaring a RuntimeException return lets callers write throw sneakyThrow(t)
    * where the compiler requires the branch to end.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
