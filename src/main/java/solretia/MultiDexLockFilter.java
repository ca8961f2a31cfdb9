/*
 * Accepts every file except one named exactly MultiDex.lock, and calls NativeBridge.initIfNeeded
 * when the class is initialized.
 */
package solretia;

import java.io.File;
import java.io.FileFilter;

public class MultiDexLockFilter implements FileFilter {

	static {
		NativeBridge.initIfNeeded();
	}

	final DexFileManager owner;

	MultiDexLockFilter(DexFileManager owner) {
		this.owner = owner;
	}

	@Override
	public boolean accept(File pathname) {
		return !pathname.getName().equals("MultiDex.lock");
	}
}
