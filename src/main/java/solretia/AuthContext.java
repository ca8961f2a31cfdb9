package solretia;

// Builder of the texts of an authentication prompt, written from its subclasses (PairBuilder, PairBuilder2,
// ResultBuilder, each build() returning its own kind of BasePair) and its callers (app.auth2.AuthSession asks it
// for the pair when no flow chooses one, TransactionListener3 receives it).
public abstract class AuthContext {
    public abstract BasePair build();
}
