/*
 * Declares an XmlBeans object type whose SchemaType is resolved once, by name, from a compiled
 * type system, together with the accessor signatures implementations must provide. createType
 * loads the type system for this interface's class loader, using a name produced by decodeChars.
 * It then resolves a handle built inline. The result is stored in TYPE and shared by every
 * implementation.
 */
package solretia;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;

import schemasMicrosoftComVml.STShadowType;

public interface ShadowTypeDocument extends XmlObject
{
    /**
     * TYPE is computed when the interface is first initialized, so an exception thrown in
     * createType surfaces as an initialization error on first use.
     */
    SchemaType TYPE = createType();

    // Resolves this type from the schema type system of the class loader.
    static SchemaType createType() {
        ClassLoader classLoader = ShadowTypeDocument.class.getClassLoader();
        // decodeChars seeds one character from its key and derives all others from it, so changing
        // the key expression changes every character of the type-system name.
        char[] cs = decodeChars((0xd4316b1 ^ 0x500c14) - 125);
        // The type system is looked up through this interface's own class loader, so it must be
        // visible to that loader.
        SchemaTypeSystem system = XmlBeans.typeSystemForClassLoader(classLoader, new String(cs).intern());
        // The handle is built one character at a time, each character XORed from one set above it,
        // and is then passed to resolveHandle.
        char[] cs1 = new char[16];
        cs1[2] = (char) (0x3ce8 ^ 0x3c9b);
        cs1[0] = (char) (cs1[2] ^ 0x10);
        cs1[6] = (char) (cs1[0] ^ 0xc);
        cs1[13] = (char) (cs1[6] ^ 0x16);
        cs1[1] = (char) (cs1[6] ^ 0x1b);
        cs1[7] = (char) (cs1[0] ^ 0x14);
        cs1[14] = (char) (cs1[6] ^ 0x1f);
        cs1[8] = (char) (cs1[2] ^ 0x17);
        cs1[4] = (char) (cs1[8] ^ 5);
        cs1[3] = (char) (cs1[4] ^ 9);
        cs1[5] = (char) (cs1[7] ^ 0x13);
        cs1[9] = (char) (cs1[6] ^ 9);
        cs1[11] = (char) (cs1[6] ^ 0xa);
        cs1[15] = (char) (cs1[2] ^ 0x16);
        cs1[12] = (char) (cs1[4] ^ 0x15);
        cs1[10] = (char) (cs1[8] ^ 0);
        return (SchemaType)(system.resolveHandle(new String(cs1).intern()));
    }


    /**
     * Only cs[30] uses decodeKey directly. Each of the other 65 entries is XORed from an entry
     * assigned above it, so keep the assignment order.
     */
    private static char[] decodeChars(int decodeKey){
        char[] cs = new char[66];
        cs[30] = (char) (0x1a4d ^ decodeKey);
        cs[61] = (char) (cs[30] ^ 0x54);
        cs[13] = (char) (cs[61] ^ 0x52);
        cs[64] = (char) (cs[61] ^ 1);
        cs[11] = (char) (cs[30] ^ 0x15);
        cs[17] = (char) (cs[30] ^ 0x1d);
        cs[5] = (char) (cs[11] ^ 0x11);
        cs[37] = (char) (cs[61] ^ 1);
        cs[41] = (char) (cs[61] ^ 1);
        cs[32] = (char) (cs[13] ^ 0x4d);
        cs[9] = (char) (cs[61] ^ 0x6e);
        cs[50] = (char) (cs[5] ^ 0x54);
        cs[59] = (char) (cs[32] ^ 0x6c);
        cs[48] = (char) (cs[50] ^ 0x71);
        cs[1] = (char) (cs[13] ^ 0);
        cs[14] = (char) (cs[5] ^ 9);
        cs[39] = (char) (cs[37] ^ 0x71);
        cs[26] = (char) (cs[59] ^ 0x31);
        cs[28] = (char) (cs[11] ^ 3);
        cs[35] = (char) (cs[28] ^ 0x42);
        cs[23] = (char) (cs[35] ^ 0x5f);
        cs[49] = (char) (cs[30] ^ 0x20);
        cs[4] = (char) (cs[41] ^ 0x5d);
        cs[21] = (char) (cs[32] ^ 0x4b);
        cs[57] = (char) (cs[61] ^ 0x73);
        cs[54] = (char) (cs[49] ^ 0x71);
        cs[38] = (char) (cs[30] ^ 0x26);
        cs[29] = (char) (cs[5] ^ 0x15);
        cs[36] = (char) (cs[50] ^ 6);
        cs[53] = (char) (cs[48] ^ 6);
        cs[20] = (char) (cs[17] ^ 0x1a);
        cs[18] = (char) (cs[21] ^ 8);
        cs[7] = (char) (cs[48] ^ 0x36);
        cs[65] = (char) (cs[29] ^ 0x43);
        cs[34] = (char) (cs[38] ^ 6);
        cs[56] = (char) (cs[59] ^ 7);
        cs[10] = (char) (cs[38] ^ 0x22);
        cs[16] = (char) (cs[1] ^ 0x3c);
        cs[12] = (char) (cs[28] ^ 0x12);
        cs[27] = (char) (cs[7] ^ 0xb);
        cs[55] = (char) (cs[53] ^ 4);
        cs[42] = (char) (cs[61] ^ 0x70);
        cs[62] = (char) (cs[21] ^ 0x54);
        cs[3] = (char) (cs[17] ^ 0x1d);
        cs[58] = (char) (cs[16] ^ 0x67);
        cs[51] = (char) (cs[4] ^ 0x2c);
        cs[46] = (char) (cs[64] ^ 7);
        cs[6] = (char) (cs[21] ^ 0xa);
        cs[33] = (char) (cs[20] ^ 0x11);
        cs[44] = (char) (cs[61] ^ 0);
        cs[0] = (char) (cs[61] ^ 0x42);
        cs[15] = (char) (cs[16] ^ 0x3a);
        cs[45] = (char) (cs[33] ^ 0x32);
        cs[19] = (char) (cs[0] ^ 0x1f);
        cs[24] = (char) (cs[64] ^ 0x43);
        cs[31] = (char) (cs[36] ^ 0x5e);
        cs[25] = (char) (cs[19] ^ 0x42);
        cs[43] = (char) (cs[65] ^ 7);
        cs[8] = (char) (cs[25] ^ 0x49);
        cs[40] = (char) (cs[35] ^ 0x70);
        cs[47] = (char) (cs[36] ^ 0x70);
        cs[60] = (char) (cs[64] ^ 3);
        cs[63] = (char) (cs[25] ^ 0x19);
        cs[52] = (char) (cs[55] ^ 0x74);
        cs[22] = (char) (cs[41] ^ 0x51);
        cs[2] = (char) (cs[35] ^ 0x59);
        return cs;
    }

    /**
     * No default bodies are given, so every implementation must supply each declaration below.
     */
    bls A();

    XmlString B();

    boolean C();

    XmlString D();

    void E();

    boolean F();

    hOk G();

    void H();

    String I();

    void J();

    boolean K();

    gYu L();

    XmlString M();

    gYu N();

    boolean O();

    void P();

    String Q();

    void R();

    String a();

    /**
     * The overloads named a take several unrelated parameter types, so a call binds by the
     * argument's static type, and a bare null argument would not compile as ambiguous.
     */
    void a(bls p0);

    void a(gYu p0);

    void a(hOk p0);

    void a(iB p0);

    void a(String p0);

    void a(XmlString p0);

    void a(STShadowType p0);

    STShadowType b();

    void b(gYu p0);

    void b(hOk p0);

    void b(iB p0);

    void b(String p0);

    void b(XmlString p0);

    /**
     * The c through f overloads pair String with XmlString, so the same static-type rule and null
     * ambiguity apply to them.
     */
    void c(String p0);

    void c(XmlString p0);

    boolean c();

    iB d();

    void d(String p0);

    void d(XmlString p0);

    void e(String p0);

    void e(XmlString p0);

    boolean e();

    void f(String p0);

    void f(XmlString p0);

    boolean f();

    String g();

    void g(String p0);

    void h();

    void h(String p0);

    void i();

    hOk j();

    String k();

    boolean l();

    boolean m();

    boolean n();

    void o();

    void p();

    void q();

    XmlString r();

    iB s();

    String t();

    String u();

    XmlString v();

    boolean w();

    void x();

    String y();

    XmlString z();
}
