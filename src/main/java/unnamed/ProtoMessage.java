/*
 * Lite protocol-buffer message with a text field, a timestamp and a bit field. dynamicMethod is
 * the single entry point the GeneratedMessageLite base uses for new instances, builders, message
 * info, the default instance and the parser, chosen by an ordinal from
 * OrdinalMapHolder.enumOrdinalMap.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite<ProtoMessage, ProtoMessage.Builder> implements Toggleable {
    public static final ProtoMessage DEFAULT_INSTANCE;
    public static volatile Parser<ProtoMessage> PARSER;
    public int bitField0;
    public String text_ = "";
    public long timestamp_;

    static {
        // The default instance is created and registered in defaultInstanceMap during class
        // initialisation, before dynamicMethod can return it.
        ProtoMessage instance = new ProtoMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.defaultInstanceMap.put(ProtoMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // method is 1-based, hence the index minus one; an ordinal without a case throws
        // UnsupportedOperationException.
        switch (OrdinalMapHolder.enumOrdinalMap[method - 1]) {
            case 1:
                return new ProtoMessage();
            case 2:
                return new ProtoMessage.Builder(null);
            case 3:
                Object[] objects = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: PARSER is volatile, so a parser built by one thread is
                // seen fully by others, and the second read inside the lock keeps two threads from
                // each creating one.
                Parser<ProtoMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<ProtoMessage, ProtoMessage.Builder> implements Toggleable {
        /**
         * The argument is ignored; every builder starts from DEFAULT_INSTANCE.
         */
        public Builder(OrdinalMapHolder ordinalMapHolder) {
            super(ProtoMessage.DEFAULT_INSTANCE);
        }
    }
}
