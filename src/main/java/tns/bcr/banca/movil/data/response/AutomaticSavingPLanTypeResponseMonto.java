/*
 * Minimum and maximum saving amounts for a product, as public doubles that default to 0.0.
 */
package tns.bcr.banca.movil.data.response;

public class AutomaticSavingPLanTypeResponseMonto {

    public double montoMaximoAhorro;

    public double montoMinimoAhorro;

}
