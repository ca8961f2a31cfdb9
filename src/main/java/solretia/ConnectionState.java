/*
 * Four plain states, IDLE, BUSY, DONE and FAILED, with no behaviour attached.
 */
package solretia;

public enum ConnectionState {
   IDLE,
   BUSY,
   DONE,
   FAILED;
}
