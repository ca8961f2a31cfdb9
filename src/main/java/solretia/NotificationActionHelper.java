/*
 * Static pass-through accessors for RemoteInput, Notification.Action and Notification, each
 * returning the framework getter's result directly. The private constructor prevents instances,
 * and package-private methods limit callers to this package. No argument is checked, so a null
 * argument makes the getter call throw a NullPointerException.
 */
package solretia;

import android.app.Notification;
import android.app.RemoteInput;
import android.os.Bundle;

public class NotificationActionHelper 
{
    private NotificationActionHelper() 
    {
    }

    static boolean allowsFreeFormInput(RemoteInput mRemoteInput) 
    {
        return mRemoteInput.getAllowFreeFormInput();
    }

    static CharSequence[] getChoices(RemoteInput mRemoteInput) 
    {
        return mRemoteInput.getChoices();
    }

    static CharSequence getLabel(RemoteInput mRemoteInput) 
    {
        return mRemoteInput.getLabel();
    }

    static String getResultKey(RemoteInput mRemoteInput) 
    {
        return mRemoteInput.getResultKey();
    }

    static RemoteInput[] getRemoteInputs(Notification.Action mAction) 
    {
        return mAction.getRemoteInputs();
    }

    static String getSortKey(Notification mNotification) 
    {
        return mNotification.getSortKey();
    }

    static String getGroup(Notification mNotification) 
    {
        return mNotification.getGroup();
    }

    static Bundle getActionExtras(Notification.Action action) 
    {
        return action.getExtras();
    }

    static Bundle getRemoteInputExtras(RemoteInput input) 
    {
        return input.getExtras();
    }
}
