/*
 * Looks up an Activity by reflection, using class, method and field names assembled at runtime
 * from XOR chains over char arrays. findActivity loads the class named by decodeClassName and
 * calls a no-argument static method on it to get a host object. It reads a declared Map field from
 * that host and walks the map's values. It returns the target field of the first record whose
 * boolean flag field is false, but only when that field holds an Activity. Each caught reflective
 * failure is logged and becomes a null result, so callers must handle null.
 */
package com.huawei.hms.kit.awareness.client;

import android.app.Activity;

import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Map;

public class ActivityLocator {
/**
 * Package-private and empty; all of the class's work is in static methods.
 */
ActivityLocator() {
}

static Activity findActivity() {
try {
// The int argument feeds the first XOR in decodeClassName, so changing this expression changes
// every character of the class name; Class.forName also initializes the class it loads.
Class<?> hostClass = Class.forName(new String(decodeClassName(1836770014 - 214986895 - 45)).intern());
// Each char below is derived from one assigned earlier, so the statements must keep this order;
// moving one up would XOR against an unset element, which is still zero.
char[] methodChars = new char[21];
methodChars[4] = (char) (0x147f ^ 0x141a);
methodChars[2] = (char) (methodChars[4] ^ 0x17);
methodChars[20] = (char) (methodChars[2] ^ 0x16);
methodChars[8] = (char) (methodChars[2] ^ 0x11);
methodChars[12] = (char) (methodChars[20] ^ 0xd);
methodChars[16] = (char) (methodChars[2] ^ 0x1a);
methodChars[5] = (char) (methodChars[20] ^ 0xa);
methodChars[11] = (char) (methodChars[4] ^ 0x13);
methodChars[10] = (char) (methodChars[5] ^ 7);
methodChars[19] = (char) (methodChars[12] ^ 8);
methodChars[17] = (char) (methodChars[2] ^ 0);
methodChars[7] = (char) (methodChars[8] ^ 0x22);
methodChars[13] = (char) (methodChars[10] ^ 0x1d);
methodChars[1] = (char) (methodChars[5] ^ 0x1b);
methodChars[14] = (char) (methodChars[8] ^ 0x1a);
methodChars[18] = (char) (methodChars[16] ^ 0xd);
methodChars[0] = (char) (methodChars[18] ^ 6);
methodChars[6] = (char) (methodChars[10] ^ 0x1d);
methodChars[15] = (char) (methodChars[10] ^ 0x3d);
methodChars[9] = (char) (methodChars[10] ^ 0x1d);
methodChars[3] = (char) (methodChars[4] ^ 0x17);
// Empty parameter types and a null receiver require a static method with no arguments; any
// InvocationTargetException it throws is caught below.
Object host = hostClass.getMethod(new String(methodChars).intern(), new Class[0]).invoke(null, new Object[0]);
char[] fieldChars = new char[11];
fieldChars[2] = (char) (0xffffb367 ^ 0xffffb304);
fieldChars[10] = (char) (fieldChars[2] ^ 0x10);
fieldChars[3] = (char) (fieldChars[2] ^ 0x17);
fieldChars[1] = (char) (fieldChars[10] ^ 0x32);
fieldChars[4] = (char) (fieldChars[10] ^ 0x1a);
fieldChars[0] = (char) (fieldChars[2] ^ 0xe);
fieldChars[8] = (char) (fieldChars[0] ^ 4);
fieldChars[7] = (char) (fieldChars[10] ^ 7);
fieldChars[6] = (char) (fieldChars[10] ^ 0x1a);
fieldChars[5] = (char) (fieldChars[8] ^ 0x1f);
fieldChars[9] = (char) (fieldChars[3] ^ 0x11);
// getDeclaredField searches only fields declared on hostClass itself, not inherited ones.
Field recordsField = hostClass.getDeclaredField(new String(fieldChars).intern());
// setAccessible runs inside doPrivileged so the permission check uses this code's own permissions;
// a refusal surfaces as SecurityException, which the catch handles.
AccessController.doPrivileged((PrivilegedAction<Object>) () -> {
recordsField.setAccessible(true);
return null;
});
// Raw cast: a value that is not a Map throws ClassCastException, which is not in the catch list
// and so reaches the caller.
Map records = (Map) recordsField.get(host);
// A null map leaves nothing to scan, so the lookup ends here without logging.
if (records == null) {
return null;
}
// The map's own iteration order decides which record is checked first, and records whose flag is
// true are skipped.
for (Object record : records.values()) {
Class<?> recordClass = record.getClass();
char[] flagChars = new char[6];
flagChars[3] = (char) (0xfffffcfa ^ 0xfffffc89);
flagChars[2] = (char) (flagChars[3] ^ 6);
flagChars[0] = (char) (flagChars[3] ^ 3);
flagChars[1] = (char) (flagChars[3] ^ 0x12);
flagChars[5] = (char) (flagChars[1] ^ 5);
flagChars[4] = (char) (flagChars[0] ^ 0x15);
Field flagField = recordClass.getDeclaredField(new String(flagChars).intern());
AccessController.doPrivileged((PrivilegedAction<Object>) () -> {
flagField.setAccessible(true);
return null;
});
// The first record with a false flag decides the result, because this branch returns either way
// and later records are never examined.
if (!flagField.getBoolean(record)) {
char[] targetChars = new char[8];
targetChars[1] = (char) (0xffffd9f0 ^ 0xffffd993);
targetChars[4] = (char) (targetChars[1] ^ 0x15);
targetChars[2] = (char) (targetChars[4] ^ 2);
targetChars[7] = (char) (targetChars[1] ^ 0x1a);
targetChars[6] = (char) (targetChars[7] ^ 0xd);
targetChars[3] = (char) (targetChars[2] ^ 0x1d);
targetChars[5] = (char) (targetChars[3] ^ 0);
targetChars[0] = (char) (targetChars[4] ^ 0x17);
Field targetField = recordClass.getDeclaredField(new String(targetChars).intern());
AccessController.doPrivileged((PrivilegedAction<Object>) () -> {
targetField.setAccessible(true);
return null;
});
Object obj = targetField.get(record);
// A null or non-Activity value yields null instead of moving on to the next record.
if (obj instanceof Activity) {
return (Activity) obj;
}
return null;
}
}
// Reached when the map is empty or every record's flag is true.
return null;
} catch (ClassNotFoundException | IllegalAccessException | IllegalArgumentException | NoSuchFieldException | NoSuchMethodException | SecurityException | InvocationTargetException e) {
char[] messageChars = new char[37];
messageChars[28] = (char) (0xe3 ^ 0xc3);
messageChars[11] = (char) (messageChars[28] ^ 0x54);
messageChars[5] = (char) (messageChars[28] ^ 0x4e);
messageChars[0] = (char) (messageChars[5] ^ 0x2f);
messageChars[3] = (char) (messageChars[0] ^ 0x33);
messageChars[26] = (char) (messageChars[28] ^ 0x44);
messageChars[29] = (char) (messageChars[0] ^ 0x27);
messageChars[20] = (char) (messageChars[28] ^ 0);
messageChars[13] = (char) (messageChars[20] ^ 0x53);
messageChars[8] = (char) (messageChars[29] ^ 0x15);
messageChars[4] = (char) (messageChars[29] ^ 3);
messageChars[6] = (char) (messageChars[8] ^ 0x16);
messageChars[34] = (char) (messageChars[4] ^ 1);
messageChars[23] = (char) (messageChars[6] ^ 2);
messageChars[32] = (char) (messageChars[3] ^ 0x1e);
messageChars[18] = (char) (messageChars[5] ^ 0xd);
messageChars[10] = (char) (messageChars[26] ^ 0xd);
messageChars[17] = (char) (messageChars[32] ^ 5);
messageChars[35] = (char) (messageChars[23] ^ 0x49);
messageChars[22] = (char) (messageChars[32] ^ 0x1c);
messageChars[15] = (char) (messageChars[18] ^ 0x11);
messageChars[21] = (char) (messageChars[23] ^ 0x12);
messageChars[31] = (char) (messageChars[15] ^ 0x1b);
messageChars[27] = (char) (messageChars[20] ^ 0x45);
messageChars[30] = (char) (messageChars[10] ^ 8);
messageChars[9] = (char) (messageChars[6] ^ 0x2e);
messageChars[25] = (char) (messageChars[31] ^ 8);
messageChars[1] = (char) (messageChars[28] ^ 0x57);
messageChars[12] = (char) (messageChars[22] ^ 0x50);
messageChars[24] = (char) (messageChars[30] ^ 0x13);
messageChars[36] = (char) (messageChars[6] ^ 0x45);
messageChars[7] = (char) (messageChars[28] ^ 0x53);
messageChars[19] = (char) (messageChars[5] ^ 0xb);
messageChars[2] = (char) (messageChars[0] ^ 0x20);
messageChars[16] = (char) (messageChars[26] ^ 0x12);
messageChars[14] = (char) (messageChars[7] ^ 0x16);
messageChars[33] = (char) (messageChars[16] ^ 0x13);
char[] tagChars = new char[14];
tagChars[13] = (char) (0xffffde3d ^ 0xffffde44);
tagChars[6] = (char) (tagChars[13] ^ 0x38);
tagChars[8] = (char) (tagChars[6] ^ 0x35);
tagChars[11] = (char) (tagChars[6] ^ 0x28);
tagChars[10] = (char) (tagChars[6] ^ 0x37);
tagChars[3] = (char) (tagChars[8] ^ 0x20);
tagChars[9] = (char) (tagChars[6] ^ 0x28);
tagChars[2] = (char) (tagChars[13] ^ 0xd);
tagChars[4] = (char) (tagChars[10] ^ 0x19);
tagChars[12] = (char) (tagChars[2] ^ 0);
tagChars[1] = (char) (tagChars[11] ^ 0xc);
tagChars[0] = (char) (tagChars[4] ^ 8);
tagChars[5] = (char) (tagChars[8] ^ 4);
tagChars[7] = (char) (tagChars[0] ^ 4);
// The exception's message is appended to the fixed text, and a null getMessage() appears as the
// text "null".
LogUtil2.d(new String(tagChars).intern(), new String(messageChars).intern() + e.getMessage(), new Object[0]);
return null;
}
}

/**
 * Only chars[18] uses the argument, XORed with 29270 and narrowed to the low 16 bits by the char
 * cast. Every other element is chained from it, so a wrong argument corrupts the whole name, not
 * just one character.
 */
private static char[] decodeClassName(int i) {
char[] chars = new char[26];
chars[18] = (char) ((char) (29270 ^ i));
chars[6] = (char) ((char) (chars[18] ^ 16));
chars[20] = (char) ((char) (chars[6] ^ 48));
chars[16] = (char) ((char) (chars[6] ^ 18));
chars[25] = (char) ((char) (chars[20] ^ 48));
chars[11] = (char) ((char) (chars[16] ^ 88));
chars[21] = (char) ((char) (chars[20] ^ 60));
chars[13] = (char) ((char) (chars[18] ^ 23));
chars[3] = (char) ((char) (chars[25] ^ 22));
chars[12] = (char) ((char) (chars[18] ^ '5'));
chars[8] = (char) ((char) (chars[13] ^ 2));
chars[0] = (char) ((char) (chars[8] ^ 0));
chars[15] = (char) ((char) (chars[8] ^ '\b'));
chars[7] = (char) ((char) (chars[6] ^ 74));
chars[19] = (char) ((char) (chars[16] ^ 15));
chars[5] = (char) ((char) (chars[11] ^ 71));
chars[14] = (char) ((char) (chars[25] ^ 16));
chars[24] = (char) ((char) (chars[19] ^ 24));
chars[4] = (char) ((char) (chars[0] ^ 14));
chars[23] = (char) ((char) (chars[18] ^ 17));
chars[17] = (char) ((char) (chars[13] ^ 10));
chars[1] = (char) ((char) (chars[12] ^ '/'));
chars[9] = (char) ((char) (chars[16] ^ 6));
chars[10] = (char) ((char) (chars[1] ^ 30));
chars[2] = (char) ((char) (chars[0] ^ 5));
chars[22] = (char) ((char) (chars[0] ^ 19));
return chars;
}
}
