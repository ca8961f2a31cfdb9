package solretia;

/**
 * Fields are public static and not final, so they are not compile-time constants. Code anywhere
 * can reassign them at run time, and readers always see the current value. Names follow no layout
 * order: uppercase letters come first, then lowercase and two-letter names. The private
 * constructor means the class only holds these fields.
 */
public final class ResourceIds {
    public static int imageResultBonuscard = bank.telvoro.mobilepay.R.string.dashboard_bonus_card_image;
    public static int bonus_card_valid = bank.telvoro.mobilepay.R.string.dashboard_bonus_card_valid;
    public static int goto_bonus_cards = bank.telvoro.mobilepay.R.string.dashboard_goto_bonus_cards;
   public static int ID_A = 2131427354;
   public static int ID_B = 2131428812;
   public static int ID_C = 2131427355;
   public static int ID_D = 2131427399;
   public static int ID_E = 2131427374;
   public static int ID_F = 2131428312;
   public static int ID_G = 2131427367;
   public static int ID_H = 2131427372;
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

   public static int sessionError = bank.telvoro.mobilepay.R.string.sessionError;
   public static int AUTHENTICATION_ADDED = bank.telvoro.mobilepay.R.id.authenticationAdded;
   public static int AUTHENTICATION_COMPLETED = bank.telvoro.mobilepay.R.id.authenticationCompleted;
   public static int AUTHENTICATION_CANCELLED = bank.telvoro.mobilepay.R.id.authenticationCancelled;

   private ResourceIds() {
   }
}
