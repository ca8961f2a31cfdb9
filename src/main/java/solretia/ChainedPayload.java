/*
 * Packet that wraps one TaggedValue3 and takes its size and serialized bytes from that payload.
 * All instances share one serializer held in a static field. Set it before constructing a packet,
 * because the constructor hands the current static value, possibly null, to the superclass.
 * Visiting lets the superclass handle the ConstantPool first and then binds the payload to the
 * same pool. getChildren lists the serializer followed by the payload's flattened nodes.
 */
package solretia;

import androidx.annotation.NonNull;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ChainedPayload extends Packet2 {

    /**
     * Static and shared by every instance. getChildren reads it at call time, so a later
     * setSerializer also changes the children of packets that were already built.
     */
    private static TextKey serializer;
    private final TaggedValue3 payload;

    public ChainedPayload(@NonNull TaggedValue3 payload) {
        super(serializer);
        this.payload = payload;
    }

    public static void setSerializer(TextKey serializer) {
        ChainedPayload.serializer = serializer;
    }

    @Override
    public int getSize() {
        return payload.getLength();
    }


    @Override
    public void writeTo(@NonNull final DataOutputStream dataOutputStream) throws IOException {
        payload.write(dataOutputStream);
    }

    @Override
    public void accept(@NonNull ConstantPool visitor) {
        super.accept(visitor);
        payload.bind(visitor);
    }

    @NonNull
    @Override
    public String toString() {
        // The label prefix is assembled from a char array at runtime, interned, and followed by
        // the payload's own string form.
        char[] cs = new char[19];
        cs[9] = (char)(0x14f5 ^ 0x149b);
        cs[1] = (char)(cs[9] ^ 0);
        cs[4] = (char)(cs[1] ^ 26);
        cs[2] = (char)(cs[1] ^ 0);
        cs[11] = (char)(cs[2] ^ 11);
        cs[10] = (char)(cs[4] ^ 48);
        cs[6] = (char)(cs[9] ^ 26);
        cs[18] = (char)(cs[10] ^ 100);
        cs[14] = (char)(cs[4] ^ 1);
        cs[7] = (char)(cs[9] ^ 7);
        cs[15] = (char)(cs[1] ^ 2);
        cs[17] = (char)(cs[9] ^ 84);
        cs[8] = (char)(cs[15] ^ 3);
        cs[13] = (char)(cs[18] ^ 65);
        cs[3] = (char)(cs[8] ^ 0);
        cs[12] = (char)(cs[1] ^ 8);
        cs[16] = (char)(cs[6] ^ 0);
        cs[0] = (char)(cs[7] ^ 40);
        cs[5] = (char)(cs[12] ^ 7);
        String s = new String(cs).intern();

        return new StringBuilder(s).append(payload)
                                   .toString();
    }

    @NonNull
    @Override
    public SerializableNode[] getChildren() {
        List<SerializableNode> list = new ArrayList<>();
        list.add(serializer);
        list.addAll(payload.flatten());

        // Copies the list into an array of exactly that size, so the serializer is always element
        // 0.
        final int size = list.size();
        SerializableNode[] nodes = new SerializableNode[size];
        for (int i = 0; i < size; i++) {
            nodes[i] = list.get(i);
        }

        return nodes;
    }

    @Override
    public boolean equals(final Object o) {
        // Equality is by identity, so two packets that wrap equal payloads are still unequal.
        return this == o;
    }
}
