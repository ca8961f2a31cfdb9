/*
 * Abstract callback; subclasses define how handleEvent reacts to a ControlledValue.
 */
package solretia;

public abstract class EventHandler {

    public abstract void handleEvent(ControlledValue cv);
}
