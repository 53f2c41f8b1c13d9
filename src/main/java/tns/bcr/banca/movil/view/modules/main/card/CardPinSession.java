package tns.bcr.banca.movil.view.modules.main.card;

import java.io.Serializable;

import tns.bcr.banca.movil.model.CardPinModel;

/**
 * State of the PIN flow shared by the card screens: the pin card being worked on and the value
 * the security SDK returned for it.
 */
public class CardPinSession implements Serializable {

	/** Tarjeta pin seleccionada */
	public CardPinModel selectedCard;

	/** Dato cifrado por el SDK de seguridad */
	public String encryptedData;
}
