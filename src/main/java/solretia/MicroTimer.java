package solretia;

/**
 * A clock read in microseconds that can also sleep for a number of microseconds (the timing source
 * a rate limiter waits on); MicrosTicker reads the system timer.
 */
public abstract class MicroTimer {

    public abstract long readMicros();

    public abstract void sleepMicros(long durationMicros);
}
