/*
 * Named int values held in public static fields; the class only carries these fields.
 */
package solretia;

public final class ResourceIds74 {

  /**
   * Private and empty, so no instance can be made from outside the class.
   */
  private ResourceIds74() {

  }

  /**
   * The fields are not final, so they are not compile-time constants and cannot serve as switch
   * case labels.
   */
  public static int resIdA
          = 2131428756;
  public static int resIdB
          = 2131428284;
  public static int resIdC
          = 2131429095;
  public static int resIdD
          = 2131428367;
  public static int resIdE
          = 2131428837;
  public static int resIdF
          = 2131427445;
  public static int resIdG
          = 2131427524;
  public static int resIdH
          = 2131429107;
  public static int resIdI
          = 2131428442;
  public static int resIdJ
          = 2131428213;
  public static int resIdK
          = 2131428374;
  public static int resIdL
          = 2131428110;
  public static int resIdM
          = 2131429213;
  public static int resIdN
          = 2131428312;
  public static int resIdO
          = 2131428775;
  public static int resIdP
          = 2131427403;
  public static int resIdQ
          = 2131429148;
  public static int resIdR
          = 2131428755;
  public static int resIdS
          = 2131428845;
  public static int resIdT
          = 2131428645;
  public static int resIdU
          = 2131428846;
  public static int resIdV
          = 2131427406;
  public static int resIdW
          = 2131427394;
  public static int resIdX
          = 2131427390;
  public static int resIdY
          = 2131428638;
  public static int resIdZ
          = 2131429159;

  /**
   * Any code can reassign one of these fields, and since they are static every reader then sees
   * the new value.
   */
  public static int resIdLowerA
          = 2131427558;
  public static int resIdLowerAA
          = 2131427965;
  public static int resIdLowerAB
          = 2131428833;
  public static int resIdLowerAC
          = 2131428811;
  public static int resIdLowerAD
          = 2131428843;
  public static int resIdLowerAE
          = 2131428832;
  public static int resIdLowerAF
          = 2131427461;
  public static int resIdLowerAG
          = 2131428812;
  public static int resIdLowerAH
          = 2131428634;
  public static int resIdLowerAI
          = 2131429122;
  public static int resIdLowerAJ
          = 2131429145;
  public static int resIdLowerAK
          = 2131429298;
  public static int resIdLowerAL
          = 2131428841;
  public static int resIdLowerAM
          = 2131428644;
  public static int resIdLowerAN
          = 2131427408;
  public static int resIdLowerAO
          = 2131427391;
  public static int resIdLowerAP
          = 2131427386;
  public static int resIdLowerAQ
          = 2131429161;
  public static int resIdLowerAR
          = 2131428221;
  public static int resIdLowerAS
          = 2131428639;
  public static int resIdLowerAT
          = 2131428440;
  public static int resIdLowerAU
          = 2131428439;
  public static int resIdLowerAV
          = 2131428545;
  public static int resIdLowerAW
          = 2131429160;
  public static int resIdLowerAX
          = 2131427407;
  public static int resIdLowerAY
          = 2131428168;
  public static int resIdLowerAa
          = 2131427465;
  public static int resIdLowerAb
          = 2131429059;
  public static int resIdLowerAc
          = 2131429090;
  public static int resIdLowerAd
          = 2131427395;
  public static int resIdLowerAe
          = 2131428272;
  public static int resIdLowerAf
          = 2131428830;
  public static int resIdLowerAg
          = 2131428265;
  public static int resIdLowerAh
          = 2131429140;
  public static int resIdLowerAi
          = 2131428283;
  public static int resIdLowerAj
          = 2131427397;
  public static int resIdLowerAk
          = 2131427404;
  public static int resIdLowerAl
          = 2131428834;
  public static int resIdLowerAm
          = 2131428844;
  public static int resIdLowerAn
          = 2131427392;
  public static int resIdLowerAo
          = 2131429097;
  public static int resIdLowerAp
          = 2131427398;
  public static int resIdLowerAq
          = 2131427396;
  public static int resIdLowerAr
          = 2131428635;
  public static int resIdLowerAs
          = 2131428373;
  public static int resIdLowerAt
          = 2131428700;
  public static int resIdLowerAu
          = 2131428838;
  public static int resIdLowerAv
          = 2131428138;
  public static int resIdLowerAw
          = 2131429111;
  public static int resIdLowerAx
          = 2131428863;
  public static int resIdLowerAy
          = 2131429110;
  public static int resIdLowerAz
          = 2131429141;
  public static int resIdLowerB
          = 2131427972;
  public static int resIdLowerC
          = 2131429158;
  public static int resIdLowerD
          = 2131428840;
  public static int resIdLowerE
          = 2131428842;
  public static int resIdLowerF
          = 2131428379;
  public static int resIdLowerG
          = 2131428092;
  public static int resIdLowerH
          = 2131428637;
  public static int resIdLowerI
          = 2131429296;
  public static int resIdLowerJ
          = 2131429415;
  public static int resIdLowerK
          = 2131427399;
  public static int resIdLowerL
          = 2131428607;
  public static int resIdLowerM
          = 2131428169;
  public static int resIdLowerN
          = 2131427405;
  public static int resIdLowerO
          = 2131429096;
  public static int resIdLowerP
          = 2131427402;
  public static int resIdLowerQ
          = 2131427393;
  public static int resIdLowerR
          = 2131429144;
  public static int resIdLowerS
          = 2131429084;
  public static int resIdLowerT
          = 2131428900;
  public static int resIdLowerU
          = 2131428443;
  public static int resIdLowerV
          = 2131428548;
  public static int resIdLowerW
          = 2131428395;
  public static int resIdLowerX
          = 2131428407;
  public static int resIdLowerY
          = 2131427401;
  public static int resIdLowerZ
          = 2131428222;

}
