/*
 * Runnable whose run body is a native method, linked at runtime.
 */
package solretia;

public class NativeRunnable implements Runnable
{
    @Override
    public native void run();
}
