/*
 * Builds and runs an authentication prompt from a descriptor string, a mode and a display launcher
 * on top of SessionLoader. The constructor turns the descriptor into the superclass argument
 * before any field is set: the Base64 segment between the two markers is parsed into a DataMap,
 * checked, and one of its entries is returned. authenticate hands the listener to the launcher,
 * then calls init with a status-reporting lambda, a Starter and the listener; Starter later stores
 * the CancellationSignal that getCancelToken reads. Message text comes from two static decoders
 * fed by tables that the static initializer fills, and every reflectively found method is cached
 * in ReflectiveBridge.methodCache under a fixed integer key. The static counter pairs
 * flowState/flowStep and cipherState/cipherStep are advanced modulo 128 as methods run.
 */
package app.auth3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.async.CharsetLocale;
import app.async.ReadyState;
import app.async.Strings;
import app.auth2.CallbackSource;
import app.auth2.WalletListener;
import app.data.AppException;
import app.data.DataMap;
import app.display2.DisplayLauncher;
import app.events.StatusEvent;
import app.loader.ResultType;
import app.reflect.ReflectiveBridge;
import app.util.IntBox;
import app.util.WordMath;

import solretia.AuthException;
import solretia.CancelToken;
import solretia.ErrorCode2;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Map;

public final class AuthPrompt<P>
  extends SessionLoader
{
  /**
   * Delta-encoded bytes that decodeName reads after the first output byte; initNameData sets this
   * to an empty array.
   */
  private static byte[] nameBytes;
  
  /**
   * Set to 67 by initNameData; decodeString masks it with 0xe to form the decodeName arguments for
   * one of its reflective lookups.
   */
  private static int nameSeed;
  
  /**
   * Encoded characters that decodeString maps one by one through a reflective int-to-char method
   * before slicing out its text; filled by initTables.
   */
  private static char[] charTable;
  
  /**
   * Encoded round keys for decodeBlocks; each entry goes through a reflective int-to-int method
   * before use; filled by initTables.
   */
  private static int[] cipherKeys;
  
  /**
   * Decoder counter kept modulo 128; in decodeString's shift loop the parity of cipherState + 69
   * decides how each character is shifted.
   */
  private static int cipherState;
  
  private static int cipherStep;
  
  /**
   * Counters kept modulo 128 by the non-decoder methods; their values only feed parity checks
   * inside those methods.
   */
  static int flowState;
  
  static int flowStep;
  
  /**
   * Stays null until Starter.onError assigns a new signal just before the launcher runs;
   * getCancelToken wraps it.
   */
  CancellationSignal cancellationSignal;
  
  /**
   * Raw descriptor string, not the parsed value: getTag returns it and authenticate reports it in
   * its status map.
   */
  private final String tag;
  
  /**
   * Second constructor argument; getErrorMessage and parseDescriptor choose between decodeString
   * and decodeBlocks by whether it is zero.
   */
  private final int mode;
  
  /**
   * Receives the process callback in authenticate and is launched by Starter.onError with the
   * context and value that Starter saved.
   */
  final DisplayLauncher<P> launcher;
  
  static
  {
    nameSeed = 0;
    // initNameData sets nameSeed to 67, so the zero assigned just above does not survive.
    initNameData();
    cipherState = 0;
    cipherStep = 1;
    flowState = 0;
    flowStep = 1;
    // The decoders read cipherKeys and charTable from static fields, so this must run before any
    // constructor or message method can decode text.
    initTables();
    KeyEvent.normalizeMetaState(0);
    // With flowState at 0, next is 103, so flowStep becomes 103; since 103 is odd, the branch
    // below is not taken.
    int next = flowState + 103;
    flowStep = next % 128;
    if ((next % 2 == 0 ? 1 : 0) == 1)
    {
      throw null;
    }
  }
  
  /**
   * Ignores selector, checksum and salt and returns the WalletListener that callbackOf resolves
   * from the AuthPrompt in args[0].
   */
  public static Object dispatch(Object[] args, int selector, int checksum, int salt)
  {
    return callbackOf(args);
  }
  
  private static Object callbackOf(Object[] args)
  {
    // args[0] must be an AuthPrompt, or the cast throws ClassCastException; the prompt is used
    // through its CallbackSource type.
    CallbackSource source = (AuthPrompt) args[0];
    int next = flowState + 99;
    flowStep = next % 128;
    if ((next % 2 == 0 ? 68 : 15) == 68)
    {
      source.resolveCallback();
      throw null;
    }
    // The result is returned unchecked; Starter calls callbackFor as a null check before it takes
    // this path.
    WalletListener callback = source.resolveCallback();
    int after = flowState + 7;
    flowStep = after % 128;
    int parity = after % 2;
    return callback;
  }
  
  /**
   * Reaches resolveCallback directly, without the Object[] packing used by dispatch; Starter uses
   * it to test for a callback before dispatching.
   */
  static WalletListener callbackFor(AuthPrompt prompt)
  {
    int next = flowStep + 31;
    flowState = next % 128;
    int parity = next % 2;
    WalletListener callback = prompt.resolveCallback();
    int after = flowStep + 19;
    flowState = after % 128;
    int afterParity = after % 2;
    return callback;
  }
  
  /**
   * parseDescriptor runs before the superclass constructor, so a descriptor with no markers or an
   * invalid payload throws AuthException before tag, mode or launcher is assigned.
   */
  public AuthPrompt(String paramString, int paramInt, DisplayLauncher<P> paramDisplayLauncher)
    throws AuthException
  {
    super(parseDescriptor(paramString, paramInt));
    this.tag = paramString;
    this.mode = paramInt;
    this.launcher = paramDisplayLauncher;
  }
  
  @Override
  public final String getErrorMessage()
  {
    int step = AuthPrompt.flowStep;
    int next = step + 31;
    AuthPrompt.flowState = next % 128;
    int parity = next % 2;
    // A nonzero mode decodes through decodeString with empty flags and no reversal; mode zero
    // falls through to decodeBlocks below.
    if ((mode == 0 ? 0 : 1) != 0)
    {
      int[] data = {};
      Object[] result = new Object[1];
      decodeString("", data, false, result);
      return ((String) result[0]).intern();
    }
    step += 115;
    AuthPrompt.flowState = step % 128;
    int stepParity = step % 2;
    int[] data = {};
    char[] chars = new char[0];
    String empty = new String(chars).intern();
    // The block decoder's output length is 16 plus the index TextUtils reports for the empty
    // string within itself.
    int length = TextUtils.indexOf(empty, empty, 0) + 16;
    Object[] result = new Object[1];
    decodeBlocks(data, length, result);
    return ((String) result[0]).intern();
  }
  
  @Override
  public final ResultType createRequest()
  {
    int next = flowState + 1;
    flowStep = next % 128;
    int parity = next % 2;
    // The value returned is always AUTH_PROMPT; the counter updates around it do not change it.
    ResultType type = ResultType.AUTH_PROMPT;
    int after = flowStep + 15;
    flowState = after % 128;
    if ((after % 2 != 0 ? 0 : 1) != 0)
    {
      return type;
    }
    int crash = 42 / 0;
    return type;
  }
  
  @Override
  public final String getTag()
  {
    int next = flowStep + 29;
    int state = next % 128;
    flowState = state;
    String value;
    // Both branches read the same field, so the value returned is always tag.
    if ((next % 2 != 0 ? 58 : 25) != 25)
    {
      value = this.tag;
      int crash = 89 / 0;
    }
    else
    {
      value = this.tag;
    }
    state += 61;
    flowStep = state % 128;
    int parity = state % 2;
    return value;
  }
  
  public final void authenticate(Context paramContext, WalletListener paramWalletListener, P paramP)
    throws AuthException
  {
    // The launcher gets the listener before init runs, so it already holds the callback if
    // Starter.onError launches it during or after init.
    launcher.setProcessCallback(paramWalletListener);
    init(paramContext, session ->
    {
      int[] data = {};
      Object[] result = new Object[1];
      decodeString(null, data, true, result);
      // Reports a StatusEvent with code 2 whose single-entry map pairs a decoded key with the raw
      // descriptor tag.
      Map map = Collections.singletonMap(((String) result[0]).intern(), tag);
      session.report(new StatusEvent(2, null, map));
      int next = flowState + 29;
      flowStep = next % 128;
      if ((next % 2 == 0 ? 44 : 8) != 8)
      {
        ((Object) null).hashCode();
        throw null;
      }
    }, new Starter(this, paramContext, paramP), paramWalletListener);
    int after = flowStep + 111;
    flowState = after % 128;
    int parity = after % 2;
  }
  
  // Decodes block-enciphered character data with round keys resolved through reflection.
  private static void decodeBlocks(int[] data, int length, Object[] result)
  {
    try
    {
      // Both decoy strings in this class come from methods that return empty arrays; they only
      // feed TextUtils calls that compute resolveClass arguments.
      char[] decoyChars = blockDecoyChars(88 - 1029896425 ^ 0xe1f8e995);
      String decoy = new String(decoyChars).intern();
      // WordMath holds the block cursor (index) and the two 32-bit halves (left, right), and the
      // reflective round and advance methods read and change them.
      WordMath block = new WordMath();
      char[] halves = new char[4];
      // Each 32-bit input word yields two 16-bit chars, so the output holds twice as many chars as
      // there are input words.
      char[] output = new char[data.length * 2];
      int[] keys = AuthPrompt.cipherKeys;
      char[] keyMethodChars = keyMethodNameChars((0x224bbab6 ^ 0x614b5e37) + 55);
      String keyMethod = new String(keyMethodChars).intern();
      Throwable failure;
      decoding:
      {
        // This first pass decodes cipherKeys, but only its length goes on to count; the keys
        // copied into roundKeys come from the second pass below.
        if (keys != null)
        {
          int next = cipherState + 27;
          cipherStep = next % 128;
          int parity = next % 2;
          int count = keys.length;
          int[] decodedKeys = new int[count];
          for (int index = 0; (index < count ? 1 : 0) == 1; index++)
          {
            int key = keys[index];
            int decodedKey;
            try
            {
              Object[] args = {key};
              // The method is resolved once and cached under a fixed key, so later calls skip
              // resolveClass and getMethod.
              Object method = ReflectiveBridge.methodCache.get(-1659057269);
              if (method == null)
              {
                method = ((Class) ReflectiveBridge.resolveClass(11 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    Drawable.resolveOpacity(0, 0) + 64, (char) (Color.red(0) + 57171)))
                    .getMethod(keyMethod, int.class);
                ReflectiveBridge.methodCache.put(-1659057269, method);
              }
              decodedKey = (Integer) ((Method) method).invoke(null, args);
            }
            catch (Throwable e)
            {
              // Any reflective failure is kept in failure, and the labelled break jumps past the
              // decoding block to the rethrow at the end.
              failure = e;
              break decoding;
            }
            decodedKeys[index] = decodedKey;
          }
          keys = decodedKeys;
        }
        int count = keys.length;
        int[] roundKeys = new int[count];
        int[] sourceKeys = AuthPrompt.cipherKeys;
        if (sourceKeys != null)
        {
          int sourceCount = sourceKeys.length;
          int[] decodedKeys = new int[sourceCount];
          for (int index = 0; (index < sourceCount ? 82 : 86) == 82; index++)
          {
            int key = sourceKeys[index];
            int decodedKey;
            try
            {
              Object[] args = {key};
              Object method = ReflectiveBridge.methodCache.get(-1659057269);
              if (method == null)
              {
                int first = KeyEvent.getDeadChar(0, 0) + 11;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                method = ((Class) ReflectiveBridge.resolveClass(first,
                    65 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    (char) (57172 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                    .getMethod(keyMethod, int.class);
                ReflectiveBridge.methodCache.put(-1659057269, method);
              }
              decodedKey = (Integer) ((Method) method).invoke(null, args);
            }
            catch (Throwable e)
            {
              failure = e;
              break decoding;
            }
            decodedKeys[index] = decodedKey;
          }
          sourceKeys = decodedKeys;
        }
        // The rounds read roundKeys[0] through roundKeys[15] and the final step reads indexes 16
        // and 17, so the key table needs at least 18 entries.
        System.arraycopy(sourceKeys, 0, roundKeys, 0, count);
        // The cursor starts at 0 and is moved only by the reflective call after each block; the
        // loop ends once it reaches data.length.
        block.index = 0;
        blocks:
        while (true)
        {
          if (block.index < data.length)
          {
            int next = cipherState + 79;
            cipherStep = next % 128;
            int parity = next % 2;
            // Each block takes the two words at index and index + 1 and splits them into 16-bit
            // halves; for example, data[index] = 0x00410042 gives halves 0x0041 and 0x0042, and
            // left is rebuilt as 0x00410042.
            halves[0] = (char) (data[block.index] >> 16);
            halves[1] = (char) data[block.index];
            halves[2] = (char) (data[block.index + 1] >> 16);
            halves[3] = (char) data[block.index + 1];
            block.left = (halves[0] << 16) + halves[1];
            block.right = (halves[2] << 16) + halves[3];
            // reorderKeys is called on roundKeys once before the rounds and once after each
            // block's output, so each block runs between a matched pair of calls.
            WordMath.reorderKeys(roundKeys);
            // A 16-round Feistel network: left is XORed with the round key and passed through
            // roundFunction, the reflective call combines that with the block to give the new
            // right half, and the halves trade places.
            for (int round = 0; round < 16; round++)
            {
              block.left ^= roundKeys[round];
              int mixed = WordMath.roundFunction(block.left);
              int newRight;
              try
              {
                Object[] args = new Object[4];
                args[3] = block;
                args[2] = block;
                args[1] = mixed;
                args[0] = block;
                Object method = ReflectiveBridge.methodCache.get(-1441223734);
                if (method == null)
                {
                  Class type = (Class) ReflectiveBridge.resolveClass(TextUtils.indexOf(decoy, decoy, 0) + 11,
                      11 - TextUtils.indexOf(decoy, decoy), (char) View.MeasureSpec.getMode(0));
                  char[] roundMethodChars = roundMethodNameChars(1604567827 - 2678245 + 85);
                  method = type.getMethod(new String(roundMethodChars).intern(), Object.class, int.class, Object.class,
                      Object.class);
                  ReflectiveBridge.methodCache.put(-1441223734, method);
                }
                newRight = (Integer) ((Method) method).invoke(null, args);
              }
              catch (Throwable e)
              {
                failure = e;
                break blocks;
              }
              block.left = block.right;
              block.right = newRight;
            }
            // After the last round the two halves are swapped back, and keys 16 and 17 are XORed
            // into right and left.
            int swap = block.left;
            block.left = block.right;
            block.right = swap;
            block.right ^= roundKeys[16];
            block.left ^= roundKeys[17];
            int finalLeft = block.left;
            int finalRight = block.right;
            halves[0] = (char) (block.left >>> 16);
            halves[1] = (char) block.left;
            halves[2] = (char) (block.right >>> 16);
            halves[3] = (char) block.right;
            WordMath.reorderKeys(roundKeys);
            // Block output goes to positions index * 2 through index * 2 + 3; for example, the
            // block at index 2 fills output[4] to output[7].
            output[block.index * 2] = halves[0];
            output[block.index * 2 + 1] = halves[1];
            output[block.index * 2 + 2] = halves[2];
            output[block.index * 2 + 3] = halves[3];
            try
            {
              Object[] args = {block, block};
              Object method = ReflectiveBridge.methodCache.get(-603308533);
              if (method == null)
              {
                int first = Color.blue(0) + 18;
                int second = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 140;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class type = (Class) ReflectiveBridge.resolveClass(first, second,
                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 29457));
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeName((byte) 47, zero, (byte) zero, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectiveBridge.methodCache.put(-603308533, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            }
            catch (Throwable e)
            {
              failure = e;
              break;
            }
          }
          // Only the first length chars are kept, which drops any trailing chars from the last
          // block; length must not exceed output.length.
          result[0] = new String(output, 0, length);
          return;
        }
      }
      // Reflective invoke wraps the invoked method's exception, so its cause is rethrown when
      // present to surface the original error.
      Throwable cause = failure.getCause();
      if (cause != null)
      {
        throw cause;
      }
      throw failure;
    }
    catch (Throwable undeclared)
    {
      // sneakyThrow lets checked throwables leave this method without a throws clause.
      throw sneakyThrow(undeclared);
    }
  }
  
  /**
   * Returns a token only when authenticate has progressed far enough for Starter.onError to create
   * a signal and that signal has not been canceled; otherwise it returns null.
   */
  public final CancelToken getCancelToken()
  {
    int state = AuthPrompt.flowState;
    int next = state + 5;
    flowStep = next % 128;
    int parity = next % 2;
    CancellationSignal signal = this.cancellationSignal;
    if ((signal != null ? 37 : 68) != 68)
    {
      state += 5;
      flowStep = state % 128;
      int stateParity = state % 2;
      if ((signal.isCanceled() ? 69 : 94) == 94)
      {
        return new CancelToken(this.cancellationSignal);
      }
    }
    return null;
  }
  
  private static String parseDescriptor(String paramString, int paramInt)
    throws AuthException
  {
    // The two marker values are used as string indexes: if they are 1 and 3, the Base64 segment is
    // the substring from index 2 to index 3.
    Integer[] markers = Strings.findDots(paramString);
    // With no markers, the descriptor is rejected with MISSING_DESCRIPTOR, and the message decoder
    // depends on paramInt being zero.
    if (markers.length == 0)
    {
      ErrorCode2 code = ErrorCode2.MISSING_DESCRIPTOR;
      Object message;
      if (paramInt == 0)
      {
        int[] data = {};
        int length = (byte) KeyEvent.getModifierMetaStateMask() + 17;
        Object[] result = new Object[1];
        decodeBlocks(data, length, result);
        message = result[0];
      }
      else
      {
        int[] data = {};
        Object[] result = new Object[1];
        decodeString("", data, false, result);
        message = result[0];
      }
      String text = ((String) message).intern();
      throw new AuthException(code, text);
    }
    // With one marker, or more than two, no exception is thrown; a decoded string becomes the
    // superclass argument instead.
    if (markers.length != 2)
    {
      ReadyState.isReady();
      int[] data = {};
      int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17;
      Object[] result = new Object[1];
      decodeBlocks(data, length, result);
      return ((String) result[0]).intern();
    }
    try
    {
      Object[] args = new Object[2];
      byte[] decoded = Base64.decode(paramString.substring(markers[0].intValue() + 1, markers[1].intValue()), Base64.NO_WRAP);
      Charset charset = CharsetLocale.getCharset();
      String content = new String(decoded, charset);
      // The decoded bytes are read as text in the charset CharsetLocale supplies and then parsed
      // into a DataMap.
      DataMap map = new DataMap(content);
      args[0] = map;
      int[] data = {};
      Object[] keyResult = new Object[1];
      decodeString("", data, true, keyResult);
      args[1] = ((String) keyResult[0]).intern();
      // DataMap.dispatch receives the map and a decoded key and answers with a Boolean; when it is
      // false, a decoded fallback string is returned in place of the map's value.
      if (!(Boolean) DataMap.dispatch(args, 1655223306, -1655223297, System.identityHashCode(map)))
      {
        ReadyState.isReady();
        int[] fallbackData = {};
        float minVolume = AudioTrack.getMinVolume();
        int length = 17 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] fallback = new Object[1];
        decodeBlocks(fallbackData, length, fallback);
        return ((String) fallback[0]).intern();
      }
      int[] valueData = {};
      Object[] valueKey = new Object[1];
      decodeString("", valueData, true, valueKey);
      // This map value is what the constructor passes to the superclass.
      String value = map.getString(((String) valueKey[0]).intern());
      ReadyState.isReady();
      return value;
    }
    catch (AppException ex)
    {
      ReadyState.isReady();
      ErrorCode2 code = ErrorCode2.INVALID_DESCRIPTOR;
      int[] data = {};
      int length = (android.os.Process.myPid() >> 22) + 29;
      Object[] result = new Object[1];
      decodeBlocks(data, length, result);
      String text = ((String) result[0]).intern();
      throw new AuthException(code, text);
    }
  }
  
  // Decodes a string from the character table, using per-character flags, rotation, reversal and shift.
  private static void decodeString(String source, int[] data, boolean reverse, Object[] result)
  {
    try
    {
      // A null source leaves the flags null, which skips the per-character mixing step; otherwise
      // flags are the source's bytes in the named charset.
      Object bytes = source;
      int step = cipherStep;
      int next = step + 93;
      cipherState = next % 128;
      int parity = next % 2;
      if (source != null)
      {
        step += 23;
        cipherState = step % 128;
        int stepParity = step % 2;
        char[] charsetChars = charsetNameChars((0x72a032fe ^ 0x1cbe4da0) + 58);
        String charsetName = new String(charsetChars).intern();
        if (stepParity != 0)
        {
          source.getBytes(charsetName);
          ((Object) null).hashCode();
          throw null;
        }
        bytes = source.getBytes(charsetName);
      }
      byte[] flags = (byte[]) bytes;
      IntBox position = new IntBox();
      // data holds four values in a fixed order (table offset, char count, shift, rotation), so it
      // needs at least four entries.
      int offset = data[0];
      int count = data[1];
      int shift = data[2];
      int rotation = data[3];
      char[] table = AuthPrompt.charTable;
      int tableState = table != null ? 17 : 71;
      char[] decoyChars = textDecoyChars(-104 - 1491300795 ^ 0x9f3da609);
      String decoy = new String(decoyChars).intern();
      Throwable failure;
      decoding:
      {
        if (tableState == 17)
        {
          int tableNext = cipherStep + 89;
          cipherState = tableNext % 128;
          int tableParity = tableNext % 2;
          int length = table.length;
          char[] decodedTable = new char[length];
          // Each table char is mapped through a cached reflective int-to-char method before any
          // slice is taken.
          for (int index = 0; index < length; index++)
          {
            char encoded = table[index];
            char decoded;
            try
            {
              Object[] args = {(int) encoded};
              Object method = ReflectiveBridge.methodCache.get(437768578);
              if (method == null)
              {
                Class type = (Class) ReflectiveBridge.resolveClass(TextUtils.getOffsetBefore(decoy, 0) + 11,
                    118 - TextUtils.getTrimmedLength(decoy),
                    (char) (20232 - View.combineMeasuredStates(0, 0)));
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] name = new Object[1];
                decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectiveBridge.methodCache.put(437768578, method);
              }
              decoded = (Character) ((Method) method).invoke(null, args);
            }
            catch (Throwable e)
            {
              failure = e;
              break decoding;
            }
            decodedTable[index] = decoded;
          }
          int doneNext = cipherStep + 31;
          cipherState = doneNext % 128;
          int doneParity = doneNext % 2;
          table = decodedTable;
        }
        char[] chars = new char[count];
        // offset + count must stay within the decoded table, or arraycopy throws.
        System.arraycopy(table, offset, chars, 0, count);
        if (flags != null)
        {
          int flagNext = cipherState + 19;
          cipherStep = flagNext % 128;
          int flagParity = flagNext % 2;
          char[] mixedChars = new char[count];
          position.value = 0;
          char previous = '\0';
          // For each position, a flag of 1 selects one reflective method and any other value
          // selects a second; both receive the current char and the previously produced char, so
          // each output char depends on the one before it. flags must have at least count entries.
          while (position.value < count)
          {
            if (flags[position.value] == 1)
            {
              int target = position.value;
              char current = chars[position.value];
              char decoded;
              try
              {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectiveBridge.methodCache.get(941879197);
                if (method == null)
                {
                  int first = 10 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                  int second = (KeyEvent.getMaxKeyCode() >> 16) + 108;
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  Class type = (Class) ReflectiveBridge.resolveClass(first, second,
                      (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                      - 1));
                  byte zero = (byte) 0;
                  Object[] name = new Object[1];
                  decodeName((byte) 55, zero, (byte) zero, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectiveBridge.methodCache.put(941879197, method);
                }
                decoded = (Character) ((Method) method).invoke(null, args);
              }
              catch (Throwable e)
              {
                failure = e;
                break decoding;
              }
              mixedChars[target] = decoded;
            }
            else
            {
              int target = position.value;
              char current = chars[position.value];
              char decoded;
              try
              {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectiveBridge.methodCache.get(1868684751);
                if (method == null)
                {
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class type = (Class) ReflectiveBridge.resolveClass(12
                      - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                      129 - (ViewConfiguration.getTapTimeout() >> 16),
                      (char) (36855 - View.MeasureSpec.getSize(0)));
                  byte seed = (byte) (nameSeed & 0xe);
                  byte seedOffset = (byte) (seed - 2);
                  Object[] name = new Object[1];
                  decodeName(seed, seedOffset, (byte) seedOffset, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectiveBridge.methodCache.put(1868684751, method);
                }
                decoded = (Character) ((Method) method).invoke(null, args);
              }
              catch (Throwable e)
              {
                failure = e;
                break decoding;
              }
              mixedChars[target] = decoded;
            }
            previous = mixedChars[position.value];
            try
            {
              // The loop depends on this call to move position.value forward; nothing else in the
              // loop changes it.
              Object[] args = {position, position};
              Object method = ReflectiveBridge.methodCache.get(-317880728);
              if (method == null)
              {
                Class type = (Class) ReflectiveBridge.resolveClass(11 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    ViewConfiguration.getWindowTouchSlop() >> 8,
                    (char) TextUtils.getCapsMode(decoy, 0, 0));
                char[] stepMethodChars = stepMethodNameChars(220855561 - 217834272 + 47);
                method = type.getMethod(new String(stepMethodChars).intern(), Object.class, Object.class);
                ReflectiveBridge.methodCache.put(-317880728, method);
              }
              ((Method) method).invoke(null, args);
            }
            catch (Throwable e)
            {
              failure = e;
              break decoding;
            }
          }
          chars = mixedChars;
        }
        int start;
        // This rotates left by rotation: with count 5 and rotation 2, "abcde" becomes "cdeab".
        // rotation must not exceed count.
        if ((rotation > 0 ? 1 : 0) != 0)
        {
          char[] copy = new char[count];
          start = 0;
          System.arraycopy(chars, 0, copy, 0, count);
          int split = count - rotation;
          System.arraycopy(copy, 0, chars, split, rotation);
          System.arraycopy(copy, rotation, chars, 0, split);
        }
        else
        {
          start = 0;
        }
        // The loop resets position.value from start on each pass and writes chars in reverse
        // order; for example, "cdeab" becomes "baedc".
        if (reverse)
        {
          char[] reversed = new char[count];
          while (true)
          {
            position.value = start;
            if (position.value >= count)
            {
              break;
            }
            reversed[position.value] = chars[count - position.value - 1];
            start = position.value + 1;
          }
          chars = reversed;
        }
        // cipherStep is the only counter this loop writes, so cipherState, and with it the branch
        // taken, stays the same for every character. On the odd branch the shift is subtracted:
        // 'd' (100) with shift 3 becomes 'a' (97).
        if (shift > 0)
        {
          int index = 0;
          while (true)
          {
            position.value = index;
            if ((position.value < count ? 38 : 79) == 79)
            {
              break;
            }
            int shiftNext = cipherState + 69;
            cipherStep = shiftNext % 128;
            if (shiftNext % 2 == 0)
            {
              chars[position.value] = (char) (chars[position.value] << data[2]);
              index = position.value >> 1;
              continue;
            }
            chars[position.value] = (char) (chars[position.value] - data[2]);
            index = position.value + 1;
          }
        }
        result[0] = new String(chars);
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null)
      {
        throw cause;
      }
      throw failure;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }
  
  /**
   * Called from the static initializer; both decoders read these arrays from the static fields.
   */
  static void initTables()
  {
    cipherKeys = new int[]{};
    charTable = new char[]{};
  }
  
  /**
   * Returns the same listener as callbackFor, but through dispatch, whose integer arguments are
   * ignored.
   */
  static WalletListener dispatchedCallbackFor(AuthPrompt prompt)
  {
    return (WalletListener) dispatch(new Object[]{prompt}, 255871593, -255871593, (int) System.currentTimeMillis());
  }
  
  /**
   * Both decoy builders return an empty array whatever seed they are given.
   */
  private static char[] textDecoyChars(int seed)
  {
    return new char[0];
  }
  
  private static char[] blockDecoyChars(int seed)
  {
    return new char[0];
  }
  
  /**
   * The next three builders each return a single char made from a fixed constant XORed with the
   * seed.
   */
  private static char[] stepMethodNameChars(int seed)
  {
    return new char[]{(char) (0x1a50 ^ seed)};
  }
  
  private static char[] keyMethodNameChars(int seed)
  {
    return new char[]{(char) (0xffffe4cc ^ seed)};
  }
  
  private static char[] roundMethodNameChars(int seed)
  {
    return new char[]{(char) (0xffffe5f2 ^ seed)};
  }
  
  /**
   * All ten chars come from chars[0] through a chain of XORs, so the seed alone fixes the whole
   * charset name.
   */
  private static char[] charsetNameChars(int seed)
  {
    char[] chars = new char[10];
    chars[0] = (char) (0x7fd1 ^ seed);
    chars[3] = (char) (chars[0] ^ 0x64);
    chars[1] = (char) (chars[0] ^ 0x1a);
    chars[8] = (char) (chars[3] ^ 0);
    chars[9] = (char) (chars[1] ^ 0x62);
    chars[6] = (char) (chars[8] ^ 0x18);
    chars[5] = (char) (chars[3] ^ 0x15);
    chars[4] = (char) (chars[5] ^ 0);
    chars[2] = (char) (chars[1] ^ 0x1c);
    chars[7] = (char) (chars[0] ^ 0x70);
    return chars;
  }
  
  /**
   * Runs from the static initializer before initTables, and its assignments replace nameBytes and
   * nameSeed.
   */
  public static void initNameData()
  {
    nameBytes = new byte[]{};
    nameSeed = 67;
  }
  
  // Builds a reflective member name from the delta-encoded name bytes.
  private static void decodeName(byte seed, int offset, byte length, Object[] result)
  {
    // Output size is 2 * length + 1 bytes, and the first byte is seed + 67; for example, with
    // length 0 the size is 1, so that single byte is written and the string is returned without
    // reading nameBytes.
    int index = 4 - offset * 2;
    byte[] source = nameBytes;
    int value = seed + 67;
    int size = length * 2 + 1;
    byte[] out = new byte[size];
    int last = size - 1;
    int position;
    if (source == null)
    {
      int delta = index;
      position = 0;
      index++;
      value += delta;
    }
    else
    {
      position = 0;
    }
    while (true)
    {
      out[position] = (byte) value;
      if (position == last)
      {
        // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the char b
        // & 0xff.
        result[0] = new String(out, 0);
        return;
      }
      // Each later byte is the previous value plus the next delta in nameBytes, read from index
      // onward.
      position++;
      byte delta = source[index];
      index++;
      value += delta;
    }
  }
  
  /**
   * Erasure turns the cast into a no-op, so checked throwables escape unchanged; the
   * RuntimeException return type lets callers write throw at the call site.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
}
