/*
 * Answers whether the device reports an active network, through the system ConnectivityManager.
 */
package bank.telvoro.mobilepay.service;

import android.content.Context;
import android.net.ConnectivityManager;

import bank.telvoro.mobilepay.service.sl.IService;

import solretia.StringTable;

public class ConnectionProvider implements IService {
   private final Context appContext;

   public ConnectionProvider(Context context) {
      this.appContext = context;
   }

   public boolean isNetworkAvailable() {
      // Looks up the service by a string-table name through the application context and casts the
      // result to ConnectivityManager.
      ConnectivityManager cm = (ConnectivityManager) appContext.getApplicationContext()
                                                               .getSystemService(StringTable.get(222));
      return cm.getActiveNetworkInfo() != null;
   }

}
