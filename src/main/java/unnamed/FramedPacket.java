/*
 * Base for records framed by an 8-byte header kept in a FieldContext: subclasses supply toBytes(),
 * while this class reports the framed length, copies the payload out of the source bytes and
 * builds a new header-plus-payload array.
 */
package unnamed;

public abstract class FramedPacket
{
public FieldContext header;
	public FramedPacket(FieldContext inHeader) {
		this.header = inHeader;
	}

	public FramedPacket(FieldType descriptor) {
		this.header = new FieldContext(descriptor);
	}
	public abstract byte[] toBytes();
	/**
	 * The header length counts only the payload, so 8 is added; a 20-byte payload gives 28.
	 */
	public int getLength() {
		return this.header.length + 8;
	}

	/**
	 * The header's stream must be a ByteSource; payload bytes start 8 past the header's position,
	 * skipping the header itself.
	 */
	public byte[] getPayload() {
		byte[] payload = new byte[this.header.length];
		System.arraycopy(((ByteSource) this.header.stream).data, this.header.position + 8, payload, 0, payload.length);
		return payload;
	}

public FieldType getDescriptor()
{
return header.getType();
		}
	// Prepends the 8-byte header (version/instance, record id, payload length) to the payload
	public final byte[] encodeWithHeader(byte[] payload) {
		FieldContext fieldContext = this.header;
		if (fieldContext == null) {
			throw null;
		}
		byte[] b = new byte[payload.length + 8];
		System.arraycopy(payload, 0, b, 8, payload.length);
		// Container records get version 15, replacing any stored version, before the first short
		// is packed.
		if (fieldContext.container) {
			fieldContext.version = 15;
		}
		// Version fills the low four bits and instance the bits above them; instance 3 with
		// version 15 packs to 0x3F.
		ViewUtils.putShort((fieldContext.instance << 4) | fieldContext.version, b, 0);
		ViewUtils.putShort(fieldContext.recordId, b, 2);
		ViewUtils.putInt(payload.length, b, 4);
		return b;
	}

	static {
		ClassInitLogger.getLogger(FramedPacket.class);
	}
	}
