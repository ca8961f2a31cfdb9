/*
 * Collects view id values in one class. Most are copied from R.id when the class initializes. The
 * fields are public, static and not final, so any code can reassign them after loading. The
 * private constructor means the class is used only through its static fields.
 */
package solretia;

public final class ResourceIds16 {
    public static int panelTeamA = R.id.panel_team_A;
    public static int stageRight = R.id.stage_right;
    public static int panelTeamC = R.id.panel_team_C;
    /**
     * theIcon is a fixed literal rather than an R.id reference, so it does not follow regenerated
     * resource ids.
     */
    public static int theIcon = 2131428811;
    public static int stageGlobal = R.id.stage_global;
    public static int expandedHost = R.id.expanded_host;
    public static int player1Name = R.id.player1_name;
    public static int flPlayerChoice = R.id.fl_player_choice;
    public static int player2Name = R.id.player2_name;
    public static int effectLayout = R.id.effect_layout;
    /**
     * checkArrowDone is also a fixed literal, unlike its neighbours.
     */
    public static int checkArrowDone = 2131428809;
    public static int stagePlayer4TeamA = R.id.wincash_stage_player4_team_A;
    public static int panelTeamD = R.id.panel_team_D;
    public static int checkbox = R.id.checkbox;
    public static int touchOutside = R.id.touch_outside;
    public static int winner3Name = R.id.winner3_name;
    public static int custom = R.id.custom;
    public static int info = R.id.info;
    public static int winner1Name = R.id.winner1_name;
    public static int winner4Name = R.id.winner4_name;
    public static int effectShopIcon = R.id.effect_shop_icon;
    public static int card1Name = R.id.card1_name;
    public static int card2Name = R.id.card2_name;
    public static int iconGroup = R.id.icon_group;
    public static int topPanel = R.id.topPanel;
    public static int designBottomSheet = R.id.designBottomSheet;
    public static int indicator = R.id.indicator;
    public static int gameViewContainer = R.id.game_view_container;
    public static int winner2Name = R.id.winner2_name;
    public static int flChoicePlayer = R.id.fl_choice_player;
    public static int winner0Name = R.id.winner0_name;
    public static int checkboxText = R.id.checkbox_text;
    public static int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static int panelTeamB = R.id.panel_team_B;
    public static int winner5Name = R.id.winner5_name;
    public static int winner6Name = R.id.winner6_name;
    public static int stateOn = R.id.state_on;
    public static int panelTeamE = R.id.panel_team_E;
    public static int infoLayout = R.id.info_layout;

    private ResourceIds16() {}
}
