/*
 * Decides whether this app may post notifications. A stored boolean flag in PushPreferences is
 * checked first; when it is true, the answer is false without asking the system. Otherwise, when
 * d.e() is false, isAppOpAllowed runs a reflective AppOpsManager check; when d.e() is true, the
 * system NotificationManager is asked directly. Every string used (preference file, key, service
 * names, method and field names) is assembled at runtime from XOR'd char constants.
 */
package com.huawei.hms.push;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.huawei.hms.aaid.utils.PushPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotificationUtils {
    public static boolean isNotificationEnabled(Context context) {
        // The preference file name is rebuilt and a new PushPreferences is opened on every call;
        // nothing is cached.
        char[] prefsNameChars = new char[16];
        prefsNameChars[13] = (char) (0xffffac8c ^ 0xfffface0);
        prefsNameChars[14] = (char) (prefsNameChars[13] ^ 0xd);
        prefsNameChars[15] = (char) (prefsNameChars[13] ^ 0xb);
        prefsNameChars[0] = (char) (prefsNameChars[15] ^ 0x17);
        prefsNameChars[1] = (char) (prefsNameChars[13] ^ 0x19);
        prefsNameChars[8] = (char) (prefsNameChars[13] ^ 5);
        prefsNameChars[9] = (char) (prefsNameChars[8] ^ 0xf);
        prefsNameChars[12] = (char) (prefsNameChars[8] ^ 0xf);
        prefsNameChars[3] = (char) (prefsNameChars[14] ^ 9);
        prefsNameChars[5] = (char) (prefsNameChars[15] ^ 9);
        prefsNameChars[4] = (char) (prefsNameChars[9] ^ 0x39);
        prefsNameChars[7] = (char) (prefsNameChars[3] ^ 0x1c);
        prefsNameChars[6] = (char) (prefsNameChars[0] ^ 0x1f);
        prefsNameChars[11] = (char) (prefsNameChars[5] ^ 0x31);
        prefsNameChars[2] = (char) (prefsNameChars[14] ^ 0x12);
        prefsNameChars[10] = (char) (prefsNameChars[13] ^ 0x15);
        PushPreferences preferences = new PushPreferences(context, new String(prefsNameChars).intern());
        // Builds the key of the stored boolean whose true value forces the result to false.
        char[] keyChars = new char[17];
        keyChars[7] = (char) (0x2406 ^ 0x246b);
        keyChars[9] = (char) (keyChars[7] ^ 0xa);
        keyChars[5] = (char) (keyChars[9] ^ 0x1e);
        keyChars[6] = (char) (keyChars[5] ^ 0x26);
        keyChars[11] = (char) (keyChars[7] ^ 8);
        keyChars[12] = (char) (keyChars[5] ^ 0x17);
        keyChars[3] = (char) (keyChars[7] ^ 4);
        keyChars[14] = (char) (keyChars[12] ^ 0xc);
        keyChars[10] = (char) (keyChars[5] ^ 0x26);
        keyChars[4] = (char) (keyChars[6] ^ 0x39);
        keyChars[2] = (char) (keyChars[14] ^ 0x16);
        keyChars[0] = (char) (keyChars[7] ^ 3);
        keyChars[16] = (char) (keyChars[11] ^ 0);
        keyChars[8] = (char) (keyChars[10] ^ 0x2c);
        keyChars[13] = (char) (keyChars[7] ^ 0xc);
        keyChars[15] = (char) (keyChars[3] ^ 5);
        keyChars[1] = (char) (keyChars[2] ^ 0x1b);
        // This check runs before any system query, so a true flag overrides whatever the platform
        // would report.
        if (preferences.getBoolean(new String(keyChars).intern()))
            return false;
        // Below Android 13 (d.e() false), the answer comes only from the reflective
        // app-op check.
        if (!d.e())
            return isAppOpAllowed(context);
        // Builds the system service name whose result is cast to NotificationManager.
        char[] serviceChars = new char[12];
        serviceChars[2] = (char) (0xa35 ^ 0xa41);
        serviceChars[1] = (char) (serviceChars[2] ^ 0x1b);
        serviceChars[5] = (char) (serviceChars[2] ^ 0x1d);
        serviceChars[8] = (char) (serviceChars[2] ^ 0);
        serviceChars[10] = (char) (serviceChars[8] ^ 0x1b);
        serviceChars[7] = (char) (serviceChars[8] ^ 0x15);
        serviceChars[9] = (char) (serviceChars[8] ^ 0x1d);
        serviceChars[6] = (char) (serviceChars[8] ^ 0x17);
        serviceChars[3] = (char) (serviceChars[5] ^ 0);
        serviceChars[4] = (char) (serviceChars[10] ^ 9);
        serviceChars[11] = (char) (serviceChars[3] ^ 7);
        serviceChars[0] = (char) (serviceChars[11] ^ 0);
        // areNotificationsEnabled reports whether notifications are enabled for the calling
        // package.
        return ((NotificationManager) context.getSystemService(new String(serviceChars).intern())).areNotificationsEnabled();
    }


    /**
     * Asks AppOpsManager, through reflection, for the mode of one operation for this app's uid and
     * package. The operation code is read from a static field, and the query method takes (int,
     * int, String). Returns false only when the call succeeds with a non-zero result.
     */
    private static boolean isAppOpAllowed(Context context) {
        char[] serviceChars = new char[6];
        serviceChars[5] = (char) (0x682d ^ 0x685e);
        serviceChars[2] = (char) (serviceChars[5] ^ 3);
        serviceChars[0] = (char) (serviceChars[5] ^ 0x12);
        serviceChars[4] = (char) (serviceChars[5] ^ 3);
        serviceChars[3] = (char) (serviceChars[4] ^ 0x1f);
        serviceChars[1] = (char) (serviceChars[2] ^ 0);
        // Builds a six-char service name whose result is cast to AppOpsManager and used as the
        // receiver of the reflective call.
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(new String(serviceChars).intern());
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // The uid comes from ApplicationInfo and the package name from the application context,
        // because the query takes both and they must describe the same app.
        String packageName = context.getApplicationContext().getPackageName();
        int uid = applicationInfo.uid;
        // Starts true and is cleared only by a successful non-zero result. Every exception in the
        // try, including a NullPointerException from a null receiver or result and a
        // ClassCastException from a non-Integer value, leaves it true.
        boolean allowed = true;
        try {
            // Class.forName on AppOpsManager's own name yields the same class;
            // ClassNotFoundException is among the caught types.
            Class<?> cls = Class.forName(AppOpsManager.class.getName());
            char[] methodNameChars = new char[14];
            methodNameChars[7] = (char) (0x7ef3 ^ 0x7ebd);
            methodNameChars[13] = (char) (methodNameChars[7] ^ 0x39);
            methodNameChars[0] = (char) (methodNameChars[7] ^ 0x2d);
            methodNameChars[12] = (char) (methodNameChars[7] ^ 0x21);
            methodNameChars[2] = (char) (methodNameChars[12] ^ 0xa);
            methodNameChars[4] = (char) (methodNameChars[2] ^ 0xe);
            methodNameChars[11] = (char) (methodNameChars[7] ^ 0x3c);
            methodNameChars[5] = (char) (methodNameChars[4] ^ 0x24);
            methodNameChars[8] = (char) (methodNameChars[2] ^ 0xa);
            methodNameChars[1] = (char) (methodNameChars[2] ^ 0xd);
            methodNameChars[9] = (char) (methodNameChars[2] ^ 0x31);
            methodNameChars[6] = (char) (methodNameChars[9] ^ 0x24);
            methodNameChars[10] = (char) (methodNameChars[8] ^ 7);
            methodNameChars[3] = (char) (methodNameChars[10] ^ 0xb);
            // getMethod finds only public methods whose parameters are exactly (int, int, String);
            // a mismatch throws NoSuchMethodException.
            Method method = cls.getMethod(new String(methodNameChars).intern(), new Class[]{Integer.TYPE, Integer.TYPE, String.class});
            char[] fieldNameChars = new char[20];
            fieldNameChars[3] = (char) (0xffffb7d5 ^ 0xffffb785);
            fieldNameChars[5] = (char) (fieldNameChars[3] ^ 3);
            fieldNameChars[6] = (char) (fieldNameChars[3] ^ 4);
            fieldNameChars[9] = (char) (fieldNameChars[6] ^ 0x1b);
            fieldNameChars[12] = (char) (fieldNameChars[9] ^ 9);
            fieldNameChars[13] = (char) (fieldNameChars[3] ^ 0x19);
            fieldNameChars[18] = (char) (fieldNameChars[3] ^ 0x1f);
            fieldNameChars[16] = (char) (fieldNameChars[5] ^ 7);
            fieldNameChars[19] = (char) (fieldNameChars[3] ^ 0x1e);
            fieldNameChars[8] = (char) (fieldNameChars[3] ^ 0x1e);
            fieldNameChars[17] = (char) (fieldNameChars[3] ^ 0x19);
            fieldNameChars[11] = (char) (fieldNameChars[13] ^ 0);
            fieldNameChars[7] = (char) (fieldNameChars[17] ^ 0x16);
            fieldNameChars[15] = (char) (fieldNameChars[5] ^ 0x12);
            fieldNameChars[2] = (char) (fieldNameChars[17] ^ 0x16);
            fieldNameChars[1] = (char) (fieldNameChars[5] ^ 3);
            fieldNameChars[10] = (char) (fieldNameChars[3] ^ 4);
            fieldNameChars[4] = (char) (fieldNameChars[2] ^ 0x10);
            fieldNameChars[14] = (char) (fieldNameChars[13] ^ 0xa);
            fieldNameChars[0] = (char) (fieldNameChars[7] ^ 0x10);
            // getDeclaredField looks only at fields declared on the class itself. Field.get
            // ignores its argument for a static field, and the value is unboxed by casting to
            // Integer.
            int op = ((Integer) cls.getDeclaredField(new String(fieldNameChars).intern()).get(Integer.class)).intValue();
            // Arguments are passed in the order op code, uid, package name, matching the (int,
            // int, String) signature found above.
            Object invoke = method.invoke(appOpsManager, Integer.valueOf(op), Integer.valueOf(uid), packageName);
            // Only a result of exactly 0 keeps allowed true; for example, 1 or 3 clears it.
            if (((Integer) invoke).intValue() != 0)
                allowed = false;
        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
            // reflection failed: notifications are treated as allowed
        }
        return allowed;
    }
}
