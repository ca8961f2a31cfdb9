package solretia;

import com.nimbusds.jose.shaded.jcip.ThreadSafe;

import java.util.Date;
import java.util.concurrent.TimeUnit;

@ThreadSafe
@Deprecated
public class ExpiringValue implements Expirable {

  /**
   * The default time to live timeout
   */
  public static final long DEFAULT_TTL_MINUTES = 15;


  /**
   * The default idle timeout
   */
  public static final long DEFAULT_IDLE_MINUTES = 5;


  /**
   * The timestamped value.
   */
  private volatile TimestampedValue value;
  /**
   * A negative value means it never expires, and zero counts as configured. Both timeouts are in
   * unit.
   */
  private final long timeToLive;
  private final long idleTimeout;

  /*
     * The timeUnit of the configured TTL and idle timeouts.
     */
  private final TimeUnit unit;


  /**
   * Constructs a new expiring value with default timeouts (in minutes).
   * <ul>
   * <li>{@link #DEFAULT_TTL_MINUTES time to live}
   * <li>{@link #DEFAULT_IDLE_MINUTES idle}
   * </ul>
   * 
   */
  public ExpiringValue()  {
    
    this(DEFAULT_TTL_MINUTES, DEFAULT_IDLE_MINUTES, TimeUnit.MINUTES);
  }


  /**
   * Constructs a new expiring value with the specified timeouts.
   * 
   * @param timeToLive the time to live timeout (in {@code unit}), negative == never
   *        expires.
   * @param idleTimeout the idle timeout (in {@code unit}), negative == never expires.
   * @param unit the unit of both timeouts; required unless both are negative.
   */
    public ExpiringValue(long timeToLive, long idleTimeout, TimeUnit unit)  {

    this.timeToLive = timeToLive;
    this.idleTimeout = idleTimeout;

    // unit is required only when a timeout is zero or more. If both are negative, unit may be null
    // and is never read.
    if (timeToLive > -1 || idleTimeout > -1) {

      if (null == unit) {
        char[] cs = new char[73];
        cs[71] = (char) (0xffff80a1 ^ 0xffff80c4);
        cs[43] = (char) (cs[71] ^ 0xc);
        cs[45] = (char) (cs[71] ^ 0);
        cs[14] = (char) (cs[71] ^ 0x16);
        cs[65] = (char) (cs[45] ^ 0x16);
        cs[61] = (char) (cs[43] ^ 0xc);
        cs[58] = (char) (cs[61] ^ 0x17);
        cs[42] = (char) (cs[65] ^ 7);
        cs[52] = (char) (cs[71] ^ 0x15);
        cs[18] = (char) (cs[58] ^ 0x17);
        cs[11] = (char) (cs[58] ^ 0x52);
        cs[59] = (char) (cs[18] ^ 0x45);
        cs[21] = (char) (cs[58] ^ 2);
        cs[40] = (char) (cs[61] ^ 2);
        cs[51] = (char) (cs[52] ^ 3);
        cs[5] = (char) (cs[11] ^ 0x45);
        cs[68] = (char) (cs[42] ^ 0);
        cs[20] = (char) (cs[21] ^ 3);
        cs[28] = (char) (cs[5] ^ 1);
        cs[49] = (char) (cs[18] ^ 3);
        cs[56] = (char) (cs[61] ^ 0x45);
        cs[4] = (char) (cs[59] ^ 0x4d);
        cs[53] = (char) (cs[4] ^ 0xc);
        cs[31] = (char) (cs[56] ^ 0x4f);
        cs[23] = (char) (cs[52] ^ 0x13);
        cs[47] = (char) (cs[28] ^ 8);
        cs[2] = (char) (cs[14] ^ 7);
        cs[9] = (char) (cs[11] ^ 0x49);
        cs[25] = (char) (cs[51] ^ 0x15);
        cs[10] = (char) (cs[14] ^ 7);
        cs[50] = (char) (cs[68] ^ 0x11);
        cs[15] = (char) (cs[28] ^ 0x10);
        cs[38] = (char) (cs[9] ^ 7);
        cs[37] = (char) (cs[11] ^ 0xd);
        cs[29] = (char) (cs[65] ^ 0x53);
        cs[0] = (char) (cs[61] ^ 0x24);
        cs[7] = (char) (cs[15] ^ 1);
        cs[55] = (char) (cs[42] ^ 7);
        cs[16] = (char) (cs[42] ^ 0x54);
        cs[57] = (char) (cs[16] ^ 0x4f);
        cs[22] = (char) (cs[55] ^ 0x16);
        cs[3] = (char) (cs[37] ^ 0x44);
        cs[32] = (char) (cs[58] ^ 0);
        cs[19] = (char) (cs[7] ^ 0x55);
        cs[33] = (char) (cs[10] ^ 0x54);
        cs[60] = (char) (cs[11] ^ 0x52);
        cs[66] = (char) (cs[19] ^ 0x48);
        cs[63] = (char) (cs[22] ^ 0x17);
        cs[48] = (char) (cs[52] ^ 0x19);
        cs[17] = (char) (cs[18] ^ 7);
        cs[67] = (char) (cs[19] ^ 0);
        cs[24] = (char) (cs[52] ^ 0x19);
        cs[70] = (char) (cs[42] ^ 0x19);
        cs[69] = (char) (cs[14] ^ 0x1a);
        cs[27] = (char) (cs[29] ^ 0x45);
        cs[36] = (char) (cs[2] ^ 0x1a);
        cs[72] = (char) (cs[21] ^ 3);
        cs[54] = (char) (cs[71] ^ 0xb);
        cs[41] = (char) (cs[58] ^ 0x13);
        cs[35] = (char) (cs[45] ^ 0xa);
        cs[44] = (char) (cs[68] ^ 2);
        cs[62] = (char) (cs[35] ^ 9);
        cs[26] = (char) (cs[24] ^ 0);
        cs[8] = (char) (cs[25] ^ 8);
        cs[39] = (char) (cs[37] ^ 0x48);
        cs[12] = (char) (cs[0] ^ 0x2c);
        cs[46] = (char) (cs[45] ^ 0x45);
        cs[34] = (char) (cs[63] ^ 0x1c);
        cs[13] = (char) (cs[54] ^ 0x1b);
        cs[1] = (char) (cs[51] ^ 0x53);
        cs[6] = (char) (cs[42] ^ 0x54);
        cs[30] = (char) (cs[13] ^ 0x13);
        cs[64] = (char) (cs[26] ^ 0xc);
        String s = new String(cs).intern();
        throw new IllegalArgumentException(s);
      }
    }
    this.unit = unit;
  }


  /**
   * Sets the value.
   * 
   * @param value the value.
   */
  @Override
  public void setValue(CacheKey value) {
    
    // Each set stamps a new timestamp, so the TTL and idle clocks both restart. A null argument
    // clears the value.
    this.value = value != null ? new TimestampedValue(value) : null;
  }


  /**
   * Gets the value.
   * 
   * @return the value, null if none is set or it has expired.
   */
  @Override
  public CacheKey getValue() {
    // An expired value is returned as null but stays stored. Idleness is not checked here.
    TimestampedValue current = this.value;
    return (current != null && !isExpired()) ? current.getValue() : null;
  }


  /**
   * Checks for current idle timeout (if configured)
   * 
   * @return true if the current value is idle, false otherwise.
   */
  @Override
  public boolean isIdle() {

    // The comparison is strict, so the value becomes idle only after the deadline. With a 5-minute
    // idle timeout set at time t, it is idle from t + 300001 ms.
    TimestampedValue current = this.value;
    return (current != null) && (this.idleTimeout > -1) && (new Date().getTime()) > (current
        .getTimestamp().getTime() + TimeUnit.MILLISECONDS.convert(this.idleTimeout, this.unit));
  }


  /**
   * Returns the value timestamp.
   * 
   * @return the value timestamp, -1 if no value is set.
   */
  public long getTimestamp() {
    TimestampedValue current = this.value;
    return (current != null) ? current.getTimestamp().getTime() : -1;
  }


  /**
   * Checks for current time to live timeout (if configured)
   * 
   * @return true if the current value is expired, false otherwise.
   */
  public boolean isExpired() {

    // The comparison is strict, so a value is still live exactly at the timestamp plus the TTL.
    TimestampedValue current = this.value;
    return (current != null) && (timeToLive > -1) && (new Date()).getTime() > (current
        .getTimestamp().getTime() + TimeUnit.MILLISECONDS.convert(this.timeToLive, this.unit));
  }


  public long getTimeToLive(TimeUnit unit) {

    // A negative value is returned unconverted, so "never" stays negative in any unit. This also
    // avoids reading a possibly null unit.
    if (this.timeToLive < 0) return this.timeToLive;

    // TimeUnit.convert truncates, so a TTL of 90 seconds read in MINUTES gives 1.
    return unit.convert(this.timeToLive, this.unit);
  }


  public long getIdleTimeout(TimeUnit unit) {

    if (this.idleTimeout < 0) return this.idleTimeout;

    return unit.convert(this.idleTimeout, this.unit);
  }
}
