/*
 * Receives a task node's events: a finished result with an error code, a prepared access request,
 * and removal of the node.
 */
package app.prompt2;

import app.codec11.AccessRequest;

public abstract interface SessionCallback {
  public abstract void onFinished(BiometricError error, TaskNode node);

  public abstract void onPrepared(AccessRequest request, TaskNode node);

  public abstract void onRemoved(TaskNode node);
}
