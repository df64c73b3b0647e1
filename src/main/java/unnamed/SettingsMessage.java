/*
 * Message type with two nested parts, a boolean flag and a name, with presence tracked in
 * bitField0. The static block registers the shared DEFAULT_INSTANCE in GeneratedMessageLite.zzd. n
 * is the one dispatcher that answers requests for new instances, builders, message info and the
 * parser. The part getters fall back to the nested default instances, so they never return null.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageLite<SettingsMessage, SettingsMessage.Builder> implements Toggleable {
    public static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    public PartMessage firstPart;
    public ExtraMessage secondPart;
    public boolean flag;
    public String name = "";
    public int bitField0;
    public static volatile Parser<SettingsMessage> parser;

    static {
        GeneratedMessageLite.zzd.put(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static void setName(SettingsMessage message, String value) {
        if (message == null) {
            throw null;
        } else {
            // getClass forces a NullPointerException for a null value before bitField0 or name is
            // touched.
            value.getClass();
            // Bit 8 records that name was set; bits 1 and 2 are read by hasFirstPart and
            // hasSecondPart.
            message.bitField0 |= 8;
            message.name = value;
        }
    }

    @Override
    public final Object n(int method, Object arg0, Object arg1) {
        // method is 1-based: it is shifted down by one to index SwitchMap.ORDINALS, and the mapped
        // ordinal picks the case.
        switch (SwitchMap.ORDINALS[method - 1]) {
            case 1:
                return new SettingsMessage();
            case 2:
                return new Builder((SwitchMap) null);
            case 3:
                Object[] fields = new Object[]{"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile field is read without the lock and again
                // under it, so concurrent callers create at most one parser.
                Parser result = parser;
                if (result == null) {
                    synchronized (SettingsMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new GeneratedMessageLite.c<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }

                return result;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean hasFirstPart() {
        // Presence comes from the bit alone, not from whether firstPart is null.
        return (this.bitField0 & 1) != 0;
    }

    public final PartMessage getFirstPart() {
        PartMessage part = this.firstPart;
        return part == null ? PartMessage.DEFAULT_INSTANCE : part;
    }

    public final boolean hasSecondPart() {
        return (this.bitField0 & 2) != 0;
    }

    public final ExtraMessage getSecondPart() {
        ExtraMessage part = this.secondPart;
        return part == null ? ExtraMessage.DEFAULT_INSTANCE : part;
    }

    public static final class Builder extends GeneratedMessageLite.a<SettingsMessage, SettingsMessage.Builder> implements Toggleable {
        public Builder() {
            super(SettingsMessage.DEFAULT_INSTANCE);
        }

        public Builder(SwitchMap switchMap) {
            super(SettingsMessage.DEFAULT_INSTANCE);
        }
    }
}
