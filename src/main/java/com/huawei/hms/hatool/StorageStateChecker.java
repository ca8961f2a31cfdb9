/*
 * Lazily finds out, through the system UserManager, whether the current user's storage is
 * unlocked, and caches a positive answer. The single instance is built when the class initialises
 * and takes its Context from AppContextHolder at that moment.
 */
package com.huawei.hms.hatool;

import solretia.AppContextHolder;

import android.content.Context;
import android.os.UserManager;

public class StorageStateChecker {
    private static StorageStateChecker instance = new StorageStateChecker();
    private Context context;
    private boolean unlocked;

    private StorageStateChecker() {
        this.unlocked = false;
        // The context is read once here, so if it is null at class initialisation, isUserUnlocked
        // returns false for the life of the process.
        this.context = AppContextHolder.getContext();
    }

    public static StorageStateChecker getInstance() {
        return instance;
    }

    /**
     * Only a true result is cached. While the answer is false or unknown, every call asks
     * UserManager again; once it is true, no more system calls are made.
     */
    public boolean isUserUnlocked() {
        if (!unlocked) {
            if (context == null) {
                return false;
            }
            char[] serviceChars = new char[4];
            serviceChars[3] = (char) (0xfa9 ^ 0xfdb);
            serviceChars[0] = (char) (serviceChars[3] ^ 7);
            serviceChars[1] = (char) (serviceChars[0] ^ 6);
            serviceChars[2] = (char) (serviceChars[3] ^ 0x17);
            // The service name is assembled from the char array above, and the returned object is
            // cast to UserManager.
            UserManager userManager = (UserManager) context.getSystemService(new String(serviceChars).intern());
            if (userManager != null) {
                unlocked = userManager.isUserUnlocked();
            } else {
                unlocked = false;
            }
        }
        return unlocked;
    }
}
