/*
 * Reads packed method bodies from a stream and then builds code attributes from them, in two
 * passes that must run in order. readCode copies each member's code bytes and tallies opcodes into
 * per-group counts. It then reads exactly that many operand ints per group from the same stream,
 * in a fixed sequence. linkFrames later wraps those arrays in one shared Instruction and builds a
 * CodeAttribute for each member that has code. It inserts that attribute into the member's list
 * and attaches handler entries and extra attributes, all indexed by counters that advance only for
 * members with code.
 */
package solretia;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the operand arrays and code bytes between readCode and linkFrames, so linkFrames depends
 * on readCode having filled every field first.
 */
public class BytecodeLoader extends BaseLoader {

    /**
     * Each int array below holds the operand values of one opcode group; its length is the tally
     * readCode made for that group, except where a length is derived from another array.
     */
    private int[] boolOpCounts;
    private int[] classRefCounts;
    private int[] jumpOps;
    private int[] returnOps;
    private int[] pushOps;
    private int[] ldcOps;
    private int[] storeOps;
    private int[] newOps;
    private int[] loadOps;
    private int[] arrayOps;
    private int[] iincOps;
    private int[] branchOps;
    private int[] convOps;
    private int[] memberRefCounts;
    private int[] constOps;
    private int[] invokeOps;
    private int[] fieldOps;
    private int[] refOps;
    private int[] monitorOps;
    private int[] arithOps;
    /**
     * A table whose row sizes come from switchOps, so it can only be read once switchOps is known.
     */
    private int[][] constRefs;
    /**
     * Indexed [class][member]; members skipped in readCode keep a null entry in their class row.
     */
    private byte[][][] codeBytes;
    /**
     * Raw list of Integer opcodes that followed a 196 byte, in stream order; linkFrames unboxes it
     * into an int[] for Instruction.
     */
    private List wideLocals;
    private int[] invokeDynOps;
    private int[] switchOps;
    private int[] tableOps;

    public BytecodeLoader(Label4 bp) {
        super(bp);
    }

    /**
     * Layout rule: all member code comes first, terminated per member, then the operand blocks in
     * the exact order of the readInts calls below; reordering any call shifts every later block.
     */
    @Override
    public void readCode(InputStream stream) throws IOException, ConfigException {
        SymbolTable st = context.getResolver().getSymbolTable();
        // Class count and the member id arrays fix the loop shape; seeds[ci].length is the member
        // count of class ci.
        int classCount = Aes128Cipher.getClassCount();
        long[][] seeds = context.getClassData().getMemberIds();
        // The scrambled name resolves to a set of member ids; members in it, or in the set found
        // just after, have no code in the stream and are skipped.
        String name1 = new String(unscrambleTrailerSkipKey(0xc49c3617 ^ (-12 - 141152504))).intern();
        ParseSource trailerSkipClass = st.findByName(name1, 2);
        String name2 = new String(unscrambleExcSkipKey(190115489 - -1301692806 - 7)).intern();
        ParseSource excSkipClass = st.findByName(name2, 2);
        // Rows are created for every class even when all of its members are skipped, so
        // codeBytes[ci] is never null.
        codeBytes = new byte[classCount][][];
        // One Boolean per 170/171 opcode, in encounter order, later paired by index with
        // boolOpCounts.
        List boolConsts = new ArrayList();
        this.wideLocals = new ArrayList();
        int boolOpCount = 0;
        int jumpCount = 0;
        int arithCount = 0;
        int returnCount = 0;
        int pushCount = 0;
        int ldcCount = 0;
        int storeCount = 0;
        int newCount = 0;
        int loadCount = 0;
        int arrayOpCount = 0;
        int iincCount = 0;
        int branchCount = 0;
        int convCount = 0;
        int memberRefCount = 0;
        int constCount = 0;
        int invokeCount = 0;
        int fieldCount = 0;
        int refCount = 0;
        int monitorCount = 0;
        int switchCount = 0;
        int tableCount = 0;

        for (int ci = 0; ci < classCount; ci++) {
            int memberSize = seeds[ci].length;
            byte[][] classBytes = new byte[memberSize][];
            codeBytes[ci] = classBytes;
            for (int mi = 0; mi < memberSize; mi++) {
                long seed = seeds[ci][mi];
                // Skipped members consume no bytes, so these checks must match whatever wrote the
                // stream or all later reads go out of step.
                if (trailerSkipClass.contains(seed)) continue;
                if (excSkipClass.contains(seed)) continue;

                // member code runs up to a 0xFF byte or the end of the stream
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte b1 = 0;
                do {
                    // read() returns -1 at end of stream; masking gives 255 and the byte cast
                    // turns it back to -1, the same value a real 0xFF byte gives, so both end the
                    // member and neither is stored.
                    b1 = (byte)(stream.read() & 0xFF);
                    if (b1 == -1) break;
                    baos.write(b1);
                } while (true);
                // The member's code is the collected bytes without the terminator; an immediate
                // terminator gives an empty array and no tallies.
                classBytes[mi] = baos.toByteArray();

                byte[] bytecode = codeBytes[ci][mi];
                int[] ubytes = new int[bytecode.length];
                for (int bi = 0; bi < ubytes.length; bi++) {
                    ubytes[bi] = codeBytes[ci][mi][bi] & 0xFF;
                }

                // tally how many operand values each opcode group needs
                for (int i = 0; i < codeBytes[ci][mi].length; i++) {
                    int opcode = codeBytes[ci][mi][i] & 0xFF;
                    // Some opcodes feed two groups: 132 adds to return and jump, 197 to jump and
                    // iinc, and 170/171 to bool and push. Each increment means one more operand
                    // value is expected in that group's block.
                    switch (opcode) {
                        case 16: jumpCount++; break;
                        case 17: arithCount++; break;
                        case 18: case 19: arrayOpCount++; break;
                        case 20: newCount++; break;
                        case 132: returnCount++; jumpCount++; break;
                        case 167: case 168: pushCount++; break;
                        case 169: returnCount++; break;
                        // 170 records true and 171 records false; the flag decides below whether
                        // that entry's count or a fixed 1 feeds classRefCounts.
                        case 170: boolConsts.add(Boolean.valueOf(true)); boolOpCount++; pushCount++; break;
                        case 171: boolConsts.add(Boolean.valueOf(false)); boolOpCount++; pushCount++; break;
                        case 178: case 179: case 180: case 181: branchCount++; break;
                        case 182: case 183: case 184: convCount++; break;
                        case 185: memberRefCount++; break;
                        case 187: case 189: case 192: case 193: case 233: case 236: iincCount++; break;
                        case 188: jumpCount++; break;
                        // 196 consumes the following byte as its own sub-opcode, so the main loop
                        // skips it and does not tally it a second time.
                        case 196:
                            i++;
                            int wideOpcode = codeBytes[ci][mi][i] & 0xFF;
                            wideLocals.add(Integer.valueOf(wideOpcode));
                            // After 196, sub-opcode 132 adds one return and one arith operand. For
                            // example, bytes 196,132 add 1 to returnCount and 1 to arithCount, and
                            // 132 is recorded in wideLocals.
                            if (wideOpcode == 132) {
                                returnCount++; arithCount++;
                            } else if (isLoadOpcode(wideOpcode) || isStoreOpcode(wideOpcode) || wideOpcode == 169) {
                                returnCount++;
                            } else {
                                // Any other sub-opcode adds to no count and is only logged at
                                // level 2, with its value passed through
                                // ExecutionContext.getInstance; it stays in wideLocals either way.
                                Label4 debugger = context;
                                String msg = new String(unscrambleWideErrorPrefix(0x86871e9f ^ (-34 - 1583742675))).intern();
                                debugger.log(2, new StringBuilder(msg).append(ExecutionContext.getInstance(wideOpcode)).toString());
                            }
                            break;
                        case 197: jumpCount++; iincCount++; break;
                        case 200: case 201: pushCount++; break;
                        case 202: case 203: case 204: case 205: case 209: case 210: case 211: case 212: constCount++; break;
                        case 206: case 207: case 208: case 213: case 214: case 215: fieldCount++; break;
                        case 216: case 217: case 218: case 219: case 223: case 224: case 225: case 226: invokeCount++; break;
                        case 220: case 221: case 222: case 227: case 228: case 229: refCount++; break;
                        case 230: case 231: case 232: monitorCount++; break;
                        case 234: case 237: ldcCount++; break;
                        case 235: case 238: storeCount++; break;
                        case 239: loadCount++; break;
                        case 253: tableCount++; break;
                        case 254: switchCount++; break;
                        default:
                            // Unlisted opcodes in 21..25 or 54..58 count as return operands, and
                            // those in 153..166, 198 or 199 as push operands; everything else
                            // needs no operand value.
                            if (isLoadOpcode(opcode) || isStoreOpcode(opcode)) {
                                returnCount++;
                            } else if (isBranchOpcode(opcode)) {
                                pushCount++;
                            }
                            break;
                    }
                }
            }
        }

        String name3 = new String(unscrambleBoolOpCountsKey(549815044 - -1268677360 + 29)).intern();
        // One int per 170/171 opcode; this block must come first because the two steps below
        // depend on it.
        boolOpCounts = readInts(name3, stream, PrefixTableDecoder.BASE_PARAMS, boolOpCount);
        // Sums the classRefCounts length: a true entry contributes 1, a false entry its own count.
        // With boolConsts [true,false] and boolOpCounts [3,2], count is 1+2 = 3.
        int count = 0;
        for (int i = 0; i < boolOpCounts.length; i++) {
            count += ((Boolean)boolConsts.get(i)) ? 1 : boolOpCounts[i];
        }
        String name4 = new String(unscrambleClassRefCountsKey(1620493816 - -295756884 - 63)).intern();
        classRefCounts = readInts(name4, stream, PrefixTableDecoder.ALT_PARAMS_A, count);
        // Every bool count, true or false, is added to pushCount, so the push block is only sized
        // after this loop. With counts [3,2], pushCount grows by 5.
        for (int i = 0; i < boolOpCount; i++) {
            pushCount += boolOpCounts[i];
        }
        String name5 = new String(unscrambleJumpOpsKey(1978772565 - 1466814251 - 4)).intern();
        // The jump block and constRefs use LARGE_PARAMS, the push block MEDIUM_PARAMS, and the
        // rest BASE_PARAMS or ALT_PARAMS_A; the decoder parameters must match the writer block by
        // block.
        jumpOps = readInts(name5, stream, PrefixTableDecoder.LARGE_PARAMS, jumpCount);
        String name6 = new String(unscrambleArithOpsKey(642669877 + 936169773 - 5)).intern();
        arithOps = readInts(name6, stream, PrefixTableDecoder.ALT_PARAMS_A, arithCount);
        String name7 = new String(unscrambleReturnOpsKey(881065249 - 286700144 + 6)).intern();
        returnOps = readInts(name7, stream, PrefixTableDecoder.BASE_PARAMS, returnCount);
        String name8 = new String(unscramblePushOpsKey(1554974566 - 54089747 + 1)).intern();
        pushOps = readInts(name8, stream, PrefixTableDecoder.MEDIUM_PARAMS, pushCount);
        String name9 = new String(unscrambleLdcOpsKey(81928219 - -1328845888 - 103)).intern();
        ldcOps = readInts(name9, stream, PrefixTableDecoder.ALT_PARAMS_A, ldcCount);
        String name10 = new String(unscrambleStoreOpsKey(106 - 530151062 ^ 0xe34443fc)).intern();
        storeOps = readInts(name10, stream, PrefixTableDecoder.ALT_PARAMS_A, storeCount);
        String name11 = new String(unscrambleNewOpsKey((0x538c72e7 ^ 0x18a99076) - 88)).intern();
        newOps = readInts(name11, stream, PrefixTableDecoder.ALT_PARAMS_A, newCount);
        String name12 = new String(unscrambleLoadOpsKey(1496108824 + 207067223 + 109)).intern();
        loadOps = readInts(name12, stream, PrefixTableDecoder.ALT_PARAMS_A, loadCount);
        String name13 = new String(unscrambleArrayOpsKey((0x7c0e331c ^ 0x20059fb8) + 13)).intern();
        arrayOps = readInts(name13, stream, PrefixTableDecoder.ALT_PARAMS_A, arrayOpCount);
        String name14 = new String(unscrambleIincOpsKey(1329571341 + 25700390 + 106)).intern();
        iincOps = readInts(name14, stream, PrefixTableDecoder.BASE_PARAMS, iincCount);
        String name15 = new String(unscrambleBranchOpsKey(1887926915 - -240722926 + 73)).intern();
        branchOps = readInts(name15, stream, PrefixTableDecoder.ALT_PARAMS_A, branchCount);
        String name16 = new String(unscrambleConvOpsKey((0x47b76d09 ^ 0x519a65aa) + 23)).intern();
        convOps = readInts(name16, stream, PrefixTableDecoder.BASE_PARAMS, convCount);
        String name17 = new String(unscrambleMemberRefCountsKey((0x763e5bdb ^ 0x57df6e83) - 11)).intern();
        memberRefCounts = readInts(name17, stream, PrefixTableDecoder.ALT_PARAMS_A, memberRefCount);
        String name18 = new String(unscrambleConstOpsKey(-66 - 1543320548 ^ 0xc0e8603d)).intern();
        constOps = readInts(name18, stream, PrefixTableDecoder.BASE_PARAMS, constCount);
        String name19 = new String(unscrambleInvokeOpsKey(227414805 - -1538224360 + 51)).intern();
        invokeOps = readInts(name19, stream, PrefixTableDecoder.BASE_PARAMS, invokeCount);
        String name20 = new String(unscrambleFieldOpsKey(86 - 1351004350 ^ 0x8c1cfb75)).intern();
        fieldOps = readInts(name20, stream, PrefixTableDecoder.BASE_PARAMS, fieldCount);
        String name21 = new String(unscrambleRefOpsKey(992619885 - -333394642 - 54)).intern();
        refOps = readInts(name21, stream, PrefixTableDecoder.BASE_PARAMS, refCount);
        String name22 = new String(unscrambleMonitorOpsKey(2088790968 - 1440079898 - 115)).intern();
        monitorOps = readInts(name22, stream, PrefixTableDecoder.BASE_PARAMS, monitorCount);
        String name23 = new String(unscrambleTableOpsKey(2060133171 - 72012275 + 18)).intern();
        tableOps = readInts(name23, stream, PrefixTableDecoder.BASE_PARAMS, tableCount);
        String name24 = new String(unscrambleInvokeDynOpsKey(1430656703 + 577821133 + 120)).intern();
        invokeDynOps = readInts(name24, stream, PrefixTableDecoder.BASE_PARAMS, tableCount);
        String name25 = new String(unscrambleSwitchOpsKey(1839264177 - 447243328 + 66)).intern();
        // switchOps must be read before constRefs because its values give the row sizes of that
        // table.
        switchOps = readInts(name25, stream, PrefixTableDecoder.BASE_PARAMS, switchCount);
        String name26 = new String(unscrambleConstRefsKey(1522697647 - 51774984 + 57)).intern();
        // Last block of the method; any stream bytes after it are left unread.
        constRefs = readIntTable(name26, stream, PrefixTableDecoder.LARGE_PARAMS, switchOps);
    }

    /**
     * Must run after readCode, since it passes the operand arrays and codeBytes on without
     * checking them.
     */
    @Override
    public void linkFrames() throws ConfigException {
        // mi counts members with code across all classes and indexes the flat per-method arrays.
        // ci and mj index the per-class arrays, so the two schemes must skip exactly the same
        // members.
        int classCount = Aes128Cipher.getClassCount();
        long[][] seeds = context.getClassData().getMemberIds();
        int[] sizes = context.getClassData().getLocalSizes();
        int[] sizes2 = context.getClassData().getCodeLengths();
        ArrayList[][] attrsList = context.getClassData().getAttributeLists();
        String[][] sigMaps = context.getClassData().getSignatures();
        SymbolTable st = context.getResolver().getSymbolTable();
        String name1 = new String(unscrambleLinkTrailerSkipKey(1537450844 - 207577511 - 114)).intern();
        ParseSource trailerSkipClass = st.findByName(name1, 2);
        String name2 = new String(unscrambleLinkExcSkipKey((0x5e4c97a6 ^ 0x41de89a2) + 57)).intern();
        ParseSource excSkipClass = st.findByName(name2, 2);
        // Members missing from this third set get one extra slot added to their local size below.
        String name3 = new String(unscrambleWideOpKey(151682030 - -1704541078 + 125)).intern();
        ParseSource wideOpClass = st.findByName(name3, 2);
        // Unboxes the recorded wide sub-opcodes so Instruction receives plain ints in stream
        // order.
        int[] wideLocArray = new int[this.wideLocals.size()];
        for (int i = 0; i < wideLocArray.length; i++) {
            wideLocArray[i] = ((Integer)this.wideLocals.get(i)).intValue();
        }

        // A single Instruction serves every member; its class and super names are reset before
        // each member's CodeAttribute is built.
        Instruction instr = new Instruction(boolOpCounts, classRefCounts, jumpOps, arithOps, returnOps, pushOps, ldcOps, storeOps, newOps, loadOps, arrayOps, iincOps, branchOps, convOps, memberRefCounts, constOps, invokeOps, fieldOps, refOps, monitorOps, wideLocArray);
        instr.attach(context);

        ArrayList coreSignatureList = context.getClassData().getCodeAttributeLists();
        int[] sigCounts = context.getClassData().getHandlerCounts();
        int[][] sigVals1 = context.getClassData().getHandlerStarts();
        int[][] sigVals2 = context.getClassData().getHandlerEnds();
        int[][] sigRefs1 = context.getClassData().getHandlerTargets();
        int[][] sigRefs2 = context.getClassData().getHandlerTypes();
        // The master option makes every member take its own list by mi. Otherwise only flagged
        // members take lists, consumed in order via si.
        boolean masterFlag = context.getOptions().getCodeAttributeOption().isEnabled();
        boolean[] classFlags = context.getClassData().getCodeAttributeFlags();

        int mi = 0;
        int si = 0;

        for (int ci = 0; ci < classCount; ci++) {
            int memberSize = seeds[ci].length;
            for (int mj = 0; mj < memberSize; mj++) {
                long seed = seeds[ci][mj];
                if (trailerSkipClass.contains(seed)) continue;
                if (excSkipClass.contains(seed)) continue;

                // Local slot total: base size, plus 1 unless the member is in wideOpClass, plus
                // the slot count of its signature. With base 2, not in the set and 2 signature
                // slots, pl1 is 5.
                int pl1 = sizes[mi];
                int codeLen = sizes2[mi];

                if (!wideOpClass.contains(seed)) {
                    pl1++;
                }

                int explicitLen = IntArrays.slotCount(sigMaps[ci][mj]);
                pl1 += explicitLen;

                // The pool's string table is indexed by each class's name and super-name index to
                // give the two names.
                String[] constTable = context.getConstantPool().getStrings();
                instr.setClassName(constTable[context.getClassData().getClassNameIndexes()[ci]]);
                instr.setSuperName(constTable[context.getClassData().getSuperNameIndexes()[ci]]);

                List coreSignatures = new ArrayList();
                // A null count array means no member has handlers, and every handler list stays
                // empty.
                if (sigCounts != null) {
                    for (int k = 0; k < sigCounts[mi]; k++) {
                        // Handler type indexes are one-based with 0 meaning no class: a stored 0
                        // gives refId -1 and a null entry, a stored 5 gives class entry 4.
                        int refId = sigRefs2[mi][k] - 1;
                        ClassEntry cr = refId != -1 ? context.getConstantPool().getClassEntry(refId) : null;
                        coreSignatures.add(new HandlerEntry(sigVals1[mi][k], sigVals2[mi][k], sigRefs1[mi][k], cr));
                    }
                }

                // codeBytes[ci][mj] is indexed by class and member, unlike the flat mi arrays, and
                // is non-null here because readCode skipped the same members.
                CodeAttribute codeAttr = new CodeAttribute(codeLen, pl1, codeBytes[ci][mj], context, instr, coreSignatures);
                ArrayList attrs = attrsList[ci][mj];

                // attributes ordered below 15 stay ahead of the code attribute
                int insertPos = 0;
                // Counts only the leading run of DataBlock3 entries with order below 15 and stops
                // at the first other entry. For orders [3, 20, 1], insertPos is 1, so the code
                // attribute lands between 3 and 20 and the later 1 stays behind it.
                for (int a = 0; a < attrs.size(); a++) {
                    BaseNode attr = (BaseNode)attrs.get(a);
                    if (attr instanceof DataBlock3 && (((DataBlock3)attr).getOrder() < 15)) {
                        insertPos++;
                    } else {
                        break;
                    }
                }
                attrs.add(insertPos, codeAttr);

                // The offsets computed for this code attribute are applied to itself first, and
                // the same array is reused for each nested attribute below.
                codeAttr.applyOffsets(codeAttr.offsets);

                List siList;
                if (masterFlag) {
                    siList = (List)coreSignatureList.get(mi);
                } else if (classFlags[mi]) {
                    siList = (List)coreSignatureList.get(si);
                    si++;
                } else {
                    siList = Collections.EMPTY_LIST;
                }

                // Nested attributes are added in list order; only those reporting offsets are cast
                // to Attribute2 and remapped.
                for (int q = 0; q < siList.size(); q++) {
                    BaseNode si2 = (BaseNode)siList.get(q);
                    codeAttr.addAttribute(si2);
                    if (si2.hasOffsets()) {
                        ((Attribute2) si2).applyOffsets(codeAttr.offsets);
                    }
                }
                // Advances only for members with code, keeping it in step with the flat per-method
                // arrays.
                mi++;
            }
        }
    }

    /**
     * Like every getter below, returns the field's own array, so changes made through it are seen
     * by later users; each is null until readCode runs.
     */
    public byte[][][] getCodeBytes() {
        return codeBytes;
    }

    public int[] getBoolOpCounts() {
        return boolOpCounts;
    }

    public int[] getClassRefCounts() {
        return classRefCounts;
    }

    /**
     * Returns jumpOps, the block read with LARGE_PARAMS and sized by jumpCount.
     */
    public int[] getLoadOps() {
        return jumpOps;
    }

    public int[] getIincOps() {
        return iincOps;
    }

    /**
     * Returns loadOps, the block sized by the count of opcode 239.
     */
    public int[] getLdcOps() {
        return loadOps;
    }

    public int[] getBranchOps() {
        return branchOps;
    }

    public int[] getStoreOps() {
        return storeOps;
    }

    /**
     * Returns memberRefCounts, one value per opcode 185.
     */
    public int[] getConstOps() {
        return memberRefCounts;
    }

    public int[] getMonitorOps() {
        return monitorOps;
    }

    /**
     * Returns ldcOps, sized by the count of opcodes 234 and 237.
     */
    public int[] getArithOps() {
        return ldcOps;
    }

    public int[] getPushOps() {
        return pushOps;
    }

    public int[] getReturnOps() {
        return returnOps;
    }

    /**
     * Returns newOps, sized by the count of opcode 20.
     */
    public int[] getSwitchOps() {
        return newOps;
    }

    /**
     * Returns convOps, sized by the count of opcodes 182 to 184.
     */
    public int[] getNewOps() {
        return convOps;
    }

    /**
     * Returns arithOps, sized by opcode 17 plus 196 followed by 132.
     */
    public int[] getWideLocalsOps() {
        return arithOps;
    }

    public int[] getArrayOps() {
        return arrayOps;
    }

    /**
     * Returns invokeOps, sized by the 216 to 226 group.
     */
    public int[] getFieldOps() {
        return invokeOps;
    }

    /**
     * Returns refOps, sized by the 220 to 229 group.
     */
    public int[] getTableOps() {
        return refOps;
    }

    /**
     * Returns constOps, sized by the 202 to 212 group.
     */
    public int[] getInvokeOps() {
        return constOps;
    }

    /**
     * Returns fieldOps, sized by the 206 to 215 group.
     */
    public int[] getJumpOps() {
        return fieldOps;
    }

    /**
     * Builds a 12-char name: slot 0 is the key XOR a constant, and each other slot is the XOR of a
     * slot filled earlier, so the statement order matters and every char depends on the key.
     */
    private char[] unscrambleLinkTrailerSkipKey(int key) {
        char[] buf = new char[12];
        buf[0] = (char)(0x4102 ^ key);
        buf[7] = (char)(buf[0] ^ 0x15);
        buf[8] = (char)(buf[0] ^ 0x13);
        buf[4] = (char)(buf[7] ^ 0x15);
        buf[6] = (char)(buf[0] ^ 0x12);
        buf[5] = (char)(buf[6] ^ 0x11);
        buf[3] = (char)(buf[7] ^ 0xb);
        buf[1] = (char)(buf[8] ^ 0x11);
        buf[11] = (char)(buf[0] ^ 0x15);
        buf[9] = (char)(buf[3] ^ 0x1e);
        buf[10] = (char)(buf[11] ^ 0x17);
        buf[2] = (char)(buf[5] ^ 1);
        return buf;
    }

    /**
     * Same scheme with a 12-char buffer seeded at slot 2; the result names the convOps block in
     * readCode.
     */
    private char[] unscrambleConvOpsKey(int key) {
        char[] buf = new char[12];
        buf[2] = (char)(0x8e5 ^ key);
        buf[0] = (char)(buf[2] ^ 0x3d);
        buf[5] = (char)(buf[2] ^ 0x2b);
        buf[6] = (char)(buf[0] ^ 0xa);
        buf[8] = (char)(buf[5] ^ 0x10);
        buf[3] = (char)(buf[6] ^ 5);
        buf[11] = (char)(buf[5] ^ 0x12);
        buf[7] = (char)(buf[0] ^ 0xd);
        buf[4] = (char)(buf[11] ^ 3);
        buf[9] = (char)(buf[11] ^ 0x14);
        buf[10] = (char)(buf[4] ^ 0);
        buf[1] = (char)(buf[5] ^ 0x17);
        return buf;
    }

    /**
     * 13-char buffer seeded at slot 0; the seed constant is negative, so only its low 16 bits
     * survive the char cast.
     */
    private char[] unscrambleInvokeDynOpsKey(int key) {
        char[] buf = new char[13];
        buf[0] = (char)(0xfffff166 ^ key);
        buf[6] = (char)(buf[0] ^ 0x10);
        buf[4] = (char)(buf[0] ^ 0x11);
        buf[7] = (char)(buf[6] ^ 0x17);
        buf[8] = (char)(buf[4] ^ 0x15);
        buf[11] = (char)(buf[8] ^ 0x1c);
        buf[10] = (char)(buf[8] ^ 0xf);
        buf[9] = (char)(buf[8] ^ 0x15);
        buf[1] = (char)(buf[4] ^ 0x10);
        buf[5] = (char)(buf[6] ^ 0x11);
        buf[3] = (char)(buf[5] ^ 6);
        buf[12] = (char)(buf[10] ^ 0xc);
        buf[2] = (char)(buf[3] ^ 0x3a);
        return buf;
    }

    /**
     * 16-char buffer seeded at slot 9; the result is the log prefix used for an unhandled wide
     * sub-opcode.
     */
    private char[] unscrambleWideErrorPrefix(int key) {
        char[] buf = new char[16];
        buf[9] = (char)(0x1ff5 ^ key);
        buf[12] = (char)(buf[9] ^ 0xd);
        buf[10] = (char)(buf[12] ^ 2);
        buf[8] = (char)(buf[10] ^ 6);
        buf[13] = (char)(buf[10] ^ 0xb);
        buf[6] = (char)(buf[12] ^ 0x19);
        buf[5] = (char)(buf[8] ^ 0x48);
        buf[0] = (char)(buf[6] ^ 0x33);
        buf[2] = (char)(buf[8] ^ 0x1d);
        buf[14] = (char)(buf[5] ^ 0x44);
        buf[7] = (char)(buf[10] ^ 0);
        buf[3] = (char)(buf[14] ^ 0xa);
        buf[11] = (char)(buf[5] ^ 0x44);
        buf[1] = (char)(buf[7] ^ 1);
        buf[4] = (char)(buf[3] ^ 0xa);
        buf[15] = (char)(buf[11] ^ 0x44);
        return buf;
    }

    /**
     * 9-char buffer seeded at slot 1; it names the ldcOps block.
     */
    private char[] unscrambleLdcOpsKey(int key) {
        char[] buf = new char[9];
        buf[1] = (char)(0xffffb397 ^ key);
        buf[6] = (char)(buf[1] ^ 0x11);
        buf[2] = (char)(buf[6] ^ 0x2d);
        buf[7] = (char)(buf[1] ^ 6);
        buf[8] = (char)(buf[2] ^ 0x39);
        buf[3] = (char)(buf[6] ^ 0x1b);
        buf[4] = (char)(buf[8] ^ 8);
        buf[0] = (char)(buf[4] ^ 0xc);
        buf[5] = (char)(buf[2] ^ 0x2b);
        return buf;
    }

    /**
     * 11-char buffer seeded at slot 8; it names the iincOps block.
     */
    private char[] unscrambleIincOpsKey(int key) {
        char[] buf = new char[11];
        buf[8] = (char)(0xffffceef ^ key);
        buf[6] = (char)(buf[8] ^ 1);
        buf[2] = (char)(buf[8] ^ 0x2d);
        buf[4] = (char)(buf[2] ^ 0x33);
        buf[3] = (char)(buf[2] ^ 0x3c);
        buf[0] = (char)(buf[2] ^ 0x3d);
        buf[7] = (char)(buf[6] ^ 0);
        buf[1] = (char)(buf[0] ^ 1);
        buf[10] = (char)(buf[1] ^ 5);
        buf[9] = (char)(buf[6] ^ 0x16);
        buf[5] = (char)(buf[7] ^ 0x12);
        return buf;
    }

    private char[] unscrambleInvokeOpsKey(int key) {
        char[] buf = new char[13];
        buf[0] = (char)(0xffff8452 ^ key);
        buf[2] = (char)(buf[0] ^ 0x3d);
        buf[1] = (char)(buf[2] ^ 0x3c);
        buf[4] = (char)(buf[1] ^ 0x16);
        buf[11] = (char)(buf[2] ^ 0x33);
        buf[7] = (char)(buf[1] ^ 0x11);
        buf[6] = (char)(buf[2] ^ 0x3a);
        buf[9] = (char)(buf[1] ^ 0xa);
        buf[12] = (char)(buf[4] ^ 0x11);
        buf[10] = (char)(buf[7] ^ 0x17);
        buf[8] = (char)(buf[4] ^ 0x13);
        buf[3] = (char)(buf[10] ^ 0x16);
        buf[5] = (char)(buf[1] ^ 0x13);
        return buf;
    }

    private char[] unscrambleArrayOpsKey(int key) {
        char[] buf = new char[12];
        buf[1] = (char)(0xffffacd2 ^ key);
        buf[10] = (char)(buf[1] ^ 6);
        buf[2] = (char)(buf[1] ^ 0x3c);
        buf[8] = (char)(buf[2] ^ 0x38);
        buf[9] = (char)(buf[10] ^ 0x17);
        buf[5] = (char)(buf[10] ^ 0x17);
        buf[0] = (char)(buf[10] ^ 7);
        buf[4] = (char)(buf[1] ^ 0x17);
        buf[6] = (char)(buf[5] ^ 0x1b);
        buf[7] = (char)(buf[9] ^ 0x1c);
        buf[3] = (char)(buf[6] ^ 0x1a);
        buf[11] = (char)(buf[9] ^ 0x14);
        return buf;
    }

    /**
     * 13-char buffer seeded at slot 12; it names the first operand block read, whose values size
     * the classRefCounts and push blocks.
     */
    private char[] unscrambleBoolOpCountsKey(int key) {
        char[] buf = new char[13];
        buf[12] = (char)(0xfffffe65 ^ key);
        buf[0] = (char)(buf[12] ^ 0x16);
        buf[7] = (char)(buf[0] ^ 0x3d);
        buf[9] = (char)(buf[12] ^ 0x1b);
        buf[5] = (char)(buf[9] ^ 0x1c);
        buf[10] = (char)(buf[7] ^ 0x2a);
        buf[4] = (char)(buf[12] ^ 0x15);
        buf[6] = (char)(buf[4] ^ 4);
        buf[8] = (char)(buf[10] ^ 0x16);
        buf[2] = (char)(buf[6] ^ 0x3a);
        buf[1] = (char)(buf[7] ^ 0x3c);
        buf[11] = (char)(buf[0] ^ 0xc);
        buf[3] = (char)(buf[0] ^ 1);
        return buf;
    }

    private char[] unscrambleTableOpsKey(int key) {
        char[] buf = new char[9];
        buf[3] = (char)(0x5137 ^ key);
        buf[0] = (char)(buf[3] ^ 7);
        buf[8] = (char)(buf[3] ^ 3);
        buf[7] = (char)(buf[8] ^ 3);
        buf[5] = (char)(buf[7] ^ 6);
        buf[4] = (char)(buf[7] ^ 0x16);
        buf[6] = (char)(buf[4] ^ 1);
        buf[1] = (char)(buf[0] ^ 1);
        buf[2] = (char)(buf[5] ^ 0x3c);
        return buf;
    }

    /**
     * 10-char buffer seeded at slot 2; it names the table read last in readCode.
     */
    private char[] unscrambleConstRefsKey(int key) {
        char[] buf = new char[10];
        buf[2] = (char)(0x7fbf ^ key);
        buf[3] = (char)(buf[2] ^ 0x3a);
        buf[7] = (char)(buf[2] ^ 0x26);
        buf[0] = (char)(buf[7] ^ 0x1b);
        buf[1] = (char)(buf[2] ^ 0x3c);
        buf[9] = (char)(buf[3] ^ 0);
        buf[5] = (char)(buf[3] ^ 6);
        buf[6] = (char)(buf[7] ^ 0x1b);
        buf[8] = (char)(buf[0] ^ 0x16);
        buf[4] = (char)(buf[1] ^ 0x10);
        return buf;
    }

    private char[] unscrambleMonitorOpsKey(int key) {
        char[] buf = new char[10];
        buf[8] = (char)(0xffff8b4e ^ key);
        buf[1] = (char)(buf[8] ^ 6);
        buf[2] = (char)(buf[8] ^ 0x3a);
        buf[7] = (char)(buf[8] ^ 0x17);
        buf[9] = (char)(buf[7] ^ 0x14);
        buf[5] = (char)(buf[2] ^ 0x36);
        buf[0] = (char)(buf[9] ^ 4);
        buf[3] = (char)(buf[5] ^ 0);
        buf[4] = (char)(buf[9] ^ 8);
        buf[6] = (char)(buf[1] ^ 0x17);
        return buf;
    }

    private char[] unscrambleRefOpsKey(int key) {
        char[] buf = new char[14];
        buf[10] = (char)(0x607d ^ key);
        buf[9] = (char)(buf[10] ^ 0x11);
        buf[8] = (char)(buf[10] ^ 0x19);
        buf[7] = (char)(buf[9] ^ 0x17);
        buf[1] = (char)(buf[9] ^ 6);
        buf[3] = (char)(buf[1] ^ 0x10);
        buf[0] = (char)(buf[7] ^ 0x10);
        buf[12] = (char)(buf[8] ^ 2);
        buf[5] = (char)(buf[1] ^ 0x13);
        buf[11] = (char)(buf[1] ^ 0xb);
        buf[6] = (char)(buf[12] ^ 0xa);
        buf[2] = (char)(buf[5] ^ 0x2f);
        buf[4] = (char)(buf[1] ^ 0x16);
        buf[13] = (char)(buf[5] ^ 0x14);
        return buf;
    }

    /**
     * 7-char buffer, the shortest here, seeded at slot 1; it names the jumpOps block.
     */
    private char[] unscrambleJumpOpsKey(int key) {
        char[] buf = new char[7];
        buf[1] = (char)(0xffffdd45 ^ key);
        buf[3] = (char)(buf[1] ^ 1);
        buf[4] = (char)(buf[1] ^ 0x1a);
        buf[0] = (char)(buf[3] ^ 0);
        buf[6] = (char)(buf[0] ^ 7);
        buf[2] = (char)(buf[1] ^ 0x3c);
        buf[5] = (char)(buf[6] ^ 0x11);
        return buf;
    }

    private char[] unscrambleNewOpsKey(int key) {
        char[] buf = new char[10];
        buf[8] = (char)(0xffffe25c ^ key);
        buf[0] = (char)(buf[8] ^ 7);
        buf[4] = (char)(buf[8] ^ 0xa);
        buf[7] = (char)(buf[8] ^ 0x17);
        buf[2] = (char)(buf[8] ^ 0x3a);
        buf[6] = (char)(buf[7] ^ 0x15);
        buf[5] = (char)(buf[0] ^ 0xc);
        buf[9] = (char)(buf[2] ^ 0x39);
        buf[3] = (char)(buf[9] ^ 0xa);
        buf[1] = (char)(buf[8] ^ 6);
        return buf;
    }

    private char[] unscramblePushOpsKey(int key) {
        char[] buf = new char[8];
        buf[6] = (char)(0xffffaf31 ^ key);
        buf[2] = (char)(buf[6] ^ 0x3a);
        buf[5] = (char)(buf[2] ^ 0x3d);
        buf[3] = (char)(buf[6] ^ 9);
        buf[7] = (char)(buf[5] ^ 0xe);
        buf[4] = (char)(buf[2] ^ 0x3e);
        buf[0] = (char)(buf[2] ^ 0x3d);
        buf[1] = (char)(buf[2] ^ 0x3c);
        return buf;
    }

    /**
     * 10-char buffer seeded at slot 6; it names the second skip set used by linkFrames.
     */
    private char[] unscrambleLinkExcSkipKey(int key) {
        char[] buf = new char[10];
        buf[6] = (char)(0x1e69 ^ key);
        buf[5] = (char)(buf[6] ^ 0x15);
        buf[8] = (char)(buf[5] ^ 0x17);
        buf[3] = (char)(buf[5] ^ 0x1e);
        buf[1] = (char)(buf[5] ^ 2);
        buf[0] = (char)(buf[1] ^ 2);
        buf[2] = (char)(buf[1] ^ 0);
        buf[4] = (char)(buf[3] ^ 0x11);
        buf[7] = (char)(buf[0] ^ 8);
        buf[9] = (char)(buf[3] ^ 0x1a);
        return buf;
    }

    private char[] unscrambleFieldOpsKey(int key) {
        char[] buf = new char[13];
        buf[6] = (char)(0xffffb49e ^ key);
        buf[0] = (char)(buf[6] ^ 0x11);
        buf[2] = (char)(buf[6] ^ 0x2c);
        buf[1] = (char)(buf[0] ^ 1);
        buf[11] = (char)(buf[2] ^ 0x30);
        buf[3] = (char)(buf[11] ^ 0x1b);
        buf[7] = (char)(buf[3] ^ 0x19);
        buf[10] = (char)(buf[3] ^ 0x1c);
        buf[5] = (char)(buf[1] ^ 0xa);
        buf[9] = (char)(buf[7] ^ 0x19);
        buf[12] = (char)(buf[0] ^ 6);
        buf[4] = (char)(buf[11] ^ 7);
        buf[8] = (char)(buf[5] ^ 0xc);
        return buf;
    }

    private char[] unscrambleArithOpsKey(int key) {
        char[] buf = new char[8];
        buf[4] = (char)(0x2e35 ^ key);
        buf[6] = (char)(buf[4] ^ 0x1a);
        buf[5] = (char)(buf[6] ^ 0x1d);
        buf[2] = (char)(buf[6] ^ 0x2d);
        buf[7] = (char)(buf[4] ^ 0x1c);
        buf[1] = (char)(buf[4] ^ 0xb);
        buf[0] = (char)(buf[6] ^ 0x10);
        buf[3] = (char)(buf[1] ^ 0x10);
        return buf;
    }

    /**
     * 10-char buffer seeded at slot 4; it names the set that decides whether linkFrames adds one
     * local slot.
     */
    private char[] unscrambleWideOpKey(int key) {
        char[] buf = new char[10];
        buf[4] = (char)(0xffffb852 ^ key);
        buf[1] = (char)(buf[4] ^ 0x10);
        buf[2] = (char)(buf[4] ^ 0x10);
        buf[8] = (char)(buf[2] ^ 0xa);
        buf[9] = (char)(buf[2] ^ 0);
        buf[5] = (char)(buf[1] ^ 0x17);
        buf[0] = (char)(buf[2] ^ 2);
        buf[6] = (char)(buf[2] ^ 2);
        buf[7] = (char)(buf[6] ^ 0x15);
        buf[3] = (char)(buf[4] ^ 0xc);
        return buf;
    }

    private char[] unscrambleReturnOpsKey(int key) {
        char[] buf = new char[8];
        buf[3] = (char)(0x4adb ^ key);
        buf[7] = (char)(buf[3] ^ 0);
        buf[2] = (char)(buf[7] ^ 0x33);
        buf[6] = (char)(buf[2] ^ 0x3e);
        buf[5] = (char)(buf[6] ^ 2);
        buf[1] = (char)(buf[7] ^ 0xf);
        buf[4] = (char)(buf[3] ^ 3);
        buf[0] = (char)(buf[7] ^ 0xe);
        return buf;
    }

    private char[] unscrambleBranchOpsKey(int key) {
        char[] buf = new char[11];
        buf[2] = (char)(0xffff9ee5 ^ key);
        buf[7] = (char)(buf[2] ^ 0x3b);
        buf[3] = (char)(buf[7] ^ 2);
        buf[8] = (char)(buf[7] ^ 0x16);
        buf[0] = (char)(buf[3] ^ 4);
        buf[9] = (char)(buf[3] ^ 3);
        buf[4] = (char)(buf[9] ^ 0xc);
        buf[10] = (char)(buf[0] ^ 4);
        buf[6] = (char)(buf[4] ^ 5);
        buf[1] = (char)(buf[4] ^ 0xa);
        buf[5] = (char)(buf[10] ^ 3);
        return buf;
    }

    /**
     * 12-char buffer seeded at slot 5; it names the first skip set used by readCode.
     */
    private char[] unscrambleTrailerSkipKey(int key) {
        char[] buf = new char[12];
        buf[5] = (char)(0x18a9 ^ key);
        buf[6] = (char)(buf[5] ^ 0x11);
        buf[9] = (char)(buf[5] ^ 3);
        buf[1] = (char)(buf[9] ^ 2);
        buf[2] = (char)(buf[6] ^ 0x10);
        buf[0] = (char)(buf[6] ^ 0x12);
        buf[8] = (char)(buf[6] ^ 1);
        buf[3] = (char)(buf[0] ^ 0x1e);
        buf[7] = (char)(buf[0] ^ 0x15);
        buf[10] = (char)(buf[1] ^ 0);
        buf[11] = (char)(buf[5] ^ 0x16);
        buf[4] = (char)(buf[9] ^ 0);
        return buf;
    }

    /**
     * 10-char buffer seeded at slot 6; it names the second skip set used by readCode.
     */
    private char[] unscrambleExcSkipKey(int key) {
        char[] buf = new char[10];
        buf[6] = (char)(0x3074 ^ key);
        buf[8] = (char)(buf[6] ^ 2);
        buf[4] = (char)(buf[6] ^ 0x1a);
        buf[7] = (char)(buf[4] ^ 7);
        buf[5] = (char)(buf[7] ^ 8);
        buf[2] = (char)(buf[8] ^ 0x15);
        buf[0] = (char)(buf[7] ^ 8);
        buf[9] = (char)(buf[8] ^ 0x13);
        buf[1] = (char)(buf[4] ^ 0xd);
        buf[3] = (char)(buf[8] ^ 9);
        return buf;
    }

    private char[] unscrambleStoreOpsKey(int key) {
        char[] buf = new char[11];
        buf[8] = (char)(0xffffca5a ^ key);
        buf[3] = (char)(buf[8] ^ 0x14);
        buf[5] = (char)(buf[8] ^ 0x1d);
        buf[9] = (char)(buf[8] ^ 0x17);
        buf[10] = (char)(buf[5] ^ 9);
        buf[4] = (char)(buf[10] ^ 0xa);
        buf[2] = (char)(buf[4] ^ 0x33);
        buf[0] = (char)(buf[2] ^ 0x3d);
        buf[7] = (char)(buf[3] ^ 0x12);
        buf[1] = (char)(buf[0] ^ 1);
        buf[6] = (char)(buf[5] ^ 0xe);
        return buf;
    }

    private char[] unscrambleMemberRefCountsKey(int key) {
        char[] buf = new char[13];
        buf[7] = (char)(0x3525 ^ key);
        buf[3] = (char)(buf[7] ^ 1);
        buf[8] = (char)(buf[7] ^ 7);
        buf[0] = (char)(buf[7] ^ 0xa);
        buf[1] = (char)(buf[0] ^ 1);
        buf[10] = (char)(buf[7] ^ 0x1a);
        buf[9] = (char)(buf[10] ^ 0x16);
        buf[4] = (char)(buf[7] ^ 5);
        buf[6] = (char)(buf[0] ^ 0x16);
        buf[2] = (char)(buf[3] ^ 0x36);
        buf[12] = (char)(buf[8] ^ 9);
        buf[11] = (char)(buf[8] ^ 0xa);
        buf[5] = (char)(buf[1] ^ 6);
        return buf;
    }

    private char[] unscrambleClassRefCountsKey(int key) {
        char[] buf = new char[13];
        buf[5] = (char)(0xffffaa7e ^ key);
        buf[11] = (char)(buf[5] ^ 6);
        buf[0] = (char)(buf[11] ^ 0x17);
        buf[1] = (char)(buf[0] ^ 1);
        buf[6] = (char)(buf[0] ^ 7);
        buf[4] = (char)(buf[1] ^ 2);
        buf[2] = (char)(buf[5] ^ 0x2c);
        buf[3] = (char)(buf[11] ^ 0x16);
        buf[9] = (char)(buf[3] ^ 2);
        buf[10] = (char)(buf[9] ^ 0xd);
        buf[8] = (char)(buf[10] ^ 0x1a);
        buf[7] = (char)(buf[4] ^ 0x3e);
        buf[12] = (char)(buf[0] ^ 7);
        return buf;
    }

    private char[] unscrambleConstOpsKey(int key) {
        char[] buf = new char[12];
        buf[11] = (char)(0xffffab83 ^ key);
        buf[1] = (char)(buf[11] ^ 7);
        buf[6] = (char)(buf[1] ^ 0x10);
        buf[7] = (char)(buf[11] ^ 2);
        buf[5] = (char)(buf[1] ^ 0xa);
        buf[4] = (char)(buf[5] ^ 1);
        buf[8] = (char)(buf[4] ^ 1);
        buf[9] = (char)(buf[11] ^ 1);
        buf[0] = (char)(buf[5] ^ 0xb);
        buf[2] = (char)(buf[4] ^ 0x37);
        buf[3] = (char)(buf[11] ^ 0x10);
        buf[10] = (char)(buf[7] ^ 0xa);
        return buf;
    }

    /**
     * 10-char buffer seeded at slot 6; it names switchOps, whose values then size constRefs.
     */
    private char[] unscrambleSwitchOpsKey(int key) {
        char[] buf = new char[10];
        buf[6] = (char)(0xffff8dc0 ^ key);
        buf[9] = (char)(buf[6] ^ 0x16);
        buf[7] = (char)(buf[9] ^ 0xc);
        buf[5] = (char)(buf[6] ^ 0x10);
        buf[4] = (char)(buf[7] ^ 0x1a);
        buf[3] = (char)(buf[4] ^ 0x16);
        buf[2] = (char)(buf[7] ^ 0x36);
        buf[1] = (char)(buf[2] ^ 0x3c);
        buf[0] = (char)(buf[7] ^ 0xb);
        buf[8] = (char)(buf[6] ^ 9);
        return buf;
    }

    private char[] unscrambleLoadOpsKey(int key) {
        char[] buf = new char[12];
        buf[5] = (char)(0x67a9 ^ key);
        buf[7] = (char)(buf[5] ^ 0x19);
        buf[4] = (char)(buf[7] ^ 3);
        buf[0] = (char)(buf[7] ^ 0xe);
        buf[6] = (char)(buf[4] ^ 0xd);
        buf[10] = (char)(buf[0] ^ 7);
        buf[2] = (char)(buf[5] ^ 0x2a);
        buf[1] = (char)(buf[7] ^ 0xf);
        buf[8] = (char)(buf[6] ^ 7);
        buf[9] = (char)(buf[1] ^ 0x11);
        buf[11] = (char)(buf[4] ^ 9);
        buf[3] = (char)(buf[7] ^ 8);
        return buf;
    }

    /**
     * Inclusive range 21..25, checked both for plain opcodes and for sub-opcodes after 196.
     */
    private boolean isLoadOpcode(int op) {
        return op >= 21 && op <= 25;
    }

    /**
     * Inclusive range 54..58; it counts toward the return group exactly as the load range does.
     */
    private boolean isStoreOpcode(int op) {
        return op >= 54 && op <= 58;
    }

    /**
     * Opcodes 153..166 plus 198 and 199; only plain opcodes are checked here, never sub-opcodes
     * after 196.
     */
    private boolean isBranchOpcode(int op) {
        return (op >= 153 && op <= 166) || op == 198 || op == 199;
    }
}
