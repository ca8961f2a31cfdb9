package solretia;

/**
 * Holds resource ids named after their own value in hex. For example, RES_7F060000 is 0x7F060000 =
 * 2131099648, and RES_7F060398 adds 0x398 = 920 to give 2131100568.
 */
public final class ResourceIds {
   /**
    * The fields are not final, so callers read them at run time and Java never inlines them as
    * constants. Renaming a field without changing its value keeps the hex name and the number out
    * of step.
    */
   public static int RES_7F060398 = 2131100568;
   public static int RES_7F060399 = 2131100569;
   public static int RES_7F060021 = 2131099681;
   public static int RES_7F060022 = 2131099682;
   public static int RES_7F060370 = 2131100528;
   public static int RES_7F060085 = 2131099781;
   public static int RES_7F060122 = 2131099938;
   public static int RES_7F06037A = 2131100538;
   public static int RES_7F060023 = 2131099683;
   public static int RES_7F060011 = 2131099665;
   public static int RES_7F060384 = 2131100548;
   public static int RES_7F060024 = 2131099684;
   public static int RES_7F06039E = 2131100574;
   public static int RES_7F0602BB = 2131100347;
   public static int RES_7F060388 = 2131100552;
   public static int RES_7F06039B = 2131100571;
   public static int RES_7F06000A = 2131099658;
   public static int RES_7F06010E = 2131099918;
   public static int RES_7F060386 = 2131100550;
   public static int RES_7F06000B = 2131099659;
   public static int RES_7F06039A = 2131100570;
   public static int RES_7F06039F = 2131100575;
   public static int RES_7F06000D = 2131099661;
   public static int RES_7F060013 = 2131099667;
   public static int RES_7F06009A = 2131099802;
   public static int RES_7F060002 = 2131099650;
   public static int RES_7F060083 = 2131099779;
   public static int RES_7F060302 = 2131100418;
   public static int RES_7F060004 = 2131099652;
   public static int RES_7F060397 = 2131100567;
   public static int RES_7F06039C = 2131100572;
   public static int RES_7F060010 = 2131099664;
   public static int RES_7F06005C = 2131099740;
   public static int RES_7F060110 = 2131099920;
   public static int RES_7F060016 = 2131099670;
   public static int RES_7F060014 = 2131099668;
   public static int RES_7F06037D = 2131100541;
   public static int RES_7F060009 = 2131099657;
   public static int RES_7F0602FE = 2131100414;
   public static int RES_7F06037C = 2131100540;
   public static int RES_7F060304 = 2131100420;
   public static int RES_7F0602B8 = 2131100344;
   public static int RES_7F06037F = 2131100543;
   public static int RES_7F0602FF = 2131100415;
   public static int RES_7F060385 = 2131100549;
   public static int RES_7F060381 = 2131100545;
   public static int RES_7F060012 = 2131099666;
   public static int RES_7F06000C = 2131099660;
   public static int RES_7F06005E = 2131099742;
   public static int RES_7F06011C = 2131099932;
   public static int RES_7F060121 = 2131099937;
   public static int RES_7F060387 = 2131100551;
   public static int RES_7F060371 = 2131100529;
   public static int RES_7F06010F = 2131099919;
   public static int RES_7F06037E = 2131100542;
   public static int RES_7F06009B = 2131099803;
   public static int RES_7F060007 = 2131099655;
   public static int RES_7F060380 = 2131100544;
   public static int RES_7F060082 = 2131099778;
   public static int RES_7F060383 = 2131100547;
   public static int RES_7F060008 = 2131099656;
   public static int RES_7F06011E = 2131099934;
   public static int RES_7F06005B = 2131099739;
   public static int RES_7F0602BA = 2131100346;
   public static int RES_7F060120 = 2131099936;
   public static int RES_7F06005D = 2131099741;
   public static int RES_7F0602B7 = 2131100343;
   public static int RES_7F06037B = 2131100539;
   public static int RES_7F06000E = 2131099662;
   public static int RES_7F060018 = 2131099672;
   public static int RES_7F060003 = 2131099651;
   public static int RES_7F06010D = 2131099917;
   public static int RES_7F060006 = 2131099654;
   public static int RES_7F06014E = 2131099982;
   public static int RES_7F060087 = 2131099783;
   public static int RES_7F060005 = 2131099653;
   public static int RES_7F06014D = 2131099981;
   public static int RES_7F060301 = 2131100417;
   public static int RES_7F06011D = 2131099933;
   public static int RES_7F060017 = 2131099671;
   public static int RES_7F060001 = 2131099649;
   public static int RES_7F060303 = 2131100419;
   public static int RES_7F060084 = 2131099780;
   public static int RES_7F060000 = 2131099648;
   public static int RES_7F060300 = 2131100416;
   public static int RES_7F06011F = 2131099935;
   public static int RES_7F060086 = 2131099782;
   public static int RES_7F0602B6 = 2131100342;
   public static int RES_7F06000F = 2131099663;
   public static int RES_7F060015 = 2131099669;

   /**
    * The private constructor stops instances from being made, so the ids are reached only through
    * the static fields.
    */
   private ResourceIds() {
   }
}
