/*
 * Models a Bluetooth barrier condition that the awareness barrier engine evaluates and can pass
 * between processes as a Parcelable. Readings arrive through onConditionUpdated, which moves the
 * stored address set into previousDevices, installs the new set as currentDevices and then calls
 * start(). evaluate() turns the two sets, plus the barrier type and connection status held in the
 * BluetoothState session, into 1 or 0 and writes a verbose log line. The two permission methods
 * each run an ordered chain of checks on permission names built at run time from char arrays, and
 * return 10104 at the first failure or 0 when every check passes.
 */
package com.huawei.hms.kit.awareness.barrier.internal.traversal.bluetooth;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.ArraySet;

import com.huawei.hms.kit.awareness.barrier.internal.condition.AwarenessCondition;
import com.huawei.hms.kit.awareness.barrier.internal.data.BarrierData;
import com.huawei.hms.kit.awareness.barrier.internal.data.BluetoothState;
import com.huawei.hms.kit.awareness.barrier.internal.condition.BarrierCondition;
import com.huawei.hms.kit.awareness.barrier.internal.traversal.AbstractBarrier;
import com.huawei.hms.kit.awareness.barrier.internal.util.SetUtils;
import com.huawei.hms.kit.awareness.cloud.domain.ConfigChecker;
import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;
import com.huawei.hms.kit.awareness.cloud.domain.PermissionChecker;

import java.util.Set;

/**
 * Joins lifecycle calls that this class does not define itself (start, stop, extendExpireTime, the
 * session getters and setters) with the AwarenessCondition contract. The BluetoothState session
 * holds the configured barrier type, connection status and extra value. The two device sets are
 * plain fields that are never written to the parcel.
 */
public class BluetoothCondition extends AbstractBarrier implements AwarenessCondition
{
  /**
   * Rebuilds instances through the private Parcel constructor, so an unparcelled condition gets
   * its BluetoothState back but starts with fresh, empty device sets.
   */
  public static final Parcelable.Creator<BluetoothCondition> CREATOR;
  private static final String CONDITION_NAME = "BluetoothCondition";
  private static final long TIMEOUT_MS = 5000L;
  /**
   * Latest address set taken from a connected reading, and empty until then. updateDevices
   * replaces this reference instead of filling the set, so the object held here is whatever set
   * the caller passed in.
   */
  private Set<String> currentDevices = new ArraySet();
  /**
   * Holds the set that currentDevices referenced before the last updateDevices call. evaluate
   * compares it with currentDevices for barrier types 1 and 2. It starts empty, so the first
   * update is compared against an empty set.
   */
  private Set<String> previousDevices = new ArraySet();

  /**
   * Builds the creator once, when the class loads, because CREATOR is a static final field that
   * the Parcelable machinery looks up by name.
   */
  static
  {
    CREATOR = new Parcelable.Creator()
    {
      public BluetoothCondition createFromParcel(Parcel parcel)
      {
        return new BluetoothCondition(parcel);
      }

      // Returns an array of nulls of the requested size, as Parcelable.Creator requires; the
      // entries are filled in later by the caller.
      public BluetoothCondition[] newArray(int size)
      {
        return new BluetoothCondition[size];
      }
    };
  }

  /**
   * Stores the three values as the barrier session. The device sets stay at their empty initial
   * values until the first connected reading arrives.
   */
  private BluetoothCondition(int barrierType, int connectionStatus, int extra)
  {
    setBarrierSession(new BluetoothState(barrierType, connectionStatus, extra));
  }

  /**
   * Reads in the order writeToParcel writes: the superclass state first, then the BluetoothState.
   * Changing the order on only one side would misread the parcel. The field initializers run after
   * super(parcel), so both device sets start out empty.
   */
  private BluetoothCondition(Parcel parcel)
  {
    super(parcel);
    // Passes the BluetoothState class loader so that the nested Parcelable's class can be resolved
    // while it is read back.
    setBarrierSession((BarrierData)parcel.readParcelable(BluetoothState.class.getClassLoader()));
  }

  /**
   * Passes -1 as the extra value. The result differs from the three-argument form only in what
   * BluetoothState stores as extra.
   */
  public static BluetoothCondition create(int barrierType, int connectionStatus)
  {
    return new BluetoothCondition(barrierType, connectionStatus, -1);
  }

  /**
   * Lets the caller choose the extra value that BluetoothState stores along with the barrier type
   * and connection status.
   */
  public static BluetoothCondition create(int barrierType, int connectionStatus, int extra)
  {
    return new BluetoothCondition(barrierType, connectionStatus, extra);
  }

  // Builds the permission name checked first in getRequiredApiLevel.
  private char[] requiredPermission(int key)
  {
    // Each entry after the seed is the XOR of an entry assigned earlier in this method with a
    // small constant, so the order of the statements matters. Moving a line above its source would
    // make it read the default zero char and change the name. All 28 positions are assigned.
    char[] chars = new char[28];
    // The (char) cast keeps only the low 16 bits of the XOR, so only the low 16 bits of key affect
    // the name. Every later char in the array is derived from this seed.
    chars[21] = (char) (0x6e23 ^ key);
    chars[20] = (char) (chars[21] ^ 0x19);
    chars[14] = (char) (chars[20] ^ 0x3f);
    chars[7] = (char) (chars[20] ^ 0x62);
    chars[15] = (char) (chars[21] ^ 0x3c);
    chars[16] = (char) (chars[21] ^ 0x3a);
    chars[11] = (char) (chars[15] ^ 4);
    chars[23] = (char) (chars[21] ^ 1);
    chars[3] = (char) (chars[11] ^ 0x1f);
    chars[17] = (char) (chars[15] ^ 7);
    chars[25] = (char) (chars[23] ^ 0x1b);
    chars[5] = (char) (chars[11] ^ 4);
    chars[4] = (char) (chars[11] ^ 2);
    chars[9] = (char) (chars[25] ^ 0x2a);
    chars[27] = (char) (chars[3] ^ 0x3a);
    chars[10] = (char) (chars[23] ^ 0x26);
    chars[18] = (char) (chars[21] ^ 0x7b);
    chars[24] = (char) (chars[11] ^ 0x22);
    chars[2] = (char) (chars[17] ^ 0xa);
    chars[22] = (char) (chars[11] ^ 0x28);
    chars[13] = (char) (chars[9] ^ 0x16);
    chars[19] = (char) (chars[27] ^ 0xa);
    chars[1] = (char) (chars[7] ^ 0x40);
    chars[0] = (char) (chars[24] ^ 0x2e);
    chars[26] = (char) (chars[14] ^ 0x27);
    chars[8] = (char) (chars[10] ^ 2);
    chars[12] = (char) (chars[5] ^ 0);
    chars[6] = (char) (chars[20] ^ 0x28);
    // The caller wraps this array in a new String and interns it, so building the array again on
    // each call still gives one shared String instance.
    return chars;
  }

  // Builds the permission name checked first in getCheckApiLevel.
  private char[] checkedPermission(int key)
  {
    // Uses the same chaining as requiredPermission but seeds at index 20. Every one of the 28
    // entries comes from an entry set earlier, so reordering the statements changes the name.
    char[] chars = new char[28];
    // The char cast drops the upper 16 bits of the sign-extended constant, so only its low half
    // combines with the low 16 bits of key.
    chars[20] = (char) (0xffffea2a ^ key);
    chars[14] = (char) (chars[20] ^ 0x3f);
    chars[5] = (char) (chars[20] ^ 0x25);
    chars[13] = (char) (chars[14] ^ 0);
    chars[18] = (char) (chars[5] ^ 0x47);
    chars[23] = (char) (chars[14] ^ 0x27);
    chars[19] = (char) (chars[18] ^ 0x6c);
    chars[10] = (char) (chars[13] ^ 1);
    chars[24] = (char) (chars[5] ^ 0x26);
    chars[4] = (char) (chars[10] ^ 0x1d);
    chars[6] = (char) (chars[18] ^ 0x4a);
    chars[0] = (char) (chars[20] ^ 0x2d);
    chars[12] = (char) (chars[18] ^ 0x47);
    chars[3] = (char) (chars[20] ^ 0x3e);
    chars[9] = (char) (chars[18] ^ 0x4b);
    chars[16] = (char) (chars[6] ^ 0xb);
    chars[7] = (char) (chars[24] ^ 0x61);
    chars[17] = (char) (chars[16] ^ 1);
    chars[11] = (char) (chars[19] ^ 0x2f);
    chars[1] = (char) (chars[23] ^ 0x3a);
    chars[8] = (char) (chars[1] ^ 0x1e);
    chars[22] = (char) (chars[14] ^ 0x36);
    chars[25] = (char) (chars[8] ^ 0x3f);
    chars[2] = (char) (chars[16] ^ 0xb);
    chars[27] = (char) (chars[0] ^ 0x29);
    chars[26] = (char) (chars[1] ^ 0x3a);
    chars[21] = (char) (chars[19] ^ 0x17);
    chars[15] = (char) (chars[16] ^ 6);
    return chars;
  }

  // Builds the additional permission name checked in getCheckApiLevel.
  private char[] checkedPermissionExtra(int key)
  {
    // Builds 36 chars seeded at index 1. Each later entry XORs a constant into an entry assigned
    // before it, so the statements must keep this order.
    char[] chars = new char[36];
    // As in the other builders, the cast leaves only the low 16 bits, so any two keys with equal
    // low halves produce the same name.
    chars[1] = (char) (0xffff9e08 ^ key);
    chars[4] = (char) (chars[1] ^ 1);
    chars[22] = (char) (chars[1] ^ 0x2b);
    chars[35] = (char) (chars[4] ^ 0x3b);
    chars[9] = (char) (chars[4] ^ 0xa);
    chars[11] = (char) (chars[9] ^ 8);
    chars[12] = (char) (chars[11] ^ 4);
    chars[0] = (char) (chars[11] ^ 0xc);
    chars[7] = (char) (chars[35] ^ 0x7a);
    chars[6] = (char) (chars[9] ^ 1);
    chars[13] = (char) (chars[0] ^ 0x12);
    chars[31] = (char) (chars[11] ^ 0x23);
    chars[33] = (char) (chars[35] ^ 0x11);
    chars[10] = (char) (chars[9] ^ 0x17);
    chars[8] = (char) (chars[1] ^ 0x1e);
    chars[26] = (char) (chars[9] ^ 0x31);
    chars[30] = (char) (chars[22] ^ 0xa);
    chars[29] = (char) (chars[8] ^ 0x33);
    chars[21] = (char) (chars[6] ^ 0x31);
    chars[32] = (char) (chars[8] ^ 0x3e);
    chars[25] = (char) (chars[33] ^ 0xa);
    chars[23] = (char) (chars[13] ^ 0x27);
    chars[3] = (char) (chars[33] ^ 0x37);
    chars[5] = (char) (chars[10] ^ 0x1b);
    chars[18] = (char) (chars[21] ^ 0x7b);
    chars[28] = (char) (chars[5] ^ 0x36);
    chars[14] = (char) (chars[7] ^ 0x5d);
    chars[15] = (char) (chars[22] ^ 0x2c);
    chars[2] = (char) (chars[30] ^ 0x2b);
    chars[34] = (char) (chars[18] ^ 0x6d);
    chars[20] = (char) (chars[4] ^ 0x23);
    chars[19] = (char) (chars[3] ^ 0x30);
    chars[27] = (char) (chars[9] ^ 0x2d);
    chars[24] = (char) (chars[1] ^ 0x21);
    chars[17] = (char) (chars[10] ^ 0x1c);
    chars[16] = (char) (chars[0] ^ 0xe);
    return chars;
  }

  // Builds the additional permission name checked in getRequiredApiLevel.
  private char[] requiredPermissionExtra(int key)
  {
    // Builds 36 chars seeded at index 0. Each later entry derives from an entry assigned earlier;
    // getRequiredApiLevel interns the result and reuses it for two checks.
    char[] chars = new char[36];
    // Only the low 16 bits of the XOR survive the char cast, and every later entry depends on this
    // seed.
    chars[0] = (char) (0xffffeb15 ^ key);
    chars[18] = (char) (chars[0] ^ 0x4f);
    chars[9] = (char) (chars[0] ^ 4);
    chars[26] = (char) (chars[0] ^ 0x35);
    chars[32] = (char) (chars[26] ^ 0x1a);
    chars[12] = (char) (chars[26] ^ 0x3d);
    chars[6] = (char) (chars[9] ^ 1);
    chars[35] = (char) (chars[0] ^ 0x35);
    chars[13] = (char) (chars[26] ^ 0x27);
    chars[1] = (char) (chars[0] ^ 0xf);
    chars[8] = (char) (chars[9] ^ 0x15);
    chars[3] = (char) (chars[18] ^ 0x5c);
    chars[31] = (char) (chars[18] ^ 0x60);
    chars[33] = (char) (chars[1] ^ 0x2b);
    chars[4] = (char) (chars[18] ^ 0x41);
    chars[22] = (char) (chars[33] ^ 0);
    chars[7] = (char) (chars[9] ^ 0x4b);
    chars[25] = (char) (chars[12] ^ 0x26);
    chars[10] = (char) (chars[8] ^ 2);
    chars[2] = (char) (chars[1] ^ 0xa);
    chars[21] = (char) (chars[6] ^ 0x31);
    chars[17] = (char) (chars[31] ^ 0x20);
    chars[19] = (char) (chars[17] ^ 0x2c);
    chars[34] = (char) (chars[0] ^ 0x22);
    chars[24] = (char) (chars[33] ^ 0xa);
    chars[15] = (char) (chars[22] ^ 0x2c);
    chars[29] = (char) (chars[4] ^ 0x2c);
    chars[30] = (char) (chars[19] ^ 0xd);
    chars[27] = (char) (chars[18] ^ 0x66);
    chars[20] = (char) (chars[25] ^ 3);
    chars[11] = (char) (chars[13] ^ 0x1e);
    chars[16] = (char) (chars[6] ^ 0xb);
    chars[28] = (char) (chars[16] ^ 0x30);
    chars[5] = (char) (chars[18] ^ 0x47);
    chars[14] = (char) (chars[27] ^ 0x3b);
    chars[23] = (char) (chars[10] ^ 0x26);
    return chars;
  }

  @Override
  public int describeContents()
  {
    // Reports no special parcel contents. The value comes straight from this constant and does not
    // depend on the session.
    return 0;
  }

  @Override
  public int evaluate()
  {
    // The barrier type is read once here. The type-0 test reads the connection status from the
    // session again each time it needs it, and both values come from the same BluetoothState that
    // getBluetoothState returns.
    int barrierType = getBluetoothState().getBarrierType();
    // Starts at 1, meaning the barrier is met. The branches below only lower it to 0, except for
    // unknown types, which return 0 right away without writing the log line.
    int barrierStatus = 1;
    // Type 0 compares the connection status with whether any device is present. Type 1 fires when
    // SetUtils.difference(currentDevices, previousDevices) is non-empty, and type 2 uses the
    // difference with the arguments reversed. When type 1 or type 2 fires, extendExpireTime(5000L)
    // is called.
    if (barrierType != 0)
    {
      if (barrierType != 1)
      {
        // Any type outside 0 to 2 ends here with 0. No expiry change and no log line happen for
        // it.
        if (barrierType != 2)
          return 0;
        // For type 2, equal sets give an empty difference and a result of 0. For example, previous
        // {a} and current {a} give 0 even though a reading arrived.
        if (SetUtils.difference(this.previousDevices, this.currentDevices).isEmpty())
          barrierStatus = 0;
        else
          extendExpireTime(5000L);
      }
      else if (SetUtils.difference(this.currentDevices, this.previousDevices).isEmpty())
      {
        barrierStatus = 0;
      }
      else
      {
        // Type 1 fired, so the expiry is extended by 5000 ms, the same amount as TIMEOUT_MS,
        // before the result is logged. When the sets are equal, the branch above leaves the expiry
        // unchanged.
        extendExpireTime(5000L);
      }
    }
    else if (((this.currentDevices.isEmpty()) || (getBluetoothState().getConnectionStatus() != 1)) && ((!this.currentDevices.isEmpty()) || (getBluetoothState().getConnectionStatus() != 0)))
    {
      // Type 0 keeps 1 in only two cases: connection status 1 with at least one current device, or
      // status 0 with no devices. For example, status 0 with currentDevices {a} gives 0, status 0
      // with an empty set gives 1, and any status other than 0 or 1 gives 0.
      barrierStatus = 0;
    }
    // From here on, evaluate only builds and writes a verbose log line. Each fixed text piece is a
    // char array built by an XOR chain from one seed and then interned, and none of them changes
    // barrierStatus.
    char[] prefixChars = new char[52];
    prefixChars[0] = (char) (0x6f55 ^ 0x6f78);
    prefixChars[35] = (char) (prefixChars[0] ^ 1);
    prefixChars[39] = (char) (prefixChars[0] ^ 0x5f);
    prefixChars[31] = (char) (prefixChars[35] ^ 0xc);
    prefixChars[40] = (char) (prefixChars[39] ^ 0x1b);
    prefixChars[45] = (char) (prefixChars[40] ^ 8);
    prefixChars[27] = (char) (prefixChars[35] ^ 0x4f);
    prefixChars[26] = (char) (prefixChars[27] ^ 6);
    prefixChars[18] = (char) (prefixChars[0] ^ 0x44);
    prefixChars[7] = (char) (prefixChars[27] ^ 0x16);
    prefixChars[13] = (char) (prefixChars[31] ^ 0x48);
    prefixChars[4] = (char) (prefixChars[31] ^ 0xd);
    prefixChars[5] = (char) (prefixChars[0] ^ 0x6f);
    prefixChars[29] = (char) (prefixChars[40] ^ 0x41);
    prefixChars[32] = (char) (prefixChars[5] ^ 0x27);
    prefixChars[38] = (char) (prefixChars[35] ^ 0x5e);
    prefixChars[36] = (char) (prefixChars[27] ^ 1);
    prefixChars[30] = (char) (prefixChars[7] ^ 0x5c);
    prefixChars[28] = (char) (prefixChars[0] ^ 0x46);
    prefixChars[50] = (char) (prefixChars[26] ^ 0x5f);
    prefixChars[8] = (char) (prefixChars[13] ^ 0xd);
    prefixChars[16] = (char) (prefixChars[7] ^ 0x1b);
    prefixChars[11] = (char) (prefixChars[0] ^ 0x42);
    prefixChars[19] = (char) (prefixChars[40] ^ 0x1d);
    prefixChars[9] = (char) (prefixChars[40] ^ 0x1d);
    prefixChars[49] = (char) (prefixChars[38] ^ 1);
    prefixChars[48] = (char) (prefixChars[5] ^ 0x2b);
    prefixChars[42] = (char) (prefixChars[45] ^ 0x13);
    prefixChars[43] = (char) (prefixChars[48] ^ 0x49);
    prefixChars[25] = (char) (prefixChars[18] ^ 1);
    prefixChars[47] = (char) (prefixChars[48] ^ 0x49);
    prefixChars[41] = (char) (prefixChars[43] ^ 0x45);
    prefixChars[22] = (char) (prefixChars[19] ^ 0x1a);
    prefixChars[14] = (char) (prefixChars[32] ^ 0x26);
    prefixChars[34] = (char) (prefixChars[14] ^ 0x27);
    prefixChars[1] = (char) (prefixChars[32] ^ 0x48);
    prefixChars[10] = (char) (prefixChars[48] ^ 6);
    prefixChars[15] = (char) (prefixChars[47] ^ 0x4f);
    prefixChars[51] = (char) (prefixChars[1] ^ 0xd);
    prefixChars[23] = (char) (prefixChars[42] ^ 0x52);
    prefixChars[3] = (char) (prefixChars[18] ^ 0x44);
    prefixChars[37] = (char) (prefixChars[41] ^ 4);
    prefixChars[17] = (char) (prefixChars[25] ^ 0xc);
    prefixChars[24] = (char) (prefixChars[50] ^ 0x59);
    prefixChars[20] = (char) (prefixChars[31] ^ 0x49);
    prefixChars[46] = (char) (prefixChars[0] ^ 0x4a);
    prefixChars[2] = (char) (prefixChars[28] ^ 0x46);
    prefixChars[44] = (char) (prefixChars[5] ^ 0x16);
    prefixChars[6] = (char) (prefixChars[10] ^ 3);
    prefixChars[12] = (char) (prefixChars[25] ^ 0x1c);
    prefixChars[21] = (char) (prefixChars[45] ^ 0xe);
    prefixChars[33] = (char) (prefixChars[37] ^ 0xf);
    // The log line is a fixed prefix and the barrier label, followed by the current set, the
    // previous set, the barrier type and the result, each after its own fixed text piece.
    StringBuilder builder = new StringBuilder(new String(prefixChars).intern()).append(getBarrierLabel());
    char[] currentChars = new char[23];
    currentChars[18] = (char) (0x2b76 ^ 0x2b1e);
    currentChars[12] = (char) (currentChars[18] ^ 0x1d);
    currentChars[22] = (char) (currentChars[18] ^ 0x52);
    currentChars[13] = (char) (currentChars[12] ^ 0x10);
    currentChars[6] = (char) (currentChars[22] ^ 0x5f);
    currentChars[8] = (char) (currentChars[13] ^ 0x11);
    currentChars[2] = (char) (currentChars[13] ^ 0x26);
    currentChars[21] = (char) (currentChars[8] ^ 7);
    currentChars[14] = (char) (currentChars[12] ^ 1);
    currentChars[3] = (char) (currentChars[8] ^ 1);
    currentChars[16] = (char) (currentChars[13] ^ 0xa);
    currentChars[4] = (char) (currentChars[12] ^ 7);
    currentChars[5] = (char) (currentChars[16] ^ 0x1d);
    currentChars[7] = (char) (currentChars[13] ^ 0xb);
    currentChars[10] = (char) (currentChars[7] ^ 0xc);
    currentChars[19] = (char) (currentChars[2] ^ 0x63);
    currentChars[17] = (char) (currentChars[4] ^ 6);
    currentChars[9] = (char) (currentChars[13] ^ 0x45);
    currentChars[15] = (char) (currentChars[4] ^ 0x1d);
    currentChars[0] = (char) (currentChars[16] ^ 0x43);
    currentChars[1] = (char) (currentChars[6] ^ 8);
    currentChars[11] = (char) (currentChars[9] ^ 0x4c);
    currentChars[20] = (char) (currentChars[14] ^ 0x1d);
    // Appending the set calls its toString, so the full address list is formatted into the message
    // on every evaluation, before the verbose call decides whether to print it.
    builder.append(new String(currentChars).intern()).append(this.currentDevices);
    char[] previousChars = new char[25];
    previousChars[6] = (char) (0xffffe7f0 ^ 0xffffe786);
    previousChars[21] = (char) (previousChars[6] ^ 0x56);
    previousChars[20] = (char) (previousChars[21] ^ 0x48);
    previousChars[19] = (char) (previousChars[6] ^ 2);
    previousChars[22] = (char) (previousChars[6] ^ 0x1f);
    previousChars[0] = (char) (previousChars[21] ^ 0xc);
    previousChars[2] = (char) (previousChars[19] ^ 0x19);
    previousChars[13] = (char) (previousChars[2] ^ 1);
    previousChars[24] = (char) (previousChars[13] ^ 0x56);
    previousChars[23] = (char) (previousChars[24] ^ 0x49);
    previousChars[7] = (char) (previousChars[19] ^ 0x1d);
    previousChars[15] = (char) (previousChars[19] ^ 0x11);
    previousChars[10] = (char) (previousChars[13] ^ 0x1f);
    previousChars[14] = (char) (previousChars[19] ^ 1);
    previousChars[18] = (char) (previousChars[2] ^ 2);
    previousChars[16] = (char) (previousChars[13] ^ 0x18);
    previousChars[4] = (char) (previousChars[16] ^ 6);
    previousChars[11] = (char) (previousChars[16] ^ 0x54);
    previousChars[5] = (char) (previousChars[21] ^ 0x45);
    previousChars[1] = (char) (previousChars[13] ^ 0x4c);
    previousChars[9] = (char) (previousChars[7] ^ 0x1c);
    previousChars[3] = (char) (previousChars[6] ^ 0x26);
    previousChars[17] = (char) (previousChars[13] ^ 3);
    previousChars[12] = (char) (previousChars[17] ^ 0xd);
    previousChars[8] = (char) (previousChars[2] ^ 2);
    // Putting the previous set next to the current one in the log shows both inputs of the type-1
    // and type-2 differences.
    builder.append(new String(previousChars).intern()).append(this.previousDevices);
    char[] typeChars = new char[17];
    typeChars[15] = (char) (0x108e ^ 0x10fd);
    typeChars[7] = (char) (typeChars[15] ^ 1);
    typeChars[11] = (char) (typeChars[7] ^ 2);
    typeChars[0] = (char) (typeChars[11] ^ 0x5c);
    typeChars[6] = (char) (typeChars[15] ^ 0x16);
    typeChars[12] = (char) (typeChars[7] ^ 0x17);
    typeChars[10] = (char) (typeChars[11] ^ 9);
    typeChars[8] = (char) (typeChars[10] ^ 0x59);
    typeChars[4] = (char) (typeChars[0] ^ 0x5e);
    typeChars[3] = (char) (typeChars[0] ^ 0x5e);
    typeChars[1] = (char) (typeChars[12] ^ 7);
    typeChars[14] = (char) (typeChars[0] ^ 0x45);
    typeChars[16] = (char) (typeChars[15] ^ 0x49);
    typeChars[9] = (char) (typeChars[4] ^ 0x26);
    typeChars[13] = (char) (typeChars[14] ^ 0x49);
    typeChars[2] = (char) (typeChars[6] ^ 4);
    typeChars[5] = (char) (typeChars[13] ^ 0x49);
    // The type is read from the session a second time for the log and not taken from the local
    // variable. Both reads return the value the session holds when evaluate runs.
    builder.append(new String(typeChars).intern()).append(getBluetoothState().getBarrierType());
    char[] statusChars = new char[16];
    statusChars[1] = (char) (0x4199 ^ 0x41fa);
    statusChars[7] = (char) (statusChars[1] ^ 6);
    statusChars[11] = (char) (statusChars[7] ^ 0x11);
    statusChars[5] = (char) (statusChars[11] ^ 0x1f);
    statusChars[13] = (char) (statusChars[11] ^ 0x1d);
    statusChars[15] = (char) (statusChars[5] ^ 0x51);
    statusChars[3] = (char) (statusChars[11] ^ 0x11);
    statusChars[9] = (char) (statusChars[3] ^ 0x10);
    statusChars[12] = (char) (statusChars[11] ^ 0x54);
    statusChars[10] = (char) (statusChars[3] ^ 9);
    statusChars[0] = (char) (statusChars[7] ^ 0x49);
    statusChars[14] = (char) (statusChars[11] ^ 7);
    statusChars[8] = (char) (statusChars[3] ^ 0x16);
    statusChars[4] = (char) (statusChars[15] ^ 0x59);
    statusChars[2] = (char) (statusChars[8] ^ 0x1b);
    statusChars[6] = (char) (statusChars[2] ^ 0x3a);
    // The message ends with the same barrierStatus value that is returned, so the log line matches
    // what the caller receives.
    String message = builder.append(new String(statusChars).intern()).append(barrierStatus).toString();
    char[] tagChars = new char[18];
    tagChars[9] = (char) (0xffff926c ^ 0xffff922f);
    tagChars[12] = (char) (tagChars[9] ^ 0x27);
    tagChars[2] = (char) (tagChars[12] ^ 0x11);
    tagChars[13] = (char) (tagChars[9] ^ 0x2a);
    tagChars[3] = (char) (tagChars[12] ^ 1);
    tagChars[11] = (char) (tagChars[12] ^ 0xa);
    tagChars[1] = (char) (tagChars[9] ^ 0x2f);
    tagChars[5] = (char) (tagChars[11] ^ 1);
    tagChars[16] = (char) (tagChars[12] ^ 0xb);
    tagChars[17] = (char) (tagChars[16] ^ 1);
    tagChars[6] = (char) (tagChars[13] ^ 6);
    tagChars[0] = (char) (tagChars[6] ^ 0x2d);
    tagChars[4] = (char) (tagChars[17] ^ 0x1a);
    tagChars[10] = (char) (tagChars[6] ^ 0);
    tagChars[7] = (char) (tagChars[3] ^ 0x11);
    tagChars[15] = (char) (tagChars[4] ^ 0x1d);
    tagChars[8] = (char) (tagChars[3] ^ 0xd);
    tagChars[14] = (char) (tagChars[17] ^ 0x1a);
    // Passes an empty argument array, so the message goes to the logger exactly as it was built.
    LogUtil2.verbose(new String(tagChars).intern(), message, new Object[0]);
    // Returns 1 when the barrier is met and 0 otherwise. Unknown types already returned 0 earlier
    // without logging.
    return barrierStatus;
  }

  @Override
  public int getCheckApiLevel(Context context)
  {
    // The key is a constant expression whose value stays positive and does not overflow. The name
    // is rebuilt on every call and interned, so repeated calls share one String instance.
    String permission = new String(checkedPermission(536818130 - 303187806 - 14)).intern();
    // This first name is tested with checkPermission, which this class does not define.
    // getRequiredApiLevel uses hasPermission and checkGrantedPermission for its names instead.
    boolean granted = checkPermission(context, permission);
    char[] tagChars = new char[18];
    tagChars[3] = (char) (0x6376 ^ 0x6313);
    tagChars[12] = (char) (tagChars[3] ^ 1);
    tagChars[2] = (char) (tagChars[3] ^ 0x10);
    tagChars[5] = (char) (tagChars[2] ^ 0x1a);
    tagChars[16] = (char) (tagChars[5] ^ 0);
    tagChars[13] = (char) (tagChars[5] ^ 6);
    tagChars[15] = (char) (tagChars[16] ^ 6);
    tagChars[9] = (char) (tagChars[5] ^ 0x2c);
    tagChars[14] = (char) (tagChars[2] ^ 1);
    tagChars[1] = (char) (tagChars[5] ^ 3);
    tagChars[0] = (char) (tagChars[13] ^ 0x2b);
    tagChars[10] = (char) (tagChars[16] ^ 0);
    tagChars[6] = (char) (tagChars[9] ^ 0x2c);
    tagChars[11] = (char) (tagChars[3] ^ 0xb);
    tagChars[8] = (char) (tagChars[1] ^ 4);
    tagChars[7] = (char) (tagChars[1] ^ 0x18);
    tagChars[17] = (char) (tagChars[8] ^ 6);
    tagChars[4] = (char) (tagChars[8] ^ 0x1c);
    // The tag is built before the permission result is tested, so the same tag is ready for
    // whichever warning branch runs.
    String tag = new String(tagChars).intern();
    // 10104 is the only failure code this method returns. The three failure paths differ only in
    // what they log, and the awareness-permission failure logs nothing.
    if (!granted)
    {
      char[] messageChars = new char[54];
      messageChars[12] = (char) (0xffffd82f ^ 0xffffd846);
      messageChars[15] = (char) (messageChars[12] ^ 0x2b);
      messageChars[7] = (char) (messageChars[12] ^ 0x1b);
      messageChars[13] = (char) (messageChars[12] ^ 6);
      messageChars[31] = (char) (messageChars[15] ^ 0x23);
      messageChars[20] = (char) (messageChars[7] ^ 6);
      messageChars[29] = (char) (messageChars[7] ^ 0x52);
      messageChars[18] = (char) (messageChars[20] ^ 0x1b);
      messageChars[19] = (char) (messageChars[12] ^ 7);
      messageChars[38] = (char) (messageChars[13] ^ 0x2d);
      messageChars[42] = (char) (messageChars[12] ^ 0x3d);
      messageChars[34] = (char) (messageChars[19] ^ 7);
      messageChars[37] = (char) (messageChars[18] ^ 0x4f);
      messageChars[50] = (char) (messageChars[12] ^ 7);
      messageChars[2] = (char) (messageChars[31] ^ 4);
      messageChars[46] = (char) (messageChars[42] ^ 0x1c);
      messageChars[40] = (char) (messageChars[37] ^ 0x75);
      messageChars[45] = (char) (messageChars[13] ^ 0x3b);
      messageChars[10] = (char) (messageChars[31] ^ 0x12);
      messageChars[26] = (char) (messageChars[29] ^ 0);
      messageChars[5] = (char) (messageChars[13] ^ 0x3f);
      messageChars[27] = (char) (messageChars[5] ^ 0x7d);
      messageChars[51] = (char) (messageChars[27] ^ 0x44);
      messageChars[6] = (char) (messageChars[19] ^ 0xb);
      messageChars[17] = (char) (messageChars[13] ^ 0x2c);
      messageChars[24] = (char) (messageChars[31] ^ 0x49);
      messageChars[49] = (char) (messageChars[5] ^ 0x35);
      messageChars[41] = (char) (messageChars[5] ^ 0x15);
      messageChars[3] = (char) (messageChars[24] ^ 0x4b);
      messageChars[28] = (char) (messageChars[38] ^ 0x7c);
      messageChars[8] = (char) (messageChars[6] ^ 8);
      messageChars[21] = (char) (messageChars[50] ^ 0xb);
      messageChars[43] = (char) (messageChars[2] ^ 0x2a);
      messageChars[22] = (char) (messageChars[43] ^ 0x37);
      messageChars[30] = (char) (messageChars[45] ^ 0x37);
      messageChars[36] = (char) (messageChars[50] ^ 9);
      messageChars[53] = (char) (messageChars[26] ^ 0x44);
      messageChars[39] = (char) (messageChars[18] ^ 0x23);
      messageChars[44] = (char) (messageChars[5] ^ 0x1f);
      messageChars[1] = (char) (messageChars[39] ^ 0x24);
      messageChars[32] = (char) (messageChars[43] ^ 0x23);
      messageChars[25] = (char) (messageChars[1] ^ 0x41);
      messageChars[0] = (char) (messageChars[20] ^ 0x17);
      messageChars[52] = (char) (messageChars[38] ^ 0x27);
      messageChars[47] = (char) (messageChars[21] ^ 0x45);
      messageChars[9] = (char) (messageChars[50] ^ 7);
      messageChars[48] = (char) (messageChars[34] ^ 0xd);
      messageChars[11] = (char) (messageChars[53] ^ 0x17);
      messageChars[35] = (char) (messageChars[51] ^ 7);
      messageChars[4] = (char) (messageChars[50] ^ 5);
      messageChars[23] = (char) (messageChars[50] ^ 0x1a);
      messageChars[14] = (char) (messageChars[45] ^ 0x3a);
      messageChars[16] = (char) (messageChars[35] ^ 0x17);
      messageChars[33] = (char) (messageChars[32] ^ 0);
      // Logs a fixed warning built the same XOR-chained way and then returns. The later checks do
      // not run.
      LogUtil2.warn(tag, new String(messageChars).intern());
      return 10104;
    }
    // Runs only after the first permission check passes. A failure here returns 10104 without any
    // warning from this class.
    if (!PermissionChecker.checkAwarenessPermissions(context))
      return 10104;
    // The extra permission is checked only when ConfigChecker.isEnabled() returns true. Otherwise,
    // passing the first two checks is enough to return 0.
    if (ConfigChecker.isEnabled())
    {
      // Both XOR operands have a clear top bit, so the XOR result is positive and adding 107
      // cannot overflow.
      char[] extraChars = checkedPermissionExtra((0x47a2d777 ^ 0x24ab4a8c) + 107);
      // The extra name is built, interned and tested with the same checkPermission call as the
      // first name.
      if (!checkPermission(context, new String(extraChars).intern()))
      {
        char[] messageChars = new char[55];
        messageChars[6] = (char) (0xffffa154 ^ 0xffffa104);
        messageChars[33] = (char) (messageChars[6] ^ 5);
        messageChars[8] = (char) (messageChars[6] ^ 0x22);
        messageChars[48] = (char) (messageChars[8] ^ 0x52);
        messageChars[4] = (char) (messageChars[33] ^ 0x36);
        messageChars[45] = (char) (messageChars[4] ^ 0x26);
        messageChars[26] = (char) (messageChars[48] ^ 9);
        messageChars[53] = (char) (messageChars[48] ^ 0x45);
        messageChars[50] = (char) (messageChars[6] ^ 0x35);
        messageChars[13] = (char) (messageChars[53] ^ 0xc);
        messageChars[39] = (char) (messageChars[45] ^ 0xd);
        messageChars[46] = (char) (messageChars[39] ^ 0xb);
        messageChars[52] = (char) (messageChars[46] ^ 0x2a);
        messageChars[15] = (char) (messageChars[39] ^ 0x26);
        messageChars[38] = (char) (messageChars[52] ^ 0x3d);
        messageChars[32] = (char) (messageChars[46] ^ 0xf);
        messageChars[41] = (char) (messageChars[48] ^ 0x63);
        messageChars[12] = (char) (messageChars[33] ^ 0x26);
        messageChars[23] = (char) (messageChars[41] ^ 0x3b);
        messageChars[16] = (char) (messageChars[26] ^ 0x6b);
        messageChars[28] = (char) (messageChars[39] ^ 0x65);
        messageChars[9] = (char) (messageChars[26] ^ 0x44);
        messageChars[51] = (char) (messageChars[26] ^ 0x47);
        messageChars[21] = (char) (messageChars[53] ^ 0x11);
        messageChars[31] = (char) (messageChars[21] ^ 0x36);
        messageChars[29] = (char) (messageChars[38] ^ 0x6a);
        messageChars[49] = (char) (messageChars[29] ^ 0x5a);
        messageChars[36] = (char) (messageChars[51] ^ 0x21);
        messageChars[43] = (char) (messageChars[28] ^ 0x63);
        messageChars[54] = (char) (messageChars[46] ^ 0x27);
        messageChars[27] = (char) (messageChars[16] ^ 0x62);
        messageChars[30] = (char) (messageChars[9] ^ 0x4d);
        messageChars[0] = (char) (messageChars[52] ^ 0x49);
        messageChars[19] = (char) (messageChars[38] ^ 0x3b);
        messageChars[11] = (char) (messageChars[50] ^ 0x16);
        messageChars[35] = (char) (messageChars[54] ^ 0x30);
        messageChars[2] = (char) (messageChars[8] ^ 0x1a);
        messageChars[40] = (char) (messageChars[2] ^ 0x37);
        messageChars[34] = (char) (messageChars[13] ^ 0x2c);
        messageChars[1] = (char) (messageChars[33] ^ 0x36);
        messageChars[24] = (char) (messageChars[4] ^ 0x17);
        messageChars[20] = (char) (messageChars[23] ^ 0x16);
        messageChars[44] = (char) (messageChars[27] ^ 0x6e);
        messageChars[14] = (char) (messageChars[43] ^ 0x21);
        messageChars[7] = (char) (messageChars[6] ^ 0x35);
        messageChars[47] = (char) (messageChars[44] ^ 0x1a);
        messageChars[17] = (char) (messageChars[11] ^ 0xa);
        messageChars[37] = (char) (messageChars[41] ^ 0xc);
        messageChars[42] = (char) (messageChars[41] ^ 0xc);
        messageChars[25] = (char) (messageChars[41] ^ 0x6b);
        messageChars[18] = (char) (messageChars[16] ^ 1);
        messageChars[22] = (char) (messageChars[54] ^ 1);
        messageChars[10] = (char) (messageChars[13] ^ 0);
        messageChars[5] = (char) (messageChars[36] ^ 0x24);
        messageChars[3] = (char) (messageChars[11] ^ 0x16);
        LogUtil2.warn(tag, new String(messageChars).intern());
        // The extra-permission failure has its own 55-char warning text but returns the same 10104
        // code as the other failures.
        return 10104;
      }
    }
    // 0 means every check that applies under the current configuration passed.
    return 0;
  }

  @Override
  public BarrierData getConditionStatus()
  {
    // Returns the same session object that evaluate reads and writeToParcel writes.
    return getBluetoothState();
  }

  public Set<String> getDevices()
  {
    // Returns the field itself, so changes made through the returned set change what evaluate and
    // containsDevice see. After updateDevices, it is the very set that was passed in.
    return this.currentDevices;
  }

  @Override
  public int getMinApiLevel()
  {
    // Fixed value for this condition type. It does not depend on the session or on the device.
    return 9;
  }

  @Override
  public int getPackageName()
  {
    // Constant 6 for this condition type. It is independent of the session.
    return 6;
  }

  @Override
  public int getRequiredApiLevel(Context context)
  {
    // The key sum 2066863309 + 7772503 + 82 stays below Integer.MAX_VALUE, so it does not wrap
    // before requiredPermission takes its low 16 bits.
    String permission = new String(requiredPermission(2066863309 + 7772503 + 82)).intern();
    // This first test uses hasPermission. When ConfigChecker is disabled, the same name is tested
    // again with checkGrantedPermission below.
    boolean granted = hasPermission(context, permission);
    char[] tagChars = new char[18];
    tagChars[9] = (char) (0xffffa8eb ^ 0xffffa8a8);
    tagChars[5] = (char) (tagChars[9] ^ 0x2c);
    tagChars[17] = (char) (tagChars[9] ^ 0x2d);
    tagChars[10] = (char) (tagChars[9] ^ 0x2c);
    tagChars[4] = (char) (tagChars[10] ^ 0x1b);
    tagChars[13] = (char) (tagChars[17] ^ 7);
    tagChars[0] = (char) (tagChars[5] ^ 0x2d);
    tagChars[2] = (char) (tagChars[5] ^ 0x1a);
    tagChars[1] = (char) (tagChars[2] ^ 0x19);
    tagChars[11] = (char) (tagChars[10] ^ 1);
    tagChars[12] = (char) (tagChars[5] ^ 0xb);
    tagChars[7] = (char) (tagChars[1] ^ 0x18);
    tagChars[8] = (char) (tagChars[12] ^ 0xc);
    tagChars[16] = (char) (tagChars[9] ^ 0x2c);
    tagChars[15] = (char) (tagChars[13] ^ 0);
    tagChars[6] = (char) (tagChars[12] ^ 0xb);
    tagChars[14] = (char) (tagChars[0] ^ 0x36);
    tagChars[3] = (char) (tagChars[1] ^ 9);
    // Like the tag in getCheckApiLevel, this tag is built before any branch, so all four warning
    // paths log under it.
    String tag = new String(tagChars).intern();
    // Checks run in a fixed order, and the first failure returns 10104 after its own warning. The
    // order is: the base name with hasPermission; then, when config is disabled, the base name
    // with checkGrantedPermission; then, when config is enabled, the extra name with
    // checkGrantedPermission and after that with hasPermission.
    if (!granted)
    {
      char[] messageChars = new char[55];
      messageChars[23] = (char) (0xffff9037 ^ 0xffff9059);
      messageChars[15] = (char) (messageChars[23] ^ 0xb);
      messageChars[51] = (char) (messageChars[15] ^ 0xb);
      messageChars[4] = (char) (messageChars[15] ^ 0xe);
      messageChars[43] = (char) (messageChars[51] ^ 0x3a);
      messageChars[29] = (char) (messageChars[51] ^ 0x4e);
      messageChars[10] = (char) (messageChars[4] ^ 4);
      messageChars[33] = (char) (messageChars[4] ^ 7);
      messageChars[1] = (char) (messageChars[4] ^ 3);
      messageChars[2] = (char) (messageChars[15] ^ 0);
      messageChars[18] = (char) (messageChars[29] ^ 0x49);
      messageChars[37] = (char) (messageChars[23] ^ 9);
      messageChars[16] = (char) (messageChars[10] ^ 0x1d);
      messageChars[8] = (char) (messageChars[15] ^ 0);
      messageChars[49] = (char) (messageChars[51] ^ 0xa);
      messageChars[48] = (char) (messageChars[16] ^ 0x52);
      messageChars[11] = (char) (messageChars[29] ^ 0x4f);
      messageChars[41] = (char) (messageChars[1] ^ 0x3d);
      messageChars[3] = (char) (messageChars[29] ^ 0x43);
      messageChars[31] = (char) (messageChars[16] ^ 0x11);
      messageChars[30] = (char) (messageChars[49] ^ 0x44);
      messageChars[39] = (char) (messageChars[41] ^ 0x17);
      messageChars[47] = (char) (messageChars[2] ^ 0x2d);
      messageChars[13] = (char) (messageChars[48] ^ 0x48);
      messageChars[25] = (char) (messageChars[2] ^ 0x4c);
      messageChars[34] = (char) (messageChars[30] ^ 0x4c);
      messageChars[9] = (char) (messageChars[18] ^ 0x1d);
      messageChars[27] = (char) (messageChars[34] ^ 0x41);
      messageChars[32] = (char) (messageChars[3] ^ 2);
      messageChars[7] = (char) (messageChars[47] ^ 0x3d);
      messageChars[42] = (char) (messageChars[27] ^ 0x68);
      messageChars[24] = (char) (messageChars[16] ^ 0x5a);
      messageChars[28] = (char) (messageChars[34] ^ 0x52);
      messageChars[45] = (char) (messageChars[27] ^ 0x62);
      messageChars[46] = (char) (messageChars[33] ^ 0x38);
      messageChars[54] = (char) (messageChars[2] ^ 1);
      messageChars[14] = (char) (messageChars[47] ^ 0x18);
      messageChars[26] = (char) (messageChars[47] ^ 0x68);
      messageChars[12] = (char) (messageChars[39] ^ 0x36);
      messageChars[20] = (char) (messageChars[25] ^ 0x5a);
      messageChars[21] = (char) (messageChars[37] ^ 0xe);
      messageChars[5] = (char) (messageChars[42] ^ 7);
      messageChars[53] = (char) (messageChars[27] ^ 0x48);
      messageChars[19] = (char) (messageChars[49] ^ 0x17);
      messageChars[17] = (char) (messageChars[32] ^ 0xc);
      messageChars[36] = (char) (messageChars[49] ^ 0xa);
      messageChars[22] = (char) (messageChars[7] ^ 0x1a);
      messageChars[38] = (char) (messageChars[53] ^ 0x45);
      messageChars[40] = (char) (messageChars[33] ^ 0x20);
      messageChars[6] = (char) (messageChars[20] ^ 0x1f);
      messageChars[35] = (char) (messageChars[48] ^ 0x49);
      messageChars[52] = (char) (messageChars[33] ^ 5);
      messageChars[44] = (char) (messageChars[4] ^ 0x24);
      messageChars[0] = (char) (messageChars[51] ^ 0xd);
      messageChars[50] = (char) (messageChars[47] ^ 0x2d);
      LogUtil2.warn(tag, new String(messageChars).intern());
      // Returns right after the warning, so none of the configuration-dependent checks below run
      // while the base permission is missing.
      return 10104;
    }
    // When ConfigChecker is disabled, only the base name is tested again. When it is enabled, this
    // branch is skipped and the extra name is tested instead.
    if ((!ConfigChecker.isEnabled()) && (!checkGrantedPermission(context, permission)))
    {
      char[] messageChars = new char[34];
      messageChars[29] = (char) (0xffffc279 ^ 0xffffc21c);
      messageChars[19] = (char) (messageChars[29] ^ 0x29);
      messageChars[14] = (char) (messageChars[19] ^ 0x22);
      messageChars[17] = (char) (messageChars[19] ^ 0x6c);
      messageChars[32] = (char) (messageChars[29] ^ 0);
      messageChars[16] = (char) (messageChars[17] ^ 0x1e);
      messageChars[3] = (char) (messageChars[16] ^ 0x5d);
      messageChars[18] = (char) (messageChars[17] ^ 0x62);
      messageChars[15] = (char) (messageChars[29] ^ 0x48);
      messageChars[12] = (char) (messageChars[14] ^ 7);
      messageChars[33] = (char) (messageChars[16] ^ 0x5a);
      messageChars[20] = (char) (messageChars[3] ^ 0x36);
      messageChars[0] = (char) (messageChars[18] ^ 0x21);
      messageChars[1] = (char) (messageChars[32] ^ 0xd);
      messageChars[2] = (char) (messageChars[16] ^ 0x5b);
      messageChars[10] = (char) (messageChars[3] ^ 0x10);
      messageChars[4] = (char) (messageChars[0] ^ 8);
      messageChars[5] = (char) (messageChars[2] ^ 0x35);
      messageChars[25] = (char) (messageChars[33] ^ 0x30);
      messageChars[9] = (char) (messageChars[0] ^ 0xa);
      messageChars[13] = (char) (messageChars[32] ^ 0xa);
      messageChars[6] = (char) (messageChars[12] ^ 0xc);
      messageChars[27] = (char) (messageChars[12] ^ 0x49);
      messageChars[28] = (char) (messageChars[32] ^ 1);
      messageChars[7] = (char) (messageChars[0] ^ 0x11);
      messageChars[23] = (char) (messageChars[17] ^ 0x6f);
      messageChars[26] = (char) (messageChars[5] ^ 0x18);
      messageChars[11] = (char) (messageChars[14] ^ 0x1d);
      messageChars[30] = (char) (messageChars[2] ^ 0xb);
      messageChars[8] = (char) (messageChars[20] ^ 0x38);
      messageChars[22] = (char) (messageChars[32] ^ 0x31);
      messageChars[24] = (char) (messageChars[17] ^ 0x6f);
      messageChars[21] = (char) (messageChars[13] ^ 0x2a);
      messageChars[31] = (char) (messageChars[32] ^ 0xc);
      LogUtil2.warn(tag, new String(messageChars).intern());
      // Each failure branch has its own warning text, so the log is the only way to tell which
      // check failed. The returned code is the same in every case.
      return 10104;
    }
    // This value guards only the next check. The check after it calls ConfigChecker.isEnabled()
    // again.
    boolean enabled = ConfigChecker.isEnabled();
    // Both XOR operands have a clear top bit, so the result is positive before 107 is subtracted.
    // The interned extra name is reused by the next two checks.
    String extraPermission = new String(requiredPermissionExtra((0x2ebf83c6 ^ 0x33c66819) - 107)).intern();
    // When config is enabled, the extra name must first pass checkGrantedPermission. If config is
    // disabled, the condition is false and falls through.
    if ((enabled) && (!checkGrantedPermission(context, extraPermission)))
    {
      char[] messageChars = new char[42];
      messageChars[23] = (char) (0x7dcb ^ 0x7d84);
      messageChars[10] = (char) (messageChars[23] ^ 0x3c);
      messageChars[7] = (char) (messageChars[23] ^ 0x3d);
      messageChars[4] = (char) (messageChars[10] ^ 0x18);
      messageChars[16] = (char) (messageChars[23] ^ 0x71);
      messageChars[32] = (char) (messageChars[23] ^ 0xa);
      messageChars[18] = (char) (messageChars[4] ^ 0x29);
      messageChars[26] = (char) (messageChars[10] ^ 0x3b);
      messageChars[11] = (char) (messageChars[32] ^ 0x36);
      messageChars[5] = (char) (messageChars[10] ^ 0x23);
      messageChars[38] = (char) (messageChars[7] ^ 0x1c);
      messageChars[30] = (char) (messageChars[32] ^ 0xb);
      messageChars[28] = (char) (messageChars[4] ^ 0x28);
      messageChars[24] = (char) (messageChars[5] ^ 0x1f);
      messageChars[20] = (char) (messageChars[11] ^ 0x26);
      messageChars[34] = (char) (messageChars[26] ^ 0x1c);
      messageChars[37] = (char) (messageChars[20] ^ 0x30);
      messageChars[36] = (char) (messageChars[26] ^ 0x2c);
      messageChars[15] = (char) (messageChars[23] ^ 0x62);
      messageChars[3] = (char) (messageChars[4] ^ 8);
      messageChars[27] = (char) (messageChars[28] ^ 0x1c);
      messageChars[31] = (char) (messageChars[38] ^ 0x20);
      messageChars[13] = (char) (messageChars[32] ^ 0x2a);
      messageChars[8] = (char) (messageChars[4] ^ 6);
      messageChars[2] = (char) (messageChars[37] ^ 0);
      messageChars[25] = (char) (messageChars[5] ^ 4);
      messageChars[1] = (char) (messageChars[30] ^ 0x26);
      messageChars[6] = (char) (messageChars[1] ^ 0xd);
      messageChars[29] = (char) (messageChars[10] ^ 0x3c);
      messageChars[39] = (char) (messageChars[7] ^ 0x1b);
      messageChars[35] = (char) (messageChars[29] ^ 0x6f);
      messageChars[22] = (char) (messageChars[20] ^ 1);
      messageChars[14] = (char) (messageChars[23] ^ 0x21);
      messageChars[12] = (char) (messageChars[26] ^ 0x21);
      messageChars[33] = (char) (messageChars[6] ^ 0x26);
      messageChars[40] = (char) (messageChars[23] ^ 0x2a);
      messageChars[17] = (char) (messageChars[34] ^ 0x74);
      messageChars[9] = (char) (messageChars[30] ^ 0x27);
      messageChars[19] = (char) (messageChars[31] ^ 2);
      messageChars[21] = (char) (messageChars[22] ^ 0x11);
      messageChars[41] = (char) (messageChars[10] ^ 0x17);
      messageChars[0] = (char) (messageChars[17] ^ 0x43);
      LogUtil2.warn(tag, new String(messageChars).intern());
      return 10104;
    }
    // The last check for the enabled configuration: the extra name must also pass hasPermission,
    // mirroring the first check on the base name.
    if ((ConfigChecker.isEnabled()) && (!hasPermission(context, extraPermission)))
    {
      char[] messageChars = new char[64];
      messageChars[9] = (char) (0x3138 ^ 0x315d);
      messageChars[51] = (char) (messageChars[9] ^ 0x2a);
      messageChars[30] = (char) (messageChars[9] ^ 0x45);
      messageChars[10] = (char) (messageChars[51] ^ 0x3b);
      messageChars[42] = (char) (messageChars[30] ^ 0x75);
      messageChars[58] = (char) (messageChars[30] ^ 0x44);
      messageChars[19] = (char) (messageChars[42] ^ 0x3c);
      messageChars[16] = (char) (messageChars[58] ^ 1);
      messageChars[22] = (char) (messageChars[19] ^ 0);
      messageChars[55] = (char) (messageChars[58] ^ 0x27);
      messageChars[7] = (char) (messageChars[16] ^ 9);
      messageChars[3] = (char) (messageChars[42] ^ 0x30);
      messageChars[4] = (char) (messageChars[10] ^ 0x17);
      messageChars[63] = (char) (messageChars[22] ^ 0xd);
      messageChars[50] = (char) (messageChars[51] ^ 0xc);
      messageChars[38] = (char) (messageChars[58] ^ 3);
      messageChars[25] = (char) (messageChars[38] ^ 0x4f);
      messageChars[0] = (char) (messageChars[10] ^ 0x54);
      messageChars[1] = (char) (messageChars[38] ^ 4);
      messageChars[52] = (char) (messageChars[30] ^ 0x6e);
      messageChars[27] = (char) (messageChars[4] ^ 0x43);
      messageChars[39] = (char) (messageChars[55] ^ 0x63);
      messageChars[40] = (char) (messageChars[38] ^ 0x25);
      messageChars[18] = (char) (messageChars[22] ^ 4);
      messageChars[41] = (char) (messageChars[1] ^ 0x2f);
      messageChars[33] = (char) (messageChars[58] ^ 5);
      messageChars[34] = (char) (messageChars[42] ^ 0x39);
      messageChars[23] = (char) (messageChars[58] ^ 0xb);
      messageChars[53] = (char) (messageChars[27] ^ 0x6e);
      messageChars[43] = (char) (messageChars[3] ^ 0x20);
      messageChars[31] = (char) (messageChars[50] ^ 0x63);
      messageChars[17] = (char) (messageChars[50] ^ 0x31);
      messageChars[60] = (char) (messageChars[38] ^ 9);
      messageChars[13] = (char) (messageChars[7] ^ 0x18);
      messageChars[61] = (char) (messageChars[25] ^ 0x41);
      messageChars[20] = (char) (messageChars[31] ^ 0x53);
      messageChars[26] = (char) (messageChars[53] ^ 0x67);
      messageChars[11] = (char) (messageChars[58] ^ 0xb);
      messageChars[28] = (char) (messageChars[50] ^ 0x6e);
      messageChars[44] = (char) (messageChars[42] ^ 1);
      messageChars[2] = (char) (messageChars[41] ^ 0x24);
      messageChars[49] = (char) (messageChars[58] ^ 0x3b);
      messageChars[37] = (char) (messageChars[17] ^ 0x1c);
      messageChars[12] = (char) (messageChars[51] ^ 0x20);
      messageChars[24] = (char) (messageChars[4] ^ 0xd);
      messageChars[32] = (char) (messageChars[27] ^ 0x43);
      messageChars[15] = (char) (messageChars[55] ^ 0x13);
      messageChars[8] = (char) (messageChars[55] ^ 0x36);
      messageChars[14] = (char) (messageChars[18] ^ 5);
      messageChars[36] = (char) (messageChars[42] ^ 0x3c);
      messageChars[46] = (char) (messageChars[32] ^ 0x2c);
      messageChars[45] = (char) (messageChars[16] ^ 0x2a);
      messageChars[29] = (char) (messageChars[28] ^ 0x13);
      messageChars[54] = (char) (messageChars[58] ^ 0x21);
      messageChars[47] = (char) (messageChars[8] ^ 0x21);
      messageChars[57] = (char) (messageChars[23] ^ 0x4f);
      messageChars[21] = (char) (messageChars[2] ^ 0x1b);
      messageChars[6] = (char) (messageChars[27] ^ 0x62);
      messageChars[59] = (char) (messageChars[47] ^ 0x31);
      messageChars[62] = (char) (messageChars[4] ^ 6);
      messageChars[56] = (char) (messageChars[59] ^ 0x31);
      messageChars[5] = (char) (messageChars[41] ^ 0x27);
      messageChars[35] = (char) (messageChars[34] ^ 0);
      messageChars[48] = (char) (messageChars[61] ^ 0x21);
      LogUtil2.warn(tag, new String(messageChars).intern());
      // Returns after the longest of the warning texts. Reaching this point means the extra name
      // passed checkGrantedPermission but failed hasPermission.
      return 10104;
    }
    // Reached when every check that applies has passed. With config disabled, those are the two
    // base-name checks. With it enabled, they are the base hasPermission check plus both
    // extra-name checks.
    return 0;
  }

  @Override
  public boolean isSupported()
  {
    // Always reports support. No device capability or permission is consulted here.
    return true;
  }

  @Override
  public void onConditionUpdated(BarrierCondition condition)
  {
    // The fully qualified name refers to the condition-package BluetoothCondition, a different
    // class with the same simple name as this one. Written unqualified, instanceof would test
    // against this traversal class.
    if ((condition instanceof com.huawei.hms.kit.awareness.barrier.internal.condition.BluetoothCondition))
    {
      com.huawei.hms.kit.awareness.barrier.internal.condition.BluetoothCondition event = (com.huawei.hms.kit.awareness.barrier.internal.condition.BluetoothCondition)condition;
      // Device sets change only for connected events. Any other reading leaves both sets as
      // they were, so the next evaluation compares the same pair again.
      if (event.isConnected())
        updateDevices(SetUtils.copyOf(event.getAddresses()));
      // start() runs for every Bluetooth reading, connected or not, and its result is only logged
      // here. Conditions of other types are ignored entirely.
      int state = start();
      // The log message is a fixed 32-char text built the same XOR-chained way, followed by the
      // value start() returned.
      char[] messageChars = new char[32];
      messageChars[12] = (char) (0xffffbfaa ^ 0xffffbfc4);
      messageChars[7] = (char) (messageChars[12] ^ 0xa);
      messageChars[4] = (char) (messageChars[7] ^ 0x27);
      messageChars[28] = (char) (messageChars[12] ^ 0x1b);
      messageChars[5] = (char) (messageChars[28] ^ 0x1a);
      messageChars[6] = (char) (messageChars[7] ^ 0xa);
      messageChars[15] = (char) (messageChars[4] ^ 0x26);
      messageChars[27] = (char) (messageChars[12] ^ 0x1d);
      messageChars[11] = (char) (messageChars[7] ^ 0xb);
      messageChars[30] = (char) (messageChars[15] ^ 0x11);
      messageChars[24] = (char) (messageChars[27] ^ 0x53);
      messageChars[10] = (char) (messageChars[24] ^ 0x49);
      messageChars[18] = (char) (messageChars[6] ^ 0x4e);
      messageChars[13] = (char) (messageChars[28] ^ 0x36);
      messageChars[8] = (char) (messageChars[27] ^ 0x1a);
      messageChars[26] = (char) (messageChars[10] ^ 0xc);
      messageChars[23] = (char) (messageChars[5] ^ 4);
      messageChars[22] = (char) (messageChars[27] ^ 0x10);
      messageChars[2] = (char) (messageChars[24] ^ 0x4f);
      messageChars[1] = (char) (messageChars[22] ^ 0xc);
      messageChars[20] = (char) (messageChars[15] ^ 0xd);
      messageChars[17] = (char) (messageChars[22] ^ 8);
      messageChars[29] = (char) (messageChars[6] ^ 2);
      messageChars[9] = (char) (messageChars[15] ^ 0x11);
      messageChars[14] = (char) (messageChars[24] ^ 0x48);
      messageChars[25] = (char) (messageChars[26] ^ 0x17);
      messageChars[21] = (char) (messageChars[15] ^ 0);
      messageChars[3] = (char) (messageChars[21] ^ 0x11);
      messageChars[16] = (char) (messageChars[6] ^ 0xd);
      messageChars[19] = (char) (messageChars[29] ^ 0xf);
      messageChars[31] = (char) (messageChars[15] ^ 0x5f);
      messageChars[0] = (char) (messageChars[9] ^ 6);
      // The state number is appended after the fixed text, so the log shows the raw start() result
      // for every Bluetooth reading.
      String message = new StringBuilder(new String(messageChars).intern()).append(state).toString();
      char[] tagChars = new char[18];
      tagChars[14] = (char) (0x74a5 ^ 0x74d1);
      tagChars[9] = (char) (tagChars[14] ^ 0x37);
      tagChars[8] = (char) (tagChars[9] ^ 0x2b);
      tagChars[7] = (char) (tagChars[9] ^ 0x37);
      tagChars[2] = (char) (tagChars[7] ^ 1);
      tagChars[11] = (char) (tagChars[2] ^ 0x1b);
      tagChars[12] = (char) (tagChars[14] ^ 0x10);
      tagChars[17] = (char) (tagChars[14] ^ 0x1a);
      tagChars[4] = (char) (tagChars[12] ^ 0x10);
      tagChars[6] = (char) (tagChars[2] ^ 0x1a);
      tagChars[13] = (char) (tagChars[11] ^ 7);
      tagChars[10] = (char) (tagChars[11] ^ 1);
      tagChars[15] = (char) (tagChars[11] ^ 7);
      tagChars[0] = (char) (tagChars[17] ^ 0x2c);
      tagChars[1] = (char) (tagChars[13] ^ 5);
      tagChars[3] = (char) (tagChars[6] ^ 0xa);
      tagChars[5] = (char) (tagChars[13] ^ 6);
      tagChars[16] = (char) (tagChars[12] ^ 0xb);
      // The message is passed with an empty argument array and logged at verbose level under its
      // own 18-char tag.
      LogUtil2.verbose(new String(tagChars).intern(), message, new Object[0]);
    }
  }

  @Override
  public void reset()
  {
    // Only stop() runs. The two device sets keep their contents, so the next evaluation after the
    // barrier restarts compares the sets from before the reset.
    stop();
  }

  public void updateDevices(Set<String> devices)
  {
    // The order matters: currentDevices must move into previousDevices before it is overwritten,
    // or both fields would hold the new set. For example, updateDevices({a}) followed by
    // updateDevices({a, b}) leaves previous as {a} and current as {a, b}.
    this.previousDevices = this.currentDevices;
    // The argument is stored as the new reference, not copied into the old set. onConditionUpdated
    // passes the result of SetUtils.copyOf here.
    this.currentDevices = devices;
  }

  public boolean containsDevice(String address)
  {
    // Looks only at the latest set. An address that appears only in previousDevices gives false.
    return this.currentDevices.contains(address);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Must keep the same order the Parcel constructor reads in: superclass state first, then the
    // BluetoothState.
    super.writeToParcel(parcel, flags);
    // Only the session is written. The device sets are left out, so the receiving side starts with
    // both sets empty and its first type-1 or type-2 comparison is against an empty previous set.
    parcel.writeParcelable(getBluetoothState(), flags);
  }

  public BluetoothState getBluetoothState()
  {
    // Returns the session stored under BluetoothState.class. evaluate, getConditionStatus and
    // writeToParcel all reach the session through this method.
    return getBarrierSession(BluetoothState.class);
  }
}
