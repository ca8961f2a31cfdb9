package solretia

/**
 * What InAppNotificationRepository publishes on its state flow: [EmptyState] while nothing is
 * loaded (or after a reset), or [InAppNotifications] with the filtered list.
 */
abstract class NotificationsState
