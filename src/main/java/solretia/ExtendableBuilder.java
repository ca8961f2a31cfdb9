/*
 * Builds extendable messages around an instance whose extensionSet holds the extension values.
 * Reads go straight to the instance. Each writer follows the same steps: resolve the descriptor
 * with GeneratedMessage.toExtensionInfo, reject it in checkExtension, call ensureOwnInstance, then
 * edit the set from mutableExtensions. The order matters because mutableExtensions swaps an
 * immutable set for a clone on whatever instance is current. buildPartial freezes the set, so the
 * next write clones it again.
 */
package solretia;

import java.util.List;

public abstract class ExtendableBuilder<MessageType extends ExtendableMessage<MessageType, BuilderType>, BuilderType extends ExtendableBuilder<MessageType, BuilderType>> extends AbstractBuilder<MessageType, BuilderType> implements OptionsSource<MessageType, BuilderType> {
    protected ExtendableBuilder(final MessageType defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Runs ensureOwnInstance before the field is swapped, so the new set is attached to the
     * instance this builder writes to; the set is stored exactly as passed.
     */
    void setExtensionSet(final ExtensionSet<ExtensionDescriptor> extensionSet) {
        ensureOwnInstance();
        ((ExtendableMessage) instance).extensionSet = extensionSet;
    }

    @Override
    public void clear() {
        super.clear();

        // The test is by reference: the shared ExtensionSet.emptySet() instance is kept, while any
        // other set is replaced by its clone() after super.clear().
        if (((ExtendableMessage) instance).extensionSet != (ExtensionSet<ExtensionDescriptor>) ExtensionSet.emptySet())
            ((ExtendableMessage) instance).extensionSet = ((ExtendableMessage) instance).extensionSet.clone();
    }

    /**
     * Returns the field rather than the local, because when the set was immutable the field now
     * holds a fresh clone and writes must land there.
     */
    private ExtensionSet<ExtensionDescriptor> mutableExtensions() {
        final ExtensionSet<ExtensionDescriptor> extensionSet = ((ExtendableMessage) instance).extensionSet;

        if (extensionSet.isImmutable())
            ((ExtendableMessage) instance).extensionSet = extensionSet.clone();

        return ((ExtendableMessage) instance).extensionSet;
    }

    @Override
    public final MessageType buildPartial() {
        // An instance that is no longer mutable was already built, so it is returned unchanged
        // without touching its extensions.
        if (((ExtendableMessage) instance).isMutable() == false)
            return (MessageType) instance;

        ((ExtendableMessage) instance).extensionSet.makeImmutable();
        // The set was frozen just above, so a later write on this builder goes through
        // mutableExtensions and clones it first.
        return super.buildPartial();
    }

    /**
     * Compares by reference with getDefaultInstance(). An extension declared for another message
     * type throws IllegalArgumentException before any builder state is touched.
     */
    private void checkExtension(final ExtensionFieldInfo<MessageType, ?> extensionFieldInfo) {
        if (extensionFieldInfo.getContainingType2() != getDefaultInstance())
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }

    /**
     * Reads do not call checkExtension.
     */
    @Override
    public final <Type> boolean hasExtension(final FieldDescriptor<MessageType, Type> extension) {
        return ((ExtendableMessage) instance).hasExtension(extension);
    }

    @Override
    public final <Type> int getExtensionCount(final FieldDescriptor<MessageType, List<Type>> extension) {
        return ((ExtendableMessage) instance).getExtensionCount(extension);
    }

    @Override
    public final <Type> Type getExtension(final FieldDescriptor<MessageType, Type> extension) {
        return ((ExtendableMessage) instance).getExtension(extension);
    }

    @Override
    public final <Type> Type getExtension(final FieldDescriptor<MessageType, List<Type>> extension, final int index) {
        return ((ExtendableMessage) instance).getExtension(extension, index);
    }

    /**
     * The value passes through numbersFromEnums before storage; the indexed and add forms below
     * use numberFromEnum on one element instead.
     */
    public final <Type> BuilderType setExtension(final FieldDescriptor<MessageType, Type> extension, final Type value) {
        final ExtensionFieldInfo<MessageType, Type> extensionFieldInfo = GeneratedMessage.toExtensionInfo(extension);
        checkExtension(extensionFieldInfo);

        ensureOwnInstance();
        mutableExtensions().setField(extensionFieldInfo.descriptor, extensionFieldInfo.numbersFromEnums(value));
        return (BuilderType) this;
    }

    public final <Type> BuilderType setExtension(final FieldDescriptor<MessageType, List<Type>> extension, final int index, final Type value) {
        final ExtensionFieldInfo<MessageType, List<Type>> extensionFieldInfo = GeneratedMessage.toExtensionInfo(extension);
        checkExtension(extensionFieldInfo);

        ensureOwnInstance();
        mutableExtensions().setRepeatedField(extensionFieldInfo.descriptor, index, extensionFieldInfo.numberFromEnum(value));
        return (BuilderType) this;
    }

    public final <Type> BuilderType addExtension(final FieldDescriptor<MessageType, List<Type>> extension, final Type value) {
        final ExtensionFieldInfo<MessageType, List<Type>> extensionFieldInfo = GeneratedMessage.toExtensionInfo(extension);
        checkExtension(extensionFieldInfo);

        ensureOwnInstance();
        mutableExtensions().addRepeatedField(extensionFieldInfo.descriptor, extensionFieldInfo.numberFromEnum(value));
        return (BuilderType) this;
    }

    /**
     * Accepts singular and repeated extensions alike, since the descriptor's value type is a
     * wildcard.
     */
    public final BuilderType clearExtension(final FieldDescriptor<MessageType, ?> extension) {
        final ExtensionFieldInfo<MessageType, ?> extensionFieldInfo = GeneratedMessage.toExtensionInfo(extension);
        checkExtension(extensionFieldInfo);

        ensureOwnInstance();
        mutableExtensions().clearField(extensionFieldInfo.descriptor);
        return (BuilderType) this;
    }
}
