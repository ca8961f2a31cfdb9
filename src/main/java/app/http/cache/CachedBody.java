/*
 * Extends CacheEntry with a response body byte array, forming the object CacheLookup returns.
 * setEntries replaces the inherited items list by passing this and the new list to dispatchStore,
 * which forwards to storeEntries, where the list is assigned to ItemHolder2.items directly.
 * getBody hands back the stored array itself, so callers share it with this object.
 */
package app.http.cache;

import java.util.Date;
import java.util.List;

import app.auth.BiometricSession;
import app.data2.ItemHolder2;

public final class CachedBody
  extends CacheEntry
{

  private static int stateVersion = 1;

  private static int stateCounter = 0;

  private final byte[] body;

  public static Object dispatchStore(Object[] paramArrayOfObject, int paramInt1, int paramInt2, int paramInt3) {
    return storeEntries(paramArrayOfObject);
  }

  /**
   * Package-private; the byte array is stored by reference and may be null, as CacheLookup passes
   * for complete sessions and for the header-list case.
   */
  CachedBody(boolean paramBoolean, List<BiometricSession> paramList, BiometricSession paramBiometricSession, byte[] paramArrayOfByte, Date paramDate)
  {
    super(paramBoolean, paramList, paramBiometricSession, paramDate);
    this.body = paramArrayOfByte;
  }

  public final byte[] getBody()
  {
    int version = stateVersion;
    int mixed = (version & 0x15) + (version | 0x15);
    int next = mixed % 128;
    stateCounter = next;
    int branch = mixed % 2 != 0 ? 33 : 75;
    int zero = 0;
    byte[] value;
    if (branch != 33) {
      value = this.body;
    } else {
      value = this.body;
      int trap = 88 / 0;
    }
    next += 29;
    stateVersion = next % 128;
    if ((next % 2 != 0 ? 1 : zero) != 1) {
      throw null;
    }
    return value;
  }

  private static Object storeEntries(Object[] paramArrayOfObject)
  {
    // Element 0 must be a CachedBody and element 1 the list; the int arguments of dispatchStore
    // are ignored.
    ItemHolder2 target = (CachedBody) paramArrayOfObject[0];
    List list = (List) paramArrayOfObject[1];
    int version = stateVersion;
    int mixed = (version ^ 0x6b) + ((version & 0x6b) << 1);
    stateCounter = mixed % 128;
    int parity = mixed % 2;
    // The list replaces the inherited items by reference, with no copy and no null check, and
    // storeEntries then returns null.
    target.items = list;
    int next = stateVersion + 64 - 1;
    stateCounter = next % 128;
    if ((next % 2 != 0 ? 57 : 19) != 19) {
      int trap = 17 / 0;
    }
    return null;
  }

  public final void setEntries(List<BiometricSession> paramList)
  {
    dispatchStore(new Object[] { this, paramList }, -1041375054, 1041375054, System.identityHashCode(this));
  }
}
