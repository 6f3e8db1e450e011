/*
 * Serializable key holding a value, its class, a name, a description, a kind byte and flags.
 * Equality and hashing are by value over all seven stored fields.
 */
package unnamed;

import java.io.Serializable;

public abstract class TypedKey extends Key implements Serializable {

    @Override
    public final int getKind() {
        // kind is stored as a byte, so values above 127 come back negative: 200 is returned as
        // -56.
        return (int)this.kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof TypedKey) {
            TypedKey key = (TypedKey) other;

            // value, type, name and description are dereferenced directly, so keys with any of
            // them null throw NullPointerException here. Any two TypedKey subclasses with equal
            // fields are equal.
            if (this.nullable == key.nullable && (int) this.kind == (int) key.kind && this.flags == key.flags && this.value.equals(key.value) && this.type.equals(key.type) && this.name.equals(key.name) && this.description.equals(key.description)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int v = this.value.hashCode() * 31;
        v = (this.type.hashCode() + v) * 31;
        v = (this.name.hashCode() + v) * 31;
        // 1231 and 1237 are the hash codes Boolean uses for true and false. The hash mixes the
        // same seven fields that equals compares.
        v = (this.description.hashCode() + v) * 31 + (this.nullable ? 1231 : 1237);
        v = v * 31 + (int) this.kind;
        v = v * 31 + this.flags;
        return v;
    }

    @Override
    public final String toString() {
        return TypeFormatter.describe(this);
    }

    public final Class type;
    public final boolean nullable;
    public final byte kind;

    public final Object value;

    public final String name;
    public final String description;

    public final int flags;

    public TypedKey(
        int kindValue,
        Object value,
        Class type,
        String name,
        String description,
        int flags
    ) {
        super();
        this.value = value;
        this.type = type;
        this.name = name;
        this.description = description;
        // The lowest bit of flags marks the key nullable.
        this.nullable = (flags & 1) == 1;
        this.kind = (byte) kindValue;
        // The lowest bit is kept in nullable. For example, 5 is stored as 2 with nullable true.
        this.flags = flags >> 1;
    }

}
