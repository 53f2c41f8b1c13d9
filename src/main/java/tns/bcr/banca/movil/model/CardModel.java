package tns.bcr.banca.movil.model;

/**
 * A card of the user as the cards service lists it; all its keys come from CardBaseModel
 */
public class CardModel extends CardBaseModel {

}
