/*
 * Describes a time condition whose window is a fixed span of one weekday, optionally tied to a
 * time zone. The nested WeekPeriod holds the weekday and millisecond offsets from midnight and is
 * parcelled inside the condition after the superclass state. getBarrierType either logs and
 * returns 2 when isReady fails, or resolves a missing zone, shifts the window from today to the
 * requested weekday, and hands now, start and end to the inherited checkTimeRange. The resolved
 * zone is written back into the stored period, so later evaluations and parcels carry it.
 */
package com.huawei.hms.kit.awareness.barrier.internal.condition.period;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.kit.awareness.barrier.internal.data.AbstractTimeRange;
import com.huawei.hms.kit.awareness.barrier.internal.data.BarrierData;
import com.huawei.hms.kit.awareness.barrier.internal.condition.TimeInfo;
import com.huawei.hms.kit.awareness.barrier.internal.util.BarrierLists;
import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;

import java.util.TimeZone;

public class DuringPeriodOfWeekCondition extends TimeCondition {

  /**
   * Rebuilds a condition through the private Parcel constructor, which reads the superclass state
   * first and then the nested WeekPeriod.
   */
  public static final Parcelable.Creator<DuringPeriodOfWeekCondition> CREATOR =
          new Parcelable.Creator<DuringPeriodOfWeekCondition>() {
            @Override
            public DuringPeriodOfWeekCondition createFromParcel(Parcel in) {
              return new DuringPeriodOfWeekCondition(in);
            }

            @Override
            public DuringPeriodOfWeekCondition[] newArray(int i) {
              return new DuringPeriodOfWeekCondition[i];
            }
          };

  /**
   * Stores a weekday plus a window given as two offsets from local midnight; only the zone is
   * mutable, because getBarrierType fills it in.
   */
  private static final class WeekPeriod extends AbstractTimeRange {
    /**
     * MIN_DAY and MAX_DAY bound the accepted weekday values to 1 through 7 in isValid.
     */
    private static final int MIN_DAY = 1;
    private static final int MAX_DAY = 7;

    private final int dayOfWeek;
    private final long startTime;
    private final long endTime;

    private TimeZone timeZone;

    /**
     * Values are stored unchecked and timeZone may be null here; isValid is the separate check.
     */
    private WeekPeriod(final int dayOfWeek, final TimeZone timeZone, final long startTime, final long endTime) {
      this.dayOfWeek = dayOfWeek;
      this.timeZone = timeZone;
      this.startTime = startTime;
      this.endTime = endTime;
    }

    @Override
    public TimeZone getTimeZone() { return timeZone; }

    @Override
    public void setTimeZone(TimeZone timezone) { this.timeZone = timezone; }

    /**
     * A single-weekday window has no first or last day, so both report 0, while getDayOfWeek
     * returns the stored weekday.
     */
    @Override
    public final int getFirstDay() {
      return 0;
    }

    @Override
    public final int getLastDay() {
      return 0;
    }

    @Override
    public final int getDayOfWeek() {
      return this.dayOfWeek;
    }

    @Override
    public final long getStartTime() {
      return this.startTime;
    }

    @Override
    public final long getEndTime() {
      return this.endTime;
    }

    // both times are offsets in milliseconds within a single day
    @Override
    public final boolean isValid() {
      // For example day 3 with 32400000 to 61200000 (09:00 to 17:00) is valid; day 0 or 8 fails
      // the weekday bounds, and a start after the end is rejected, so a window cannot run past
      // midnight into the next day.
      return this.dayOfWeek >= MIN_DAY && this.dayOfWeek <= MAX_DAY
              && this.startTime >= 0 && this.startTime <= this.endTime
              && this.endTime <= 86400000L;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // The field order here must match WeekPeriod(Parcel); a null zone is written as an empty ID
      // so the reader can turn it back into null.
      dest.writeInt(this.dayOfWeek);
      dest.writeLong(this.startTime);
      dest.writeLong(this.endTime);
      dest.writeString(this.timeZone == null ? "" : this.timeZone.getID());
    }

    public static final Parcelable.Creator<WeekPeriod> CREATOR =
            new Parcelable.Creator<WeekPeriod>() {
              @Override
              public WeekPeriod createFromParcel(Parcel in) {
                return new WeekPeriod(in);
              }

              @Override
              public WeekPeriod[] newArray(int i) {
                return new WeekPeriod[i];
              }
            };

    private WeekPeriod(Parcel in) {
      // Reads in the same order as writeToParcel: weekday, start, end, then the zone ID.
      this.dayOfWeek = in.readInt();
      this.startTime = in.readLong();
      this.endTime = in.readLong();

      final String timeZoneId = in.readString();
      // An empty ID restores a null zone; TimeZone.getTimeZone returns GMT for an ID it does not
      // recognise rather than failing.
      this.timeZone = BarrierLists.isEmpty(timeZoneId)
          ? null
          : TimeZone.getTimeZone(timeZoneId);
    }
  }

  private static final String conditionName = "DuringPeriodOfWeekCondition";

  /**
   * Private so that instances come from create or from the parcel CREATOR.
   */
  private DuringPeriodOfWeekCondition(final int dayOfWeek, final TimeZone timeZone, final long startTime, final long endTime) {
    this.setBarrierData(new WeekPeriod(dayOfWeek, timeZone, startTime, endTime));
  }

  /**
   * Performs no range check on the weekday or offsets; callers can ask the period's isValid.
   */
  public static DuringPeriodOfWeekCondition create(final int dayOfWeek, final TimeZone timeZone, final long startTime, final long endTime) { return new DuringPeriodOfWeekCondition(dayOfWeek, timeZone, startTime, endTime); }

  @Override
  public int getBarrierType() {
    // When not ready, the start and end offsets are logged at verbose level with a tag and message
    // built from XOR'd character codes, and 2 is returned without reading the clock or touching
    // the zone.
    if(!isReady()) {
      Object[] args = {getPeriod().getStartTime(), getPeriod().getEndTime()};
      char[] tagChars = new char[27];
      tagChars[9] = (char) (0x3f4f ^ 0x3f26);
      tagChars[5] = (char) (tagChars[9] ^ 0xe);
      tagChars[21] = (char) (tagChars[5] ^ 3);
      tagChars[0] = (char) (tagChars[21] ^ 0x20);
      tagChars[7] = (char) (tagChars[5] ^ 2);
      tagChars[16] = (char) (tagChars[7] ^ 0);
      tagChars[20] = (char) (tagChars[0] ^ 0x2a);
      tagChars[8] = (char) (tagChars[5] ^ 0x15);
      tagChars[13] = (char) (tagChars[5] ^ 1);
      tagChars[12] = (char) (tagChars[5] ^ 0x28);
      tagChars[15] = (char) (tagChars[21] ^ 1);
      tagChars[10] = (char) (tagChars[15] ^ 0xa);
      tagChars[19] = (char) (tagChars[10] ^ 0);
      tagChars[1] = (char) (tagChars[10] ^ 0x1a);
      tagChars[6] = (char) (tagChars[5] ^ 0x37);
      tagChars[23] = (char) (tagChars[13] ^ 0x12);
      tagChars[14] = (char) (tagChars[19] ^ 0x38);
      tagChars[3] = (char) (tagChars[10] ^ 6);
      tagChars[11] = (char) (tagChars[6] ^ 0x34);
      tagChars[4] = (char) (tagChars[14] ^ 0x39);
      tagChars[18] = (char) (tagChars[8] ^ 0x31);
      tagChars[24] = (char) (tagChars[19] ^ 6);
      tagChars[26] = (char) (tagChars[18] ^ 0x2d);
      tagChars[17] = (char) (tagChars[4] ^ 5);
      tagChars[22] = (char) (tagChars[6] ^ 0x39);
      tagChars[2] = (char) (tagChars[21] ^ 0x16);
      tagChars[25] = (char) (tagChars[11] ^ 0xb);
      String tag = new String(tagChars).intern();
      char[] messageChars = new char[59];
      messageChars[23] = (char) (0xffffbb56 ^ 0xffffbb25);
      messageChars[26] = (char) (messageChars[23] ^ 8);
      messageChars[28] = (char) (messageChars[26] ^ 6);
      messageChars[47] = (char) (messageChars[28] ^ 0x11);
      messageChars[17] = (char) (messageChars[26] ^ 0x17);
      messageChars[38] = (char) (messageChars[17] ^ 1);
      messageChars[9] = (char) (messageChars[26] ^ 0x1e);
      messageChars[16] = (char) (messageChars[47] ^ 5);
      messageChars[43] = (char) (messageChars[17] ^ 0xd);
      messageChars[44] = (char) (messageChars[28] ^ 4);
      messageChars[6] = (char) (messageChars[44] ^ 0x2d);
      messageChars[42] = (char) (messageChars[9] ^ 0x21);
      messageChars[4] = (char) (messageChars[28] ^ 0xf);
      messageChars[25] = (char) (messageChars[23] ^ 0x53);
      messageChars[55] = (char) (messageChars[17] ^ 0x4c);
      messageChars[53] = (char) (messageChars[43] ^ 0x12);
      messageChars[34] = (char) (messageChars[38] ^ 2);
      messageChars[1] = (char) (messageChars[53] ^ 0x20);
      messageChars[29] = (char) (messageChars[38] ^ 0x41);
      messageChars[41] = (char) (messageChars[43] ^ 7);
      messageChars[51] = (char) (messageChars[53] ^ 0x53);
      messageChars[58] = (char) (messageChars[26] ^ 6);
      messageChars[45] = (char) (messageChars[43] ^ 0x2c);
      messageChars[3] = (char) (messageChars[34] ^ 0xe);
      messageChars[2] = (char) (messageChars[1] ^ 0x27);
      messageChars[20] = (char) (messageChars[53] ^ 0);
      messageChars[56] = (char) (messageChars[38] ^ 0x16);
      messageChars[35] = (char) (messageChars[16] ^ 0x19);
      messageChars[21] = (char) (messageChars[58] ^ 0x5d);
      messageChars[19] = (char) (messageChars[41] ^ 0xf);
      messageChars[50] = (char) (messageChars[58] ^ 0xe);
      messageChars[14] = (char) (messageChars[35] ^ 9);
      messageChars[37] = (char) (messageChars[20] ^ 0x1a);
      messageChars[7] = (char) (messageChars[21] ^ 0x49);
      messageChars[31] = (char) (messageChars[42] ^ 0x29);
      messageChars[46] = (char) (messageChars[1] ^ 0x3a);
      messageChars[57] = (char) (messageChars[47] ^ 0x5d);
      messageChars[54] = (char) (messageChars[16] ^ 0x53);
      messageChars[12] = (char) (messageChars[50] ^ 0x37);
      messageChars[36] = (char) (messageChars[9] ^ 0x31);
      messageChars[32] = (char) (messageChars[29] ^ 0x7f);
      messageChars[15] = (char) (messageChars[36] ^ 0x19);
      messageChars[52] = (char) (messageChars[31] ^ 4);
      messageChars[24] = (char) (messageChars[26] ^ 0x41);
      messageChars[5] = (char) (messageChars[4] ^ 6);
      messageChars[49] = (char) (messageChars[52] ^ 0);
      messageChars[11] = (char) (messageChars[52] ^ 0xf);
      messageChars[22] = (char) (messageChars[58] ^ 0x14);
      messageChars[10] = (char) (messageChars[55] ^ 0x6f);
      messageChars[0] = (char) (messageChars[29] ^ 0x41);
      messageChars[27] = (char) (messageChars[49] ^ 0x59);
      messageChars[33] = (char) (messageChars[36] ^ 0x20);
      messageChars[8] = (char) (messageChars[43] ^ 0xc);
      messageChars[40] = (char) (messageChars[24] ^ 0x75);
      messageChars[13] = (char) (messageChars[17] ^ 0xd);
      messageChars[18] = (char) (messageChars[3] ^ 0xd);
      messageChars[39] = (char) (messageChars[53] ^ 0x16);
      messageChars[48] = (char) (messageChars[31] ^ 1);
      messageChars[30] = (char) (messageChars[58] ^ 0x5d);
      LogUtil2.verbose(tag, new String(messageChars).intern(), args);
      return 2;
    }
    // fall back to the default time zone when none was given
    getPeriod().setTimeZone((BarrierLists.isEmpty(getPeriod().getTimeZone()) ? timeZoneProvider.getDefaultTimeZone() : getPeriod().getTimeZone()));

    // The zone resolved just above now stays in the period, so startOfDay and the weekday lookup
    // below use the same zone, as does any later writeToParcel.
    final long now = TimeInfo.now();
    final long startOfDay = TimeInfo.startOfDay(getPeriod().getTimeZone());
    // Today's weekday comes from the inherited getDayOfWeek in that same zone, so it lines up with
    // startOfDay.
    final int currentDay = this.getDayOfWeek(getPeriod().getTimeZone());
    // shift the period from today to the requested day of this week
    long startTime = startOfDay + getPeriod().getStartTime() + 86400000L * (getPeriod().getDayOfWeek() - currentDay);
    // With the period on day 3 and today on day 5, both bounds shift by 86400000 * (3 - 5) =
    // -172800000 ms, two days before today's midnight, while a later weekday shifts them forward;
    // the long literal keeps the product in long arithmetic.
    long endTime = startOfDay + 86400000L * (getPeriod().getDayOfWeek() - currentDay) + getPeriod().getEndTime();

    // The result is whatever the inherited checkTimeRange returns for these three instants.
    return checkTimeRange(now, startTime, endTime);
  }

  /**
   * Must read in the same order writeToParcel writes: superclass state first, then the period.
   */
  private DuringPeriodOfWeekCondition(Parcel parcel) {
    super(parcel);
    // WeekPeriod's own class loader is passed so the nested private class can be found while
    // unparcelling.
    this.setBarrierData(parcel.readParcelable(WeekPeriod.class.getClassLoader()));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writing the superclass first keeps the layout aligned with the Parcel constructor.
    super.writeToParcel(dest, flags);
    dest.writeParcelable(getPeriod(), flags);
  }

  @Override
  public BarrierData getCondition() {
    // Exposes the same WeekPeriod object that getBarrierType mutates, not a copy made here.
    return getPeriod();
  }

  /**
   * Fetches the stored barrier data typed as WeekPeriod through getBarrierSession.
   */
  public final WeekPeriod getPeriod() {
    return getBarrierSession(WeekPeriod.class);
  }
}
