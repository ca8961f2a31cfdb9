/*
 * Holds Android resource ids as public static int fields. Some fields copy ids from another
 * package's R string and id tables or from an unqualified R; the rest are decimal literals,
 * grouped as ID_ values and as RES_ values whose names spell the value in hex. No field is final,
 * so each is read at run time on every use and any code can reassign it. The private constructor
 * keeps the class from being instantiated.
 */
package solretia;

/**
 * Because no field is final, none is a constant expression: none can be a switch case label, and
 * javac reads each one at run time instead of inlining it.
 */
public final class ResourceIds {
    /**
     * Copied from the other package's R when ResourceIds is initialized, so it holds whatever that
     * field held at that moment. Despite the word image in its name, it takes a string id from
     * R.string.
     */
    public static int imageResultBonuscard = bank.telvoro.mobilepay.R.string.dashboard_bonus_card_image;
    /**
     * Like the field above, a string id copied at class initialization.
     */
    public static int bonus_card_valid = bank.telvoro.mobilepay.R.string.dashboard_bonus_card_valid;
    public static int goto_bonus_cards = bank.telvoro.mobilepay.R.string.dashboard_goto_bonus_cards;
   /**
    * A literal, so it keeps this number whatever ids a rebuilt resource table assigns. Every ID_
    * value lies between 2131427351 (ID_Z, 0x7F0B0017) and 2131429159 (ID_f, 0x7F0B0727), so all
    * share the high half 0x7F0B.
    */
   public static int ID_A = 2131427354;
   public static int ID_B = 2131428812;
   public static int ID_C = 2131427355;
   public static int ID_D = 2131427399;
   public static int ID_E = 2131427374;
   public static int ID_F = 2131428312;
   public static int ID_G = 2131427367;
   public static int ID_H = 2131427372;
   /**
    * 2131429158 is 0x7F0B0726, exactly one below ID_f.
    */
   public static int ID_I = 2131429158;
   public static int ID_J = 2131429125;
   public static int ID_K = 2131427356;
   public static int ID_L = 2131427362;
   public static int ID_M = 2131427363;
   public static int ID_N = 2131427376;
   public static int ID_O = 2131429141;
   public static int ID_P = 2131429140;
   public static int ID_Q = 2131427407;
   public static int ID_R = 2131427364;
   public static int ID_S = 2131427375;
   public static int ID_T = 2131427353;
   public static int ID_U = 2131427382;
   public static int ID_V = 2131429135;
   public static int ID_W = 2131429124;
   public static int ID_X = 2131427360;
   public static int ID_Y = 2131428374;
   /**
    * Names do not follow value order: ID_Z is 2131427351, the lowest value in the group, while
    * ID_A is 2131427354.
    */
   public static int ID_Z = 2131427351;
   public static int ID_a = 2131427368;
   public static int ID_aa = 2131428407;
   public static int ID_ab = 2131428811;
   public static int ID_ac = 2131428230;
   public static int ID_ad = 2131427378;
   public static int ID_ae = 2131429126;
   public static int ID_af = 2131428635;
   public static int ID_ag = 2131427366;
   public static int ID_ah = 2131428637;
   public static int ID_ai = 2131427352;
   public static int ID_aj = 2131429131;
   public static int ID_ak = 2131428440;
   public static int ID_al = 2131429134;
   /**
    * 2131427558 is 0x7F0B00E6, the only ID_ value between 0x7F0B0050 and 0x7F0B0400.
    */
   public static int ID_am = 2131427558;
   public static int ID_an = 2131427377;
   public static int ID_ao = 2131427357;
   public static int ID_b = 2131428639;
   public static int ID_c = 2131428110;
   public static int ID_d = 2131427408;
   public static int ID_e = 2131427359;
   public static int ID_f = 2131429159;
   public static int ID_g = 2131428439;
   public static int ID_h = 2131428395;
   public static int ID_i = 2131427365;
   public static int ID_j = 2131427524;
   public static int ID_k = 2131427361;
   public static int ID_l = 2131427380;
   public static int ID_m = 2131427358;
   public static int ID_n = 2131427401;
   public static int ID_o = 2131427397;
   public static int ID_p = 2131427381;
   public static int ID_q = 2131427371;
   public static int ID_r = 2131427379;
   public static int ID_s = 2131427383;
   public static int ID_t = 2131429127;
   public static int ID_u = 2131429133;
   public static int ID_v = 2131428638;
   public static int ID_w = 2131427369;
   public static int ID_x = 2131427370;
   public static int ID_y = 2131427373;
   public static int ID_z = 2131428373;

   /**
    * Another string id copied from the foreign R at class initialization.
    */
   public static int sessionError = bank.telvoro.mobilepay.R.string.sessionError;
   /**
    * Unlike the string fields above, these three are taken from that R's id table.
    */
   public static int AUTHENTICATION_ADDED = bank.telvoro.mobilepay.R.id.authenticationAdded;
   public static int AUTHENTICATION_COMPLETED = bank.telvoro.mobilepay.R.id.authenticationCompleted;
   public static int AUTHENTICATION_CANCELLED = bank.telvoro.mobilepay.R.id.authenticationCancelled;

   /** The icon of the wallet's biometric prompt method (biometric.BiometricAuth, its TaskNode code). */
   public static int allowedType = R.drawable.biometric_prompt_icon;

   /**
    * Private and empty; every member is static, so no instance is ever needed.
    */
   private ResourceIds() {
   }


	/**
	 * The hex name equals the value: 0x7F0800A9 = 0x7F000000 (2130706432) + 0x080000 (524288) +
	 * 0xA9 (169) = 2131230889. When either the name or the number is edited, the other must change
	 * to match.
	 */
	public static int RES_7F0800A9 = 2131230889;
	public static int RES_7F0800A0 = 2131230880;
	public static int RES_7F0800C2 = 2131230914;
	public static int RES_7F0800DF = 2131230943;
	public static int RES_7F0800DE = 2131230942;
	public static int RES_7F0800A4 = 2131230884;
	public static int RES_7F0800B0 = 2131230896;
	public static int RES_7F0800EA = 2131230954;
	/**
	 * 0x7F08031A = 2131230720 + 794. All twelve values from 0x7F080313 to 0x7F08031E appear in
	 * this group, apart from the lower run, which reaches from 0x7F08009D up to 0x7F0800EB.
	 */
	public static int RES_7F08031A = 2131231514;
	public static int RES_7F0800C0 = 2131230912;
	public static int RES_7F0800AB = 2131230891;
	public static int RES_7F0800B9 = 2131230905;
	public static int RES_7F080317 = 2131231511;
	public static int RES_7F0800B3 = 2131230899;
	public static int RES_7F0800E0 = 2131230944;
	public static int RES_7F0800C8 = 2131230920;
	public static int RES_7F080316 = 2131231510;
	public static int RES_7F0800D5 = 2131230933;
	public static int RES_7F0800E7 = 2131230951;
	public static int RES_7F0800CA = 2131230922;
	public static int RES_7F08031D = 2131231517;
	public static int RES_7F0800D6 = 2131230934;
	public static int RES_7F08031C = 2131231516;
	public static int RES_7F0800C6 = 2131230918;
	public static int RES_7F0800D9 = 2131230937;
	public static int RES_7F08009E = 2131230878;
	public static int RES_7F0800BE = 2131230910;
	public static int RES_7F08031E = 2131231518;
	public static int RES_7F0800C5 = 2131230917;
	public static int RES_7F0800B5 = 2131230901;
	public static int RES_7F08031B = 2131231515;
	public static int RES_7F0800E2 = 2131230946;
	public static int RES_7F0800E6 = 2131230950;
	public static int RES_7F0800B2 = 2131230898;
	public static int RES_7F0800D0 = 2131230928;
	public static int RES_7F0800B7 = 2131230903;
	public static int RES_7F0800A2 = 2131230882;
	public static int RES_7F0800AC = 2131230892;
	public static int RES_7F0800B8 = 2131230904;
	public static int RES_7F0800BD = 2131230909;
	public static int RES_7F080318 = 2131231512;
	public static int RES_7F0800B4 = 2131230900;
	public static int RES_7F0800C7 = 2131230919;
	public static int RES_7F0800B6 = 2131230902;
	public static int RES_7F0800D3 = 2131230931;
	public static int RES_7F0800CB = 2131230923;
	public static int RES_7F080313 = 2131231507;
	public static int RES_7F0800DB = 2131230939;
	public static int RES_7F0800D4 = 2131230932;
	public static int RES_7F0800A5 = 2131230885;
	public static int RES_7F0800BF = 2131230911;
	public static int RES_7F0800C3 = 2131230915;
	public static int RES_7F0800CD = 2131230925;
	public static int RES_7F080319 = 2131231513;
	public static int RES_7F0800BC = 2131230908;
	public static int RES_7F0800B1 = 2131230897;
	public static int RES_7F0800D1 = 2131230929;
	public static int RES_7F0800EB = 2131230955;
	/**
	 * 0x7F08009D = 2131230720 + 157 = 2131230877, the lowest value among the RES_7F08 fields.
	 */
	public static int RES_7F08009D = 2131230877;
	public static int RES_7F08009F = 2131230879;
	public static int RES_7F0800CF = 2131230927;
	public static int RES_7F0800AA = 2131230890;
	public static int RES_7F080314 = 2131231508;
	public static int RES_7F0800CC = 2131230924;
	public static int RES_7F0800BA = 2131230906;
	public static int RES_7F0800E8 = 2131230952;
	public static int RES_7F0800CE = 2131230926;
	public static int RES_7F0800BB = 2131230907;
	public static int RES_7F0800A6 = 2131230886;
	public static int RES_7F0800AE = 2131230894;
	public static int RES_7F0800E1 = 2131230945;
	public static int RES_7F0800A8 = 2131230888;
	public static int RES_7F0800D7 = 2131230935;
	public static int RES_7F0800AD = 2131230893;
	public static int RES_7F0800A3 = 2131230883;
	public static int RES_7F0800C9 = 2131230921;
	public static int RES_7F0800D8 = 2131230936;
	public static int RES_7F0800D2 = 2131230930;
	public static int RES_7F0800AF = 2131230895;
	public static int RES_7F0800E9 = 2131230953;
	public static int RES_7F0800DA = 2131230938;
	public static int RES_7F0800C4 = 2131230916;
	public static int RES_7F080315 = 2131231509;

   /**
    * A second group with prefix 0x7F06: 0x7F060398 = 0x7F060000 (2131099648) + 0x398 (920) =
    * 2131100568.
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
   /**
    * 0x7F060002 = 2131099648 + 2. Every id from RES_7F060000 to RES_7F060018 is listed in this
    * group, in mixed order.
    */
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
   /**
    * 2131099648 is the base of the 0x7F06 group; any other RES_7F06 value is this base plus its
    * last three hex digits, for example RES_7F06039F = 2131099648 + 927 = 2131100575.
    */
   public static int RES_7F060000 = 2131099648;
   public static int RES_7F060300 = 2131100416;
   public static int RES_7F06011F = 2131099935;
   public static int RES_7F060086 = 2131099782;
   public static int RES_7F0602B6 = 2131100342;
   public static int RES_7F06000F = 2131099663;
   public static int RES_7F060015 = 2131099669;
    /** The loading state of the card's pages (CardCountryRestrictionsViewModel, CardDetailsPresenter). */
    public static int loadingTitle = R.string.card_page_loading_title;
    /**
     * Like allowedType, this uses an unqualified R. The file imports nothing, so the name resolves
     * within package solretia, unlike the fields that name the other package's R in full.
     */
    public static int loadingMessage = R.string.card_page_loading_message;
}
