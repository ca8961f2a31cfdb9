/*
 * Holds a fixed set of ParseSource entries in four HashMaps, picked by each entry's getKind value
 * and keyed by its getCode value, plus an optional map from entry to SignatureParser. The
 * constructor calls createSymbols, which builds 70 entries from strings assembled by the private
 * decodeTextNN helpers, and registers them in array order. Because of that order, a later entry
 * with the same code in the same map replaces an earlier one. Callers look entries up by name with
 * a linear scan of one map, or by integer code with a direct get. They can add entries with
 * register or registerWithHandler, and can call checkDuplicates to reject two entries in one map
 * that share name and namespace.
 */
package solretia;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The constructor builds an instance fully before returning it, and register calls can extend it
 * later. All lookups read the same four maps, so an entry registered after construction is visible
 * to later findByName, findByKey and checkDuplicates calls.
 */
public class SymbolTable
{
    /**
     * The four maps are reached only through tables by index, and register is the only code that
     * puts into them, so each one is keyed by getCode whatever its field name says.
     */
    private final Map byName = new HashMap();
    private final Map byCode = new HashMap();
    private final Map byAlias = new HashMap();
    private final Map byGroup = new HashMap();
    /**
     * Array order fixes what each index means: 0 reaches byName, 1 byCode, 2 byAlias and 3
     * byGroup. A kind or map index outside 0..3 throws ArrayIndexOutOfBoundsException before any
     * map is touched.
     */
    private final Map tables[] = {byName, byCode, byAlias, byGroup};
    /**
     * Maps a ParseSource to the SignatureParser given to registerWithHandler; lookups go through
     * ParseSource's equals and hashCode, and entries added through plain register have no binding
     * here.
     */
    private final Map bindings = new HashMap();

    /**
     * Builds each entry from a first string, an int, a third string and a second int; every string
     * comes from a decodeTextNN helper fed a constant int expression and is then interned. The
     * helpers declare no checked exception, so a CodeFormatException here can only come from the
     * ParseSource constructor.
     */
    private static ParseSource[] createSymbols() throws CodeFormatException
    {
        // Indices 0 through 69 are each assigned exactly once below, so the returned array has no
        // null slot; adding an entry means raising this size as well.
        ParseSource sources[] = new ParseSource[70];

        // Java binds minus tighter than XOR, so this argument is (75 - 1463980904) ^ 0x8f80b344,
        // computed in 32-bit int arithmetic where overflow wraps. decodeText81 returns a
        // zero-length array whatever it is given, and interning makes every third argument built
        // from it one shared String instance.
        sources[0] = new ParseSource(new String(decodeText02(75 - 1463980904 ^ 0x8f80b344)).intern(), 0, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 0);

        // Here the parentheses make the XOR run first and the subtraction second, the reverse of
        // the previous line's order.
        sources[1] = new ParseSource(new String(decodeText01((0x8f26115 ^ 0x10ca22b1) - 51)).intern(), 1, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 0);

        sources[2] = new ParseSource(new String(decodeText78(382630946 - 264880252 - 16)).intern(), 2, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 0);

        // The fourth argument rises by one for each run of entries, while the second argument
        // restarts at 0 within each run: entries 0 to 2 share fourth value 0, and entries 3 to 6
        // share fourth value 1.
        sources[3] = new ParseSource(new String(decodeText73(632319002 + 890530957 - 16)).intern(), 0, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 1);

        sources[4] = new ParseSource(new String(decodeText14((0xf97deb ^ 0x347dc641) + 104)).intern(), 1, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 1);

        sources[5] = new ParseSource(new String(decodeText41((0x436fc026 ^ 0x4b8a4132) - 35)).intern(), 2, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 1);

        // Entries 6, 10 and 14 are the ones in this opening stretch with second argument 3, and
        // each takes its third string from its own helper instead of decodeText81.
        sources[6] = new ParseSource(new String(decodeText46(7 - 1305949499 ^ 0xdcc97743)).intern(), 3, new String(decodeText09(1980495398 - 528876738 + 7)).intern(), 1);

        sources[7] = new ParseSource(new String(decodeText77(1389493097 - 749416034 - 13)).intern(), 0, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 2);

        sources[8] = new ParseSource(new String(decodeText56(17 - 1163310393 ^ 0xaf6f7cd2)).intern(), 1, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 2);

        sources[9] = new ParseSource(new String(decodeText24(1391797306 - 65387295 - 110)).intern(), 2, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 2);

        sources[10] = new ParseSource(new String(decodeText05((0x433eedf0 ^ 0xa9e79f9) + 126)).intern(), 3, new String(decodeText48((0xb34508e ^ 0x36e558a9) - 2)).intern(), 2);

        sources[11] = new ParseSource(new String(decodeText55(2075872490 - 258107614 - 91)).intern(), 0, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 3);

        sources[12] = new ParseSource(new String(decodeText11((0xed2077b ^ 0x4a5aa2cd) - 100)).intern(), 1, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 3);

        sources[13] = new ParseSource(new String(decodeText82(634521996 - -737546727 + 67)).intern(), 2, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 3);

        sources[14] = new ParseSource(new String(decodeText40(450210501 - -730693554 - 90)).intern(), 3, new String(decodeText18(1635112568 - 562695984 + 68)).intern(), 3);

        sources[15] = new ParseSource(new String(decodeText66(1894204357 - 1024195127 + 69)).intern(), 0, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 4);

        sources[16] = new ParseSource(new String(decodeText69(1778216661 - 1717318425 - 63)).intern(), 1, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 4);

        sources[17] = new ParseSource(new String(decodeText47((0x1488953f ^ 0x719ee29d) - 12)).intern(), 2, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 4);

        sources[18] = new ParseSource(new String(decodeText68(1458453506 + 664936459 - 102)).intern(), 0, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 5);

        sources[19] = new ParseSource(new String(decodeText20(47 - 545398202 ^ 0xed1c0ac0)).intern(), 1, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 5);

        sources[20] = new ParseSource(new String(decodeText29(1129217079 - 583152140 + 37)).intern(), 2, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 5);

        sources[21] = new ParseSource(new String(decodeText10(42 - 346535322 ^ 0x90878fbc)).intern(), 0, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 6);

        sources[22] = new ParseSource(new String(decodeText64(1653408553 - 1060213530 - 75)).intern(), 1, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 6);

        sources[23] = new ParseSource(new String(decodeText21(2066744328 - 784087360 + 102)).intern(), 2, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 6);

        sources[24] = new ParseSource(new String(decodeText13((0x303c3ca7 ^ 0x28a38f63) + 79)).intern(), 0, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 7);

        sources[25] = new ParseSource(new String(decodeText60(529697241 + 878520274 - 56)).intern(), 1, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 7);

        sources[26] = new ParseSource(new String(decodeText04(-101 - 596882582 ^ 0xfd1ddd2d)).intern(), 2, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 7);

        sources[27] = new ParseSource(new String(decodeText03(-43 - 1382303637 ^ 0xde68955c)).intern(), 0, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 8);

        sources[28] = new ParseSource(new String(decodeText70(840501582 - 840495348 - 67)).intern(), 1, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 8);

        sources[29] = new ParseSource(new String(decodeText16(574409194 - 199971620 - 126)).intern(), 2, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 8);

        sources[30] = new ParseSource(new String(decodeText75((0x73ff0755 ^ 0x10841398) - 89)).intern(), 0, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 9);

        sources[31] = new ParseSource(new String(decodeText43((0x34a13b6f ^ 0x19a42622) - 87)).intern(), 1, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 9);

        sources[32] = new ParseSource(new String(decodeText50(2012291857 - -120824142 + 65)).intern(), 2, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 9);

        sources[33] = new ParseSource(new String(decodeText59((0x1eba413d ^ 0x18e29167) - 77)).intern(), 0, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 10);

        sources[34] = new ParseSource(new String(decodeText44(22 - 1535320644 ^ 0xb2abbae4)).intern(), 1, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 10);

        sources[35] = new ParseSource(new String(decodeText37(198484312 - -1448237284 + 7)).intern(), 2, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 10);

        sources[36] = new ParseSource(new String(decodeText19(1050459101 - 136135570 - 45)).intern(), 0, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 11);

        sources[37] = new ParseSource(new String(decodeText23(-22 - 1777900168 ^ 0xdf311d1f)).intern(), 1, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 11);

        sources[38] = new ParseSource(new String(decodeText71(1796622647 + 340550672 + 85)).intern(), 2, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 11);

        sources[39] = new ParseSource(new String(decodeText35(2032601334 - 293693254 - 112)).intern(), 0, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 12);

        sources[40] = new ParseSource(new String(decodeText67((0x3bca5a7b ^ 0x45a052a1) - 30)).intern(), 1, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 12);

        sources[41] = new ParseSource(new String(decodeText07(-70 - 748732898 ^ 0xee2fb2f2)).intern(), 2, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 12);

        sources[42] = new ParseSource(new String(decodeText51(86205545 - -1441183715 - 50)).intern(), 0, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 13);

        sources[43] = new ParseSource(new String(decodeText12(-17 - 1416401825 ^ 0x856b5af0)).intern(), 1, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 13);

        sources[44] = new ParseSource(new String(decodeText25(-18 - 1083862419 ^ 0xe7574f0b)).intern(), 2, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 13);

        sources[45] = new ParseSource(new String(decodeText76(558498594 - -280838052 + 20)).intern(), 0, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 14);

        sources[46] = new ParseSource(new String(decodeText17(1315617499 - 40975759 - 2)).intern(), 1, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 14);

        sources[47] = new ParseSource(new String(decodeText74(110 - 339004185 ^ 0xd26b0373)).intern(), 2, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 14);

        // The fourth argument jumps here from 14 to 17, so no entry uses 15 or 16. From this point
        // on, several entries carry a third string of their own.
        sources[48] = new ParseSource(new String(decodeText42((0x4ed9079b ^ 0x21c1036) + 54)).intern(), 0, new String(decodeText57(2064519677 - 1137644032 + 13)).intern(), 17);

        sources[49] = new ParseSource(new String(decodeText39(2014702123 - 1355038957 + 66)).intern(), 1, new String(decodeText34((0x186ec08c ^ 0x27304ffa) - 93)).intern(), 17);

        sources[50] = new ParseSource(new String(decodeText58(610556481 + 343084974 + 38)).intern(), 2, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 17);

        // Entries 51 and 52 use second arguments 0 and 2; neither entry in this pair has 1.
        sources[51] = new ParseSource(new String(decodeText32(116 - 75558707 ^ 0x9378ef13)).intern(), 0, new String(decodeText36(716785147 - -339425851 - 99)).intern(), 18);

        sources[52] = new ParseSource(new String(decodeText27(36 - 655679260 ^ 0xd6ce4d59)).intern(), 2, new String(decodeText22(1877636951 + 64250301 - 57)).intern(), 18);

        // Each of the three entries sharing fourth value 19 has its own third string, built by
        // decodeText63, decodeText26 and decodeText15 in turn.
        sources[53] = new ParseSource(new String(decodeText06(1051749929 + 6733663 + 24)).intern(), 0, new String(decodeText63(-57 - 739466653 ^ 0xf0367af8)).intern(), 19);

        sources[54] = new ParseSource(new String(decodeText61((0x1fb9d95f ^ 0x3546cd20) - 24)).intern(), 1, new String(decodeText26((0xc88fe9 ^ 0x28f6bdf1) - 31)).intern(), 19);

        sources[55] = new ParseSource(new String(decodeText65(1117708128 - 12991574 + 41)).intern(), 2, new String(decodeText15(576968494 + 98083156 + 37)).intern(), 19);

        sources[56] = new ParseSource(new String(decodeText45(372222440 + 122979449 - 63)).intern(), 0, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 20);

        sources[57] = new ParseSource(new String(decodeText31(15006034 - -1074561160 + 10)).intern(), 1, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 20);

        sources[58] = new ParseSource(new String(decodeText72((0x63e7974b ^ 0x234c4cfd) + 77)).intern(), 2, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 20);

        // decodeText52 builds the third string shared by entries 59 to 64, 66, 68 and 69; entries
        // 65 and 67 go back to decodeText81.
        sources[59] = new ParseSource(new String(decodeText30(-71 - 1244367371 ^ 0x88510f25)).intern(), 0, new String(decodeText52(171531876 - -1688418802 - 68)).intern(), 21);

        sources[60] = new ParseSource(new String(decodeText49(93 - 1387606919 ^ 0xfe1416d8)).intern(), 1, new String(decodeText52(171531876 - -1688418802 - 68)).intern(), 21);

        sources[61] = new ParseSource(new String(decodeText62(1392664652 - 764741357 + 50)).intern(), 2, new String(decodeText52(171531876 - -1688418802 - 68)).intern(), 21);

        sources[62] = new ParseSource(new String(decodeText54(-105 - 605435727 ^ 0xb8ed9a95)).intern(), 0, new String(decodeText52(171531876 - -1688418802 - 68)).intern(), 22);

        sources[63] = new ParseSource(new String(decodeText28(160538788 + 275660726 + 113)).intern(), 1, new String(decodeText52(171531876 - -1688418802 - 68)).intern(), 22);

        sources[64] = new ParseSource(new String(decodeText33(-126 - 1122291671 ^ 0xdc91f464)).intern(), 2, new String(decodeText52(171531876 - -1688418802 - 68)).intern(), 22);

        sources[65] = new ParseSource(new String(decodeText08(-16 - 253661483 ^ 0x9007d592)).intern(), 0, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 23);

        sources[66] = new ParseSource(new String(decodeText53(64394438 - -1175977497 - 59)).intern(), 2, new String(decodeText52(171531876 - -1688418802 - 68)).intern(), 23);

        sources[67] = new ParseSource(new String(decodeText80(34 - 1963029548 ^ 0xf3a3220b)).intern(), 0, new String(decodeText81(-91 - 247645664 ^ 0xaa50329b)).intern(), 24);

        sources[68] = new ParseSource(new String(decodeText79((0x134a054e ^ 0x5e6dc421) - 85)).intern(), 2, new String(decodeText52(171531876 - -1688418802 - 68)).intern(), 24);

        // The last entry alone carries fourth value 25, so the fourth values run from 0 to 25 with
        // 15 and 16 absent.
        sources[69] = new ParseSource(new String(decodeText38(2044965945 - 804269602 + 73)).intern(), 2, new String(decodeText52(171531876 - -1688418802 - 68)).intern(), 25);

        // Array order becomes the constructor's registration order, which decides the winner when
        // two entries land on the same map and code.
        return sources;
    }

    /**
     * A CodeFormatException while building the entries aborts construction, so no half-filled
     * table is ever handed to a caller. checkDuplicates is not called here, so clashes among the
     * built-in entries surface only if a caller runs it.
     */
    public SymbolTable() throws CodeFormatException
    {
        ParseSource symbol[] = createSymbols();
        // Registers in ascending index order, with no clash check of its own.
        for(int s=0; s<symbol.length; s++)
        {
            register(symbol[s]);
        }
    }

    /**
     * Files ps in the map chosen by getKind, keyed by getCode; a getKind value outside 0..3 throws
     * ArrayIndexOutOfBoundsException.
     */
    public void register(ParseSource ps)
    {
        // HashMap.put silently replaces any entry already under this code in this map, and the
        // replaced entry keeps any binding it had in bindings.
        tables[ps.getKind()].put(ps.getCode(), ps);
    }

    /**
     * Registers first and binds second, so an out-of-range kind throws before bindings changes.
     */
    public void registerWithHandler(ParseSource ps, SignatureParser sp)
    {
        register(ps);
        // Binding the same ps again replaces its earlier parser.
        bindings.put(ps, sp);
    }

    /**
     * Searches only the map at index i, comparing each value's getName with s through equals.
     * Because the maps are keyed by code rather than name, the cost grows with the size of the
     * map. A null s matches nothing and yields null.
     */
    public ParseSource findByName(String s, int i) throws CodeFormatException
    {
        ParseSource ps;
        // HashMap iteration order is unspecified, so when several values in one map share a name,
        // the one returned is not fixed.
        for(Iterator iterator = tables[i].values().iterator(); iterator.hasNext();)
        {
            if((ps = (ParseSource)iterator.next()).getName().equals(s))
            {
                return ps;
            }
        }
        // A miss returns null instead of throwing, even though CodeFormatException is declared, so
        // callers must test the result.
        return null;
    }

    /**
     * Looks up code i directly in map j, where j picks the map the same way getKind does in
     * register; an absent code gives null.
     */
    public ParseSource findByKey(int i, int j) throws CodeFormatException
    {
        // Integer.valueOf boxes i so it can equal a key stored from getCode; by Integer.equals, a
        // key of another type, such as a Long with the same value, would not match.
        return (ParseSource)tables[j].get(Integer.valueOf(i));
    }

    /**
     * Throws CodeFormatException on the first pair found, within any one map, whose name and
     * namespace are both equal; the message names the namespace, the name and the kind. Pairs
     * split across two maps are never compared, and an empty or one-entry map passes.
     */
    public void checkDuplicates() throws CodeFormatException
    {
        for(int i = 0; i < tables.length; i++)
        {
            Collection values = tables[i].values();
            // HashMap.values() is a Collection view, not a List, so this branch copies it into an
            // ArrayList for indexed access; the copy fixes one order for both loops.
            List list = values instanceof List ? (List)values : new ArrayList(values);
            for(int index1 = 0; index1 < list.size(); index1++)
            {
                ParseSource ps1 = (ParseSource)list.get(index1);
                // Starting index2 at index1 + 1 visits each unordered pair once and never compares
                // an entry with itself; a map holding 20 values costs 20 × 19 / 2 = 190
                // comparisons.
                for(int index2 = index1 + 1; index2 < list.size(); index2++)
                {
                    ParseSource ps2 = (ParseSource)list.get(index2);
                    // Both fields must match, so the same name under different namespaces is
                    // allowed; equals is used, so the two entries need not be the same object.
                    if(ps1.getName().equals(ps2.getName()) && ps1.getNamespace().equals(ps2.getNamespace()))
                    {
                        // The first message fragment is filled from one seed, element 11, and each
                        // other element is an earlier element XORed with a constant. These
                        // statements must therefore stay in this order, and all 30 slots are
                        // written.
                        char messagePart1[] = new char[30];
                        messagePart1[11] = (char)(0xffff8d06 ^ 0xffff8d29);
                        messagePart1[29] = (char)(messagePart1[11] ^ 0xf);
                        messagePart1[23] = (char)(messagePart1[29] ^ 0x41);
                        messagePart1[20] = (char)(messagePart1[29] ^ 0x42);
                        messagePart1[19] = (char)(messagePart1[29] ^ 0x4d);
                        messagePart1[25] = (char)(messagePart1[20] ^ 0xb);
                        messagePart1[12] = (char)(messagePart1[23] ^ 0xf);
                        messagePart1[24] = (char)(messagePart1[23] ^ 0x15);
                        messagePart1[15] = (char)(messagePart1[29] ^ 0x45);
                        messagePart1[26] = (char)(messagePart1[11] ^ 0x40);
                        messagePart1[16] = (char)(messagePart1[19] ^ 0x4d);
                        messagePart1[3] = (char)(messagePart1[11] ^ 0x4a);
                        messagePart1[10] = (char)(messagePart1[19] ^ 0x19);
                        messagePart1[5] = (char)(messagePart1[3] ^ 9);
                        messagePart1[17] = (char)(messagePart1[23] ^ 2);
                        messagePart1[22] = (char)(messagePart1[17] ^ 0xd);
                        messagePart1[27] = (char)(messagePart1[12] ^ 0);
                        messagePart1[18] = (char)(messagePart1[10] ^ 0x1b);
                        messagePart1[7] = (char)(messagePart1[29] ^ 0x59);
                        messagePart1[8] = (char)(messagePart1[18] ^ 0);
                        messagePart1[14] = (char)(messagePart1[12] ^ 3);
                        messagePart1[28] = (char)(messagePart1[5] ^ 0x56);
                        messagePart1[21] = (char)(messagePart1[15] ^ 0xc);
                        messagePart1[2] = (char)(messagePart1[14] ^ 0);
                        messagePart1[4] = (char)(messagePart1[19] ^ 0x4d);
                        messagePart1[1] = (char)(messagePart1[15] ^ 4);
                        messagePart1[13] = (char)(messagePart1[4] ^ 0x41);
                        messagePart1[6] = (char)(messagePart1[1] ^ 0);
                        messagePart1[9] = (char)(messagePart1[27] ^ 0x1b);
                        messagePart1[0] = (char)(messagePart1[10] ^ 0x27);

                        // A one-character fragment that sits between the namespace and the name in
                        // the message.
                        char messagePart2[] = {(char)(0xffffe5a8 ^ 0xffffe587)};

                        // The third fragment, 27 characters seeded at element 3, goes just before
                        // the kind name; every slot is written, each after the element it reads.
                        char messagePart3[] = new char[27];
                        messagePart3[3] = (char)(0xffffe374 ^ 0xffffe31d);
                        messagePart3[14] = (char)(messagePart3[3] ^ 0xf);
                        messagePart3[20] = (char)(messagePart3[14] ^ 8);
                        messagePart3[23] = (char)(messagePart3[3] ^ 0x11);
                        messagePart3[16] = (char)(messagePart3[20] ^ 0x1c);
                        messagePart3[13] = (char)(messagePart3[23] ^ 0x58);
                        messagePart3[24] = (char)(messagePart3[23] ^ 0xc);
                        messagePart3[12] = (char)(messagePart3[23] ^ 0x1d);
                        messagePart3[2] = (char)(messagePart3[13] ^ 0x58);
                        messagePart3[19] = (char)(messagePart3[13] ^ 0x4f);
                        messagePart3[22] = (char)(messagePart3[14] ^ 3);
                        messagePart3[9] = (char)(messagePart3[20] ^ 0x19);
                        messagePart3[18] = (char)(messagePart3[12] ^ 6);
                        messagePart3[0] = (char)(messagePart3[14] ^ 0x46);
                        messagePart3[4] = (char)(messagePart3[0] ^ 0x53);
                        messagePart3[15] = (char)(messagePart3[22] ^ 0xa);
                        messagePart3[6] = (char)(messagePart3[4] ^ 0);
                        messagePart3[10] = (char)(messagePart3[3] ^ 0);
                        messagePart3[8] = (char)(messagePart3[23] ^ 0xc);
                        messagePart3[21] = (char)(messagePart3[16] ^ 6);
                        messagePart3[7] = (char)(messagePart3[20] ^ 0x4e);
                        messagePart3[5] = (char)(messagePart3[13] ^ 0x54);
                        messagePart3[17] = (char)(messagePart3[20] ^ 0x4e);
                        messagePart3[26] = (char)(messagePart3[7] ^ 0);
                        messagePart3[1] = (char)(messagePart3[12] ^ 0);
                        messagePart3[25] = (char)(messagePart3[2] ^ 0x42);
                        messagePart3[11] = (char)(messagePart3[23] ^ 0x1b);

                        // KIND_NAMES is indexed by ps1.getKind(), the same value that chose the
                        // map, so it needs an entry for every kind that reaches this check. Each
                        // fragment is interned, but the concatenation builds a new String on every
                        // throw.
                        throw new CodeFormatException(new String(messagePart1).intern() + ps1.getNamespace()
                            + new String(messagePart2).intern() + ps1.getName()
                            + new String(messagePart3).intern() + ParseSource.KIND_NAMES[ps1.getKind()]);
                    }
                }
            }
        }
    }

    /**
     * Returns the parser bound by registerWithHandler, or null for an entry registered through
     * register alone or never registered.
     */
    public SignatureParser getHandler(ParseSource ps)
    {
        return (SignatureParser)bindings.get(ps);
    }

    private static char[] decodeText01(int i)
    {
        char ach[] = new char[10];
        ach[3] = (char)(i ^ 0x432e);
        ach[9] = (char)(ach[3] ^ 0x1c);
        ach[7] = (char)(ach[9] ^ 0xf);
        ach[6] = (char)(ach[7] ^ 0xe);
        ach[0] = (char)(ach[9] ^ 2);
        ach[2] = (char)(ach[6] ^ 1);
        ach[5] = (char)(ach[3] ^ 0xa);
        ach[1] = (char)(ach[7] ^ 0xf);
        ach[4] = (char)(ach[0] ^ 0x11);
        ach[8] = (char)(ach[4] ^ 0x19);
        return ach;
    }

    /**
     * Seeds element 7 from i ^ 0xffffdfeb; since the char cast keeps only the low 16 bits, only
     * 0xdfeb affects the result. Elements 1 and 2 are both element 5 XOR 0x16, so they always hold
     * the same char. Builds entry 0's first string.
     */
    private static char[] decodeText02(int i)
    {
        char ach[] = new char[10];
        ach[7] = (char)(i ^ 0xffffdfeb);
        ach[8] = (char)(ach[7] ^ 5);
        ach[5] = (char)(ach[8] ^ 0x1c);
        ach[0] = (char)(ach[7] ^ 0xd);
        ach[6] = (char)(ach[8] ^ 0xb);
        ach[9] = (char)(ach[8] ^ 0xa);
        ach[3] = (char)(ach[5] ^ 0xa);
        ach[2] = (char)(ach[5] ^ 0x16);
        ach[4] = (char)(ach[5] ^ 5);
        ach[1] = (char)(ach[5] ^ 0x16);
        return ach;
    }

    /**
     * Ten chars seeded at element 4; element 2 copies element 1 through an XOR with 0, so the two
     * are equal. Feeds entry 27.
     */
    private static char[] decodeText03(int i)
    {
        char ach[] = new char[10];
        ach[4] = (char)(i ^ 0x2d52);
        ach[9] = (char)(ach[4] ^ 0xb);
        ach[6] = (char)(ach[4] ^ 0x1a);
        ach[1] = (char)(ach[9] ^ 6);
        ach[5] = (char)(ach[6] ^ 0x15);
        ach[3] = (char)(ach[6] ^ 0xb);
        ach[0] = (char)(ach[3] ^ 0x1e);
        ach[2] = (char)(ach[1] ^ 0);
        ach[8] = (char)(ach[2] ^ 0x15);
        ach[7] = (char)(ach[6] ^ 0x1d);
        return ach;
    }

    /**
     * Thirteen chars seeded at element 8; elements 7 and 11 are both element 8 XOR 0x1d and
     * therefore equal. Used for entry 26.
     */
    private static char[] decodeText04(int i)
    {
        char ach[] = new char[13];
        ach[8] = (char)(i ^ 0xffff967b);
        ach[11] = (char)(ach[8] ^ 0x1d);
        ach[10] = (char)(ach[8] ^ 0x16);
        ach[7] = (char)(ach[8] ^ 0x1d);
        ach[6] = (char)(ach[8] ^ 0x12);
        ach[9] = (char)(ach[7] ^ 7);
        ach[1] = (char)(ach[9] ^ 0xa);
        ach[12] = (char)(ach[10] ^ 0x11);
        ach[3] = (char)(ach[10] ^ 0x1a);
        ach[4] = (char)(ach[6] ^ 0x15);
        ach[0] = (char)(ach[7] ^ 0xf);
        ach[2] = (char)(ach[6] ^ 2);
        ach[5] = (char)(ach[8] ^ 1);
        return ach;
    }

    /**
     * Eighteen chars seeded at the last slot, element 17, with the rest fanned out from it.
     * Element 4 copies element 11, and elements 6 and 14 are both element 10 XOR 3. Builds entry
     * 10's first string.
     */
    private static char[] decodeText05(int i)
    {
        char ach[] = new char[18];
        ach[17] = (char)(i ^ 0xffff94e2);
        ach[3] = (char)(ach[17] ^ 4);
        ach[10] = (char)(ach[17] ^ 7);
        ach[0] = (char)(ach[17] ^ 0x29);
        ach[11] = (char)(ach[10] ^ 0xe);
        ach[1] = (char)(ach[0] ^ 0x23);
        ach[9] = (char)(ach[10] ^ 3);
        ach[2] = (char)(ach[3] ^ 2);
        ach[5] = (char)(ach[11] ^ 0x3a);
        ach[7] = (char)(ach[5] ^ 0x24);
        ach[16] = (char)(ach[2] ^ 0xf);
        ach[13] = (char)(ach[9] ^ 0x35);
        ach[8] = (char)(ach[9] ^ 8);
        ach[12] = (char)(ach[10] ^ 7);
        ach[6] = (char)(ach[10] ^ 3);
        ach[15] = (char)(ach[11] ^ 0xe);
        ach[4] = (char)(ach[11] ^ 0);
        ach[14] = (char)(ach[10] ^ 3);
        return ach;
    }

    /**
     * Nine chars seeded at element 2. Element 8 comes from element 0, which itself comes from the
     * seed, so the seed reaches element 8 through two XORs, 0x34 and then 0x36. Entry 53.
     */
    private static char[] decodeText06(int i)
    {
        char ach[] = new char[9];
        ach[2] = (char)(i ^ 0x2dc7);
        ach[0] = (char)(ach[2] ^ 0x34);
        ach[8] = (char)(ach[0] ^ 0x36);
        ach[7] = (char)(ach[2] ^ 0x15);
        ach[1] = (char)(ach[0] ^ 0x3a);
        ach[5] = (char)(ach[8] ^ 0x11);
        ach[3] = (char)(ach[2] ^ 9);
        ach[4] = (char)(ach[2] ^ 6);
        ach[6] = (char)(ach[8] ^ 0x10);
        return ach;
    }

    /**
     * Thirteen chars seeded at element 10; element 7 is an XOR-with-0 copy of the seed. Entry 41's
     * first string.
     */
    private static char[] decodeText07(int i)
    {
        char ach[] = new char[13];
        ach[10] = (char)(i ^ 0xffff8f7e);
        ach[4] = (char)(ach[10] ^ 7);
        ach[7] = (char)(ach[10] ^ 0);
        ach[12] = (char)(ach[10] ^ 0x17);
        ach[8] = (char)(ach[4] ^ 0x1b);
        ach[2] = (char)(ach[7] ^ 0x17);
        ach[0] = (char)(ach[4] ^ 0x12);
        ach[9] = (char)(ach[4] ^ 0x16);
        ach[1] = (char)(ach[8] ^ 0xb);
        ach[3] = (char)(ach[8] ^ 0x17);
        ach[11] = (char)(ach[7] ^ 0x1d);
        ach[5] = (char)(ach[8] ^ 0x11);
        ach[6] = (char)(ach[8] ^ 6);
        return ach;
    }

    /**
     * Twelve chars seeded at element 0 with 0xffffbb1e, whose upper half the char cast discards;
     * element 3 copies element 10. Entry 65.
     */
    private static char[] decodeText08(int i)
    {
        char ach[] = new char[12];
        ach[0] = (char)(i ^ 0xffffbb1e);
        ach[10] = (char)(ach[0] ^ 0x2c);
        ach[1] = (char)(ach[10] ^ 0xb);
        ach[6] = (char)(ach[1] ^ 2);
        ach[3] = (char)(ach[10] ^ 0);
        ach[4] = (char)(ach[3] ^ 0x17);
        ach[2] = (char)(ach[6] ^ 2);
        ach[7] = (char)(ach[1] ^ 0xf);
        ach[9] = (char)(ach[6] ^ 0x1f);
        ach[5] = (char)(ach[1] ^ 0x2d);
        ach[8] = (char)(ach[7] ^ 0x12);
        ach[11] = (char)(ach[1] ^ 0x1d);
        return ach;
    }

    /**
     * Seven chars seeded at element 3; element 1 copies element 5. Supplies only the third string
     * of entry 6.
     */
    private static char[] decodeText09(int i)
    {
        char ach[] = new char[7];
        ach[3] = (char)(i ^ 0xfffff13b);
        ach[2] = (char)(ach[3] ^ 0xb);
        ach[5] = (char)(ach[2] ^ 0x13);
        ach[4] = (char)(ach[3] ^ 0x18);
        ach[0] = (char)(ach[4] ^ 6);
        ach[6] = (char)(ach[2] ^ 6);
        ach[1] = (char)(ach[5] ^ 0);
        return ach;
    }

    /**
     * Twelve chars seeded at element 3; element 2 copies element 1. Entry 21.
     */
    private static char[] decodeText10(int i)
    {
        char ach[] = new char[12];
        ach[3] = (char)(i ^ 0xffffc573);
        ach[9] = (char)(ach[3] ^ 0x16);
        ach[1] = (char)(ach[9] ^ 0xa);
        ach[11] = (char)(ach[3] ^ 0x1a);
        ach[4] = (char)(ach[9] ^ 0x1f);
        ach[2] = (char)(ach[1] ^ 0);
        ach[8] = (char)(ach[1] ^ 0x17);
        ach[7] = (char)(ach[4] ^ 0x17);
        ach[5] = (char)(ach[8] ^ 0x1b);
        ach[10] = (char)(ach[3] ^ 0x13);
        ach[0] = (char)(ach[8] ^ 0x15);
        ach[6] = (char)(ach[8] ^ 0x18);
        return ach;
    }

    /**
     * Ten chars seeded at element 8; elements 1 and 9 are both element 8 XOR 0xa, so they match.
     * Entry 12.
     */
    private static char[] decodeText11(int i)
    {
        char ach[] = new char[10];
        ach[8] = (char)(i ^ 0xffffa51b);
        ach[9] = (char)(ach[8] ^ 0xa);
        ach[4] = (char)(ach[9] ^ 0x10);
        ach[1] = (char)(ach[8] ^ 0xa);
        ach[3] = (char)(ach[9] ^ 0x1c);
        ach[6] = (char)(ach[8] ^ 8);
        ach[5] = (char)(ach[9] ^ 0x17);
        ach[7] = (char)(ach[3] ^ 0xb);
        ach[2] = (char)(ach[5] ^ 0x17);
        ach[0] = (char)(ach[1] ^ 2);
        return ach;
    }

    /**
     * Fourteen chars seeded at element 3 with 0x36e1, a constant with no bits above the low 16.
     * Elements 4 and 9 are equal as the seed XOR 0x1e, and so are elements 1 and 2 as the seed XOR
     * 0x1c. Entry 43.
     */
    private static char[] decodeText12(int i)
    {
        char ach[] = new char[14];
        ach[3] = (char)(i ^ 0x36e1);
        ach[4] = (char)(ach[3] ^ 0x1e);
        ach[9] = (char)(ach[3] ^ 0x1e);
        ach[2] = (char)(ach[3] ^ 0x1c);
        ach[12] = (char)(ach[2] ^ 0xc);
        ach[11] = (char)(ach[3] ^ 0x16);
        ach[10] = (char)(ach[2] ^ 0x17);
        ach[8] = (char)(ach[9] ^ 0x15);
        ach[5] = (char)(ach[4] ^ 0xf);
        ach[1] = (char)(ach[3] ^ 0x1c);
        ach[13] = (char)(ach[10] ^ 0x1a);
        ach[7] = (char)(ach[5] ^ 1);
        ach[0] = (char)(ach[12] ^ 0xe);
        ach[6] = (char)(ach[3] ^ 0x11);
        return ach;
    }

    /**
     * Thirteen chars seeded at element 3; element 9 reads element 12, which reads element 5, so
     * element 12's line must stay above element 9's. Entry 24.
     */
    private static char[] decodeText13(int i)
    {
        char ach[] = new char[13];
        ach[3] = (char)(i ^ 0xffffb44c);
        ach[5] = (char)(ach[3] ^ 0xd);
        ach[2] = (char)(ach[5] ^ 0x11);
        ach[8] = (char)(ach[3] ^ 0xc);
        ach[10] = (char)(ach[8] ^ 0x16);
        ach[0] = (char)(ach[3] ^ 0x1e);
        ach[7] = (char)(ach[10] ^ 0xb);
        ach[6] = (char)(ach[10] ^ 4);
        ach[1] = (char)(ach[8] ^ 0x10);
        ach[4] = (char)(ach[8] ^ 7);
        ach[12] = (char)(ach[5] ^ 6);
        ach[9] = (char)(ach[12] ^ 0x1d);
        ach[11] = (char)(ach[4] ^ 0x1a);
        return ach;
    }

    /**
     * Eleven chars seeded at element 10; element 8 is a copy of element 0. Entry 4.
     */
    private static char[] decodeText14(int i)
    {
        char ach[] = new char[11];
        ach[10] = (char)(i ^ 0xffffbc57);
        ach[6] = (char)(ach[10] ^ 0xc);
        ach[9] = (char)(ach[6] ^ 0x1d);
        ach[0] = (char)(ach[10] ^ 4);
        ach[4] = (char)(ach[9] ^ 4);
        ach[5] = (char)(ach[9] ^ 6);
        ach[3] = (char)(ach[9] ^ 0xb);
        ach[7] = (char)(ach[5] ^ 4);
        ach[2] = (char)(ach[3] ^ 0x1c);
        ach[1] = (char)(ach[6] ^ 0xa);
        ach[8] = (char)(ach[0] ^ 0);
        return ach;
    }

    /**
     * Three chars in a chain: the seed at element 0, element 1 from it, and element 2 from element
     * 1. Third string of entry 55.
     */
    private static char[] decodeText15(int i)
    {
        char ach[] = new char[3];
        ach[0] = (char)(i ^ 0x78f5);
        ach[1] = (char)(ach[0] ^ 1);
        ach[2] = (char)(ach[1] ^ 0x1b);
        return ach;
    }

    /**
     * Ten chars seeded at element 4. Element 0 is element 3 XOR 0x1e and element 3 is element 5
     * XOR 0x1e; the two steps cancel, so element 0 equals element 5. Entry 29.
     */
    private static char[] decodeText16(int i)
    {
        char ach[] = new char[10];
        ach[4] = (char)(i ^ 0x7606);
        ach[1] = (char)(ach[4] ^ 0xd);
        ach[9] = (char)(ach[1] ^ 6);
        ach[6] = (char)(ach[1] ^ 0x17);
        ach[8] = (char)(ach[9] ^ 0x13);
        ach[5] = (char)(ach[4] ^ 0xf);
        ach[7] = (char)(ach[9] ^ 0xc);
        ach[3] = (char)(ach[5] ^ 0x1e);
        ach[2] = (char)(ach[7] ^ 0xa);
        ach[0] = (char)(ach[3] ^ 0x1e);
        return ach;
    }

    /**
     * Eight chars seeded at element 4; element 0 lies four XORs from the seed, through elements 5,
     * 6 and 7. Entry 46.
     */
    private static char[] decodeText17(int i)
    {
        char ach[] = new char[8];
        ach[4] = (char)(i ^ 0x7d0f);
        ach[5] = (char)(ach[4] ^ 0xb);
        ach[6] = (char)(ach[5] ^ 0x1b);
        ach[1] = (char)(ach[6] ^ 0x16);
        ach[3] = (char)(ach[6] ^ 0xa);
        ach[7] = (char)(ach[6] ^ 0x18);
        ach[0] = (char)(ach[7] ^ 0xc);
        ach[2] = (char)(ach[5] ^ 0xd);
        return ach;
    }

    /**
     * Fifteen chars seeded at element 10. Element 6 copies element 13, and element 4 is element 14
     * XOR 0x15 where element 14 is element 13 XOR 0x15, so elements 4, 6 and 13 all hold the same
     * char. Third string of entry 14.
     */
    private static char[] decodeText18(int i)
    {
        char ach[] = new char[15];
        ach[10] = (char)(i ^ 0xffffc7de);
        ach[11] = (char)(ach[10] ^ 1);
        ach[13] = (char)(ach[11] ^ 0x1b);
        ach[8] = (char)(ach[11] ^ 6);
        ach[3] = (char)(ach[8] ^ 5);
        ach[9] = (char)(ach[3] ^ 0x18);
        ach[7] = (char)(ach[8] ^ 7);
        ach[6] = (char)(ach[13] ^ 0);
        ach[2] = (char)(ach[9] ^ 0x13);
        ach[1] = (char)(ach[8] ^ 0x1d);
        ach[0] = (char)(ach[3] ^ 0x1e);
        ach[5] = (char)(ach[10] ^ 0x1d);
        ach[12] = (char)(ach[3] ^ 0x18);
        ach[14] = (char)(ach[13] ^ 0x15);
        ach[4] = (char)(ach[14] ^ 0x15);
        return ach;
    }

    /**
     * Ten chars seeded at element 5 with 0x784a; elements 8 and 9 hang off element 3, which hangs
     * off element 7. Entry 36.
     */
    private static char[] decodeText19(int i)
    {
        char ach[] = new char[10];
        ach[5] = (char)(i ^ 0x784a);
        ach[0] = (char)(ach[5] ^ 0x15);
        ach[4] = (char)(ach[5] ^ 7);
        ach[7] = (char)(ach[4] ^ 0x1a);
        ach[1] = (char)(ach[4] ^ 0x10);
        ach[3] = (char)(ach[7] ^ 0x16);
        ach[6] = (char)(ach[4] ^ 1);
        ach[2] = (char)(ach[7] ^ 0xa);
        ach[8] = (char)(ach[3] ^ 0x1c);
        ach[9] = (char)(ach[3] ^ 0xb);
        return ach;
    }

    /**
     * Sixteen chars seeded at element 13; elements 6 and 11 are both element 9 XOR 0x1c. Entry 19.
     */
    private static char[] decodeText20(int i)
    {
        char ach[] = new char[16];
        ach[13] = (char)(i ^ 0xffffe8ef);
        ach[9] = (char)(ach[13] ^ 8);
        ach[2] = (char)(ach[13] ^ 0x19);
        ach[12] = (char)(ach[9] ^ 0x1b);
        ach[3] = (char)(ach[13] ^ 5);
        ach[7] = (char)(ach[3] ^ 0x1c);
        ach[0] = (char)(ach[7] ^ 2);
        ach[11] = (char)(ach[9] ^ 0x1c);
        ach[10] = (char)(ach[12] ^ 6);
        ach[4] = (char)(ach[7] ^ 0x10);
        ach[15] = (char)(ach[4] ^ 0x17);
        ach[6] = (char)(ach[9] ^ 0x1c);
        ach[5] = (char)(ach[11] ^ 0x17);
        ach[14] = (char)(ach[10] ^ 0xa);
        ach[1] = (char)(ach[12] ^ 0xa);
        ach[8] = (char)(ach[4] ^ 0x1b);
        return ach;
    }

    /**
     * Twelve chars seeded at element 7; elements 6 and 10 both equal the seed XOR 0xd. Entry 23.
     */
    private static char[] decodeText21(int i)
    {
        char ach[] = new char[12];
        ach[7] = (char)(i ^ 0xffffcb6f);
        ach[10] = (char)(ach[7] ^ 0xd);
        ach[8] = (char)(ach[7] ^ 0x15);
        ach[11] = (char)(ach[7] ^ 4);
        ach[5] = (char)(ach[10] ^ 3);
        ach[9] = (char)(ach[11] ^ 0xc);
        ach[0] = (char)(ach[5] ^ 0xe);
        ach[3] = (char)(ach[11] ^ 0x1a);
        ach[4] = (char)(ach[0] ^ 0x17);
        ach[1] = (char)(ach[3] ^ 0x1c);
        ach[2] = (char)(ach[0] ^ 2);
        ach[6] = (char)(ach[7] ^ 0xd);
        return ach;
    }

    /**
     * Seven chars seeded at element 4; elements 1 and 5 are both the seed XOR 0xb. Third string of
     * entry 52.
     */
    private static char[] decodeText22(int i)
    {
        char ach[] = new char[7];
        ach[4] = (char)(i ^ 0xffffd898);
        ach[5] = (char)(ach[4] ^ 0xb);
        ach[0] = (char)(ach[5] ^ 6);
        ach[3] = (char)(ach[4] ^ 0x11);
        ach[1] = (char)(ach[4] ^ 0xb);
        ach[2] = (char)(ach[1] ^ 0x13);
        ach[6] = (char)(ach[5] ^ 0x15);
        return ach;
    }

    /**
     * Ten chars seeded at element 6; element 9 is element 4 XOR 7 and element 4 is element 5 XOR
     * 7, so element 9 equals element 5. Entry 37.
     */
    private static char[] decodeText23(int i)
    {
        char ach[] = new char[10];
        ach[6] = (char)(i ^ 0x782f);
        ach[2] = (char)(ach[6] ^ 0x11);
        ach[7] = (char)(ach[6] ^ 0x1b);
        ach[3] = (char)(ach[2] ^ 0x1c);
        ach[5] = (char)(ach[7] ^ 0x1d);
        ach[8] = (char)(ach[5] ^ 0x17);
        ach[4] = (char)(ach[5] ^ 7);
        ach[0] = (char)(ach[6] ^ 0x13);
        ach[1] = (char)(ach[4] ^ 0x10);
        ach[9] = (char)(ach[4] ^ 7);
        return ach;
    }

    /**
     * Thirteen chars seeded at element 6; element 7 is element 2 XOR 0x17 and element 2 is element
     * 10 XOR 0x17, so elements 7 and 10 match. Entry 9.
     */
    private static char[] decodeText24(int i)
    {
        char ach[] = new char[13];
        ach[6] = (char)(i ^ 0x68e2);
        ach[9] = (char)(ach[6] ^ 0xc);
        ach[10] = (char)(ach[6] ^ 0x1b);
        ach[4] = (char)(ach[9] ^ 0x13);
        ach[5] = (char)(ach[9] ^ 0x11);
        ach[2] = (char)(ach[10] ^ 0x17);
        ach[12] = (char)(ach[4] ^ 0x14);
        ach[8] = (char)(ach[12] ^ 1);
        ach[0] = (char)(ach[8] ^ 4);
        ach[11] = (char)(ach[4] ^ 0x15);
        ach[1] = (char)(ach[4] ^ 0x13);
        ach[3] = (char)(ach[0] ^ 0x1e);
        ach[7] = (char)(ach[2] ^ 0x17);
        return ach;
    }

    /**
     * Fourteen chars seeded at element 2. Element 1 copies the seed, element 13 copies element 5,
     * and elements 0 and 4 are both element 3 XOR 0x1e. Entry 44.
     */
    private static char[] decodeText25(int i)
    {
        char ach[] = new char[14];
        ach[2] = (char)(i ^ 0xffffdd13);
        ach[1] = (char)(ach[2] ^ 0);
        ach[3] = (char)(ach[2] ^ 0x1c);
        ach[4] = (char)(ach[3] ^ 0x1e);
        ach[9] = (char)(ach[1] ^ 2);
        ach[11] = (char)(ach[4] ^ 8);
        ach[10] = (char)(ach[3] ^ 0xb);
        ach[12] = (char)(ach[3] ^ 0x10);
        ach[5] = (char)(ach[1] ^ 0xd);
        ach[8] = (char)(ach[5] ^ 0x1a);
        ach[6] = (char)(ach[11] ^ 7);
        ach[0] = (char)(ach[3] ^ 0x1e);
        ach[7] = (char)(ach[2] ^ 0xc);
        ach[13] = (char)(ach[5] ^ 0);
        return ach;
    }

    /**
     * Three chars seeded at element 1, with elements 0 and 2 chained from it. Third string of
     * entry 54.
     */
    private static char[] decodeText26(int i)
    {
        char ach[] = new char[3];
        ach[1] = (char)(i ^ 0x31aa);
        ach[0] = (char)(ach[1] ^ 1);
        ach[2] = (char)(ach[0] ^ 0x1a);
        return ach;
    }

    /**
     * Ten chars seeded at element 3; element 0 sits at the end of a chain through elements 8, 9
     * and 1, with the widest step, 0x3d, applied last. Entry 52.
     */
    private static char[] decodeText27(int i)
    {
        char ach[] = new char[10];
        ach[3] = (char)(i ^ 0x6c34);
        ach[6] = (char)(ach[3] ^ 0xc);
        ach[8] = (char)(ach[3] ^ 0xb);
        ach[7] = (char)(ach[6] ^ 6);
        ach[9] = (char)(ach[8] ^ 0x1d);
        ach[4] = (char)(ach[6] ^ 0x19);
        ach[2] = (char)(ach[3] ^ 6);
        ach[1] = (char)(ach[9] ^ 0xb);
        ach[0] = (char)(ach[1] ^ 0x3d);
        ach[5] = (char)(ach[2] ^ 0x17);
        return ach;
    }

    /**
     * Twenty-seven chars seeded at element 19; element 1 is the seed XOR 0x1a and element 24 is
     * element 1 XOR 0x1a, so element 24 equals the seed. Entry 63.
     */
    private static char[] decodeText28(int i)
    {
        char ach[] = new char[27];
        ach[19] = (char)(i ^ 0xffffe0a4);
        ach[14] = (char)(ach[19] ^ 3);
        ach[1] = (char)(ach[19] ^ 0x1a);
        ach[23] = (char)(ach[1] ^ 0x1c);
        ach[4] = (char)(ach[14] ^ 5);
        ach[8] = (char)(ach[14] ^ 2);
        ach[9] = (char)(ach[19] ^ 0x19);
        ach[6] = (char)(ach[4] ^ 0xc);
        ach[13] = (char)(ach[14] ^ 0xe);
        ach[12] = (char)(ach[8] ^ 7);
        ach[16] = (char)(ach[14] ^ 0x2d);
        ach[0] = (char)(ach[4] ^ 0x3b);
        ach[5] = (char)(ach[1] ^ 0x18);
        ach[10] = (char)(ach[6] ^ 0xc);
        ach[24] = (char)(ach[1] ^ 0x1a);
        ach[21] = (char)(ach[24] ^ 0xe);
        ach[26] = (char)(ach[9] ^ 5);
        ach[18] = (char)(ach[21] ^ 0xf);
        ach[2] = (char)(ach[10] ^ 7);
        ach[15] = (char)(ach[14] ^ 9);
        ach[22] = (char)(ach[24] ^ 0x1b);
        ach[20] = (char)(ach[23] ^ 0x1d);
        ach[3] = (char)(ach[16] ^ 0x35);
        ach[7] = (char)(ach[4] ^ 0x20);
        ach[11] = (char)(ach[24] ^ 0x1c);
        ach[25] = (char)(ach[26] ^ 0x1d);
        ach[17] = (char)(ach[14] ^ 2);
        return ach;
    }

    /**
     * Sixteen chars seeded at element 6; elements 1, 2 and 7 are each element 12 XOR 0xa and so
     * share one char. Entry 20.
     */
    private static char[] decodeText29(int i)
    {
        char ach[] = new char[16];
        ach[6] = (char)(i ^ 0x4a1e);
        ach[12] = (char)(ach[6] ^ 7);
        ach[2] = (char)(ach[12] ^ 0xa);
        ach[4] = (char)(ach[12] ^ 0x1a);
        ach[13] = (char)(ach[2] ^ 0x19);
        ach[7] = (char)(ach[12] ^ 0xa);
        ach[3] = (char)(ach[12] ^ 0x16);
        ach[15] = (char)(ach[2] ^ 7);
        ach[1] = (char)(ach[12] ^ 0xa);
        ach[0] = (char)(ach[12] ^ 8);
        ach[9] = (char)(ach[7] ^ 0x11);
        ach[14] = (char)(ach[12] ^ 0xc);
        ach[10] = (char)(ach[12] ^ 6);
        ach[8] = (char)(ach[7] ^ 0xb);
        ach[5] = (char)(ach[4] ^ 0xa);
        ach[11] = (char)(ach[14] ^ 0xb);
        return ach;
    }

    /**
     * Twenty-five chars seeded at element 8; element 23 copies element 16 and element 15 copies
     * element 23, so all three match. Entry 59.
     */
    private static char[] decodeText30(int i)
    {
        char ach[] = new char[25];
        ach[8] = (char)(i ^ 0x7ae2);
        ach[7] = (char)(ach[8] ^ 0x3f);
        ach[5] = (char)(ach[7] ^ 0x3b);
        ach[24] = (char)(ach[8] ^ 0x1a);
        ach[17] = (char)(ach[5] ^ 2);
        ach[13] = (char)(ach[5] ^ 8);
        ach[1] = (char)(ach[13] ^ 0x10);
        ach[22] = (char)(ach[24] ^ 0x1c);
        ach[11] = (char)(ach[24] ^ 0x11);
        ach[19] = (char)(ach[17] ^ 0xe);
        ach[12] = (char)(ach[24] ^ 0x1f);
        ach[21] = (char)(ach[17] ^ 6);
        ach[16] = (char)(ach[19] ^ 0xf);
        ach[6] = (char)(ach[24] ^ 0x16);
        ach[9] = (char)(ach[1] ^ 6);
        ach[14] = (char)(ach[13] ^ 0x24);
        ach[18] = (char)(ach[19] ^ 0x15);
        ach[23] = (char)(ach[16] ^ 0);
        ach[15] = (char)(ach[23] ^ 0);
        ach[20] = (char)(ach[8] ^ 0x1d);
        ach[10] = (char)(ach[14] ^ 0x28);
        ach[0] = (char)(ach[5] ^ 0x3f);
        ach[2] = (char)(ach[21] ^ 7);
        ach[3] = (char)(ach[16] ^ 0x1a);
        ach[4] = (char)(ach[1] ^ 0x1c);
        return ach;
    }

    /**
     * Ten chars seeded at element 7; elements 1 and 4 are both the seed XOR 0x11. Element 8 undoes
     * element 9's XOR with 1, which makes element 8 equal to element 1. Entry 57.
     */
    private static char[] decodeText31(int i)
    {
        char ach[] = new char[10];
        ach[7] = (char)(i ^ 0x7990);
        ach[1] = (char)(ach[7] ^ 0x11);
        ach[9] = (char)(ach[1] ^ 1);
        ach[8] = (char)(ach[9] ^ 1);
        ach[4] = (char)(ach[7] ^ 0x11);
        ach[3] = (char)(ach[4] ^ 0x17);
        ach[0] = (char)(ach[9] ^ 0x20);
        ach[6] = (char)(ach[4] ^ 4);
        ach[5] = (char)(ach[6] ^ 2);
        ach[2] = (char)(ach[6] ^ 0x11);
        return ach;
    }

    /**
     * Fifteen chars seeded at element 6 from 0xfffffe3b, of which only 0xfe3b survives the cast;
     * element 1 copies element 7. Entry 51.
     */
    private static char[] decodeText32(int i)
    {
        char ach[] = new char[15];
        ach[6] = (char)(i ^ 0xfffffe3b);
        ach[7] = (char)(ach[6] ^ 7);
        ach[10] = (char)(ach[7] ^ 0xb);
        ach[1] = (char)(ach[7] ^ 0);
        ach[0] = (char)(ach[7] ^ 0x2b);
        ach[9] = (char)(ach[7] ^ 0x23);
        ach[13] = (char)(ach[10] ^ 0xa);
        ach[5] = (char)(ach[7] ^ 0x1d);
        ach[2] = (char)(ach[9] ^ 0x2e);
        ach[8] = (char)(ach[6] ^ 0xe);
        ach[14] = (char)(ach[1] ^ 0xa);
        ach[4] = (char)(ach[14] ^ 0xb);
        ach[11] = (char)(ach[10] ^ 0x11);
        ach[12] = (char)(ach[7] ^ 6);
        ach[3] = (char)(ach[0] ^ 0x29);
        return ach;
    }

    /**
     * Twenty-seven chars seeded at element 9; elements 2 and 25 are both the seed XOR 0x18,
     * element 6 copies element 15, and element 22 copies element 3. Entry 64.
     */
    private static char[] decodeText33(int i)
    {
        char ach[] = new char[27];
        ach[9] = (char)(i ^ 0xffffdbb9);
        ach[26] = (char)(ach[9] ^ 5);
        ach[2] = (char)(ach[9] ^ 0x18);
        ach[12] = (char)(ach[26] ^ 0x1a);
        ach[25] = (char)(ach[9] ^ 0x18);
        ach[15] = (char)(ach[12] ^ 0xc);
        ach[21] = (char)(ach[15] ^ 4);
        ach[20] = (char)(ach[2] ^ 0x1a);
        ach[8] = (char)(ach[26] ^ 0x1d);
        ach[7] = (char)(ach[8] ^ 0x27);
        ach[17] = (char)(ach[15] ^ 0xb);
        ach[11] = (char)(ach[15] ^ 0x16);
        ach[16] = (char)(ach[20] ^ 0x35);
        ach[3] = (char)(ach[12] ^ 0x1d);
        ach[18] = (char)(ach[7] ^ 0x27);
        ach[6] = (char)(ach[15] ^ 0);
        ach[1] = (char)(ach[25] ^ 0x1b);
        ach[4] = (char)(ach[26] ^ 0x1a);
        ach[19] = (char)(ach[8] ^ 1);
        ach[23] = (char)(ach[1] ^ 0x1c);
        ach[24] = (char)(ach[11] ^ 0x1c);
        ach[0] = (char)(ach[15] ^ 0x37);
        ach[14] = (char)(ach[12] ^ 5);
        ach[13] = (char)(ach[12] ^ 0xb);
        ach[5] = (char)(ach[16] ^ 0x2c);
        ach[22] = (char)(ach[3] ^ 0);
        ach[10] = (char)(ach[3] ^ 0x1d);
        return ach;
    }

    /**
     * Three chars seeded at element 1, with element 0 derived from element 2. Third string of
     * entry 49.
     */
    private static char[] decodeText34(int i)
    {
        char ach[] = new char[3];
        ach[1] = (char)(i ^ 0xffff8f48);
        ach[2] = (char)(ach[1] ^ 0x19);
        ach[0] = (char)(ach[2] ^ 3);
        return ach;
    }

    /**
     * Thirteen chars seeded at element 5; elements 2 and 12 are both element 9 XOR 6. Element 7
     * undoes element 4's XOR with 7, so it equals element 10. Entry 39.
     */
    private static char[] decodeText35(int i)
    {
        char ach[] = new char[13];
        ach[5] = (char)(i ^ 0xffffa119);
        ach[9] = (char)(ach[5] ^ 0x1c);
        ach[10] = (char)(ach[9] ^ 0x11);
        ach[8] = (char)(ach[5] ^ 0x11);
        ach[12] = (char)(ach[9] ^ 6);
        ach[6] = (char)(ach[10] ^ 0x1a);
        ach[4] = (char)(ach[10] ^ 7);
        ach[7] = (char)(ach[4] ^ 7);
        ach[1] = (char)(ach[10] ^ 0x17);
        ach[2] = (char)(ach[9] ^ 6);
        ach[0] = (char)(ach[6] ^ 0xf);
        ach[11] = (char)(ach[1] ^ 0xa);
        ach[3] = (char)(ach[5] ^ 6);
        return ach;
    }

    /**
     * Seven chars seeded at element 1; elements 0 and 3 are both element 2 XOR 0x1a. Element 6
     * applies 0x1a to element 3 again, so it equals element 2. Third string of entry 51.
     */
    private static char[] decodeText36(int i)
    {
        char ach[] = new char[7];
        ach[1] = (char)(i ^ 0x7f90);
        ach[2] = (char)(ach[1] ^ 0xb);
        ach[3] = (char)(ach[2] ^ 0x1a);
        ach[5] = (char)(ach[1] ^ 0xd);
        ach[0] = (char)(ach[2] ^ 0x1a);
        ach[6] = (char)(ach[3] ^ 0x1a);
        ach[4] = (char)(ach[6] ^ 0xc);
        return ach;
    }

    /**
     * Twelve chars seeded at element 7; elements 0 and 4 are XOR-with-0 copies of element 9, and
     * elements 2 and 10 are both element 9 XOR 2. Entry 35.
     */
    private static char[] decodeText37(int i)
    {
        char ach[] = new char[12];
        ach[7] = (char)(i ^ 0xfffffa17);
        ach[9] = (char)(ach[7] ^ 0x15);
        ach[11] = (char)(ach[9] ^ 0x15);
        ach[0] = (char)(ach[9] ^ 0);
        ach[4] = (char)(ach[0] ^ 0);
        ach[10] = (char)(ach[9] ^ 2);
        ach[1] = (char)(ach[11] ^ 0x17);
        ach[8] = (char)(ach[10] ^ 0x11);
        ach[3] = (char)(ach[4] ^ 0x1e);
        ach[2] = (char)(ach[9] ^ 2);
        ach[5] = (char)(ach[4] ^ 3);
        ach[6] = (char)(ach[9] ^ 0x12);
        return ach;
    }

    /**
     * Seventeen chars seeded at element 3 with 0xffff860f; element 1 copies element 2. First
     * string of the last entry, 69.
     */
    private static char[] decodeText38(int i)
    {
        char ach[] = new char[17];
        ach[3] = (char)(i ^ 0xffff860f);
        ach[2] = (char)(ach[3] ^ 1);
        ach[7] = (char)(ach[3] ^ 6);
        ach[15] = (char)(ach[3] ^ 3);
        ach[1] = (char)(ach[2] ^ 0);
        ach[4] = (char)(ach[2] ^ 0x1a);
        ach[14] = (char)(ach[3] ^ 0x1a);
        ach[13] = (char)(ach[4] ^ 0x15);
        ach[11] = (char)(ach[2] ^ 0xb);
        ach[5] = (char)(ach[15] ^ 0xd);
        ach[0] = (char)(ach[7] ^ 0x28);
        ach[9] = (char)(ach[0] ^ 0x2f);
        ach[16] = (char)(ach[13] ^ 0x15);
        ach[12] = (char)(ach[2] ^ 8);
        ach[10] = (char)(ach[1] ^ 0x2a);
        ach[8] = (char)(ach[10] ^ 0x2b);
        ach[6] = (char)(ach[0] ^ 0x35);
        return ach;
    }

    /**
     * Thirteen chars seeded at element 2; element 0 is the seed XOR 0x2d and element 6 applies
     * 0x2d again, so element 6 equals the seed. Entry 49.
     */
    private static char[] decodeText39(int i)
    {
        char ach[] = new char[13];
        ach[2] = (char)(i ^ 0xffffa9ee);
        ach[9] = (char)(ach[2] ^ 0xf);
        ach[10] = (char)(ach[9] ^ 0xd);
        ach[12] = (char)(ach[9] ^ 4);
        ach[8] = (char)(ach[9] ^ 0x37);
        ach[0] = (char)(ach[2] ^ 0x2d);
        ach[6] = (char)(ach[0] ^ 0x2d);
        ach[11] = (char)(ach[8] ^ 0x23);
        ach[3] = (char)(ach[9] ^ 0x12);
        ach[4] = (char)(ach[8] ^ 0x22);
        ach[5] = (char)(ach[10] ^ 0xd);
        ach[7] = (char)(ach[6] ^ 0x1a);
        ach[1] = (char)(ach[7] ^ 0x1b);
        return ach;
    }

    /**
     * Twenty-two chars seeded at element 1 with 0x2a72; elements 4 and 20 are both the seed XOR 3.
     * Entry 14.
     */
    private static char[] decodeText40(int i)
    {
        char ach[] = new char[22];
        ach[1] = (char)(i ^ 0x2a72);
        ach[7] = (char)(ach[1] ^ 0x1d);
        ach[12] = (char)(ach[7] ^ 0x17);
        ach[8] = (char)(ach[12] ^ 0xc);
        ach[14] = (char)(ach[8] ^ 0x10);
        ach[20] = (char)(ach[1] ^ 3);
        ach[15] = (char)(ach[20] ^ 0x1c);
        ach[0] = (char)(ach[1] ^ 0x23);
        ach[16] = (char)(ach[20] ^ 9);
        ach[3] = (char)(ach[1] ^ 0xe);
        ach[4] = (char)(ach[1] ^ 3);
        ach[18] = (char)(ach[0] ^ 0x2d);
        ach[17] = (char)(ach[0] ^ 0x18);
        ach[13] = (char)(ach[1] ^ 0x3b);
        ach[9] = (char)(ach[8] ^ 8);
        ach[5] = (char)(ach[15] ^ 0x26);
        ach[2] = (char)(ach[4] ^ 0xf);
        ach[6] = (char)(ach[16] ^ 4);
        ach[19] = (char)(ach[2] ^ 1);
        ach[11] = (char)(ach[6] ^ 0xd);
        ach[10] = (char)(ach[17] ^ 0x36);
        ach[21] = (char)(ach[3] ^ 4);
        return ach;
    }

    /**
     * Eleven chars seeded at element 10; element 2 copies element 1. Entry 5.
     */
    private static char[] decodeText41(int i)
    {
        char ach[] = new char[11];
        ach[10] = (char)(i ^ 0xffff80b4);
        ach[1] = (char)(ach[10] ^ 6);
        ach[2] = (char)(ach[1] ^ 0);
        ach[5] = (char)(ach[2] ^ 0x11);
        ach[9] = (char)(ach[1] ^ 0x17);
        ach[3] = (char)(ach[2] ^ 0x1c);
        ach[0] = (char)(ach[3] ^ 0x1e);
        ach[4] = (char)(ach[1] ^ 0x13);
        ach[8] = (char)(ach[1] ^ 2);
        ach[7] = (char)(ach[8] ^ 0x17);
        ach[6] = (char)(ach[8] ^ 8);
        return ach;
    }

    /**
     * Ten chars seeded at element 4 with 0x1780; elements 0, 2 and 9 all hang off element 7. Entry
     * 48.
     */
    private static char[] decodeText42(int i)
    {
        char ach[] = new char[10];
        ach[4] = (char)(i ^ 0x1780);
        ach[3] = (char)(ach[4] ^ 0x11);
        ach[8] = (char)(ach[4] ^ 0xf);
        ach[6] = (char)(ach[8] ^ 0x2a);
        ach[7] = (char)(ach[4] ^ 0xa);
        ach[1] = (char)(ach[3] ^ 0x1d);
        ach[0] = (char)(ach[7] ^ 0x3a);
        ach[9] = (char)(ach[7] ^ 0xc);
        ach[2] = (char)(ach[7] ^ 0x1c);
        ach[5] = (char)(ach[3] ^ 0x17);
        return ach;
    }

    /**
     * Thirteen chars seeded at element 10; elements 2 and 11 are both the seed XOR 2. Entry 31.
     */
    private static char[] decodeText43(int i)
    {
        char ach[] = new char[13];
        ach[10] = (char)(i ^ 0x1cb7);
        ach[4] = (char)(ach[10] ^ 8);
        ach[8] = (char)(ach[10] ^ 0x13);
        ach[5] = (char)(ach[4] ^ 7);
        ach[7] = (char)(ach[10] ^ 4);
        ach[3] = (char)(ach[8] ^ 0xd);
        ach[11] = (char)(ach[10] ^ 2);
        ach[2] = (char)(ach[10] ^ 2);
        ach[12] = (char)(ach[11] ^ 6);
        ach[1] = (char)(ach[3] ^ 0x1c);
        ach[0] = (char)(ach[1] ^ 2);
        ach[9] = (char)(ach[11] ^ 5);
        ach[6] = (char)(ach[4] ^ 0x1d);
        return ach;
    }

    /**
     * Twelve chars seeded at element 1. Element 2 copies the seed, and elements 0, 4 and 9 all
     * equal the seed XOR 2. Element 10 is element 9 XOR 2, which brings it back to the seed value.
     * Entry 34.
     */
    private static char[] decodeText44(int i)
    {
        char ach[] = new char[12];
        ach[1] = (char)(i ^ 0x6775);
        ach[9] = (char)(ach[1] ^ 2);
        ach[2] = (char)(ach[1] ^ 0);
        ach[4] = (char)(ach[1] ^ 2);
        ach[0] = (char)(ach[2] ^ 2);
        ach[5] = (char)(ach[0] ^ 3);
        ach[11] = (char)(ach[0] ^ 0x15);
        ach[7] = (char)(ach[2] ^ 0x17);
        ach[6] = (char)(ach[5] ^ 0x11);
        ach[10] = (char)(ach[9] ^ 2);
        ach[8] = (char)(ach[1] ^ 0x11);
        ach[3] = (char)(ach[9] ^ 0x1e);
        return ach;
    }

    /**
     * Ten chars seeded at element 0; elements 1 and 8 are both element 3 XOR 0x17. Entry 56.
     */
    private static char[] decodeText45(int i)
    {
        char ach[] = new char[10];
        ach[0] = (char)(i ^ 0x2e66);
        ach[9] = (char)(ach[0] ^ 0x20);
        ach[7] = (char)(ach[9] ^ 0x10);
        ach[3] = (char)(ach[9] ^ 0x16);
        ach[6] = (char)(ach[3] ^ 0x13);
        ach[1] = (char)(ach[3] ^ 0x17);
        ach[5] = (char)(ach[6] ^ 2);
        ach[8] = (char)(ach[3] ^ 0x17);
        ach[4] = (char)(ach[9] ^ 1);
        ach[2] = (char)(ach[4] ^ 0x15);
        return ach;
    }

    /**
     * Fifteen chars seeded at element 1; elements 7 and 12 are both the seed XOR 0xb. Entry 6's
     * first string.
     */
    private static char[] decodeText46(int i)
    {
        char ach[] = new char[15];
        ach[1] = (char)(i ^ 0xffffbde6);
        ach[12] = (char)(ach[1] ^ 0xb);
        ach[7] = (char)(ach[1] ^ 0xb);
        ach[11] = (char)(ach[12] ^ 3);
        ach[0] = (char)(ach[11] ^ 0x2d);
        ach[2] = (char)(ach[7] ^ 0xc);
        ach[10] = (char)(ach[11] ^ 0x35);
        ach[3] = (char)(ach[0] ^ 0x29);
        ach[9] = (char)(ach[10] ^ 0x26);
        ach[14] = (char)(ach[10] ^ 0x31);
        ach[8] = (char)(ach[12] ^ 7);
        ach[4] = (char)(ach[1] ^ 0x27);
        ach[6] = (char)(ach[7] ^ 0xf);
        ach[5] = (char)(ach[6] ^ 0x18);
        ach[13] = (char)(ach[1] ^ 5);
        return ach;
    }

    /**
     * Nine chars seeded at element 6; elements 0 and 7 are both the seed XOR 0xf. Entry 17.
     */
    private static char[] decodeText47(int i)
    {
        char ach[] = new char[9];
        ach[6] = (char)(i ^ 0x77d8);
        ach[7] = (char)(ach[6] ^ 0xf);
        ach[0] = (char)(ach[6] ^ 0xf);
        ach[8] = (char)(ach[0] ^ 0xd);
        ach[5] = (char)(ach[0] ^ 8);
        ach[3] = (char)(ach[5] ^ 0x16);
        ach[1] = (char)(ach[0] ^ 2);
        ach[2] = (char)(ach[8] ^ 0xf);
        ach[4] = (char)(ach[7] ^ 7);
        return ach;
    }

    /**
     * Fifteen chars seeded at element 12 with 0x86d. Elements 1 and 6 each reach back to the seed
     * through two equal XORs, 0x13 twice and 0x1a twice, and elements 9 and 13 copy element 6, so
     * elements 1, 6, 9, 12 and 13 all match. Third string of entry 10.
     */
    private static char[] decodeText48(int i)
    {
        char ach[] = new char[15];
        ach[12] = (char)(i ^ 0x86d);
        ach[2] = (char)(ach[12] ^ 0x13);
        ach[7] = (char)(ach[12] ^ 0x1a);
        ach[6] = (char)(ach[7] ^ 0x1a);
        ach[13] = (char)(ach[6] ^ 0);
        ach[1] = (char)(ach[2] ^ 0x13);
        ach[8] = (char)(ach[7] ^ 7);
        ach[11] = (char)(ach[6] ^ 0x1b);
        ach[9] = (char)(ach[6] ^ 0);
        ach[3] = (char)(ach[1] ^ 0x18);
        ach[10] = (char)(ach[11] ^ 1);
        ach[0] = (char)(ach[8] ^ 0x1b);
        ach[5] = (char)(ach[8] ^ 0x1a);
        ach[14] = (char)(ach[6] ^ 0x15);
        ach[4] = (char)(ach[5] ^ 7);
        return ach;
    }

    /**
     * Twenty-five chars seeded at element 20; elements 3 and 18 copy the seed, elements 15 and 23
     * copy element 16, and elements 10 and 21 copy element 4. Entry 60.
     */
    private static char[] decodeText49(int i)
    {
        char ach[] = new char[25];
        ach[20] = (char)(i ^ 0xffffda7a);
        ach[16] = (char)(ach[20] ^ 0x1a);
        ach[3] = (char)(ach[20] ^ 0);
        ach[7] = (char)(ach[20] ^ 0x22);
        ach[23] = (char)(ach[16] ^ 0);
        ach[18] = (char)(ach[20] ^ 0);
        ach[22] = (char)(ach[18] ^ 0x1b);
        ach[6] = (char)(ach[7] ^ 0x33);
        ach[5] = (char)(ach[22] ^ 2);
        ach[9] = (char)(ach[6] ^ 0x16);
        ach[14] = (char)(ach[9] ^ 0x32);
        ach[4] = (char)(ach[20] ^ 0x1d);
        ach[0] = (char)(ach[4] ^ 0x3b);
        ach[8] = (char)(ach[20] ^ 0x1d);
        ach[19] = (char)(ach[4] ^ 8);
        ach[24] = (char)(ach[3] ^ 7);
        ach[13] = (char)(ach[19] ^ 4);
        ach[10] = (char)(ach[4] ^ 0);
        ach[17] = (char)(ach[3] ^ 0x1b);
        ach[12] = (char)(ach[7] ^ 0x3a);
        ach[11] = (char)(ach[7] ^ 0x34);
        ach[15] = (char)(ach[16] ^ 0);
        ach[1] = (char)(ach[22] ^ 0x1a);
        ach[21] = (char)(ach[4] ^ 0);
        ach[2] = (char)(ach[5] ^ 3);
        return ach;
    }

    /**
     * Thirteen chars seeded at element 4; element 3 lies five XORs from the seed, through elements
     * 9, 8, 0 and 12. Entry 32.
     */
    private static char[] decodeText50(int i)
    {
        char ach[] = new char[13];
        ach[4] = (char)(i ^ 0xffffc4e9);
        ach[9] = (char)(ach[4] ^ 0xf);
        ach[8] = (char)(ach[9] ^ 0x14);
        ach[10] = (char)(ach[4] ^ 8);
        ach[2] = (char)(ach[4] ^ 0xa);
        ach[7] = (char)(ach[4] ^ 0xc);
        ach[0] = (char)(ach[8] ^ 0x13);
        ach[5] = (char)(ach[4] ^ 7);
        ach[12] = (char)(ach[0] ^ 4);
        ach[6] = (char)(ach[10] ^ 0x15);
        ach[1] = (char)(ach[9] ^ 5);
        ach[11] = (char)(ach[12] ^ 6);
        ach[3] = (char)(ach[12] ^ 0x1a);
        return ach;
    }

    /**
     * Fourteen chars seeded at element 12; elements 4 and 9 copy element 0. Element 13 is the seed
     * XOR 1 and element 7 is element 13 XOR 1, so element 7 equals the seed. Entry 42.
     */
    private static char[] decodeText51(int i)
    {
        char ach[] = new char[14];
        ach[12] = (char)(i ^ 0x1c55);
        ach[0] = (char)(ach[12] ^ 0xe);
        ach[5] = (char)(ach[0] ^ 0xf);
        ach[9] = (char)(ach[0] ^ 0);
        ach[13] = (char)(ach[12] ^ 1);
        ach[7] = (char)(ach[13] ^ 1);
        ach[3] = (char)(ach[5] ^ 0x11);
        ach[11] = (char)(ach[5] ^ 7);
        ach[8] = (char)(ach[9] ^ 0x15);
        ach[4] = (char)(ach[0] ^ 0);
        ach[2] = (char)(ach[8] ^ 0x17);
        ach[6] = (char)(ach[11] ^ 7);
        ach[10] = (char)(ach[12] ^ 0x1b);
        ach[1] = (char)(ach[3] ^ 0x1c);
        return ach;
    }

    /**
     * Returns a one-element array built from i ^ 0xffff9838, of which only the low half reaches
     * the char.
     */
    private static char[] decodeText52(int i)
    {
        return (new char[] {
            (char)(i ^ 0xffff9838)
        });
    }

    /**
     * Thirty-four chars seeded at element 17; element 8 copies element 30. Entry 66.
     */
    private static char[] decodeText53(int i)
    {
        char ach[] = new char[34];
        ach[17] = (char)(i ^ 0xffff92c5);
        ach[7] = (char)(ach[17] ^ 0x37);
        ach[6] = (char)(ach[17] ^ 4);
        ach[30] = (char)(ach[7] ^ 0x3f);
        ach[11] = (char)(ach[30] ^ 0xb);
        ach[33] = (char)(ach[11] ^ 0x11);
        ach[22] = (char)(ach[33] ^ 1);
        ach[13] = (char)(ach[7] ^ 0x33);
        ach[4] = (char)(ach[33] ^ 0x1a);
        ach[14] = (char)(ach[13] ^ 0x35);
        ach[0] = (char)(ach[22] ^ 0x20);
        ach[24] = (char)(ach[22] ^ 0x1c);
        ach[9] = (char)(ach[11] ^ 0x11);
        ach[12] = (char)(ach[7] ^ 0x3a);
        ach[15] = (char)(ach[11] ^ 3);
        ach[18] = (char)(ach[24] ^ 3);
        ach[16] = (char)(ach[6] ^ 0x17);
        ach[20] = (char)(ach[12] ^ 0x18);
        ach[5] = (char)(ach[11] ^ 0xf);
        ach[21] = (char)(ach[0] ^ 0x37);
        ach[23] = (char)(ach[33] ^ 0x32);
        ach[31] = (char)(ach[33] ^ 0x1c);
        ach[10] = (char)(ach[6] ^ 0xc);
        ach[3] = (char)(ach[5] ^ 0x19);
        ach[2] = (char)(ach[16] ^ 0x1c);
        ach[25] = (char)(ach[23] ^ 0x2f);
        ach[1] = (char)(ach[33] ^ 6);
        ach[19] = (char)(ach[16] ^ 0x17);
        ach[29] = (char)(ach[4] ^ 0x1d);
        ach[27] = (char)(ach[16] ^ 6);
        ach[26] = (char)(ach[14] ^ 0x3f);
        ach[32] = (char)(ach[3] ^ 0x1a);
        ach[28] = (char)(ach[9] ^ 0x12);
        ach[8] = (char)(ach[30] ^ 0);
        return ach;
    }

    /**
     * Twenty-seven chars seeded at element 12; element 6 copies element 15 and element 18 copies
     * element 17. Entry 62.
     */
    private static char[] decodeText54(int i)
    {
        char ach[] = new char[27];
        ach[12] = (char)(i ^ 0x52b4);
        ach[22] = (char)(ach[12] ^ 0x1d);
        ach[19] = (char)(ach[12] ^ 6);
        ach[15] = (char)(ach[22] ^ 0x11);
        ach[11] = (char)(ach[12] ^ 0x1a);
        ach[20] = (char)(ach[15] ^ 0x11);
        ach[13] = (char)(ach[15] ^ 7);
        ach[6] = (char)(ach[15] ^ 0);
        ach[14] = (char)(ach[11] ^ 0x1f);
        ach[16] = (char)(ach[22] ^ 0x35);
        ach[0] = (char)(ach[14] ^ 0x3e);
        ach[24] = (char)(ach[16] ^ 0x2e);
        ach[23] = (char)(ach[22] ^ 0x1d);
        ach[3] = (char)(ach[15] ^ 0x11);
        ach[8] = (char)(ach[11] ^ 0x1d);
        ach[4] = (char)(ach[6] ^ 0xc);
        ach[17] = (char)(ach[22] ^ 0x1a);
        ach[1] = (char)(ach[17] ^ 0x1b);
        ach[21] = (char)(ach[15] ^ 4);
        ach[7] = (char)(ach[17] ^ 0x27);
        ach[2] = (char)(ach[0] ^ 0x3c);
        ach[10] = (char)(ach[19] ^ 6);
        ach[18] = (char)(ach[17] ^ 0);
        ach[5] = (char)(ach[0] ^ 0x3f);
        ach[9] = (char)(ach[12] ^ 0x1f);
        ach[25] = (char)(ach[21] ^ 0xf);
        ach[26] = (char)(ach[17] ^ 0x1d);
        return ach;
    }

    /**
     * Ten chars seeded at element 8; elements 1 and 9 are both the seed XOR 0xa, and element 6
     * copies element 0. Entry 11.
     */
    private static char[] decodeText55(int i)
    {
        char ach[] = new char[10];
        ach[8] = (char)(i ^ 0xffffe3f8);
        ach[0] = (char)(ach[8] ^ 8);
        ach[2] = (char)(ach[0] ^ 2);
        ach[1] = (char)(ach[8] ^ 0xa);
        ach[4] = (char)(ach[8] ^ 0x1a);
        ach[3] = (char)(ach[2] ^ 0x1c);
        ach[9] = (char)(ach[8] ^ 0xa);
        ach[7] = (char)(ach[0] ^ 0x15);
        ach[6] = (char)(ach[0] ^ 0);
        ach[5] = (char)(ach[2] ^ 0x17);
        return ach;
    }

    /**
     * Thirteen chars seeded at element 2; element 11 applies element 10's 0x11 step a second time,
     * so it equals element 8. Entry 8.
     */
    private static char[] decodeText56(int i)
    {
        char ach[] = new char[13];
        ach[2] = (char)(i ^ 0x3649);
        ach[8] = (char)(ach[2] ^ 6);
        ach[10] = (char)(ach[8] ^ 0x11);
        ach[3] = (char)(ach[2] ^ 0x1c);
        ach[9] = (char)(ach[10] ^ 0x17);
        ach[12] = (char)(ach[10] ^ 0x10);
        ach[11] = (char)(ach[10] ^ 0x11);
        ach[4] = (char)(ach[12] ^ 0x14);
        ach[1] = (char)(ach[12] ^ 7);
        ach[5] = (char)(ach[2] ^ 0x11);
        ach[6] = (char)(ach[9] ^ 0xc);
        ach[0] = (char)(ach[4] ^ 0x11);
        ach[7] = (char)(ach[3] ^ 0xb);
        return ach;
    }

    /**
     * Four chars seeded at element 2 with 0x44; element 1 is built last, from element 3. Third
     * string of entry 48.
     */
    private static char[] decodeText57(int i)
    {
        char ach[] = new char[4];
        ach[2] = (char)(i ^ 0x44);
        ach[0] = (char)(ach[2] ^ 0x1c);
        ach[3] = (char)(ach[2] ^ 6);
        ach[1] = (char)(ach[3] ^ 0x1d);
        return ach;
    }

    /**
     * Four chars, each of the other three taken directly from element 3 with no longer chains.
     * Entry 50.
     */
    private static char[] decodeText58(int i)
    {
        char ach[] = new char[4];
        ach[3] = (char)(i ^ 0x6a70);
        ach[2] = (char)(ach[3] ^ 1);
        ach[1] = (char)(ach[3] ^ 0xa);
        ach[0] = (char)(ach[3] ^ 0x26);
        return ach;
    }

    /**
     * Twelve chars seeded at element 4. Element 9 undoes element 6's 0x12 step and element 0
     * undoes element 7's 0x15 step, so elements 0, 4 and 9 hold the same char. Entry 33.
     */
    private static char[] decodeText59(int i)
    {
        char ach[] = new char[12];
        ach[4] = (char)(i ^ 0xffffd04c);
        ach[6] = (char)(ach[4] ^ 0x12);
        ach[9] = (char)(ach[6] ^ 0x12);
        ach[10] = (char)(ach[6] ^ 0x10);
        ach[7] = (char)(ach[9] ^ 0x15);
        ach[0] = (char)(ach[7] ^ 0x15);
        ach[3] = (char)(ach[4] ^ 0x1e);
        ach[1] = (char)(ach[9] ^ 2);
        ach[11] = (char)(ach[1] ^ 0x17);
        ach[5] = (char)(ach[9] ^ 3);
        ach[8] = (char)(ach[3] ^ 0xd);
        ach[2] = (char)(ach[7] ^ 0x17);
        return ach;
    }

    /**
     * Thirteen chars seeded at element 7; elements 4 and 12 are both element 2 XOR 0x17. Element
     * 11 undoes element 2's 0xd step and so matches the seed. Entry 25.
     */
    private static char[] decodeText60(int i)
    {
        char ach[] = new char[13];
        ach[7] = (char)(i ^ 0xffffb13d);
        ach[2] = (char)(ach[7] ^ 0xd);
        ach[11] = (char)(ach[2] ^ 0xd);
        ach[4] = (char)(ach[2] ^ 0x17);
        ach[12] = (char)(ach[2] ^ 0x17);
        ach[1] = (char)(ach[4] ^ 0x17);
        ach[9] = (char)(ach[1] ^ 0xa);
        ach[5] = (char)(ach[9] ^ 0x1b);
        ach[10] = (char)(ach[11] ^ 0xb);
        ach[8] = (char)(ach[12] ^ 7);
        ach[0] = (char)(ach[5] ^ 0x13);
        ach[3] = (char)(ach[11] ^ 0x11);
        ach[6] = (char)(ach[3] ^ 0x1e);
        return ach;
    }

    /**
     * Nine chars seeded at element 3; element 7 lies three XORs from the seed, through elements 5
     * and 0. Entry 54.
     */
    private static char[] decodeText61(int i)
    {
        char ach[] = new char[9];
        ach[3] = (char)(i ^ 0x1409);
        ach[5] = (char)(ach[3] ^ 0x1a);
        ach[1] = (char)(ach[3] ^ 7);
        ach[4] = (char)(ach[1] ^ 8);
        ach[0] = (char)(ach[5] ^ 0x27);
        ach[2] = (char)(ach[4] ^ 6);
        ach[7] = (char)(ach[0] ^ 0x21);
        ach[6] = (char)(ach[3] ^ 0x1b);
        ach[8] = (char)(ach[1] ^ 0xc);
        return ach;
    }

    /**
     * Twenty-five chars seeded at element 6. Elements 3, 18 and 20 are each the seed XOR 0x11,
     * elements 2 and 23 are both the seed XOR 0xb, and element 4 copies element 21. Entry 61.
     */
    private static char[] decodeText62(int i)
    {
        char ach[] = new char[25];
        ach[6] = (char)(i ^ 0x59f4);
        ach[3] = (char)(ach[6] ^ 0x11);
        ach[21] = (char)(ach[6] ^ 0xc);
        ach[23] = (char)(ach[6] ^ 0xb);
        ach[8] = (char)(ach[23] ^ 7);
        ach[1] = (char)(ach[21] ^ 0x1c);
        ach[11] = (char)(ach[23] ^ 0xc);
        ach[4] = (char)(ach[21] ^ 0);
        ach[18] = (char)(ach[6] ^ 0x11);
        ach[15] = (char)(ach[3] ^ 0x1a);
        ach[2] = (char)(ach[6] ^ 0xb);
        ach[13] = (char)(ach[3] ^ 0x11);
        ach[17] = (char)(ach[2] ^ 1);
        ach[7] = (char)(ach[6] ^ 0x33);
        ach[24] = (char)(ach[8] ^ 0x1a);
        ach[5] = (char)(ach[7] ^ 0x3b);
        ach[0] = (char)(ach[11] ^ 0x30);
        ach[9] = (char)(ach[24] ^ 0);
        ach[22] = (char)(ach[13] ^ 0xa);
        ach[12] = (char)(ach[11] ^ 0xe);
        ach[20] = (char)(ach[6] ^ 0x11);
        ach[19] = (char)(ach[17] ^ 0xe);
        ach[14] = (char)(ach[15] ^ 0x2f);
        ach[16] = (char)(ach[4] ^ 7);
        ach[10] = (char)(ach[3] ^ 0x1d);
        return ach;
    }

    /**
     * Three chars, with elements 1 and 2 both taken from element 0. Third string of entry 53.
     */
    private static char[] decodeText63(int i)
    {
        char ach[] = new char[3];
        ach[0] = (char)(i ^ 0xffffd880);
        ach[2] = (char)(ach[0] ^ 0x1a);
        ach[1] = (char)(ach[0] ^ 1);
        return ach;
    }

    /**
     * Twelve chars seeded at element 7; element 0 copies the seed, and elements 1 and 2 are both
     * the seed XOR 2. Entry 22.
     */
    private static char[] decodeText64(int i)
    {
        char ach[] = new char[12];
        ach[7] = (char)(i ^ 0x6f85);
        ach[0] = (char)(ach[7] ^ 0);
        ach[10] = (char)(ach[0] ^ 0xd);
        ach[9] = (char)(ach[0] ^ 8);
        ach[11] = (char)(ach[7] ^ 4);
        ach[3] = (char)(ach[10] ^ 0x13);
        ach[1] = (char)(ach[7] ^ 2);
        ach[4] = (char)(ach[11] ^ 0x13);
        ach[2] = (char)(ach[7] ^ 2);
        ach[5] = (char)(ach[7] ^ 0xe);
        ach[8] = (char)(ach[1] ^ 0x17);
        ach[6] = (char)(ach[2] ^ 0xf);
        return ach;
    }

    /**
     * Nine chars seeded at element 7; element 8 is the source for both elements 2 and 4. Entry 55.
     */
    private static char[] decodeText65(int i)
    {
        char ach[] = new char[9];
        ach[7] = (char)(i ^ 0xffffa341);
        ach[8] = (char)(ach[7] ^ 0x17);
        ach[4] = (char)(ach[8] ^ 4);
        ach[1] = (char)(ach[7] ^ 0x1b);
        ach[2] = (char)(ach[8] ^ 2);
        ach[3] = (char)(ach[4] ^ 0xf);
        ach[6] = (char)(ach[2] ^ 0x12);
        ach[0] = (char)(ach[1] ^ 0x3a);
        ach[5] = (char)(ach[4] ^ 0x15);
        return ach;
    }

    /**
     * Nine chars seeded at element 2; element 1 copies it. Entry 15.
     */
    private static char[] decodeText66(int i)
    {
        char ach[] = new char[9];
        ach[2] = (char)(i ^ 0x4990);
        ach[1] = (char)(ach[2] ^ 0);
        ach[6] = (char)(ach[1] ^ 0xd);
        ach[3] = (char)(ach[1] ^ 0x1c);
        ach[0] = (char)(ach[3] ^ 0x1e);
        ach[7] = (char)(ach[6] ^ 0xf);
        ach[4] = (char)(ach[7] ^ 7);
        ach[5] = (char)(ach[0] ^ 8);
        ach[8] = (char)(ach[1] ^ 0xf);
        return ach;
    }

    /**
     * Thirteen chars seeded at element 4 with 0x8ef; elements 7 and 10 are both element 8 XOR
     * 0x1c, and elements 1 and 12 are both element 8 XOR 0xb. Entry 40.
     */
    private static char[] decodeText67(int i)
    {
        char ach[] = new char[13];
        ach[4] = (char)(i ^ 0x8ef);
        ach[2] = (char)(ach[4] ^ 0x10);
        ach[9] = (char)(ach[4] ^ 0x16);
        ach[8] = (char)(ach[2] ^ 0xb);
        ach[3] = (char)(ach[9] ^ 0x1a);
        ach[6] = (char)(ach[4] ^ 0x1d);
        ach[5] = (char)(ach[4] ^ 0xa);
        ach[7] = (char)(ach[8] ^ 0x1c);
        ach[1] = (char)(ach[8] ^ 0xb);
        ach[10] = (char)(ach[8] ^ 0x1c);
        ach[12] = (char)(ach[8] ^ 0xb);
        ach[11] = (char)(ach[9] ^ 0xc);
        ach[0] = (char)(ach[11] ^ 8);
        return ach;
    }

    /**
     * Sixteen chars seeded at element 1; element 0 is written last, from element 11, which itself
     * comes from element 10. Entry 18.
     */
    private static char[] decodeText68(int i)
    {
        char ach[] = new char[16];
        ach[1] = (char)(i ^ 0x5be4);
        ach[5] = (char)(ach[1] ^ 0x1a);
        ach[9] = (char)(ach[5] ^ 0xb);
        ach[2] = (char)(ach[9] ^ 0x11);
        ach[3] = (char)(ach[9] ^ 0xd);
        ach[10] = (char)(ach[3] ^ 0x10);
        ach[6] = (char)(ach[5] ^ 0x17);
        ach[13] = (char)(ach[10] ^ 0x15);
        ach[14] = (char)(ach[3] ^ 0x1a);
        ach[8] = (char)(ach[14] ^ 0xd);
        ach[12] = (char)(ach[10] ^ 6);
        ach[11] = (char)(ach[10] ^ 1);
        ach[15] = (char)(ach[10] ^ 0xb);
        ach[7] = (char)(ach[14] ^ 6);
        ach[4] = (char)(ach[7] ^ 0x10);
        ach[0] = (char)(ach[11] ^ 0xf);
        return ach;
    }

    /**
     * Nine chars seeded at element 4; element 0 copies element 7. Entry 16.
     */
    private static char[] decodeText69(int i)
    {
        char ach[] = new char[9];
        ach[4] = (char)(i ^ 0x3b3b);
        ach[7] = (char)(ach[4] ^ 7);
        ach[1] = (char)(ach[4] ^ 5);
        ach[0] = (char)(ach[7] ^ 0);
        ach[5] = (char)(ach[0] ^ 8);
        ach[6] = (char)(ach[4] ^ 8);
        ach[2] = (char)(ach[5] ^ 0xa);
        ach[8] = (char)(ach[6] ^ 2);
        ach[3] = (char)(ach[1] ^ 0x1c);
        return ach;
    }

    /**
     * Ten chars seeded at element 0; element 5 copies the seed and element 1 copies element 2.
     * Entry 28.
     */
    private static char[] decodeText70(int i)
    {
        char ach[] = new char[10];
        ach[0] = (char)(i ^ 0x1856);
        ach[9] = (char)(ach[0] ^ 4);
        ach[2] = (char)(ach[9] ^ 6);
        ach[5] = (char)(ach[0] ^ 0);
        ach[4] = (char)(ach[0] ^ 0xf);
        ach[8] = (char)(ach[0] ^ 0x17);
        ach[7] = (char)(ach[2] ^ 0xa);
        ach[1] = (char)(ach[2] ^ 0);
        ach[6] = (char)(ach[7] ^ 0x1d);
        ach[3] = (char)(ach[4] ^ 0x11);
        return ach;
    }

    /**
     * Ten chars seeded at element 0; elements 5 and 9 are both the seed XOR 0x15, and elements 1
     * and 2 are both element 9 XOR 0x17. Entry 38.
     */
    private static char[] decodeText71(int i)
    {
        char ach[] = new char[10];
        ach[0] = (char)(i ^ 0xffffaddd);
        ach[9] = (char)(ach[0] ^ 0x15);
        ach[3] = (char)(ach[9] ^ 0xb);
        ach[2] = (char)(ach[9] ^ 0x17);
        ach[5] = (char)(ach[0] ^ 0x15);
        ach[4] = (char)(ach[9] ^ 7);
        ach[6] = (char)(ach[4] ^ 1);
        ach[8] = (char)(ach[3] ^ 0x1c);
        ach[7] = (char)(ach[9] ^ 0x1d);
        ach[1] = (char)(ach[9] ^ 0x17);
        return ach;
    }

    /**
     * Ten chars seeded at element 5; element 1 reaches the seed through elements 7, 0 and 4. Entry
     * 58.
     */
    private static char[] decodeText72(int i)
    {
        char ach[] = new char[10];
        ach[5] = (char)(i ^ 0xffffdc60);
        ach[4] = (char)(ach[5] ^ 6);
        ach[0] = (char)(ach[4] ^ 0x21);
        ach[2] = (char)(ach[4] ^ 0x15);
        ach[9] = (char)(ach[2] ^ 0x14);
        ach[3] = (char)(ach[4] ^ 0x17);
        ach[7] = (char)(ach[0] ^ 0x30);
        ach[6] = (char)(ach[3] ^ 0x13);
        ach[1] = (char)(ach[7] ^ 0x11);
        ach[8] = (char)(ach[3] ^ 0x17);
        return ach;
    }

    /**
     * Eleven chars seeded at element 6; element 1 applies element 4's 0x13 step again, so it
     * equals element 2. Entry 3.
     */
    private static char[] decodeText73(int i)
    {
        char ach[] = new char[11];
        ach[6] = (char)(i ^ 0xffffd8de);
        ach[2] = (char)(ach[6] ^ 0xa);
        ach[4] = (char)(ach[2] ^ 0x13);
        ach[3] = (char)(ach[6] ^ 0x16);
        ach[0] = (char)(ach[6] ^ 8);
        ach[8] = (char)(ach[4] ^ 0x11);
        ach[1] = (char)(ach[4] ^ 0x13);
        ach[10] = (char)(ach[8] ^ 4);
        ach[5] = (char)(ach[3] ^ 0xd);
        ach[9] = (char)(ach[3] ^ 0xb);
        ach[7] = (char)(ach[8] ^ 0x17);
        return ach;
    }

    /**
     * Eight chars seeded at element 6; element 2 undoes element 3's 0x1c step, so it equals
     * element 1. Entry 47.
     */
    private static char[] decodeText74(int i)
    {
        char ach[] = new char[8];
        ach[6] = (char)(i ^ 0x3673);
        ach[1] = (char)(ach[6] ^ 0x16);
        ach[3] = (char)(ach[1] ^ 0x1c);
        ach[0] = (char)(ach[1] ^ 2);
        ach[4] = (char)(ach[0] ^ 4);
        ach[7] = (char)(ach[1] ^ 0xe);
        ach[2] = (char)(ach[3] ^ 0x1c);
        ach[5] = (char)(ach[2] ^ 0xd);
        return ach;
    }

    /**
     * Thirteen chars seeded at element 11; element 7 copies element 12. Entry 30.
     */
    private static char[] decodeText75(int i)
    {
        char ach[] = new char[13];
        ach[11] = (char)(i ^ 0x1437);
        ach[6] = (char)(ach[11] ^ 0x17);
        ach[9] = (char)(ach[6] ^ 0x12);
        ach[2] = (char)(ach[9] ^ 5);
        ach[3] = (char)(ach[11] ^ 0x1c);
        ach[10] = (char)(ach[9] ^ 7);
        ach[8] = (char)(ach[9] ^ 0x14);
        ach[12] = (char)(ach[3] ^ 0x1a);
        ach[7] = (char)(ach[12] ^ 0);
        ach[0] = (char)(ach[11] ^ 2);
        ach[1] = (char)(ach[7] ^ 6);
        ach[4] = (char)(ach[11] ^ 0xa);
        ach[5] = (char)(ach[9] ^ 8);
        return ach;
    }

    /**
     * Eight chars seeded at element 7; element 1 undoes element 0's XOR with 2, so it equals
     * element 2. Entry 45.
     */
    private static char[] decodeText76(int i)
    {
        char ach[] = new char[8];
        ach[7] = (char)(i ^ 0x4297);
        ach[5] = (char)(ach[7] ^ 3);
        ach[4] = (char)(ach[5] ^ 0xb);
        ach[6] = (char)(ach[5] ^ 0x1b);
        ach[2] = (char)(ach[6] ^ 0x16);
        ach[0] = (char)(ach[2] ^ 2);
        ach[1] = (char)(ach[0] ^ 2);
        ach[3] = (char)(ach[6] ^ 0xa);
        return ach;
    }

    /**
     * Thirteen chars seeded at element 5; element 2 undoes element 12's XOR with 7, so it equals
     * element 1. Entry 7.
     */
    private static char[] decodeText77(int i)
    {
        char ach[] = new char[13];
        ach[5] = (char)(i ^ 0xffffcca8);
        ach[4] = (char)(ach[5] ^ 2);
        ach[1] = (char)(ach[4] ^ 0x13);
        ach[12] = (char)(ach[1] ^ 7);
        ach[0] = (char)(ach[4] ^ 0x11);
        ach[3] = (char)(ach[1] ^ 0x1c);
        ach[11] = (char)(ach[1] ^ 6);
        ach[9] = (char)(ach[5] ^ 0x11);
        ach[2] = (char)(ach[12] ^ 7);
        ach[10] = (char)(ach[3] ^ 0xb);
        ach[6] = (char)(ach[9] ^ 0xc);
        ach[8] = (char)(ach[6] ^ 0xa);
        ach[7] = (char)(ach[8] ^ 0x11);
        return ach;
    }

    /**
     * Ten chars seeded at element 6; element 2 depends on element 0, which depends on element 3,
     * so these lines must keep their order. Entry 2.
     */
    private static char[] decodeText78(int i)
    {
        char ach[] = new char[10];
        ach[6] = (char)(i ^ 0xffffbbd4);
        ach[5] = (char)(ach[6] ^ 0x17);
        ach[3] = (char)(ach[5] ^ 0xa);
        ach[7] = (char)(ach[5] ^ 0x19);
        ach[4] = (char)(ach[3] ^ 0xf);
        ach[9] = (char)(ach[7] ^ 0xf);
        ach[1] = (char)(ach[5] ^ 0x16);
        ach[0] = (char)(ach[3] ^ 0x1e);
        ach[2] = (char)(ach[0] ^ 2);
        ach[8] = (char)(ach[7] ^ 5);
        return ach;
    }

    /**
     * The longest helper, thirty-six chars seeded at element 7. Element 33 copies element 28,
     * element 27 copies element 8, and elements 6 and 23 are both element 0 XOR 0x37. Entry 68.
     */
    private static char[] decodeText79(int i)
    {
        char ach[] = new char[36];
        ach[7] = (char)(i ^ 0xffffc153);
        ach[5] = (char)(ach[7] ^ 0x24);
        ach[0] = (char)(ach[5] ^ 0x3f);
        ach[17] = (char)(ach[5] ^ 0xc);
        ach[35] = (char)(ach[0] ^ 0x21);
        ach[15] = (char)(ach[5] ^ 8);
        ach[26] = (char)(ach[0] ^ 0x3c);
        ach[14] = (char)(ach[15] ^ 9);
        ach[28] = (char)(ach[0] ^ 0x3d);
        ach[6] = (char)(ach[0] ^ 0x37);
        ach[8] = (char)(ach[7] ^ 0x27);
        ach[3] = (char)(ach[17] ^ 0x15);
        ach[18] = (char)(ach[14] ^ 0x1e);
        ach[9] = (char)(ach[28] ^ 0x19);
        ach[16] = (char)(ach[9] ^ 0x26);
        ach[4] = (char)(ach[7] ^ 0x20);
        ach[24] = (char)(ach[8] ^ 0x1c);
        ach[33] = (char)(ach[28] ^ 0);
        ach[12] = (char)(ach[3] ^ 0x1d);
        ach[27] = (char)(ach[8] ^ 0);
        ach[29] = (char)(ach[4] ^ 0x1d);
        ach[25] = (char)(ach[7] ^ 8);
        ach[20] = (char)(ach[7] ^ 0x24);
        ach[23] = (char)(ach[0] ^ 0x37);
        ach[32] = (char)(ach[14] ^ 5);
        ach[34] = (char)(ach[15] ^ 0xb);
        ach[2] = (char)(ach[14] ^ 2);
        ach[19] = (char)(ach[33] ^ 0xe);
        ach[31] = (char)(ach[2] ^ 0x1a);
        ach[11] = (char)(ach[16] ^ 0x23);
        ach[22] = (char)(ach[20] ^ 0x19);
        ach[13] = (char)(ach[20] ^ 0xf);
        ach[21] = (char)(ach[9] ^ 0x13);
        ach[1] = (char)(ach[13] ^ 0x17);
        ach[30] = (char)(ach[1] ^ 0x14);
        ach[10] = (char)(ach[27] ^ 7);
        return ach;
    }

    /**
     * Eighteen chars seeded at element 3; elements 1 and 8 are both element 0 XOR 0xf, and element
     * 12 copies element 9. Entry 67.
     */
    private static char[] decodeText80(int i)
    {
        char ach[] = new char[18];
        ach[3] = (char)(i ^ 0xffffa98e);
        ach[0] = (char)(ach[3] ^ 0x10);
        ach[10] = (char)(ach[3] ^ 0x53);
        ach[11] = (char)(ach[3] ^ 5);
        ach[14] = (char)(ach[11] ^ 5);
        ach[15] = (char)(ach[0] ^ 0xa);
        ach[9] = (char)(ach[14] ^ 0x16);
        ach[13] = (char)(ach[3] ^ 1);
        ach[7] = (char)(ach[9] ^ 0xc);
        ach[17] = (char)(ach[7] ^ 7);
        ach[6] = (char)(ach[17] ^ 8);
        ach[5] = (char)(ach[10] ^ 0xd);
        ach[2] = (char)(ach[13] ^ 0x13);
        ach[4] = (char)(ach[2] ^ 0x12);
        ach[8] = (char)(ach[0] ^ 0xf);
        ach[1] = (char)(ach[0] ^ 0xf);
        ach[12] = (char)(ach[9] ^ 0);
        ach[16] = (char)(ach[13] ^ 0x1d);
        return ach;
    }

    /**
     * Ignores its argument and returns a zero-length array, so the constant passed at each call
     * has no effect on the result.
     */
    private static char[] decodeText81(int i)
    {
        return (new char[0]);
    }

    /**
     * Ten chars seeded at element 9; element 7 copies element 5. Entry 13.
     */
    private static char[] decodeText82(int i)
    {
        char ach[] = new char[10];
        ach[9] = (char)(i ^ 0x1bf5);
        ach[8] = (char)(ach[9] ^ 0xa);
        ach[0] = (char)(ach[9] ^ 2);
        ach[5] = (char)(ach[9] ^ 0x17);
        ach[2] = (char)(ach[8] ^ 0xa);
        ach[7] = (char)(ach[5] ^ 0);
        ach[6] = (char)(ach[2] ^ 2);
        ach[3] = (char)(ach[7] ^ 0xb);
        ach[1] = (char)(ach[0] ^ 2);
        ach[4] = (char)(ach[6] ^ 0x12);
        return ach;
    }
}
