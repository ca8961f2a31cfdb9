/*
 * Plain mutable record of package details. Its numeric fields start at 0, and firstInstallTime
 * starts at -1.
 */
package solretia;

import android.content.pm.Signature;

public class PackageInfo2 {

	public String   packageName;
	public String   versionName;
	public int      versionCode      = 0;
	public int      minSdkVersion    = 0;
	public int      targetSdkVersion = 0;
	public long     firstInstallTime = -1;
	public Signature signature;
	public int flags;
}
