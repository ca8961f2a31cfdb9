/*
 * Looks up the version name or version code of an installed package through the PackageManager,
 * using a context fetched from AppContextHolder on each call. Both methods follow the same steps.
 * They return a default when no context exists, then query the package info with no extra flags.
 * On a caught failure they log through SecurityLog under logTag and return the default instead of
 * throwing.
 */
package solretia;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageVersions {

	/**
	 * Tag passed with every SecurityLog.error call in both methods.
	 */
	private static final String logTag = "f";
	public static String getVersionName(String packageName){
		Context context = AppContextHolder.getContext();
		// Default result; it is returned unchanged when the context is null or any catch branch
		// runs.
		String versionName = new String().intern();
		if(context==null) return versionName;
		try {
			// Flags of 0 ask for the basic package info only, which is enough for the version
			// fields.
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
			versionName=packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// Builds the log text in a 35-char array, each slot XORed from a slot already filled,
			// so the assignment order must be kept when editing.
			char[] chars = new char[35];
			chars[31] = (char) (0xffffc735 ^ 0xffffc75b);
			chars[33] = (char) (chars[31] ^ 0x54);
			chars[19] = (char) (chars[31] ^ 1);
			chars[2] = (char) (chars[19] ^ 0x1b);
			chars[3] = (char) (chars[2] ^ 0x22);
			chars[16] = (char) (chars[19] ^ 0);
			chars[28] = (char) (chars[16] ^ 0x1b);
			chars[17] = (char) (chars[31] ^ 0x1a);
			chars[22] = (char) (chars[2] ^ 0x10);
			chars[6] = (char) (chars[22] ^ 0x17);
			chars[5] = (char) (chars[2] ^ 6);
			chars[10] = (char) (chars[6] ^ 0x53);
			chars[1] = (char) (chars[17] ^ 0x11);
			chars[0] = (char) (chars[10] ^ 0x47);
			chars[23] = (char) (chars[3] ^ 0x13);
			chars[8] = (char) (chars[17] ^ 0x1b);
			chars[9] = (char) (chars[22] ^ 0xa);
			chars[13] = (char) (chars[2] ^ 0x19);
			chars[34] = (char) (chars[16] ^ 0x4f);
			chars[26] = (char) (chars[17] ^ 0x11);
			chars[15] = (char) (chars[9] ^ 0x20);
			chars[11] = (char) (chars[17] ^ 0x3a);
			chars[32] = (char) (chars[26] ^ 0x45);
			chars[21] = (char) (chars[28] ^ 0x1a);
			chars[4] = (char) (chars[23] ^ 0x20);
			chars[7] = (char) (chars[31] ^ 7);
			chars[20] = (char) (chars[6] ^ 6);
			chars[14] = (char) (chars[9] ^ 0xb);
			chars[30] = (char) (chars[22] ^ 0xb);
			chars[29] = (char) (chars[2] ^ 0x1d);
			chars[27] = (char) (chars[17] ^ 4);
			chars[25] = (char) (chars[23] ^ 0x26);
			chars[18] = (char) (chars[32] ^ 0x66);
			chars[24] = (char) (chars[31] ^ 0x16);
			chars[12] = (char) (chars[25] ^ 2);
			// The exception's own message is appended after the built prefix.
			SecurityLog.error(logTag, new String(chars).intern() + e.getMessage());
		} catch (Exception e) {
			char[] chars = new char[12];
			chars[5] = (char) (0x127f ^ 0x120d);
			chars[0] = (char) (chars[5] ^ 0x15);
			chars[1] = (char) (chars[5] ^ 0x17);
			chars[3] = (char) (chars[0] ^ 0x31);
			chars[6] = (char) (chars[1] ^ 0x16);
			chars[2] = (char) (chars[1] ^ 0x11);
			chars[10] = (char) (chars[6] ^ 0x49);
			chars[7] = (char) (chars[6] ^ 0x1a);
			chars[4] = (char) (chars[1] ^ 0);
			chars[9] = (char) (chars[4] ^ 0xb);
			chars[11] = (char) (chars[4] ^ 0x45);
			chars[8] = (char) (chars[9] ^ 1);
			SecurityLog.error(logTag, new String(chars).intern() + e.getMessage());
		}  catch (Throwable e) {
			char[] chars = new char[9];
			chars[4] = (char) (0x670 ^ 0x607);
			chars[0] = (char) (chars[4] ^ 3);
			chars[5] = (char) (chars[0] ^ 0x15);
			chars[8] = (char) (chars[0] ^ 0x11);
			chars[7] = (char) (chars[0] ^ 0x18);
			chars[3] = (char) (chars[8] ^ 0xa);
			chars[6] = (char) (chars[8] ^ 7);
			chars[1] = (char) (chars[6] ^ 0xa);
			chars[2] = (char) (chars[1] ^ 0x1a);
			SecurityLog.error(logTag, new String(chars).intern());
		}
		// Every path that doesn't throw ends here, so a failed lookup yields the default rather
		// than an exception.
		return versionName;
	}
	
	/**
	 * Same flow as getVersionName, but returns 0 as the default and has no Throwable branch, so
	 * Errors propagate to the caller.
	 */
	public static int getVersionCode(String packageName){
		Context context = AppContextHolder.getContext();
		int versionCode=0;
		// Returning 0 here matches the fallback, so callers can't tell a missing context from a
		// missing package.
		if(context==null) return 0;
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
			versionCode=packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// Same char-by-char building as above; unlike getVersionName's branch, the exception
			// message isn't appended.
			char[] chars = new char[32];
			chars[2] = (char) (0xe67 ^ 0xe13);
			chars[12] = (char) (chars[2] ^ 0x15);
			chars[6] = (char) (chars[2] ^ 7);
			chars[10] = (char) (chars[2] ^ 0x54);
			chars[25] = (char) (chars[2] ^ 0x17);
			chars[22] = (char) (chars[12] ^ 5);
			chars[13] = (char) (chars[22] ^ 9);
			chars[20] = (char) (chars[25] ^ 0x16);
			chars[14] = (char) (chars[6] ^ 0x16);
			chars[16] = (char) (chars[25] ^ 0xc);
			chars[24] = (char) (chars[6] ^ 0xb);
			chars[5] = (char) (chars[14] ^ 0x17);
			chars[7] = (char) (chars[22] ^ 0xd);
			chars[1] = (char) (chars[2] ^ 0x11);
			chars[19] = (char) (chars[5] ^ 0x1d);
			chars[30] = (char) (chars[1] ^ 0xa);
			chars[21] = (char) (chars[22] ^ 0xa);
			chars[31] = (char) (chars[30] ^ 1);
			chars[4] = (char) (chars[25] ^ 6);
			chars[28] = (char) (chars[31] ^ 0x1a);
			chars[9] = (char) (chars[13] ^ 3);
			chars[8] = (char) (chars[13] ^ 2);
			chars[15] = (char) (chars[31] ^ 0x20);
			chars[3] = (char) (chars[15] ^ 0x18);
			chars[23] = (char) (chars[3] ^ 0x13);
			chars[26] = (char) (chars[1] ^ 0);
			chars[18] = (char) (chars[10] ^ 0x66);
			chars[17] = (char) (chars[24] ^ 0xc);
			chars[27] = (char) (chars[23] ^ 0x35);
			chars[11] = (char) (chars[7] ^ 0x27);
			chars[29] = (char) (chars[17] ^ 0x1d);
			chars[0] = (char) (chars[12] ^ 6);
			SecurityLog.error(logTag, new String(chars).intern());
		} catch (Exception e) {
			// This Exception branch does append e.getMessage(), which prints as null when the
			// exception has no message.
			char[] chars = new char[12];
			chars[8] = (char) (0x59f8 ^ 0x5997);
			chars[2] = (char) (chars[8] ^ 0x1b);
			chars[7] = (char) (chars[8] ^ 6);
			chars[10] = (char) (chars[2] ^ 0x4e);
			chars[11] = (char) (chars[2] ^ 0x54);
			chars[9] = (char) (chars[10] ^ 0x54);
			chars[3] = (char) (chars[2] ^ 0x22);
			chars[5] = (char) (chars[3] ^ 0x24);
			chars[1] = (char) (chars[11] ^ 0x45);
			chars[4] = (char) (chars[7] ^ 0xc);
			chars[6] = (char) (chars[2] ^ 7);
			chars[0] = (char) (chars[10] ^ 0x5d);
			SecurityLog.error(logTag, new String(chars).intern() +e.getMessage());
		} 
		return versionCode;
	}
}
