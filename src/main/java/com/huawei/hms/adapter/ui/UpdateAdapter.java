/*
 * Runs an update flow for a bridge activity. On creation it reads a target version code and a
 * force flag from the launching intent. It then either starts an update activity inside the
 * service package for a result, or calls an installer library through reflection when that library
 * is present. Results come back through onBridgeActivityResult, which turns result codes and
 * extras into a number reported to the SystemManager singleton and then finishes the activity. The
 * activity is held only through a WeakReference, while targetVersion, forceUpdate and updateBean
 * carry state from creation to the result callback. Log tags, messages, intent keys, class names
 * and method names are assembled at run time from chained XOR steps on char arrays.
 */
package com.huawei.hms.adapter.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.huawei.hms.activity.IBridgeActivityDelegate;
import com.huawei.hms.adapter.AvailableUtil;
import com.huawei.hms.adapter.sysobs.SystemManager;
import com.huawei.hms.availableupdate.c;
import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.update.ui.UpdateBean;
import com.huawei.hms.utils.HMSPackageManager;
import com.huawei.hms.utils.PackageManagerHelper;

import com.huawei.hms.utils.PackageManagerHelper.PackageStates;

import java.lang.ref.WeakReference;

/**
 * One instance serves one bridge activity, because onBridgeActivityCreate stores that activity and
 * the result callback reads the state set there. The request code returned by getRequestCode must
 * equal the one passed to startActivityForResult and to the reflective calls, or results are
 * rejected with false.
 */
public class UpdateAdapter implements IBridgeActivityDelegate {
    /**
     * Application context of the bridge activity, set in onBridgeActivityCreate only after the
     * null and finishing checks pass. It is what AvailableUtil.isInstallerLibExist receives. It
     * stays null until then.
     */
    private Context context;

    /**
     * Weak reference, so this delegate does not keep the activity reachable on its own.
     * getActivity returns null when the field is null (before create stores it, after destroy
     * clears it) or when the referent has been collected.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Set to true when the launching intent carries the force-flag extra. Only hasExtra is tested,
     * so the extra's value does not matter. No code in this class sets it back to false. On a
     * cancelled result it makes the reported code 13 even when the installed version is already
     * new enough.
     */
    private boolean forceUpdate = false;

    /**
     * Minimum version code read from the launching intent. A value of 0 means the extra was
     * missing or the read failed, and create then reports code 8 and stops. needsUpdate compares
     * it against the installed version code.
     */
    private int targetVersion;

    /**
     * Object returned by the first reflective installer call in create. It is passed to the second
     * call and to the installer handler on result code 1214. Most result paths set it to null once
     * it has been used, so it does not outlive one update round.
     */
    private UpdateBean updateBean;

    // Resolves parameter types from the runtime argument types and invokes the method on a new instance.
    private static Object reflectInvoke(String className, String methodName, Object[] arguments) throws Throwable
    {
        // Inputs are checked in order: empty class name, then empty method name, then a null
        // argument array. Each failure logs an error under the tag built below and returns null
        // instead of throwing, so a caller cannot tell this apart from a target method that
        // returned null.
        boolean classNameEmpty = TextUtils.isEmpty(className);
        // Most tag characters derive by XOR from an earlier character. The high bits of the
        // 0xffff.... constants cancel, and the char cast keeps the low 16 bits. Editing one
        // constant or reordering these lines changes every later character that depends on it.
        char[] tagChars = new char[13];
        tagChars[3] = (char) (0xffffecfa ^ 0xffffec9b);
        tagChars[1] = (char) (tagChars[3] ^ 0x11);
        tagChars[11] = (char) (tagChars[1] ^ 0x15);
        tagChars[12] = (char) (tagChars[3] ^ 0x13);
        tagChars[6] = (char) (tagChars[11] ^ 0x24);
        tagChars[7] = (char) (tagChars[1] ^ 0x14);
        tagChars[9] = (char) (tagChars[7] ^ 0x14);
        tagChars[8] = (char) (tagChars[1] ^ 0x11);
        tagChars[0] = (char) (tagChars[7] ^ 0x31);
        tagChars[10] = (char) (tagChars[3] ^ 0x15);
        tagChars[2] = (char) (tagChars[6] ^ 0x25);
        tagChars[5] = (char) (tagChars[6] ^ 0x24);
        tagChars[4] = (char) (tagChars[10] ^ 0);
        // intern returns the pooled instance of the string, so repeated calls share one tag object
        // instead of each keeping a fresh copy.
        String tag = new String(tagChars).intern();
        // The tag is built before this check because every error branch below logs under it.
        // TextUtils.isEmpty treats null and a zero-length name the same way.
        if (classNameEmpty) {
            // Error text for a missing class name. It is logged, and null is returned before any
            // class loading.
            char[] messageChars = new char[19];
            messageChars[4] = (char) (0x184a ^ 0x1839);
            messageChars[5] = (char) (messageChars[4] ^ 0x3d);
            messageChars[10] = (char) (messageChars[4] ^ 0x1a);
            messageChars[2] = (char) (messageChars[4] ^ 0x12);
            messageChars[17] = (char) (messageChars[2] ^ 0x18);
            messageChars[0] = (char) (messageChars[2] ^ 2);
            messageChars[8] = (char) (messageChars[10] ^ 0xc);
            messageChars[15] = (char) (messageChars[8] ^ 0x15);
            messageChars[14] = (char) (messageChars[5] ^ 0x23);
            messageChars[12] = (char) (messageChars[2] ^ 0x41);
            messageChars[1] = (char) (messageChars[2] ^ 0xd);
            messageChars[3] = (char) (messageChars[5] ^ 0x3d);
            messageChars[9] = (char) (messageChars[1] ^ 0x4c);
            messageChars[11] = (char) (messageChars[2] ^ 0x12);
            messageChars[7] = (char) (messageChars[0] ^ 0xe);
            messageChars[16] = (char) (messageChars[2] ^ 0x15);
            messageChars[6] = (char) (messageChars[11] ^ 0x12);
            messageChars[18] = (char) (messageChars[4] ^ 0x5d);
            messageChars[13] = (char) (messageChars[11] ^ 0x16);
            HMSLog.e(tag, new String(messageChars).intern());
            return null;
        }
        // An empty method name is rejected before Class.forName runs, so no class is loaded for a
        // call that cannot be resolved.
        if (TextUtils.isEmpty(methodName))
        {
            // Error text for a missing method name, built the same chained way as the tag.
            char[] messageChars = new char[20];
            messageChars[0] = (char) (0x68cd ^ 0x68a0);
            messageChars[3] = (char) (messageChars[0] ^ 5);
            messageChars[19] = (char) (messageChars[3] ^ 0x46);
            messageChars[15] = (char) (messageChars[3] ^ 5);
            messageChars[13] = (char) (messageChars[19] ^ 0xe);
            messageChars[11] = (char) (messageChars[0] ^ 4);
            messageChars[12] = (char) (messageChars[19] ^ 0x5d);
            messageChars[4] = (char) (messageChars[19] ^ 0x41);
            messageChars[5] = (char) (messageChars[11] ^ 0xd);
            messageChars[1] = (char) (messageChars[12] ^ 0x16);
            messageChars[16] = (char) (messageChars[13] ^ 0x50);
            messageChars[6] = (char) (messageChars[13] ^ 0x6e);
            messageChars[9] = (char) (messageChars[11] ^ 0xc);
            messageChars[7] = (char) (messageChars[0] ^ 0xc);
            messageChars[14] = (char) (messageChars[3] ^ 0xd);
            messageChars[2] = (char) (messageChars[16] ^ 4);
            messageChars[17] = (char) (messageChars[2] ^ 0);
            messageChars[8] = (char) (messageChars[1] ^ 8);
            messageChars[18] = (char) (messageChars[0] ^ 0x14);
            messageChars[10] = (char) (messageChars[16] ^ 0x50);
            HMSLog.e(tag, new String(messageChars).intern());
            return null;
        }
        // A null array is rejected here. An empty array passes, gives an empty parameter-type
        // array, and so selects a no-argument method.
        if (arguments == null)
        {
            // Error text for a null argument array.
            char[] messageChars = new char[13];
            messageChars[9] = (char) (0x57c4 ^ 0x57b1);
            messageChars[4] = (char) (messageChars[9] ^ 0x55);
            messageChars[6] = (char) (messageChars[9] ^ 6);
            messageChars[3] = (char) (messageChars[9] ^ 6);
            messageChars[12] = (char) (messageChars[6] ^ 0x5d);
            messageChars[7] = (char) (messageChars[9] ^ 0x55);
            messageChars[11] = (char) (messageChars[4] ^ 0x4c);
            messageChars[8] = (char) (messageChars[7] ^ 0x4e);
            messageChars[0] = (char) (messageChars[3] ^ 0x12);
            messageChars[5] = (char) (messageChars[9] ^ 0x1c);
            messageChars[2] = (char) (messageChars[4] ^ 0x47);
            messageChars[1] = (char) (messageChars[5] ^ 0x1b);
            messageChars[10] = (char) (messageChars[7] ^ 0x4c);
            HMSLog.e(tag, new String(messageChars).intern());
            return null;
        }
        // Parameter types come from the runtime type of each argument, because getMethod needs
        // exact declared types. Example: arguments {activity, 5, true} give {Activity.class,
        // int.class, boolean.class}, so the lookup asks for a public method taking (Activity, int,
        // boolean).
        Class[] parameterTypes = new Class[arguments.length];
        for (int i = 0; i < arguments.length; i++)
        {
            Object argument = arguments[i];
            // Activity is tested before Context because every Activity is also a Context. With the
            // order reversed, an activity argument would map to Context.class and the lookup would
            // ask for a different signature.
            if ((argument instanceof Activity)) {
                parameterTypes[i] = Activity.class;
            } else if ((argument instanceof Context)) {
                parameterTypes[i] = Context.class;
            } else if ((argument instanceof UpdateBean)) {
                parameterTypes[i] = UpdateBean.class;
            } else if ((argument instanceof Integer)) {
                parameterTypes[i] = Integer.TYPE;
            } else if ((argument instanceof Boolean)) {
                parameterTypes[i] = Boolean.TYPE;
            } else {
                char[] prefixChars = new char[13];
                prefixChars[9] = (char) (0xffffca59 ^ 0xffffca2b);
                prefixChars[2] = (char) (prefixChars[9] ^ 6);
                prefixChars[8] = (char) (prefixChars[9] ^ 0x13);
                prefixChars[7] = (char) (prefixChars[2] ^ 0x54);
                prefixChars[10] = (char) (prefixChars[2] ^ 0x13);
                prefixChars[1] = (char) (prefixChars[2] ^ 0x1b);
                prefixChars[6] = (char) (prefixChars[2] ^ 0);
                prefixChars[5] = (char) (prefixChars[7] ^ 0x45);
                prefixChars[0] = (char) (prefixChars[1] ^ 1);
                prefixChars[12] = (char) (prefixChars[0] ^ 0x35);
                prefixChars[11] = (char) (prefixChars[0] ^ 0x1d);
                prefixChars[4] = (char) (prefixChars[8] ^ 0x12);
                prefixChars[3] = (char) (prefixChars[12] ^ 0x7b);
                String prefix = new String(prefixChars).intern();
                // The message is the built prefix, then the argument index i, then the built
                // suffix. Example: a failing third argument puts 2 between them.
                StringBuilder message = new StringBuilder(prefix).append(i);
                // Suffix closing the per-argument message. It is rebuilt on each pass through the
                // loop.
                char[] suffixChars = new char[6];
                suffixChars[1] = (char) (0xffffe89a ^ 0xffffe8ba);
                suffixChars[0] = (char) (suffixChars[1] ^ 0x7d);
                suffixChars[3] = (char) (suffixChars[1] ^ 0x59);
                suffixChars[2] = (char) (suffixChars[1] ^ 0x54);
                suffixChars[5] = (char) (suffixChars[3] ^ 0x1c);
                suffixChars[4] = (char) (suffixChars[2] ^ 4);
                HMSLog.e(tag, message.append(new String(suffixChars).intern()).toString());
            }
        }
        // Class.forName, the constructor lookup, newInstance, getMethod and invoke can each throw.
        // Nothing is caught here, so the Throwable reaches the caller. This lets
        // onBridgeActivityCreate route installer failures into its own catch, which reports code
        // 8.
        Class<?> targetClass = Class.forName(className);
        // A new instance is created on every call through the no-argument constructor, so the
        // target keeps no instance state between the two calls made during create. The constructor
        // must be accessible, or newInstance throws.
        Object instance = targetClass.getDeclaredConstructor().newInstance();
        // getMethod finds only public methods, inherited ones included. The invoked method's
        // return value is passed back as it is, and a void method yields null.
        return targetClass.getMethod(methodName, parameterTypes).invoke(instance, arguments);
    }

    private Activity getActivity()
    {
        // activityRef is null before onBridgeActivityCreate stores the activity and after
        // onBridgeActivityDestroy clears it. In both cases callers get null, just as they do once
        // the referent has been collected.
        if (this.activityRef == null) {
            return null;
        }
        return this.activityRef.get();
    }

    private void notifyCancelAndFinish()
    {
        // Code 8 is reported before finishing, so the report is delivered even when there is no
        // stored activity left to finish.
        SystemManager.getInstance().notifyUpdateResult(8);
        finishActivity();
    }

    /**
     * Wraps reflectInvoke so that any Throwable is logged with the class name, method name and
     * exception message, and null is returned. It is used on the result path, where a reflection
     * failure must not stop the activity from being finished. Null is also returned when
     * reflectInvoke rejects its input.
     */
    public static Object invokeMethod(String className, String methodName, Object[] arguments)
    {
        try
        {
            return reflectInvoke(className, methodName, arguments);
        }
        catch (Throwable e)
        {
            // The log line is prefix + className + a one-character separator + methodName + detail
            // text + e.getMessage(). A null message is appended by StringBuilder as the text null,
            // so building the line cannot throw.
            char[] prefixChars = new char[7];
            prefixChars[5] = (char) (0xffffba77 ^ 0xffffba12);
            prefixChars[6] = (char) (prefixChars[5] ^ 0x45);
            prefixChars[1] = (char) (prefixChars[6] ^ 0x4e);
            prefixChars[0] = (char) (prefixChars[6] ^ 0x49);
            prefixChars[3] = (char) (prefixChars[6] ^ 0x4f);
            prefixChars[4] = (char) (prefixChars[5] ^ 0xe);
            prefixChars[2] = (char) (prefixChars[4] ^ 0x1d);
            String prefix = new String(prefixChars).intern();
            StringBuilder builder = new StringBuilder(prefix).append(className);
            // Single-character separator between class name and method name, built from one XOR
            // pair.
            char[] separatorChars = {(char) (0xffffb3fc ^ 0xffffb3d2)};
            StringBuilder methodBuilder = builder.append(new String(separatorChars).intern()).append(methodName);
            char[] detailChars = new char[7];
            detailChars[6] = (char) (0xffff8d7a ^ 0xffff8d5a);
            detailChars[2] = (char) (detailChars[6] ^ 0x41);
            detailChars[1] = (char) (detailChars[6] ^ 0x46);
            detailChars[3] = (char) (detailChars[2] ^ 8);
            detailChars[0] = (char) (detailChars[6] ^ 0);
            detailChars[5] = (char) (detailChars[1] ^ 0x48);
            detailChars[4] = (char) (detailChars[1] ^ 0xa);
            String message = methodBuilder.append(new String(detailChars).intern()).append(e.getMessage()).toString();
            // The tag is rebuilt here because the tag in reflectInvoke is local to that method and
            // not shared.
            char[] tagChars = new char[13];
            tagChars[8] = (char) (0x4e5f ^ 0x4e3e);
            tagChars[12] = (char) (tagChars[8] ^ 0x13);
            tagChars[5] = (char) (tagChars[8] ^ 4);
            tagChars[3] = (char) (tagChars[8] ^ 0);
            tagChars[7] = (char) (tagChars[12] ^ 0x16);
            tagChars[2] = (char) (tagChars[5] ^ 1);
            tagChars[10] = (char) (tagChars[8] ^ 0x15);
            tagChars[4] = (char) (tagChars[12] ^ 6);
            tagChars[0] = (char) (tagChars[5] ^ 0x30);
            tagChars[9] = (char) (tagChars[10] ^ 4);
            tagChars[11] = (char) (tagChars[8] ^ 4);
            tagChars[1] = (char) (tagChars[9] ^ 0);
            tagChars[6] = (char) (tagChars[2] ^ 0x25);
            HMSLog.e(new String(tagChars).intern(), message);
        }
        // Reached only after the catch block runs, since a successful call returns from inside the
        // try.
        return null;
    }

    /**
     * Entry point. It checks the activity, stores it, reads targetVersion and forceUpdate from the
     * intent, then tries launchHmsUpdate first and the installer library second. Each early
     * failure reports code 8 and finishes. A false result from c.b.a returns with no report at
     * all.
     */
    @Override
    public void onBridgeActivityCreate(Activity activity)
    {
        // Class name used for both reflective installer calls. The seed is summed in int
        // arithmetic and stays below Integer.MAX_VALUE. Only the low 16 bits of its XOR with the
        // helper's constant survive the char cast into the first character.
        char[] classNameChars = reflectClassNameChars(121507049 + 1702765493 + 15);
        String className = new String(classNameChars).intern();
        // Tag shared by every log line in this method, built once per call.
        char[] tagChars = new char[13];
        tagChars[0] = (char) (0xffffe509 ^ 0xffffe55c);
        tagChars[12] = (char) (tagChars[0] ^ 0x27);
        tagChars[6] = (char) (tagChars[12] ^ 0x33);
        tagChars[2] = (char) (tagChars[12] ^ 0x16);
        tagChars[10] = (char) (tagChars[6] ^ 0x35);
        tagChars[11] = (char) (tagChars[6] ^ 0x24);
        tagChars[1] = (char) (tagChars[0] ^ 0x25);
        tagChars[4] = (char) (tagChars[12] ^ 6);
        tagChars[7] = (char) (tagChars[1] ^ 0x14);
        tagChars[3] = (char) (tagChars[11] ^ 4);
        tagChars[8] = (char) (tagChars[3] ^ 0);
        tagChars[5] = (char) (tagChars[3] ^ 4);
        tagChars[9] = (char) (tagChars[6] ^ 0x31);
        String tag = new String(tagChars).intern();
        // A null activity is reported as code 8. activityRef is still unset at this point, so
        // finishActivity inside notifyCancelAndFinish finds no activity, and only the report takes
        // effect.
        if (activity == null)
        {
            char[] messageChars = new char[16];
            messageChars[13] = (char) (0x7733 ^ 0x7746);
            messageChars[0] = (char) (messageChars[13] ^ 0x14);
            messageChars[12] = (char) (messageChars[13] ^ 0x1b);
            messageChars[3] = (char) (messageChars[13] ^ 0x1c);
            messageChars[15] = (char) (messageChars[13] ^ 0x19);
            messageChars[11] = (char) (messageChars[0] ^ 0x41);
            messageChars[2] = (char) (messageChars[11] ^ 0x54);
            messageChars[6] = (char) (messageChars[3] ^ 0x1d);
            messageChars[9] = (char) (messageChars[2] ^ 0x49);
            messageChars[5] = (char) (messageChars[11] ^ 0x49);
            messageChars[10] = (char) (messageChars[15] ^ 0x51);
            messageChars[14] = (char) (messageChars[3] ^ 5);
            messageChars[8] = (char) (messageChars[11] ^ 0);
            messageChars[4] = (char) (messageChars[3] ^ 0x1f);
            messageChars[1] = (char) (messageChars[2] ^ 0x17);
            messageChars[7] = (char) (messageChars[2] ^ 0xd);
            HMSLog.i(tag, new String(messageChars).intern());
            notifyCancelAndFinish();
            return;
        }
        // An activity that is already finishing is reported the same way. No activity has been
        // stored yet, so nothing more is finished, and finishActivity would skip a finishing
        // activity anyway.
        if (activity.isFinishing())
        {
            char[] messageChars = new char[21];
            messageChars[11] = (char) (0x729 ^ 0x709);
            messageChars[18] = (char) (messageChars[11] ^ 0x49);
            messageChars[10] = (char) (messageChars[11] ^ 0x53);
            messageChars[1] = (char) (messageChars[18] ^ 0xa);
            messageChars[5] = (char) (messageChars[11] ^ 0x49);
            messageChars[6] = (char) (messageChars[1] ^ 0x17);
            messageChars[20] = (char) (messageChars[11] ^ 0x47);
            messageChars[3] = (char) (messageChars[10] ^ 0x1a);
            messageChars[19] = (char) (messageChars[5] ^ 7);
            messageChars[7] = (char) (messageChars[10] ^ 0xa);
            messageChars[0] = (char) (messageChars[5] ^ 8);
            messageChars[17] = (char) (messageChars[10] ^ 0x1b);
            messageChars[4] = (char) (messageChars[18] ^ 0x1f);
            messageChars[16] = (char) (messageChars[6] ^ 7);
            messageChars[15] = (char) (messageChars[5] ^ 0);
            messageChars[9] = (char) (messageChars[3] ^ 0);
            messageChars[14] = (char) (messageChars[9] ^ 7);
            messageChars[2] = (char) (messageChars[14] ^ 0x1a);
            messageChars[12] = (char) (messageChars[10] ^ 0x15);
            messageChars[13] = (char) (messageChars[2] ^ 0x1d);
            messageChars[8] = (char) (messageChars[11] ^ 0);
            HMSLog.i(tag, new String(messageChars).intern());
            notifyCancelAndFinish();
            return;
        }
        // State is stored only after both checks pass. The application context is kept for the
        // library check, while the activity is kept weakly through activityRef.
        this.context = activity.getApplicationContext();
        this.activityRef = new WeakReference<>(activity);
        // c.b.a receives the activity just stored. When it returns false, create ends here without
        // reporting a code and without finishing the activity.
        if (!c.b.a(getActivity())) {
            return;
        }
        // The launching intent carries the version and the flags. A null intent leaves nothing to
        // act on, so code 8 is reported.
        Intent localIntent = activity.getIntent();
        if (localIntent == null)
        {
            notifyCancelAndFinish();
            return;
        }
        // The read is wrapped because reading extras can throw. On failure the error is logged and
        // targetVersion keeps its previous value, which is 0 on a new instance, so the check below
        // reports code 8.
        try
        {
            // Intent key for the target version. The default passed to getIntExtra is 0, which the
            // check below treats as absent.
            char[] keyChars = new char[14];
            keyChars[4] = (char) (0x5f7f ^ 0x5f0b);
            keyChars[10] = (char) (keyChars[4] ^ 7);
            keyChars[5] = (char) (keyChars[10] ^ 0x16);
            keyChars[9] = (char) (keyChars[10] ^ 1);
            keyChars[8] = (char) (keyChars[5] ^ 0);
            keyChars[1] = (char) (keyChars[8] ^ 0x15);
            keyChars[3] = (char) (keyChars[10] ^ 0x12);
            keyChars[13] = (char) (keyChars[10] ^ 0x1d);
            keyChars[0] = (char) (keyChars[3] ^ 0x14);
            keyChars[12] = (char) (keyChars[9] ^ 0x1d);
            keyChars[7] = (char) (keyChars[1] ^ 6);
            keyChars[2] = (char) (keyChars[7] ^ 0x12);
            keyChars[6] = (char) (keyChars[9] ^ 0x2d);
            keyChars[11] = (char) (keyChars[2] ^ 0xd);
            this.targetVersion = localIntent.getIntExtra(new String(keyChars).intern(), 0);
        }
        catch (Throwable e)
        {
            char[] prefixChars = new char[19];
            prefixChars[10] = (char) (0xffff8646 ^ 0xffff8619);
            prefixChars[18] = (char) (prefixChars[10] ^ 0x65);
            prefixChars[1] = (char) (prefixChars[10] ^ 0x3a);
            prefixChars[3] = (char) (prefixChars[10] ^ 0x7f);
            prefixChars[6] = (char) (prefixChars[1] ^ 1);
            prefixChars[15] = (char) (prefixChars[6] ^ 0xd);
            prefixChars[13] = (char) (prefixChars[15] ^ 0x1b);
            prefixChars[7] = (char) (prefixChars[18] ^ 0x5b);
            prefixChars[14] = (char) (prefixChars[1] ^ 0x16);
            prefixChars[17] = (char) (prefixChars[7] ^ 0xf);
            prefixChars[0] = (char) (prefixChars[1] ^ 2);
            prefixChars[12] = (char) (prefixChars[7] ^ 4);
            prefixChars[9] = (char) (prefixChars[12] ^ 0);
            prefixChars[4] = (char) (prefixChars[15] ^ 0x1c);
            prefixChars[5] = (char) (prefixChars[1] ^ 0x15);
            prefixChars[2] = (char) (prefixChars[5] ^ 4);
            prefixChars[11] = (char) (prefixChars[6] ^ 0x12);
            prefixChars[16] = (char) (prefixChars[1] ^ 0xa);
            prefixChars[8] = (char) (prefixChars[2] ^ 0);
            String prefix = new String(prefixChars).intern();
            HMSLog.e(tag, new StringBuilder(prefix).append(e.getMessage()).toString());
        }
        // Zero covers both a missing extra and a failed read. Example: an intent with no version
        // extra gives 0, so code 8 is reported and the activity is finished before any update is
        // tried.
        if (this.targetVersion == 0)
        {
            notifyCancelAndFinish();
            return;
        }
        // Key of the force flag. Only its presence is tested, so an extra stored as false still
        // turns forceUpdate on.
        char[] forceKeyChars = new char[10];
        forceKeyChars[2] = (char) (0x458d ^ 0x45fe);
        forceKeyChars[8] = (char) (forceKeyChars[2] ^ 0x3e);
        forceKeyChars[7] = (char) (forceKeyChars[8] ^ 5);
        forceKeyChars[5] = (char) (forceKeyChars[7] ^ 0x24);
        forceKeyChars[1] = (char) (forceKeyChars[5] ^ 2);
        forceKeyChars[4] = (char) (forceKeyChars[1] ^ 0xf);
        forceKeyChars[6] = (char) (forceKeyChars[7] ^ 0x24);
        forceKeyChars[3] = (char) (forceKeyChars[4] ^ 0x15);
        forceKeyChars[9] = (char) (forceKeyChars[8] ^ 0x1e);
        forceKeyChars[0] = (char) (forceKeyChars[6] ^ 5);
        if (localIntent.hasExtra(new String(forceKeyChars).intern())) {
            this.forceUpdate = true;
        }
        // When the intent asks for the system path, launchHmsUpdate handles it fully, either
        // starting an activity for a result or reporting code 8, and returns true. The installer
        // path is then skipped.
        if (launchHmsUpdate(localIntent, activity)) {
            return;
        }
        // Both reflective calls use reflectInvoke, not invokeMethod, so any failure reaches the
        // catch below and is reported as code 8 with the activity finished.
        try
        {
            // Without the installer library this block is skipped. create then returns with the
            // activity still open and no code reported.
            if (AvailableUtil.isInstallerLibExist(this.context))
            {
                // These arguments resolve to parameter types (Activity, int, boolean).
                // targetVersion is boxed to Integer and forceUpdate to Boolean, and reflectInvoke
                // maps both to their primitive classes.
                Object[] arrayOfObject = { activity, this.targetVersion, this.forceUpdate };
                // Name of the first installer method, the one expected to return an UpdateBean.
                char[] methodChars = new char[13];
                methodChars[12] = (char) (0xffffa617 ^ 0xffffa679);
                methodChars[11] = (char) (methodChars[12] ^ 0xf);
                methodChars[0] = (char) (methodChars[12] ^ 0x1d);
                methodChars[10] = (char) (methodChars[12] ^ 0xb);
                methodChars[8] = (char) (methodChars[12] ^ 0xb);
                methodChars[9] = (char) (methodChars[12] ^ 0x2c);
                methodChars[5] = (char) (methodChars[11] ^ 5);
                methodChars[3] = (char) (methodChars[12] ^ 0x3b);
                methodChars[2] = (char) (methodChars[12] ^ 0x1a);
                methodChars[1] = (char) (methodChars[5] ^ 1);
                methodChars[6] = (char) (methodChars[0] ^ 0x12);
                methodChars[7] = (char) (methodChars[8] ^ 0x11);
                methodChars[4] = (char) (methodChars[1] ^ 0x15);
                // The cast throws ClassCastException when the returned object is not an
                // UpdateBean, and the catch below handles it. A null result casts without error
                // and is stored as null.
                this.updateBean = ((UpdateBean) reflectInvoke(className, new String(methodChars).intern(), arrayOfObject));
                // The second call gets (Activity, UpdateBean, int). The int is 1001, the value
                // getRequestCode returns, so a result delivered with that code is accepted by
                // onBridgeActivityResult.
                Object[] startArguments = { activity, this.updateBean, 1001 };
                // Name of the second installer method, called on a separate fresh instance of the
                // same class.
                char[] startMethodChars = new char[14];
                startMethodChars[10] = (char) (0xffffe575 ^ 0xffffe510);
                startMethodChars[3] = (char) (startMethodChars[10] ^ 0x17);
                startMethodChars[11] = (char) (startMethodChars[10] ^ 0x2d);
                startMethodChars[12] = (char) (startMethodChars[3] ^ 0x1f);
                startMethodChars[8] = (char) (startMethodChars[11] ^ 0x29);
                startMethodChars[7] = (char) (startMethodChars[12] ^ 9);
                startMethodChars[6] = (char) (startMethodChars[3] ^ 2);
                startMethodChars[0] = (char) (startMethodChars[12] ^ 0x1e);
                startMethodChars[4] = (char) (startMethodChars[12] ^ 0x19);
                startMethodChars[1] = (char) (startMethodChars[12] ^ 0x19);
                startMethodChars[5] = (char) (startMethodChars[6] ^ 0x25);
                startMethodChars[2] = (char) (startMethodChars[12] ^ 0xc);
                startMethodChars[13] = (char) (startMethodChars[0] ^ 0);
                startMethodChars[9] = (char) (startMethodChars[8] ^ 0x15);
                // The return value is ignored. Only an exception changes the flow.
                reflectInvoke(className, new String(startMethodChars).intern(), startArguments);
            }
        }
        catch (Throwable e)
        {
            // A 51-character prefix followed by the exception message. After logging, code 8 is
            // reported and the activity is finished.
            char[] prefixChars = new char[51];
            prefixChars[41] = (char) (0x16ca ^ 0x16e4);
            prefixChars[42] = (char) (prefixChars[41] ^ 0xe);
            prefixChars[11] = (char) (prefixChars[42] ^ 0x41);
            prefixChars[22] = (char) (prefixChars[11] ^ 0x34);
            prefixChars[40] = (char) (prefixChars[22] ^ 0x31);
            prefixChars[19] = (char) (prefixChars[40] ^ 5);
            prefixChars[0] = (char) (prefixChars[19] ^ 0x28);
            prefixChars[49] = (char) (prefixChars[11] ^ 4);
            prefixChars[26] = (char) (prefixChars[11] ^ 0x15);
            prefixChars[14] = (char) (prefixChars[49] ^ 0);
            prefixChars[20] = (char) (prefixChars[42] ^ 0x52);
            prefixChars[2] = (char) (prefixChars[42] ^ 0x53);
            prefixChars[37] = (char) (prefixChars[2] ^ 0x1a);
            prefixChars[33] = (char) (prefixChars[49] ^ 0x16);
            prefixChars[39] = (char) (prefixChars[11] ^ 4);
            prefixChars[15] = (char) (prefixChars[22] ^ 0x27);
            prefixChars[35] = (char) (prefixChars[11] ^ 7);
            prefixChars[6] = (char) (prefixChars[42] ^ 0x4c);
            prefixChars[23] = (char) (prefixChars[19] ^ 0x11);
            prefixChars[7] = (char) (prefixChars[14] ^ 0);
            prefixChars[32] = (char) (prefixChars[33] ^ 0x1a);
            prefixChars[44] = (char) (prefixChars[0] ^ 0x2c);
            prefixChars[12] = (char) (prefixChars[7] ^ 0x15);
            prefixChars[21] = (char) (prefixChars[14] ^ 0x11);
            prefixChars[10] = (char) (prefixChars[11] ^ 5);
            prefixChars[47] = (char) (prefixChars[15] ^ 0x13);
            prefixChars[8] = (char) (prefixChars[15] ^ 0);
            prefixChars[31] = (char) (prefixChars[2] ^ 0x53);
            prefixChars[18] = (char) (prefixChars[0] ^ 0x3d);
            prefixChars[46] = (char) (prefixChars[47] ^ 0x12);
            prefixChars[9] = (char) (prefixChars[49] ^ 0x24);
            prefixChars[27] = (char) (prefixChars[6] ^ 9);
            prefixChars[29] = (char) (prefixChars[49] ^ 8);
            prefixChars[50] = (char) (prefixChars[2] ^ 0xffffff69);
            prefixChars[5] = (char) (prefixChars[26] ^ 0x18);
            prefixChars[24] = (char) (prefixChars[33] ^ 0x17);
            prefixChars[4] = (char) (prefixChars[7] ^ 4);
            prefixChars[17] = (char) (prefixChars[42] ^ 0x53);
            prefixChars[25] = (char) (prefixChars[21] ^ 0x15);
            prefixChars[36] = (char) (prefixChars[24] ^ 5);
            prefixChars[30] = (char) (prefixChars[14] ^ 0x16);
            prefixChars[48] = (char) (prefixChars[40] ^ 3);
            prefixChars[43] = (char) (prefixChars[10] ^ 9);
            prefixChars[13] = (char) (prefixChars[12] ^ 4);
            prefixChars[45] = (char) (prefixChars[39] ^ 0x16);
            prefixChars[16] = (char) (prefixChars[23] ^ 0x5e);
            prefixChars[1] = (char) (prefixChars[11] ^ 0xf);
            prefixChars[38] = (char) (prefixChars[18] ^ 0x18);
            prefixChars[34] = (char) (prefixChars[11] ^ 0x41);
            prefixChars[28] = (char) (prefixChars[24] ^ 0x2c);
            prefixChars[3] = (char) (prefixChars[15] ^ 6);
            String prefix = new String(prefixChars).intern();
            HMSLog.e(tag, new StringBuilder(prefix).append(e.getMessage()).toString());
            notifyCancelAndFinish();
        }
    }

    /**
     * Logs, passes the current activity to c.b.b, then clears activityRef. The order matters,
     * because getActivity reads activityRef and clearing it first would pass null to c.b.b.
     */
    @Override
    public void onBridgeActivityDestroy()
    {
        // Tag rebuilt for this callback. No tag is cached in a field.
        char[] tagChars = new char[13];
        tagChars[11] = (char) (0xffffafb9 ^ 0xffffafdc);
        tagChars[7] = (char) (tagChars[11] ^ 1);
        tagChars[5] = (char) (tagChars[11] ^ 0);
        tagChars[4] = (char) (tagChars[5] ^ 0x11);
        tagChars[6] = (char) (tagChars[4] ^ 0x35);
        tagChars[12] = (char) (tagChars[5] ^ 0x17);
        tagChars[8] = (char) (tagChars[11] ^ 4);
        tagChars[1] = (char) (tagChars[5] ^ 0x15);
        tagChars[0] = (char) (tagChars[11] ^ 0x30);
        tagChars[10] = (char) (tagChars[7] ^ 0x10);
        tagChars[3] = (char) (tagChars[8] ^ 0);
        tagChars[2] = (char) (tagChars[0] ^ 0x31);
        tagChars[9] = (char) (tagChars[6] ^ 0x31);
        String tag = new String(tagChars).intern();
        // Fixed 23-character message logged on every destroy.
        char[] messageChars = new char[23];
        messageChars[5] = (char) (0xffff84ab ^ 0xffff84cf);
        messageChars[8] = (char) (messageChars[5] ^ 0x25);
        messageChars[6] = (char) (messageChars[8] ^ 0x26);
        messageChars[4] = (char) (messageChars[8] ^ 0x28);
        messageChars[0] = (char) (messageChars[4] ^ 6);
        messageChars[1] = (char) (messageChars[0] ^ 1);
        messageChars[18] = (char) (messageChars[4] ^ 0x1a);
        messageChars[2] = (char) (messageChars[4] ^ 0x2b);
        messageChars[10] = (char) (messageChars[18] ^ 7);
        messageChars[13] = (char) (messageChars[10] ^ 0x1d);
        messageChars[19] = (char) (messageChars[8] ^ 0x35);
        messageChars[14] = (char) (messageChars[13] ^ 0x1d);
        messageChars[20] = (char) (messageChars[18] ^ 1);
        messageChars[16] = (char) (messageChars[0] ^ 0x2b);
        messageChars[12] = (char) (messageChars[0] ^ 0x19);
        messageChars[15] = (char) (messageChars[0] ^ 0x16);
        messageChars[21] = (char) (messageChars[12] ^ 0x19);
        messageChars[11] = (char) (messageChars[0] ^ 6);
        messageChars[17] = (char) (messageChars[2] ^ 0x27);
        messageChars[7] = (char) (messageChars[16] ^ 0x21);
        messageChars[9] = (char) (messageChars[16] ^ 0x27);
        messageChars[22] = (char) (messageChars[12] ^ 0xf);
        messageChars[3] = (char) (messageChars[12] ^ 4);
        HMSLog.i(tag, new String(messageChars).intern());
        c.b.b(getActivity());
        // From here on getActivity returns null, so any later finishActivity call does nothing and
        // the result paths that need an activity take their no-activity branches.
        this.activityRef = null;
    }

    /**
     * Returns false only for a foreign request code, and every other path returns true. RESULT_OK
     * uses the data extras, RESULT_CANCELED compares installed and target versions,
     * RESULT_FIRST_USER reports 28, and other codes report nothing. Most paths then finish the
     * activity.
     */
    @Override
    public boolean onBridgeActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A foreign request code also discards updateBean, so a pending installer bean does not
        // carry over past an unrelated result.
        if (requestCode != getRequestCode())
        {
            this.updateBean = null;
            return false;
        }
        // Log prefix; the numeric resultCode is appended right after it.
        char[] prefixChars = new char[23];
        prefixChars[3] = (char) (0x5dc2 ^ 0x5db0);
        prefixChars[6] = (char) (prefixChars[3] ^ 0x15);
        prefixChars[21] = (char) (prefixChars[3] ^ 6);
        prefixChars[12] = (char) (prefixChars[3] ^ 4);
        prefixChars[0] = (char) (prefixChars[3] ^ 0x1d);
        prefixChars[20] = (char) (prefixChars[21] ^ 0x18);
        prefixChars[16] = (char) (prefixChars[12] ^ 0x24);
        prefixChars[9] = (char) (prefixChars[16] ^ 0x31);
        prefixChars[7] = (char) (prefixChars[6] ^ 2);
        prefixChars[17] = (char) (prefixChars[6] ^ 2);
        prefixChars[4] = (char) (prefixChars[7] ^ 0xc);
        prefixChars[5] = (char) (prefixChars[9] ^ 7);
        prefixChars[15] = (char) (prefixChars[6] ^ 0x1e);
        prefixChars[10] = (char) (prefixChars[7] ^ 0x11);
        prefixChars[19] = (char) (prefixChars[5] ^ 0x11);
        prefixChars[1] = (char) (prefixChars[7] ^ 0xb);
        prefixChars[22] = (char) (prefixChars[16] ^ 0x72);
        prefixChars[14] = (char) (prefixChars[1] ^ 0x1a);
        prefixChars[11] = (char) (prefixChars[10] ^ 0x1d);
        prefixChars[8] = (char) (prefixChars[15] ^ 0x38);
        prefixChars[13] = (char) (prefixChars[15] ^ 0x10);
        prefixChars[2] = (char) (prefixChars[9] ^ 0x21);
        prefixChars[18] = (char) (prefixChars[3] ^ 1);
        String prefix = new String(prefixChars).intern();
        String message = new StringBuilder(prefix).append(resultCode).toString();
        // Tag used for all logging in this method, including the helper message branches below.
        char[] tagChars = new char[13];
        tagChars[3] = (char) (0xfffffaeb ^ 0xfffffa8a);
        tagChars[5] = (char) (tagChars[3] ^ 4);
        tagChars[0] = (char) (tagChars[5] ^ 0x30);
        tagChars[2] = (char) (tagChars[5] ^ 1);
        tagChars[9] = (char) (tagChars[5] ^ 0x15);
        tagChars[10] = (char) (tagChars[9] ^ 4);
        tagChars[6] = (char) (tagChars[2] ^ 0x25);
        tagChars[12] = (char) (tagChars[5] ^ 0x17);
        tagChars[8] = (char) (tagChars[10] ^ 0x15);
        tagChars[1] = (char) (tagChars[6] ^ 0x31);
        tagChars[4] = (char) (tagChars[6] ^ 0x35);
        tagChars[7] = (char) (tagChars[2] ^ 0);
        tagChars[11] = (char) (tagChars[1] ^ 0x15);
        String tag = new String(tagChars).intern();
        HMSLog.i(tag, message);
        // Result code 1214 is handled here only when the installer library is present. Without the
        // library, 1214 falls through to the generic checks below and matches none of them.
        if ((AvailableUtil.isInstallerLibExist(this.context)) && (resultCode == 1214))
        {
            // Message logged before the installer handler is called.
            char[] messageChars = new char[25];
            messageChars[10] = (char) (0x5273 ^ 0x5207);
            messageChars[6] = (char) (messageChars[10] ^ 1);
            messageChars[24] = (char) (messageChars[6] ^ 0x10);
            messageChars[12] = (char) (messageChars[24] ^ 0x45);
            messageChars[23] = (char) (messageChars[12] ^ 0x54);
            messageChars[14] = (char) (messageChars[10] ^ 7);
            messageChars[15] = (char) (messageChars[14] ^ 0x10);
            messageChars[2] = (char) (messageChars[14] ^ 7);
            messageChars[5] = (char) (messageChars[14] ^ 0x53);
            messageChars[8] = (char) (messageChars[10] ^ 0x10);
            messageChars[16] = (char) (messageChars[12] ^ 0x41);
            messageChars[20] = (char) (messageChars[10] ^ 6);
            messageChars[11] = (char) (messageChars[16] ^ 4);
            messageChars[22] = (char) (messageChars[2] ^ 1);
            messageChars[13] = (char) (messageChars[8] ^ 1);
            messageChars[9] = (char) (messageChars[22] ^ 0x14);
            messageChars[18] = (char) (messageChars[9] ^ 4);
            messageChars[21] = (char) (messageChars[20] ^ 0x1d);
            messageChars[4] = (char) (messageChars[5] ^ 0x52);
            messageChars[17] = (char) (messageChars[9] ^ 0x11);
            messageChars[19] = (char) (messageChars[17] ^ 0x50);
            messageChars[7] = (char) (messageChars[24] ^ 0x15);
            messageChars[3] = (char) (messageChars[17] ^ 0x15);
            messageChars[1] = (char) (messageChars[16] ^ 0xf);
            messageChars[0] = (char) (messageChars[5] ^ 0x65);
            HMSLog.i(tag, new String(messageChars).intern());
            // Without a live activity the installer handler cannot be called. The bean is dropped
            // and true is returned, with no code reported and nothing finished.
            Activity activity = getActivity();
            if (activity == null)
            {
                char[] errorChars = new char[45];
                errorChars[3] = (char) (0x7a1 ^ 0x7c5);
                errorChars[15] = (char) (errorChars[3] ^ 0xd);
                errorChars[29] = (char) (errorChars[3] ^ 1);
                errorChars[40] = (char) (errorChars[29] ^ 0xc);
                errorChars[43] = (char) (errorChars[15] ^ 0xd);
                errorChars[44] = (char) (errorChars[3] ^ 0x44);
                errorChars[20] = (char) (errorChars[40] ^ 5);
                errorChars[19] = (char) (errorChars[3] ^ 0x11);
                errorChars[4] = (char) (errorChars[40] ^ 0xe);
                errorChars[37] = (char) (errorChars[43] ^ 0x44);
                errorChars[5] = (char) (errorChars[43] ^ 1);
                errorChars[23] = (char) (errorChars[37] ^ 0);
                errorChars[1] = (char) (errorChars[5] ^ 0x17);
                errorChars[2] = (char) (errorChars[44] ^ 0x49);
                errorChars[24] = (char) (errorChars[15] ^ 0x1c);
                errorChars[22] = (char) (errorChars[40] ^ 0x45);
                errorChars[38] = (char) (errorChars[29] ^ 3);
                errorChars[6] = (char) (errorChars[40] ^ 0x28);
                errorChars[34] = (char) (errorChars[40] ^ 8);
                errorChars[42] = (char) (errorChars[19] ^ 0x10);
                errorChars[32] = (char) (errorChars[3] ^ 0x17);
                errorChars[16] = (char) (errorChars[37] ^ 0x53);
                errorChars[21] = (char) (errorChars[6] ^ 0x2d);
                errorChars[27] = (char) (errorChars[24] ^ 0x14);
                errorChars[41] = (char) (errorChars[6] ^ 0x2d);
                errorChars[17] = (char) (errorChars[24] ^ 0x55);
                errorChars[26] = (char) (errorChars[22] ^ 0x48);
                errorChars[30] = (char) (errorChars[6] ^ 0x61);
                errorChars[8] = (char) (errorChars[29] ^ 0x11);
                errorChars[11] = (char) (errorChars[3] ^ 0xd);
                errorChars[25] = (char) (errorChars[4] ^ 0x17);
                errorChars[28] = (char) (errorChars[3] ^ 0x10);
                errorChars[31] = (char) (errorChars[20] ^ 9);
                errorChars[33] = (char) (errorChars[1] ^ 0x11);
                errorChars[18] = (char) (errorChars[31] ^ 0xb);
                errorChars[10] = (char) (errorChars[19] ^ 3);
                errorChars[12] = (char) (errorChars[30] ^ 0x54);
                errorChars[36] = (char) (errorChars[40] ^ 0xc);
                errorChars[35] = (char) (errorChars[29] ^ 0x15);
                errorChars[0] = (char) (errorChars[18] ^ 0xc);
                errorChars[39] = (char) (errorChars[35] ^ 0x11);
                errorChars[9] = (char) (errorChars[40] ^ 0);
                errorChars[14] = (char) (errorChars[12] ^ 0x54);
                errorChars[13] = (char) (errorChars[31] ^ 0x1c);
                errorChars[7] = (char) (errorChars[4] ^ 4);
                HMSLog.e(tag, new String(errorChars).intern());
                this.updateBean = null;
                return true;
            }
            // The argument order differs from the create-time calls: (Activity, int, UpdateBean).
            // reflectInvoke resolves it to exactly those parameter types.
            Object[] arrayOfObject = { activity, 1001, this.updateBean };
            // The handler class comes from its own builder, separate from the create-time class.
            // 1528213228 - 523941396 - 7 stays positive in int arithmetic, and only the low 16
            // bits of the first character's XOR matter.
            char[] classNameChars = resultClassNameChars(1528213228 - 523941396 - 7);
            String className = new String(classNameChars).intern();
            // Name of the handler method on the result class.
            char[] methodChars = new char[11];
            methodChars[8] = (char) (0x2692 ^ 0x26f3);
            methodChars[7] = (char) (methodChars[8] ^ 5);
            methodChars[4] = (char) (methodChars[7] ^ 0x10);
            methodChars[9] = (char) (methodChars[4] ^ 0);
            methodChars[1] = (char) (methodChars[9] ^ 0);
            methodChars[5] = (char) (methodChars[1] ^ 0x21);
            methodChars[2] = (char) (methodChars[7] ^ 5);
            methodChars[3] = (char) (methodChars[5] ^ 0x27);
            methodChars[0] = (char) (methodChars[4] ^ 7);
            methodChars[6] = (char) (methodChars[4] ^ 4);
            methodChars[10] = (char) (methodChars[5] ^ 0x30);
            // invokeMethod logs and swallows any failure here, so a reflection error never
            // interrupts the flow. The bean is cleared either way on the next line.
            invokeMethod(className, new String(methodChars).intern(), arrayOfObject);
            this.updateBean = null;
        }
        // Worked case: after the 1214 branch, resultCode is still 1214. That is neither RESULT_OK
        // (-1), RESULT_CANCELED (0) nor RESULT_FIRST_USER (1), so control goes straight to
        // finishActivity with no further report.
        if (resultCode == Activity.RESULT_OK) {
            // With no data intent nothing is reported, and the activity is still finished at the
            // end of the method.
            if (data != null)
            {
                int i;
                // The flag is read inside try because reading extras can throw. On failure a
                // warning is logged and the flag is treated as 0, which hands the data to
                // handleInstallStatus.
                try
                {
                    // Key of the success flag. The default passed to getIntExtra is 0 when the key
                    // is missing.
                    char[] keyChars = new char[17];
                    keyChars[12] = (char) (0xffffeb29 ^ 0xffffeb4c);
                    keyChars[10] = (char) (keyChars[12] ^ 0x3a);
                    keyChars[14] = (char) (keyChars[12] ^ 0x10);
                    keyChars[1] = (char) (keyChars[10] ^ 0x36);
                    keyChars[9] = (char) (keyChars[1] ^ 0xc);
                    keyChars[4] = (char) (keyChars[9] ^ 0x10);
                    keyChars[5] = (char) (keyChars[14] ^ 5);
                    keyChars[13] = (char) (keyChars[4] ^ 6);
                    keyChars[3] = (char) (keyChars[4] ^ 0x2a);
                    keyChars[6] = (char) (keyChars[4] ^ 0x11);
                    keyChars[8] = (char) (keyChars[10] ^ 0x2b);
                    keyChars[16] = (char) (keyChars[4] ^ 1);
                    keyChars[7] = (char) (keyChars[5] ^ 0x11);
                    keyChars[0] = (char) (keyChars[10] ^ 0x34);
                    keyChars[11] = (char) (keyChars[13] ^ 1);
                    keyChars[2] = (char) (keyChars[10] ^ 0x2b);
                    keyChars[15] = (char) (keyChars[4] ^ 0x19);
                    i = data.getIntExtra(new String(keyChars).intern(), 0);
                }
                catch (Throwable e)
                {
                    // Warning logged when the flag cannot be read. i is then set to 0 so it is
                    // definitely assigned for the check below.
                    char[] warningChars = new char[46];
                    warningChars[9] = (char) (0x26ec ^ 0x269c);
                    warningChars[27] = (char) (warningChars[9] ^ 0x14);
                    warningChars[38] = (char) (warningChars[27] ^ 1);
                    warningChars[7] = (char) (warningChars[38] ^ 0x3a);
                    warningChars[20] = (char) (warningChars[9] ^ 4);
                    warningChars[8] = (char) (warningChars[38] ^ 0x10);
                    warningChars[23] = (char) (warningChars[9] ^ 0x11);
                    warningChars[28] = (char) (warningChars[8] ^ 0x59);
                    warningChars[12] = (char) (warningChars[7] ^ 0x2b);
                    warningChars[44] = (char) (warningChars[9] ^ 2);
                    warningChars[36] = (char) (warningChars[38] ^ 7);
                    warningChars[10] = (char) (warningChars[12] ^ 0x10);
                    warningChars[29] = (char) (warningChars[10] ^ 0x44);
                    warningChars[42] = (char) (warningChars[38] ^ 6);
                    warningChars[18] = (char) (warningChars[23] ^ 0x14);
                    warningChars[33] = (char) (warningChars[20] ^ 0x1b);
                    warningChars[31] = (char) (warningChars[28] ^ 0x44);
                    warningChars[11] = (char) (warningChars[44] ^ 0x13);
                    warningChars[45] = (char) (warningChars[31] ^ 0x46);
                    warningChars[35] = (char) (warningChars[12] ^ 0x15);
                    warningChars[4] = (char) (warningChars[36] ^ 9);
                    warningChars[39] = (char) (warningChars[42] ^ 0x43);
                    warningChars[24] = (char) (warningChars[9] ^ 0x19);
                    warningChars[43] = (char) (warningChars[29] ^ 0x55);
                    warningChars[30] = (char) (warningChars[9] ^ 4);
                    warningChars[22] = (char) (warningChars[11] ^ 7);
                    warningChars[32] = (char) (warningChars[39] ^ 0x52);
                    warningChars[5] = (char) (warningChars[24] ^ 0);
                    warningChars[41] = (char) (warningChars[5] ^ 0xa);
                    warningChars[34] = (char) (warningChars[4] ^ 0x1c);
                    warningChars[13] = (char) (warningChars[24] ^ 0xc);
                    warningChars[0] = (char) (warningChars[44] ^ 0x15);
                    warningChars[26] = (char) (warningChars[44] ^ 0x17);
                    warningChars[6] = (char) (warningChars[8] ^ 1);
                    warningChars[15] = (char) (warningChars[0] ^ 0x15);
                    warningChars[37] = (char) (warningChars[36] ^ 0xe);
                    warningChars[14] = (char) (warningChars[34] ^ 0x28);
                    warningChars[17] = (char) (warningChars[11] ^ 0x12);
                    warningChars[25] = (char) (warningChars[42] ^ 0xf);
                    warningChars[19] = (char) (warningChars[32] ^ 0x1e);
                    warningChars[2] = (char) (warningChars[44] ^ 6);
                    warningChars[1] = (char) (warningChars[18] ^ 0x10);
                    warningChars[3] = (char) (warningChars[4] ^ 0x4b);
                    warningChars[16] = (char) (warningChars[13] ^ 0);
                    warningChars[40] = (char) (warningChars[27] ^ 0xb);
                    warningChars[21] = (char) (warningChars[22] ^ 0x46);
                    HMSLog.w(tag, new String(warningChars).intern());
                    i = 0;
                }
                // Only the value 1 counts as success here. It reports code 0, drops the bean and
                // finishes at once. Any other value, including the default 0 for a missing key,
                // hands data to handleInstallStatus.
                if (i == 1)
                {
                    // Success message, logged just before code 0 is reported.
                    char[] successChars = new char[57];
                    successChars[41] = (char) (0x6570 ^ 0x6515);
                    successChars[28] = (char) (successChars[41] ^ 0x49);
                    successChars[6] = (char) (successChars[28] ^ 0x4d);
                    successChars[52] = (char) (successChars[28] ^ 0x59);
                    successChars[39] = (char) (successChars[41] ^ 9);
                    successChars[1] = (char) (successChars[6] ^ 4);
                    successChars[35] = (char) (successChars[52] ^ 7);
                    successChars[19] = (char) (successChars[28] ^ 0x49);
                    successChars[22] = (char) (successChars[52] ^ 7);
                    successChars[55] = (char) (successChars[41] ^ 0x1c);
                    successChars[45] = (char) (successChars[19] ^ 0x10);
                    successChars[9] = (char) (successChars[45] ^ 2);
                    successChars[25] = (char) (successChars[55] ^ 0x1c);
                    successChars[36] = (char) (successChars[55] ^ 0x1c);
                    successChars[33] = (char) (successChars[45] ^ 7);
                    successChars[18] = (char) (successChars[35] ^ 6);
                    successChars[44] = (char) (successChars[25] ^ 0x16);
                    successChars[30] = (char) (successChars[9] ^ 5);
                    successChars[7] = (char) (successChars[1] ^ 8);
                    successChars[50] = (char) (successChars[45] ^ 6);
                    successChars[10] = (char) (successChars[6] ^ 0xe);
                    successChars[3] = (char) (successChars[39] ^ 0x4c);
                    successChars[31] = (char) (successChars[25] ^ 0x17);
                    successChars[23] = (char) (successChars[36] ^ 0xa);
                    successChars[15] = (char) (successChars[33] ^ 2);
                    successChars[17] = (char) (successChars[35] ^ 0x13);
                    successChars[24] = (char) (successChars[1] ^ 6);
                    successChars[43] = (char) (successChars[9] ^ 0x57);
                    successChars[37] = (char) (successChars[45] ^ 6);
                    successChars[46] = (char) (successChars[25] ^ 6);
                    successChars[8] = (char) (successChars[55] ^ 0x1c);
                    successChars[5] = (char) (successChars[50] ^ 1);
                    successChars[51] = (char) (successChars[50] ^ 0x15);
                    successChars[0] = (char) (successChars[55] ^ 0x17);
                    successChars[14] = (char) (successChars[25] ^ 0x10);
                    successChars[47] = (char) (successChars[1] ^ 6);
                    successChars[20] = (char) (successChars[41] ^ 0x45);
                    successChars[11] = (char) (successChars[50] ^ 1);
                    successChars[12] = (char) (successChars[22] ^ 0x19);
                    successChars[29] = (char) (successChars[15] ^ 0x35);
                    successChars[27] = (char) (successChars[44] ^ 0);
                    successChars[54] = (char) (successChars[6] ^ 0xd);
                    successChars[32] = (char) (successChars[30] ^ 0x1d);
                    successChars[56] = (char) (successChars[3] ^ 1);
                    successChars[26] = (char) (successChars[23] ^ 0x1c);
                    successChars[16] = (char) (successChars[28] ^ 0x48);
                    successChars[34] = (char) (successChars[33] ^ 0x52);
                    successChars[38] = (char) (successChars[50] ^ 0x1c);
                    successChars[2] = (char) (successChars[37] ^ 4);
                    successChars[4] = (char) (successChars[10] ^ 9);
                    successChars[21] = (char) (successChars[17] ^ 0x11);
                    successChars[40] = (char) (successChars[16] ^ 0x12);
                    successChars[42] = (char) (successChars[9] ^ 0x13);
                    successChars[48] = (char) (successChars[38] ^ 0xa);
                    successChars[53] = (char) (successChars[19] ^ 9);
                    successChars[13] = (char) (successChars[5] ^ 0x52);
                    successChars[49] = (char) (successChars[1] ^ 0x16);
                    HMSLog.i(tag, new String(successChars).intern());
                    SystemManager.getInstance().notifyUpdateResult(0);
                    this.updateBean = null;
                    finishActivity();
                    return true;
                }
                // handleInstallStatus reports exactly one code. Control then reaches
                // finishActivity at the end of the method.
                handleInstallStatus(data);
            }
        } else if (resultCode == Activity.RESULT_CANCELED)
        {
            // Cancellation path: the bean is no longer needed, so it is cleared before the version
            // check. The seed expression is evaluated as int, and only the low 16 bits of the
            // first character's XOR survive the char cast.
            char[] cancelChars = cancelMessageChars((0x1f43178b ^ 0x27ee762d) + 92);
            HMSLog.i(tag, new String(cancelChars).intern());
            this.updateBean = null;
            // With no activity there is no context for the package checks, so true is returned
            // without reporting or finishing.
            Activity activity = getActivity();
            if (activity == null) {
                return true;
            }
            // The service package name comes from HMSPackageManager. When it is empty, a built-in
            // default name is used so the version check can still run.
            String marketUri = HMSPackageManager.getInstance(activity.getApplicationContext()).getHMSPackageName();
            if (TextUtils.isEmpty(marketUri))
            {
                // Default package name. Its seed expression is plain int arithmetic, like the
                // other builders.
                char[] packageChars = defaultPackageNameChars((0x25120b29 ^ 0x7feeb02a) - 84);
                marketUri = new String(packageChars).intern();
            }
            // forceUpdate skips the version check. Examples with targetVersion 30000: package not
            // installed gives code 13; installed 29000 gives 13; installed 30000 gives 0 unless
            // forceUpdate is set. A targetVersion of 0 makes needsUpdate return false.
            if ((this.forceUpdate) || (needsUpdate(activity, marketUri, this.targetVersion))) {
                char[] messageChars = new char[61];
                messageChars[15] = (char) (0xffff8c18 ^ 0xffff8c68);
                messageChars[43] = (char) (messageChars[15] ^ 0x13);
                messageChars[12] = (char) (messageChars[43] ^ 0x11);
                messageChars[13] = (char) (messageChars[43] ^ 0x4f);
                messageChars[60] = (char) (messageChars[13] ^ 0xd);
                messageChars[3] = (char) (messageChars[43] ^ 0xc);
                messageChars[22] = (char) (messageChars[3] ^ 0x4f);
                messageChars[11] = (char) (messageChars[43] ^ 0xc);
                messageChars[56] = (char) (messageChars[13] ^ 0x58);
                messageChars[50] = (char) (messageChars[15] ^ 0x11);
                messageChars[35] = (char) (messageChars[50] ^ 0x14);
                messageChars[42] = (char) (messageChars[35] ^ 0x1c);
                messageChars[9] = (char) (messageChars[12] ^ 0);
                messageChars[53] = (char) (messageChars[12] ^ 0x52);
                messageChars[51] = (char) (messageChars[43] ^ 0);
                messageChars[54] = (char) (messageChars[3] ^ 0xd);
                messageChars[32] = (char) (messageChars[50] ^ 3);
                messageChars[7] = (char) (messageChars[56] ^ 0x54);
                messageChars[49] = (char) (messageChars[50] ^ 3);
                messageChars[17] = (char) (messageChars[15] ^ 0x1f);
                messageChars[23] = (char) (messageChars[42] ^ 0xa);
                messageChars[59] = (char) (messageChars[35] ^ 0x1b);
                messageChars[47] = (char) (messageChars[35] ^ 0x12);
                messageChars[16] = (char) (messageChars[3] ^ 0x1d);
                messageChars[57] = (char) (messageChars[16] ^ 6);
                messageChars[31] = (char) (messageChars[47] ^ 0x47);
                messageChars[5] = (char) (messageChars[32] ^ 0x14);
                messageChars[52] = (char) (messageChars[31] ^ 0x4b);
                messageChars[20] = (char) (messageChars[23] ^ 0x10);
                messageChars[10] = (char) (messageChars[3] ^ 0x1d);
                messageChars[46] = (char) (messageChars[43] ^ 0xd);
                messageChars[1] = (char) (messageChars[52] ^ 0xe);
                messageChars[34] = (char) (messageChars[1] ^ 0x45);
                messageChars[48] = (char) (messageChars[23] ^ 0x43);
                messageChars[58] = (char) (messageChars[59] ^ 1);
                messageChars[30] = (char) (messageChars[51] ^ 7);
                messageChars[25] = (char) (messageChars[48] ^ 0x4e);
                messageChars[24] = (char) (messageChars[53] ^ 0x41);
                messageChars[44] = (char) (messageChars[42] ^ 2);
                messageChars[29] = (char) (messageChars[54] ^ 7);
                messageChars[8] = (char) (messageChars[34] ^ 0x45);
                messageChars[39] = (char) (messageChars[7] ^ 0);
                messageChars[45] = (char) (messageChars[48] ^ 0x49);
                messageChars[27] = (char) (messageChars[45] ^ 0xc);
                messageChars[41] = (char) (messageChars[44] ^ 7);
                messageChars[0] = (char) (messageChars[46] ^ 0x3c);
                messageChars[21] = (char) (messageChars[5] ^ 5);
                messageChars[18] = (char) (messageChars[5] ^ 0x15);
                messageChars[55] = (char) (messageChars[22] ^ 0x55);
                messageChars[14] = (char) (messageChars[21] ^ 0x53);
                messageChars[28] = (char) (messageChars[57] ^ 0x18);
                messageChars[36] = (char) (messageChars[16] ^ 1);
                messageChars[33] = (char) (messageChars[11] ^ 0x16);
                messageChars[37] = (char) (messageChars[34] ^ 0x45);
                messageChars[6] = (char) (messageChars[30] ^ 1);
                messageChars[4] = (char) (messageChars[56] ^ 0x18);
                messageChars[2] = (char) (messageChars[23] ^ 0x10);
                messageChars[38] = (char) (messageChars[20] ^ 1);
                messageChars[26] = (char) (messageChars[35] ^ 0x16);
                messageChars[40] = (char) (messageChars[33] ^ 0x1a);
                messageChars[19] = (char) (messageChars[37] ^ 0);
                HMSLog.i(tag, new String(messageChars).intern());
                // Code 13 here is the same value handleInstallStatus reports for status 13.
                SystemManager.getInstance().notifyUpdateResult(13);
            }
            else
            {
                // Installed version already meets the target and the update is not forced, so the
                // cancellation reports 0.
                SystemManager.getInstance().notifyUpdateResult(0);
            }
        }
        else if (resultCode == Activity.RESULT_FIRST_USER)
        {
            // RESULT_FIRST_USER has the value 1 and maps to code 28 with no extras read.
            SystemManager.getInstance().notifyUpdateResult(28);
        }
        // Every path that falls through to here finishes the activity. finishActivity skips an
        // activity that is missing or already finishing.
        finishActivity();
        return true;
    }

    /**
     * Only logs a fixed message. No field changes, so targetVersion, forceUpdate and updateBean
     * keep their values across a configuration change.
     */
    @Override
    public void onBridgeConfigurationChanged()
    {
        // Tag for this callback, rebuilt on each call.
        char[] tagChars = new char[13];
        tagChars[4] = (char) (0x1b93 ^ 0x1be7);
        tagChars[5] = (char) (tagChars[4] ^ 0x11);
        tagChars[10] = (char) (tagChars[5] ^ 0x11);
        tagChars[9] = (char) (tagChars[5] ^ 0x15);
        tagChars[3] = (char) (tagChars[4] ^ 0x15);
        tagChars[6] = (char) (tagChars[5] ^ 0x24);
        tagChars[2] = (char) (tagChars[6] ^ 0x25);
        tagChars[12] = (char) (tagChars[3] ^ 0x13);
        tagChars[8] = (char) (tagChars[9] ^ 0x11);
        tagChars[0] = (char) (tagChars[6] ^ 0x14);
        tagChars[7] = (char) (tagChars[4] ^ 0x10);
        tagChars[1] = (char) (tagChars[10] ^ 4);
        tagChars[11] = (char) (tagChars[4] ^ 0x11);
        String tag = new String(tagChars).intern();
        // 28-character message, the only output of this callback.
        char[] messageChars = new char[28];
        messageChars[7] = (char) (0xffffc8af ^ 0xffffc8ca);
        messageChars[10] = (char) (messageChars[7] ^ 0xb);
        messageChars[8] = (char) (messageChars[7] ^ 0x26);
        messageChars[22] = (char) (messageChars[10] ^ 6);
        messageChars[13] = (char) (messageChars[7] ^ 2);
        messageChars[17] = (char) (messageChars[22] ^ 0x1c);
        messageChars[18] = (char) (messageChars[13] ^ 0xe);
        messageChars[21] = (char) (messageChars[7] ^ 0x26);
        messageChars[5] = (char) (messageChars[7] ^ 1);
        messageChars[27] = (char) (messageChars[10] ^ 0xa);
        messageChars[3] = (char) (messageChars[8] ^ 0x31);
        messageChars[15] = (char) (messageChars[27] ^ 0x16);
        messageChars[20] = (char) (messageChars[8] ^ 0x2d);
        messageChars[12] = (char) (messageChars[13] ^ 0xe);
        messageChars[1] = (char) (messageChars[17] ^ 0x1a);
        messageChars[24] = (char) (messageChars[15] ^ 0x1c);
        messageChars[19] = (char) (messageChars[18] ^ 6);
        messageChars[0] = (char) (messageChars[20] ^ 1);
        messageChars[4] = (char) (messageChars[27] ^ 0xd);
        messageChars[9] = (char) (messageChars[7] ^ 0xa);
        messageChars[26] = (char) (messageChars[24] ^ 0xb);
        messageChars[11] = (char) (messageChars[9] ^ 9);
        messageChars[23] = (char) (messageChars[26] ^ 4);
        messageChars[25] = (char) (messageChars[4] ^ 0xe);
        messageChars[6] = (char) (messageChars[19] ^ 8);
        messageChars[2] = (char) (messageChars[23] ^ 0x23);
        messageChars[14] = (char) (messageChars[6] ^ 0x12);
        messageChars[16] = (char) (messageChars[11] ^ 7);
        HMSLog.i(tag, new String(messageChars).intern());
    }

    /**
     * Only logs. keyCode and event are never read, so key presses do not change the update flow.
     */
    @Override
    public void onKeyUp(int keyCode, KeyEvent event)
    {
        char[] tagChars = new char[13];
        tagChars[6] = (char) (0xffffaccb ^ 0xffffac8a);
        tagChars[5] = (char) (tagChars[6] ^ 0x24);
        tagChars[3] = (char) (tagChars[5] ^ 4);
        tagChars[9] = (char) (tagChars[3] ^ 0x11);
        tagChars[11] = (char) (tagChars[9] ^ 0x15);
        tagChars[12] = (char) (tagChars[3] ^ 0x13);
        tagChars[1] = (char) (tagChars[12] ^ 2);
        tagChars[7] = (char) (tagChars[9] ^ 0x14);
        tagChars[8] = (char) (tagChars[5] ^ 4);
        tagChars[2] = (char) (tagChars[5] ^ 1);
        tagChars[4] = (char) (tagChars[2] ^ 0x10);
        tagChars[0] = (char) (tagChars[11] ^ 0x30);
        tagChars[10] = (char) (tagChars[4] ^ 0);
        String tag = new String(tagChars).intern();
        // 33-character fixed message, logged for every key-up.
        char[] messageChars = new char[33];
        messageChars[10] = (char) (0xffffb0d8 ^ 0xffffb0af);
        messageChars[15] = (char) (messageChars[10] ^ 5);
        messageChars[12] = (char) (messageChars[10] ^ 0x12);
        messageChars[9] = (char) (messageChars[10] ^ 0x57);
        messageChars[5] = (char) (messageChars[15] ^ 0xb);
        messageChars[22] = (char) (messageChars[9] ^ 0);
        messageChars[27] = (char) (messageChars[22] ^ 0);
        messageChars[7] = (char) (messageChars[5] ^ 0xc);
        messageChars[28] = (char) (messageChars[12] ^ 0);
        messageChars[21] = (char) (messageChars[7] ^ 0x10);
        messageChars[3] = (char) (messageChars[21] ^ 0xe);
        messageChars[23] = (char) (messageChars[12] ^ 6);
        messageChars[14] = (char) (messageChars[23] ^ 0x43);
        messageChars[0] = (char) (messageChars[14] ^ 0x6f);
        messageChars[8] = (char) (messageChars[12] ^ 0x15);
        messageChars[25] = (char) (messageChars[9] ^ 0x4e);
        messageChars[2] = (char) (messageChars[10] ^ 0x57);
        messageChars[16] = (char) (messageChars[3] ^ 0xe);
        messageChars[11] = (char) (messageChars[9] ^ 0x48);
        messageChars[17] = (char) (messageChars[23] ^ 0x10);
        messageChars[19] = (char) (messageChars[28] ^ 9);
        messageChars[29] = (char) (messageChars[0] ^ 0x3d);
        messageChars[13] = (char) (messageChars[29] ^ 0x1c);
        messageChars[30] = (char) (messageChars[15] ^ 0);
        messageChars[4] = (char) (messageChars[12] ^ 0);
        messageChars[18] = (char) (messageChars[14] ^ 0x4f);
        messageChars[32] = (char) (messageChars[23] ^ 0x11);
        messageChars[6] = (char) (messageChars[8] ^ 0x50);
        messageChars[1] = (char) (messageChars[0] ^ 0x21);
        messageChars[20] = (char) (messageChars[10] ^ 1);
        messageChars[31] = (char) (messageChars[13] ^ 1);
        messageChars[26] = (char) (messageChars[21] ^ 0xb);
        messageChars[24] = (char) (messageChars[8] ^ 0x1f);
        HMSLog.i(tag, new String(messageChars).intern());
    }

    /**
     * Runs when the launching intent carries a true boolean flag. It starts an update activity
     * inside the service package for a result and returns true. With no known package name it
     * reports code 8 and also returns true. It returns false only when the flag is absent or
     * false, letting create try the installer library.
     */
    private boolean launchHmsUpdate(Intent intent, Activity activity)
    {
        // Key of the boolean flag that selects the system path.
        char[] keyChars = new char[10];
        keyChars[5] = (char) (0x1110 ^ 0x1160);
        keyChars[0] = (char) (keyChars[5] ^ 0x1e);
        keyChars[9] = (char) (keyChars[5] ^ 0x15);
        keyChars[2] = (char) (keyChars[5] ^ 7);
        keyChars[8] = (char) (keyChars[5] ^ 4);
        keyChars[7] = (char) (keyChars[8] ^ 0x15);
        keyChars[3] = (char) (keyChars[5] ^ 0x2f);
        keyChars[1] = (char) (keyChars[0] ^ 0xb);
        keyChars[6] = (char) (keyChars[0] ^ 0xa);
        keyChars[4] = (char) (keyChars[7] ^ 0x14);
        // getBooleanExtra defaults to false, so a missing key means the installer path.
        boolean fromSystem = intent.getBooleanExtra(new String(keyChars).intern(), false);
        if (fromSystem)
        {
            // Message logged when the system path is taken.
            char[] messageChars = new char[37];
            messageChars[14] = (char) (0xffffbfc9 ^ 0xffffbf81);
            messageChars[0] = (char) (messageChars[14] ^ 0x7c);
            messageChars[23] = (char) (messageChars[0] ^ 0x44);
            messageChars[9] = (char) (messageChars[14] ^ 0x3f);
            messageChars[7] = (char) (messageChars[0] ^ 0x59);
            messageChars[13] = (char) (messageChars[14] ^ 0x68);
            messageChars[20] = (char) (messageChars[0] ^ 0x51);
            messageChars[15] = (char) (messageChars[23] ^ 0x3d);
            messageChars[16] = (char) (messageChars[14] ^ 0x1b);
            messageChars[29] = (char) (messageChars[0] ^ 0x14);
            messageChars[19] = (char) (messageChars[29] ^ 0x52);
            messageChars[18] = (char) (messageChars[13] ^ 0x4f);
            messageChars[32] = (char) (messageChars[18] ^ 0);
            messageChars[3] = (char) (messageChars[20] ^ 0x45);
            messageChars[22] = (char) (messageChars[14] ^ 0x3d);
            messageChars[8] = (char) (messageChars[15] ^ 0x28);
            messageChars[11] = (char) (messageChars[29] ^ 0x52);
            messageChars[24] = (char) (messageChars[18] ^ 8);
            messageChars[36] = (char) (messageChars[32] ^ 0x1c);
            messageChars[35] = (char) (messageChars[11] ^ 1);
            messageChars[2] = (char) (messageChars[16] ^ 0x63);
            messageChars[4] = (char) (messageChars[19] ^ 0x14);
            messageChars[27] = (char) (messageChars[8] ^ 1);
            messageChars[26] = (char) (messageChars[20] ^ 4);
            messageChars[17] = (char) (messageChars[2] ^ 0x73);
            messageChars[28] = (char) (messageChars[15] ^ 0x28);
            messageChars[6] = (char) (messageChars[8] ^ 4);
            messageChars[10] = (char) (messageChars[0] ^ 0x5b);
            messageChars[1] = (char) (messageChars[4] ^ 0x48);
            messageChars[34] = (char) (messageChars[13] ^ 0x45);
            messageChars[30] = (char) (messageChars[13] ^ 0x50);
            messageChars[5] = (char) (messageChars[35] ^ 1);
            messageChars[33] = (char) (messageChars[23] ^ 0x13);
            messageChars[12] = (char) (messageChars[11] ^ 0x19);
            messageChars[21] = (char) (messageChars[17] ^ 0x63);
            messageChars[31] = (char) (messageChars[29] ^ 0x52);
            messageChars[25] = (char) (messageChars[0] ^ 0x46);
            String message = new String(messageChars).intern();
            // Tag built only on the system path, since the false path logs nothing.
            char[] tagChars = new char[13];
            tagChars[8] = (char) (0xffffe403 ^ 0xffffe462);
            tagChars[12] = (char) (tagChars[8] ^ 0x13);
            tagChars[2] = (char) (tagChars[12] ^ 0x16);
            tagChars[7] = (char) (tagChars[12] ^ 0x16);
            tagChars[0] = (char) (tagChars[12] ^ 0x27);
            tagChars[10] = (char) (tagChars[0] ^ 0x21);
            tagChars[6] = (char) (tagChars[8] ^ 0x20);
            tagChars[9] = (char) (tagChars[12] ^ 2);
            tagChars[4] = (char) (tagChars[12] ^ 6);
            tagChars[3] = (char) (tagChars[9] ^ 0x11);
            tagChars[5] = (char) (tagChars[4] ^ 0x11);
            tagChars[1] = (char) (tagChars[4] ^ 4);
            tagChars[11] = (char) (tagChars[8] ^ 4);
            String tag = new String(tagChars).intern();
            HMSLog.i(tag, message);
            // Unlike the cancel path in onBridgeActivityResult, an empty package name here has no
            // fallback. Code 8 is reported and the activity is finished.
            String mUri = HMSPackageManager.getInstance(activity.getApplicationContext()).getHMSPackageName();
            if (TextUtils.isEmpty(mUri)) {
                // Warning logged before giving up on the system path.
                char[] warningChars = new char[40];
                warningChars[32] = (char) (0x2320 ^ 0x2349);
                warningChars[16] = (char) (warningChars[32] ^ 0x1a);
                warningChars[31] = (char) (warningChars[32] ^ 0x49);
                warningChars[28] = (char) (warningChars[16] ^ 0x12);
                warningChars[9] = (char) (warningChars[28] ^ 4);
                warningChars[24] = (char) (warningChars[9] ^ 0x45);
                warningChars[2] = (char) (warningChars[9] ^ 0x16);
                warningChars[1] = (char) (warningChars[31] ^ 0x4d);
                warningChars[17] = (char) (warningChars[31] ^ 0);
                warningChars[35] = (char) (warningChars[31] ^ 0x41);
                warningChars[8] = (char) (warningChars[31] ^ 0x47);
                warningChars[18] = (char) (warningChars[1] ^ 8);
                warningChars[4] = (char) (warningChars[1] ^ 0xc);
                warningChars[11] = (char) (warningChars[31] ^ 0x41);
                warningChars[36] = (char) (warningChars[2] ^ 0x1f);
                warningChars[14] = (char) (warningChars[4] ^ 0x41);
                warningChars[27] = (char) (warningChars[36] ^ 8);
                warningChars[26] = (char) (warningChars[11] ^ 0x11);
                warningChars[19] = (char) (warningChars[18] ^ 8);
                warningChars[37] = (char) (warningChars[19] ^ 4);
                warningChars[30] = (char) (warningChars[27] ^ 1);
                warningChars[0] = (char) (warningChars[16] ^ 0x1b);
                warningChars[25] = (char) (warningChars[2] ^ 6);
                warningChars[15] = (char) (warningChars[35] ^ 8);
                warningChars[38] = (char) (warningChars[36] ^ 8);
                warningChars[22] = (char) (warningChars[19] ^ 0x14);
                warningChars[33] = (char) (warningChars[2] ^ 0x1d);
                warningChars[29] = (char) (warningChars[31] ^ 0x54);
                warningChars[20] = (char) (warningChars[30] ^ 0x15);
                warningChars[5] = (char) (warningChars[29] ^ 0x17);
                warningChars[3] = (char) (warningChars[29] ^ 0x24);
                warningChars[13] = (char) (warningChars[32] ^ 0xc);
                warningChars[21] = (char) (warningChars[30] ^ 0x11);
                warningChars[7] = (char) (warningChars[29] ^ 0x15);
                warningChars[12] = (char) (warningChars[27] ^ 9);
                warningChars[23] = (char) (warningChars[16] ^ 0x5f);
                warningChars[34] = (char) (warningChars[4] ^ 0x17);
                warningChars[39] = (char) (warningChars[21] ^ 0x5a);
                warningChars[6] = (char) (warningChars[29] ^ 0x1f);
                warningChars[10] = (char) (warningChars[32] ^ 0x27);
                HMSLog.w(tag, new String(warningChars).intern());
                notifyCancelAndFinish();
                return true;
            }
            // The component class name comes from updateActivityClassChars. Its seed expression is
            // plain int arithmetic, and its low 16 bits shape the first character.
            char[] componentClassChars = updateActivityClassChars((0x73793d0d ^ 0x1579b47a) - 38);
            String componentClassName = new String(componentClassChars).intern();
            // Explicit component: the package is the resolved service package name and the class
            // is the one built above, so no intent resolution takes place.
            ComponentName plantform = new ComponentName(mUri, componentClassName);
            Intent emuiIntent = new Intent();
            // The caller's own package name is sent as one extra and the service package name as
            // another, alongside the component.
            String packageName = activity.getApplicationContext().getPackageName();
            // Key of the extra that carries the caller's package name.
            char[] callerKeyChars = new char[27];
            callerKeyChars[6] = (char) (0xffff9708 ^ 0xffff976d);
            callerKeyChars[7] = (char) (callerKeyChars[6] ^ 0x1c);
            callerKeyChars[20] = (char) (callerKeyChars[6] ^ 4);
            callerKeyChars[13] = (char) (callerKeyChars[20] ^ 4);
            callerKeyChars[22] = (char) (callerKeyChars[13] ^ 0);
            callerKeyChars[5] = (char) (callerKeyChars[13] ^ 0xe);
            callerKeyChars[19] = (char) (callerKeyChars[7] ^ 0x12);
            callerKeyChars[24] = (char) (callerKeyChars[7] ^ 0x18);
            callerKeyChars[4] = (char) (callerKeyChars[19] ^ 0x34);
            callerKeyChars[23] = (char) (callerKeyChars[22] ^ 0xb);
            callerKeyChars[16] = (char) (callerKeyChars[6] ^ 0x15);
            callerKeyChars[10] = (char) (callerKeyChars[5] ^ 0xa);
            callerKeyChars[2] = (char) (callerKeyChars[13] ^ 8);
            callerKeyChars[26] = (char) (callerKeyChars[7] ^ 0x1c);
            callerKeyChars[8] = (char) (callerKeyChars[4] ^ 0);
            callerKeyChars[0] = (char) (callerKeyChars[20] ^ 0xa);
            callerKeyChars[3] = (char) (callerKeyChars[10] ^ 0x12);
            callerKeyChars[9] = (char) (callerKeyChars[13] ^ 6);
            callerKeyChars[17] = (char) (callerKeyChars[3] ^ 0x12);
            callerKeyChars[12] = (char) (callerKeyChars[16] ^ 0x1c);
            callerKeyChars[21] = (char) (callerKeyChars[8] ^ 0x38);
            callerKeyChars[18] = (char) (callerKeyChars[26] ^ 6);
            callerKeyChars[1] = (char) (callerKeyChars[19] ^ 0x1b);
            callerKeyChars[14] = (char) (callerKeyChars[20] ^ 0x13);
            callerKeyChars[11] = (char) (callerKeyChars[20] ^ 0xd);
            callerKeyChars[25] = (char) (callerKeyChars[18] ^ 0xe);
            callerKeyChars[15] = (char) (callerKeyChars[18] ^ 0x3c);
            emuiIntent.putExtra(new String(callerKeyChars).intern(), packageName);
            // Key of the extra that carries the service package name.
            char[] packageKeyChars = new char[20];
            packageKeyChars[12] = (char) (0xffff85c0 ^ 0xffff85ab);
            packageKeyChars[18] = (char) (packageKeyChars[12] ^ 6);
            packageKeyChars[10] = (char) (packageKeyChars[18] ^ 0xc);
            packageKeyChars[1] = (char) (packageKeyChars[12] ^ 2);
            packageKeyChars[13] = (char) (packageKeyChars[10] ^ 0);
            packageKeyChars[8] = (char) (packageKeyChars[12] ^ 0xe);
            packageKeyChars[16] = (char) (packageKeyChars[13] ^ 0x2f);
            packageKeyChars[6] = (char) (packageKeyChars[13] ^ 0);
            packageKeyChars[5] = (char) (packageKeyChars[8] ^ 1);
            packageKeyChars[15] = (char) (packageKeyChars[1] ^ 0xc);
            packageKeyChars[4] = (char) (packageKeyChars[15] ^ 0x15);
            packageKeyChars[3] = (char) (packageKeyChars[4] ^ 0x25);
            packageKeyChars[17] = (char) (packageKeyChars[6] ^ 0);
            packageKeyChars[19] = (char) (packageKeyChars[13] ^ 4);
            packageKeyChars[11] = (char) (packageKeyChars[8] ^ 6);
            packageKeyChars[14] = (char) (packageKeyChars[19] ^ 2);
            packageKeyChars[7] = (char) (packageKeyChars[14] ^ 0x13);
            packageKeyChars[0] = (char) (packageKeyChars[1] ^ 2);
            packageKeyChars[9] = (char) (packageKeyChars[19] ^ 0x35);
            packageKeyChars[2] = (char) (packageKeyChars[18] ^ 0x19);
            emuiIntent.putExtra(new String(packageKeyChars).intern(), mUri);
            emuiIntent.setComponent(plantform);
            // Request code 1001 matches getRequestCode, so the result reaches
            // onBridgeActivityResult instead of being rejected with false.
            activity.startActivityForResult(emuiIntent, 1001);
            return true;
        }
        // Reached only when the flag is false, so this returns false.
        return fromSystem;
    }

    /**
     * Turns the status extra of a RESULT_OK data intent into the reported code. The values 0, 13
     * and 8 each have their own log line and are reported as they are. Any other value is reported
     * unchanged after a generic log line. onBridgeActivityResult finishes the activity afterwards.
     */
    private void handleInstallStatus(Intent intent)
    {
        // Tag for all branches of this method.
        char[] tagChars = new char[13];
        tagChars[0] = (char) (0xffffb40d ^ 0xffffb458);
        tagChars[10] = (char) (tagChars[0] ^ 0x21);
        tagChars[3] = (char) (tagChars[10] ^ 0x15);
        tagChars[8] = (char) (tagChars[0] ^ 0x34);
        tagChars[2] = (char) (tagChars[0] ^ 0x31);
        tagChars[6] = (char) (tagChars[8] ^ 0x20);
        tagChars[7] = (char) (tagChars[8] ^ 5);
        tagChars[9] = (char) (tagChars[0] ^ 0x25);
        tagChars[12] = (char) (tagChars[6] ^ 0x33);
        tagChars[1] = (char) (tagChars[7] ^ 0x14);
        tagChars[11] = (char) (tagChars[3] ^ 4);
        tagChars[4] = (char) (tagChars[6] ^ 0x35);
        tagChars[5] = (char) (tagChars[9] ^ 0x15);
        String tag = new String(tagChars).intern();
        // -1 is the value left when the key is missing or the read throws. Example: a data intent
        // without the status key gives -1, which falls to the last branch and reports -1.
        int status = -1;
        // The key builder's seed, 442889305 - 180419710 + 39, stays positive in int arithmetic. A
        // failed read keeps status at -1 after a warning.
        try
        {
            char[] keyChars = statusKeyChars(442889305 - 180419710 + 39);
            status = intent.getIntExtra(new String(keyChars).intern(), -1);
        }
        catch (Throwable e)
        {
            // Warning logged when the status extra cannot be read.
            char[] warningChars = new char[41];
            warningChars[38] = (char) (0xffffa247 ^ 0xffffa232);
            warningChars[37] = (char) (warningChars[38] ^ 0x16);
            warningChars[11] = (char) (warningChars[37] ^ 6);
            warningChars[20] = (char) (warningChars[38] ^ 0x19);
            warningChars[1] = (char) (warningChars[20] ^ 9);
            warningChars[19] = (char) (warningChars[1] ^ 0xc);
            warningChars[17] = (char) (warningChars[20] ^ 0xa);
            warningChars[18] = (char) (warningChars[11] ^ 4);
            warningChars[39] = (char) (warningChars[1] ^ 0x17);
            warningChars[27] = (char) (warningChars[17] ^ 0x14);
            warningChars[6] = (char) (warningChars[18] ^ 0x15);
            warningChars[33] = (char) (warningChars[38] ^ 0x10);
            warningChars[23] = (char) (warningChars[33] ^ 0x49);
            warningChars[29] = (char) (warningChars[37] ^ 0x14);
            warningChars[25] = (char) (warningChars[19] ^ 0x1d);
            warningChars[40] = (char) (warningChars[27] ^ 0x5c);
            warningChars[16] = (char) (warningChars[23] ^ 0xc);
            warningChars[24] = (char) (warningChars[16] ^ 0);
            warningChars[31] = (char) (warningChars[29] ^ 0x15);
            warningChars[35] = (char) (warningChars[40] ^ 0x41);
            warningChars[13] = (char) (warningChars[39] ^ 7);
            warningChars[34] = (char) (warningChars[11] ^ 0x45);
            warningChars[7] = (char) (warningChars[38] ^ 7);
            warningChars[22] = (char) (warningChars[19] ^ 0xd);
            warningChars[8] = (char) (warningChars[39] ^ 0x13);
            warningChars[32] = (char) (warningChars[22] ^ 8);
            warningChars[9] = (char) (warningChars[27] ^ 0x2d);
            warningChars[5] = (char) (warningChars[19] ^ 0x11);
            warningChars[15] = (char) (warningChars[16] ^ 0x54);
            warningChars[14] = (char) (warningChars[35] ^ 3);
            warningChars[12] = (char) (warningChars[19] ^ 0x1a);
            warningChars[10] = (char) (warningChars[18] ^ 0x13);
            warningChars[36] = (char) (warningChars[31] ^ 1);
            warningChars[4] = (char) (warningChars[31] ^ 7);
            warningChars[21] = (char) (warningChars[8] ^ 4);
            warningChars[30] = (char) (warningChars[19] ^ 8);
            warningChars[26] = (char) (warningChars[6] ^ 0x1c);
            warningChars[2] = (char) (warningChars[25] ^ 0);
            warningChars[0] = (char) (warningChars[40] ^ 0x49);
            warningChars[28] = (char) (warningChars[14] ^ 3);
            warningChars[3] = (char) (warningChars[30] ^ 0x41);
            HMSLog.w(tag, new String(warningChars).intern());
        }
        // Status 0 is reported as code 0, the same code the success flag produces in
        // onBridgeActivityResult.
        if (status == 0)
        {
            char[] messageChars = new char[28];
            messageChars[7] = (char) (0xffffa5dd ^ 0xffffa5b8);
            messageChars[8] = (char) (messageChars[7] ^ 0x16);
            messageChars[0] = (char) (messageChars[7] ^ 0x20);
            messageChars[4] = (char) (messageChars[7] ^ 0x17);
            messageChars[26] = (char) (messageChars[8] ^ 0xa);
            messageChars[5] = (char) (messageChars[8] ^ 0x53);
            messageChars[6] = (char) (messageChars[8] ^ 1);
            messageChars[11] = (char) (messageChars[8] ^ 5);
            messageChars[18] = (char) (messageChars[5] ^ 0x43);
            messageChars[15] = (char) (messageChars[4] ^ 1);
            messageChars[10] = (char) (messageChars[6] ^ 0x1e);
            messageChars[16] = (char) (messageChars[7] ^ 0x10);
            messageChars[21] = (char) (messageChars[11] ^ 5);
            messageChars[25] = (char) (messageChars[0] ^ 0x29);
            messageChars[2] = (char) (messageChars[16] ^ 7);
            messageChars[14] = (char) (messageChars[15] ^ 0x53);
            messageChars[13] = (char) (messageChars[26] ^ 0x1d);
            messageChars[24] = (char) (messageChars[8] ^ 0x1f);
            messageChars[9] = (char) (messageChars[13] ^ 0xb);
            messageChars[19] = (char) (messageChars[10] ^ 9);
            messageChars[12] = (char) (messageChars[18] ^ 6);
            messageChars[27] = (char) (messageChars[6] ^ 0x53);
            messageChars[23] = (char) (messageChars[4] ^ 7);
            messageChars[22] = (char) (messageChars[0] ^ 0x23);
            messageChars[20] = (char) (messageChars[12] ^ 0x16);
            messageChars[1] = (char) (messageChars[14] ^ 0x52);
            messageChars[3] = (char) (messageChars[7] ^ 0xa);
            messageChars[17] = (char) (messageChars[5] ^ 0x43);
            HMSLog.i(tag, new String(messageChars).intern());
            SystemManager.getInstance().notifyUpdateResult(0);
        }
        else if (status == 13)
        {
            // Status 13 is reported as 13, the same code the cancel path uses when an update is
            // still needed.
            char[] messageChars = new char[39];
            messageChars[7] = (char) (0xfffff2ce ^ 0xfffff2ee);
            messageChars[9] = (char) (messageChars[7] ^ 0x52);
            messageChars[31] = (char) (messageChars[9] ^ 0x10);
            messageChars[6] = (char) (messageChars[9] ^ 0x17);
            messageChars[1] = (char) (messageChars[6] ^ 0);
            messageChars[20] = (char) (messageChars[7] ^ 0x53);
            messageChars[19] = (char) (messageChars[7] ^ 0x53);
            messageChars[34] = (char) (messageChars[20] ^ 6);
            messageChars[29] = (char) (messageChars[1] ^ 1);
            messageChars[16] = (char) (messageChars[20] ^ 0x1c);
            messageChars[33] = (char) (messageChars[20] ^ 0x53);
            messageChars[38] = (char) (messageChars[6] ^ 0x44);
            messageChars[17] = (char) (messageChars[16] ^ 0xc);
            messageChars[36] = (char) (messageChars[31] ^ 7);
            messageChars[8] = (char) (messageChars[1] ^ 0);
            messageChars[2] = (char) (messageChars[29] ^ 0x17);
            messageChars[21] = (char) (messageChars[17] ^ 0x43);
            messageChars[28] = (char) (messageChars[16] ^ 0xa);
            messageChars[24] = (char) (messageChars[28] ^ 0xb);
            messageChars[4] = (char) (messageChars[31] ^ 0xe);
            messageChars[13] = (char) (messageChars[9] ^ 0x52);
            messageChars[35] = (char) (messageChars[2] ^ 0);
            messageChars[32] = (char) (messageChars[19] ^ 0xa);
            messageChars[14] = (char) (messageChars[35] ^ 3);
            messageChars[18] = (char) (messageChars[34] ^ 0x10);
            messageChars[23] = (char) (messageChars[38] ^ 0x40);
            messageChars[15] = (char) (messageChars[29] ^ 0x16);
            messageChars[37] = (char) (messageChars[28] ^ 0x17);
            messageChars[12] = (char) (messageChars[1] ^ 0x17);
            messageChars[11] = (char) (messageChars[36] ^ 0xa);
            messageChars[25] = (char) (messageChars[4] ^ 0xf);
            messageChars[5] = (char) (messageChars[32] ^ 0xf);
            messageChars[10] = (char) (messageChars[15] ^ 0);
            messageChars[26] = (char) (messageChars[20] ^ 0x16);
            messageChars[30] = (char) (messageChars[37] ^ 0x52);
            messageChars[3] = (char) (messageChars[13] ^ 0x4f);
            messageChars[0] = (char) (messageChars[7] ^ 0x72);
            messageChars[27] = (char) (messageChars[4] ^ 0);
            messageChars[22] = (char) (messageChars[13] ^ 0x43);
            HMSLog.i(tag, new String(messageChars).intern());
            SystemManager.getInstance().notifyUpdateResult(13);
        }
        else if (status == 8)
        {
            // Status 8 is reported as 8, the same code notifyCancelAndFinish sends.
            char[] messageChars = new char[43];
            messageChars[30] = (char) (0x4acd ^ 0x4aa0);
            messageChars[13] = (char) (messageChars[30] ^ 0x1f);
            messageChars[15] = (char) (messageChars[13] ^ 0x1d);
            messageChars[6] = (char) (messageChars[13] ^ 0x13);
            messageChars[37] = (char) (messageChars[6] ^ 0x13);
            messageChars[2] = (char) (messageChars[30] ^ 0x19);
            messageChars[33] = (char) (messageChars[15] ^ 0xb);
            messageChars[34] = (char) (messageChars[15] ^ 0xa);
            messageChars[19] = (char) (messageChars[6] ^ 0x13);
            messageChars[26] = (char) (messageChars[33] ^ 1);
            messageChars[3] = (char) (messageChars[15] ^ 0xa);
            messageChars[41] = (char) (messageChars[30] ^ 0x14);
            messageChars[29] = (char) (messageChars[13] ^ 0x1f);
            messageChars[17] = (char) (messageChars[41] ^ 0x1a);
            messageChars[20] = (char) (messageChars[3] ^ 0x17);
            messageChars[11] = (char) (messageChars[37] ^ 0);
            messageChars[22] = (char) (messageChars[17] ^ 7);
            messageChars[9] = (char) (messageChars[3] ^ 0);
            messageChars[0] = (char) (messageChars[3] ^ 0x2c);
            messageChars[1] = (char) (messageChars[20] ^ 0x1c);
            messageChars[16] = (char) (messageChars[0] ^ 0x2a);
            messageChars[36] = (char) (messageChars[1] ^ 0x4e);
            messageChars[21] = (char) (messageChars[33] ^ 1);
            messageChars[32] = (char) (messageChars[37] ^ 0x1c);
            messageChars[14] = (char) (messageChars[1] ^ 0x4e);
            messageChars[10] = (char) (messageChars[11] ^ 0);
            messageChars[35] = (char) (messageChars[2] ^ 0x10);
            messageChars[24] = (char) (messageChars[30] ^ 0x4d);
            messageChars[42] = (char) (messageChars[11] ^ 0x5c);
            messageChars[18] = (char) (messageChars[41] ^ 0xc);
            messageChars[7] = (char) (messageChars[13] ^ 0x1e);
            messageChars[27] = (char) (messageChars[33] ^ 7);
            messageChars[39] = (char) (messageChars[41] ^ 0xd);
            messageChars[5] = (char) (messageChars[0] ^ 0x27);
            messageChars[23] = (char) (messageChars[35] ^ 0x48);
            messageChars[31] = (char) (messageChars[21] ^ 0);
            messageChars[38] = (char) (messageChars[35] ^ 1);
            messageChars[25] = (char) (messageChars[6] ^ 0x13);
            messageChars[4] = (char) (messageChars[26] ^ 0x17);
            messageChars[28] = (char) (messageChars[26] ^ 0xa);
            messageChars[8] = (char) (messageChars[29] ^ 0x4d);
            messageChars[40] = (char) (messageChars[18] ^ 7);
            messageChars[12] = (char) (messageChars[24] ^ 0x4f);
            HMSLog.i(tag, new String(messageChars).intern());
            SystemManager.getInstance().notifyUpdateResult(8);
        }
        else
        {
            // Any other status, negative values included, is passed to notifyUpdateResult as it
            // is.
            char[] messageChars = new char[18];
            messageChars[2] = (char) (0x554a ^ 0x5522);
            messageChars[14] = (char) (messageChars[2] ^ 0xc);
            messageChars[11] = (char) (messageChars[2] ^ 0x48);
            messageChars[6] = (char) (messageChars[2] ^ 0xd);
            messageChars[17] = (char) (messageChars[14] ^ 0x4a);
            messageChars[5] = (char) (messageChars[2] ^ 0x48);
            messageChars[0] = (char) (messageChars[14] ^ 0x2b);
            messageChars[1] = (char) (messageChars[14] ^ 0x10);
            messageChars[10] = (char) (messageChars[14] ^ 0x16);
            messageChars[16] = (char) (messageChars[11] ^ 0x53);
            messageChars[13] = (char) (messageChars[6] ^ 0xa);
            messageChars[3] = (char) (messageChars[10] ^ 0x17);
            messageChars[12] = (char) (messageChars[0] ^ 0x2c);
            messageChars[8] = (char) (messageChars[5] ^ 0x52);
            messageChars[9] = (char) (messageChars[16] ^ 0x1c);
            messageChars[15] = (char) (messageChars[2] ^ 0xd);
            messageChars[7] = (char) (messageChars[10] ^ 0);
            messageChars[4] = (char) (messageChars[15] ^ 0x17);
            HMSLog.i(tag, new String(messageChars).intern());
            SystemManager.getInstance().notifyUpdateResult(status);
        }
    }

    /**
     * Finishes the stored activity only when it exists and is not already finishing, so calls from
     * several paths finish it at most once. It does nothing before create stores an activity or
     * after destroy clears it.
     */
    private void finishActivity()
    {
        Activity activity = getActivity();
        if ((activity != null) && (!activity.isFinishing())) {
            activity.finish();
        }
    }

    /**
     * Returns true when the package is not installed or its version code is below targetVersion.
     * Invalid input returns false after a warning, so missing data never reads as a needed update.
     */
    private boolean needsUpdate(Context context, String packageName, int targetVersion)
    {
        // Example: targetVersion 0 returns false here, which on the cancel path reports code 0
        // unless forceUpdate is set.
        if ((context == null) || (TextUtils.isEmpty(packageName)) || (targetVersion == 0))
        {
            // Tag built only when the input is rejected.
            char[] tagChars = new char[13];
            tagChars[9] = (char) (0x5bf3 ^ 0x5b83);
            tagChars[6] = (char) (tagChars[9] ^ 0x31);
            tagChars[0] = (char) (tagChars[6] ^ 0x14);
            tagChars[3] = (char) (tagChars[6] ^ 0x20);
            tagChars[7] = (char) (tagChars[6] ^ 0x25);
            tagChars[4] = (char) (tagChars[6] ^ 0x35);
            tagChars[12] = (char) (tagChars[9] ^ 2);
            tagChars[8] = (char) (tagChars[4] ^ 0x15);
            tagChars[10] = (char) (tagChars[3] ^ 0x15);
            tagChars[5] = (char) (tagChars[8] ^ 4);
            tagChars[2] = (char) (tagChars[9] ^ 0x14);
            tagChars[11] = (char) (tagChars[9] ^ 0x15);
            tagChars[1] = (char) (tagChars[7] ^ 0x14);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[51];
            messageChars[22] = (char) (0xffffb296 ^ 0xffffb2fb);
            messageChars[21] = (char) (messageChars[22] ^ 0xc);
            messageChars[0] = (char) (messageChars[22] ^ 0x3d);
            messageChars[12] = (char) (messageChars[21] ^ 0x41);
            messageChars[34] = (char) (messageChars[0] ^ 0x31);
            messageChars[16] = (char) (messageChars[21] ^ 0x13);
            messageChars[11] = (char) (messageChars[12] ^ 0x4b);
            messageChars[25] = (char) (messageChars[34] ^ 0x41);
            messageChars[23] = (char) (messageChars[0] ^ 0x23);
            messageChars[33] = (char) (messageChars[12] ^ 0x50);
            messageChars[7] = (char) (messageChars[11] ^ 8);
            messageChars[46] = (char) (messageChars[16] ^ 0x13);
            messageChars[13] = (char) (messageChars[11] ^ 0x12);
            messageChars[20] = (char) (messageChars[11] ^ 0x19);
            messageChars[48] = (char) (messageChars[34] ^ 8);
            messageChars[18] = (char) (messageChars[46] ^ 0x11);
            messageChars[43] = (char) (messageChars[18] ^ 0x19);
            messageChars[19] = (char) (messageChars[23] ^ 0x12);
            messageChars[9] = (char) (messageChars[22] ^ 8);
            messageChars[6] = (char) (messageChars[18] ^ 0x50);
            messageChars[47] = (char) (messageChars[13] ^ 0x15);
            messageChars[42] = (char) (messageChars[0] ^ 0x70);
            messageChars[41] = (char) (messageChars[20] ^ 1);
            messageChars[44] = (char) (messageChars[13] ^ 0x17);
            messageChars[17] = (char) (messageChars[34] ^ 0x41);
            messageChars[50] = (char) (messageChars[25] ^ 0xe);
            messageChars[27] = (char) (messageChars[19] ^ 0xf);
            messageChars[26] = (char) (messageChars[22] ^ 2);
            messageChars[2] = (char) (messageChars[34] ^ 4);
            messageChars[29] = (char) (messageChars[23] ^ 0x53);
            messageChars[10] = (char) (messageChars[26] ^ 0xc);
            messageChars[4] = (char) (messageChars[12] ^ 0x53);
            messageChars[37] = (char) (messageChars[0] ^ 0x3d);
            messageChars[15] = (char) (messageChars[7] ^ 0x16);
            messageChars[49] = (char) (messageChars[21] ^ 5);
            messageChars[45] = (char) (messageChars[21] ^ 0x17);
            messageChars[39] = (char) (messageChars[43] ^ 0x49);
            messageChars[1] = (char) (messageChars[42] ^ 0x4c);
            messageChars[28] = (char) (messageChars[37] ^ 8);
            messageChars[31] = (char) (messageChars[44] ^ 8);
            messageChars[38] = (char) (messageChars[45] ^ 5);
            messageChars[5] = (char) (messageChars[16] ^ 0x17);
            messageChars[32] = (char) (messageChars[22] ^ 0x4d);
            messageChars[30] = (char) (messageChars[6] ^ 0x4f);
            messageChars[14] = (char) (messageChars[49] ^ 0xb);
            messageChars[24] = (char) (messageChars[45] ^ 0x5a);
            messageChars[3] = (char) (messageChars[1] ^ 0xd);
            messageChars[35] = (char) (messageChars[13] ^ 0xb);
            messageChars[40] = (char) (messageChars[31] ^ 0xf);
            messageChars[8] = (char) (messageChars[17] ^ 0x48);
            messageChars[36] = (char) (messageChars[12] ^ 0x41);
            HMSLog.w(tag, new String(messageChars).intern());
            return false;
        }
        // A new PackageManagerHelper is built on each call from the given context. The same helper
        // answers both the install-state and the version queries.
        PackageManagerHelper packageManagerHelper = new PackageManagerHelper(context);
        PackageStates packageStates = packageManagerHelper.getPackageStates(packageName);
        // Calling equals on the enum constant makes a null state compare as false instead of
        // throwing. A null state then goes on to the version comparison.
        if (PackageStates.NOT_INSTALLED.equals(packageStates)) {
            return true;
        }
        // Strict less-than, so an installed version equal to targetVersion counts as current.
        // Example: installed 30000 with target 30000 returns false; installed 29999 returns true.
        int localVersion = packageManagerHelper.getPackageVersionCode(packageName);
        if (localVersion < targetVersion) {
            return true;
        }
        return false;
    }

    /**
     * Builds the 42-character installer class name from a seed. Only the first assigned slot uses
     * the seed; every other slot derives by XOR from an earlier slot, so the seed fixes the whole
     * result.
     */
    private char[] reflectClassNameChars(int seed)
    {
        char[] chars = new char[42];
        // The char cast keeps the low 16 bits of the XOR with the int seed, so seeds that differ
        // only above bit 15 give the same name.
        chars[19] = (char) (0x30d9 ^ seed);
        chars[15] = (char) (chars[19] ^ 0x15);
        chars[14] = (char) (chars[19] ^ 0x5a);
        chars[39] = (char) (chars[14] ^ 0x5a);
        chars[21] = (char) (chars[39] ^ 6);
        chars[31] = (char) (chars[39] ^ 0x18);
        chars[26] = (char) (chars[21] ^ 0x3b);
        chars[1] = (char) (chars[39] ^ 0x1b);
        chars[9] = (char) (chars[21] ^ 0x1b);
        chars[20] = (char) (chars[1] ^ 0xa);
        chars[30] = (char) (chars[1] ^ 0xe);
        chars[0] = (char) (chars[39] ^ 0x17);
        chars[27] = (char) (chars[1] ^ 1);
        chars[32] = (char) (chars[9] ^ 5);
        chars[12] = (char) (chars[32] ^ 1);
        chars[35] = (char) (chars[19] ^ 0x35);
        chars[11] = (char) (chars[1] ^ 7);
        chars[29] = (char) (chars[30] ^ 0x15);
        chars[36] = (char) (chars[9] ^ 0xd);
        chars[8] = (char) (chars[11] ^ 0xd);
        chars[34] = (char) (chars[19] ^ 6);
        chars[24] = (char) (chars[39] ^ 0x1d);
        chars[16] = (char) (chars[29] ^ 0x10);
        chars[37] = (char) (chars[26] ^ 0x28);
        chars[5] = (char) (chars[34] ^ 7);
        chars[3] = (char) (chars[0] ^ 0x4d);
        chars[17] = (char) (chars[29] ^ 0x15);
        chars[10] = (char) (chars[20] ^ 0x4b);
        chars[2] = (char) (chars[31] ^ 1);
        chars[33] = (char) (chars[0] ^ 6);
        chars[22] = (char) (chars[32] ^ 0x42);
        chars[41] = (char) (chars[15] ^ 0x13);
        chars[13] = (char) (chars[29] ^ 7);
        chars[40] = (char) (chars[16] ^ 1);
        chars[4] = (char) (chars[8] ^ 0xd);
        chars[7] = (char) (chars[36] ^ 0x13);
        chars[38] = (char) (chars[14] ^ 0x5e);
        chars[23] = (char) (chars[14] ^ 0x5b);
        chars[6] = (char) (chars[7] ^ 0x16);
        chars[25] = (char) (chars[19] ^ 0x5a);
        chars[18] = (char) (chars[38] ^ 0);
        chars[28] = (char) (chars[39] ^ 7);
        return chars;
    }

    /**
     * Builds the 24-character message logged on a cancelled result. The seed feeds only the first
     * slot, and the rest chain from it.
     */
    private char[] cancelMessageChars(int seed)
    {
        char[] chars = new char[24];
        // Only the low 16 bits of the seed affect this character and, through it, all the others.
        chars[3] = (char) (0x626b ^ seed);
        chars[13] = (char) (chars[3] ^ 0x25);
        chars[16] = (char) (chars[3] ^ 0x2a);
        chars[18] = (char) (chars[3] ^ 0x27);
        chars[17] = (char) (chars[13] ^ 0xd);
        chars[6] = (char) (chars[16] ^ 0x37);
        chars[9] = (char) (chars[3] ^ 0x3b);
        chars[1] = (char) (chars[6] ^ 0x17);
        chars[19] = (char) (chars[1] ^ 0x20);
        chars[2] = (char) (chars[1] ^ 0x17);
        chars[4] = (char) (chars[9] ^ 0x24);
        chars[15] = (char) (chars[2] ^ 0x2b);
        chars[22] = (char) (chars[18] ^ 0xb);
        chars[20] = (char) (chars[22] ^ 0);
        chars[5] = (char) (chars[20] ^ 0x2c);
        chars[11] = (char) (chars[15] ^ 0xc);
        chars[21] = (char) (chars[15] ^ 0x13);
        chars[10] = (char) (chars[15] ^ 0x1a);
        chars[8] = (char) (chars[1] ^ 0x4d);
        chars[12] = (char) (chars[19] ^ 0x16);
        chars[23] = (char) (chars[13] ^ 8);
        chars[0] = (char) (chars[2] ^ 0x35);
        chars[7] = (char) (chars[2] ^ 0xd);
        chars[14] = (char) (chars[0] ^ 0x15);
        return chars;
    }

    /**
     * Builds the 19-character intent key read by handleInstallStatus. The seed sets slot 16, and
     * every other slot chains from it.
     */
    private char[] statusKeyChars(int seed)
    {
        char[] chars = new char[19];
        // The 0xffff.... constant's high bits do not survive the char cast. Only the low half of
        // the XOR counts.
        chars[16] = (char) (0xfffff857 ^ seed);
        chars[2] = (char) (chars[16] ^ 0x21);
        chars[1] = (char) (chars[2] ^ 0x1a);
        chars[18] = (char) (chars[1] ^ 0x3a);
        chars[4] = (char) (chars[1] ^ 0);
        chars[14] = (char) (chars[1] ^ 0x2b);
        chars[7] = (char) (chars[1] ^ 0xb);
        chars[10] = (char) (chars[16] ^ 0x27);
        chars[17] = (char) (chars[4] ^ 0x22);
        chars[9] = (char) (chars[10] ^ 6);
        chars[13] = (char) (chars[9] ^ 0x26);
        chars[5] = (char) (chars[18] ^ 0x20);
        chars[12] = (char) (chars[7] ^ 0x4b);
        chars[3] = (char) (chars[4] ^ 0xb);
        chars[0] = (char) (chars[13] ^ 0x3b);
        chars[8] = (char) (chars[7] ^ 0x1d);
        chars[6] = (char) (chars[0] ^ 0x47);
        chars[11] = (char) (chars[6] ^ 0x4f);
        chars[15] = (char) (chars[6] ^ 0x7d);
        return chars;
    }

    /**
     * Builds the 15-character default package name that the cancel path uses when
     * HMSPackageManager returns an empty name.
     */
    private char[] defaultPackageNameChars(int seed)
    {
        char[] chars = new char[15];
        // Last slot first: slot 14 takes the seed, and the other fourteen derive from it or from
        // each other.
        chars[14] = (char) (0xffffbacb ^ seed);
        chars[11] = (char) (chars[14] ^ 0xc);
        chars[5] = (char) (chars[14] ^ 0x11);
        chars[12] = (char) (chars[14] ^ 0x13);
        chars[13] = (char) (chars[11] ^ 1);
        chars[6] = (char) (chars[11] ^ 9);
        chars[3] = (char) (chars[12] ^ 0x59);
        chars[8] = (char) (chars[14] ^ 1);
        chars[1] = (char) (chars[6] ^ 0xe);
        chars[9] = (char) (chars[5] ^ 0x1c);
        chars[2] = (char) (chars[11] ^ 5);
        chars[0] = (char) (chars[11] ^ 0xb);
        chars[7] = (char) (chars[3] ^ 0x59);
        chars[4] = (char) (chars[1] ^ 7);
        chars[10] = (char) (chars[6] ^ 0x4f);
        return chars;
    }

    /**
     * Builds the 45-character class name of the update activity that launchHmsUpdate starts in the
     * service package.
     */
    private char[] updateActivityClassChars(int seed)
    {
        char[] chars = new char[45];
        // Slot 43 takes the seed. Editing the seed expression at the call site changes every
        // character of the class name.
        chars[43] = (char) (0xffff8925 ^ seed);
        chars[18] = (char) (chars[43] ^ 7);
        chars[27] = (char) (chars[18] ^ 0x26);
        chars[29] = (char) (chars[27] ^ 0x31);
        chars[16] = (char) (chars[43] ^ 3);
        chars[11] = (char) (chars[27] ^ 0x3d);
        chars[14] = (char) (chars[27] ^ 0x7b);
        chars[35] = (char) (chars[27] ^ 0x20);
        chars[42] = (char) (chars[18] ^ 0x1a);
        chars[33] = (char) (chars[29] ^ 0x37);
        chars[3] = (char) (chars[43] ^ 0x5a);
        chars[2] = (char) (chars[27] ^ 0x38);
        chars[32] = (char) (chars[33] ^ 0x36);
        chars[37] = (char) (chars[14] ^ 0x6f);
        chars[17] = (char) (chars[11] ^ 3);
        chars[31] = (char) (chars[29] ^ 0x10);
        chars[21] = (char) (chars[37] ^ 0x6f);
        chars[41] = (char) (chars[21] ^ 0x58);
        chars[5] = (char) (chars[18] ^ 6);
        chars[26] = (char) (chars[43] ^ 0x5a);
        chars[10] = (char) (chars[17] ^ 0x45);
        chars[0] = (char) (chars[11] ^ 0xb);
        chars[38] = (char) (chars[2] ^ 0xe);
        chars[23] = (char) (chars[2] ^ 0x19);
        chars[36] = (char) (chars[14] ^ 0x4c);
        chars[28] = (char) (chars[31] ^ 4);
        chars[9] = (char) (chars[32] ^ 0xc);
        chars[15] = (char) (chars[33] ^ 0x35);
        chars[44] = (char) (chars[18] ^ 0xa);
        chars[24] = (char) (chars[35] ^ 0);
        chars[34] = (char) (chars[35] ^ 1);
        chars[13] = (char) (chars[41] ^ 5);
        chars[12] = (char) (chars[44] ^ 0x14);
        chars[1] = (char) (chars[31] ^ 0x1b);
        chars[7] = (char) (chars[0] ^ 0x14);
        chars[40] = (char) (chars[27] ^ 0x3c);
        chars[25] = (char) (chars[10] ^ 0x4c);
        chars[8] = (char) (chars[36] ^ 7);
        chars[20] = (char) (chars[28] ^ 0x1b);
        chars[22] = (char) (chars[28] ^ 3);
        chars[30] = (char) (chars[18] ^ 0x12);
        chars[4] = (char) (chars[28] ^ 0x18);
        chars[19] = (char) (chars[37] ^ 0x25);
        chars[6] = (char) (chars[19] ^ 5);
        chars[39] = (char) (chars[8] ^ 0x11);
        return chars;
    }

    /**
     * Builds the 43-character class name of the installer result handler that is called on result
     * code 1214.
     */
    private char[] resultClassNameChars(int seed)
    {
        char[] chars = new char[43];
        // Slot 6 takes the seed, and the other 42 slots chain from it through XOR steps.
        chars[6] = (char) (0xfffff8b0 ^ seed);
        chars[14] = (char) (chars[6] ^ 0x4f);
        chars[37] = (char) (chars[6] ^ 0);
        chars[31] = (char) (chars[6] ^ 0x11);
        chars[17] = (char) (chars[14] ^ 0x4a);
        chars[25] = (char) (chars[14] ^ 0x4f);
        chars[1] = (char) (chars[31] ^ 0x1f);
        chars[23] = (char) (chars[37] ^ 0);
        chars[35] = (char) (chars[25] ^ 4);
        chars[26] = (char) (chars[6] ^ 6);
        chars[16] = (char) (chars[35] ^ 0x15);
        chars[12] = (char) (chars[1] ^ 2);
        chars[0] = (char) (chars[37] ^ 2);
        chars[38] = (char) (chars[17] ^ 0xa);
        chars[40] = (char) (chars[37] ^ 6);
        chars[2] = (char) (chars[26] ^ 0xa);
        chars[33] = (char) (chars[38] ^ 0xf);
        chars[15] = (char) (chars[1] ^ 0x1a);
        chars[39] = (char) (chars[1] ^ 0xe);
        chars[8] = (char) (chars[1] ^ 0xa);
        chars[13] = (char) (chars[40] ^ 0x14);
        chars[22] = (char) (chars[31] ^ 0x1d);
        chars[9] = (char) (chars[37] ^ 8);
        chars[19] = (char) (chars[17] ^ 0x10);
        chars[7] = (char) (chars[2] ^ 0x1a);
        chars[20] = (char) (chars[22] ^ 8);
        chars[41] = (char) (chars[23] ^ 4);
        chars[42] = (char) (chars[6] ^ 0x13);
        chars[27] = (char) (chars[26] ^ 2);
        chars[28] = (char) (chars[2] ^ 0x1f);
        chars[18] = (char) (chars[13] ^ 0x12);
        chars[4] = (char) (chars[33] ^ 9);
        chars[29] = (char) (chars[9] ^ 0x47);
        chars[30] = (char) (chars[22] ^ 0x38);
        chars[3] = (char) (chars[26] ^ 0x49);
        chars[32] = (char) (chars[22] ^ 9);
        chars[10] = (char) (chars[12] ^ 0x43);
        chars[21] = (char) (chars[17] ^ 0x4a);
        chars[34] = (char) (chars[10] ^ 0x5a);
        chars[11] = (char) (chars[41] ^ 0xd);
        chars[5] = (char) (chars[15] ^ 0);
        chars[36] = (char) (chars[3] ^ 0x63);
        chars[24] = (char) (chars[1] ^ 1);
        return chars;
    }

    /**
     * Fixed request code 1001. The same literal appears in launchHmsUpdate's
     * startActivityForResult and in the reflective argument arrays, and all of them must change
     * together.
     */
    @Override
    public int getRequestCode()
    {
        return 1001;
    }
}
