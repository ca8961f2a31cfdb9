package app.crypto4;

// A kind of authentication state an auth session keeps besides its Ledger, written from its caller
// (auth.BiometricSession.resolveOutcome, which only tells the kinds apart with instanceof). Nothing in the tree
// builds or reads one; its content is not told.
public abstract class FlagState implements Callback2 {
}
