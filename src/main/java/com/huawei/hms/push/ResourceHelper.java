/*
 * Looks up Android resource ids by name and reads integer values from the application's manifest
 * meta-data. getResourceId first asks the package's Resources for the identifier. Only when that
 * gives 0 does it load a class whose name is the package name, a fixed three-character string and
 * the resource type, then read the public field named after the resource by reflection. Each
 * failure on that reflective path is caught, logged with the type and name, and turned into a 0
 * result. getMetaDataInt fetches the application's meta-data bundle and returns the int stored
 * under a key, or 0.
 */
package com.huawei.hms.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.huawei.hms.support.log.HMSLog;

import java.lang.reflect.Field;

/**
 * Stateless utility with no fields and only static methods, so callers need no instance and may
 * call the methods in any order.
 */
public class ResourceHelper
{
  /**
   * Returns a non-zero resource id, or 0 when neither lookup finds one or the reflective path
   * throws one of the five caught exceptions. type is the resource type, such as "drawable" or
   * "string", and name is the entry name; both are used exactly as given, both for getIdentifier
   * and to form the class and field names. A null context raises NullPointerException inside the
   * try, which is not among the caught types and so reaches the caller.
   */
  public static int getResourceId(Context context, String type, String name)
  {
    // Builds the 14-character log tag used by every HMSLog call in this method, one slot at a time
    // from XORs of literal constants. Most slots are derived from a slot set earlier, so the
    // assignments only work in this order. Moving one above the slot it reads would read the
    // default char 0 instead.
    char[] tagChars = new char[14];
    tagChars[4] = (char) (0x12ea ^ 0x129f);
    tagChars[13] = (char) (tagChars[4] ^ 7);
    tagChars[2] = (char) (tagChars[4] ^ 6);
    tagChars[10] = (char) (tagChars[13] ^ 0x13);
    tagChars[7] = (char) (tagChars[13] ^ 0x17);
    tagChars[5] = (char) (tagChars[4] ^ 7);
    tagChars[0] = (char) (tagChars[2] ^ 0x21);
    tagChars[9] = (char) (tagChars[2] ^ 0x1c);
    tagChars[3] = (char) (tagChars[9] ^ 0);
    tagChars[6] = (char) (tagChars[9] ^ 0xc);
    tagChars[8] = (char) (tagChars[13] ^ 0x3e);
    tagChars[12] = (char) (tagChars[7] ^ 0);
    tagChars[1] = (char) (tagChars[3] ^ 0xa);
    tagChars[11] = (char) (tagChars[3] ^ 0xb);
    // intern returns the canonical pooled copy, so tag refers to the same String object on every
    // call.
    String tag = new String(tagChars).intern();
    // Builds the 15-character text placed between type and name in every log message from this
    // method. It uses the same chained XOR, so its assignment order matters for the same reason as
    // the tag's.
    char[] infixChars = new char[15];
    infixChars[6] = (char) (0xffffa01b ^ 0xffffa06e);
    infixChars[4] = (char) (infixChars[6] ^ 6);
    infixChars[2] = (char) (infixChars[6] ^ 7);
    infixChars[8] = (char) (infixChars[4] ^ 0x10);
    infixChars[7] = (char) (infixChars[2] ^ 0);
    infixChars[11] = (char) (infixChars[8] ^ 2);
    infixChars[10] = (char) (infixChars[8] ^ 0x2d);
    infixChars[9] = (char) (infixChars[4] ^ 0x16);
    infixChars[0] = (char) (infixChars[11] ^ 0x4c);
    infixChars[5] = (char) (infixChars[6] ^ 0x1a);
    infixChars[1] = (char) (infixChars[10] ^ 0x63);
    infixChars[12] = (char) (infixChars[11] ^ 0xc);
    infixChars[3] = (char) (infixChars[0] ^ 0x48);
    infixChars[14] = (char) (infixChars[0] ^ 0x10);
    infixChars[13] = (char) (infixChars[3] ^ 0);
    String infix = new String(infixChars).intern();
    // Builds the 19-character text that starts only the info message logged when reflection also
    // yields 0; the error messages have their own leading texts. These three strings are built
    // before the try on every call, including calls where getIdentifier succeeds at once and
    // nothing is logged.
    char[] prefixChars = new char[19];
    prefixChars[11] = (char) (0xffffedc0 ^ 0xffffedb2);
    prefixChars[7] = (char) (prefixChars[11] ^ 0x17);
    prefixChars[3] = (char) (prefixChars[11] ^ 0x1d);
    prefixChars[0] = (char) (prefixChars[11] ^ 0x37);
    prefixChars[13] = (char) (prefixChars[7] ^ 0);
    prefixChars[10] = (char) (prefixChars[3] ^ 0x1a);
    prefixChars[4] = (char) (prefixChars[0] ^ 0x37);
    prefixChars[12] = (char) (prefixChars[13] ^ 6);
    prefixChars[16] = (char) (prefixChars[11] ^ 2);
    prefixChars[18] = (char) (prefixChars[3] ^ 0x52);
    prefixChars[8] = (char) (prefixChars[18] ^ 0x4e);
    prefixChars[6] = (char) (prefixChars[11] ^ 0);
    prefixChars[15] = (char) (prefixChars[18] ^ 0x44);
    prefixChars[17] = (char) (prefixChars[0] ^ 0x20);
    prefixChars[2] = (char) (prefixChars[16] ^ 2);
    prefixChars[14] = (char) (prefixChars[17] ^ 0x31);
    prefixChars[1] = (char) (prefixChars[10] ^ 7);
    prefixChars[9] = (char) (prefixChars[15] ^ 0x16);
    prefixChars[5] = (char) (prefixChars[12] ^ 0x4e);
    String prefix = new String(prefixChars).intern();
    try
    {
      // getIdentifier returns 0 when the package has no resource of this type and name, and 0 is
      // never a valid resource id, so 0 means "not found" throughout this method. Example: name
      // "logo", type "drawable" and package "com.example.app" search that app's own drawables for
      // "logo".
      int identifier = context.getResources().getIdentifier(name, type, context.getPackageName());
      // Only a miss from getIdentifier triggers the reflective fallback; a non-zero id goes
      // straight to the return below.
      if (identifier == 0)
      {
        // Fall back to reading the static field of the generated resource class by reflection
        String packageName = context.getPackageName();
        // Builds the three-character string inserted between the package name and the type to form
        // the class name. The second and third characters are derived from the first, so these
        // three assignments must stay in this order.
        char[] classInfixChars = new char[3];
        classInfixChars[0] = (char) (0x4e10 ^ 0x4e3e);
        classInfixChars[1] = (char) (classInfixChars[0] ^ 0x7c);
        classInfixChars[2] = (char) (classInfixChars[1] ^ 0x76);
        // Class.forName throws ClassNotFoundException when no class of the composed name exists.
        // getField throws NoSuchFieldException unless a public field named name is found in that
        // class or its supertypes. With package "com.example.app" and type "drawable", the class
        // name is "com.example.app", then the three-character string, then "drawable".
        Field field = Class.forName(packageName + new String(classInfixChars).intern() + type).getField(name);
        // When the field is static, Field.get ignores its argument. When it is an instance field,
        // the String receiver makes get throw IllegalArgumentException, which is caught below. The
        // value is turned into text and parsed back: an Integer holding 2131230721 gives
        // "2131230721" and then 2131230721. A value whose text is not a decimal int, such as an
        // array, raises NumberFormatException.
        identifier = Integer.parseInt(field.get(field.getName()).toString());
        // A field that exists but holds 0 still counts as a miss. It is logged at info level
        // rather than as an error because no exception occurred.
        if (identifier == 0)
        {
          // The message is the prefix, the type, the infix text and the name, followed by the
          // suffix and the numeric id appended below.
          StringBuilder builder = new StringBuilder(prefix).append(type).append(infix).append(name);
          // Builds the 14-character text that sits between the name and the identifier in this
          // info message. Its first assigned slot is index 7, and every other slot chains from an
          // earlier one.
          char[] suffixChars = new char[14];
          suffixChars[7] = (char) (0xffffa9cd ^ 0xffffa9bf);
          suffixChars[8] = (char) (suffixChars[7] ^ 0x11);
          suffixChars[3] = (char) (suffixChars[8] ^ 6);
          suffixChars[6] = (char) (suffixChars[3] ^ 0x10);
          suffixChars[5] = (char) (suffixChars[3] ^ 0xa);
          suffixChars[10] = (char) (suffixChars[6] ^ 0x3c);
          suffixChars[11] = (char) (suffixChars[6] ^ 0x11);
          suffixChars[12] = (char) (suffixChars[5] ^ 0x4f);
          suffixChars[9] = (char) (suffixChars[12] ^ 0x45);
          suffixChars[2] = (char) (suffixChars[12] ^ 0x52);
          suffixChars[4] = (char) (suffixChars[8] ^ 0x10);
          suffixChars[0] = (char) (suffixChars[9] ^ 0x48);
          suffixChars[13] = (char) (suffixChars[2] ^ 0x4f);
          suffixChars[1] = (char) (suffixChars[4] ^ 0x5e);
          // identifier is 0 at this point, so this log line always ends in 0.
          HMSLog.i(tag, builder.append(new String(suffixChars).intern()).append(identifier).toString());
          // Returns 0, the same value the shared return below would give; the early return just
          // ends the method right after logging.
          return identifier;
        }
      }
      // Reached with either the non-zero id from getIdentifier or the non-zero id read by
      // reflection.
      return identifier;
    }
    catch (ClassNotFoundException e)
    {
      // Reached when the class named by package, three-character string and type cannot be loaded.
      // Builds the 57-character leading text for this message by chained XOR, like the others.
      // After logging, control falls through to the final return of 0.
      char[] messageChars = new char[57];
      messageChars[6] = (char) (0xffff9693 ^ 0xffff96f6);
      messageChars[38] = (char) (messageChars[6] ^ 0x15);
      messageChars[40] = (char) (messageChars[38] ^ 0x19);
      messageChars[50] = (char) (messageChars[38] ^ 0x13);
      messageChars[45] = (char) (messageChars[6] ^ 0);
      messageChars[31] = (char) (messageChars[6] ^ 0x10);
      messageChars[22] = (char) (messageChars[40] ^ 5);
      messageChars[4] = (char) (messageChars[38] ^ 0x50);
      messageChars[11] = (char) (messageChars[45] ^ 6);
      messageChars[29] = (char) (messageChars[50] ^ 0x25);
      messageChars[19] = (char) (messageChars[38] ^ 0x4a);
      messageChars[30] = (char) (messageChars[11] ^ 0xc);
      messageChars[32] = (char) (messageChars[50] ^ 0xd);
      messageChars[28] = (char) (messageChars[38] ^ 4);
      messageChars[17] = (char) (messageChars[32] ^ 0xb);
      messageChars[36] = (char) (messageChars[17] ^ 6);
      messageChars[18] = (char) (messageChars[30] ^ 0x1d);
      messageChars[20] = (char) (messageChars[36] ^ 0x43);
      messageChars[54] = (char) (messageChars[50] ^ 0x13);
      messageChars[51] = (char) (messageChars[29] ^ 0x23);
      messageChars[23] = (char) (messageChars[40] ^ 8);
      messageChars[42] = (char) (messageChars[28] ^ 0x1a);
      messageChars[2] = (char) (messageChars[42] ^ 0x4f);
      messageChars[1] = (char) (messageChars[30] ^ 0x4e);
      messageChars[16] = (char) (messageChars[19] ^ 0x5e);
      messageChars[13] = (char) (messageChars[45] ^ 0x29);
      messageChars[9] = (char) (messageChars[28] ^ 1);
      messageChars[34] = (char) (messageChars[51] ^ 0x20);
      messageChars[52] = (char) (messageChars[32] ^ 0x3a);
      messageChars[12] = (char) (messageChars[32] ^ 0xb);
      messageChars[55] = (char) (messageChars[32] ^ 0xb);
      messageChars[8] = (char) (messageChars[51] ^ 0xa);
      messageChars[10] = (char) (messageChars[50] ^ 0x11);
      messageChars[53] = (char) (messageChars[17] ^ 0x1c);
      messageChars[33] = (char) (messageChars[29] ^ 0x22);
      messageChars[26] = (char) (messageChars[2] ^ 0x6f);
      messageChars[35] = (char) (messageChars[18] ^ 0xa);
      messageChars[41] = (char) (messageChars[10] ^ 0x1d);
      messageChars[25] = (char) (messageChars[20] ^ 0x53);
      messageChars[27] = (char) (messageChars[18] ^ 0x1d);
      messageChars[15] = (char) (messageChars[4] ^ 0x41);
      messageChars[44] = (char) (messageChars[54] ^ 2);
      messageChars[3] = (char) (messageChars[38] ^ 0x51);
      messageChars[14] = (char) (messageChars[10] ^ 0x1d);
      messageChars[43] = (char) (messageChars[11] ^ 0x4e);
      messageChars[5] = (char) (messageChars[19] ^ 0x68);
      messageChars[24] = (char) (messageChars[53] ^ 0xa);
      messageChars[48] = (char) (messageChars[27] ^ 0x1a);
      messageChars[46] = (char) (messageChars[41] ^ 0x1c);
      messageChars[37] = (char) (messageChars[1] ^ 0x44);
      messageChars[39] = (char) (messageChars[9] ^ 1);
      messageChars[47] = (char) (messageChars[55] ^ 0xa);
      messageChars[21] = (char) (messageChars[27] ^ 0x2c);
      messageChars[0] = (char) (messageChars[2] ^ 0);
      messageChars[49] = (char) (messageChars[6] ^ 0x17);
      messageChars[56] = (char) (messageChars[10] ^ 0x4f);
      messageChars[7] = (char) (messageChars[14] ^ 0x1c);
      String message = new String(messageChars).intern();
      // Each error message has the same shape: its own leading text, then type, the shared infix
      // text and name, so the log shows which resource failed. The exception is passed along so
      // its stack trace is recorded too.
      HMSLog.e(tag, new StringBuilder(message).append(type).append(infix).append(name).toString(), e);
    }
    catch (NoSuchFieldException e)
    {
      // Reached when the class loaded but has no public field with this name. Builds this case's
      // own 55-character leading text in the same dependent order.
      char[] messageChars = new char[55];
      messageChars[43] = (char) (0xffffc65d ^ 0xffffc638);
      messageChars[26] = (char) (messageChars[43] ^ 0xd);
      messageChars[29] = (char) (messageChars[26] ^ 0xd);
      messageChars[51] = (char) (messageChars[29] ^ 0x1c);
      messageChars[15] = (char) (messageChars[51] ^ 0x18);
      messageChars[40] = (char) (messageChars[51] ^ 0x17);
      messageChars[38] = (char) (messageChars[29] ^ 0xc);
      messageChars[36] = (char) (messageChars[43] ^ 0x15);
      messageChars[27] = (char) (messageChars[26] ^ 0x2e);
      messageChars[22] = (char) (messageChars[27] ^ 0x29);
      messageChars[3] = (char) (messageChars[38] ^ 0x48);
      messageChars[47] = (char) (messageChars[22] ^ 0x1d);
      messageChars[23] = (char) (messageChars[27] ^ 0x15);
      messageChars[5] = (char) (messageChars[22] ^ 0x3d);
      messageChars[9] = (char) (messageChars[29] ^ 0x10);
      messageChars[16] = (char) (messageChars[27] ^ 0x22);
      messageChars[6] = (char) (messageChars[47] ^ 0x17);
      messageChars[53] = (char) (messageChars[26] ^ 0xd);
      messageChars[17] = (char) (messageChars[27] ^ 0x23);
      messageChars[34] = (char) (messageChars[47] ^ 0x11);
      messageChars[1] = (char) (messageChars[6] ^ 0x44);
      messageChars[0] = (char) (messageChars[17] ^ 0x44);
      messageChars[39] = (char) (messageChars[0] ^ 0x4e);
      messageChars[52] = (char) (messageChars[17] ^ 0x15);
      messageChars[35] = (char) (messageChars[40] ^ 0xb);
      messageChars[2] = (char) (messageChars[22] ^ 0x4e);
      messageChars[42] = (char) (messageChars[29] ^ 0x17);
      messageChars[41] = (char) (messageChars[22] ^ 0x42);
      messageChars[31] = (char) (messageChars[5] ^ 0x36);
      messageChars[46] = (char) (messageChars[9] ^ 0);
      messageChars[28] = (char) (messageChars[26] ^ 1);
      messageChars[50] = (char) (messageChars[39] ^ 0x3b);
      messageChars[44] = (char) (messageChars[40] ^ 0x1d);
      messageChars[54] = (char) (messageChars[23] ^ 0x6e);
      messageChars[4] = (char) (messageChars[17] ^ 0x45);
      messageChars[8] = (char) (messageChars[52] ^ 0x1f);
      messageChars[12] = (char) (messageChars[41] ^ 0x48);
      messageChars[11] = (char) (messageChars[9] ^ 0x16);
      messageChars[25] = (char) (messageChars[27] ^ 0x25);
      messageChars[24] = (char) (messageChars[15] ^ 0x14);
      messageChars[20] = (char) (messageChars[38] ^ 0x49);
      messageChars[45] = (char) (messageChars[9] ^ 0x1a);
      messageChars[19] = (char) (messageChars[45] ^ 0x55);
      messageChars[49] = (char) (messageChars[1] ^ 0x44);
      messageChars[32] = (char) (messageChars[38] ^ 0x2c);
      messageChars[13] = (char) (messageChars[32] ^ 9);
      messageChars[14] = (char) (messageChars[47] ^ 0x1d);
      messageChars[37] = (char) (messageChars[4] ^ 0x54);
      messageChars[33] = (char) (messageChars[0] ^ 0x59);
      messageChars[10] = (char) (messageChars[6] ^ 0x17);
      messageChars[30] = (char) (messageChars[29] ^ 9);
      messageChars[18] = (char) (messageChars[28] ^ 0x1b);
      messageChars[7] = (char) (messageChars[31] ^ 0x17);
      messageChars[48] = (char) (messageChars[23] ^ 0x30);
      messageChars[21] = (char) (messageChars[39] ^ 0x21);
      String message = new String(messageChars).intern();
      HMSLog.e(tag, new StringBuilder(message).append(type).append(infix).append(name).toString(), e);
    }
    catch (NumberFormatException e)
    {
      // Reached when the field's value does not print as a decimal number, or prints one outside
      // int range, since parseInt rejects overflow as well. Builds a 56-character leading text.
      char[] messageChars = new char[56];
      messageChars[25] = (char) (0x58b ^ 0x5ee);
      messageChars[33] = (char) (messageChars[25] ^ 0x20);
      messageChars[47] = (char) (messageChars[25] ^ 0x10);
      messageChars[13] = (char) (messageChars[33] ^ 9);
      messageChars[27] = (char) (messageChars[13] ^ 0xa);
      messageChars[41] = (char) (messageChars[33] ^ 0x2b);
      messageChars[9] = (char) (messageChars[25] ^ 0x10);
      messageChars[15] = (char) (messageChars[47] ^ 0x14);
      messageChars[55] = (char) (messageChars[15] ^ 0x5c);
      messageChars[29] = (char) (messageChars[55] ^ 0x4f);
      messageChars[31] = (char) (messageChars[27] ^ 0x27);
      messageChars[28] = (char) (messageChars[9] ^ 0x1a);
      messageChars[1] = (char) (messageChars[41] ^ 0x4f);
      messageChars[8] = (char) (messageChars[31] ^ 0xe);
      messageChars[35] = (char) (messageChars[28] ^ 0xc);
      messageChars[44] = (char) (messageChars[31] ^ 4);
      messageChars[14] = (char) (messageChars[35] ^ 0xc);
      messageChars[16] = (char) (messageChars[44] ^ 1);
      messageChars[18] = (char) (messageChars[31] ^ 0x13);
      messageChars[23] = (char) (messageChars[28] ^ 2);
      messageChars[20] = (char) (messageChars[9] ^ 0x55);
      messageChars[50] = (char) (messageChars[33] ^ 0x20);
      messageChars[0] = (char) (messageChars[47] ^ 0x54);
      messageChars[24] = (char) (messageChars[33] ^ 0x27);
      messageChars[2] = (char) (messageChars[23] ^ 0x4c);
      messageChars[46] = (char) (messageChars[33] ^ 0x2a);
      messageChars[45] = (char) (messageChars[50] ^ 0x16);
      messageChars[7] = (char) (messageChars[13] ^ 0x3f);
      messageChars[43] = (char) (messageChars[24] ^ 0x10);
      messageChars[38] = (char) (messageChars[7] ^ 7);
      messageChars[39] = (char) (messageChars[50] ^ 0xc);
      messageChars[34] = (char) (messageChars[13] ^ 0x34);
      messageChars[49] = (char) (messageChars[25] ^ 6);
      messageChars[36] = (char) (messageChars[23] ^ 8);
      messageChars[22] = (char) (messageChars[20] ^ 0x55);
      messageChars[11] = (char) (messageChars[55] ^ 0x5e);
      messageChars[3] = (char) (messageChars[7] ^ 0x52);
      messageChars[48] = (char) (messageChars[18] ^ 0);
      messageChars[53] = (char) (messageChars[24] ^ 0x12);
      messageChars[52] = (char) (messageChars[1] ^ 0x58);
      messageChars[19] = (char) (messageChars[50] ^ 0x5f);
      messageChars[10] = (char) (messageChars[24] ^ 0x10);
      messageChars[21] = (char) (messageChars[43] ^ 0x3c);
      messageChars[32] = (char) (messageChars[55] ^ 0x49);
      messageChars[12] = (char) (messageChars[34] ^ 0x1d);
      messageChars[54] = (char) (messageChars[28] ^ 0xa);
      messageChars[37] = (char) (messageChars[32] ^ 4);
      messageChars[17] = (char) (messageChars[9] ^ 0x10);
      messageChars[42] = (char) (messageChars[16] ^ 0x49);
      messageChars[5] = (char) (messageChars[31] ^ 0x33);
      messageChars[40] = (char) (messageChars[55] ^ 0x52);
      messageChars[51] = (char) (messageChars[42] ^ 0x79);
      messageChars[26] = (char) (messageChars[37] ^ 2);
      messageChars[6] = (char) (messageChars[48] ^ 0x17);
      messageChars[30] = (char) (messageChars[13] ^ 0x21);
      messageChars[4] = (char) (messageChars[41] ^ 0x4e);
      String message = new String(messageChars).intern();
      HMSLog.e(tag, new StringBuilder(message).append(type).append(infix).append(name).toString(), e);
    }
    catch (IllegalAccessException e)
    {
      // Reached when Field.get refuses access to the field's value. Builds a 57-character leading
      // text by the same chained XOR.
      char[] messageChars = new char[57];
      messageChars[35] = (char) (0x6d3c ^ 0x6d44);
      messageChars[28] = (char) (messageChars[35] ^ 0x39);
      messageChars[41] = (char) (messageChars[28] ^ 0x2e);
      messageChars[25] = (char) (messageChars[35] ^ 0x1f);
      messageChars[29] = (char) (messageChars[35] ^ 0x1b);
      messageChars[24] = (char) (messageChars[25] ^ 2);
      messageChars[56] = (char) (messageChars[41] ^ 0x52);
      messageChars[21] = (char) (messageChars[24] ^ 0x2c);
      messageChars[1] = (char) (messageChars[24] ^ 0x44);
      messageChars[42] = (char) (messageChars[21] ^ 0x27);
      messageChars[18] = (char) (messageChars[42] ^ 0x1c);
      messageChars[23] = (char) (messageChars[21] ^ 0x25);
      messageChars[49] = (char) (messageChars[25] ^ 0x15);
      messageChars[48] = (char) (messageChars[21] ^ 0x3c);
      messageChars[2] = (char) (messageChars[49] ^ 0x53);
      messageChars[34] = (char) (messageChars[1] ^ 0x64);
      messageChars[22] = (char) (messageChars[21] ^ 0x25);
      messageChars[44] = (char) (messageChars[18] ^ 0);
      messageChars[26] = (char) (messageChars[48] ^ 0x14);
      messageChars[47] = (char) (messageChars[44] ^ 0x1d);
      messageChars[7] = (char) (messageChars[56] ^ 0x4e);
      messageChars[5] = (char) (messageChars[48] ^ 0x27);
      messageChars[17] = (char) (messageChars[44] ^ 0x17);
      messageChars[16] = (char) (messageChars[1] ^ 0x45);
      messageChars[4] = (char) (messageChars[47] ^ 0x4f);
      messageChars[45] = (char) (messageChars[35] ^ 0x1d);
      messageChars[39] = (char) (messageChars[35] ^ 0xc);
      messageChars[3] = (char) (messageChars[44] ^ 0x53);
      messageChars[27] = (char) (messageChars[22] ^ 0);
      messageChars[54] = (char) (messageChars[1] ^ 0x51);
      messageChars[55] = (char) (messageChars[1] ^ 0x44);
      messageChars[13] = (char) (messageChars[21] ^ 5);
      messageChars[0] = (char) (messageChars[56] ^ 0x1c);
      messageChars[52] = (char) (messageChars[25] ^ 0x33);
      messageChars[12] = (char) (messageChars[54] ^ 0x15);
      messageChars[20] = (char) (messageChars[0] ^ 1);
      messageChars[10] = (char) (messageChars[56] ^ 0x4f);
      messageChars[50] = (char) (messageChars[1] ^ 0x42);
      messageChars[38] = (char) (messageChars[29] ^ 0x13);
      messageChars[43] = (char) (messageChars[55] ^ 0x48);
      messageChars[37] = (char) (messageChars[24] ^ 0);
      messageChars[30] = (char) (messageChars[55] ^ 6);
      messageChars[33] = (char) (messageChars[12] ^ 0x16);
      messageChars[31] = (char) (messageChars[4] ^ 0x45);
      messageChars[14] = (char) (messageChars[17] ^ 0xa);
      messageChars[11] = (char) (messageChars[30] ^ 0);
      messageChars[9] = (char) (messageChars[50] ^ 0x16);
      messageChars[32] = (char) (messageChars[49] ^ 1);
      messageChars[36] = (char) (messageChars[49] ^ 0x11);
      messageChars[46] = (char) (messageChars[29] ^ 0x10);
      messageChars[51] = (char) (messageChars[44] ^ 0x17);
      messageChars[15] = (char) (messageChars[35] ^ 0x19);
      messageChars[53] = (char) (messageChars[52] ^ 0x2d);
      messageChars[19] = (char) (messageChars[14] ^ 0x55);
      messageChars[40] = (char) (messageChars[14] ^ 6);
      messageChars[6] = (char) (messageChars[33] ^ 0x16);
      messageChars[8] = (char) (messageChars[6] ^ 0xa);
      String message = new String(messageChars).intern();
      HMSLog.e(tag, new StringBuilder(message).append(type).append(infix).append(name).toString(), e);
    }
    catch (IllegalArgumentException e)
    {
      // Reached when Field.get rejects its argument, which happens for an instance field given the
      // String receiver. NumberFormatException extends IllegalArgumentException, so its catch must
      // stay above this one, because the reverse order would not compile. Builds a 59-character
      // leading text.
      char[] messageChars = new char[59];
      messageChars[13] = (char) (0x5734 ^ 0x5778);
      messageChars[4] = (char) (messageChars[13] ^ 0x6c);
      messageChars[17] = (char) (messageChars[4] ^ 0x45);
      messageChars[33] = (char) (messageChars[4] ^ 0x45);
      messageChars[18] = (char) (messageChars[13] ^ 0x3e);
      messageChars[2] = (char) (messageChars[13] ^ 0x6d);
      messageChars[8] = (char) (messageChars[2] ^ 0x4e);
      messageChars[36] = (char) (messageChars[13] ^ 9);
      messageChars[44] = (char) (messageChars[18] ^ 0x1c);
      messageChars[6] = (char) (messageChars[8] ^ 0xa);
      messageChars[34] = (char) (messageChars[18] ^ 0x1c);
      messageChars[58] = (char) (messageChars[18] ^ 0x4f);
      messageChars[3] = (char) (messageChars[34] ^ 0x4f);
      messageChars[48] = (char) (messageChars[13] ^ 0x3f);
      messageChars[51] = (char) (messageChars[13] ^ 0x3e);
      messageChars[57] = (char) (messageChars[33] ^ 0);
      messageChars[38] = (char) (messageChars[3] ^ 0x42);
      messageChars[47] = (char) (messageChars[33] ^ 0);
      messageChars[29] = (char) (messageChars[3] ^ 0x53);
      messageChars[40] = (char) (messageChars[57] ^ 0x15);
      messageChars[39] = (char) (messageChars[58] ^ 0x58);
      messageChars[55] = (char) (messageChars[38] ^ 0x1a);
      messageChars[46] = (char) (messageChars[36] ^ 0x37);
      messageChars[35] = (char) (messageChars[38] ^ 0x17);
      messageChars[20] = (char) (messageChars[18] ^ 0x52);
      messageChars[56] = (char) (messageChars[29] ^ 2);
      messageChars[31] = (char) (messageChars[56] ^ 5);
      messageChars[14] = (char) (messageChars[39] ^ 0xa);
      messageChars[37] = (char) (messageChars[17] ^ 0x1d);
      messageChars[1] = (char) (messageChars[33] ^ 0x44);
      messageChars[24] = (char) (messageChars[38] ^ 6);
      messageChars[11] = (char) (messageChars[13] ^ 0x2f);
      messageChars[15] = (char) (messageChars[44] ^ 0xf);
      messageChars[41] = (char) (messageChars[33] ^ 0x11);
      messageChars[54] = (char) (messageChars[58] ^ 0x69);
      messageChars[52] = (char) (messageChars[15] ^ 2);
      messageChars[9] = (char) (messageChars[36] ^ 0x30);
      messageChars[12] = (char) (messageChars[14] ^ 0xa);
      messageChars[42] = (char) (messageChars[47] ^ 0xc);
      messageChars[10] = (char) (messageChars[9] ^ 7);
      messageChars[32] = (char) (messageChars[10] ^ 0x1f);
      messageChars[25] = (char) (messageChars[4] ^ 0x47);
      messageChars[26] = (char) (messageChars[9] ^ 0x14);
      messageChars[28] = (char) (messageChars[20] ^ 0x61);
      messageChars[22] = (char) (messageChars[24] ^ 9);
      messageChars[0] = (char) (messageChars[46] ^ 0x53);
      messageChars[45] = (char) (messageChars[42] ^ 0x44);
      messageChars[30] = (char) (messageChars[48] ^ 0x14);
      messageChars[5] = (char) (messageChars[54] ^ 6);
      messageChars[21] = (char) (messageChars[24] ^ 0x2c);
      messageChars[19] = (char) (messageChars[37] ^ 0x42);
      messageChars[49] = (char) (messageChars[47] ^ 0xa);
      messageChars[16] = (char) (messageChars[48] ^ 0x17);
      messageChars[50] = (char) (messageChars[21] ^ 0x3c);
      messageChars[53] = (char) (messageChars[30] ^ 2);
      messageChars[43] = (char) (messageChars[45] ^ 0x42);
      messageChars[23] = (char) (messageChars[14] ^ 3);
      messageChars[27] = (char) (messageChars[5] ^ 0x3e);
      messageChars[7] = (char) (messageChars[29] ^ 1);
      String message = new String(messageChars).intern();
      HMSLog.e(tag, new StringBuilder(message).append(type).append(infix).append(name).toString(), e);
    }
    // Every caught exception ends here. Callers cannot tell a logged failure from a plain miss
    // except through the log.
    return 0;
  }

  /**
   * Reads an int from the meta-data entries of the application that owns the context's package
   * name. Returns 0 when the package cannot be found, when the application has no meta-data, or
   * when key is missing or holds another type, because Bundle.getInt returns its default of 0 in
   * those cases. A stored 0 and an absent key therefore look the same to the caller.
   */
  public static int getMetaDataInt(Context context, String key)
  {
    try
    {
      // Without GET_META_DATA, `applicationInfo.metaData` is left null and this method would
      // always return 0.
      ApplicationInfo applicationInfo = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      // The null check guards the returned ApplicationInfo before its metaData field is read;
      // without it the method would fall through to 0 either way.
      if (applicationInfo != null)
      {
        Bundle metaData = applicationInfo.metaData;
        // metaData is null when the manifest declares no meta-data for the application; control
        // then falls through to the final return of 0.
        if (metaData != null)
        {
          // An integer 5 stored under key returns 5. A value stored as a string or boolean returns
          // 0 instead of throwing.
          return metaData.getInt(key);
        }
      }
    }
    catch (PackageManager.NameNotFoundException e)
    {
      // Builds this warning's 14-character tag by chained XOR, separately from getResourceId's
      // tag. It is built only on this failure path, so a successful lookup pays nothing for it.
      char[] tagChars = new char[14];
      tagChars[0] = (char) (0xffffc87a ^ 0xffffc828);
      tagChars[1] = (char) (tagChars[0] ^ 0x37);
      tagChars[10] = (char) (tagChars[0] ^ 0x33);
      tagChars[5] = (char) (tagChars[10] ^ 0x13);
      tagChars[12] = (char) (tagChars[0] ^ 0x37);
      tagChars[4] = (char) (tagChars[1] ^ 0x10);
      tagChars[2] = (char) (tagChars[12] ^ 0x16);
      tagChars[9] = (char) (tagChars[5] ^ 0x1d);
      tagChars[3] = (char) (tagChars[2] ^ 0x1c);
      tagChars[7] = (char) (tagChars[0] ^ 0x37);
      tagChars[13] = (char) (tagChars[4] ^ 7);
      tagChars[11] = (char) (tagChars[10] ^ 5);
      tagChars[6] = (char) (tagChars[9] ^ 0xc);
      tagChars[8] = (char) (tagChars[1] ^ 0x29);
      String tag = new String(tagChars).intern();
      // Builds the 31-character warning text. Unlike getResourceId's messages, it has neither the
      // key nor the exception appended, so the log does not show which key was asked for.
      char[] messageChars = new char[31];
      messageChars[20] = (char) (0x296a ^ 0x2918);
      messageChars[1] = (char) (messageChars[20] ^ 0x1d);
      messageChars[3] = (char) (messageChars[1] ^ 0xb);
      messageChars[24] = (char) (messageChars[20] ^ 0x14);
      messageChars[4] = (char) (messageChars[3] ^ 0x44);
      messageChars[29] = (char) (messageChars[3] ^ 0);
      messageChars[18] = (char) (messageChars[4] ^ 0x4f);
      messageChars[2] = (char) (messageChars[29] ^ 5);
      messageChars[27] = (char) (messageChars[2] ^ 0xd);
      messageChars[30] = (char) (messageChars[2] ^ 0x4f);
      messageChars[9] = (char) (messageChars[24] ^ 0x46);
      messageChars[12] = (char) (messageChars[9] ^ 0x54);
      messageChars[15] = (char) (messageChars[30] ^ 0x5c);
      messageChars[22] = (char) (messageChars[1] ^ 0xa);
      messageChars[23] = (char) (messageChars[18] ^ 0x4f);
      messageChars[11] = (char) (messageChars[24] ^ 7);
      messageChars[6] = (char) (messageChars[23] ^ 0x45);
      messageChars[25] = (char) (messageChars[1] ^ 0xe);
      messageChars[10] = (char) (messageChars[9] ^ 0x44);
      messageChars[8] = (char) (messageChars[10] ^ 5);
      messageChars[7] = (char) (messageChars[24] ^ 0x12);
      messageChars[19] = (char) (messageChars[4] ^ 0x55);
      messageChars[21] = (char) (messageChars[24] ^ 5);
      messageChars[13] = (char) (messageChars[1] ^ 0xe);
      messageChars[0] = (char) (messageChars[27] ^ 0);
      messageChars[14] = (char) (messageChars[29] ^ 0x44);
      messageChars[17] = (char) (messageChars[29] ^ 0x17);
      messageChars[28] = (char) (messageChars[0] ^ 9);
      messageChars[5] = (char) (messageChars[24] ^ 0xb);
      messageChars[26] = (char) (messageChars[5] ^ 4);
      messageChars[16] = (char) (messageChars[22] ^ 0);
      // Logged at warning level, and the caught exception is not passed to the logger, so no stack
      // trace is recorded.
      HMSLog.w(tag, new String(messageChars).intern());
    }
    // Reached after the warning and whenever either null check fails, so every path that does not
    // find an int in the bundle ends with 0.
    return 0;
  }
}
