/*
 * Maps MessageType ordinals to case numbers: ACCESS_APP gets 1 and every other constant gets 0.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.MessageType;

public class MessageTypeSwitchMap {
  static final int[] $SwitchMap$bank$telvoro$mobilepay$network$model$MessageType =
      new int[MessageType.values().length];

  static {
    // A missing constant raises NoSuchFieldError, which leaves its slot at 0.
    try {
      $SwitchMap$bank$telvoro$mobilepay$network$model$MessageType[
          MessageType.ACCESS_APP.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
  }
}
