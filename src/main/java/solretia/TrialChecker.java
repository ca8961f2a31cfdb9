/*
 * Decides whether a stored timestamp is more than five days old, and gathers two stored strings
 * into a request map. isExpired reads a saved millisecond time from UcsPreferences under the key
 * that getKeyName builds, logs it through Logger7, and compares it with the current time.
 * buildParams reads two strings from UcsPreferences and stores them under two parameter names.
 * Each key, name, tag and message is assembled at run time from a character array filled by
 * chained XORs.
 */
package solretia;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class TrialChecker {

  /**
   * Returns true when the saved time is more than five days before now. If the lookup yields the
   * 0L default, the gap is the whole current epoch time and the result is true.
   */
  public boolean isExpired(Context context) {
    // The key comes from getKeyName, so changing decodeChars or its argument moves the stored
    // timestamp to a different key.
    long savedTime = UcsPreferences.getLong3(getKeyName(), 0L, context);
    // Each character is XORed from a constant or from an entry set earlier, so assignment order
    // matters: an entry must be filled before another line reads it.
    char[] messageChars = new char[17];
    messageChars[ 16 ] = ( char ) ( 0xfffffef9 ^ 0xfffffed9 );
    messageChars[ 6 ] = ( char ) ( messageChars[ 16 ] ^ 69 );
    messageChars[ 11 ] = ( char ) ( messageChars[ 6 ] ^ 8 );
    messageChars[ 7 ] = ( char ) ( messageChars[ 16 ] ^ 82 );
    messageChars[ 9 ] = ( char ) ( messageChars[ 6 ] ^ 49 );
    messageChars[ 14 ] = ( char ) ( messageChars[ 6 ] ^ 12 );
    messageChars[ 4 ] = ( char ) ( messageChars[ 11 ] ^ 60 );
    messageChars[ 15 ] = ( char ) ( messageChars[ 4 ] ^ 34 );
    messageChars[ 1 ] = ( char ) ( messageChars[ 11 ] ^ 12 );
    messageChars[ 0 ] = ( char ) ( messageChars[ 9 ] ^ 56 );
    messageChars[ 8 ] = ( char ) ( messageChars[ 15 ] ^ 10 );
    messageChars[ 3 ] = ( char ) ( messageChars[ 1 ] ^ 21 );
    messageChars[ 12 ] = ( char ) ( messageChars[ 7 ] ^ 23 );
    messageChars[ 2 ] = ( char ) ( messageChars[ 9 ] ^ 39 );
    messageChars[ 13 ] = ( char ) ( messageChars[ 8 ] ^ 89 );
    messageChars[ 5 ] = ( char ) ( messageChars[ 12 ] ^ 16 );
    messageChars[ 10 ] = ( char ) ( messageChars[ 2 ] ^ 26 );
    byte argCount = 0;
    String message =
            ( new String( messageChars ) ).intern();
    // The saved timestamp is appended as decimal text after the assembled prefix.
    message = ( new StringBuilder( message ) ).append( savedTime ).toString();
    String logMessage = message;
    // argCount is 0, so Logger7.e receives an empty argument array along with the tag and message.
    Object[] emptyArgs = new Object[argCount];
    char[] tagChars = new char[12];
    tagChars[ 6 ] = ( char ) ( 1008 ^ 948 );
    tagChars[ 1 ] = ( char ) ( tagChars[ 6 ] ^ 43 );
    tagChars[ 7 ] = ( char ) ( tagChars[ 6 ] ^ 10 );
    tagChars[ 2 ] = ( char ) ( tagChars[ 6 ] ^ 39 );
    tagChars[ 5 ] = ( char ) ( tagChars[ 7 ] ^ 13 );
    tagChars[ 8 ] = ( char ) ( tagChars[ 2 ] ^ 37 );
    tagChars[ 11 ] = ( char ) ( tagChars[ 1 ] ^ 10 );
    tagChars[ 10 ] = ( char ) ( tagChars[ 1 ] ^ 3 );
    tagChars[ 9 ] = ( char ) ( tagChars[ 2 ] ^ 10 );
    tagChars[ 4 ] = ( char ) ( tagChars[ 10 ] ^ 0 );
    tagChars[ 3 ] = ( char ) ( tagChars[ 2 ] ^ 2 );
    tagChars[ 0 ] = ( char ) ( tagChars[ 3 ] ^ 45 );
    String tag = ( new String( tagChars ) ).intern();
    Object[] logArgs = emptyArgs;
    Logger7.e( tag, logMessage, logArgs );
    // This is wall-clock time. If the clock reads earlier than savedTime, the difference goes
    // negative and counts as not expired.
    long now = System.currentTimeMillis();
    // Example: a savedTime exactly 432000000 ms before now gives a gap equal to the limit, so the
    // result is false; one millisecond older gives true.
    boolean expired;
    // 432000000 ms = 5 days
    if( now - savedTime <= 432000000L ) {
      expired = false;
    } else {
      expired = true;
    }

    return expired;
  }
  /**
   * Reads two strings from UcsPreferences under assembled keys, using the same default for both,
   * and returns them in a new HashMap under two assembled parameter names. The map is raw-typed,
   * so callers must cast the values themselves.
   */
  public Map buildParams(Context context) {
    HashMap params = new HashMap();
    char[] firstKeyChars = new char[17];
    firstKeyChars[ 6 ] = ( char ) ( 0xffffb4a3 ^ 0xffffb4c0 );
    firstKeyChars[ 13 ] = ( char ) ( firstKeyChars[ 6 ] ^ 13 );
    firstKeyChars[ 5 ] = ( char ) ( firstKeyChars[ 6 ] ^ 22 );
    firstKeyChars[ 4 ] = ( char ) ( firstKeyChars[ 5 ] ^ 42 );
    firstKeyChars[ 8 ] = ( char ) ( firstKeyChars[ 13 ] ^ 13 );
    firstKeyChars[ 1 ] = ( char ) ( firstKeyChars[ 13 ] ^ 58 );
    firstKeyChars[ 12 ] = ( char ) ( firstKeyChars[ 1 ] ^ 59 );
    firstKeyChars[ 3 ] = ( char ) ( firstKeyChars[ 4 ] ^ 56 );
    firstKeyChars[ 16 ] = ( char ) ( firstKeyChars[ 4 ] ^ 43 );
    firstKeyChars[ 9 ] = ( char ) ( firstKeyChars[ 3 ] ^ 8 );
    firstKeyChars[ 0 ] = ( char ) ( firstKeyChars[ 13 ] ^ 43 );
    firstKeyChars[ 14 ] = ( char ) ( firstKeyChars[ 1 ] ^ 49 );
    firstKeyChars[ 10 ] = ( char ) ( firstKeyChars[ 1 ] ^ 57 );
    firstKeyChars[ 7 ] = ( char ) ( firstKeyChars[ 9 ] ^ 28 );
    firstKeyChars[ 11 ] = ( char ) ( firstKeyChars[ 5 ] ^ 5 );
    firstKeyChars[ 2 ] = ( char ) ( firstKeyChars[ 0 ] ^ 36 );
    firstKeyChars[ 15 ] = ( char ) ( firstKeyChars[ 5 ] ^ 27 );
    byte emptyLength = 0;
    String firstKey = ( new String( firstKeyChars ) ).intern();
    char[] emptyChars = new char[emptyLength];
    String emptyValue = ( new String( emptyChars ) ).intern();
    String firstValue = UcsPreferences.getString3(firstKey, emptyValue, context );
    // This key uses the same chained-XOR build as the first one, with 26 characters this time. The
    // resulting string is passed straight to getString3 without being stored in a local.
    char[] secondKeyChars = new char[26];
    secondKeyChars[ 12 ] = ( char ) ( 0xffffe88f ^ 0xffffe8eb );
    secondKeyChars[ 8 ] = ( char ) ( secondKeyChars[ 12 ] ^ 13 );
    secondKeyChars[ 18 ] = ( char ) ( secondKeyChars[ 8 ] ^ 6 );
    secondKeyChars[ 2 ] = ( char ) ( secondKeyChars[ 18 ] ^ 28 );
    secondKeyChars[ 20 ] = ( char ) ( secondKeyChars[ 12 ] ^ 20 );
    secondKeyChars[ 21 ] = ( char ) ( secondKeyChars[ 18 ] ^ 0 );
    secondKeyChars[ 1 ] = ( char ) ( secondKeyChars[ 8 ] ^ 8 );
    secondKeyChars[ 23 ] = ( char ) ( secondKeyChars[ 2 ] ^ 22 );
    secondKeyChars[ 9 ] = ( char ) ( secondKeyChars[ 1 ] ^ 7 );
    secondKeyChars[ 16 ] = ( char ) ( secondKeyChars[ 21 ] ^ 28 );
    secondKeyChars[ 11 ] = ( char ) ( secondKeyChars[ 9 ] ^ 3 );
    secondKeyChars[ 24 ] = ( char ) ( secondKeyChars[ 21 ] ^ 1 );
    secondKeyChars[ 22 ] = ( char ) ( secondKeyChars[ 1 ] ^ 15 );
    secondKeyChars[ 3 ] = ( char ) ( secondKeyChars[ 11 ] ^ 17 );
    secondKeyChars[ 5 ] = ( char ) ( secondKeyChars[ 16 ] ^ 62 );
    secondKeyChars[ 14 ] = ( char ) ( secondKeyChars[ 24 ] ^ 27 );
    secondKeyChars[ 19 ] = ( char ) ( secondKeyChars[ 18 ] ^ 2 );
    secondKeyChars[ 4 ] = ( char ) ( secondKeyChars[ 5 ] ^ 96 );
    secondKeyChars[ 7 ] = ( char ) ( secondKeyChars[ 5 ] ^ 41 );
    secondKeyChars[ 10 ] = ( char ) ( secondKeyChars[ 4 ] ^ 68 );
    secondKeyChars[ 17 ] = ( char ) ( secondKeyChars[ 24 ] ^ 13 );
    secondKeyChars[ 13 ] = ( char ) ( secondKeyChars[ 11 ] ^ 58 );
    secondKeyChars[ 15 ] = ( char ) ( secondKeyChars[ 7 ] ^ 7 );
    secondKeyChars[ 6 ] = ( char ) ( secondKeyChars[ 11 ] ^ 10 );
    secondKeyChars[ 0 ] = ( char ) ( secondKeyChars[ 15 ] ^ 47 );
    secondKeyChars[ 25 ] = ( char ) ( secondKeyChars[ 15 ] ^ 23 );
    String secondValue = UcsPreferences.getString3( ( new String( secondKeyChars ) ).intern(), emptyValue, context );
    char[] firstParamChars = new char[4];
    firstParamChars[ 2 ] = ( char ) ( 0xffffc7a7 ^ 0xffffc7c6 );
    firstParamChars[ 1 ] = ( char ) ( firstParamChars[ 2 ] ^ 53 );
    firstParamChars[ 0 ] = ( char ) ( firstParamChars[ 1 ] ^ 17 );
    firstParamChars[ 3 ] = ( char ) ( firstParamChars[ 1 ] ^ 51 );
    // The parameter names are built separately from the preference keys, so renaming one side does
    // not rename the other.
    params.put(( new String( firstParamChars ) ).intern(), firstValue );
    char[] secondParamChars = new char[17];
    secondParamChars[ 2 ] = ( char ) ( 21848 ^ 21877 );
    secondParamChars[ 13 ] = ( char ) ( secondParamChars[ 2 ] ^ 68 );
    secondParamChars[ 14 ] = ( char ) ( secondParamChars[ 13 ] ^ 7 );
    secondParamChars[ 8 ] = ( char ) ( secondParamChars[ 14 ] ^ 7 );
    secondParamChars[ 4 ] = ( char ) ( secondParamChars[ 13 ] ^ 6 );
    secondParamChars[ 3 ] = ( char ) ( secondParamChars[ 8 ] ^ 36 );
    secondParamChars[ 0 ] = ( char ) ( secondParamChars[ 4 ] ^ 38 );
    secondParamChars[ 9 ] = ( char ) ( secondParamChars[ 2 ] ^ 72 );
    secondParamChars[ 16 ] = ( char ) ( secondParamChars[ 13 ] ^ 12 );
    secondParamChars[ 10 ] = ( char ) ( secondParamChars[ 9 ] ^ 1 );
    secondParamChars[ 15 ] = ( char ) ( secondParamChars[ 10 ] ^ 7 );
    secondParamChars[ 1 ] = ( char ) ( secondParamChars[ 0 ] ^ 47 );
    secondParamChars[ 6 ] = ( char ) ( secondParamChars[ 15 ] ^ 10 );
    secondParamChars[ 12 ] = ( char ) ( secondParamChars[ 3 ] ^ 30 );
    secondParamChars[ 11 ] = ( char ) ( secondParamChars[ 15 ] ^ 78 );
    secondParamChars[ 5 ] = ( char ) ( secondParamChars[ 13 ] ^ 13 );
    secondParamChars[ 7 ] = ( char ) ( secondParamChars[ 14 ] ^ 8 );
    String secondParam = ( new String( secondParamChars ) ).intern();
    // HashMap does not keep insertion order, so callers must not rely on the order of the two
    // entries.
    params.put( secondParam, secondValue );
    return( Map )params;
  }
  /**
   * Builds the 45-character key that getKeyName returns. Entry 27 is the low 16 bits of 0xffffacda
   * XOR key, and every other entry XORs an earlier one with a constant. Each character therefore
   * equals entry 27 XOR a fixed value, so only the low 16 bits of key matter, and a change there
   * alters every character.
   */
  private char[] decodeChars( int key ) {
    char[] chars = new char[45];
    chars[ 27 ] = ( char ) ( 0xffffacda ^ key );
    chars[ 9 ] = ( char ) ( chars[ 27 ] ^ 13 );
    chars[ 15 ] = ( char ) ( chars[ 9 ] ^ 38 );
    chars[ 1 ] = ( char ) ( chars[ 27 ] ^ 21 );
    chars[ 26 ] = ( char ) ( chars[ 15 ] ^ 49 );
    chars[ 44 ] = ( char ) ( chars[ 1 ] ^ 18 );
    chars[ 19 ] = ( char ) ( chars[ 27 ] ^ 23 );
    chars[ 18 ] = ( char ) ( chars[ 27 ] ^ 7 );
    chars[ 4 ] = ( char ) ( chars[ 15 ] ^ 114 );
    chars[ 31 ] = ( char ) ( chars[ 18 ] ^ 0 );
    chars[ 25 ] = ( char ) ( chars[ 19 ] ^ 6 );
    chars[ 39 ] = ( char ) ( chars[ 1 ] ^ 15 );
    chars[ 34 ] = ( char ) ( chars[ 9 ] ^ 20 );
    chars[ 5 ] = ( char ) ( chars[ 19 ] ^ 50 );
    chars[ 38 ] = ( char ) ( chars[ 9 ] ^ 28 );
    chars[ 8 ] = ( char ) ( chars[ 1 ] ^ 19 );
    chars[ 23 ] = ( char ) ( chars[ 19 ] ^ 12 );
    chars[ 30 ] = ( char ) ( chars[ 4 ] ^ 78 );
    chars[ 35 ] = ( char ) ( chars[ 4 ] ^ 93 );
    chars[ 22 ] = ( char ) ( chars[ 31 ] ^ 3 );
    chars[ 7 ] = ( char ) ( chars[ 1 ] ^ 4 );
    chars[ 13 ] = ( char ) ( chars[ 5 ] ^ 60 );
    chars[ 6 ] = ( char ) ( chars[ 30 ] ^ 22 );
    chars[ 40 ] = ( char ) ( chars[ 15 ] ^ 43 );
    chars[ 11 ] = ( char ) ( chars[ 8 ] ^ 38 );
    chars[ 20 ] = ( char ) ( chars[ 9 ] ^ 22 );
    chars[ 12 ] = ( char ) ( chars[ 9 ] ^ 16 );
    chars[ 3 ] = ( char ) ( chars[ 34 ] ^ 25 );
    chars[ 29 ] = ( char ) ( chars[ 30 ] ^ 22 );
    chars[ 21 ] = ( char ) ( chars[ 27 ] ^ 25 );
    chars[ 28 ] = ( char ) ( chars[ 4 ] ^ 114 );
    chars[ 2 ] = ( char ) ( chars[ 29 ] ^ 6 );
    chars[ 14 ] = ( char ) ( chars[ 27 ] ^ 17 );
    chars[ 41 ] = ( char ) ( chars[ 27 ] ^ 90 );
    chars[ 10 ] = ( char ) ( chars[ 9 ] ^ 84 );
    chars[ 37 ] = ( char ) ( chars[ 20 ] ^ 1 );
    chars[ 24 ] = ( char ) ( chars[ 8 ] ^ 28 );
    chars[ 32 ] = ( char ) ( chars[ 37 ] ^ 13 );
    chars[ 36 ] = ( char ) ( chars[ 7 ] ^ 10 );
    chars[ 42 ] = ( char ) ( chars[ 44 ] ^ 25 );
    chars[ 43 ] = ( char ) ( chars[ 1 ] ^ 22 );
    chars[ 17 ] = ( char ) ( chars[ 24 ] ^ 13 );
    chars[ 16 ] = ( char ) ( chars[ 20 ] ^ 26 );
    chars[ 0 ] = ( char ) ( chars[ 31 ] ^ 63 );
    chars[ 33 ] = ( char ) ( chars[ 34 ] ^ 2 );
    return chars;
  }
  /**
   * Rebuilds the key on every call. intern makes repeated calls return the same String instance.
   */
  public String getKeyName() {
    // 901999388 - -609108247 + 123 evaluates to 1511107758, which fits in an int, so no overflow
    // occurs before decodeChars uses it.
    char[] keyChars = this.decodeChars( 901999388 - -609108247 + 123 );
    return ( new String( keyChars ) ).intern();
  }
}
