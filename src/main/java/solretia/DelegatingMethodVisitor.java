/*
 * Forwards method-visiting events to the shared ClassContext: instruction events and labels go to
 * context.delegate, while method structure (maximums, line numbers, local variables, try/catch
 * blocks, code start and end, attributes) goes to context.writer. Annotation callbacks return a
 * new AnnotationCollector3 bound to the same context, and frames are dropped. The context's
 * skipping flag suppresses line-number and local-variable output. For each attribute,
 * visitAttribute looks up an action in context.names and, depending on it, calls
 * context.skipPending or throws an Error.
 */
package solretia;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.Attribute;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;

public class DelegatingMethodVisitor implements MethodVisitor {
    /**
     * Shared state: delegate receives instructions, writer receives method structure, names
     * supplies attribute actions, and skipping gates debug output.
     */
    final ClassContext context;

    public DelegatingMethodVisitor(ClassContext context) {
        this.context = context;
    }


    /**
     * Forwards a field instruction (opcode, owner, name, descriptor) to the delegate unchanged.
     */
    public void a(int opcode, String owner, String name, String desc) {
        context.delegate.fieldInsn(opcode, owner, name, desc);
    }


    /**
     * Forwards a method instruction to the delegate unchanged.
     */
    public void b(int opcode, String owner, String name, String desc) {
        context.delegate.methodInsn(opcode, owner, name, desc);
    }


    public void visitInsn(int opcode) {
        this.context.delegate.insn(opcode);
    }


    /**
     * Maximum stack and locals go to the writer rather than the delegate, alongside the other
     * structural data.
     */
    public void a(int maxStack, int maxLocals) {
        context.writer.setMaxs(maxStack, maxLocals);
    }


    public void visitMultiANewArrayInsn(String desc, int dims) {
        this.context.delegate.multiANewArrayInsn(desc, dims);
    }


    /**
     * Forwards a jump instruction with its target label to the delegate.
     */
    public void a(int opcode, Label label) {
        this.context.delegate.jumpInsn(opcode, label);
    }


    /**
     * Line-number entries are dropped while context.skipping is set; the label itself still
     * reaches the delegate through visitLabel.
     */
    public void b(int line, Label start) {
        if (!context.skipping)
            context.writer.lineNumber(line, start);
    }


    /**
     * Each parameter annotation gets a fresh collector that receives the parameter index along
     * with the descriptor and visibility.
     */
    public AnnotationVisitor visitParameterAnnotation(int parameter, String desc, boolean visible) {
        return new AnnotationCollector3(this.context, 2, parameter, desc, visible);
    }


    public void visitLabel(Label label) {
        this.context.delegate.label(label);
    }

    public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
        return new AnnotationCollector3(this.context, 2, desc, visible);
    }

    // frames are not forwarded
    public void visitFrame(int type, int nLocal, Object[] local, int nStack, Object[] stack) {
    }

    public AnnotationVisitor visitAnnotationDefault() {
        return new AnnotationCollector3(this.context, 2);
    }

    /**
     * Forwards an instruction with a single int operand to the delegate.
     */
    public void b(int opcode, int operand) {
        this.context.delegate.intInsn(opcode, operand);
    }

    public void visitLdcInsn(Object constant) {
        this.context.delegate.ldcInsn(constant);
    }

    public void visitTypeInsn(int opcode, String type) {
        this.context.delegate.typeInsn(opcode, type);
    }

    /**
     * Forwards a local-variable increment to the delegate.
     */
    public void d(int var, int increment) {
        this.context.delegate.iincInsn(var, increment);
    }

    public void visitLookupSwitchInsn(Label dflt, int[] keys, Label[] labels) {
        this.context.delegate.lookupSwitchInsn(dflt, keys, labels);
    }

    public void visitTableSwitchInsn(int min, int max, Label dflt, Label[] labels) {
        this.context.delegate.tableSwitchInsn(min, max, dflt, labels);
    }

    /**
     * Same rule as line numbers: local-variable entries are omitted while context.skipping is set.
     */
    public void visitLocalVariable(String name, String desc, String signature, Label start, Label end, int index) {
        if (!context.skipping)
            context.writer.localVariable(name, desc, signature, start, end, index);
    }

    /**
     * Forwards a local-variable load or store instruction to the delegate.
     */
    public void c(int opcode, int var) {
        this.context.delegate.varInsn(opcode, var);
    }

    /**
     * Ends the writer before the delegate, so the method-level output is closed first.
     */
    public void b() {
        context.writer.end();
        this.context.delegate.end();
    }

    /**
     * Tells the writer the code section begins; nothing is sent to the delegate here.
     */
    public void c() {
        context.writer.beginCode();
    }

    /**
     * Decides what happens to an attribute by comparing an action string from context.names
     * against the skip and fail strings built below: the skip action calls skipPending, the fail
     * action throws an Error with errorMessage, and any other action does nothing extra.
     */
    public void visitAttribute(Attribute attribute) {
        boolean isUnknown = attribute.isUnknown();
        char[] msgChars = new char[29];
        msgChars[24] = (char) (0xffffc7f8 ^ 0xffffc78c);
        msgChars[11] = (char) (msgChars[24] ^ 6);
        msgChars[28] = (char) (msgChars[24] ^ 0x10);
        msgChars[1] = (char) (msgChars[11] ^ 0x1c);
        msgChars[17] = (char) (msgChars[1] ^ 0x4e);
        msgChars[5] = (char) (msgChars[28] ^ 0x13);
        msgChars[27] = (char) (msgChars[24] ^ 0x11);
        msgChars[0] = (char) (msgChars[1] ^ 0x3b);
        msgChars[6] = (char) (msgChars[1] ^ 0);
        msgChars[15] = (char) (msgChars[24] ^ 0);
        msgChars[3] = (char) (msgChars[15] ^ 0x1a);
        msgChars[19] = (char) (msgChars[11] ^ 0x1c);
        msgChars[4] = (char) (msgChars[11] ^ 0x1d);
        msgChars[21] = (char) (msgChars[15] ^ 0x1b);
        msgChars[14] = (char) (msgChars[15] ^ 1);
        msgChars[2] = (char) (msgChars[4] ^ 4);
        msgChars[13] = (char) (msgChars[1] ^ 0xc);
        msgChars[16] = (char) (msgChars[2] ^ 0xe);
        msgChars[10] = (char) (msgChars[17] ^ 0x54);
        msgChars[25] = (char) (msgChars[19] ^ 0xb);
        msgChars[9] = (char) (msgChars[21] ^ 0x1b);
        msgChars[18] = (char) (msgChars[19] ^ 0xb);
        msgChars[8] = (char) (msgChars[16] ^ 4);
        msgChars[20] = (char) (msgChars[27] ^ 6);
        msgChars[23] = (char) (msgChars[9] ^ 0x1a);
        msgChars[22] = (char) (msgChars[2] ^ 0x1e);
        msgChars[7] = (char) (msgChars[5] ^ 0x57);
        msgChars[12] = (char) (msgChars[11] ^ 0x1b);
        msgChars[26] = (char) (msgChars[20] ^ 0x11);
        // The message and both action strings are rebuilt on every call; interning lets repeated
        // calls share one instance.
        final String errorMessage = new String(msgChars).intern();
        char[] failChars = new char[5];
        failChars[2] = (char) (0x2247 ^ 0x2235);
        failChars[0] = (char) (failChars[2] ^ 0x17);
        failChars[4] = (char) (failChars[0] ^ 0x17);
        failChars[1] = (char) (failChars[0] ^ 0x17);
        failChars[3] = (char) (failChars[0] ^ 0xa);
        final String failAction = new String(failChars).intern();
        char[] skipChars = new char[4];
        skipChars[0] = (char) (0xffffa292 ^ 0xffffa2e2);
        skipChars[3] = (char) (skipChars[0] ^ 3);
        skipChars[2] = (char) (skipChars[3] ^ 0);
        skipChars[1] = (char) (skipChars[3] ^ 0x12);
        final String skipAction = new String(skipChars).intern();
        // Unknown attributes are never added to the writer; their action only decides between
        // skipPending, an Error, or nothing.
        if (isUnknown) {
            String type = context.names.unknownAttributeAction();
            if (type.equals(skipAction))
                context.skipPending();
            else if (type.equals(failAction))
                throw new Error(errorMessage);
        } else {
            // A known attribute must be a CustomAttribute2, otherwise a RuntimeException carrying
            // the built prefix and the attribute's type is thrown.
            if (!(attribute instanceof CustomAttribute2)) {
                char[] prefixChars = new char[34];
                prefixChars[10] = (char) (0xffffb108 ^ 0xffffb128);
                prefixChars[16] = (char) (prefixChars[10] ^ 0x42);
                prefixChars[19] = (char) (prefixChars[16] ^ 7);
                prefixChars[13] = (char) (prefixChars[10] ^ 0x54);
                prefixChars[33] = (char) (prefixChars[10] ^ 0);
                prefixChars[2] = (char) (prefixChars[10] ^ 0x45);
                prefixChars[20] = (char) (prefixChars[10] ^ 0);
                prefixChars[24] = (char) (prefixChars[2] ^ 0xa);
                prefixChars[21] = (char) (prefixChars[24] ^ 0xa);
                prefixChars[30] = (char) (prefixChars[33] ^ 0x45);
                prefixChars[7] = (char) (prefixChars[2] ^ 0x11);
                prefixChars[31] = (char) (prefixChars[30] ^ 1);
                prefixChars[22] = (char) (prefixChars[30] ^ 0xb);
                prefixChars[15] = (char) (prefixChars[22] ^ 7);
                prefixChars[5] = (char) (prefixChars[10] ^ 0x45);
                prefixChars[28] = (char) (prefixChars[13] ^ 0x11);
                prefixChars[27] = (char) (prefixChars[16] ^ 0x16);
                prefixChars[3] = (char) (prefixChars[2] ^ 0x1d);
                prefixChars[9] = (char) (prefixChars[3] ^ 0x1c);
                prefixChars[23] = (char) (prefixChars[19] ^ 6);
                prefixChars[26] = (char) (prefixChars[2] ^ 0xb);
                prefixChars[12] = (char) (prefixChars[5] ^ 0x11);
                prefixChars[25] = (char) (prefixChars[15] ^ 0x1c);
                prefixChars[18] = (char) (prefixChars[9] ^ 0x10);
                prefixChars[14] = (char) (prefixChars[20] ^ 0x52);
                prefixChars[4] = (char) (prefixChars[15] ^ 0x19);
                prefixChars[1] = (char) (prefixChars[31] ^ 0xa);
                prefixChars[32] = (char) (prefixChars[23] ^ 0x59);
                prefixChars[29] = (char) (prefixChars[12] ^ 6);
                prefixChars[6] = (char) (prefixChars[9] ^ 7);
                prefixChars[17] = (char) (prefixChars[15] ^ 0x1c);
                prefixChars[8] = (char) (prefixChars[26] ^ 0xb);
                prefixChars[0] = (char) (prefixChars[32] ^ 0x6f);
                prefixChars[11] = (char) (prefixChars[10] ^ 0x41);
                String prefix = new String(prefixChars).intern();
                throw new RuntimeException(prefix + attribute.type);
            }
            CustomAttribute2 att = (CustomAttribute2) attribute;
            if (attribute.isCodeAttribute()) {
                // The action lookup happens only when flag 3 is unset; either way the attribute is
                // then added to the writer's code attributes unless the fail action threw.
                if (att.isFlagUnset(3)) {
                    String type = context.names.codeAttributeAction(att.type);
                    if (type.equals(skipAction))
                        context.skipPending();
                    else if (type.equals(failAction))
                        throw new Error(errorMessage);
                }
                context.writer.addCodeAttribute(att);
            } else {
                // Non-code attributes use flag 2 and attributeAction, and are added to the
                // writer's general attributes unless the fail action threw.
                if (att.isFlagUnset(2)) {
                    String type = context.names.attributeAction(att.type);
                    if (type.equals(skipAction))
                        context.skipPending();
                    else if (type.equals(failAction))
                        throw new Error(errorMessage);
                }
                context.writer.addAttribute(att);
            }
        }
    }

    /**
     * Try/catch entries go to the writer, not the delegate.
     */
    public void visitTryCatchBlock(Label start, Label end, Label handler, String type) {
        context.writer.tryCatchBlock(start, end, handler, type);
    }
}
