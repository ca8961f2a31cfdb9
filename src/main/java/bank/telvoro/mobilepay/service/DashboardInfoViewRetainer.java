/*
 * Holds two in-memory flags recording whether the biometric and screen-unlock prompts are
 * retained; both start false.
 */
package bank.telvoro.mobilepay.service;

import bank.telvoro.mobilepay.service.sl.IService;

public class DashboardInfoViewRetainer implements IService {
   private boolean biometricPrintPromptRetained = false;
   private boolean screenUnlockPromptRetained = false;

   public boolean isBiometricPrintPromptRetained() {
      return biometricPrintPromptRetained;
   }

   public void setBiometricPrintPromptRetained(boolean biometricPrintAuthMethodPromptRetained) {
      this.biometricPrintPromptRetained = biometricPrintAuthMethodPromptRetained;
   }

   public boolean isScreenUnlockPromptRetained() {
      return screenUnlockPromptRetained;
   }

   public void setScreenUnlockPromptRetained(boolean screenUnlockAuthMethodPromptRetained) {
      this.screenUnlockPromptRetained = screenUnlockAuthMethodPromptRetained;
   }

   /**
    * Clears both flags in one call; nothing is persisted, so a new instance also starts with both
    * false.
    */
   public void resetPromptRetention() {
      biometricPrintPromptRetained = false;
      screenUnlockPromptRetained = false;
   }
}
