/*
 * Protocol-buffer-lite style message holding a session's start time, end time, repeated Item list
 * and name, with presence bits in bitField0. Static helpers change a message in place. The Builder
 * guards each write by copying its instance first when it may be shared, then calls those helpers.
 * The items list starts as the shared empty list and is swapped for a mutable copy before its
 * first change. dynamicMethod answers the runtime's requests for new instances, builders, field
 * info, the default instance and a lazily made parser.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SessionItems extends GeneratedMessageLite<SessionItems, SessionItems.Builder> implements Toggleable {
    /**
     * The single default instance; the static block registers it so it can be found by class.
     */
    public static final SessionItems DEFAULT_INSTANCE = new SessionItems();
    /**
     * Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    public static volatile Parser<SessionItems> PARSER;
    /**
     * Bit 1 marks the name as set, bit 2 the start time and bit 4 the end time; after setName and
     * setStartTime the value is 3.
     */
    public int bitField0;
    public long startTime;
    public long endTime;
    public int count;
    public MutableProtoList<Item> items;
    public String name;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(SessionItems.class, DEFAULT_INSTANCE);
    }

    public SessionItems() {
        // Every message starts on one shared empty list; the raw cast only adjusts its generic
        // type.
        this.items = (MutableProtoList<Item>) (MutableProtoList) EmptyProtobufList.EMPTY;
        this.name = "";
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void clearItems(SessionItems message) {
        if (message == null) {
            throw null;
        } else {
            message.items = (MutableProtoList<Item>) (MutableProtoList)EmptyProtobufList.EMPTY;
        }
    }

    public static void removeItem(SessionItems message, int index) {
        // A null message throws NullPointerException from this call.
        message.ensureItemsIsMutable();


        message.items.remove(index);
    }

    public static void setItem(SessionItems message, int index, Item item) {
        if (message == null) {
            throw null;
        } else {


            // getClass serves as a null check: a null item throws NullPointerException before the
            // list changes.
            item.getClass();
            message.ensureItemsIsMutable();

            message.items.set(index, item);
        }
    }

    public static void addItem(SessionItems message, Item item) {
        if (message == null) {
            throw null;
        } else {
            item.getClass();
            message.ensureItemsIsMutable();

            message.items.add(item);
        }
    }

    public static void addAllItems(SessionItems message, Iterable values) {
        message.ensureItemsIsMutable();


        ListHelper.addAll(values, message.items);
    }

    public static void setName(SessionItems message, String name) {
        if (message == null) {
            throw null;
        } else {

            name.getClass();
            message.bitField0 |= 1;
            message.name = name;
        }
    }

    public final boolean hasStartTime() {
        return (this.bitField0 & 2) != 0;
    }

    public final void ensureItemsIsMutable() {
        MutableProtoList<Item> current = this.items;

        // Copies only when the current list reports it is not mutable, so repeated edits reuse the
        // same copy.
        if (!current.isMutable()) {

            this.items = GeneratedMessageLite.mutableCopyOf(current);
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method code is first mapped through OrdinalMapHolder.enumOrdinalMap; a code that
        // maps outside 1 to 7 throws UnsupportedOperationException.
        switch (OrdinalMapHolder.enumOrdinalMap[method - 1]) {
            case 1:
                return new SessionItems();
            case 2:
                return new Builder((OrdinalMapHolder) null);
            case 3:
                Object[] objects = new Object[]{"", "", Item.class, "", "", "", ""};
                SessionItems defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the field is read again inside the lock, so only one
                // parser is stored even if threads race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SessionItems.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final List<Item> getItemsList() {
        return this.items;
    }

    public final String getName() {
        return this.name;
    }

    public static final class Builder extends GeneratedBuilder<SessionItems, SessionItems.Builder> implements Toggleable {
        public final List<Item> getItemsList() {
            // An unmodifiable view, so callers cannot change the builder's items through it.
            return Collections.unmodifiableList(((SessionItems) this.instance).items);
        }

        public final SessionItems.Builder removeItem(int index) {
            // Copy-on-write step repeated in each setter: when the instance may be shared,
            // ensureMutable runs once and the flag is cleared so later writes skip it.
            if (this.isShared) {
                this.ensureMutable();
                this.isShared = false;
            }


            SessionItems.removeItem(this.instance, index);
            return this;
        }

        public final SessionItems.Builder addItem(Item.ItemBuilder itemBuilder) {
            if (this.isShared) {
                this.ensureMutable();
                this.isShared = false;
            }


            // Builds the item first; addItem then rejects a null result.
            GeneratedMessageLite built = (GeneratedMessageLite) itemBuilder.build();

            SessionItems.addItem(this.instance, (Item) built);
            return this;
        }

        public Builder() {
            super(SessionItems.DEFAULT_INSTANCE);
        }

        /**
         * Used by dynamicMethod, whose builder case passes null.
         */
        public Builder(OrdinalMapHolder holder) {
            this();
        }

        public final Item getItem(int index) {
            return ((SessionItems) this.instance).items.get(index);
        }

        public final SessionItems.Builder setItem(int index, Item item) {
            if (this.isShared) {
                this.ensureMutable();
                this.isShared = false;
            }


            SessionItems.setItem(this.instance, index, item);
            return this;
        }

        public final int getItemsCount() {
            return ((SessionItems) this.instance).items.size();
        }

        public final String getName() {
            return ((SessionItems) this.instance).getName();
        }

        public final long getStartTime() {
            return ((SessionItems) this.instance).startTime;
        }

        public final SessionItems.Builder setStartTime(long startTime) {
            if (this.isShared) {
                this.ensureMutable();
                this.isShared = false;
            }


            SessionItems message = this.instance;


            // Bit 2 is the bit that hasStartTime on the built message tests.
            message.bitField0 |= 2;
            message.startTime = startTime;
            return this;
        }

        public final long getEndTime() {
            return ((SessionItems) this.instance).endTime;
        }

        public final SessionItems.Builder setEndTime(long endTime) {
            if (this.isShared) {
                this.ensureMutable();
                this.isShared = false;
            }

            SessionItems message = this.instance;


            // Bit 4 marks the end time as set.
            message.bitField0 |= 4;
            message.endTime = endTime;
            return this;
        }

        public final SessionItems.Builder setName(String name) {
            if (this.isShared) {
                this.ensureMutable();
                this.isShared = false;
            }


            SessionItems.setName(this.instance, name);
            return this;
        }
    }
}
