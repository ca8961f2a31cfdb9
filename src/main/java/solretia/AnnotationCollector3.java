/*
 * Collects one annotation's contents into parallel lists as ASM visitor callbacks arrive, then
 * passes every list to owner.annotations in visitEnd. Names, tags and values grow together; array
 * markers, nested-annotation descriptors and array indices each go to their own list. Nested
 * annotations get an AnnotationCollector built on this collector, and arrays get an
 * AnnotationCollector2 built on the same lists, so child entries land in this collector's state.
 * visitEnd must come last, because the lists are handed over at that point and not copied here.
 */
package solretia;

import java.util.ArrayList;
import java.util.List;

import org.objectweb.asm.AnnotationVisitor;

public class AnnotationCollector3
        implements AnnotationVisitor {
    final ClassContext owner;
    /**
     * Set to -1 first in each constructor; typePath keeps the -1 sentinel unless the five-argument
     * constructor supplies it, and visitEnd tests for it.
     */
    private int typeRef;
    private int typePath;
    private final List names;
    final List tags;
    final List values;
    private final List arrayTags;
    private final List enumDescs;
    final List nested;
    final List arrayIndices;
    private String descriptor;
    private boolean visible;

    /**
     * No descriptor is stored, so visitEnd sends the collected lists to addDefault.
     */
    public AnnotationCollector3(ClassContext owner, int typeRef) {
        this.owner = owner;
        this.typeRef = -1;
        this.typePath = -1;
        this.names = new ArrayList();
        this.tags = new ArrayList();
        this.values = new ArrayList();
        this.arrayTags = new ArrayList();
        this.enumDescs = new ArrayList();
        this.nested = new ArrayList();
        this.arrayIndices = new ArrayList();
        this.typeRef = typeRef;
    }

    /**
     * Sets typePath, so visitEnd uses addTypePathAnnotation unless typePath is -1; a -1 here falls
     * through to addTypeRefAnnotation.
     */
    public AnnotationCollector3(ClassContext owner, int typeRef, int typePath, String descriptor, boolean visible) {
        this.owner = owner;
        this.typeRef = -1;
        this.typePath = -1;
        this.names = new ArrayList();
        this.tags = new ArrayList();
        this.values = new ArrayList();
        this.arrayTags = new ArrayList();
        this.enumDescs = new ArrayList();
        this.nested = new ArrayList();
        this.arrayIndices = new ArrayList();
        this.typeRef = typeRef;
        this.typePath = typePath;
        this.descriptor = descriptor;
        this.visible = visible;
    }

    /**
     * Descriptor set but typePath left at -1, so visitEnd uses addTypeRefAnnotation.
     */
    public AnnotationCollector3(ClassContext owner, int typeRef, String descriptor, boolean visible) {
        this.owner = owner;
        this.typeRef = -1;
        this.typePath = -1;
        this.names = new ArrayList();
        this.tags = new ArrayList();
        this.values = new ArrayList();
        this.arrayTags = new ArrayList();
        this.enumDescs = new ArrayList();
        this.nested = new ArrayList();
        this.arrayIndices = new ArrayList();
        this.typeRef = typeRef;
        this.descriptor = descriptor;
        this.visible = visible;
    }

    public void visit(String key, Object value) {
        String empty;
        // A null key becomes the interned empty string, so every entry has a name and the names
        // list stays aligned with the other lists.
        if (key == null) {
            char[] emptyChars = new char[0];
            empty = new String(emptyChars);
            String internedEmpty = empty.intern();
            key = internedEmpty;
        }
        this.names.add(key);
        // Unlike the other visit methods this one adds no tag itself; the value goes, with the
        // tags and values lists, to ClassContext.access$4200.
        ClassContext.access$4200(this.owner, value, this.tags, this.values);
    }

    public AnnotationVisitor visitAnnotation(String key, String descriptor) {
        char[] chars = new char[1];
        chars[0] = (char)(0x5CBF ^ 0x5CFF);
        String tag = new String(chars);
        String internedTag = tag.intern();
        this.tags.add(internedTag);
        if (key == null) {
            char[] emptyChars = new char[0];
            String empty = new String(emptyChars);
            String internedEmpty = empty.intern();
            key = internedEmpty;
        }
        this.names.add(key);
        // The nested annotation's descriptor goes into enumDescs, and a 0 goes into arrayIndices
        // for each nested annotation.
        this.enumDescs.add(descriptor);
        this.arrayIndices.add(0);
        return new AnnotationCollector(this);
    }

    public AnnotationVisitor visitArray(String key) {
        char[] chars = new char[1];
        chars[0] = (char)(0x598C ^ 0x59D7);
        String tag = new String(chars);
        String internedTag = tag.intern();
        this.tags.add(internedTag);
        if (key == null) {
            char[] emptyChars = new char[0];
            String empty = new String(emptyChars);
            String internedEmpty = empty.intern();
            key = internedEmpty;
        }
        this.names.add(key);
        this.arrayTags.add(0);
        // The array visitor gets the owner and four of this collector's lists, so the array's
        // elements are appended to the same names, tags and values.
        return new AnnotationCollector2(this.owner, this.arrayTags, this.tags, this.names, this.values);
    }

    /**
     * Exactly one target is chosen: no descriptor means addDefault, a typePath other than -1 means
     * addTypePathAnnotation, and anything else means addTypeRefAnnotation.
     */
    public void visitEnd() {
        if (this.descriptor == null) {
            this.owner.annotations.addDefault(this.names, this.tags, this.values, this.arrayTags, this.enumDescs, this.nested, this.arrayIndices);
        } else if (this.typePath != -1) {
            this.owner.annotations.addTypePathAnnotation(this.typePath, this.descriptor, this.visible, this.names, this.tags, this.values, this.arrayTags, this.enumDescs, this.nested, this.arrayIndices);
        } else {
            this.owner.annotations.addTypeRefAnnotation(this.typeRef, this.descriptor, this.visible, this.names, this.tags, this.values, this.arrayTags, this.enumDescs, this.nested, this.arrayIndices);
        }
    }

    public void visitEnum(String key, String descriptor, String value) {
        char[] chars = new char[1];
        chars[0] = (char)(0xFFFF992B ^ 0xFFFF994E);
        String tag = new String(chars);
        String internedTag = tag.intern();
        this.tags.add(internedTag);
        if (key == null) {
            char[] emptyChars = new char[0];
            String empty = new String(emptyChars);
            String internedEmpty = empty.intern();
            key = internedEmpty;
        }
        this.names.add(key);
        // An enum entry takes two slots in values, the descriptor and then the constant name,
        // against a single name and tag.
        this.values.add(descriptor);
        this.values.add(value);
    }
}
