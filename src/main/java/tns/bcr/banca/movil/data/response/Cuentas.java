/*
 * Pairs the cuentaDebitar and cuentaAcreditar account strings with each account's integer currency
 * code.
 */
package tns.bcr.banca.movil.data.response;

public class Cuentas {
    public int monedaCuentaCredito;
    public int monedaCuentaDebito;
    public String cuentaDebitar;
    public String cuentaAcreditar;
}
