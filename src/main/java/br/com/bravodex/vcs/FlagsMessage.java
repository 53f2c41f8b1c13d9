package br.com.bravodex.vcs;

public final class FlagsMessage
	extends ClientMessage< ByteRecord >
	implements Releasable
{

	/**
	 * A single fixed two-byte header shared by every message this class builds.
	 */
	private static final ByteRecord HEADER = ByteRecord.wrap(new byte[] { (byte) 0xdf, 0x4b });

	public FlagsMessage()
	{
		// Three-byte payload; the flag setters write only byte index 1.
		ByteRecord record = ByteRecord.allocate(3);
		payload = record;
		// The payload is passed to LastNfcTransactionInfo.update here and after every flag change.
		LastNfcTransactionInfo.update(record);
	}

	// Liga o bit 0x01 do byte de opções.
	public final void setFlagBit0()
	{
		// OR keeps bits already set, so the setters can be called repeatedly and in any order
		// without clearing each other.
		payload.setByte(1, (byte) (payload.getByte(1) | 1));
		LastNfcTransactionInfo.update(payload);
	}

	// Liga o bit 0x08 do byte de opções.
	public final void setFlagBit3()
	{
		payload.setByte(1, (byte) (payload.getByte(1) | 8));
		LastNfcTransactionInfo.update(payload);
	}

	// Liga o bit 0x10 do byte de opções.
	public final void setFlagBit4()
	{
		payload.setByte(1, (byte) (payload.getByte(1) | 0x10));
		LastNfcTransactionInfo.update(payload);
	}

	public final CardsAndAccounts build() throws EventsReceiverEventType, FingerprintEvents, MessageBuildException
	{
		return new CardsAndAccounts(HEADER, ByteRecord.encode(payload));
	}

	@Override
	public final void release()
	{
		MerchQRCodeConfig.clear(payload);
	}

}
