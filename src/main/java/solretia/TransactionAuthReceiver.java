/*
 * Receives broadcast intents, logs a fixed message for each, and, when the action matches an
 * expected string, ends the transaction authentication loop and marks the transaction state as
 * authentication received. Both services are fetched from ServiceLocator at the moment of use
 * rather than held by the receiver. The log text and the expected action are each built at run
 * time as char arrays, with every character derived by XOR from an earlier one.
 */
package solretia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import bank.telvoro.mobilepay.service.transaction.TransactionAuthenticationLoopSemaphore;
import bank.telvoro.mobilepay.service.transaction.TransactionStateService;

public class TransactionAuthReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(final Context context, final Intent intent) {
    // May be null; it is checked before the comparison below.
    String action = intent.getAction();
    // Empty, so the logger receives the message with no format arguments.
    Object[] args = new Object[0];
    char[] cs = new char[112];
    // Only this first character uses a constant pair; every later one is an earlier character
    // XORed with a small number, so the order of assignments matters and changing any link changes
    // every character derived from it.
    cs[34] = (char) (0xffffd6e5 ^ 0xffffd695);
    cs[80] = (char) (cs[34] ^ 0x20);
    cs[89] = (char) (cs[34] ^ 0x50);
    cs[60] = (char) (cs[89] ^ 0);
    cs[55] = (char) (cs[89] ^ 0x49);
    cs[16] = (char) (cs[80] ^ 0x35);
    cs[75] = (char) (cs[16] ^ 0x30);
    cs[39] = (char) (cs[16] ^ 0x38);
    cs[64] = (char) (cs[80] ^ 0x35);
    cs[96] = (char) (cs[55] ^ 7);
    cs[81] = (char) (cs[89] ^ 0x72);
    cs[41] = (char) (cs[55] ^ 0xb);
    cs[95] = (char) (cs[41] ^ 0x17);
    cs[8] = (char) (cs[75] ^ 0x21);
    cs[46] = (char) (cs[89] ^ 0x43);
    cs[82] = (char) (cs[39] ^ 0x18);
    cs[24] = (char) (cs[81] ^ 0x3d);
    cs[4] = (char) (cs[82] ^ 0x2b);
    cs[36] = (char) (cs[89] ^ 0x4f);
    cs[67] = (char) (cs[36] ^ 0x41);
    cs[78] = (char) (cs[4] ^ 0x3c);
    cs[86] = (char) (cs[4] ^ 0x3a);
    cs[50] = (char) (cs[60] ^ 0);
    cs[12] = (char) (cs[67] ^ 0x6f);
    cs[51] = (char) (cs[16] ^ 0x17);
    cs[40] = (char) (cs[50] ^ 0);
    cs[28] = (char) (cs[75] ^ 0x3a);
    cs[72] = (char) (cs[64] ^ 0x2a);
    cs[15] = (char) (cs[8] ^ 0x1c);
    cs[45] = (char) (cs[95] ^ 0x11);
    cs[65] = (char) (cs[82] ^ 0x2b);
    cs[44] = (char) (cs[36] ^ 0xe);
    cs[111] = (char) (cs[81] ^ 0x73);
    cs[18] = (char) (cs[34] ^ 4);
    cs[2] = (char) (cs[15] ^ 0x1a);
    cs[26] = (char) (cs[40] ^ 0x6c);
    cs[70] = (char) (cs[75] ^ 1);
    cs[13] = (char) (cs[4] ^ 0x1b);
    cs[38] = (char) (cs[18] ^ 0x11);
    cs[48] = (char) (cs[13] ^ 6);
    cs[7] = (char) (cs[64] ^ 6);
    cs[57] = (char) (cs[18] ^ 0x11);
    cs[49] = (char) (cs[75] ^ 0x21);
    cs[101] = (char) (cs[40] ^ 0x45);
    cs[90] = (char) (cs[96] ^ 0x1b);
    cs[14] = (char) (cs[57] ^ 0x11);
    cs[37] = (char) (cs[13] ^ 7);
    cs[74] = (char) (cs[48] ^ 0x2c);
    cs[62] = (char) (cs[44] ^ 0xf);
    cs[6] = (char) (cs[2] ^ 0x13);
    cs[105] = (char) (cs[26] ^ 0x29);
    cs[52] = (char) (cs[40] ^ 0x45);
    cs[103] = (char) (cs[105] ^ 0x45);
    cs[11] = (char) (cs[39] ^ 0x33);
    cs[43] = (char) (cs[55] ^ 6);
    cs[58] = (char) (cs[90] ^ 0x11);
    cs[59] = (char) (cs[8] ^ 0x4e);
    cs[83] = (char) (cs[41] ^ 0x31);
    cs[108] = (char) (cs[64] ^ 6);
    cs[54] = (char) (cs[81] ^ 0x37);
    cs[85] = (char) (cs[8] ^ 0x3a);
    cs[1] = (char) (cs[103] ^ 0x74);
    cs[33] = (char) (cs[11] ^ 0xf);
    cs[63] = (char) (cs[82] ^ 0x31);
    cs[92] = (char) (cs[33] ^ 4);
    cs[100] = (char) (cs[4] ^ 5);
    cs[94] = (char) (cs[82] ^ 0x65);
    cs[97] = (char) (cs[92] ^ 9);
    cs[23] = (char) (cs[16] ^ 0xc);
    cs[3] = (char) (cs[67] ^ 0x4f);
    cs[106] = (char) (cs[36] ^ 0x19);
    cs[0] = (char) (cs[92] ^ 0x3e);
    cs[87] = (char) (cs[75] ^ 0x75);
    cs[93] = (char) (cs[55] ^ 0x1b);
    cs[73] = (char) (cs[90] ^ 0x3b);
    cs[31] = (char) (cs[23] ^ 0xc);
    cs[77] = (char) (cs[96] ^ 0x2b);
    cs[42] = (char) (cs[51] ^ 0);
    cs[22] = (char) (cs[63] ^ 0);
    cs[88] = (char) (cs[22] ^ 0xa);
    cs[47] = (char) (cs[1] ^ 0x35);
    cs[56] = (char) (cs[101] ^ 0x13);
    cs[104] = (char) (cs[48] ^ 0x17);
    cs[68] = (char) (cs[74] ^ 0x1e);
    cs[17] = (char) (cs[31] ^ 0xb);
    cs[91] = (char) (cs[17] ^ 0x1d);
    cs[25] = (char) (cs[70] ^ 0x3a);
    cs[69] = (char) (cs[57] ^ 0x26);
    cs[35] = (char) (cs[7] ^ 0xb);
    cs[110] = (char) (cs[13] ^ 0x55);
    cs[98] = (char) (cs[15] ^ 7);
    cs[99] = (char) (cs[7] ^ 0);
    cs[76] = (char) (cs[4] ^ 0x3d);
    cs[10] = (char) (cs[37] ^ 0x1d);
    cs[19] = (char) (cs[110] ^ 0x49);
    cs[109] = (char) (cs[80] ^ 0x35);
    cs[21] = (char) (cs[101] ^ 4);
    cs[79] = (char) (cs[40] ^ 0x7f);
    cs[61] = (char) (cs[31] ^ 0x2c);
    cs[84] = (char) (cs[57] ^ 0x20);
    cs[5] = (char) (cs[23] ^ 0x1a);
    cs[102] = (char) (cs[19] ^ 0xd);
    cs[29] = (char) (cs[56] ^ 6);
    cs[30] = (char) (cs[80] ^ 3);
    cs[53] = (char) (cs[43] ^ 0xc);
    cs[9] = (char) (cs[6] ^ 8);
    cs[66] = (char) (cs[97] ^ 0x18);
    cs[27] = (char) (cs[89] ^ 0x4f);
    cs[20] = (char) (cs[9] ^ 0xa);
    cs[71] = (char) (cs[103] ^ 0x69);
    cs[32] = (char) (cs[69] ^ 0x2e);
    cs[107] = (char) (cs[24] ^ 6);
    // Logging happens for every intent, before the action is checked.
    Logger8.log(new String(cs).intern(), args);
    // The null check comes first so a missing action skips the branch instead of throwing; intern
    // lets the built string share the pool copy, but the match itself uses equals.
    if (action != null && action.equals(new String(this.actionChars((4 - 1057761741) ^ 0xC82EF572)).intern())) {
      // Authentication is finished with true before the state is set to AUTH_RECEIVED, so the loop
      // is ended before the state changes.
      ServiceLocator.get(TransactionAuthenticationLoopSemaphore.class).finishAuthentication(true);
      ServiceLocator.get(TransactionStateService.class).setState(TransactionStatus2.AUTH_RECEIVED);
    }
  }

  // Builds the characters of the expected intent action from the given seed.
  private char[] actionChars(int seed) {
    // Index 23 is set first from the seed, and each other index is then XORed from an already set
    // one, so all 34 characters depend on that seed.
    char[] cs = new char[34];
    // The int result is narrowed to char, keeping only its low 16 bits.
    cs[23] = (char) (0x2316 ^ seed);
    cs[22] = (char) (cs[23] ^ 6);
    cs[14] = (char) (cs[23] ^ 0x7d);
    cs[29] = (char) (cs[14] ^ 0x6b);
    cs[18] = (char) (cs[14] ^ 0x47);
    cs[33] = (char) (cs[18] ^ 0x3d);
    cs[25] = (char) (cs[33] ^ 6);
    cs[3] = (char) (cs[23] ^ 0x21);
    cs[32] = (char) (cs[22] ^ 0x1b);
    cs[7] = (char) (cs[18] ^ 0x47);
    cs[8] = (char) (cs[29] ^ 0x2c);
    cs[31] = (char) (cs[7] ^ 0x6b);
    cs[10] = (char) (cs[7] ^ 0x5a);
    cs[17] = (char) (cs[10] ^ 0);
    cs[19] = (char) (cs[22] ^ 0x3a);
    cs[21] = (char) (cs[31] ^ 0x6b);
    cs[12] = (char) (cs[7] ^ 0x40);
    cs[2] = (char) (cs[31] ^ 0x21);
    cs[6] = (char) (cs[8] ^ 0xd);
    cs[16] = (char) (cs[6] ^ 7);
    cs[28] = (char) (cs[17] ^ 0x26);
    cs[9] = (char) (cs[29] ^ 0x2b);
    cs[15] = (char) (cs[28] ^ 0x33);
    cs[4] = (char) (cs[22] ^ 0x3a);
    cs[11] = (char) (cs[15] ^ 4);
    cs[5] = (char) (cs[19] ^ 6);
    cs[27] = (char) (cs[12] ^ 0x3e);
    cs[26] = (char) (cs[3] ^ 0x2d);
    cs[13] = (char) (cs[8] ^ 0x1d);
    cs[20] = (char) (cs[14] ^ 0x40);
    cs[30] = (char) (cs[14] ^ 0x7d);
    cs[0] = (char) (cs[25] ^ 0x33);
    cs[1] = (char) (cs[17] ^ 0x1a);
    cs[24] = (char) (cs[11] ^ 0x20);
    // A new array is returned on each call; the caller wraps it in a String before comparing.
    return cs;
  }
}
