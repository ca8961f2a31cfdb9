package solretia;

public class HashWrapper extends dVa {
    public HashWrapper() {
        // Each instance builds its own gGu around a new iMp(512, 160), so no state is shared
        // between instances.
        super(new gGu(new iMp(512, 160)));
    }
}
