/*
 * Carries one authentication notification as a TspRequest. The shared request fields go to the
 * superclass constructor, and the authentication fields here are final and set once. Three
 * populated constructors decide which fields carry data: one takes a notification id and auth
 * code, one takes a cryptogram, and one takes every field including resendOTP. Any field a
 * constructor does not take is left at null or zero. Only the authentication method id is read
 * back here, through getIdAuthMethod.
 */
package br.com.bravodex.tokenization.core.tsp;

import java.util.List;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import br.com.bravodex.vcs.VCSNative;

/**
 * All of this class's own fields are final, so the values chosen at construction stay for the
 * object's lifetime, though the list and array they point to can still change.
 */
@HstJsonObject
public final class AuthNotification extends TspRequest
{
	private static final long serialVersionUID = -2209959722277459795L;
	
	@HstJsonField("idAuthMethod")
	protected final String idAuthMethod;

	/**
	 * This is the only field here whose annotation sets mandatory = true. Even so, every
	 * constructor accepts null for it, and the no-arg one assigns null.
	 */
	@HstJsonField(value = "authenticationFieldValues", mandatory = true)
	@HstJsonSensitive
	protected final List<VCSNative> authenticationFieldValues;

	@HstJsonField("notificationId")
	protected final long notificationId;

	@HstJsonField("notificationAuthCode")
	protected final String notificationAuthCode;
	
	@HstJsonField("idProcess")
	protected final String idProcess; 
	
	@HstJsonField("cryptogram")
	protected final byte[] cryptogram;
	
	@HstJsonField("decisionOperation")
	protected final int decisionOperation;
	
	/**
	 * This is a Boolean rather than a boolean, so null (not given) stays distinct from false. Only
	 * the full constructor can set it to anything but null.
	 */
	@HstJsonField("resendOTP")
	protected final Boolean resendOTP;

	/**
	 * Every field is left at null or zero, and because the fields are final an instance made this
	 * way keeps those values.
	 */
	public AuthNotification()
	{
		super();

		this.idAuthMethod = null;
		this.authenticationFieldValues = null;
		this.notificationId = 0;
		this.notificationAuthCode = null;
		this.idProcess = null;
		this.cryptogram = null;
		this.decisionOperation = 0;
		this.resendOTP = null;
	}
	
	/**
	 * In the notification-id variant, cryptogram and resendOTP are always null.
	 */
	public AuthNotification(final long _processingId,
						    final String _clientId,
						    final int _rateVersion,
						    final String _serverRegDate,
						    final String _transactionDate,
					        final String _nsuNet,
						    final long _tokenOSTransactionID,
						    final long _transactionOrderId,
						    final String _idAuthMethod,
					        final List<VCSNative> _authenticationFieldValues,
					        final long _notificationId,
					        final String _notificationAuthCode,
					        final String _idProcess,
					        final int _decisionOperation )
	{
		super( _processingId, _clientId, _rateVersion, _serverRegDate, _transactionDate, _nsuNet, _tokenOSTransactionID, _transactionOrderId );

		this.idAuthMethod              = _idAuthMethod;
		// The list is kept by reference with no copy, so later changes the caller makes show
		// through this object.
		this.authenticationFieldValues = _authenticationFieldValues;
		this.notificationId            = _notificationId;
		this.notificationAuthCode      = _notificationAuthCode;
		this.idProcess                 = _idProcess;
		this.cryptogram 			   = null;
		this.decisionOperation		   = _decisionOperation;
		this.resendOTP 				   = null;
	}
	
	/**
	 * The cryptogram variant takes 13 arguments against the first variant's 14, so the overloads
	 * never clash. It sets notificationId to 0L and notificationAuthCode to null, so a request
	 * built with cryptogram bytes reports notificationId 0.
	 */
	public AuthNotification(final long _processingId,
						    final String _clientId,
						    final int _rateVersion,
						    final String _serverRegDate,
						    final String _transactionDate,
					        final String _nsuNet,
						    final long _tokenOSTransactionID,
						    final long _transactionOrderId,
						    final String _idAuthMethod,
					        final List<VCSNative> _authenticationFieldValues,
					        final byte[] _cryptogram,
					        final String _idProcess,
					        final int _decisionOperation )
	{
		super( _processingId, _clientId, _rateVersion, _serverRegDate, _transactionDate, _nsuNet, _tokenOSTransactionID, _transactionOrderId );

		this.idAuthMethod              = _idAuthMethod;
		this.authenticationFieldValues = _authenticationFieldValues;
		this.notificationId            = 0L;
		this.notificationAuthCode      = null;
		this.idProcess                 = _idProcess;
		// The array is stored as passed and not cloned, so mutating the caller's array afterwards
		// changes what this request holds.
		this.cryptogram 			   = _cryptogram;
		this.decisionOperation		   = _decisionOperation;
		this.resendOTP 				   = null;
	}

	/**
	 * The full variant, with 16 parameters, is the only constructor that can set resendOTP, and
	 * the only one that sets both the notification fields and a cryptogram.
	 */
	public AuthNotification(final long _processingId,
						    final String _clientId,
						    final int _rateVersion,
						    final String _serverRegDate,
						    final String _transactionDate,
					        final String _nsuNet,
						    final long _tokenOSTransactionID,
						    final long _transactionOrderId,
						    final String _idAuthMethod,
					        final List<VCSNative> _authenticationFieldValues,
					        final long _notificationId,
					        final String _notificationAuthCode,
					        final String _idProcess,
					        final byte[] _cryptogram,
					        final int _decisionOperation,
					        final Boolean _resendOTP )
	{
		super( _processingId, _clientId, _rateVersion, _serverRegDate, _transactionDate, _nsuNet, _tokenOSTransactionID, _transactionOrderId );

		this.idAuthMethod              = _idAuthMethod;
		this.authenticationFieldValues = _authenticationFieldValues;
		this.notificationId            = _notificationId;
		this.notificationAuthCode      = _notificationAuthCode;
		this.idProcess                 = _idProcess;
		this.cryptogram 			   = _cryptogram;
		this.decisionOperation		   = _decisionOperation;
		this.resendOTP				   = _resendOTP;
	
	}
	
	
	public final String getIdAuthMethod()
	{
		return this.idAuthMethod;
	}
}// end
