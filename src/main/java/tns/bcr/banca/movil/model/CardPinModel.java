/*
 * Concrete type with no members of its own. It reuses every field and accessor of
 * CardPinBaseModel.
 */
package tns.bcr.banca.movil.model;

public class CardPinModel extends CardPinBaseModel {

}
