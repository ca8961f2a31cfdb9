package app.config4;

import fr.welvivik.sdk.card.EmvApplicationActivationMethodType;

/**
 * Stand-in for the wallet SDK's kind of an activation entry (config4.Decoder parses it from the stored config,
 * config4.Config2 keeps it, license.EntitlementManager asks it whether a code has to be submitted), which is not in
 * the tree. No caller names a kind, so the stand-in only keeps the name it was parsed from: it maps to no
 * activation method (null) and asks for no activation code (false), the plainest answers.
 */
public final class Kind {
    private final String name;

    private Kind(String name) {
        this.name = name;
    }

    // The kind of that name; IllegalArgumentException for no name, as config4.Decoder expects.
    public static Kind parse(String name) {
        if (name == null) {
            throw new IllegalArgumentException("no kind");
        }
        return new Kind(name);
    }

    public EmvApplicationActivationMethodType toActivationMethodType() {
        return null;
    }

    public boolean hasToSubmitActivationCode() {
        return false;
    }

    @Override
    public String toString() {
        return name;
    }
}
