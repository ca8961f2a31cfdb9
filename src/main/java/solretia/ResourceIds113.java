/*
 * Holds int id values as static fields, with a private constructor, so the class cannot be
 * instantiated from outside. Most fields are integer literals. The final four copy ids from the
 * AppCompat library's R.id for the search view's close button, magnifier icon, text field and
 * voice button, taken when the class initializes. No field is final, so any code can reassign
 * them, and readers see the value current at read time.
 */
package solretia;

/**
 * All members are static, and the class carries no instance state.
 */
public final class ResourceIds113 {

    /**
     * Because it is private, this constructor leaves other classes no way to create an instance.
     */
    private ResourceIds113() {
        // Utility class
    }

    /**
     * These are plain literals without final, so they are not compile-time constants. The compiler
     * cannot inline them into callers, and each use reads the field at run time. The names run in
     * letter sequences that do not follow the numeric order of the values.
     */
    public static int RESOURCE_ID_A = 2131428169;
    public static int RESOURCE_ID_B = 2131429084;
    public static int RESOURCE_ID_C = 2131429096;
    public static int RESOURCE_ID_D = 2131429097;
    public static int RESOURCE_ID_E = 2131429295;
    public static int RESOURCE_ID_F = 2131428832;
    public static int RESOURCE_ID_G = 2131427404;
    public static int RESOURCE_ID_H = 2131427394;
    public static int RESOURCE_ID_I = 2131429298;
    public static int RESOURCE_ID_J = 2131427392;
    public static int RESOURCE_ID_K = 2131428635;
    public static int RESOURCE_ID_L = 2131428283;
    public static int RESOURCE_ID_M = 2131429159;
    public static int RESOURCE_ID_N = 2131427393;
    public static int RESOURCE_ID_O = 2131427403;
    public static int RESOURCE_ID_P = 2131428137;
    public static int RESOURCE_ID_Q = 2131428863;
    public static int RESOURCE_ID_R = 2131429145;
    public static int RESOURCE_ID_S = 2131429111;
    public static int RESOURCE_ID_T = 2131428092;
    public static int RESOURCE_ID_U = 2131428093;
    public static int RESOURCE_ID_V = 2131427396;
    public static int RESOURCE_ID_W = 2131428222;
    public static int RESOURCE_ID_X = 2131428837;
    public static int RESOURCE_ID_Y = 2131428641;
    public static int RESOURCE_ID_Z = 2131428840;
    /**
     * The SMALL_ names sit mixed among the double-letter ones, so a field's position in this list
     * carries no meaning.
     */
    public static int RESOURCE_ID_SMALL_A = 2131429213;
    public static int RESOURCE_ID_AA = 2131428284;
    public static int RESOURCE_ID_AB = 2131427402;
    public static int RESOURCE_ID_AC = 2131428834;
    public static int RESOURCE_ID_AD = 2131427390;
    public static int RESOURCE_ID_AE = 2131428326;
    public static int RESOURCE_ID_AF = 2131428442;
    public static int RESOURCE_ID_AG = 2131428842;
    public static int RESOURCE_ID_AH = 2131429144;
    public static int RESOURCE_ID_AI = 2131428830;
    public static int RESOURCE_ID_AJ = 2131427406;
    public static int RESOURCE_ID_AK = 2131428756;
    public static int RESOURCE_ID_AL = 2131428900;
    public static int RESOURCE_ID_AM = 2131429090;
    public static int RESOURCE_ID_AN = 2131429059;
    public static int RESOURCE_ID_AO = 2131427398;
    public static int RESOURCE_ID_AP = 2131428843;
    public static int RESOURCE_ID_AQ = 2131428379;
    public static int RESOURCE_ID_AR = 2131428775;
    public static int RESOURCE_ID_AS = 2131428168;
    public static int RESOURCE_ID_AT = 2131429161;
    public static int RESOURCE_ID_AU = 2131427391;
    public static int RESOURCE_ID_AV = 2131427965;
    public static int RESOURCE_ID_AW = 2131427461;
    public static int RESOURCE_ID_AX = 2131428844;
    public static int RESOURCE_ID_AY = 2131429122;
    public static int RESOURCE_ID_AZ = 2131427405;
    public static int RESOURCE_ID_SMALL_B = 2131428548;
    public static int RESOURCE_ID_SMALL_C = 2131427465;
    public static int RESOURCE_ID_SMALL_D = 2131428700;
    public static int RESOURCE_ID_SMALL_E = 2131428845;
    public static int RESOURCE_ID_SMALL_F = 2131428373;
    public static int RESOURCE_ID_SMALL_G = 2131428634;
    public static int RESOURCE_ID_SMALL_H = 2131428221;
    public static int RESOURCE_ID_SMALL_I = 2131427445;
    public static int RESOURCE_ID_SMALL_J = 2131428367;
    public static int RESOURCE_ID_SMALL_K = 2131429095;
    public static int RESOURCE_ID_SMALL_L = 2131428138;
    public static int RESOURCE_ID_SMALL_M = 2131429110;
    public static int RESOURCE_ID_SMALL_N = 2131428265;
    public static int RESOURCE_ID_SMALL_O = 2131429296;
    public static int RESOURCE_ID_SMALL_P = 2131429160;
    public static int RESOURCE_ID_SMALL_Q = 2131429415;
    public static int RESOURCE_ID_SMALL_R = 2131428443;
    public static int RESOURCE_ID_SMALL_S = 2131428838;
    public static int RESOURCE_ID_SMALL_T = 2131427395;
    public static int RESOURCE_ID_SMALL_U = 2131428755;
    public static int RESOURCE_ID_SMALL_V = 2131428833;
    public static int RESOURCE_ID_SMALL_W = 2131428643;
    public static int RESOURCE_ID_SMALL_X = 2131428607;
    public static int RESOURCE_ID_SMALL_Y = 2131428846;
    public static int RESOURCE_ID_SMALL_Z = 2131428841;
    /**
     * These four read androidx.appcompat.R.id values at class initialization and copy the ints.
     * Reassigning a field here leaves the library's id unchanged. The field names also differ from
     * the library's id names.
     */
    public static int searchCloseIcon = androidx.appcompat.R.id.search_close_btn;
    public static int searchMagIcon = androidx.appcompat.R.id.search_mag_icon;
    public static int searchText = androidx.appcompat.R.id.search_src_text;
    public static int searchVoiceIcon = androidx.appcompat.R.id.search_voice_btn;

}
