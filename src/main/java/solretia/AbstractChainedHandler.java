/*
 * Base for a handler whose name, path, label, enabled flag, payload and successor all come from a
 * LocationRequest2 set through setConfig. doExecute and onComplete each add this handler's path to
 * the shared CallbackResult and then pass it to the successor, so the result collects the paths a
 * chain runs through. lookup always yields null.
 */
package solretia;

import android.os.Parcelable;

public abstract
class AbstractChainedHandler
implements
ResourceStore,
Key2
{
  /**
   * setConfig must run before any getter, doExecute or onComplete, since each reads this field.
   */
  private LocationRequest2 config;

  @Override
  public Marker2 lookup(String name)
  {
    return null;
  }//lookup

  public void setConfig(LocationRequest2 config)
  {
  	  this.config=config;
  }//setConfig

  public String getName()
  {
    return this.config.getName();
  }//getName

  @Override
  public void doExecute(CallbackResult result)
  {
    // With no successor nothing is added, so the last link's own path never reaches the result.
    if (getNext()!=null)
    {
      result.addPath(getPath());

      getNext().doExecute(result);
    }//if

  }//doExecute

  public boolean isEnabled()
  {
    return this.config.isEnabled();
  }//isEnabled

  public String getPath()
  {
    return this.config.getPath();
  }//getPath

  public String getLabel()
  {
    return this.config.getLabel();
  }//getLabel

  protected Key2 getNext()
  {
    return this.config.getNext();
  }//getNext

  public Parcelable getPayload()
  {
    return this.config.getPayload();
  }//getPayload

  @Override
  public void onComplete(CallbackResult result)
  {
    if (getNext()!=null)
    {
      result.addPath(
      getPath());

      getNext().onComplete(result);
    }//if

  }//onComplete
}//class
