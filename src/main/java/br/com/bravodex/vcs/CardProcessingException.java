/*
 * Wraps an ErrorCode in a checked exception and sorts that code by where the failure came from.
 * Either constructor stores the code. getStatusColor then maps it through a switch to an
 * ErrorSource, so a caller can tell card or profile problems, terminal or command problems and a
 * wallet cancel apart without checking every code itself.
 */
package br.com.bravodex.vcs;

public class CardProcessingException
  extends Exception
{
  private ErrorSource statusColor;
  private ErrorCode message;
  
  /**
   * The exception message is the code's own toString text, so m must not be null here or this call
   * throws NullPointerException.
   */
  public CardProcessingException(ErrorCode m)
  {
    super(m.toString());
    this.message = m;
  }
  
  /**
   * The given text becomes the exception message, while the stored code alone decides what
   * getStatusColor returns.
   */
  public CardProcessingException(ErrorCode m, String message)
  {
    super(message);
    this.message = m;
  }
  
  public void validate()
    throws ValidationException
  {}
  
  public final ErrorCode getErrorCode()
  {
    return this.message;
  }
  
  /**
   * The result is worked out from the stored code on each call. A null code, which the second
   * constructor does not reject, makes the switch throw NullPointerException.
   */
  public final ErrorSource getStatusColor()
  {
    switch (message)
    {
    // Codes for a profile that lacks a capability or data, here and in the longer list below, all
    // resolve to CARD_ERROR.
    case ERROR_PROFILE_DOES_NOT_SUPPORT_DSRP_TRANSACTIONS: 
    case ERROR_MISSING_DRSP_PROFILE_DATA: 
    case ERROR_MISSING_CDOL1_DATA: 
    case ERROR_PROFILE_DOES_NOT_SUPPORT_CONTACTLESS_TRANSACTIONS: 
      return ErrorSource.CARD_ERROR;
    case ERROR_NULL_DATA_SUPPLIED: 
    case ERROR_NULL_PROFILE_SUPPLIED: 
    case ERROR_MISSING_CVR_MASK_IN_PROFILE: 
    case ERROR_EMPTY_CARD_PROFILE_PROVIDED: 
    case ERROR_MISSING_PROFILE_CAPABILITIES: 
    case ERROR_MISSING_PIN_IV_CVC3_TRACK2: 
    case ERROR_MISSING_PAN: 
    case ERROR_MISSING_CARD_COUNTRY_CODE_PAN: 
    case ERROR_MISSING_EXPIRATION_DATE: 
    case ERROR_MISSING_TRACK2_EQUIVALENT_DATA: 
    case ERROR_MISSING_AIP: 
    case ERROR_MISSING_PAN_SEQUENCE_NUMBER: 
    case ERROR_MISSING_DECLINE_CONDITIONS: 
    case ERROR_MISSING_RECORD_DATA: 
    case ERROR_MISSING_CARD_COUNTRY_CODE: 
    case ERROR_MISSING_CONTACTLESS_PROFILE_DATA: 
    case ERROR_MISSING_PRIMARY_AID_DATA_IN_PROFILE: 
    case ERROR_MISSING_ALTERNATE_AID_DATA_IN_PROFILE: 
    case ERROR_MISSING_AID_IN_PROFILE: 
    case ERROR_MISSING_GPO_RESPONSE_IN_PROFILE: 
    case ERROR_MISSING_PAYMENT_FCI_IN_PROFILE: 
    case ERROR_MISSING_UDOL_DATA: 
    case ERROR_MISSING_CURRENCY_CODE_IN_PROFILE: 
    case ERROR_MISSING_TRACK_CONSTRUCTION_DATA: 
    case ERROR_BADLY_FORMED_TRACK_CONSTRUCTION_DATA: 
    case ERROR_MISSING_ICC_PRIVATE_KEY: 
    case ERROR_MISSING_ISSUER_APPLICATION_DATA: 
    case ERROR_MISSING_PPSE_FCI: 
    case ERROR_MISSING_PAYMENT_ACCOUNT_REFERENCE: 
    case ERROR_PROFILE_HAS_INVALID_GPO_DATA: 
    case ERROR_PROFILE_HAS_INVALID_FCI_DATA: 
    case ERROR_NULL_COMMON_DATA_SUPPLIED: 
    case ERROR_NULL_ALTERNATE_AID_SUPPLIED: 
    case ERROR_MISSING_CDOL1_RELATED_LENGTH: 
    case ERROR_ISSUER_APPLICATION_DATA_TOO_SHORT: 
    case NO_VALID_CREDENTIALS: 
      return ErrorSource.CARD_ERROR;
    // A busy transaction manager is also reported on the card side rather than the terminal side.
    case TRANSACTION_MANAGER_IS_BUSY: 
      return ErrorSource.CARD_ERROR;
    // Only this code yields WALLET_CANCEL_REQUEST.
    case TRANSACTION_STOPPED_BY_WALLET: 
      return ErrorSource.WALLET_CANCEL_REQUEST;
    // Terminal data and APDU command faults; for example WRONG_P1P2_PARAMETERS returns
    // TERMINAL_ERROR.
    case TERMINAL_INACTIVITY_TIMEOUT: 
    case WRONG_COMMAND_LENGTH: 
    case TERMINAL_REQUESTED_DECLINE: 
    case COMMAND_INCOMPATIBLE: 
    case TRANSIT_IS_NOT_SUPPORTED: 
    case RECORD_NOT_FOUND: 
    case INVALID_RECORD_NO: 
    case MISSING_TRANSACTION_DATA_MANAGER: 
    case MISSING_TRANSACTION_OUTPUT_DATA: 
    case TRANSACTION_NOT_ALLOWED_ON_OFFLINE_TERMINAL: 
    case MISSING_TERMINAL_DATA_ELEMENT: 
    case ERROR_OUTPUT_DATA_IS_WRONG_LENGTH: 
    case ERROR_INPUT_TAG_IS_WRONG_LENGTH: 
    case CONDITIONS_OF_USE_NOT_SATISFIED: 
    case FILE_NOT_FOUND: 
    case INVALID_APDU_CASE: 
    case INVALID_LE_BYTE: 
    case INVALID_LC_BYTE: 
    case WRONG_P1P2_PARAMETERS: 
    case CLASS_NOT_SUPPORTED: 
    case INSTRUCTION_CODE_NOT_SUPPORTED: 
    case ERROR_INVALID_APDU_CASE: 
    case ATTEMPT_TO_SET_INVALID_CRYPTOGRAM_TYPE_IN_CVR: 
      return ErrorSource.TERMINAL_ERROR;
    // Any code not named above falls back to CARD_ERROR.
    default: 
      return ErrorSource.CARD_ERROR;
    }
  }
}
