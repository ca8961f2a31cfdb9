/*
 * Unchecked exception for Awareness status codes. Its message joins a fixed prefix, the numeric
 * code and a fixed separator, followed either by text from AwarenessStatusCodes or by a detail
 * supplied by the caller. A third constructor takes a ready-made message.
 */
package com.huawei.hms.kit.awareness.client;

import com.huawei.hms.kit.awareness.AwarenessStatusCodes;

public class AwarenessException extends RuntimeException {
private static final long serialVersionUID = 7982983303014510118L;

public AwarenessException(int statusCode) {
super(buildMessage(statusCode));
}

/**
 * Builds prefix + code + separator + AwarenessStatusCodes.getMessage(code); for code 5, the digit
 * "5" sits between the two fixed strings and is followed by whatever the lookup returns for 5.
 */
private static String buildMessage(int i) {
char[] chars = new char[12];
// chars[1] is the only element computed from constants; each later one XORs an element already
// set, so the order of these statements matters.
chars[1] = (char) ((char) (0xffff958b ^ 0xffff95f9));
chars[8] = (char) ((char) (chars[1] ^ 22));
chars[6] = (char) ((char) (chars[8] ^ '\''));
chars[4] = (char) ((char) (chars[6] ^ '1'));
chars[10] = (char) ((char) (chars[6] ^ 'y'));
chars[3] = (char) ((char) (chars[1] ^ 29));
chars[0] = (char) ((char) (chars[8] ^ '!'));
chars[7] = (char) ((char) (chars[4] ^ 29));
chars[2] = (char) ((char) (chars[10] ^ 'H'));
chars[5] = (char) ((char) (chars[8] ^ 'D'));
chars[11] = (char) ((char) (chars[7] ^ 'O'));
chars[9] = (char) ((char) (chars[3] ^ '\n'));
char[] chars2 = new char[7];
chars2[1] = (char) ((char) (0xffffe9ae ^ 0xffffe9ea));
chars2[3] = (char) ((char) (chars2[1] ^ '7'));
chars2[0] = (char) ((char) (chars2[1] ^ 'd'));
chars2[5] = (char) ((char) (chars2[0] ^ 26));
chars2[6] = (char) ((char) (chars2[3] ^ 'S'));
chars2[4] = (char) ((char) (chars2[5] ^ 'Y'));
chars2[2] = (char) ((char) (chars2[6] ^ 'E'));
return new StringBuilder(new String(chars).intern()).append(i).append(new String(chars2).intern()).append(AwarenessStatusCodes.getMessage(i)).toString();
}

public AwarenessException(int statusCode, String detailedMessage) {
super(buildMessage(statusCode, detailedMessage));
}

/**
 * Same layout as the single-argument form, with str in place of the status-code lookup;
 * StringBuilder appends a null str as the text "null".
 */
private static String buildMessage(int i, String str) {
char[] chars = new char[12];
chars[2] = (char) ((char) (0x16d8 ^ 0x16aa));
chars[6] = (char) ((char) (chars[2] ^ '1'));
chars[7] = (char) ((char) (chars[2] ^ 29));
chars[1] = (char) ((char) (chars[6] ^ '1'));
chars[10] = (char) ((char) (chars[2] ^ 'H'));
chars[5] = (char) ((char) (chars[6] ^ 'c'));
chars[8] = (char) ((char) (chars[5] ^ 'D'));
chars[3] = (char) ((char) (chars[5] ^ 'O'));
chars[11] = (char) ((char) (chars[7] ^ 'O'));
chars[9] = (char) ((char) (chars[11] ^ 'E'));
chars[0] = (char) ((char) (chars[10] ^ '\u007f'));
chars[4] = (char) ((char) (chars[9] ^ 23));
char[] chars2 = new char[7];
chars2[0] = (char) ((char) (12058 ^ 12090));
chars2[2] = (char) ((char) (chars2[0] ^ 'E'));
chars2[1] = (char) ((char) (chars2[2] ^ '!'));
chars2[3] = (char) ((char) (chars2[1] ^ '7'));
chars2[6] = (char) ((char) (chars2[3] ^ 'S'));
chars2[4] = (char) ((char) (chars2[1] ^ '\''));
chars2[5] = (char) ((char) (chars2[4] ^ 'Y'));
return new StringBuilder(new String(chars).intern()).append(i).append(new String(chars2).intern()).append(str).toString();
}

/**
 * The message is used unchanged, with no status code added.
 */
public AwarenessException(String message) {
super(message);
}
}
