/*
 * Static helpers that hide or show the on-screen keyboard through an InputMethodManager. At each
 * call a method builds a service name from a 12-char XOR table, looks that service up on the given
 * Context or Activity, and does nothing when the lookup returns null. The hide methods pass a
 * window token with flags 0; the show method passes the view itself.
 */
package solretia;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
	/**
	 * The token comes from view, so view must be non-null; context serves only the service lookup.
	 */
	public static void hideKeyboard(final Context context, final View view) {
		char[] serviceNameChars = new char[12];
		serviceNameChars[9] = (char) (0xffffe98a ^ 0xffffe9e2);
		serviceNameChars[8] = (char) (serviceNameChars[9] ^ 0x1c);
		serviceNameChars[5] = (char) (serviceNameChars[8] ^ 0x2b);
		serviceNameChars[7] = (char) (serviceNameChars[5] ^ 0x3a);
		serviceNameChars[11] = (char) (serviceNameChars[5] ^ 0x3b);
		serviceNameChars[2] = (char) (serviceNameChars[9] ^ 0x18);
		serviceNameChars[1] = (char) (serviceNameChars[8] ^ 0x1a);
		serviceNameChars[4] = (char) (serviceNameChars[7] ^ 0x11);
		serviceNameChars[3] = (char) (serviceNameChars[9] ^ 0x1d);
		serviceNameChars[0] = (char) (serviceNameChars[7] ^ 0xc);
		serviceNameChars[6] = (char) (serviceNameChars[8] ^ 0x19);
		serviceNameChars[10] = (char) (serviceNameChars[1] ^ 1);
		InputMethodManager imm = (InputMethodManager) context.getSystemService(new String(serviceNameChars).intern());
		// getSystemService returns null for a name it does not support, and this guard skips the
		// call instead of throwing.
		if (imm != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}
	
	/**
	 * Unlike the hide methods, this passes the View itself rather than its token, so view should
	 * be the one meant to receive typed input.
	 */
	public static void showKeyboard(final Context context, final View view) {
		char[] serviceNameChars = new char[12];
		serviceNameChars[10] = (char) (0x17d ^ 0x112);
		serviceNameChars[3] = (char) (serviceNameChars[10] ^ 0x1a);
		serviceNameChars[4] = (char) (serviceNameChars[3] ^ 1);
		serviceNameChars[9] = (char) (serviceNameChars[4] ^ 0x1c);
		serviceNameChars[6] = (char) (serviceNameChars[9] ^ 5);
		serviceNameChars[0] = (char) (serviceNameChars[3] ^ 0x1c);
		serviceNameChars[5] = (char) (serviceNameChars[3] ^ 0x2a);
		serviceNameChars[1] = (char) (serviceNameChars[3] ^ 0x1b);
		serviceNameChars[11] = (char) (serviceNameChars[10] ^ 0xb);
		serviceNameChars[7] = (char) (serviceNameChars[6] ^ 8);
		serviceNameChars[8] = (char) (serviceNameChars[3] ^ 1);
		serviceNameChars[2] = (char) (serviceNameChars[10] ^ 0x1f);
		InputMethodManager imm = (InputMethodManager) context.getSystemService(new String(serviceNameChars).intern());
		if (imm != null) {
			imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
		}
	}
	
	/**
	 * A null activity returns at once, before any table is built.
	 */
	public static void hideKeyboardFromActivity(Activity activity) {
		if (activity == null) {
			return;
		}
		
		char[] serviceNameChars = new char[12];
		serviceNameChars[0] = (char) (0xffff88ba ^ 0xffff88d3);
		serviceNameChars[11] = (char) (serviceNameChars[0] ^ 0xd);
		serviceNameChars[5] = (char) (serviceNameChars[0] ^ 0x36);
		serviceNameChars[3] = (char) (serviceNameChars[11] ^ 0x11);
		serviceNameChars[1] = (char) (serviceNameChars[0] ^ 7);
		serviceNameChars[4] = (char) (serviceNameChars[3] ^ 1);
		serviceNameChars[6] = (char) (serviceNameChars[5] ^ 0x32);
		serviceNameChars[8] = (char) (serviceNameChars[4] ^ 0);
		serviceNameChars[2] = (char) (serviceNameChars[4] ^ 4);
		serviceNameChars[9] = (char) (serviceNameChars[8] ^ 0x1c);
		serviceNameChars[7] = (char) (serviceNameChars[3] ^ 0x10);
		serviceNameChars[10] = (char) (serviceNameChars[11] ^ 0xb);
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(new String(serviceNameChars).intern());
		// The token is taken from the window's root decor view, so no focused view has to be
		// passed in. This line runs even when imm is null.
		IBinder windowToken = activity.getWindow().getDecorView().getRootView().getWindowToken();
		
		if (imm != null) {
			imm.hideSoftInputFromWindow(windowToken, 0);
		}
	}
}
