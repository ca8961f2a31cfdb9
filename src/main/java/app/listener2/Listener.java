package app.listener2;

/**
 * Listener callbacks for implementing classes.
 */
public interface Listener {

  public void onStart();

  public void onStop();

  public void onReset();

}
