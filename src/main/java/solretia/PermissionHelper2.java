/*
 * Static Activity helpers, most of which forward straight to other helper classes. The permission
 * methods add logic of their own. An optional shared delegate can take over permission requests.
 * requestPermissions checks names, drops POST_NOTIFICATIONS where NotificationSupport reports it
 * unsupported, notifies an activity that implements PermissionRequestCallback, then forwards the
 * request. hasPermission and shouldShowRationale choose their implementation by SDK level.
 */
package solretia;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.DragEvent;
import android.view.View;

import androidx.core.view.DragAndDropPermissionsCompat;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class PermissionHelper2 extends PermissionChecker2{

	/**
	 * Shared by every caller in the process; null means requests go through the built-in path.
	 */
	private static PermissionDelegate delegate;

	public static void setDelegate(PermissionDelegate permissionsDelegate){
		delegate = permissionsDelegate;
	}

	public static PermissionDelegate getDelegate(){
		return delegate;
	}

	@Deprecated
	public static boolean invalidateMenu(Activity activity){
		activity.invalidateOptionsMenu();
		// Always returns true once the options menu is invalidated.
		return true;
	}

	public static void startActivityForResult(Activity activity, Intent intent, int code,
	Bundle options){
		ActivityLauncher.startActivityForResult(activity, intent, code, options);
	}

	public static void startIntentSenderForResult(Activity activity, IntentSender intent,
	int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags,
	Bundle options)
		throws IntentSender.SendIntentException {
		ActivityLauncher.startIntentSenderForResult(activity, intent, requestCode,
				fillInIntent, flagsMask, flagsValues, extraFlags, options);
	}

	public static void finishAffinity(Activity activity){
		ActivityLauncher.finishAffinity(activity);
	}

	public static void finishActivity(Activity activity){
		ActivityTransitionCompat.finishActivityTransition(activity);
	}

	public static Uri getReferrer(Activity activity){
		return ReferrerHelper.getReferrer(activity);
	}

	public static <T extends View> T findViewByIdSafe(Activity activity, int id){
		// The cast is unchecked, so a wrong T surfaces as a ClassCastException where the caller
		// uses the result.
		return (T) ActivityViewFinder.findViewById(activity, id);
	}

	public static void setCallback(Activity activity, ActivityCallback callback){
		// A null callback clears the enter callback; a non-null one is wrapped before it is passed
		// on.
		ActivityTransitionCompat.setEnterCallback(activity, callback != null ? new ActivityCallbackWrapper(callback) : null);
	}

	public static void setCallbackInverse(Activity activity, ActivityCallback reEnterCallback){
		ActivityTransitionCompat.setExitCallback(activity, reEnterCallback != null ?
				new ActivityCallbackWrapper(reEnterCallback) : null);
	}

	public static void enterMode(Activity activity){
		ActivityTransitionCompat.postponeEnter(activity);
	}

	public static void exitMode(Activity activity){
		ActivityTransitionCompat.startPostponedEnter(activity);
	}

	public static void requestPermissions(Activity activity, String[] permissions, int requestCode){
		// A delegate returning true has fully handled the request; validation, the activity
		// callback and the forwarded request are all skipped.
		if(delegate != null && delegate.requestPermissions(activity, permissions, requestCode))
			return;
		// Leave out POST_NOTIFICATIONS where notification permission is not supported
		Set<Integer> deniedIndices = new HashSet<>();
		for(int i = 0; i < permissions.length; i++){
			// TextUtils.isEmpty is true for null, so a null or empty entry throws before anything
			// is requested.
			if(TextUtils.isEmpty(permissions[i])){
				throw new IllegalArgumentException(
						"Permission request for permissions " + Arrays.toString(permissions)
					+ " must not contain null or empty values");
			}
			if(!NotificationSupport.isSupported() && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permissions[i]))
				deniedIndices.add(i);
		}
		int deniedCount = deniedIndices.size();
		// For example, [A, POST_NOTIFICATIONS] with notifications unsupported gives deniedCount 1
		// and a one-element array holding A; with nothing dropped, the original array is reused.
		String[] filteredPermissions = deniedCount > 0
			? new String[permissions.length - deniedCount] : permissions;
		if(deniedCount > 0){
			// If every entry was dropped, the method returns without calling back or forwarding.
			if(deniedCount == permissions.length)
				return;
			int deniedIndex = 0;
			// Survivors are copied in their original order; deniedIndex is the next write position
			// in the filtered array.
			for(int i = 0; i < permissions.length; i++){
				if(!deniedIndices.contains(i)){
					filteredPermissions[deniedIndex] = permissions[i];
					deniedIndex++;
				}
			}
		}
		// The activity is told the request code before the filtered request is forwarded.
		if((activity instanceof PermissionRequestCallback)){
			((PermissionRequestCallback)activity).onPermissionRequest(requestCode);
		}
    PermissionCompat.requestPermissions(activity, filteredPermissions, requestCode);
	}

	public static boolean hasPermission(Activity activity, String permission){
		// POST_NOTIFICATIONS always yields false where it is not supported
		if(!NotificationSupport.isSupported() && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission))
			return false;
		// From S_V2 upward the result comes from PermissionUtils.shouldShowRationale, on S exactly
		// from PermissionApi31, and below S from PermissionCompat.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2)
			return PermissionUtils.shouldShowRationale(activity, permission);
		else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.S)
			return PermissionApi31.hasPermission(activity, permission);
		else
			return PermissionCompat.hasPermission(activity, permission);
	}

	public static boolean shouldShowRationale(Activity activity){
		// S and later defer to PermissionApi31, and levels below Q return false.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
			return PermissionApi31.shouldShowRationale(activity);
		// On API 30 and 29, true when the activity is shown on a non-default display
		else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.R)
			return ActivityDisplayHelper.getDisplay(activity) != null &&
				ActivityDisplayHelper.getDisplay(activity).getDisplayId() != Display.DEFAULT_DISPLAY;
		else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.Q)
			return activity.getWindowManager().getDefaultDisplay() != null&&
				activity.getWindowManager().getDefaultDisplay().getDisplayId() != Display.DEFAULT_DISPLAY;
		else
			return false;
	}

	public static DragAndDropPermissionsCompat requestDragPermissions(Activity activity, DragEvent dragEvent){
		return DragAndDropPermissionsCompat.request(activity, dragEvent);
	}

	public static void recreateActivity(Activity activity){
		activity.recreate();
	}

	static void recreateIfNeeded(Activity activity){
		// Recreates only while the activity is not finishing, and only when
		// RecreateHelper.tryRecreate did not already handle it.
		if(!activity.isFinishing() && !RecreateHelper.tryRecreate(activity))
			activity.recreate();
	}

	public static void restoreState(Activity activity, SavedState savedState, Bundle widgetState){
		// Does nothing below R.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
			ActivityDisplayHelper.restoreState(activity, savedState, widgetState);
	}

}
