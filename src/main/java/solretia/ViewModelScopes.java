package solretia;

/**
 * Where a view model a ViewModelResolver hands out lives: FRAGMENT keeps it for the fragment passed as the
 * resolver's owner (across its re-creation), and clears it when that fragment is finished with.
 */
public enum ViewModelScopes {
    FRAGMENT
}
