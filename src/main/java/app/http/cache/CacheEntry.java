/*
 * Holds a session and a date on top of the boolean and session list that ItemHolder2 keeps, for
 * subclasses such as CachedBody to carry. getEntry reaches the session indirectly: it wraps this
 * in a one-element array for dispatchEntry, which forwards to readEntry, and readEntry casts
 * element 0 back and returns its entry field. The static counters are rewritten on each read.
 */
package app.http.cache;

import java.util.Date;
import java.util.List;

import app.auth.BiometricSession;
import app.data2.ItemHolder2;

public abstract class CacheEntry
  extends ItemHolder2
{

  private static int stateFlag = 1;

  private static int stateCounter = 0;
  private final BiometricSession entry;
  private final Date date;

  /**
   * The three int arguments are ignored; only element 0 of the array is used, and it must be a
   * CacheEntry or the cast in readEntry fails.
   */
  public static Object dispatchEntry(Object[] paramArrayOfObject, int paramInt1, int paramInt2, int paramInt3)
  {
    return readEntry(paramArrayOfObject);
  }

  /**
   * Package-private; the boolean and list go to ItemHolder2 unchanged, while the session and date
   * are kept here as given.
   */
  CacheEntry(boolean paramBoolean, List<BiometricSession> paramList, BiometricSession paramBiometricSession, Date paramDate)
  {
    super(paramBoolean, paramList);

    this.entry = paramBiometricSession;
    this.date = paramDate;
  }

  private static Object readEntry(Object[] paramArrayOfObject) {
    CacheEntry holder = (CacheEntry) paramArrayOfObject[0];
    int step = stateCounter + 56 - 1;
    stateFlag = step % 128;
    int branch = step % 2 == 0 ? 44 : 24;
    BiometricSession value = holder.entry;
    if (branch != 24) {
      ((Object) null).hashCode();
      throw null;
    }
    return value;
  }

  public final Date getDate()
  {
    int flag = stateFlag;
    int first = (flag & 0xb) + (flag | 0xb);
    stateCounter = first % 128;
    int firstParity = first % 2;
    Date value = date;
    int second = (flag ^ 0x25) + ((flag & 0x25) << 1);
    stateCounter = second % 128;
    if ((second % 2 != 0 ? 1 : 0) != 1) {
      return value;
    }
    int trap = 46 / 0;
    return value;
  }

  public final BiometricSession getEntry()
  {
    return (BiometricSession) dispatchEntry(new Object[] { this }, 1693693095, -1693693095, System.identityHashCode(this));
  }

}
