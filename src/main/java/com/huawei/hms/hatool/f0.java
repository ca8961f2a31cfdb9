/*
 * Serializes a record into a new JSONObject of nine string entries: two fixed one-character values
 * and seven field values. Six of those fields (d, a, f, b, c and e as read here) come from the
 * parent k0; only g is held in this class, set through g(String) and empty by default. Every key
 * and both fixed values are assembled at runtime from character XOR chains rather than written as
 * literals. a() reads the fields at call time and keeps no copy, so it reflects whatever values
 * they hold when it runs.
 */
package com.huawei.hms.hatool;

import org.json.JSONException;
import org.json.JSONObject;

public class f0 extends k0 {
    /**
     * Only field declared here. a() writes it as the fifth entry.
     */
    private String g;

    public f0() {
        char[] emptyChars = new char[0];
        // A zero-length char array gives the empty string, so a fresh object holds a non-null
        // value here.
        this.g = new String(emptyChars).intern();
    }

    /**
     * Stores the argument as given, with no check for null or empty. a() reads it only when it
     * serializes.
     */
    public void g(String value) {
        this.g = value;
    }
    /**
     * Returns a new JSONObject on every call, so callers never share one. JSONException from put
     * propagates to the caller. Keys are rebuilt on each call from XOR chains in which each
     * character depends on one set earlier; for example, keyChars[4] copies keyChars[14] because
     * its operand is 0.
     */
    @Override
    public JSONObject a() throws JSONException {
        JSONObject json = new JSONObject();
        // First key: sixteen characters rooted at slot 14. The lines depend on each other, so
        // their order must be kept.
        char[] keyChars = new char[16];
        keyChars[14] =  (char) (42590 ^ 42545) ;
        keyChars[13] =  (char) (keyChars[14] ^ 6) ;
        keyChars[4] =  (char) (keyChars[14] ^ 0) ;
        keyChars[1] =  (char) (keyChars[13] ^ 27) ;
        keyChars[6] =  (char) (keyChars[1] ^ 29) ;
        keyChars[5] =  (char) (keyChars[13] ^ 10) ;
        keyChars[15] =  (char) (keyChars[1] ^ 28) ;
        keyChars[8] =  (char) (keyChars[4] ^ 48) ;
        keyChars[12] =  (char) (keyChars[4] ^ 28) ;
        keyChars[0] =  (char) (keyChars[12] ^ 3) ;
        keyChars[10] =  (char) (keyChars[5] ^ 6) ;
        keyChars[3] =  (char) (keyChars[14] ^ 27) ;
        keyChars[9] =  (char) (keyChars[8] ^ 41) ;
        keyChars[2] =  (char) (keyChars[4] ^ 0) ;
        keyChars[7] =  (char) (keyChars[4] ^ 3) ;
        keyChars[11] =  (char) (keyChars[3] ^ 6) ;
        String key = new String(keyChars).intern();
        // One-character fixed value paired with the first key.
        char[] valueChars = new char[1];
        valueChars[0] =  (char) (22038 ^ 22053) ;
        json.put(key, new String(valueChars).intern());
        // Second key and its one-character fixed value follow the same pattern, with the chain
        // rooted at slot 1.
        char[] secondKeyChars = new char[13];
        secondKeyChars[1] =  (char) (10288 ^ 10335) ;
        secondKeyChars[7] =  (char) (secondKeyChars[1] ^ 28) ;
        secondKeyChars[10] =  (char) (secondKeyChars[7] ^ 28) ;
        secondKeyChars[5] =  (char) (secondKeyChars[10] ^ 10) ;
        secondKeyChars[12] =  (char) (secondKeyChars[5] ^ 0) ;
        secondKeyChars[4] =  (char) (secondKeyChars[5] ^ 23) ;
        secondKeyChars[2] =  (char) (secondKeyChars[7] ^ 30) ;
        secondKeyChars[9] =  (char) (secondKeyChars[12] ^ 8) ;
        secondKeyChars[11] =  (char) (secondKeyChars[4] ^ 22) ;
        secondKeyChars[3] =  (char) (secondKeyChars[4] ^ 2) ;
        secondKeyChars[8] =  (char) (secondKeyChars[3] ^ 47) ;
        secondKeyChars[0] =  (char) (secondKeyChars[10] ^ 12) ;
        secondKeyChars[6] =  (char) (secondKeyChars[5] ^ 22) ;
        String secondKey = new String(secondKeyChars).intern();
        char[] secondValueChars = new char[1];
        secondValueChars[0] =  (char) (60369 ^ 60384) ;
        json.put(secondKey, new String(secondValueChars).intern());
        // From here on, each entry pairs a field value with a derived key. The value is read
        // first, then the key is built, then put is called.
        String thirdValue = this.d;
        char[] thirdKeyChars = new char[9];
        thirdKeyChars[8] =  (char) (19493 ^ 19521) ;
        thirdKeyChars[4] =  (char) (thirdKeyChars[8] ^ 13) ;
        thirdKeyChars[7] =  (char) (thirdKeyChars[8] ^ 13) ;
        thirdKeyChars[2] =  (char) (thirdKeyChars[8] ^ 22) ;
        thirdKeyChars[3] =  (char) (thirdKeyChars[7] ^ 31) ;
        thirdKeyChars[0] =  (char) (thirdKeyChars[7] ^ 26) ;
        thirdKeyChars[5] =  (char) (thirdKeyChars[4] ^ 10) ;
        thirdKeyChars[1] =  (char) (thirdKeyChars[2] ^ 23) ;
        thirdKeyChars[6] =  (char) (thirdKeyChars[4] ^ 12) ;
        String thirdKey = new String(thirdKeyChars).intern();
        json.put(thirdKey, thirdValue);
        String fourthValue = this.a;
        char[] fourthKeyChars = new char[5];
        fourthKeyChars[2] =  (char) (23527 ^ 23447) ;
        fourthKeyChars[4] =  (char) (fourthKeyChars[2] ^ 20) ;
        fourthKeyChars[3] =  (char) (fourthKeyChars[4] ^ 13) ;
        fourthKeyChars[1] =  (char) (fourthKeyChars[3] ^ 25) ;
        fourthKeyChars[0] =  (char) (fourthKeyChars[4] ^ 5) ;
        String fourthKey = new String(fourthKeyChars).intern();
        json.put(fourthKey, fourthValue);
        // g, the only locally held value, fills the fifth entry.
        String fifthValue = this.g;
        char[] fifthKeyChars = new char[4];
        fifthKeyChars[1] =  (char) (7829 ^ 7928) ;
        fifthKeyChars[2] =  (char) (fifthKeyChars[1] ^ 12) ;
        fifthKeyChars[3] =  (char) (fifthKeyChars[1] ^ 14) ;
        fifthKeyChars[0] =  (char) (fifthKeyChars[1] ^ 5) ;
        String fifthKey = new String(fifthKeyChars).intern();
        json.put(fifthKey, fifthValue);
        String sixthValue = this.f;
        char[] sixthKeyChars = new char[6];
        sixthKeyChars[4] =  (char) (37347 ^ 37254) ;
        sixthKeyChars[1] =  (char) (sixthKeyChars[4] ^ 13) ;
        sixthKeyChars[5] =  (char) (sixthKeyChars[1] ^ 26) ;
        sixthKeyChars[0] =  (char) (sixthKeyChars[4] ^ 6) ;
        sixthKeyChars[2] =  (char) (sixthKeyChars[4] ^ 12) ;
        sixthKeyChars[3] =  (char) (sixthKeyChars[1] ^ 14) ;
        String sixthKey = new String(sixthKeyChars).intern();
        json.put(sixthKey, sixthValue);
        String seventhValue = this.b;
        char[] seventhKeyChars = new char[9];
        seventhKeyChars[6] =  (char) (9034 ^ 9003) ;
        seventhKeyChars[3] =  (char) (seventhKeyChars[6] ^ 4) ;
        seventhKeyChars[7] =  (char) (seventhKeyChars[3] ^ 8) ;
        seventhKeyChars[0] =  (char) (seventhKeyChars[6] ^ 21) ;
        seventhKeyChars[4] =  (char) (seventhKeyChars[6] ^ 18) ;
        seventhKeyChars[5] =  (char) (seventhKeyChars[4] ^ 7) ;
        seventhKeyChars[1] =  (char) (seventhKeyChars[0] ^ 29) ;
        seventhKeyChars[8] =  (char) (seventhKeyChars[5] ^ 4) ;
        seventhKeyChars[2] =  (char) (seventhKeyChars[0] ^ 25) ;
        String seventhKey = new String(seventhKeyChars).intern();
        json.put(seventhKey, seventhValue);
        String eighthValue = this.c;
        char[] eighthKeyChars = new char[10];
        eighthKeyChars[9] =  (char) (63519 ^ 63608) ;
        eighthKeyChars[4] =  (char) (eighthKeyChars[9] ^ 14) ;
        eighthKeyChars[3] =  (char) (eighthKeyChars[4] ^ 31) ;
        eighthKeyChars[7] =  (char) (eighthKeyChars[3] ^ 2) ;
        eighthKeyChars[0] =  (char) (eighthKeyChars[3] ^ 5) ;
        eighthKeyChars[6] =  (char) (eighthKeyChars[7] ^ 17) ;
        eighthKeyChars[8] =  (char) (eighthKeyChars[4] ^ 8) ;
        eighthKeyChars[2] =  (char) (eighthKeyChars[0] ^ 1) ;
        eighthKeyChars[5] =  (char) (eighthKeyChars[8] ^ 2) ;
        eighthKeyChars[1] =  (char) (eighthKeyChars[2] ^ 23) ;
        String eighthKey = new String(eighthKeyChars).intern();
        json.put(eighthKey, eighthValue);
        String ninthValue = this.e;
        char[] ninthKeyChars = new char[9];
        ninthKeyChars[0] =  (char) (27705 ^ 27723) ;
        ninthKeyChars[5] =  (char) (ninthKeyChars[0] ^ 1) ;
        ninthKeyChars[3] =  (char) (ninthKeyChars[0] ^ 7) ;
        ninthKeyChars[6] =  (char) (ninthKeyChars[5] ^ 7) ;
        ninthKeyChars[1] =  (char) (ninthKeyChars[6] ^ 17) ;
        ninthKeyChars[7] =  (char) (ninthKeyChars[6] ^ 29) ;
        ninthKeyChars[8] =  (char) (ninthKeyChars[0] ^ 22) ;
        ninthKeyChars[4] =  (char) (ninthKeyChars[1] ^ 0) ;
        ninthKeyChars[2] =  (char) (ninthKeyChars[7] ^ 24) ;
        String ninthKey = new String(ninthKeyChars).intern();
        json.put(ninthKey, ninthValue);
        // The object has nine entries only if all keys differ. A repeated key would make the later
        // put overwrite the earlier value.
        return json;
    }
}
