/*
 * Runs four checks on the running environment and reports whether any of them fired: a lookup of
 * two packages through PackageManager, a scan of the app's own dex entries for classes with native
 * methods, an inspection of the current call stack, and a scan of this process's memory maps for
 * library names. Every package name, class name, path fragment and log message comes from
 * StringTable, which the static initializer loads. Each check that fires is reported separately to
 * RpcHceAnalyticsService with its 1-based position.
 */
package solretia;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

import dalvik.system.DexFile;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class RootDetector {
  /**
   * Every tag is a null constant, so Log.e, the stack-probe exception and logFormattedEvent
   * receive null where a tag or message would go.
   */
  private static final String rootTag = null;
  private static final String logTag = null;
  private static final String eventTag = null;
  private static final String fallbackTag = null;
  private static final String spareTag = null;

  static {
    // Loads this class's string table with the argument 34. Class initialization finishes this
    // step before detectRoot runs, so every later StringTable.get call can rely on it.
    StringTable.init(RootDetector.class, 34);
  }

  public static boolean detectRoot(final Context context) {
    boolean rootDetected = false;
    // All four checks are evaluated in array order while the array is built, so every check runs
    // even when an earlier one has already returned true.
    boolean[] rootChecks = {
        hasRootPackages(context),
        hasNativeMethodClass(context),
        hasSuspiciousStack(),
        hasSuspiciousMaps()
    };
    for(int i = 0; i < 4; ++i) {
      if(rootChecks[i]) {
        rootDetected = true;
        // The event text is StringTable entry 698 followed by the check's 1-based number; for
        // example, the maps check at index 3 appends 4.
        ServiceLocator.get3(RpcHceAnalyticsService.class).logFormattedEvent(eventTag, new StringBuilder(StringTable.get(698)).append(i + 1).toString(), new Object[0]);
      }
    }
    return rootDetected;
  }

  private static boolean hasRootPackages(final Context context) {
    PackageManager packageManager = context.getPackageManager();
    // The second package is looked up only when the first one is not found.
    return hasPackage(packageManager, StringTable.get(706)) || hasPackage(packageManager, StringTable.get(707));
  }

  private static boolean hasPackage(PackageManager packageManager, String packageName) {
    try {
      // A successful lookup is taken as "installed"; NameNotFoundException is the not-installed
      // case and yields false.
      packageManager.getPackageInfo(packageName, 0);
      Logger8.d(StringTable.get(718));
      return true;
    } catch(PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  private static boolean hasNativeMethodClass(final Context context) {
    Iterator dexEntryIterator = listDexEntries(context).iterator();
    while(true) {
      String dexEntry;
      do {
        if(!dexEntryIterator.hasNext()) {
          return false;
        }
        dexEntry = (String)dexEntryIterator.next();
      } while(!dexEntry.startsWith(StringTable.get(716)));
      try {
        // Class.forName with a single argument also initializes the class, so static initializers
        // of each matching class run here.
        Class pathClass = Class.forName(dexEntry);
        Method[] declaredMethods = pathClass.getDeclaredMethods();
        for(Method method : declaredMethods) {
          // The first native method found in any matching class ends the scan with true. A class
          // that cannot be loaded is logged, and the loop moves on to the next entry.
          if(Modifier.isNative(method.getModifiers())) {
            Logger8.d(StringTable.get(717));
            return true;
          }
        }
      } catch(ClassNotFoundException e) {
        Log.e(logTag, e.toString());
      }
    }
  }

  private static Set<String> listDexEntries(final Context context) {
    final ApplicationInfo appInfo = context.getApplicationInfo();
    final Set<String> dexEntries = new HashSet<>();

    try {
      // Opens the app's installed package at sourceDir. On IOException the set comes back empty,
      // and hasNativeMethodClass then returns false.
      DexFile dexFile = new DexFile(appInfo.sourceDir);
      Enumeration<String> entries = dexFile.entries();
      while(entries.hasMoreElements()) {
        dexEntries.add(entries.nextElement());
      }
      dexFile.close();
    } catch(IOException e) {
      Log.e(logTag, e.toString());
    }

    return dexEntries;
  }

  private static boolean hasSuspiciousStack() {
    try {
      // Throwing and catching a local exception captures the current call stack without leaving
      // this method.
      throw new Exception(logTag);
    } catch(Exception e) {
      StackTraceElement[] trace = e.getStackTrace();
      int methodCount = 0;
      StackTraceElement[] elements = trace;
      int length = trace.length;

      for(int index = 0; index < length; ++index) {
        StackTraceElement element = elements[index];
        boolean isHookClass = element.getClassName().equals(StringTable.get(699));
        String message = StringTable.get(700);
        // Because of the &&, methodCount only counts frames of class entry 699, and a second such
        // frame anywhere in the stack returns true.
        if(isHookClass && ++methodCount > 1) {
          Logger8.d(message);
          return true;
        }
        if(element.getClassName().equals(StringTable.get(701)) && element.getMethodName().equals(StringTable.get(702))) {
          Logger8.d(message);
          return true;
        }
        // The other two patterns need both the class and the method name to match, and the first
        // matching frame returns true.
        if(element.getClassName().equals(StringTable.get(703)) && (element.getMethodName().equals(StringTable.get(704)) || element.getMethodName().equals(StringTable.get(705)))) {
          Logger8.d(message);
          return true;
        }
      }

      return false;
    }
  }

  private static boolean hasSuspiciousMaps() {
    try {
      Set<String> libs = new HashSet<>();
      // The path is StringTable entry 708, then this process id, then entry 709.
      String mapsPath = new StringBuilder(StringTable.get(708)).append(android.os.Process.myPid()).append(StringTable.get(709)).toString();
      BufferedReader reader = new BufferedReader(new FileReader(mapsPath));
      String line;
      try {
        while((line = reader.readLine()) != null) {
          // Only lines ending in one of two suffixes are kept. Each is cut after the last
          // occurrence of entry 712; if that entry is absent, lastIndexOf gives -1, so
          // substring(0) keeps the whole line. The Set removes duplicate names.
          if(line.endsWith(StringTable.get(710)) || line.endsWith(StringTable.get(711))) {
            line = line.substring(line.lastIndexOf(StringTable.get(712)) + 1);
            libs.add(line);
          }
        }
        Iterator iterator = libs.iterator();
        while(iterator.hasNext()) {
          line = (String)iterator.next();
          if(line.contains(StringTable.get(713))) {
            Logger8.d(StringTable.get(714));
            reader.close();
            return true;
          }
          if(line.contains(StringTable.get(715))) {
            Logger8.d(StringTable.get(714));
            reader.close();
            return true;
          }
        }
        reader.close();
      } catch(Throwable t) {
        try {
          reader.close();
        } catch(Throwable suppressed) {
          t.addSuppressed(suppressed);
        }
        throw t;
      }
    } catch(IOException e) {}
    // Reached when no collected name contained either marker, or when the maps file could not be
    // opened or read.
    return false;
  }
}
