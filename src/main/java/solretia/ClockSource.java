/*
 * Supplies the current time by delegating now() to TimeSource.nowMillis().
 */
package solretia;

public class ClockSource extends TimeBase {
    @Override
    public long now() {
        return TimeSource.nowMillis();
    }
}
