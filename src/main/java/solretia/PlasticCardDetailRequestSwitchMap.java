/*
 * Maps ShowPlasticCardDetailRequest ordinals to case numbers: GENERAL gets 1, PLASTIC_CARD_DETAILS
 * gets 2 and any other constant gets 0.
 */
package solretia;

public class PlasticCardDetailRequestSwitchMap {
  static final int[] $SwitchMap$solretia$PlasticCardDetail$ShowPlasticCardDetailRequest =
      new int[PlasticCardDetail.ShowPlasticCardDetailRequest.values().length];

  static {
    // Each entry has its own try, so a missing constant leaves only its own slot at 0.
    try {
      $SwitchMap$solretia$PlasticCardDetail$ShowPlasticCardDetailRequest[
          PlasticCardDetail.ShowPlasticCardDetailRequest.GENERAL.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$solretia$PlasticCardDetail$ShowPlasticCardDetailRequest[
          PlasticCardDetail.ShowPlasticCardDetailRequest.PLASTIC_CARD_DETAILS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
  }
}
