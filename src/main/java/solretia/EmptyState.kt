/*
 * Single shared NotificationsState object that carries no state of its own.
 */
package solretia

object EmptyState : NotificationsState()
