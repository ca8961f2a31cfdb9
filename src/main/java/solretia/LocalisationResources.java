package solretia;

/* Resource identifiers of the app's language configuration. */
public final class LocalisationResources {
    public static int DEFAULT_LOCALISATION = R.array.default_localisation;
    public static int LOCALISATIONS = R.array.localisations;
}
