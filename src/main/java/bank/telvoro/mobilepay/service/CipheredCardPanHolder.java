/*
 * Keeps ciphered PANs in an in-memory map under random UUID keys and hands back the key. Entries
 * stay until removed or cleared, and nothing is persisted.
 */
package bank.telvoro.mobilepay.service;

import bank.telvoro.mobilepay.service.sl.IService;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CipheredCardPanHolder implements IService {

   private Map<String, String> pansById = new HashMap<>();

   public String storePan(String cipheredPan) {
      String uuid = UUID.randomUUID().toString();
      pansById.put(uuid, cipheredPan);
      return uuid;
   }

   public String getPan(String panId) {
      return pansById.get(panId);
   }

   public void removePan(String panId) {
      pansById.remove(panId);
   }

   public void clearPans() {
      pansById.clear();
   }

}
