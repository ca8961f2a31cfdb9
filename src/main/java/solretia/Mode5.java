/*
 * Offers a choice between synchronous and asynchronous operation.
 */
package solretia;

public enum Mode5 {
  SYNC,
  ASYNC
}
