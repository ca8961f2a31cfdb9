/*
 * Holds 73 integer resource identifiers as public static fields. The private constructor keeps the
 * class from being instantiated, so it acts only as a namespace for these values.
 */
package solretia;

public final class ResourceIds85 {
  /**
   * These fields are not final, so they are not compile-time constants. They get their values when
   * the class is first initialized, every read fetches the current value at run time, and code
   * anywhere may reassign one, which every later reader then sees.
   */
  public static int resourceId01 = 2131427354;
  public static int resourceId02 = 2131427401;
  /**
   * Field order does not follow value order: resourceId64 holds a smaller value than resourceId01.
   * Callers must name the field and cannot work out a value from its position.
   */
  public static int resourceId03 = 2131427356;
  public static int resourceId04 = 2131427371;
  public static int resourceId05 = 2131429158;
  public static int resourceId06 = 2131428635;
  public static int resourceId07 = 2131429128;
  public static int resourceId08 = 2131429379;
  public static int resourceId09 = 2131427407;
  public static int resourceId10 = 2131427360;
  public static int resourceId11 = 2131429135;
  public static int resourceId12 = 2131427408;
  public static int resourceId13 = 2131429130;
  public static int resourceId14 = 2131427355;
  public static int resourceId15 = 2131429124;
  public static int resourceId16 = 2131428395;
  public static int resourceId17 = 2131427558;
  public static int resourceId18 = 2131427352;
  public static int resourceId19 = 2131429132;
  public static int resourceId20 = 2131428439;
  public static int resourceId21 = 2131427372;
  public static int resourceId22 = 2131428638;
  public static int resourceId23 = 2131429133;
  public static int resourceId24 = 2131428811;
  public static int resourceId25 = 2131428312;
  public static int resourceId26 = 2131427380;
  public static int resourceId27 = 2131427369;
  public static int resourceId28 = 2131429131;
  public static int resourceId29 = 2131428110;
  public static int resourceId30 = 2131429126;
  public static int resourceId31 = 2131427376;
  public static int resourceId32 = 2131429159;
  public static int resourceId33 = 2131429125;
  public static int resourceId34 = 2131427370;
  public static int resourceId35 = 2131427378;
  public static int resourceId36 = 2131427353;
  public static int resourceId37 = 2131428373;
  public static int resourceId38 = 2131427368;
  public static int resourceId39 = 2131427364;
  public static int resourceId40 = 2131427365;
  public static int resourceId41 = 2131427362;
  public static int resourceId42 = 2131429134;
  public static int resourceId43 = 2131427374;
  public static int resourceId44 = 2131428637;
  public static int resourceId45 = 2131427363;
  public static int resourceId46 = 2131427357;
  public static int resourceId47 = 2131429129;
  public static int resourceId48 = 2131427382;
  public static int resourceId49 = 2131428230;
  public static int resourceId50 = 2131427381;
  public static int resourceId51 = 2131427359;
  public static int resourceId52 = 2131428639;
  public static int resourceId53 = 2131429141;
  public static int resourceId54 = 2131428374;
  public static int resourceId55 = 2131429127;
  public static int resourceId56 = 2131428812;
  public static int resourceId57 = 2131429136;
  public static int resourceId58 = 2131427367;
  public static int resourceId59 = 2131427399;
  public static int resourceId60 = 2131427375;
  public static int resourceId61 = 2131427373;
  public static int resourceId62 = 2131427366;
  public static int resourceId63 = 2131428440;
  public static int resourceId64 = 2131427351;
  public static int resourceId65 = 2131429140;
  public static int resourceId66 = 2131427379;
  public static int resourceId67 = 2131427524;
  public static int resourceId68 = 2131427377;
  public static int resourceId69 = 2131427358;
  public static int resourceId70 = 2131427397;
  public static int resourceId71 = 2131427361;
  public static int resourceId72 = 2131427383;
  public static int resourceId73 = 2131428407;
  /**
   * Private and empty: every member is static, so no instance is needed and none can be created
   * from outside the class.
   */
  private ResourceIds85() {
    
  }
}
