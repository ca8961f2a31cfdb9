package solretia;

/** Titles of the settings pages InnerSettingsActivity shows. */
public final class AppStrings {
    public static int displayTitle = R.string.settingsDisplayTitle;
    public static int languageTitle = R.string.settingsLanguageTitle;
    public static int themeTitle = R.string.settingsThemeTitle;
    public static int notificationTitle = R.string.settingsNotificationTitle;
    public static int securityTitle = R.string.settingsSecurityTitle;
    public static int aboutTitle = R.string.settingsAboutTitle;
    public static int helpTitle = R.string.settingsHelpTitle;
    public static int payExperienceTitle = R.string.settingsPayExperienceTitle;

    private AppStrings() {
    }
}
