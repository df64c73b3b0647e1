/*
 * Holds a message field as a parsed ProtoMessage, a serialized ByteSequence, or both, and converts
 * between them lazily. Both fields are volatile and are written under the holder's lock, so
 * readers check them without locking and lock only to fill a missing form. getSerializedSize and
 * equals read whichever form is present. equals may fill the other holder's value through
 * setValueIfAbsent.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzfw;

public class LazyFieldHolder {
	
	public volatile ProtoMessage value;
    public volatile ByteSequence byteValue;

    static {
        ExtensionLookup.getEmpty();
    }
    public final int getSerializedSize() {
        // The serialized form takes precedence over the parsed one, and with neither set the size
        // is 0.
        if (this.byteValue != null) {
            return this.byteValue.size();
        }
        if (this.value != null) {
            return this.value.getSerializedSize();
        }
        return 0;
    }
    
    public final ProtoMessage setValueIfAbsent(ProtoMessage value2) {
        if (this.value == null) {
            // The second null check inside the lock stops two threads from both installing a
            // value. The first caller's value wins, and later arguments are ignored.
            synchronized (this) {
                if (this.value == null) {
                    try {
                        // lets the compiler accept the catch below
                        if (false) {
                            throw (zzfw) null;
                        }
                        this.value = value2;
                        this.byteValue = ByteSequence.EMPTY;
                    } catch (zzfw e) {
                        this.value = value2;
                        this.byteValue = ByteSequence.EMPTY;
                    }
                }
            }
        }
        return this.value;
        
    }
    
    public final ByteSequence getByteString() {
        if (this.byteValue != null) {
            return this.byteValue;
        }
        synchronized (this) {
            if (this.byteValue != null) {
                ByteSequence byteString = this.byteValue;
                return byteString;
            }
            // With no parsed value the cached bytes become EMPTY, so later calls take the unlocked
            // path above.
            if (this.value == null) {
                this.byteValue = ByteSequence.EMPTY;
            } else {
                this.byteValue = this.value.toBytes();
            }
            ByteSequence byteString2 = this.byteValue;
            return byteString2;
        }
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LazyFieldHolder)) {
            return false;
        }
        LazyFieldHolder that = (LazyFieldHolder) o;
        ProtoMessageBase value2 = this.value;
        ProtoMessageBase value3 = that.value;
        if (value2 == null && value3 == null) {
            return getByteString().equals(that.getByteString());
        }
        if (value2 != null && value3 != null) {
            return value2.equals(value3);
        }
        if (value2 != null) {
            return value2.equals(that.setValueIfAbsent(value2.getTarget()));
        }
        return setValueIfAbsent(value3.getTarget()).equals(value3);
    }

    @Override
    public int hashCode() {
        // A constant hash gives equal holders the same hash, whichever form each holds.
        return 1;
    }
}
