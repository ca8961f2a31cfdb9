/*
 * Writes two store entries and passes two more strings to addCredentialHeaders, all under names
 * and suffixes assembled at run time from character arrays. Each array is filled by XOR chains:
 * one slot comes from two constants, and every other slot from an earlier-filled slot XOR a small
 * constant. The resulting strings are interned. Every value written starts with the class name of
 * UtilityHolder25.
 */
package solretia;

public class KeyedConfigurator extends HeaderWriter {
   /**
    * Names UtilityHolder25, not this class, and serves as the prefix of every value written.
    */
   private static final String className = UtilityHolder25.class.getName();

   /**
    * Fills all 23 slots of a char array from seed, each slot once. Slot 20 is derived first, and
    * each later line reads only slots already set, so the statements cannot be reordered. Any
    * change to seed changes every char.
    */
   private char[] buildKeyChars(int seed) {
      char[] chars = new char[23];
      // The cast to char keeps only the low 16 bits of the XOR result.
      chars[20] = (char)(seed ^ -11205);
      chars[8] = (char)(chars[20] ^ 38);
      chars[10] = (char)(chars[20] ^ 42);
      chars[11] = (char)(chars[8] ^ 26);
      chars[5] = (char)(chars[8] ^ 14);
      chars[0] = (char)(chars[11] ^ 62);
      chars[6] = (char)(chars[0] ^ 40);
      chars[15] = (char)(chars[5] ^ 47);
      chars[17] = (char)(chars[11] ^ 33);
      chars[12] = (char)(chars[8] ^ 29);
      chars[21] = (char)(chars[12] ^ 59);
      chars[7] = (char)(chars[5] ^ 35);
      chars[19] = (char)(chars[6] ^ 53);
      chars[1] = (char)(chars[8] ^ 12);
      chars[2] = (char)(chars[19] ^ 35);
      chars[18] = (char)(chars[17] ^ 30);
      chars[22] = (char)(chars[15] ^ 4);
      chars[16] = (char)(chars[8] ^ 32);
      chars[9] = (char)(chars[20] ^ 40);
      chars[14] = (char)(chars[18] ^ 27);
      chars[4] = (char)(chars[9] ^ 6);
      chars[3] = (char)(chars[22] ^ 63);
      chars[13] = (char)(chars[11] ^ 93);
      return chars;
   }

   @Override
   public void configure(SettingsStore2 store) {
      String prefix = KeyedConfigurator.className;
      char[] suffixChars = new char[7];
      // The seven-char suffix follows the same pattern: slot 3 comes from two constants, and the
      // rest chain from it.
      suffixChars[3] = (char)(0xffff8129 ^ 0xffff814e);
      suffixChars[0] = (char)(suffixChars[3] ^ 0x43);
      suffixChars[2] = (char)(suffixChars[0] ^ 0x4d);
      suffixChars[4] = (char)(suffixChars[3] ^ 2);
      suffixChars[1] = (char)(suffixChars[4] ^ 0x21);
      suffixChars[6] = (char)(suffixChars[2] ^ 0x1d);
      suffixChars[5] = (char)(suffixChars[2] ^ 0x1a);
      String suffix = new String(suffixChars).intern();
      String firstEntry = prefix + suffix;
      // The seed is a fixed expression, so the first name comes out the same on every call.
      char[] firstNameChars = buildKeyChars((0x5d9cbb46 ^ 0x31286ff7) - 61);
      // The first entry goes in through putString without a kind; the second uses putTyped with
      // EntryKinds.STANDARD.
      store.putString(new String(firstNameChars).intern(), firstEntry);

      EntryKind kind = EntryKinds.STANDARD;
      // Built exactly like firstEntry: the prefix plus the same suffix.
      String secondEntry = prefix + suffix;
      char[] secondNameChars = new char[13];
      // The 13-char second name follows the same chain rule, starting from slot 2.
      secondNameChars[2] = (char)(0xffffa060 ^ 0xffffa013);
      secondNameChars[5] = (char)(secondNameChars[2] ^ 0x14);
      secondNameChars[4] = (char)(secondNameChars[2] ^ 0x12);
      secondNameChars[7] = (char)(secondNameChars[5] ^ 0x23);
      secondNameChars[0] = (char)(secondNameChars[5] ^ 0x2a);
      secondNameChars[3] = (char)(secondNameChars[4] ^ 0x12);
      secondNameChars[12] = (char)(secondNameChars[0] ^ 0x39);
      secondNameChars[6] = (char)(secondNameChars[4] ^ 4);
      secondNameChars[9] = (char)(secondNameChars[6] ^ 2);
      secondNameChars[8] = (char)(secondNameChars[3] ^ 0x1a);
      secondNameChars[11] = (char)(secondNameChars[6] ^ 0x16);
      secondNameChars[1] = (char)(secondNameChars[8] ^ 0xc);
      secondNameChars[10] = (char)(secondNameChars[9] ^ 2);
      store.putTyped(new String(secondNameChars).intern(), kind, secondEntry);

      // thirdEntry and fourthEntry reuse the prefix, but each gets its own suffix, eight and
      // thirteen chars long.
      char[] thirdChars = new char[8];
      thirdChars[7] = (char)(0xfffffe1b ^ 0xfffffe78);
      thirdChars[6] = (char)(thirdChars[7] ^ 2);
      thirdChars[4] = (char)(thirdChars[7] ^ 0xb);
      thirdChars[1] = (char)(thirdChars[4] ^ 0x20);
      thirdChars[2] = (char)(thirdChars[6] ^ 0);
      thirdChars[3] = (char)(thirdChars[4] ^ 0x1b);
      thirdChars[5] = (char)(thirdChars[1] ^ 5);
      thirdChars[0] = (char)(thirdChars[6] ^ 0x45);
      String thirdEntry = prefix + new String(thirdChars).intern();

      char[] fourthChars = new char[13];
      fourthChars[9] = (char)(0xffff93a2 ^ 0xffff93c3);
      fourthChars[7] = (char)(fourthChars[9] ^ 4);
      fourthChars[2] = (char)(fourthChars[9] ^ 4);
      fourthChars[4] = (char)(fourthChars[7] ^ 0x22);
      fourthChars[0] = (char)(fourthChars[4] ^ 0x63);
      fourthChars[1] = (char)(fourthChars[2] ^ 0x2e);
      fourthChars[3] = (char)(fourthChars[7] ^ 0x1c);
      fourthChars[5] = (char)(fourthChars[2] ^ 0);
      fourthChars[10] = (char)(fourthChars[5] ^ 0x11);
      fourthChars[8] = (char)(fourthChars[9] ^ 0x13);
      fourthChars[6] = (char)(fourthChars[5] ^ 0xb);
      fourthChars[12] = (char)(fourthChars[4] ^ 0x35);
      fourthChars[11] = (char)(fourthChars[1] ^ 0x24);
      String fourthEntry = prefix + new String(fourthChars).intern();

      // A nine-char name, started from slot 0, is handed to addCredentialHeaders in one call
      // together with the third and fourth entries.
      char[] groupChars = new char[9];
      groupChars[0] = (char)(0x649c ^ 0x64cb);
      groupChars[5] = (char)(groupChars[0] ^ 7);
      groupChars[3] = (char)(groupChars[0] ^ 5);
      groupChars[2] = (char)(groupChars[3] ^ 0x1b);
      groupChars[6] = (char)(groupChars[2] ^ 6);
      groupChars[1] = (char)(groupChars[2] ^ 1);
      groupChars[7] = (char)(groupChars[6] ^ 0);
      groupChars[8] = (char)(groupChars[1] ^ 4);
      groupChars[4] = (char)(groupChars[3] ^ 0x1e);
      addCredentialHeaders(store, new String(groupChars).intern(), thirdEntry, fourthEntry);
   }
}
