/*
 * Builds two static tables once, when the class loads: one gives a name for each ConfigKey, and
 * the other turns a name back into an AlgorithmIdentifier. The static block makes each name by
 * passing a constant int to one of the private decodeChars helpers. Each helper turns that int
 * into a short char array through chained xor steps, and the block interns the result before
 * storing it. getName reads the first table and falls back to the key's own identifier. getInfo
 * reads the second table and throws IllegalArgumentException for any name it does not hold. Both
 * maps are private, and only the static initializer puts entries into them.
 */
package solretia;

import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static, so callers use the class without an instance. The two maps must be
 * declared above the static block, because static initializers run in textual order and the block
 * would otherwise put into null maps.
 */
public class LookupTable2 {
    
    // Name for each key; keys without an entry fall back to the key's own identifier
    private static Map<ConfigKey, String> keyNames = new HashMap<ConfigKey, String>();
    // Identifiers that can be resolved from a name, including a few alternative spellings
    private static Map<String, AlgorithmIdentifier> infoByName = new HashMap<String, AlgorithmIdentifier>();
    
    static {
        // These locals keep a decoded name so the same interned string can be stored under several
        // keys or reused as an infoByName key further down. Each is assigned inside a put call
        // before it is first read.
        String stateRoot, coreRoot, elementList, page, orientation, elementName, catcallRoot, buildDetails, cbcModuleName, initializerRootName, pageEitherRootName, tmsRootName;
        // Each entry follows the same steps: a constant int expression goes to one decoder, the
        // char array becomes a String, and intern() makes equal names share one instance. Only the
        // low 16 bits of the argument matter, because each decoder casts seed^xor to char.
        char[] framework = decodeCharsT(88-1606835883^0xfacc365f);
        keyNames.put(Constants3.FRAMEWORK, new String(framework).intern());
        char[] encryptionNode = decodeCharsN((0x7114119b^0x4c80c528)-106);
        keyNames.put(Constants3.ENCRYPTION_NODE, new String(encryptionNode).intern());
        char[] keyNegotiation = decodeCharsA(1504621451+272997393+67);
        keyNames.put(Constants3.KEY_NEGOTIATION, new String(keyNegotiation).intern());
        char[] state = decodeCharsW(-79-2699419^0xeb303334);
        // Assigning inside the put keeps this name in stateRoot for the reverse entry that
        // infoByName gets at the end of the block.
        keyNames.put(CoreKeys.STATE, stateRoot = new String(state).intern());
        char[] core = decodeCharsQ(352263406-303648974+106);
        keyNames.put(ElementKeys.CORE, coreRoot = new String(core).intern());
        char[] list = decodeCharsZ(475847859+1065138256-35);
        keyNames.put(ElementKeys.ELEMENT_LIST, elementList = new String(list).intern());
        char[] pageName = decodeCharsE((0x5d393f9a^0xaade830)-52);
        keyNames.put(ElementKeys.PAGE, page = new String(pageName).intern());
        char[] orientationName = decodeCharsL(-43-212575231^0xb34bea44);
        keyNames.put(ElementKeys.ORIENTATION, orientation = new String(orientationName).intern());
        char[] sealAlias = decodeCharsV((0x5b53fd1f^0x38f32ceb)+23);
        keyNames.put(ElementKeys.SEAL_ALIAS, new String(sealAlias).intern());
        char[] element = decodeCharsU(-114-2064614606^0x998fa391);
        keyNames.put(ElementKeys.ELEMENT, new String(element).intern());
        char[] ctrlBeanName = decodeCharsJ(-119-1139590119^0xe13fb0ac);
        // The same name is stored under three keys: this one, CTRL_BEAN_ALIAS and
        // Constants7.CTRL_BEAN below. getName therefore returns one shared instance for all three.
        keyNames.put(BuildInfo.CTRL_BEAN, elementName = new String(ctrlBeanName).intern());
        char[] frameResidueName = decodeCharsX(355593747 - -1354993911-86);
        // catcallRoot is shared the same way with Constants7.FRAME_RESIDUE two lines below.
        keyNames.put(BuildInfo.FRAME_RESIDUE, catcallRoot = new String(frameResidueName).intern());
        keyNames.put(BuildInfo.CTRL_BEAN_ALIAS, elementName);
        keyNames.put(Constants7.CTRL_BEAN, elementName);
        keyNames.put(Constants7.FRAME_RESIDUE, catcallRoot);
        char[] buildInfo = decodeCharsF(415527320+1104152892+83);
        keyNames.put(Constants9.BUILD_INFO, new String(buildInfo).intern());
        char[] totJointName = decodeCharsS(1657912098-1315960143+89);
        keyNames.put(TextConstants2.TOT_JOINT, new String(totJointName).intern());
        char[] keyTCName = decodeCharsC(42-944910042^0xc0227429);
        keyNames.put(Constants7.KEY_TC, new String(keyTCName).intern());
        char[] contentType = decodeCharsG(1674697423-228048954-25);
        keyNames.put(ElementKeys.CONTENT_TYPE, buildDetails = new String(contentType).intern());
        char[] bindingName = decodeCharsY(1805585019-1075588238-17);
        keyNames.put(ElementKeys.BINDING, cbcModuleName = new String(bindingName).intern());
        char[] initializerRoot = decodeCharsP((0x4a6d1fca^0x7877cbab)+7);
        keyNames.put(ElementKeys.INITIALIZER_ROOT, initializerRootName = new String(initializerRoot).intern());
        char[] pageEitherName = decodeCharsB(69066906+1345268018-115);
        keyNames.put(ElementKeys.PAGE_EITHER, pageEitherRootName = new String(pageEitherName).intern());
        char[] tmsCtrlName = decodeCharsLowerA((0x65c447ce^0x49d50d9d)+15);
        keyNames.put(ElementKeys.TMS_CTRL, new String(tmsCtrlName).intern());
        char[] keyType = decodeCharsI(1249132491 - -799162180-32);
        keyNames.put(ElementKeys.KEY_TYPE, new String(keyType).intern());
        char[] pageTCName = decodeCharsM((0x45641a34^0x79ebd64d)-122);
        keyNames.put(PageKeys.PAGE_TC, new String(pageTCName).intern());
        char[] tmsName = decodeCharsK(1539756756-438636151-103);
        keyNames.put(ConfigKeys3.TMS, tmsRootName = new String(tmsName).intern());
        // The reverse entries start here and read the locals set above, so they must stay after
        // the keyNames puts. Only the state entry passes DefaultKeys.DEFAULT as a second
        // constructor argument; every other entry passes the key alone.
        infoByName.put(stateRoot, new AlgorithmIdentifier(CoreKeys.STATE, DefaultKeys.DEFAULT));
        infoByName.put(coreRoot, new AlgorithmIdentifier(ElementKeys.CORE));
        // Besides the name getName gives for CORE, a second, separately decoded spelling resolves
        // to the same identifier. ELEMENT_LIST, PAGE and ORIENTATION get the same treatment below.
        // These extra spellings go only into infoByName, so getName never returns them.
        infoByName.put(new String(decodeCharsR(-109-258045872^0xeca4557a)).intern(), new AlgorithmIdentifier(ElementKeys.CORE));
        infoByName.put(elementList, new AlgorithmIdentifier(ElementKeys.ELEMENT_LIST));
        infoByName.put(new String(decodeCharsO(796391477 - -694632253-15)).intern(), new AlgorithmIdentifier(ElementKeys.ELEMENT_LIST));
        infoByName.put(page, new AlgorithmIdentifier(ElementKeys.PAGE));
        infoByName.put(new String(decodeCharsD(-20-845117834^0xbbb462db)).intern(), new AlgorithmIdentifier(ElementKeys.PAGE));
        infoByName.put(orientation, new AlgorithmIdentifier(ElementKeys.ORIENTATION));
        infoByName.put(new String(decodeCharsH((0x63028c56^0x62a5ba92)+32)).intern(), new AlgorithmIdentifier(ElementKeys.ORIENTATION));
        // From CONTENT_TYPE on, each key gets a single reverse name. No entry here builds an
        // identifier for FRAMEWORK, SEAL_ALIAS, BUILD_INFO or the other keys that only have a
        // keyNames entry.
        infoByName.put(buildDetails, new AlgorithmIdentifier(ElementKeys.CONTENT_TYPE));
        infoByName.put(cbcModuleName, new AlgorithmIdentifier(ElementKeys.BINDING));
        infoByName.put(initializerRootName, new AlgorithmIdentifier(ElementKeys.INITIALIZER_ROOT));
        infoByName.put(pageEitherRootName, new AlgorithmIdentifier(ElementKeys.PAGE_EITHER));
        infoByName.put(tmsRootName, new AlgorithmIdentifier(ConfigKeys3.TMS));
    }
    
    /**
     * Builds three chars. Index 2 is 20458^xor cut to 16 bits, and each later char is an earlier
     * one xored with a fixed constant. Because of this chain, changing the argument by some bit
     * pattern flips the same low bits in every char at once.
     */
    private static char[] decodeCharsA(int xor){
        char[] decoded = new char[3];
        decoded[2] = (char)(20458^xor);
        decoded[0] = (char)(decoded[2]^120);
        // Index 1 is index 2 ^ 120 ^ 9, which is index 2 ^ 113.
        decoded[1] = (char)(decoded[0]^9);
        return decoded;
    }
    /**
     * Returns the identifier stored under the exact name, matched with String.equals. The
     * containsKey check lets a missing name reach the exception instead of returning null.
     */
    public static AlgorithmIdentifier getInfo(String oid){
        if (infoByName.containsKey(oid)) {
            return infoByName.get(oid);
        }
        // For an unknown name, the exception text is assembled here from 16 chars. Index 7 comes
        // from xoring two literals, and index 15 copies it by xoring with 0. Every other index is
        // derived from one already set, so these lines can only be reordered if each source index
        // is still written before it is read.
        char[] encoded = new char[16];
        encoded[7] = (char)(65416^65448);
        encoded[15] = (char)(encoded[7]^0);
        encoded[5] = (char)(encoded[15]^87);
        encoded[6] = (char)(encoded[15]^78);
        encoded[2] = (char)(encoded[15]^75);
        encoded[1] = (char)(encoded[15]^78);
        encoded[14] = (char)(encoded[15]^26);
        encoded[3] = (char)(encoded[5]^25);
        encoded[10] = (char)(encoded[6]^9);
        encoded[4] = (char)(encoded[6]^1);
        encoded[11] = (char)(encoded[7]^69);
        encoded[9] = (char)(encoded[14]^83);
        encoded[0] = (char)(encoded[4]^26);
        encoded[8] = (char)(encoded[2]^15);
        encoded[12] = (char)(encoded[14]^73);
        encoded[13] = (char)(encoded[15]^84);
        String message = new String(encoded).intern();
        // The rejected name is appended directly after the message. A null name is never a key in
        // the map, so it reaches this line and shows up as the text null, since
        // StringBuilder.append of a null String writes null.
        throw new IllegalArgumentException(new StringBuilder(message).append(oid).toString());
    }
    /**
     * Looks the key up in keyNames and falls back to key.getOid() when nothing is stored, so a key
     * with no entry still gets a name. A null key finds no entry and then fails on the getOid call
     * with a NullPointerException.
     */
    public static String getName(ConfigKey key){
        String name = keyNames.get(key);
        return name!=null?name:key.getOid();
    }
    /**
     * Eight chars for the TMS_CTRL name, seeded at index 2 from 18979. Index 7 is reached through
     * indexes 6, 3 and 0, so it equals index 0 ^ 0x18 ^ 0x79 ^ 10.
     */
    private static char[] decodeCharsLowerA(int xor){
        char[] decoded = new char[8];
        decoded[2] = (char)(18979^xor);
        decoded[0] = (char)(decoded[2]^18);
        decoded[1] = (char)(decoded[0]^0x1b);
        decoded[4] = (char)(decoded[2]^4);
        decoded[3] = (char)(decoded[0]^0x18);
        decoded[5] = (char)(decoded[0]^0x62);
        decoded[6] = (char)(decoded[3]^0x79);
        decoded[7] = (char)(decoded[6]^10);
        return decoded;
    }
    /**
     * Eight chars for the PAGE_EITHER name, seeded at index 5. Index 4 is reached through indexes
     * 1 and 3, so it equals index 5 ^ 6 ^ 0x7b ^ 0x65.
     */
    private static char[] decodeCharsB(int xor){
        char[] decoded = new char[8];
        decoded[5] = (char)(2412^xor);
        decoded[3] = (char)(decoded[5]^6);
        decoded[2] = (char)(decoded[5]^0x74);
        decoded[0] = (char)(decoded[5]^0x66);
        decoded[1] = (char)(decoded[3]^0x7b);
        decoded[4] = (char)(decoded[1]^0x65);
        decoded[6] = (char)(decoded[5]^4);
        decoded[7] = (char)(decoded[1]^0x7a);
        return decoded;
    }
    /**
     * Nine chars for the KEY_TC name, seeded at index 1. Index 6 is index 7 ^ 0, so it always
     * equals index 7, and index 7 must be written first.
     */
    private static char[] decodeCharsC(int xor){
        char[] decoded = new char[9];
        decoded[1] = (char)(42257^xor);
        decoded[7] = (char)(decoded[1]^7);
        decoded[3] = (char)(decoded[1]^0x1a);
        decoded[0] = (char)(decoded[3]^0x25);
        decoded[2] = (char)(decoded[7]^6);
        decoded[4] = (char)(decoded[1]^4);
        decoded[5] = (char)(decoded[4]^0x1c);
        decoded[8] = (char)(decoded[3]^30);
        decoded[6] = (char)(decoded[7]^0);
        return decoded;
    }
    /**
     * Six chars for the alternative PAGE spelling, seeded at index 2. Index 1 comes out as index 2
     * ^ 114 ^ 11 ^ 112 through indexes 3 and 4.
     */
    private static char[] decodeCharsD(int xor){
        char[] decoded = new char[6];
        decoded[2] = (char)(58616^xor);
        decoded[3] = (char)(decoded[2]^114);
        decoded[4] = (char)(decoded[3]^11);
        decoded[1] = (char)(decoded[4]^112);
        decoded[0] = (char)(decoded[3]^96);
        decoded[5] = (char)(decoded[3]^7);
        return decoded;
    }
    /**
     * Seven chars for the PAGE name, seeded at index 5. Index 2 goes through indexes 3 and 6,
     * giving index 5 ^ 0x15 ^ 0x19 ^ 0x75.
     */
    private static char[] decodeCharsE(int xor){
        char[] decoded = new char[7];
        decoded[5] = (char)(55118^xor);
        decoded[3] = (char)(decoded[5]^0x15);
        decoded[1] = (char)(decoded[5]^0x70);
        decoded[0] = (char)(decoded[3]^0x7e);
        decoded[6] = (char)(decoded[3]^0x19);
        decoded[4] = (char)(decoded[6]^7);
        decoded[2] = (char)(decoded[6]^0x75);
        return decoded;
    }
    /**
     * Eight chars for the BUILD_INFO name, seeded at index 7. Index 6 is index 7 ^ 2 ^ 2, so the
     * two xors cancel and it always equals index 7.
     */
    private static char[] decodeCharsF(int xor){
        char[] decoded = new char[8];
        decoded[7] = (char)(31510^xor);
        decoded[4] = (char)(decoded[7]^2);
        decoded[5] = (char)(decoded[7]^5);
        decoded[1] = (char)(decoded[7]^0x7e);
        decoded[6] = (char)(decoded[4]^2);
        decoded[3] = (char)(decoded[4]^0x67);
        decoded[2] = (char)(decoded[6]^0x62);
        decoded[0] = (char)(decoded[2]^20);
        return decoded;
    }
    /**
     * Eight chars for the CONTENT_TYPE name, seeded at index 7. Indexes 5 and 6 are both index 7 ^
     * 6, so they are always equal.
     */
    private static char[] decodeCharsG(int xor){
        char[] decoded = new char[8];
        decoded[7] = (char)(6728^xor);
        decoded[6] = (char)(decoded[7]^6);
        decoded[5] = (char)(decoded[7]^6);
        decoded[1] = (char)(decoded[6]^0x7a);
        decoded[4] = (char)(decoded[5]^0x1f);
        decoded[3] = (char)(decoded[6]^1);
        decoded[2] = (char)(decoded[1]^9);
        decoded[0] = (char)(decoded[4]^0x7e);
        return decoded;
    }
    /**
     * Six chars for the alternative ORIENTATION spelling, seeded at index 0. Indexes 2 and 4 both
     * derive from index 5, which must therefore be set before them.
     */
    private static char[] decodeCharsH(int xor){
        char[] decoded = new char[6];
        decoded[0] = (char)(14007^xor);
        decoded[5] = (char)(decoded[0]^0x61);
        decoded[2] = (char)(decoded[5]^0x73);
        decoded[1] = (char)(decoded[0]^0x1b);
        decoded[4] = (char)(decoded[5]^3);
        decoded[3] = (char)(decoded[0]^0x66);
        return decoded;
    }
    /**
     * Eight chars for the KEY_TYPE name, seeded at index 0. Index 3 is index 0 ^ 0x1b ^ 0x7a ^
     * 0x79 by way of indexes 1 and 5.
     */
    private static char[] decodeCharsI(int xor){
        char[] decoded = new char[8];
        decoded[0] = (char)(32444^xor);
        decoded[6] = (char)(decoded[0]^0x66);
        decoded[1] = (char)(decoded[0]^0x1b);
        decoded[5] = (char)(decoded[1]^0x7a);
        decoded[7] = (char)(decoded[1]^0x7e);
        decoded[2] = (char)(decoded[7]^0x77);
        decoded[4] = (char)(decoded[0]^0x16);
        decoded[3] = (char)(decoded[5]^0x79);
        return decoded;
    }
    /**
     * Ten chars for the name shared by the three ctrl bean keys, seeded at index 8. Index 4 goes
     * through indexes 7, 6 and 9, giving index 8 ^ 10 ^ 0x15 ^ 0x1c ^ 0x7c.
     */
    private static char[] decodeCharsJ(int xor){
        char[] decoded = new char[10];
        decoded[8] = (char)(35644^xor);
        decoded[0] = (char)(decoded[8]^0x60);
        decoded[9] = (char)(decoded[8]^10);
        decoded[6] = (char)(decoded[9]^0x15);
        decoded[3] = (char)(decoded[0]^0x17);
        decoded[5] = (char)(decoded[6]^0x69);
        decoded[2] = (char)(decoded[8]^0x62);
        decoded[7] = (char)(decoded[6]^0x1c);
        decoded[4] = (char)(decoded[7]^0x7c);
        decoded[1] = (char)(decoded[2]^0x19);
        return decoded;
    }
    /**
     * Ten chars for the TMS name, seeded at index 2. Index 9 is index 2 ^ 13 ^ 0x7a by way of
     * index 1, and indexes 4, 7 and 8 all build on index 9.
     */
    private static char[] decodeCharsK(int xor){
        char[] decoded = new char[10];
        decoded[2] = (char)(50103^xor);
        decoded[1] = (char)(decoded[2]^13);
        decoded[5] = (char)(decoded[1]^0x7f);
        decoded[9] = (char)(decoded[1]^0x7a);
        decoded[4] = (char)(decoded[9]^0x73);
        decoded[0] = (char)(decoded[2]^3);
        decoded[7] = (char)(decoded[9]^4);
        decoded[8] = (char)(decoded[9]^3);
        decoded[3] = (char)(decoded[0]^9);
        decoded[6] = (char)(decoded[2]^0x6c);
        return decoded;
    }
    /**
     * Seven chars for the ORIENTATION name, seeded at index 4. Index 2 is reached through indexes
     * 6, 3 and 0, so it equals index 4 ^ 0x66 ^ 0x7e ^ 0x1f ^ 0x73.
     */
    private static char[] decodeCharsL(int xor){
        char[] decoded = new char[7];
        decoded[4] = (char)(45479^xor);
        decoded[0] = (char)(decoded[4]^0x66);
        decoded[3] = (char)(decoded[0]^0x7e);
        decoded[6] = (char)(decoded[3]^0x1f);
        decoded[2] = (char)(decoded[6]^0x73);
        decoded[5] = (char)(decoded[3]^0x1c);
        decoded[1] = (char)(decoded[0]^0x1b);
        return decoded;
    }
    /**
     * Three chars for the PAGE_TC name, seeded at index 0. Each of the other two is a single xor
     * away from index 0.
     */
    private static char[] decodeCharsM(int xor){
        char[] decoded = new char[3];
        decoded[0] = (char)(52140^xor);
        decoded[2] = (char)(decoded[0]^0x60);
        decoded[1] = (char)(decoded[0]^0x1e);
        return decoded;
    }
    /**
     * Three chars for the ENCRYPTION_NODE name, seeded at index 1. Indexes 0 and 2 are each one
     * xor away from it.
     */
    private static char[] decodeCharsN(int xor){
        char[] decoded = new char[3];
        decoded[1] = (char)(54285^xor);
        decoded[0] = (char)(decoded[1]^9);
        decoded[2] = (char)(decoded[1]^0x70);
        return decoded;
    }
    /**
     * Six chars for the alternative ELEMENT_LIST spelling, seeded at index 4. Index 2 is index 4 ^
     * 3 ^ 0x77 by way of index 5.
     */
    private static char[] decodeCharsO(int xor){
        char[] decoded = new char[6];
        decoded[4] = (char)(14166^xor);
        decoded[0] = (char)(decoded[4]^0x66);
        decoded[3] = (char)(decoded[0]^0x61);
        decoded[5] = (char)(decoded[4]^3);
        decoded[2] = (char)(decoded[5]^0x77);
        decoded[1] = (char)(decoded[0]^0x1b);
        return decoded;
    }
    /**
     * Eight chars for the INITIALIZER_ROOT name, seeded at index 1. Index 5 is index 3 ^ 0, so
     * indexes 3 and 5 are always equal.
     */
    private static char[] decodeCharsP(int xor){
        char[] decoded = new char[8];
        decoded[1] = (char)(54304^xor);
        decoded[2] = (char)(decoded[1]^9);
        decoded[6] = (char)(decoded[2]^0x79);
        decoded[7] = (char)(decoded[6]^12);
        decoded[4] = (char)(decoded[1]^0x65);
        decoded[3] = (char)(decoded[7]^7);
        decoded[5] = (char)(decoded[3]^0);
        decoded[0] = (char)(decoded[3]^0x60);
        return decoded;
    }
    /**
     * Seven chars for the CORE name, seeded at index 2. Index 5 comes last because it needs index
     * 0, which needs index 1, which needs index 4.
     */
    private static char[] decodeCharsQ(int xor){
        char[] decoded = new char[7];
        decoded[2] = (char)(52427^xor);
        decoded[3] = (char)(decoded[2]^0x6c);
        decoded[4] = (char)(decoded[2]^0x73);
        decoded[6] = (char)(decoded[3]^0x19);
        decoded[1] = (char)(decoded[4]^0x7a);
        decoded[0] = (char)(decoded[1]^0x1b);
        decoded[5] = (char)(decoded[0]^0x61);
        return decoded;
    }
    /**
     * Six chars for the alternative CORE spelling, seeded at index 2. Index 3 is index 2 ^ 0x75 ^
     * 6 through index 5.
     */
    private static char[] decodeCharsR(int xor){
        char[] decoded = new char[6];
        decoded[2] = (char)(53976^xor);
        decoded[0] = (char)(decoded[2]^18);
        decoded[1] = (char)(decoded[2]^9);
        decoded[5] = (char)(decoded[2]^0x75);
        decoded[4] = (char)(decoded[1]^0x7a);
        decoded[3] = (char)(decoded[5]^6);
        return decoded;
    }
    /**
     * Five chars for the TOT_JOINT name, seeded at index 3. Index 2 is index 3 ^ 12 ^ 14, which is
     * index 3 ^ 2.
     */
    private static char[] decodeCharsS(int xor){
        char[] decoded = new char[5];
        decoded[3] = (char)(50761^xor);
        decoded[1] = (char)(decoded[3]^12);
        decoded[0] = (char)(decoded[3]^0x31);
        decoded[2] = (char)(decoded[1]^14);
        decoded[4] = (char)(decoded[0]^0x26);
        return decoded;
    }
    /**
     * Three chars for the FRAMEWORK name, seeded at index 0. Index 1 is index 0 ^ 0x7f ^ 0x76,
     * which is index 0 ^ 9.
     */
    private static char[] decodeCharsT(int xor){
        char[] decoded = new char[3];
        decoded[0] = (char)(38847^xor);
        decoded[2] = (char)(decoded[0]^0x7f);
        decoded[1] = (char)(decoded[2]^0x76);
        return decoded;
    }
    /**
     * Twelve chars for the ELEMENT name, seeded at index 11. Indexes 4 and 9 are both index 7 ^
     * 0x1d, so they are always equal.
     */
    private static char[] decodeCharsU(int xor){
        char[] decoded = new char[12];
        decoded[11] = (char)(55672^xor);
        decoded[1] = (char)(decoded[11]^0x61);
        decoded[7] = (char)(decoded[11]^1);
        decoded[8] = (char)(decoded[1]^0x7a);
        decoded[10] = (char)(decoded[8]^4);
        decoded[4] = (char)(decoded[7]^0x1d);
        decoded[9] = (char)(decoded[7]^0x1d);
        decoded[5] = (char)(decoded[4]^4);
        decoded[2] = (char)(decoded[9]^0x74);
        decoded[3] = (char)(decoded[2]^0x6c);
        decoded[6] = (char)(decoded[9]^7);
        decoded[0] = (char)(decoded[6]^0x61);
        return decoded;
    }
    /**
     * Twelve chars for the SEAL_ALIAS name, seeded at index 1. Index 10 is reached through indexes
     * 11, 2 and 3, so all three must be set before it.
     */
    private static char[] decodeCharsV(int xor){
        char[] decoded = new char[12];
        decoded[1] = (char)(53827^xor);
        decoded[3] = (char)(decoded[1]^0x65);
        decoded[5] = (char)(decoded[1]^0x79);
        decoded[7] = (char)(decoded[1]^0x60);
        decoded[8] = (char)(decoded[7]^0x1a);
        decoded[2] = (char)(decoded[3]^0x6c);
        decoded[4] = (char)(decoded[1]^0x7d);
        decoded[11] = (char)(decoded[2]^0x68);
        decoded[0] = (char)(decoded[3]^0x7e);
        decoded[10] = (char)(decoded[11]^0x1d);
        decoded[9] = (char)(decoded[4]^7);
        decoded[6] = (char)(decoded[1]^0x7a);
        return decoded;
    }
    /**
     * Five chars for the STATE name, seeded at index 1. Index 3 is index 1 ^ 0x1b ^ 0x7e through
     * index 0.
     */
    private static char[] decodeCharsW(int xor){
        char[] decoded = new char[5];
        decoded[1] = (char)(64618^xor);
        decoded[4] = (char)(decoded[1]^0x79);
        decoded[0] = (char)(decoded[1]^0x1b);
        decoded[2] = (char)(decoded[1]^9);
        decoded[3] = (char)(decoded[0]^0x7e);
        return decoded;
    }
    /**
     * Ten chars for the name shared by both frame residue keys, seeded at index 1. Index 2 depends
     * on index 4, which depends on index 9, which depends on index 3.
     */
    private static char[] decodeCharsX(int xor){
        char[] decoded = new char[10];
        decoded[1] =  (char)(32509^xor);
        decoded[3] =  (char)(decoded[1]^12);
        decoded[9] =  (char)(decoded[3]^0x75);
        decoded[0] =  (char)(decoded[3]^23);
        decoded[7] =  (char)(decoded[0]^0x63);
        decoded[4] =  (char)(decoded[9]^0x7d);
        decoded[6] =  (char)(decoded[0]^0x7f);
        decoded[2] =  (char)(decoded[4]^0x1d);
        decoded[5] =  (char)(decoded[9]^0x74);
        decoded[8] =  (char)(decoded[7]^7);
        return decoded;
    }
    /**
     * Eight chars for the BINDING name, seeded at index 2. Indexes 0 and 4 both build on index 5,
     * which is index 2 ^ 0x74 ^ 6 ^ 1.
     */
    private static char[] decodeCharsY(int xor){
        char[] decoded = new char[8];
        decoded[2] = (char)(56733^xor);
        decoded[6] = (char)(decoded[2]^0x74);
        decoded[3] =  (char)(decoded[6]^6);
        decoded[5] =  (char)(decoded[3]^1);
        decoded[1] =  (char)(decoded[6]^0x7d);
        decoded[4] = (char)(decoded[5]^0x1f);
        decoded[0] = (char)(decoded[5]^0x61);
        decoded[7] = (char)(decoded[2]^0x77);
        return decoded;
    }
    /**
     * Seven chars for the ELEMENT_LIST name, seeded at index 4. Index 6 is index 4 ^ 0x61 ^ 0x65,
     * which is index 4 ^ 4.
     */
    private static char[] decodeCharsZ(int xor){
        char[] decoded = new char[7];
        decoded[4] = (char)(38098^xor);
        decoded[5] = (char)(decoded[4]^7);
        decoded[0] = (char)(decoded[4]^0x61);
        decoded[6] = (char)(decoded[0]^0x65);
        decoded[3] = (char)(decoded[5]^0x18);
        decoded[2] = (char)(decoded[0]^0x12);
        decoded[1] = (char)(decoded[4]^0x7a);
        return decoded;
    }
}
