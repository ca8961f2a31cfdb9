package solretia;

/**
 * Declares no members beyond those inherited from FragmentManager2.
 */
public class ViewModelHolder extends FragmentManager2 {
}
