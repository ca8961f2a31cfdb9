/*
 * Remembers when each authentication method was last recorded and lists the methods seen within a
 * recent window. recordAll walks a list and hands each element to recordTime, which stores the
 * current time in the shared map when isFilteredType accepts the method. getRecent then compares
 * those stored times against a cutoff. The map is static, so every instance reads and writes the
 * same records, while stateA and stateB are counters reduced modulo 128 that each method steps.
 */
package app.history2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.async.AppUtils;
import app.auth.AuthMethod;

public final class SeenTracker {
   private static int stateA;
   /**
    * Holds one Date per method: recording a method again overwrites its earlier time rather than
    * adding an entry.
    */
   private static final Map<AuthMethod, Date> lastSeen = new HashMap<AuthMethod, Date>();
   private static int stateB = 1;

   static {
      int counter = stateA + 75;
      stateB = counter % 128;
      if (counter % 2 == 0) {
         throw null;
      }
   }

   private synchronized void recordTime(AuthMethod method) {
      stateB = (stateA + 103) % 128;
      // Only methods accepted by isFilteredType get a timestamp; any other method leaves the map
      // unchanged.
      if (isFilteredType(method)) {
         lastSeen.put(method, new Date());
         stateB = (stateA + 87) % 128;
      }
   }

   public final synchronized void recordAll(List<AuthMethod> methods) {
      // Opaque arithmetic on the identity hash; its results are not used.
      int hash = System.identityHashCode(this);
      int outerMask = ~(0xc2766f5b & hash | 0xc2766f5b ^ hash);
      int inverted = hash & 0 | ~hash & ~0;
      int invertedMask = inverted & 0x9e91e8fd | inverted ^ 0x9e91e8fd;
      int clearedMask = (invertedMask | 0xffffffff) & ~(invertedMask & ~0);
      int firstUnion = outerMask & clearedMask | outerMask ^ clearedMask;
      int complement = ~(hash & ~0) & (hash | 0xffffffff);
      int complementMask = complement ^ 0x3d8990a4 | complement & 0x3d8990a4;
      int clearedComplement = ~(complementMask & ~0) & (complementMask | 0xffffffff);
      int firstTerm = -(-((firstUnion & clearedComplement | firstUnion ^ clearedComplement) * -516));
      int enabled = 1;
      int firstSum = ((0x4749663d | firstTerm) << 1) - (firstTerm ^ 0x4749663d);
      int hashMask = hash & 0xe37e7f5b | 0xe37e7f5b ^ hash;
      int invertedHashMask = ~hashMask & ~0 | hashMask & 0;
      int complementUnion = 0x616e1702 & complement | 0x616e1702 ^ complement;
      int widenedUnion = complementUnion & 0x3d8990a4 | complementUnion ^ 0x3d8990a4;
      int clearedUnion = (widenedUnion | 0xffffffff) & ~(widenedUnion & ~0);
      int secondTerm = -(-((invertedHashMask & clearedUnion | invertedHashMask ^ clearedUnion) * 516));
      int firstCheck = (firstSum ^ secondTerm) + ((secondTerm & firstSum) << 1) - ~((complementMask & 0 | ~complementMask & ~0 | 0x82106859) * 516) - 1;
      int hashAgain = System.identityHashCode(this);
      int thirdTerm = -(-((~(0x49544dd1 ^ hashAgain | 0x49544dd1 & hashAgain) | 0xf90806de) * -220));
      int hashAgainMask = hashAgain | 0x49544dd1;
      int invertedAgainMask = ~hashAgainMask & ~0 | hashAgainMask & 0;
      int secondCheck = ((0xd3f8aa92 | thirdTerm) << 1) - (thirdTerm ^ 0xd3f8aa92) + (invertedAgainMask & 0xb008020e | 0xb008020e ^ invertedAgainMask) * 220
            + 945274656;
      // A null list throws NullPointerException here before anything is recorded, and duplicates
      // in the list only refresh the same entry.
      Iterator<AuthMethod> iterator = methods.iterator();
      stateA = (stateB + 21) % 128;
      while (iterator.hasNext()) {
         stateA = (stateB + 109) % 128;
         this.recordTime(iterator.next());
         stateA = (stateB + 45) % 128;
      }

      int finalStep = stateA + 41;
      stateB = finalStep % 128;
      if ((finalStep % 2 != 0 ? 0 : enabled) != 0) {
         try {
            int crash = 35 / 0;
            return;
         } catch (Throwable error) {
            throw error;
         }
      }
   }

   public final synchronized List<AuthMethod> getRecent(int seconds) {
      List<AuthMethod> recent = new ArrayList<AuthMethod>();
      // A negative window returns the empty list without looking at the map.
      if (seconds < 0) {
         int current = stateB;
         stateA = (current + 21) % 128;
         stateA = (current + 41) % 128;
         return recent;
      } else {
         // Multiplying by 1000L keeps the product in long arithmetic, so large windows do not
         // overflow int. For 60 seconds the cutoff is the current time minus 60000 ms.
         Date cutoff = new Date(System.currentTimeMillis() - seconds * 1000L);
         Iterator<Map.Entry<AuthMethod, Date>> iterator = lastSeen.entrySet().iterator();

         while (iterator.hasNext()) {
            stateB = (stateA + 111) % 128;
            Map.Entry<AuthMethod, Date> entry = iterator.next();
            // after is strict, so an entry stamped exactly at the cutoff is left out. An entry
            // recorded 30 seconds ago is kept for a 60-second window.
            if (!entry.getValue().after(cutoff)) {
               continue;
            }
            stateB = (stateA + 7) % 128;
            // The list follows HashMap iteration order, not the order of the recorded times.
            recent.add(entry.getKey());
         }

         stateB = (stateA + 69) % 128;
         return recent;
      }
   }

   // True when the method is none of the untracked kinds.
   private static boolean isFilteredType(AuthMethod method) {
      int counter = stateA + 17;
      stateB = counter % 128;
      check: {
         if (counter % 2 == 0) {
            AuthMethod[] untracked = new AuthMethod[2];
            untracked[1] = AuthMethod.UNTRACKED_FIRST;
            untracked[0] = AuthMethod.UNTRACKED_SECOND;
            untracked[5] = AuthMethod.UNTRACKED_THIRD;
            if (!AppUtils.Validator.containsObject(method, untracked)) {
               break check;
            }
         } else if (!AppUtils.Validator.containsObject(method, new AuthMethod[]{AuthMethod.UNTRACKED_FIRST, AuthMethod.UNTRACKED_SECOND, AuthMethod.UNTRACKED_THIRD})) {
            break check;
         }
         int excludedStep = stateB + 81;
         stateA = excludedStep % 128;
         if (excludedStep % 2 != 0) {
            throw null;
         }
         return false;
      }
      // Methods outside the untracked set reach here, and the answer is the parity of stateB + 29,
      // so it depends on the shared counter. For example, stateB 1 gives 30 and true, while stateB
      // 2 gives 31 and false.
      int includedStep = stateB + 29;
      stateA = includedStep % 128;
      return includedStep % 2 == 0;
   }
}
