/*
 * Holds the full detail of one automatic saving plan as a plain mutable record: identifiers,
 * status, client, e-mails, currency, amounts, schedule, accounts, interest settings, renewal and
 * cancellation data. Each of the 24 fields is public and also has a getter and a setter. No method
 * validates, converts or copies anything. Getters hand back the stored references, so a caller
 * that edits the returned correos list or a nested object changes this instance too. Unset numeric
 * fields read as 0 and object fields read as null.
 */
package tns.bcr.banca.movil.data.response;

import java.util.ArrayList;

public class AutomaticSavingDetailResponseDetail {

    /**
     * Reads as 0 when the source never sets it, so a 0 here cannot be told apart from a missing
     * code.
     */
    public int codigoPlan;

    public String nombrePlan;

    public TipoPlan tipoPlan;

    public String numeroPlan;

    /**
     * Dates stay plain strings here; nothing parses or checks their format, so callers must parse
     * them themselves.
     */
    public String fechaEmision;

    public Estado estado;

    public Cliente cliente;

    /**
     * Elements are untyped Objects, so a reader must cast each entry to whatever shape the payload
     * delivered.
     */
    public ArrayList<Object> correos;

    public AutomaticSavingPLanTypeResponseMondeda moneda;

    /**
     * Stored as a double, but setMontoCuota accepts an int that widens on assignment, e.g. 150
     * becomes 150.0. A fractional cuota such as 150.75 can only arrive through the public field or
     * reflective deserialization.
     */
    public double montoCuota;

    public double montoAcumulado;

    public Frecuencia frecuencia;

    public String fechaInicio;

    public String fechaVencimiento;

    public DiaAplicacion diaAplicacion;

    public HoraAplicacion horaAplicacion;

    /**
     * A count that defaults to 0 when absent; nothing here increments it.
     */
    public int ejecucionesRealizadas;

    public Cuentas cuentas;

    public Intereses intereses;

    public TipoInteres tipoInteres;

    public FormaPagoInteres formaPagoInteres;

    public TipoRenovacion tipoRenovacion;

    public Cancelacion cancelacion;

    /**
     * Kept as text like the other dates, with no ordering check against fechaInicio or
     * fechaVencimiento.
     */
    public String fechaProximoDebito;

    public String getNombrePlan() {
        return nombrePlan;
    }

    public TipoPlan getTipoPlan() {
        return tipoPlan;
    }

    public FormaPagoInteres getFormaPagoInteres() {
        return formaPagoInteres;
    }

    public Frecuencia getFrecuencia() {
        return frecuencia;
    }

    public Cancelacion getCancelacion() {
        return cancelacion;
    }

    public Cliente getCliente() {
        return cliente;
    }

    public ArrayList<Object> getCorreos() {
        return correos;
    }

    public Cuentas getCuentas() {
        return cuentas;
    }

    public DiaAplicacion getDiaAplicacion() {
        return diaAplicacion;
    }

    public int getEjecucionesRealizadas() {
        return ejecucionesRealizadas;
    }

    public String getFechaEmision() {
        return fechaEmision;
    }

    public String getFechaInicio() {
        return fechaInicio;
    }

    public String getFechaProximoDebito() {
        return fechaProximoDebito;
    }

    public String getFechaVencimiento() {
        return fechaVencimiento;
    }

    public HoraAplicacion getHoraAplicacion() {
        return horaAplicacion;
    }

    public int getCodigoPlan() {
        return codigoPlan;
    }

    public Estado getEstado() {
        return estado;
    }

    public Intereses getIntereses() {
        return intereses;
    }

    public AutomaticSavingPLanTypeResponseMondeda getMoneda() {
        return moneda;
    }

    public double getMontoAcumulado() {
        return montoAcumulado;
    }

    public double getMontoCuota() {
        return montoCuota;
    }

    /**
     * Reads the name through tipoPlan, so it throws NullPointerException when tipoPlan is null,
     * whereas getTipoPlan just returns null.
     */
    public String getNombreTipoPlan() {
        return tipoPlan.nombreTipoPlan;
    }

    public String getNumeroPlan() {
        return numeroPlan;
    }

    public TipoInteres getTipoInteres() {
        return tipoInteres;
    }

    public TipoRenovacion getTipoRenovacion() {
        return tipoRenovacion;
    }


    public void setCancelacion(Cancelacion cancelacion) {
        this.cancelacion = cancelacion;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    public void setCodigoPlan(int codigoPlan) {
        this.codigoPlan = codigoPlan;
    }

    public void setCorreos(ArrayList<Object> correos) {
        this.correos = correos;
    }

    public void setCuentas(Cuentas cuentas) {
        this.cuentas = cuentas;
    }

    public void setDiaAplicacion(DiaAplicacion diaAplicacion) {
        this.diaAplicacion = diaAplicacion;
    }

    public void setEjecucionesRealizadas(int ejecucionesRealizadas) {
        this.ejecucionesRealizadas = ejecucionesRealizadas;
    }

    public void setEstado(Estado estado) {
        this.estado = estado;
    }

    public void setFechaEmision(String fechaEmision) {
        this.fechaEmision = fechaEmision;
    }

    public void setFechaInicio(String fechaInicio) {
        this.fechaInicio = fechaInicio;
    }

    public void setFechaProximoDebito(String fechaProximoDebito) {
        this.fechaProximoDebito = fechaProximoDebito;
    }

    public void setFechaVencimiento(String fechaVencimiento) {
        this.fechaVencimiento = fechaVencimiento;
    }

    public void setFormaPagoInteres(FormaPagoInteres formaPagoInteres) {
        this.formaPagoInteres = formaPagoInteres;
    }

    public void setFrecuencia(Frecuencia frecuencia) {
        this.frecuencia = frecuencia;
    }

    public void setHoraAplicacion(HoraAplicacion horaAplicacion) {
        this.horaAplicacion = horaAplicacion;
    }

    public void setIntereses(Intereses intereses) {
        this.intereses = intereses;
    }

    public void setMoneda(AutomaticSavingPLanTypeResponseMondeda moneda) {
        this.moneda = moneda;
    }

    public void setMontoAcumulado(double montoAcumulado) {
        this.montoAcumulado = montoAcumulado;
    }

    /**
     * The int parameter is widened to double before it is stored in montoCuota.
     */
    public void setMontoCuota(int montoCuota) {
        this.montoCuota = montoCuota;
    }

    public void setNombrePlan(String nombrePlan) {
        this.nombrePlan = nombrePlan;
    }

    public void setNumeroPlan(String numeroPlan) {
        this.numeroPlan = numeroPlan;
    }

    public void setTipoInteres(TipoInteres tipoInteres) {
        this.tipoInteres = tipoInteres;
    }

    public void setTipoPlan(TipoPlan tipoPlan) {
        this.tipoPlan = tipoPlan;
    }

    public void setTipoRenovacion(TipoRenovacion tipoRenovacion) {
        this.tipoRenovacion = tipoRenovacion;
    }
}
