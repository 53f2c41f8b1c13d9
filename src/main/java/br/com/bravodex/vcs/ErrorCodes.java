package br.com.bravodex.vcs;

/**
 * An enum with no constants; it only holds the static mapping below.
 */
public enum ErrorCodes {
	;

	/**
	 * Maps each ErrorCode to a new AvailableCard built from a two-byte char, the first byte
	 * times 256 plus the second. A null value makes the switch throw NullPointerException.
	 */
	public static AvailableCard toAvailableCard(ErrorCode value) {
		switch (value) {
		case PROCESSING_ERROR: {
			// PROCESSING_ERROR, ERROR_PROFILE_DOES_NOT_SUPPORT_CONTACTLESS_TRANSACTIONS and
			// NO_VALID_CREDENTIALS all map to 0x6500.
			return new AvailableCard('\u6500');
		}
		case TERMINAL_INACTIVITY_TIMEOUT: {
			return new AvailableCard('\u6f00');
		}
		case WRONG_COMMAND_LENGTH: {
			// WRONG_COMMAND_LENGTH, INVALID_LC_BYTE and INVALID_LE_BYTE share 0x6700 with
			// MISSING_TERMINAL_DATA_ELEMENT.
			return new AvailableCard('\u6700');
		}
		case ERROR_INVALID_APDU_CASE: {
			return new AvailableCard('\u6f00');
		}
		case INSTRUCTION_CODE_NOT_SUPPORTED: {
			return new AvailableCard('\u6d00');
		}
		case CLASS_NOT_SUPPORTED: {
			return new AvailableCard('\u6e00');
		}
		case WRONG_P1P2_PARAMETERS: {
			return new AvailableCard('\u6a86');
		}
		case INVALID_LC_BYTE: {
			return new AvailableCard('\u6700');
		}
		case INVALID_LE_BYTE: {
			return new AvailableCard('\u6700');
		}
		case INVALID_APDU_CASE: {
			return new AvailableCard('\u6f00');
		}

		case FILE_NOT_FOUND: {
			return new AvailableCard('\u6a82');
		}

		case CONDITIONS_OF_USE_NOT_SATISFIED: {
			// 0x6985 is also returned for TRANSACTION_NOT_ALLOWED_ON_OFFLINE_TERMINAL and
			// TRANSACTION_MANAGER_IS_BUSY.
			return new AvailableCard('\u6985');
		}
		case ERROR_NULL_DATA_SUPPLIED: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_INPUT_TAG_IS_WRONG_LENGTH: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_OUTPUT_DATA_IS_WRONG_LENGTH: {
			return new AvailableCard('\u6f00');
		}

		case MISSING_TERMINAL_DATA_ELEMENT: {
			return new AvailableCard('\u6700');
		}
		case TRANSACTION_NOT_ALLOWED_ON_OFFLINE_TERMINAL: {
			return new AvailableCard('\u6985');
		}
		case MISSING_TRANSACTION_OUTPUT_DATA: {
			return new AvailableCard('\u6f00');
		}
		case MISSING_TRANSACTION_DATA_MANAGER: {
			return new AvailableCard('\u6f00');
		}

		case INVALID_RECORD_NO: {
			// INVALID_RECORD_NO and RECORD_NOT_FOUND return the same 0x6A83, so a caller cannot
			// tell them apart by this code.
			return new AvailableCard('\u6a83');
		}
		case RECORD_NOT_FOUND: {
			return new AvailableCard('\u6a83');
		}

		case TRANSACTION_STOPPED_BY_WALLET: {
			return new AvailableCard('\u6f00');
		}

		case TERMINAL_REQUESTED_DECLINE: {
			return new AvailableCard('\u6f00');
		}
		case TRANSACTION_MANAGER_IS_BUSY: {
			return new AvailableCard('\u6985');
		}
		case ERROR_NULL_PROFILE_SUPPLIED: {
			return new AvailableCard('\u6f00');
		}

		case ERROR_EMPTY_CARD_PROFILE_PROVIDED: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_MISSING_PROFILE_CAPABILITIES: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_PROFILE_DOES_NOT_SUPPORT_CONTACTLESS_TRANSACTIONS: {
			return new AvailableCard('\u6500');
		}
		case ERROR_MISSING_CONTACTLESS_PROFILE_DATA: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_MISSING_PRIMARY_AID_DATA_IN_PROFILE: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_MISSING_ALTERNATE_AID_DATA_IN_PROFILE: {
			return new AvailableCard('\u6f00');
		}

		case ERROR_MISSING_AID_IN_PROFILE: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_MISSING_CVR_MASK_IN_PROFILE: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_MISSING_GPO_RESPONSE_IN_PROFILE: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_MISSING_PAYMENT_FCI_IN_PROFILE: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_MISSING_CURRENCY_CODE_IN_PROFILE: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_MISSING_TRACK_CONSTRUCTION_DATA: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_BADLY_FORMED_TRACK_CONSTRUCTION_DATA: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_MISSING_ICC_PRIVATE_KEY: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_MISSING_ISSUER_APPLICATION_DATA: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_MISSING_RECORD_DATA: {
			return new AvailableCard('\u6f00');
		}

		case ERROR_NULL_COMMON_DATA_SUPPLIED: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_NULL_ALTERNATE_AID_SUPPLIED: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_MISSING_PPSE_FCI: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_MISSING_PIN_IV_CVC3_TRACK2: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_MISSING_PAN: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_MISSING_CARD_COUNTRY_CODE_PAN: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_MISSING_EXPIRATION_DATE: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_MISSING_TRACK2_EQUIVALENT_DATA: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_MISSING_AIP: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_MISSING_PAN_SEQUENCE_NUMBER: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_MISSING_DECLINE_CONDITIONS: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_MISSING_CARD_COUNTRY_CODE: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_MISSING_PAYMENT_ACCOUNT_REFERENCE: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_MISSING_CDOL1_DATA: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_MISSING_DRSP_PROFILE_DATA: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_PROFILE_DOES_NOT_SUPPORT_DSRP_TRANSACTIONS: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_MISSING_UDOL_DATA: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_MISSING_CDOL1_RELATED_LENGTH: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_PROFILE_HAS_INVALID_FCI_DATA: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_PROFILE_HAS_INVALID_GPO_DATA: {
			return new AvailableCard('\u6f00');
		}
		case ERROR_ISSUER_APPLICATION_DATA_TOO_SHORT: {
			return new AvailableCard('\u6f00');
		}
		case ATTEMPT_TO_SET_INVALID_CRYPTOGRAM_TYPE_IN_CVR: {
			return new AvailableCard('\u6f00');
		}
		case TRANSIT_IS_NOT_SUPPORTED: {
			return new AvailableCard('\u6f00');
		}
		case NO_VALID_CREDENTIALS: {
			return new AvailableCard('\u6500');
		}
		case PERSISTENT_TRANSACTION_CONTEXT_NOT_SUPPORTED: {
			// 0x6982 and 0x6981 are each used only by this case and the next.
			return new AvailableCard('\u6982');
		}
		case COMMAND_INCOMPATIBLE: {
			return new AvailableCard('\u6981');
		}
		case UNEXPECTED_ERROR: {
			return new AvailableCard('\u6f00');
		}
		// Any constant not listed above ends here with 0x6F00, the same code UNEXPECTED_ERROR and
		// most profile errors get.
		default: {
			return new AvailableCard('\u6f00');
		}

		}
	}

}
