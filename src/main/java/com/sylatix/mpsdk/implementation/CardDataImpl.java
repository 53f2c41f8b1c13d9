package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.CdcvmModel;
import br.com.bravodex.vcs.MerchQRCodeDataDataObject1;
import br.com.bravodex.vcs.UcafVersion;
import br.com.bravodex.vcs.UmdGenerationMode;

import com.sylatix.mpsdk.componentinterface.SensitiveCardData;

/**
 * Card data backed by the sensitive card data.
 *
 */
final class CardDataImpl implements MerchQRCodeDataDataObject1 {

	/**
	 * Byte getters read through to the sensitive data on each call, so nothing is cached here and
	 * later changes to it show.
	 */
	private SensitiveCardData sensitive;
	private UmdGenerationMode specific;
	private UcafVersion templates;
	/**
	 * Holds the CDCVM model, while templates holds the UCAF version and specific holds the UMD
	 * mode.
	 */
	private CdcvmModel tag;

	/**
	 * Constructor
	 *
	 * @param sensitive
	 *            The sensitive card data
	 * @param specific
	 *            The UMD generation of the card
	 * @param templates
	 *            The UCAF version of the card
	 * @param tag
	 *            The CDCVM Model of the card
	 */
	public CardDataImpl(final SensitiveCardData sensitive, final UmdGenerationMode specific,
			final UcafVersion templates,
			final CdcvmModel tag) {
		// Stores the references as given, with no null checks, so a null sensitive fails only when
		// a getter is called.
		super();
		this.sensitive = sensitive;
		this.specific = specific;
		this.templates = templates;
		this.tag = tag;
	}

	/** {@inheritDoc} */
	@Override
	public byte[] getCvrMaskAnd() {
		return sensitive.getCvrMaskAnd();
	}

	/** {@inheritDoc} */
	@Override
    public byte[] getPanSequenceNumber() {
        return sensitive.getPanSequenceNumber();
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public byte[] getCiacDecline() {
		return sensitive.getCiacDecline();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
    public byte[] getExpiryDate() {
        return sensitive.getExpiryDate();
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public CdcvmModel getCdcvmModel() {
		return tag;
	}

	/** {@inheritDoc} */
	@Override
	public UcafVersion getUcafVersion() {
		return templates;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public byte[] getAip() {
		return sensitive.getAip();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
    public byte[] getIssuerApplicationData() {
        return sensitive.getIssuerApplicationData();
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UmdGenerationMode getUmdGeneration() {
		return specific;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public byte[] getTrack2EquivalentData() {
		return sensitive.getTrack2EquivalentData();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public byte[] getPar() {
		return sensitive.getPar();
	}
}
