/*
 * Signs and verifies byte messages with a layered multivariate quadratic scheme. init must run
 * first, because both sign and verify read key and length. sign sends the message through the
 * key's input offset and matrix, fixes the first variables at random, and solves each level's
 * equations in turn into buffer. It then applies the output offset and matrix, and retries with
 * fresh randomness when a level has no solution. verify evaluates the key's quadratic polynomials
 * on the signature bytes and compares them with the message values.
 */
package solretia;

import java.security.SecureRandom;

public class MultivariateSigner implements Signer2 {
   /**
    * Upper bound on signing attempts; using them all up makes sign throw IllegalStateException.
    */
   private static final int MAX_ATTEMPTS = 65536;
   /**
    * Variable vector filled during sign: random values below levels[0].getStartIndex(), then each
    * level's solution; it is sized to the output matrix's length.
    */
   private short[] buffer;
   /**
    * Key stored by init; sign reads it through PublicKey3 accessors and verify through
    * ShortTables.
    */
   KeyParameters2 key;
   /**
    * Message vector length taken from the key in init; bytesToShorts pads or truncates to it.
    */
   int length;
   private MathHelper math = new MathHelper();
   /**
    * Assigned only in signing mode; init(false) leaves it unchanged.
    */
   private SecureRandom random;

   /**
    * Builds a 21-character text that depends on seed: slot 20 comes from the seed, and every other
    * slot is XORed from one set on an earlier line.
    */
   private static char[] unpackChars(int seed) {
      char[] chars = new char[21];
      chars[20] = (char)(21989 ^ seed);
      chars[3] = (char)(chars[20] ^ 1);
      chars[5] = (char)(chars[3] ^ 83);
      chars[8] = (char)(chars[5] ^ 28);
      chars[18] = (char)(chars[3] ^ 76);
      chars[19] = (char)(chars[18] ^ 9);
      chars[1] = (char)(chars[5] ^ 54);
      chars[0] = (char)(chars[19] ^ 41);
      chars[10] = (char)(chars[20] ^ 1);
      chars[9] = (char)(chars[10] ^ 84);
      chars[4] = (char)(chars[5] ^ 26);
      chars[16] = (char)(chars[19] ^ 4);
      chars[12] = (char)(chars[4] ^ 6);
      chars[14] = (char)(chars[20] ^ 87);
      chars[11] = (char)(chars[1] ^ 54);
      chars[15] = (char)(chars[5] ^ 22);
      chars[2] = (char)(chars[11] ^ 32);
      chars[13] = (char)(chars[8] ^ 3);
      chars[6] = (char)(chars[9] ^ 84);
      chars[7] = (char)(chars[14] ^ 24);
      chars[17] = (char)(chars[7] ^ 12);
      return chars;
   }

   /**
    * Widens each byte to an unsigned value 0..255 and stops at whichever ends first, the message
    * or length. For example, length 4 and bytes {0x01, 0xFF} give {1, 255, 0, 0}, while a 6-byte
    * message keeps only its first 4 bytes.
    */
   private short[] bytesToShorts(byte[] bytes) {
      short[] values = new short[this.length];
      int index = 0;
      int source = 0;

      short[] result;
      while(true) {
         result = values;
         if (index >= bytes.length) {
            break;
         }

         values[index] = (short)bytes[source];
         values[index] &= 255;
         ++source;
         ++index;
         if (index >= this.length) {
            result = values;
            break;
         }
      }

      return result;
   }

   /**
    * Sends the message through the key's input offset and input matrix to get the target the
    * levels must reach. It then refills the first levels[0].getStartIndex() entries of buffer with
    * fresh random bytes 0..255; the first level's equations are built from these values, and each
    * call draws new ones.
    */
   private short[] mixLayer(LevelParams[] levels, short[] message) {
      short[] unused = new short[message.length];
      message = this.math.combine(((PublicKey3)this.key).getInputOffset(), message);
      short[] target = this.math.combine(((PublicKey3)this.key).getInputMatrix(), message);

      for(int i = 0; i < levels[0].getStartIndex(); ++i) {
         short[] values = this.buffer;
         values[i] = (short)this.random.nextInt();
         values = this.buffer;
         values[i] &= 255;
      }

      return target;
   }

   /**
    * Evaluates every public polynomial at input. For n = linear[0].length variables, each row
    * takes quadratic coefficients over the pairs i <= j, then the linear coefficient of i, and
    * finally adds the constant. With n = 3 the quadratic terms run
    * (0,0),(0,1),(0,2),(1,1),(1,2),(2,2), six per row.
    */
   private short[] evaluateQuadratic(short[] input) {
      short[][] quadratic = ((ShortTables)this.key).getFirstTable();
      short[][] linear = ((ShortTables)this.key).getSecondTable();
      short[] constants = ((ShortTables)this.key).getThirdArray();
      short[] result = new short[quadratic.length];
      int variableCount = linear[0].length;

      for(int row = 0; row < quadratic.length; ++row) {
         // term advances across both loops, so quadratic[row] must store its coefficients in that
         // upper-triangle pair order.
         int term = 0;

         for(int i = 0; i < variableCount; ++i) {
            for(int j = i; j < variableCount; ++j) {
               short product = GaloisField.multiply(quadratic[row][term], GaloisField.multiply(input[i], input[j]));
               result[row] = GaloisField.add(result[row], product);
               ++term;
            }

            short product = GaloisField.multiply(linear[row][i], input[i]);
            result[row] = GaloisField.add(result[row], product);
         }

         result[row] = GaloisField.add(result[row], constants[row]);
      }

      return result;
   }

   /**
    * Builds the 47-character text for the exhausted-attempts error: slot 1 comes from the seed,
    * and every other slot is XORed from one set on an earlier line.
    */
   private static char[] unpackMessage(int seed) {
      char[] chars = new char[47];
      chars[1] = (char)(10498 ^ seed);
      chars[44] = (char)(chars[1] ^ 12);
      chars[6] = (char)(chars[1] ^ 78);
      chars[28] = (char)(chars[1] ^ 78);
      chars[2] = (char)(chars[28] ^ 65);
      chars[8] = (char)(chars[6] ^ 79);
      chars[41] = (char)(chars[2] ^ 13);
      chars[5] = (char)(chars[1] ^ 11);
      chars[32] = (char)(chars[2] ^ 36);
      chars[42] = (char)(chars[5] ^ 19);
      chars[23] = (char)(chars[8] ^ 14);
      chars[13] = (char)(chars[2] ^ 4);
      chars[36] = (char)(chars[8] ^ 0);
      chars[27] = (char)(chars[36] ^ 10);
      chars[39] = (char)(chars[28] ^ 83);
      chars[35] = (char)(chars[42] ^ 24);
      chars[0] = (char)(chars[42] ^ 3);
      chars[38] = (char)(chars[1] ^ 78);
      chars[18] = (char)(chars[23] ^ 65);
      chars[45] = (char)(chars[35] ^ 2);
      chars[22] = (char)(chars[23] ^ 15);
      chars[19] = (char)(chars[44] ^ 17);
      chars[14] = (char)(chars[35] ^ 28);
      chars[10] = (char)(chars[36] ^ 8);
      chars[15] = (char)(chars[28] ^ 65);
      chars[37] = (char)(chars[35] ^ 26);
      chars[29] = (char)(chars[42] ^ 91);
      chars[12] = (char)(chars[6] ^ 78);
      chars[9] = (char)(chars[38] ^ 0);
      chars[17] = (char)(chars[45] ^ 9);
      chars[3] = (char)(chars[9] ^ 66);
      chars[21] = (char)(chars[45] ^ 11);
      chars[7] = (char)(chars[1] ^ 26);
      chars[26] = (char)(chars[41] ^ 30);
      chars[33] = (char)(chars[18] ^ 115);
      chars[31] = (char)(chars[1] ^ 34);
      chars[43] = (char)(chars[2] ^ 0);
      chars[40] = (char)(chars[28] ^ 79);
      chars[4] = (char)(chars[39] ^ 31);
      chars[11] = (char)(chars[41] ^ 9);
      chars[30] = (char)(chars[33] ^ 115);
      chars[34] = (char)(chars[30] ^ 0);
      chars[25] = (char)(chars[43] ^ 20);
      chars[46] = (char)(chars[11] ^ 0);
      chars[16] = (char)(chars[18] ^ 84);
      chars[20] = (char)(chars[40] ^ 6);
      chars[24] = (char)(chars[4] ^ 24);
      return chars;
   }

   @Override
   public void init(boolean forSigning, CipherParameters2 parameters) {
      KeyParameters2 keyParameters;
      if (forSigning) {
         if (parameters instanceof ParametersWithRandom) {
            ParametersWithRandom withRandom = (ParametersWithRandom)parameters;
            this.random = withRandom.getRandom();
            this.key = (PublicKey3)withRandom.getParameters();
         } else {
            this.random = CipherRegistry.getSecureRandom();
            keyParameters = (PublicKey3)parameters;
            this.key = keyParameters;
         }
      } else {
         keyParameters = (ShortTables)parameters;
         this.key = keyParameters;
      }

      // length has to be set here because bytesToShorts sizes its output from it.
      this.length = this.key.getLength();
   }

   @Override
   public boolean verify(byte[] message, byte[] signature) {
      // Signature bytes are widened to unsigned 0..255 before evaluation, the same way
      // bytesToShorts treats the message.
      short[] signatureValues = new short[signature.length];

      for(int i = 0; i < signature.length; ++i) {
         signatureValues[i] = (short)signature[i];
         signatureValues[i] = (short)(signatureValues[i] & 255);
      }

      short[] expected = this.bytesToShorts(message);
      signatureValues = this.evaluateQuadratic(signatureValues);
      boolean result;
      // A key whose polynomial count differs from length makes every signature fail at once.
      if (expected.length != signatureValues.length) {
         result = false;
      } else {
         boolean matches = true;

         // Every position is compared even after a mismatch; once any pair differs, matches stays
         // false.
         for(int i = 0; i < expected.length; ++i) {
            if (matches && expected[i] == signatureValues[i]) {
               matches = true;
            } else {
               matches = false;
            }
         }

         result = matches;
      }

      return result;
   }

   @Override
   public byte[] sign(byte[] message) {
      LevelParams[] levels = ((PublicKey3)this.key).getLevels();
      int levelCount = levels.length;
      // buffer is recreated on each call, and mixLayer and the level solutions then overwrite its
      // slots.
      this.buffer = new short[((PublicKey3)this.key).getOutputMatrix().length];
      int signatureLength = levels[levelCount - 1].getEndIndex();
      byte[] signature = new byte[signatureLength];
      short[] messageValues = this.bytesToShorts(message);
      int attempt = 0;
      boolean done;

      // retry with fresh random values until every level can be solved
      do {
         done = false;
         try {
            // Each attempt draws new random values in mixLayer, which is what can turn an
            // unsolvable level system into a solvable one.
            short[] target = this.mixLayer(levels, messageValues);
            // position moves through target, so each level reads the getSize() values that follow
            // those of the previous level.
            int position = 0;

            for(int level = 0; level < levelCount; ++level) {
               short[] part = new short[levels[level].getSize()];
               short[] spare = new short[levels[level].getSize()];

               for(int i = 0; i < levels[level].getSize(); ++i) {
                  part[i] = target[position];
                  ++position;
               }

               // The equations are built from buffer, which holds the random values and all
               // earlier levels' solutions, so levels must be solved in order.
               short[] solution = this.math.solve(levels[level].buildEquations(this.buffer), part);
               // With no solution an exception is thrown, the catch below swallows it, and the
               // loop retries.
               if (solution == null) {
                  char[] chars = unpackChars((0x6f5c2d56 ^ 0x7ed578a9) - 59);
                  String text = (new String(chars)).intern();
                  throw new Exception(text);
               }

               // Writing the solution at getStartIndex() makes it available to the next level's
               // buildEquations.
               for(int i = 0; i < solution.length; ++i) {
                  this.buffer[levels[level].getStartIndex() + i] = solution[i];
               }
            }

            short[] shifted = this.math.combine(((PublicKey3)this.key).getOutputOffset(), this.buffer);
            short[] result = this.math.combine(((PublicKey3)this.key).getOutputMatrix(), shifted);

            // Only the first signatureLength values are kept, each cast to its low 8 bits.
            for(int i = 0; i < signatureLength; ++i) {
               signature[i] = (byte)result[i];
            }

            done = true;
         } catch (Exception ignored) {
         }
      } while(!done && ++attempt < MAX_ATTEMPTS);

      if (attempt == MAX_ATTEMPTS) {
         char[] chars = unpackMessage(57265708 - -114580197 + 91);
         String text = (new String(chars)).intern();
         throw new IllegalStateException(text);
      }

      return signature;
   }
}
