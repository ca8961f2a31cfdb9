/*
 * Serializes a request's app id, app name, nonce, package name, permission list and SDK version
 * into one JSON text. Callers fill the @Packed fields through the setters and then call
 * toJsonString, which builds a fresh JSONObject on each call and only reads the fields. Each JSON
 * key is rebuilt from character codes at call time rather than held as a literal. If a put throws,
 * the error is logged and the object built up to that point is still serialized.
 */
package com.huawei.hms.support.api.safetydetect.default_;

import android.util.Log;

import com.huawei.hms.core.aidl.annotation.Packed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one request's values as plain mutable fields; the setters do no validation, so empty
 * strings or nulls reach toJsonString unchanged.
 */
public class SafetyDetectRequest extends JsonPayload
{
  @Packed
  private String appId;

  @Packed
  private String appName;

  @Packed
  private String nonce;

  @Packed
  private String packageName;

  /**
   * Holds the copy made by setPermissions, so later changes to the caller's array do not reach the
   * JSON; may be null, which toJsonString turns into an empty array.
   */
  @Packed
  private String[] permissions;

  @Packed
  private String sdkVersion;

  /**
   * Returns the JSON text; the puts run in a fixed order, with the permissions array put last,
   * after the loop has filled it.
   */
  public String toJsonString()
  {
    // Android's JSONObject.put removes the key when the value is null, so any string field left
    // unset is simply missing from the output instead of appearing as null.
    JSONObject jsonObject = new JSONObject();
    try
    {
      // JSON keys are assembled from XOR-encoded characters at runtime.
      char[] appIdKey = new char[5];
      // Each key array is filled out of index order, and every element after the first is the XOR
      // of an element already set with a small constant. The statements in a block must therefore
      // keep their order: moving one above the element it reads would XOR against the default zero
      // char and change the key. The 0xFFFF high bits of the two seed operands cancel under XOR,
      // and the (char) cast keeps only the low 16 bits.
      appIdKey[3] = (char)(0xFFFFBC99 ^ 0xFFFFBCFA);
      appIdKey[4] = (char)(appIdKey[3] ^ 6);
      appIdKey[2] = (char)(appIdKey[4] ^ 0xB);
      appIdKey[1] = (char)(appIdKey[4] ^ 0xA);
      appIdKey[0] = (char)(appIdKey[3] ^ 0xD);
      // intern returns the pooled String with the same contents, so repeated calls reuse a single
      // key instance.
      jsonObject.put(new String(appIdKey).intern(), this.appId);
      char[] appNameKey = new char[5];
      appNameKey[3] = (char)(0x7B60 ^ 0x7B29);
      appNameKey[0] = (char)(appNameKey[3] ^ 0x28);
      appNameKey[2] = (char)(appNameKey[3] ^ 0x39);
      appNameKey[4] = (char)(appNameKey[0] ^ 5);
      appNameKey[1] = (char)(appNameKey[2] ^ 0);
      jsonObject.put(new String(appNameKey).intern(), this.appName);
      char[] sdkVersionKey = new char[3];
      sdkVersionKey[2] = (char)(0xFFFFD372 ^ 0xFFFFD315);
      sdkVersionKey[0] = (char)(sdkVersionKey[2] ^ 6);
      sdkVersionKey[1] = (char)(sdkVersionKey[2] ^ 0xB);
      jsonObject.put(new String(sdkVersionKey).intern(), this.sdkVersion);
      char[] nonceKey = new char[11];
      nonceKey[2] = (char)(0xFFFF813B ^ 0xFFFF8158);
      nonceKey[1] = (char)(nonceKey[2] ^ 2);
      nonceKey[0] = (char)(nonceKey[2] ^ 0x13);
      nonceKey[10] = (char)(nonceKey[0] ^ 0x15);
      nonceKey[7] = (char)(nonceKey[0] ^ 0x3E);
      nonceKey[4] = (char)(nonceKey[2] ^ 2);
      nonceKey[6] = (char)(nonceKey[4] ^ 4);
      nonceKey[3] = (char)(nonceKey[7] ^ 0x25);
      nonceKey[8] = (char)(nonceKey[6] ^ 4);
      nonceKey[5] = (char)(nonceKey[1] ^ 6);
      nonceKey[9] = (char)(nonceKey[0] ^ 0x1D);
      jsonObject.put(new String(nonceKey).intern(), this.nonce);
      char[] packageNameKey = new char[15];
      packageNameKey[4] = (char)(0xFFFFAF6E ^ 0xFFFFAF07);
      packageNameKey[2] = (char)(packageNameKey[4] ^ 2);
      packageNameKey[12] = (char)(packageNameKey[4] ^ 0x5B);
      packageNameKey[6] = (char)(packageNameKey[2] ^ 0xE);
      packageNameKey[5] = (char)(packageNameKey[2] ^ 0xC);
      packageNameKey[0] = (char)(packageNameKey[5] ^ 6);
      packageNameKey[8] = (char)(packageNameKey[4] ^ 0x1D);
      packageNameKey[10] = (char)(packageNameKey[8] ^ 0x1C);
      packageNameKey[11] = (char)(packageNameKey[8] ^ 0x15);
      packageNameKey[9] = (char)(packageNameKey[4] ^ 0x3A);
      packageNameKey[3] = (char)(packageNameKey[11] ^ 0x25);
      packageNameKey[1] = (char)(packageNameKey[8] ^ 4);
      packageNameKey[13] = (char)(packageNameKey[2] ^ 0x5E);
      packageNameKey[14] = (char)(packageNameKey[2] ^ 0x5D);
      packageNameKey[7] = (char)(packageNameKey[11] ^ 0x12);
      jsonObject.put(new String(packageNameKey).intern(), this.packageName);
      // The array is created even when permissions is null, so whenever this point is reached the
      // output carries the permissions key, holding [] in that case.
      JSONArray jsonArray = new JSONArray();
      if (this.permissions != null)
      {
        String[] permissionArray = this.permissions;
        int i = permissionArray.length;
        // Walks indices 0 to length-1; the test at the top breaks before any read, so a
        // zero-length array adds nothing.
        for (int j = 0; ; j++)
        {
          if (j >= i)
            break;
          String permission = permissionArray[j];
          jsonArray.put(permission);
        }
      }
      // Built the same way as the earlier keys, this time from a seed element at index 5, and only
      // after the array is complete.
      char[] permissionsKey = new char[26];
      permissionsKey[5] = (char)(0x732A ^ 0x7358);
      permissionsKey[19] = (char)(permissionsKey[5] ^ 6);
      permissionsKey[18] = (char)(permissionsKey[5] ^ 1);
      permissionsKey[3] = (char)(permissionsKey[18] ^ 0x30);
      permissionsKey[17] = (char)(permissionsKey[3] ^ 0x26);
      permissionsKey[23] = (char)(permissionsKey[5] ^ 0x40);
      permissionsKey[2] = (char)(permissionsKey[3] ^ 0x28);
      permissionsKey[10] = (char)(permissionsKey[18] ^ 0x10);
      permissionsKey[1] = (char)(permissionsKey[18] ^ 3);
      permissionsKey[13] = (char)(permissionsKey[3] ^ 0x26);
      permissionsKey[12] = (char)(permissionsKey[3] ^ 0x37);
      permissionsKey[25] = (char)(permissionsKey[13] ^ 0x53);
      permissionsKey[6] = (char)(permissionsKey[2] ^ 0x1F);
      permissionsKey[21] = (char)(permissionsKey[23] ^ 0x5A);
      permissionsKey[16] = (char)(permissionsKey[21] ^ 0xF);
      permissionsKey[0] = (char)(permissionsKey[3] ^ 0x22);
      permissionsKey[20] = (char)(permissionsKey[2] ^ 0x38);
      permissionsKey[14] = (char)(permissionsKey[17] ^ 0x21);
      permissionsKey[22] = (char)(permissionsKey[6] ^ 0x15);
      permissionsKey[9] = (char)(permissionsKey[2] ^ 2);
      permissionsKey[7] = (char)(permissionsKey[0] ^ 8);
      permissionsKey[15] = (char)(permissionsKey[17] ^ 0xC);
      permissionsKey[8] = (char)(permissionsKey[7] ^ 0xF);
      permissionsKey[24] = (char)(permissionsKey[7] ^ 0x5C);
      permissionsKey[4] = (char)(permissionsKey[9] ^ 0xC);
      permissionsKey[11] = (char)(permissionsKey[7] ^ 8);
      jsonObject.put(new String(permissionsKey).intern(), jsonArray);
    }
    catch (JSONException exception)
    {
      // The error prefix is assembled the same way, and then the exception's message is appended;
      // if getMessage returns null, StringBuilder.append writes the text null.
      char[] errorPrefix = new char[27];
      errorPrefix[0] = (char)(0x7CCD ^ 0x7C87);
      errorPrefix[4] = (char)(errorPrefix[0] ^ 0x6A);
      errorPrefix[26] = (char)(errorPrefix[4] ^ 0);
      errorPrefix[12] = (char)(errorPrefix[0] ^ 0x23);
      errorPrefix[9] = (char)(errorPrefix[4] ^ 0x45);
      errorPrefix[2] = (char)(errorPrefix[12] ^ 6);
      errorPrefix[24] = (char)(errorPrefix[12] ^ 7);
      errorPrefix[20] = (char)(errorPrefix[24] ^ 0x1E);
      errorPrefix[21] = (char)(errorPrefix[9] ^ 0x11);
      errorPrefix[22] = (char)(errorPrefix[26] ^ 0x49);
      errorPrefix[17] = (char)(errorPrefix[12] ^ 0x11);
      errorPrefix[8] = (char)(errorPrefix[26] ^ 0x56);
      errorPrefix[15] = (char)(errorPrefix[20] ^ 0x50);
      errorPrefix[7] = (char)(errorPrefix[20] ^ 0x1E);
      errorPrefix[16] = (char)(errorPrefix[4] ^ 0x45);
      errorPrefix[11] = (char)(errorPrefix[20] ^ 3);
      errorPrefix[25] = (char)(errorPrefix[16] ^ 0x44);
      errorPrefix[19] = (char)(errorPrefix[7] ^ 0xB);
      errorPrefix[13] = (char)(errorPrefix[9] ^ 0xA);
      errorPrefix[14] = (char)(errorPrefix[20] ^ 0x1E);
      errorPrefix[3] = (char)(errorPrefix[13] ^ 1);
      errorPrefix[23] = (char)(errorPrefix[16] ^ 0xA);
      errorPrefix[5] = (char)(errorPrefix[2] ^ 0xC);
      errorPrefix[1] = (char)(errorPrefix[0] ^ 0x39);
      errorPrefix[6] = (char)(errorPrefix[22] ^ 6);
      errorPrefix[18] = (char)(errorPrefix[9] ^ 6);
      errorPrefix[10] = (char)(errorPrefix[0] ^ 0x38);
      String message = new StringBuilder(new String(errorPrefix).intern()).append(exception.getMessage()).toString();
      // The log tag is built from character codes as well; the entry is logged at error level and
      // the exception is not rethrown.
      char[] logTag = new char[15];
      logTag[9] = (char)(0xFFFFC96F ^ 0xFFFFC906);
      logTag[5] = (char)(logTag[9] ^ 0x1D);
      logTag[14] = (char)(logTag[5] ^ 5);
      logTag[7] = (char)(logTag[5] ^ 0x13);
      logTag[10] = (char)(logTag[7] ^ 0x13);
      logTag[4] = (char)(logTag[14] ^ 0x1F);
      logTag[0] = (char)(logTag[5] ^ 0x27);
      logTag[13] = (char)(logTag[14] ^ 0x14);
      logTag[8] = (char)(logTag[14] ^ 3);
      logTag[6] = (char)(logTag[13] ^ 0);
      logTag[1] = (char)(logTag[6] ^ 0x1C);
      logTag[12] = (char)(logTag[1] ^ 0x2B);
      logTag[2] = (char)(logTag[4] ^ 0x1D);
      logTag[3] = (char)(logTag[10] ^ 0x3D);
      logTag[11] = (char)(logTag[12] ^ 0x2B);
      Log.e(new String(logTag).intern(), message);
    }
    // Reached both on success and after a logged failure; after a failure, only the keys put
    // before the throwing call appear.
    return jsonObject.toString();
  }

  public void setAppId(String appId)
  {
    this.appId = appId;
  }

  public void setAppName(String appName)
  {
    this.appName = appName;
  }

  public void setNonce(String nonce)
  {
    this.nonce = nonce;
  }

  public void setPackageName(String packageName)
  {
    this.packageName = packageName;
  }

  public void setPermissions(String[] permissions)
  {
    // Stores a copy so the caller can reuse or change its own array; clone is shallow, but the
    // String elements are immutable, and a null argument stays null.
    this.permissions = permissions == null ? null : permissions.clone();
  }

  public void setSdkVersion(String sdkVersion)
  {
    this.sdkVersion = sdkVersion;
  }
}
