/*
 * Holds a card's identifiers, vault ids, capability flags, image ids and token summaries as a
 * serializable value annotated for JSON field mapping. The no-arg constructor keeps the
 * initializer defaults of zero, false and null. The full constructor sets every field except
 * productDetails, which it never assigns. Reads go through four getters, for the token list, vault
 * reference, product details and card id, and nothing else in this class reads the remaining
 * fields.
 */
package br.com.bravodex.tokenization.core.tsp;

import java.io.Serializable;
import java.util.List;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

/**
 * Because this class implements Serializable, any non-null TokenSummary or CardMetaData held here
 * must itself be serializable, or Java serialization of an instance fails with
 * NotSerializableException.
 */
@HstJsonObject
public final class TokenCardData implements Serializable
{
	private static final long serialVersionUID = 7504093536819008000L;

	/**
	 * The three vault ids are int, while the card, product, brand, device and BIN ids are long.
	 */
	@HstJsonField("idVaultEcom")
	private int                    idVaultEcom             = 0; // Id do cartão no
	                                                            // vault ecommerce
	@HstJsonField("idCard")
	private long                   idCard                  = 0;               // Número card
	@HstJsonField("idProduct")
	private long                   idProduct               = 0;               // Id produto
	@HstJsonField("idBrand")
	private long                   idBrand                  = 0;              // Id brand
	@HstJsonField("deviceId")
	private long                   deviceId                = 0;               // Device id
	@HstJsonField("idVaultNFC")
	private int                    idVaultNFC               = 0;              // Id
	                                                                          // vault
	                                                                          // NFC
	@HstJsonField("idVaultCof")
	private int                    idVaultCof               = 0;
	@HstJsonField("idBinCard")
	private long                   idBinCard               = 0;               // Código
	                                                                          // bin
	                                                                          // do
	                                                                          // cartão
	@HstJsonField("cardLast4")
	private long                   cardLast4               = 0;               // 4
	                                                                          // últimos
	                                                                          // dígitos
	                                                                          // do
	                                                                          // cartão
	@HstJsonField("cardStatus")
	private String                 cardStatus              = null;

	@HstJsonField("canUseTokensNfc")
	private boolean                canUseTokensNfc         = false;
	
	@HstJsonField("canGenerateEcommerce")
	private boolean                canGenerateEcommerce    = false;
	
	@HstJsonField("canGenerateQRCode")
	private boolean                canGenerateQRCode       = false;
	
	@HstJsonField("canUserTokensCOF")
	private boolean                canUserTokensCOF        = false;
	
	@HstJsonField("idImageThumb")
	private String                 idImageThumb            = null;
	
	@HstJsonField("idImage")
	private String                 idImage                 = null;
	
	/**
	 * The list is kept by reference, and getTokensDetails hands back this same list, so a change
	 * made through either side shows in both.
	 */
	@HstJsonField("tokensDetails")
	private List<TokenSummary>      tokensDetails           = null;
	
	@HstJsonField("idCardVaultRef")
	private String                 idCardVaultRef          = null;
	
	/**
	 * Neither constructor assigns this field, so an instance built by either one returns null from
	 * getProductDetails.
	 */
	@HstJsonField("productDetails")
	private CardMetaData         productDetails          = null;
	
    public TokenCardData() {}


    /**
     * The argument order differs from the declaration order: idCard, idProduct, idBrand and
     * deviceId come before the three vault ids. An int widens to long silently, so passing a vault
     * id in a long position still compiles. Callers must therefore match positions by hand.
     */
    public TokenCardData( final long _idCard,
                          final long _idProduct,
                          final long _idBrand,
                          final long _deviceId,
                          final int _idVaultEcom,
                          final int _idVaultNFC,
                          final int _idVaultCof,
                          final long _idBinCard,
                          final long _cardLast4,
                          final String _cardStatus,
                          final boolean _canUseTokensNfc,
                          final boolean _canGenerateEcommerce,
                          final boolean _canGenerateQRCode,
                          final boolean _canUserTokensCOF,
                          final String _idImageThumb,
                          final String _idImage,
                          final List<TokenSummary> _tokensDetails,
                          final String _idCardVaultRef )
    {
        this.idVaultEcom           = _idVaultEcom;
        this.idCard                = _idCard;
        this.idProduct             = _idProduct;
        this.idBrand               = _idBrand;
        this.deviceId              = _deviceId;
        this.idVaultNFC            = _idVaultNFC;
        this.idVaultCof            = _idVaultCof;
        this.idBinCard             = _idBinCard;
        // The digits are stored as a number, so leading zeros are lost: last digits 0042 arrive as
        // 42. Showing four digits needs zero padding, for example String.format("%04d", 42) gives
        // "0042".
        this.cardLast4             = _cardLast4;
        this.cardStatus            = _cardStatus;
        this.canUseTokensNfc       = _canUseTokensNfc;
        this.canGenerateEcommerce  = _canGenerateEcommerce;
        this.canGenerateQRCode     = _canGenerateQRCode;
        this.canUserTokensCOF      = _canUserTokensCOF;
        this.idImageThumb          = _idImageThumb;
        this.idImage               = _idImage;
        this.tokensDetails         = _tokensDetails;
        this.idCardVaultRef        = _idCardVaultRef;
    }


    /**
     * Returns the stored list itself, which is null when no list was supplied.
     */
    public final List<TokenSummary> getTokensDetails()
	{
		return this.tokensDetails;
	}


	public final String getIdCardVaultRef()
	{
		return this.idCardVaultRef;
	}


	public final CardMetaData getProductDetails()
	{
		return this.productDetails;
	}


    public final long getIdCard()
	{
		return this.idCard;
	}
}// end
