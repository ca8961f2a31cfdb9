package solretia;

import java.util.ArrayList;

public class IncorrectConstraintException extends Exception {

    private final ArrayList<String> constraints;

    /**
     * Constructor for {@link IncorrectConstraintException}.
     *
     * @param constraints     names of the incorrect constraints
     */
    public IncorrectConstraintException(ArrayList<String> constraints) {
        // Stores the given list itself, not a copy, so later changes by the caller show through
        // getConstraints.
        this.constraints = constraints;
    }

    /**
     * Retrieve the names of the incorrect constraints.
     *
     * @return names of the incorrect constraints
     */
    public ArrayList<String> getConstraints() {
        return constraints;
    }

    @Override
    public String toString() {
        // A null constraints list makes this method throw NullPointerException.
        return "IncorrectConstraintException: " + constraints.toString();
    }
}
