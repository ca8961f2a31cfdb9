/*
 * Collects string tokens into three separate lists, p, s and e, and each getter returns its live
 * list.
 */
package solretia;

import java.util.ArrayList;
import java.util.List;

public class TokenLists {

    private final List<String> p = new ArrayList<>();
    private final List<String> s = new ArrayList<>();
    private final List<String> eTokens = new ArrayList<>();

    void eAdd(String token) {
        eTokens.add(token);
    }

    /**
     * Plain add goes to the s list.
     */
    void add(String token) {
        s.add(token);
    }

    void pAdd(String token) {
        p.add(token);
    }

    /**
     * The getters return the internal lists themselves, so changes through them alter this object.
     */
    public List<String> getP() {
        return p;
    }

    public List<String> getS() {
        return s;
    }

    public List<String> getE() {
        return eTokens;
    }

    /**
     * Only p and s are searched; tokens added with eAdd are never found here.
     */
    boolean contains(String token) {
        return p.contains(token) || s.contains(token);
    }
}
