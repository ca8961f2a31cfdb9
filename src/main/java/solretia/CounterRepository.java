/*
 * Interface for registering, reading and observing named counters with Long values.
 */
package solretia;

public interface CounterRepository {

    Config2<Long> observeCounter(String counterName);

    void register(KeyValuePair2 counterName);

    Long getCounter(String counterName);
}
