package app.state;

import app.codec11.AccessRequest;

/**
 * For other components that need to know when the state changes
 */
public interface StateListener 
{
    /** When the state has changed */
   public void onStateChanged(AuthListener state);
   
   /** Handles an access request */
   public void handleEvent(AccessRequest request);
}
