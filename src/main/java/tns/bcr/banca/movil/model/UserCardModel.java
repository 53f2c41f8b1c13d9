/*
 * Reuses CardBaseModel unchanged under its own type, adding no fields or methods.
 */
package tns.bcr.banca.movil.model;

public class UserCardModel extends CardBaseModel{
}
