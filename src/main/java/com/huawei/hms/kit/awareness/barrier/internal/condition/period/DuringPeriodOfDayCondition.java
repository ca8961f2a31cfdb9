/*
 * Describes a time condition whose window is a fixed span of every day, optionally tied to a time
 * zone. The nested DayPeriod holds the start and end as millisecond offsets from midnight and is
 * parcelled inside the condition, after the superclass state. getBarrierType either logs and
 * returns 2 when isReady fails, or resolves a missing zone, anchors both offsets to today's start
 * of day in that zone, and hands now, start and end to the inherited checkTimeRange. The resolved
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

public class DuringPeriodOfDayCondition extends TimeCondition {
	
  /**
   * Rebuilds a condition through the private Parcel constructor, which reads the superclass state
   * first and then the nested DayPeriod.
   */
  public static final Parcelable.Creator<DuringPeriodOfDayCondition> CREATOR =
          new Parcelable.Creator<DuringPeriodOfDayCondition>() {
            @Override
            public DuringPeriodOfDayCondition createFromParcel(Parcel in) {
              return new DuringPeriodOfDayCondition(in);
            }

            @Override
            public DuringPeriodOfDayCondition[] newArray(int i) {
              return new DuringPeriodOfDayCondition[i];
            }
          };

  /**
   * Stores a daily window as two offsets from local midnight plus an optional zone; the zone is
   * the only mutable field because getBarrierType fills it in.
   */
  private static final class DayPeriod extends AbstractTimeRange {
    private final long startTime;
    private final long endTime;

    private TimeZone timeZone;

    /**
     * Values are stored unchecked and timeZone may be null here; isValid is the separate check on
     * the offsets.
     */
    private DayPeriod(TimeZone timeZone, final long startTime, final long endTime) {
      this.timeZone = timeZone;
      this.startTime = startTime;
      this.endTime = endTime;
    }

    @Override
    public TimeZone getTimeZone() { return timeZone; }

    @Override
    public void setTimeZone(TimeZone timezone) { this.timeZone = timezone; }

    /**
     * A daily window carries no day fields, so getFirstDay, getLastDay and getDayOfWeek all report
     * 0.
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
      return 0;
    }

    @Override
    public final long getStartTime() { return this.startTime; }

    @Override
    public final long getEndTime() { return this.endTime; }

    // both times are offsets in milliseconds within a single day
    @Override
    public final boolean isValid() {
      // For example 32400000 to 61200000 (09:00 to 17:00) is valid, as is 0 to 86400000 for a
      // whole day; a start after the end, such as 61200000 to 32400000, is rejected, so windows
      // that cross midnight cannot be expressed.
      return this.startTime >= 0 && this.startTime <= this.endTime && this.endTime <= 86400000L;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // The field order here must match DayPeriod(Parcel); a null zone is written as an empty ID
      // so the reader can turn it back into null.
      dest.writeLong(this.startTime);
      dest.writeLong(this.endTime);
      dest.writeString(this.timeZone == null ? "" : this.timeZone.getID());
    }

    public static final Parcelable.Creator<DayPeriod> CREATOR =
            new Parcelable.Creator<DayPeriod>() {
              @Override
              public DayPeriod createFromParcel(Parcel in) {
                return new DayPeriod(in);
              }

              @Override
              public DayPeriod[] newArray(int i) {
                return new DayPeriod[i];
              }
            };

    private DayPeriod(Parcel in) {
      // Reads in the same order as writeToParcel: start, end, then the zone ID.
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

  private static final String conditionName = "DuringPeriodOfDayCondition";

  /**
   * Private so that instances come from create or from the parcel CREATOR.
   */
  private DuringPeriodOfDayCondition(final TimeZone timeZone, final long startTime, final long endTime) {
    this.setBarrierData(new DayPeriod(timeZone, startTime, endTime));
  }

  /**
   * Performs no range check; callers can ask the period's isValid whether the offsets fit within
   * one day.
   */
  public static DuringPeriodOfDayCondition create(final TimeZone timeZone, final long startTime, final long endTime) { return new DuringPeriodOfDayCondition(timeZone, startTime, endTime); }

  @Override
  public int getBarrierType() {
    // When not ready, the start and end offsets are logged at verbose level with a tag and message
    // built from XOR'd character codes, and 2 is returned without reading the clock or touching
    // the zone.
    if(!isReady()) {
      Object[] args = {getPeriod().getStartTime(), getPeriod().getEndTime()};
      char[] tagChars = new char[26];
      tagChars[10] = (char) (0xffffdca5 ^ 0xffffdcca);
      tagChars[18] = (char) (tagChars[10] ^ 0);
      tagChars[20] = (char) (tagChars[18] ^ 0xb);
      tagChars[7] = (char) (tagChars[20] ^ 1);
      tagChars[16] = (char) (tagChars[20] ^ 0x1d);
      tagChars[6] = (char) (tagChars[20] ^ 0x34);
      tagChars[23] = (char) (tagChars[7] ^ 0xc);
      tagChars[4] = (char) (tagChars[6] ^ 0x3e);
      tagChars[0] = (char) (tagChars[16] ^ 0x3d);
      tagChars[22] = (char) (tagChars[7] ^ 0x11);
      tagChars[5] = (char) (tagChars[4] ^ 9);
      tagChars[14] = (char) (tagChars[18] ^ 0x2b);
      tagChars[25] = (char) (tagChars[23] ^ 7);
      tagChars[1] = (char) (tagChars[25] ^ 0x1b);
      tagChars[24] = (char) (tagChars[20] ^ 0xb);
      tagChars[19] = (char) (tagChars[25] ^ 0);
      tagChars[11] = (char) (tagChars[10] ^ 0xb);
      tagChars[15] = (char) (tagChars[16] ^ 0x18);
      tagChars[21] = (char) (tagChars[5] ^ 0xe);
      tagChars[9] = (char) (tagChars[7] ^ 0xc);
      tagChars[2] = (char) (tagChars[25] ^ 0x1c);
      tagChars[3] = (char) (tagChars[11] ^ 0xd);
      tagChars[12] = (char) (tagChars[5] ^ 0x28);
      tagChars[8] = (char) (tagChars[0] ^ 0x36);
      tagChars[17] = (char) (tagChars[20] ^ 0x27);
      tagChars[13] = (char) (tagChars[19] ^ 8);
      String tag = new String(tagChars).intern();
      char[] messageChars = new char[59];
      messageChars[35] = (char) (0xffffd104 ^ 0xffffd174);
      messageChars[14] = (char) (messageChars[35] ^ 9);
      messageChars[51] = (char) (messageChars[14] ^ 0x59);
      messageChars[45] = (char) (messageChars[51] ^ 0x6d);
      messageChars[48] = (char) (messageChars[14] ^ 0x15);
      messageChars[25] = (char) (messageChars[45] ^ 0x6d);
      messageChars[24] = (char) (messageChars[25] ^ 0x1a);
      messageChars[20] = (char) (messageChars[45] ^ 0x3e);
      messageChars[21] = (char) (messageChars[24] ^ 0x1a);
      messageChars[55] = (char) (messageChars[21] ^ 0);
      messageChars[50] = (char) (messageChars[48] ^ 0x1f);
      messageChars[5] = (char) (messageChars[48] ^ 0x18);
      messageChars[54] = (char) (messageChars[21] ^ 0x1a);
      messageChars[7] = (char) (messageChars[25] ^ 0x49);
      messageChars[6] = (char) (messageChars[55] ^ 0x74);
      messageChars[39] = (char) (messageChars[6] ^ 0x31);
      messageChars[12] = (char) (messageChars[35] ^ 0x34);
      messageChars[40] = (char) (messageChars[39] ^ 0x2a);
      messageChars[41] = (char) (messageChars[40] ^ 0x29);
      messageChars[22] = (char) (messageChars[21] ^ 0x49);
      messageChars[31] = (char) (messageChars[21] ^ 0x4d);
      messageChars[0] = (char) (messageChars[21] ^ 0x4d);
      messageChars[33] = (char) (messageChars[21] ^ 0x54);
      messageChars[1] = (char) (messageChars[39] ^ 0x36);
      messageChars[36] = (char) (messageChars[14] ^ 0x2d);
      messageChars[53] = (char) (messageChars[36] ^ 0x27);
      messageChars[11] = (char) (messageChars[54] ^ 0x5c);
      messageChars[47] = (char) (messageChars[14] ^ 0x15);
      messageChars[37] = (char) (messageChars[45] ^ 0x24);
      messageChars[3] = (char) (messageChars[40] ^ 0x2e);
      messageChars[56] = (char) (messageChars[53] ^ 8);
      messageChars[17] = (char) (messageChars[37] ^ 5);
      messageChars[13] = (char) (messageChars[3] ^ 0);
      messageChars[4] = (char) (messageChars[0] ^ 0x1f);
      messageChars[42] = (char) (messageChars[40] ^ 0xb);
      messageChars[29] = (char) (messageChars[4] ^ 0x5e);
      messageChars[30] = (char) (messageChars[45] ^ 0x6d);
      messageChars[19] = (char) (messageChars[7] ^ 0);
      messageChars[16] = (char) (messageChars[6] ^ 0x3d);
      messageChars[46] = (char) (messageChars[20] ^ 0x1a);
      messageChars[43] = (char) (messageChars[55] ^ 0x41);
      messageChars[10] = (char) (messageChars[21] ^ 0x6f);
      messageChars[2] = (char) (messageChars[31] ^ 0x19);
      messageChars[38] = (char) (messageChars[14] ^ 0x14);
      messageChars[8] = (char) (messageChars[46] ^ 4);
      messageChars[58] = (char) (messageChars[20] ^ 0xe);
      messageChars[27] = (char) (messageChars[35] ^ 0x40);
      messageChars[34] = (char) (messageChars[4] ^ 0x1d);
      messageChars[44] = (char) (messageChars[48] ^ 0x15);
      messageChars[32] = (char) (messageChars[47] ^ 0x3f);
      messageChars[26] = (char) (messageChars[4] ^ 9);
      messageChars[52] = (char) (messageChars[31] ^ 4);
      messageChars[57] = (char) (messageChars[47] ^ 0x5d);
      messageChars[9] = (char) (messageChars[30] ^ 0x45);
      messageChars[15] = (char) (messageChars[48] ^ 0x21);
      messageChars[28] = (char) (messageChars[41] ^ 0x1b);
      messageChars[18] = (char) (messageChars[9] ^ 9);
      messageChars[23] = (char) (messageChars[45] ^ 0x3e);
      messageChars[49] = (char) (messageChars[47] ^ 5);
      LogUtil2.verbose(tag, new String(messageChars).intern(), args);
      return 2;
    }
    // fall back to the default time zone when none was given
    getPeriod().setTimeZone(BarrierLists.isEmpty(getPeriod().getTimeZone()) ? timeZoneProvider.getDefaultTimeZone() : getPeriod().getTimeZone());

    // The zone resolved just above now stays in the period, so startOfDay below and any later
    // writeToParcel use it.
    final long now = TimeInfo.now();
    final long startOfDay = TimeInfo.startOfDay(getPeriod().getTimeZone());
    // With today's start of day at M, a period of 32400000 to 61200000 gives the absolute window M
    // + 32400000 to M + 61200000.
    final long startTime = startOfDay + getPeriod().getStartTime();
    final long endTime = startOfDay + getPeriod().getEndTime();

    // The result is whatever the inherited checkTimeRange returns for these three instants.
    return checkTimeRange(now, startTime, endTime);
  }

  /**
   * Must read in the same order writeToParcel writes: superclass state first, then the period.
   */
  private DuringPeriodOfDayCondition(Parcel parcel) {
    super(parcel);
    // DayPeriod's own class loader is passed so the nested private class can be found while
    // unparcelling.
    this.setBarrierData(parcel.readParcelable(DayPeriod.class.getClassLoader()));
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
    // Exposes the same DayPeriod object that getBarrierType mutates, not a copy made here.
    return getPeriod();
  }

  /**
   * Fetches the stored barrier data typed as DayPeriod through getBarrierSession.
   */
  public final DayPeriod getPeriod() {
    return getBarrierSession(DayPeriod.class);
  }
}
