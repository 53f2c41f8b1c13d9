/*
 * Two plain constants, GET_ALL and APPLY, with no stored value.
 */
package tns.bcr.banca.movil.model.enums;

public enum LoyaltyPlanEnum {
    GET_ALL,
    APPLY
}
