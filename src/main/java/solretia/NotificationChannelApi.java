/*
 * Forwards notification channel and channel group calls to a NotificationManager. Each method
 * passes its arguments unchanged and returns the manager's result. The channel methods of
 * NotificationManager exist only from Android API level 26, so callers must check the platform
 * level before using any of them.
 */
package solretia;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;

import java.util.List;

public class NotificationChannelApi {
    /**
     * Private so the class is never instantiated; every member is static.
     */
    private NotificationChannelApi() {
    }

    static void createChannel(NotificationManager notificationManager, NotificationChannel channel) {
        notificationManager.createNotificationChannel(channel);
    }

    static NotificationChannel getChannel(NotificationManager notificationManager, String channelId) {
        return notificationManager.getNotificationChannel(channelId);
    }

    static void createChannels(NotificationManager notificationManager,
                               List<NotificationChannel> channels) {
        // Creates all channels in the list with one manager call instead of one call per channel.
        notificationManager.createNotificationChannels(channels);
    }

    static List<NotificationChannel> getChannels(
            NotificationManager notificationManager) {
        return notificationManager.getNotificationChannels();
    }

    static void createChannelGroup(NotificationManager notificationManager,
                                   NotificationChannelGroup group) {
        notificationManager.createNotificationChannelGroup(group);
    }

    static void createChannelGroups(NotificationManager notificationManager,
                                    List<NotificationChannelGroup> groups) {
        // Creates all groups in the list with one manager call.
        notificationManager.createNotificationChannelGroups(groups);
    }

    static List<NotificationChannelGroup> getChannelGroups(
            NotificationManager notificationManager) {
        return notificationManager.getNotificationChannelGroups();
    }

    static void deleteChannel(NotificationManager notificationManager,
                              String channelId) {
        // Removes the channel with this id from the manager; the id string must match the one used
        // at creation.
        notificationManager.deleteNotificationChannel(channelId);
    }

    static void deleteChannelGroup(NotificationManager notificationManager,
                                   String groupId) {
        notificationManager.deleteNotificationChannelGroup(groupId);
    }

    static String getChannelId(NotificationChannel channel) {
        // Reads the id straight from the channel object, with no manager involved.
        return channel.getId();
    }

    static String getChannelGroupId(NotificationChannelGroup group) {
        // Reads the id straight from the group object.
        return group.getId();
    }
}
