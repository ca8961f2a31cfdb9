/*
 * Passes a fresh CounterState3 and the value 12 to the base configuration.
 */
package solretia;

public class RouterService extends BaseConfig {

    public RouterService() {
        super(new CounterState3(), 12);
    }
}
