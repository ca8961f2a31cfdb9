package app.error;

// A config entry's category, written from its caller (config5.ConfigParser), in the order of its cases.
public enum Category {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    QUATERNARY
}
