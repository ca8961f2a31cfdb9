package solretia;

/** The kind Utils5.classifyType gives for a vendor or model; UNSET until ConfigStore2 has worked it out. */
public enum Defaults3 {
    UNSET, FIRST, SECOND, THIRD, FOURTH, UNKNOWN
}
