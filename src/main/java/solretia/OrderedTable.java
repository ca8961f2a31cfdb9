/*
 * Maps object identifiers to ASN values and keeps the keys in first-insertion order. A Hashtable
 * serves lookups and a Vector records the order, and put keeps the two in step. keys and writeTo
 * walk that order. readFrom accepts either the two collections directly or a byte array of
 * alternating encoded keys and values, and writeTo emits the collections form only for an empty
 * table.
 */
package solretia;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class OrderedTable implements KeyValueStore2 {

    /**
     * Hashtable allows no null key or value, so a put with either one throws NullPointerException.
     */
    private Hashtable entries;
    /**
     * Holds each key once, in the order it was first put, so its size equals the entry count.
     */
    private Vector order;

    public OrderedTable() {
        this(new Hashtable(), new Vector());
    }

    OrderedTable(Hashtable table, Vector keys) {
        entries = table;
        order = keys;
    }

    @Override
    public AsnValue get(ObjectIdentifier key) {
        return (AsnValue) entries.get(key);
    }

    /**
     * Returns the backing table itself, so a put made through it skips the order vector.
     */
    Hashtable getEntries() {
        return entries;
    }

    @Override
    public void put(ObjectIdentifier key, AsnValue value) {
        // Only a new key is appended to order, and replacing a value keeps the key's first
        // position: put(a), put(b), put(a) leaves order [a, b].
        if (!entries.containsKey(key)) {
            entries.put(key, value);
            order.addElement(key);
        } else {
            entries.put(key, value);
        }
    }

    public void readFrom(ObjectInputStream in) throws IOException, ClassNotFoundException {
        Object container = in.readObject();
        // This branch matches what writeTo emits for an empty table, a Hashtable followed by a
        // Vector.
        if (container instanceof Hashtable) {
            this.entries = (Hashtable) container;
            this.order = (Vector) in.readObject();
            return;
        }

        // Encoded form: alternating key and value objects until a null key
        ByteStreamReader reader = new ByteStreamReader((byte[]) container);
        ObjectIdentifier key;
        while ((key = (ObjectIdentifier) reader.readObject()) != null) {
            AsnValue value = reader.readObject();
            this.put(key, value);
        }
    }

    public void writeTo(ObjectOutputStream out) throws IOException {
        // An empty table is written as two empty collections rather than an encoded byte array.
        if (this.order.size() == 0) {
            out.writeObject(new Hashtable());
            out.writeObject(new Vector());
            return;
        }

        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        AsnOutput output = AsnOutput.create(buffer);
        Enumeration keys = this.keys();
        while (keys.hasMoreElements()) {
            // Keys are written in insertion order, each followed at once by its value, giving the
            // alternating layout that readFrom reads back.
            ObjectIdentifier oid = ObjectIdentifier.getInstance(keys.nextElement());
            output.write(oid);
            AsnValue value = (AsnValue) this.entries.get(oid);
            output.write(value);
        }
        byte[] data = buffer.toByteArray();
        out.writeObject(data);
    }

    /**
     * Returns the live vector, so changing it shifts what keys and writeTo visit.
     */
    Vector getOrder() {
        return this.order;
    }

    int size() {
        return this.order.size();
    }

    @Override
    public Enumeration keys() {
        return this.order.elements();
    }
}
