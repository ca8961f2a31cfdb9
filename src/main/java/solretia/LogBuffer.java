/*
 * Collects timestamped log text as bytes in a static 2048-byte array. When an append would overrun
 * that array, appendBytes turns the held bytes back into text, sends them out as a report and
 * starts a new array. buildTimestampedBytes and buildLinesBytes turn one message or a list of
 * messages into an encoded line stamped with the current time. joinLines builds separated,
 * terminated text from a list but returns a String with no timestamp. Within this class, only
 * appendBytes writes buffer and bufferCount, and it does so under both the class monitor and the
 * lock array.
 */
package solretia;

import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 描述:把日志追加到内存中
 */
public final class LogBuffer {

    /**
     * Empty array used only as a monitor. appendBytes takes it around the reset and the copy loop
     * while already holding the class monitor of its synchronized static declaration, so the locks
     * are always taken in the same order.
     */
    private static final byte[] lock = new byte[0];

    /**
     * 日志字节缓冲区
     */
    private static byte[] buffer = new byte[2 * 1024];

    /**
     * 当前放了多少字节
     */
    private static int bufferCount;

    /**
     * 构造带时间的日志行并转为字节
     *
     * @return 字节数组
     */
    static byte[] buildTimestampedBytes(String prefix, String message) {

        // 增加几个常量--
        char[] separatorChars = {(char) (0xffffafbd ^ 0xffffafc1)};
        // One-char field separator, made by XOR of two int constants narrowed to char. It goes
        // between the timestamp, the prefix and the message.
        String fieldSeparator = new String(separatorChars).intern();  // 分隔符

        // Two-char line terminator. Index 1 is set first because index 0 is derived from it, so
        // swapping these two assignments would XOR against an unset zero char.
        char[] appendixChars = new char[2];
        appendixChars[1] = (char) (0xffffeff7 ^ 0xffffeffd);
        appendixChars[0] = (char) (appendixChars[1] ^ 7);
        String appendix = new String(appendixChars).intern();  // 追加的结尾符号

        // The 23 pattern chars are filled in a fixed order, and each later char is XORed from one
        // already set. Moving a line above the one it reads would use a zero char and silently
        // change the date pattern.
        char[] templateChars = new char[23];
        templateChars[14] = (char) (0x74d8 ^ 0x74b5);
        templateChars[0] = (char) (templateChars[14] ^ 0x14);
        templateChars[20] = (char) (templateChars[14] ^ 0x3e);
        templateChars[15] = (char) (templateChars[0] ^ 0x14);
        templateChars[4] = (char) (templateChars[14] ^ 0x40);
        templateChars[2] = (char) (templateChars[14] ^ 0x14);
        templateChars[17] = (char) (templateChars[4] ^ 0x5e);
        templateChars[6] = (char) (templateChars[4] ^ 0x60);
        templateChars[18] = (char) (templateChars[4] ^ 0x5e);
        templateChars[1] = (char) (templateChars[14] ^ 0x14);
        templateChars[7] = (char) (templateChars[18] ^ 0x5e);
        templateChars[11] = (char) (templateChars[14] ^ 0x25);
        templateChars[19] = (char) (templateChars[20] ^ 0x7d);
        templateChars[22] = (char) (templateChars[11] ^ 0x1b);
        templateChars[12] = (char) (templateChars[20] ^ 0x1b);
        templateChars[21] = (char) (templateChars[2] ^ 0x2a);
        templateChars[3] = (char) (templateChars[0] ^ 0);
        templateChars[10] = (char) (templateChars[17] ^ 0x53);
        templateChars[5] = (char) (templateChars[10] ^ 0x6d);
        templateChars[13] = (char) (templateChars[3] ^ 0x43);
        templateChars[9] = (char) (templateChars[13] ^ 0x5e);
        templateChars[8] = (char) (templateChars[7] ^ 0x49);
        templateChars[16] = (char) (templateChars[7] ^ 0x17);
        // intern returns the pooled instance, so repeated calls share one String for the pattern
        // instead of keeping copies.
        final String template = new String(templateChars).intern();
        // A new SimpleDateFormat is made on each call, so no formatter instance is shared between
        // threads (the class itself is not thread-safe). It formats with the default time zone and
        // locale.
        String pattern = new SimpleDateFormat(template).format(new Date()); //当前时间

        // 构造一个包含时间、前缀、消息的日志串

        byte[] result = new byte[0];  // 默认返回一个长度-0的数组

        // If encoding fails, the empty default is returned, and appendBytes would then copy
        // nothing for this line.
        try {
            // Layout is time, separator, prefix, separator, message, terminator. A null prefix or
            // message is concatenated as the four letters null, following Java string
            // concatenation rules.
            String text = pattern + fieldSeparator +
                    prefix + fieldSeparator + message + appendix;

            // The charset name is assembled in the same derived order. getBytes(String) throws
            // UnsupportedEncodingException only when the runtime does not know that name.
            char[] charsetChars = new char[5];
            charsetChars[3] = (char) (0xffffa91f ^ 0xffffa932);
            charsetChars[0] = (char) (charsetChars[3] ^ 0x78);
            charsetChars[2] = (char) (charsetChars[0] ^ 0x13);
            charsetChars[1] = (char) (charsetChars[2] ^ 0x12);
            charsetChars[4] = (char) (charsetChars[2] ^ 0x7e);

            // 字节数组
            result = text.getBytes(new String(charsetChars).intern()); // 转码。

        } catch (UnsupportedEncodingException e) {
            // checked exception. 强制程序员处理。 要么处理，要么抛出去。
            char[] tagChars = new char[8];
            // Failure path: an 8-char tag is built char by char from XORs, each reading an index
            // set on an earlier line.
            tagChars[2] = (char) (0x5335 ^ 0x5352);
            tagChars[5] = (char) (tagChars[2] ^ 4);
            tagChars[7] = (char) (tagChars[5] ^ 6);
            tagChars[3] = (char) (tagChars[2] ^ 0x24);
            tagChars[4] = (char) (tagChars[7] ^ 4);
            tagChars[1] = (char) (tagChars[2] ^ 8);
            tagChars[6] = (char) (tagChars[5] ^ 0xb);
            tagChars[0] = (char) (tagChars[5] ^ 0x2f);
            // A 37-char message is built the same way. The assignment order again decides which
            // already-set char each XOR reads.
            char[] messageChars = new char[37];
            messageChars[19] = (char) (0x1aa2 ^ 0x1ac6);
            messageChars[29] = (char) (messageChars[19] ^ 0x1c);
            messageChars[34] = (char) (messageChars[29] ^ 0x11);
            messageChars[10] = (char) (messageChars[34] ^ 7);
            messageChars[9] = (char) (messageChars[29] ^ 0x2d);
            messageChars[12] = (char) (messageChars[29] ^ 0xd);
            messageChars[21] = (char) (messageChars[34] ^ 7);
            messageChars[33] = (char) (messageChars[21] ^ 0x1a);
            messageChars[1] = (char) (messageChars[12] ^ 0);
            messageChars[11] = (char) (messageChars[10] ^ 0x1d);
            messageChars[0] = (char) (messageChars[21] ^ 0x1e);
            messageChars[20] = (char) (messageChars[21] ^ 0x2b);
            messageChars[18] = (char) (messageChars[0] ^ 0x15);
            messageChars[32] = (char) (messageChars[10] ^ 0x1e);
            messageChars[27] = (char) (messageChars[34] ^ 0xe);
            messageChars[16] = (char) (messageChars[9] ^ 0x27);
            messageChars[4] = (char) (messageChars[19] ^ 0x10);
            messageChars[35] = (char) (messageChars[20] ^ 0x2a);
            messageChars[30] = (char) (messageChars[34] ^ 0xa);
            messageChars[22] = (char) (messageChars[19] ^ 7);
            messageChars[3] = (char) (messageChars[9] ^ 6);
            messageChars[28] = (char) (messageChars[21] ^ 0x2b);
            messageChars[14] = (char) (messageChars[19] ^ 0x14);
            messageChars[15] = (char) (messageChars[32] ^ 0x1f);
            messageChars[36] = (char) (messageChars[19] ^ 0xa);
            messageChars[6] = (char) (messageChars[10] ^ 0x46);
            messageChars[23] = (char) (messageChars[29] ^ 0x17);
            messageChars[5] = (char) (messageChars[34] ^ 0x1b);
            messageChars[2] = (char) (messageChars[36] ^ 0x1a);
            messageChars[24] = (char) (messageChars[36] ^ 0xa);
            messageChars[25] = (char) (messageChars[11] ^ 0x1a);
            messageChars[13] = (char) (messageChars[18] ^ 0x15);
            messageChars[7] = (char) (messageChars[15] ^ 0x46);
            messageChars[26] = (char) (messageChars[25] ^ 7);
            messageChars[31] = (char) (messageChars[25] ^ 0xc);
            messageChars[17] = (char) (messageChars[20] ^ 0x31);
            messageChars[8] = (char) (messageChars[0] ^ 0x50);
            // Logging is the only handling. The exception is not rethrown, and result is still the
            // empty array when the method returns.
            Logger4.error(new String(tagChars).intern(), new String(messageChars).intern());
        }

        // 日志构造完毕
        return result;
    }

    /**
     * 追加一段日志到内存
     **/
    static synchronized void appendBytes(String messagePrefix, final byte[] bytes) {

        // The +1 forces a flush one byte early. With bufferCount 2000 and 48 incoming bytes, 48 +
        // 2000 + 1 = 2049 > 2048, so it flushes although 48 bytes would fit. A null bytes argument
        // throws NullPointerException here, before any state changes.
        int sizeComing = bytes.length + bufferCount + 1;
        // buffer.length is 2048 at this point, since every assignment to buffer in this class uses
        // 2 * 1024.
        boolean nextFull = sizeComing > buffer.length;  // 是否需要倾泻内存里的日志
        if (nextFull) {

            // 1. 一个新的日志报表
            ReportBuilder reportBuilder = new ReportBuilder();
            // The report is named after the prefix of the current call, not of the calls whose
            // bytes are already in the buffer.
            reportBuilder.putName(messagePrefix);

            // Stays empty when nothing is buffered or when decoding fails, so a report with empty
            // text is still sent in those cases.
            String logContent = new String().intern();

            // bufferCount can be 0 here. For example, a first append of 3000 bytes fails the size
            // check at once, and the flush runs with nothing to decode.
            if (bufferCount > 0) {

                try {
                    // 统计这次放了多少数据
                    int theCount = bufferCount;

                    // 不让它超过内存大小
                    if (theCount > buffer.length) {
                        // The clamp keeps the decode range inside the array, so new String(buffer,
                        // 0, theCount, ...) cannot run past its end.
                        theCount = buffer.length;
                    }

                    // 先 from 字节数组
                    char[] charsetChars = new char[5];
                    // Charset name is built in its own XOR order before the held bytes are decoded
                    // with it.
                    charsetChars[3] = (char) (0xfffff598 ^ 0xfffff5b5);
                    charsetChars[1] = (char) (charsetChars[3] ^ 0x79);
                    charsetChars[2] = (char) (charsetChars[1] ^ 0x12);
                    charsetChars[4] = (char) (charsetChars[2] ^ 0x7e);
                    charsetChars[0] = (char) (charsetChars[1] ^ 1);
                    String charsetName = new String(charsetChars).intern();
                    // Only the first theCount bytes are decoded. A multi-byte sequence cut off at
                    // the end comes out as replacement chars, following String's decoding rules.
                    logContent = new String(buffer, 0, theCount, charsetName);

                } catch (UnsupportedEncodingException e) {
                    // Decoding failure is only logged, with a tag and message built char by char.
                    // logContent keeps its empty value.
                    char[] tagChars = new char[8];
                    tagChars[7] = (char) (0xfffffdb0 ^ 0xfffffdd5);
                    tagChars[1] = (char) (tagChars[7] ^ 0xa);
                    tagChars[2] = (char) (tagChars[7] ^ 2);
                    tagChars[3] = (char) (tagChars[7] ^ 0x26);
                    tagChars[5] = (char) (tagChars[7] ^ 6);
                    tagChars[4] = (char) (tagChars[7] ^ 4);
                    tagChars[0] = (char) (tagChars[5] ^ 0x2f);
                    tagChars[6] = (char) (tagChars[3] ^ 0x2b);
                    // 39-char log message. Each char after index 19 is XORed from one set on an
                    // earlier line.
                    char[] messageChars = new char[39];
                    messageChars[19] = (char) (0x588a ^ 0x58fe);
                    messageChars[3] = (char) (messageChars[19] ^ 0);
                    messageChars[30] = (char) (messageChars[19] ^ 0x31);
                    messageChars[4] = (char) (messageChars[30] ^ 0x37);
                    messageChars[35] = (char) (messageChars[19] ^ 0);
                    messageChars[14] = (char) (messageChars[35] ^ 1);
                    messageChars[21] = (char) (messageChars[14] ^ 0x11);
                    messageChars[38] = (char) (messageChars[4] ^ 0x1c);
                    messageChars[1] = (char) (messageChars[19] ^ 0x1b);
                    messageChars[32] = (char) (messageChars[30] ^ 0x26);
                    messageChars[27] = (char) (messageChars[14] ^ 0x1c);
                    messageChars[28] = (char) (messageChars[3] ^ 0x1a);
                    messageChars[37] = (char) (messageChars[35] ^ 0x1b);
                    messageChars[2] = (char) (messageChars[21] ^ 0x37);
                    messageChars[15] = (char) (messageChars[28] ^ 0x1e);
                    messageChars[8] = (char) (messageChars[19] ^ 0x5c);
                    messageChars[29] = (char) (messageChars[1] ^ 8);
                    messageChars[13] = (char) (messageChars[37] ^ 0x1c);
                    messageChars[16] = (char) (messageChars[2] ^ 0x23);
                    messageChars[20] = (char) (messageChars[13] ^ 0x16);
                    messageChars[6] = (char) (messageChars[8] ^ 0x46);
                    messageChars[7] = (char) (messageChars[35] ^ 0x13);
                    messageChars[9] = (char) (messageChars[16] ^ 0x59);
                    messageChars[18] = (char) (messageChars[29] ^ 0x15);
                    messageChars[25] = (char) (messageChars[29] ^ 8);
                    messageChars[11] = (char) (messageChars[32] ^ 0x36);
                    messageChars[33] = (char) (messageChars[30] ^ 0x20);
                    messageChars[22] = (char) (messageChars[20] ^ 0x20);
                    messageChars[10] = (char) (messageChars[4] ^ 0x52);
                    messageChars[24] = (char) (messageChars[37] ^ 0xc);
                    messageChars[5] = (char) (messageChars[32] ^ 0xa);
                    messageChars[23] = (char) (messageChars[28] ^ 0);
                    messageChars[0] = (char) (messageChars[5] ^ 0x1d);
                    messageChars[17] = (char) (messageChars[0] ^ 0x1b);
                    messageChars[36] = (char) (messageChars[37] ^ 6);
                    messageChars[26] = (char) (messageChars[29] ^ 3);
                    messageChars[12] = (char) (messageChars[26] ^ 0xa);
                    messageChars[34] = (char) (messageChars[13] ^ 3);
                    messageChars[31] = (char) (messageChars[28] ^ 0x16);
                    Logger4.error(new String(tagChars).intern(), new String(messageChars).intern());
                }

            }

            // The text is set after the try block, so the report carries it whether decoding
            // succeeded or not.
            reportBuilder.putText(logContent);

            // The route depends on ApiLevel.current() returning exactly 200. Any other value sends
            // the report through ReportManager instead.
            if (ApiLevel.current() == 200) {

                // The report is encoded by JsonCodec's shared instance, and the result becomes the
                // state's parcelable payload.
                SavedState state = new SavedState();
                state.setParcelable(JsonCodec.getInstance().encode(reportBuilder));

                // A Bundle holding one string pair, both key and value built char by char, is
                // attached to the state as extras.
                Bundle bundle = new Bundle();
                // 11-char key. Index 5 is set first, and the others chain from it or from index 8.
                char[] keyChars = new char[11];
                keyChars[5] = (char) (0xffff8c40 ^ 0xffff8c34);
                keyChars[8] = (char) (keyChars[5] ^ 0xd);
                keyChars[9] = (char) (keyChars[8] ^ 9);
                keyChars[0] = (char) (keyChars[5] ^ 6);
                keyChars[10] = (char) (keyChars[8] ^ 0x1c);
                keyChars[4] = (char) (keyChars[8] ^ 0xb);
                keyChars[2] = (char) (keyChars[10] ^ 0x15);
                keyChars[1] = (char) (keyChars[4] ^ 0x17);
                keyChars[6] = (char) (keyChars[8] ^ 0x26);
                keyChars[3] = (char) (keyChars[8] ^ 0x16);
                keyChars[7] = (char) (keyChars[0] ^ 6);
                // 5-char value. Index 3 comes first, and the rest derive from it in this order.
                char[] valueChars = new char[5];
                valueChars[3] = (char) (0xffffa555 ^ 0xffffa53b);
                valueChars[1] = (char) (valueChars[3] ^ 0x18);
                valueChars[2] = (char) (valueChars[1] ^ 0x13);
                valueChars[0] = (char) (valueChars[3] ^ 0xb);
                valueChars[4] = (char) (valueChars[2] ^ 0x11);
                bundle.putString(new String(keyChars).intern(), new String(valueChars).intern());
                // 设置额外参数。
                state.setExtras(bundle);

                // 6-char action string is built, then passed with code 102, the state and a null
                // last argument to TaskScheduler's dispatch.
                char[] actionChars = new char[6];
                actionChars[0] = (char) (0x427d ^ 0x420f);
                actionChars[4] = (char) (actionChars[0] ^ 0);
                actionChars[2] = (char) (actionChars[4] ^ 2);
                actionChars[3] = (char) (actionChars[2] ^ 0x1f);
                actionChars[5] = (char) (actionChars[3] ^ 0x1b);
                actionChars[1] = (char) (actionChars[5] ^ 0x11);
                // This runs while the class monitor is held, so other appendBytes callers wait
                // until the dispatch call returns.
                TaskScheduler.getInstance().dispatch(102, new String(actionChars).intern(), state, null);

            } else {

                // 23-char event name, assembled from index 8 outward in a fixed order.
                char[] eventChars = new char[23];
                eventChars[8] = (char) (0x5d44 ^ 0x5d1b);
                eventChars[14] = (char) (eventChars[8] ^ 0x13);
                eventChars[10] = (char) (eventChars[8] ^ 0x2d);
                eventChars[19] = (char) (eventChars[14] ^ 0x3c);
                eventChars[2] = (char) (eventChars[8] ^ 0x3c);
                eventChars[11] = (char) (eventChars[19] ^ 2);
                eventChars[17] = (char) (eventChars[14] ^ 0x1e);
                eventChars[6] = (char) (eventChars[19] ^ 0x1f);
                eventChars[1] = (char) (eventChars[8] ^ 0x30);
                eventChars[12] = (char) (eventChars[14] ^ 0x23);
                eventChars[13] = (char) (eventChars[14] ^ 0x3e);
                eventChars[16] = (char) (eventChars[14] ^ 0x2b);
                eventChars[22] = (char) (eventChars[12] ^ 0x1b);
                eventChars[20] = (char) (eventChars[10] ^ 0x1d);
                eventChars[4] = (char) (eventChars[19] ^ 4);
                eventChars[18] = (char) (eventChars[17] ^ 0x37);
                eventChars[5] = (char) (eventChars[20] ^ 6);
                eventChars[0] = (char) (eventChars[14] ^ 0);
                eventChars[21] = (char) (eventChars[6] ^ 0x1d);
                eventChars[9] = (char) (eventChars[18] ^ 0);
                eventChars[3] = (char) (eventChars[21] ^ 0x13);
                eventChars[15] = (char) (eventChars[3] ^ 0xe);
                eventChars[7] = (char) (eventChars[18] ^ 0xb);
                // Report type 1 with the event name and the builder's params. This also runs while
                // the class monitor is held.
                ReportManager.getInstance().report(1, new String(eventChars).intern(), reportBuilder.getParams());
            }

            // 回收之前内存数据。
            synchronized (lock) {
                // A new array replaces the old one instead of clearing it. The flushed bytes are
                // already in logContent, and the reset is done inside lock like the copy below.
                buffer = new byte[2 * 1024];
                // Resetting the count makes the copy loop below start writing at index 0.
                bufferCount = 0;
            }
        }

        // The method itself is synchronized, so the size check, the flush and this copy loop run as one unit.
        synchronized (lock) {

            // 追加到内存数组。
            for (byte b : bytes) {

                // Bounds check on every byte. Once bufferCount reaches buffer.length, the rest are
                // skipped one by one, so a single message over 2048 bytes keeps only its first
                // 2048.
                boolean index = bufferCount >= 0 && bufferCount < buffer.length;
                if (!index) {  // 超过内存的限制啦。
                    // continue rather than break: the loop still runs to the end of bytes but
                    // stores nothing more.
                    continue;
                }

                // 当前位置加入一个字节
                buffer[bufferCount] = b;

                // The count advances only for stored bytes, so it stays within 0..buffer.length.
                // Because of that, the next oversize check flushes before any write could be lost
                // silently.
                bufferCount++;
            }
        }
    }

    /**
     * 把消息串拼接成一个字符串
     *
     * @param massages 消息串
     * @return 拼接结果
     */
    static String joinLines(List<String> massages) {
        // StringBuffer is the synchronized builder. The method itself touches no static state.
        StringBuffer sb = new StringBuffer();

        // When ArrayUtils4.isEmpty reports the list empty, the result is a fixed 3-char string and
        // no separators are added.
        if (ArrayUtils4.isEmpty(massages)) {
            // Index 0 is set first, and indexes 1 and 2 both derive from it.
            char[] emptyChars = new char[3];
            emptyChars[0] = (char) (0xffffefbc ^ 0xffffefc0);
            emptyChars[1] = (char) (emptyChars[0] ^ 0x71);
            emptyChars[2] = (char) (emptyChars[0] ^ 0x76);
            sb.append(new String(emptyChars).intern());

        } else {
            // Each message gets the separator in front, and the last one also gets the tail. For
            // ["a","b"] the result is separator, a, separator, b, tail; a one-element list goes
            // straight to the last-element branch.
            for (int i = 0; i < massages.size(); i++) {
                if (i != massages.size() - 1) { // 不是最后一个
                    // The XOR expression here is identical to the one in the last-element branch,
                    // so both branches insert the same separator char.
                    char[] separatorChars = {(char) (0xffffb98d ^ 0xffffb9f1)};
                    sb.append(new String(separatorChars).intern())
                            .append(massages.get(i));

                } else { // 最后一个
                    // Tail chars: index 1 is set first, and index 0 is XORed from it.
                    char[] tailChars = new char[2];
                    tailChars[1] = (char) (0x6fc7 ^ 0x6fcd);
                    tailChars[0] = (char) (tailChars[1] ^ 7);
                    String tail = new String(tailChars).intern();
                    char[] separatorChars = {(char) (0xffffb98d ^ 0xffffb9f1)};
                    sb.append(new String(separatorChars).intern())
                            .append(massages.get(i)).append(tail);
                }
            }
        }

        // The result has no timestamp or prefix; it is only the joined messages.
        return sb.toString();
    }

    /**
     * 构造带时间的多行日志并转为字节
     *
     * @param prefix   消息前缀
     * @param massages 消息串
     * @return 字节数组
     */
    static byte[] buildLinesBytes(String prefix, List<String> massages) {

        // 常量们
        char[] appendixChars = new char[2];
        // Terminator for the empty-list branch only. The non-empty branch ends its text with
        // literal '\r' and '\n' instead.
        appendixChars[0] = (char) (0xfffffc47 ^ 0xfffffc4a);
        appendixChars[1] = (char) (appendixChars[0] ^ 7);
        final String appendix = new String(appendixChars).intern();

        // The 23-char date pattern uses its own XOR constants and its own order. Each char must be
        // set before any later line reads it.
        char[] templateChars = new char[23];
        templateChars[6] = (char) (0xffffa60f ^ 0xffffa642);
        templateChars[16] = (char) (templateChars[6] ^ 0x77);
        templateChars[7] = (char) (templateChars[6] ^ 0x60);
        templateChars[9] = (char) (templateChars[7] ^ 0x49);
        templateChars[8] = (char) (templateChars[7] ^ 0x49);
        templateChars[0] = (char) (templateChars[6] ^ 0x34);
        templateChars[10] = (char) (templateChars[16] ^ 0x1a);
        templateChars[2] = (char) (templateChars[7] ^ 0x54);
        templateChars[18] = (char) (templateChars[9] ^ 0x17);
        templateChars[20] = (char) (templateChars[9] ^ 0x37);
        templateChars[22] = (char) (templateChars[10] ^ 0x73);
        templateChars[12] = (char) (templateChars[6] ^ 5);
        templateChars[5] = (char) (templateChars[0] ^ 0x34);
        templateChars[21] = (char) (templateChars[2] ^ 0x2a);
        templateChars[14] = (char) (templateChars[9] ^ 9);
        templateChars[1] = (char) (templateChars[16] ^ 0x43);
        templateChars[15] = (char) (templateChars[12] ^ 0x25);
        templateChars[4] = (char) (templateChars[21] ^ 0x7e);
        templateChars[3] = (char) (templateChars[5] ^ 0x34);
        templateChars[17] = (char) (templateChars[9] ^ 0x17);
        templateChars[13] = (char) (templateChars[21] ^ 0x69);
        templateChars[19] = (char) (templateChars[6] ^ 0x63);
        templateChars[11] = (char) (templateChars[10] ^ 0x68);
        final String template = new String(templateChars).intern();
        // A fresh formatter each call, as in buildTimestampedBytes, so no formatter instance is
        // shared between threads.
        String pattern = new SimpleDateFormat(template).format(new Date()); //当前时间

        // Returned unchanged when encoding fails, so callers get zero bytes, not null.
        byte[] result = new byte[0];  // 返回结果

        try {

            String text;

            // One-char separator placed before every message in the non-empty branch.
            char[] separatorChars = {(char) (0xffffd930 ^ 0xffffd94c)};
            String fieldSeparator = new String(separatorChars).intern();

            // Empty list gives time, separator, prefix, terminator. This is the only branch that
            // uses prefix.
            if (ArrayUtils4.isEmpty(massages)) {

                text = pattern + fieldSeparator + prefix + appendix;

            } else {
                // Non-empty list starts the text with the timestamp. The prefix argument is not
                // included here.
                StringBuffer sb = new StringBuffer(pattern);
                for (int i = 0; i < massages.size(); i++) {

                    // Every message except the last gets only its leading separator. For ["x","y"]
                    // the text is time, separator, x, separator, y, CR, LF.
                    if (i != massages.size() - 1) {

                        sb.append(fieldSeparator).append(massages.get(i));
                    } else {
                        // The line ends with the two chars '\r' and '\n', appended one at a time
                        // after the last message.
                        sb.append(fieldSeparator).append(massages.get(i)).append('\r').append('\n');
                    }
                }

                // 拼装字符串完毕
                text = sb.toString();
            }

            // Charset name is built from index 1 outward, then used by getBytes.
            char[] charsetChars = new char[5];
            charsetChars[1] = (char) (0xfffff8e0 ^ 0xfffff8b4);
            charsetChars[3] = (char) (charsetChars[1] ^ 0x79);
            charsetChars[0] = (char) (charsetChars[1] ^ 1);
            charsetChars[4] = (char) (charsetChars[1] ^ 0x6c);
            charsetChars[2] = (char) (charsetChars[4] ^ 0x7e);

            // 得到字节数组。
            result = text.getBytes(new String(charsetChars).intern());
        } catch (UnsupportedEncodingException e) {
            // checked exception. 强制程序员处理。 要么处理，要么抛出去。
            char[] tagChars = new char[8];
            // Failure path: an 8-char tag is built char by char, with index 3 as the seed.
            tagChars[3] = (char) (0xffffe560 ^ 0xffffe523);
            tagChars[2] = (char) (tagChars[3] ^ 0x24);
            tagChars[6] = (char) (tagChars[2] ^ 0xf);
            tagChars[7] = (char) (tagChars[2] ^ 2);
            tagChars[1] = (char) (tagChars[2] ^ 8);
            tagChars[0] = (char) (tagChars[7] ^ 0x29);
            tagChars[5] = (char) (tagChars[2] ^ 4);
            tagChars[4] = (char) (tagChars[1] ^ 0xe);
            // 37-char message is built from index 9 outward. Each line reads an index set earlier.
            char[] messageChars = new char[37];
            messageChars[9] = (char) (0xffffe36c ^ 0xffffe339);
            messageChars[13] = (char) (messageChars[9] ^ 0x25);
            messageChars[8] = (char) (messageChars[9] ^ 0x75);
            messageChars[10] = (char) (messageChars[9] ^ 0x3b);
            messageChars[4] = (char) (messageChars[8] ^ 0x54);
            messageChars[16] = (char) (messageChars[8] ^ 0x52);
            messageChars[34] = (char) (messageChars[10] ^ 7);
            messageChars[25] = (char) (messageChars[10] ^ 7);
            messageChars[36] = (char) (messageChars[9] ^ 0x3b);
            messageChars[11] = (char) (messageChars[8] ^ 0x53);
            messageChars[31] = (char) (messageChars[13] ^ 0x15);
            messageChars[19] = (char) (messageChars[13] ^ 0x14);
            messageChars[23] = (char) (messageChars[13] ^ 0x1f);
            messageChars[35] = (char) (messageChars[4] ^ 0x1b);
            messageChars[12] = (char) (messageChars[13] ^ 5);
            messageChars[18] = (char) (messageChars[9] ^ 0x30);
            messageChars[15] = (char) (messageChars[35] ^ 0);
            messageChars[29] = (char) (messageChars[31] ^ 0x1d);
            messageChars[17] = (char) (messageChars[13] ^ 4);
            messageChars[21] = (char) (messageChars[35] ^ 1);
            messageChars[14] = (char) (messageChars[11] ^ 3);
            messageChars[2] = (char) (messageChars[31] ^ 0x11);
            messageChars[6] = (char) (messageChars[31] ^ 0x4d);
            messageChars[30] = (char) (messageChars[34] ^ 0xa);
            messageChars[5] = (char) (messageChars[31] ^ 0x17);
            messageChars[32] = (char) (messageChars[10] ^ 0x1e);
            messageChars[7] = (char) (messageChars[36] ^ 0x47);
            messageChars[24] = (char) (messageChars[5] ^ 0x16);
            messageChars[3] = (char) (messageChars[17] ^ 0x27);
            messageChars[22] = (char) (messageChars[10] ^ 0xd);
            messageChars[0] = (char) (messageChars[24] ^ 0x14);
            messageChars[33] = (char) (messageChars[36] ^ 0x1a);
            messageChars[26] = (char) (messageChars[34] ^ 7);
            messageChars[27] = (char) (messageChars[9] ^ 0x32);
            messageChars[1] = (char) (messageChars[11] ^ 6);
            messageChars[28] = (char) (messageChars[12] ^ 0x30);
            messageChars[20] = (char) (messageChars[12] ^ 0x30);
            // The exception is only logged, and the method falls through to return the empty
            // result.
            Logger4.error(new String(tagChars).intern(), new String(messageChars).intern());
        }

        // 返回字节数组。
        return result;
    }
}
