/*
 * Declares byte-array operations: one takes vCpp, an instance id, random number, transaction
 * history, receipt handle and checksum and may throw getAllTokensLast4; min builds a
 * MerchQRCodeDataDataFormat and may throw getTruncatedPAN.
 */
package br.com.bravodex.vcs;

public interface getTorchButtonIcon {

	public abstract byte[] message(byte[] vCpp, byte vCppInstanceId, byte[] randomNumber,
			byte[] transHistory, byte[] receiptHandle, byte[] checkSum)
			throws getAllTokensLast4;

	public abstract byte[] min(byte[] vCpp);

	public abstract byte[] message(byte[] cashOnlyContent, findDataObjectInfo applInstCpp);

	public abstract MerchQRCodeDataDataFormat min(findInList fldMccPrePare,
			PaymentChannel merchCap) throws getTruncatedPAN;

	public abstract byte[] includeIfNull(byte[] camBitmap,
			findDataObjectInfo camWidth);

}
