/*
 * Contract for persisting an EventData2 for a named component within an Android Context.
 */
package solretia;

import android.content.Context;

public interface CredentialStore2 {

  String CREDENTIAL_KEY = "UCS_CREDENTIAL";

  void store(Context context, String component, EventData2 data);
}
