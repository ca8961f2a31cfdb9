/*
 * Nine states a data load can be in, from idle to cancelled.
 */
package solretia;

public enum LoadState3 {
   IDLE,
   LOADING,
   LOADED,
   ERROR,
   EMPTY,
   REFRESHING,
   PAGING,
   RETRYING,
   CANCELLED
}
