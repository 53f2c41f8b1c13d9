package tns.bcr.banca.movil.util.hubConnectivities.customtools;

public class EnumFieldTypeId {

	/**
	 * Final fixes only the reference. Callers can still overwrite the elements.
	 */
	public static final int[] typeIds = {

			10,
			15
	};

	// The same array under the name the pending-detail screen reads.
	public static final int[] fieldTypeIds = typeIds;
}
