/*
 * Pairs a ComponentName with an IBinder, both set once by the package-private constructor and held
 * in final fields.
 */
package solretia;

import android.content.ComponentName;
import android.os.IBinder;

public class ServiceBinding {
   final ComponentName name;
   final IBinder binder;

   ServiceBinding(ComponentName name, IBinder binder) {
      this.name = name;
      this.binder = binder;
   }
}
