/*
 * Four constants each store a string, and getKeyBytes passes that string to AlgorithmNames2.decode
 * to produce bytes.
 */
package solretia;

public enum KeyCategory {

    KC_1_U("KC_1_U"),
    KC_1_V("KC_1_V"),
    KC_2_U("KC_2_U"),
    KC_2_V("KC_2_V");

    private final String value;

    KeyCategory(String v) {
        value = v;
    }

    public byte[] getKeyBytes() {
        return AlgorithmNames2.decode(value);
    }
}
