/*
 * Abstract base with empty start, event and stop hooks that subclasses override as needed.
 */
package solretia;

public abstract class HceLifecycleAdapter
{

    public HceLifecycleAdapter()
    {
    }

    public void onStart()
    {
    }

    public void onEvent(ValueType valueType)
    {

    }

    public void onStop()
    {
    }
}
