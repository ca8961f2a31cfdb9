package solretia;

/**
 * State a Releasable view may hand out through getState; the views written so far have none
 * (they return null).
 */
public interface BindingConfig {
}
