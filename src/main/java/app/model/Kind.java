package app.model;

// Kind of a model entry, written from its caller (reflect2.Counters), in the order of its cases.
public enum Kind {
    ALPHA,
    BETA,
    GAMMA,
    EPSILON,
    DELTA
}
