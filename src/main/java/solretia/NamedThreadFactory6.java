/*
 * Thread factory that wraps every task in a PriorityThread with the name prefix and priority fixed
 * at construction.
 */
package solretia;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory6 implements ThreadFactory
{
  private String namePrefix;
  private int priority;

  NamedThreadFactory6(String namePrefix, int priority)
	{
    this.namePrefix = namePrefix;
    this.priority = priority;
	}

  @Override
  public Thread newThread(Runnable r)
	{
    return new PriorityThread(
      r, this.namePrefix, this.priority);
	}
}
