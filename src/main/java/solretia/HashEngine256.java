package solretia;

public class HashEngine256 extends AbstractCipher {


    public HashEngine256() {
        // No state of its own; every setting comes from these fixed arguments.
        super(new ExecutorFactory(new Sha256Engine()), 256);
    }
}
