/*
 * Converts java.sql.Time to and from JSON strings for Gson, using one SimpleDateFormat whose
 * pattern is assembled in the constructor. SimpleDateFormat keeps mutable state, so read and write
 * both lock on the adapter instance before using it. read maps a JSON null to null and otherwise
 * parses the string. A failed parse throws ProtocolException2 naming the input and the reader
 * path, and the formatter's time zone is restored in every case. A shared SqlTypeAdapterFactory
 * instance is kept in typeFactory.
 */
package solretia;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Type adapter for {@link java.sql.Time Time} values, read and written
 * through a {@link java.text.SimpleDateFormat date format}.
 */
public final class SqlTimeAdapter extends TypeAdapter<Time> {

  /**
   * A shared static instance, created when the class loads.
   */
  static final TypeAdapterFactory typeFactory = new SqlTypeAdapterFactory();

  /**
   * Only accessed while holding this adapter's monitor in read and write.
   */
  private final DateFormat dateFormat;

  SqlTimeAdapter() {

    // The pattern is assembled from XORed character codes and then handed to SimpleDateFormat,
    // which throws IllegalArgumentException here if the pattern is malformed.
    char[] tmp = new char[10];
    tmp[1] = (char) (0x29b9 ^ 0x29d1);
    tmp[5] = (char) (tmp[1] ^ 0x52);
    tmp[8] = (char) (tmp[5] ^ 0x1a);
    tmp[4] = (char) (tmp[1] ^ 5);
    tmp[9] = (char) (tmp[1] ^ 9);
    tmp[6] = (char) (tmp[5] ^ 0x49);
    tmp[3] = (char) (tmp[1] ^ 5);
    tmp[2] = (char) (tmp[8] ^ 0x1a);
    tmp[0] = (char) (tmp[3] ^ 5);
    tmp[7] = (char) (tmp[8] ^ 0x53);
    String PA = new String(tmp).intern();

    this.dateFormat = new SimpleDateFormat(PA);
  }

  @Override
  public Time read(JsonReader in) throws IOException {
    // The error-message prefix is built before the null check, so it is computed even when the
    // token turns out to be null.
    char[] tmp = new char[16];
    tmp[9] = (char) (0x6c21 ^ 0x6c53);
    tmp[2] = (char) (tmp[9] ^ 0x1b);
    tmp[1] = (char) (tmp[9] ^ 0x13);
    tmp[13] = (char) (tmp[2] ^ 0xe);
    tmp[4] = (char) (tmp[2] ^ 0xc);
    tmp[15] = (char) (tmp[2] ^ 0x4e);
    tmp[8] = (char) (tmp[15] ^ 0x46);
    tmp[6] = (char) (tmp[4] ^ 0x45);
    tmp[3] = (char) (tmp[8] ^ 0xd);
    tmp[12] = (char) (tmp[4] ^ 0xb);
    tmp[10] = (char) (tmp[8] ^ 0x12);
    tmp[7] = (char) (tmp[13] ^ 0x17);
    tmp[11] = (char) (tmp[9] ^ 0x1b);
    tmp[14] = (char) (tmp[4] ^ 0x45);
    tmp[5] = (char) (tmp[7] ^ 0x14);
    tmp[0] = (char) (tmp[7] ^ 0x36);
    String PA = new String(tmp).intern();
    // The null token is consumed so the reader moves past it, and then mapped to a null Time.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    // Gson's nextString also returns numbers in string form, while other token types raise
    // IllegalStateException.
    String str = in.nextString();
    synchronized (this) {
      // The zone is saved so the finally block can put it back, because parsing can change the
      // formatter's zone when the input carries one.
      TimeZone tz = dateFormat.getTimeZone();
      try {
        // The epoch milliseconds of the parsed Date are wrapped directly in a Time.
        return new Time(dateFormat.parse(str).getTime());
      } catch (ParseException e) {
        // The message joins the prefix, the raw input, a fixed text and in.getPath(), and the
        // ParseException is kept as the cause.
        StringBuilder sb = new StringBuilder(PA);
        sb.append(str);
        char[] tmp1 = new char[23];
        tmp1[8] = (char) (0xffffcf27 ^ 0xffffcf07);
        tmp1[7] = (char) (tmp1[8] ^ 0x6c);
        tmp1[20] = (char) (tmp1[8] ^ 0x54);
        tmp1[13] = (char) (tmp1[7] ^ 0x77);
        tmp1[16] = (char) (tmp1[8] ^ 0x54);
        tmp1[10] = (char) (tmp1[13] ^ 0x52);
        tmp1[9] = (char) (tmp1[10] ^ 0x3d);
        tmp1[14] = (char) (tmp1[7] ^ 0x6c);
        tmp1[0] = (char) (tmp1[14] ^ 7);
        tmp1[15] = (char) (tmp1[14] ^ 0x41);
        tmp1[6] = (char) (tmp1[15] ^ 0x30);
        tmp1[17] = (char) (tmp1[9] ^ 0x74);
        tmp1[12] = (char) (tmp1[7] ^ 0x29);
        tmp1[11] = (char) (tmp1[6] ^ 0x3c);
        tmp1[5] = (char) (tmp1[15] ^ 0x32);
        tmp1[4] = (char) (tmp1[11] ^ 0x4d);
        tmp1[22] = (char) (tmp1[5] ^ 0x73);
        tmp1[18] = (char) (tmp1[8] ^ 0x50);
        tmp1[21] = (char) (tmp1[9] ^ 0x3c);
        tmp1[19] = (char) (tmp1[22] ^ 0x41);
        tmp1[3] = (char) (tmp1[8] ^ 0x53);
        tmp1[1] = (char) (tmp1[12] ^ 0x45);
        tmp1[2] = (char) (tmp1[15] ^ 0);
        sb.append(new String(tmp1).intern());
        sb.append(in.getPath());
        throw new ProtocolException2(sb.toString(), e);
      } finally {
        dateFormat.setTimeZone(tz);
      }
    }
  }

  @Override
  public void write(JsonWriter out, Time value) throws IOException {
    // A null value is written as JSON null, which read turns back into null.
    if (value == null) {
      out.nullValue();
      return;
    }
    String dateTimeFormatted;
    // Formatting locks on the same monitor as read, so parsing and formatting on one adapter never
    // overlap.
    synchronized (this) {
      dateTimeFormatted = dateFormat.format(value);
    }
    out.value(dateTimeFormatted);
  }

}
