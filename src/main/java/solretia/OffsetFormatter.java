/*
 * Writes a calendar's total offset from UTC (zone plus daylight saving) as a sign and hours, then
 * minutes for styles 5 and 6, with a colon only for 6. of() maps pattern widths 1, 2 and 3 to
 * three shared instances with styles 3, 5 and 6, which length() also returns. Any other width
 * throws IllegalArgumentException.
 */
package solretia;

import java.io.IOException;
import java.util.Calendar;

public class OffsetFormatter implements CalendarFormatter {

  static OffsetFormatter of(int widthCount) {
    switch (widthCount) {
      case 1:
        return HOUR_ONLY;
      case 2:
        return HOUR_MINUTE;
      case 3:
        return HOUR_MINUTE_COLON;
      default: {
        char[] cs = new char[19];
        cs[16] = (char) (0xffffaec5 ^ 0xffffaea3);
        cs[3] = (char) (cs[16] ^ 7);
        cs[8] = (char) (cs[3] ^ 0xf);
        cs[2] = (char) (cs[8] ^ 0x18);
        cs[4] = (char) (cs[3] ^ 0xd);
        cs[13] = (char) (cs[4] ^ 0x1e);
        cs[15] = (char) (cs[16] ^ 9);
        cs[14] = (char) (cs[8] ^ 0x4e);
        cs[1] = (char) (cs[3] ^ 0xf);
        cs[10] = (char) (cs[16] ^ 0xb);
        cs[7] = (char) (cs[8] ^ 0x4e);
        cs[0] = (char) (cs[4] ^ 5);
        cs[5] = (char) (cs[16] ^ 0xf);
        cs[12] = (char) (cs[8] ^ 0xb);
        cs[18] = (char) (cs[10] ^ 0x35);
        cs[6] = (char) (cs[7] ^ 0x44);
        cs[17] = (char) (cs[2] ^ 0x56);
        cs[9] = (char) (cs[8] ^ 0x1b);
        cs[11] = (char) (cs[0] ^ 0xb);
        throw new IllegalArgumentException(new String(cs).intern());
      }
    }
  }

  OffsetFormatter(int width) {
    this.style = width;
  }

  @Override
  public int length() {
    return style;
  }

  @Override
  public void appendTo(Appendable buf, Calendar calendar) throws IOException {
    int offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
    // A zero total offset writes a single fixed character instead of a signed number, whatever the
    // style.
    if (offset == 0) {
      char[] cs = {(char) (0xffffac38 ^ 0xffffac62)};
      buf.append(new String(cs).intern());
      return;
    }

    if (offset < 0) {
      buf.append('-');
      offset = -offset;
    } else {
      buf.append('+');
    }
    // The sign is written first and the offset negated, so the divisions work on a positive value.
    // For example, -19,800,000 ms gives '-' and 19,800,000 / 3,600,000 = 5 hours.
    int hours = offset / 3600000;
    DateFormatUtil.appendTwoDigits(buf, hours);
    if (style < 5) {
      return;
    }

    if (style == 6) {
      buf.append(':');
    }
    // Minutes left after whole hours: continuing the example, 19,800,000 / 60,000 = 330, minus 300
    // gives 30, so 5 and then 30 are appended.
    int minutes = offset / 60000 - 60 * hours;
    DateFormatUtil.appendTwoDigits(buf, minutes);
  }

  final int style;

  static final OffsetFormatter HOUR_ONLY = new OffsetFormatter(3);

  static final OffsetFormatter HOUR_MINUTE = new OffsetFormatter(5);

  static final OffsetFormatter HOUR_MINUTE_COLON = new OffsetFormatter(6);

}
