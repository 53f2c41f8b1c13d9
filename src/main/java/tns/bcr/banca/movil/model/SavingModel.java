/*
 * Describes a savings plan: plan code, number and name, plan type, currency, frequency, status,
 * installment and accumulated amounts, start and end dates as strings, executions completed and a
 * renewal flag. Every field is public and mutable, so getters and setters are only one way to
 * reach the state alongside direct field access. Both paths read and write the same values.
 */
package tns.bcr.banca.movil.model;

public class SavingModel {

    public String
            numeroPlan,
            nombrePlan,
            fechaInicio,
            fechaVencimiento;

    public double
            montoCuota,
            montoAcumulado;

    public int
            codigoPlan,
            ejecucionesRealizadas;

    public boolean
            renovacion;

    public TipoPlan tipoPlan;

    public Frecuencia frecuencia;

    public Estado estado;

    public SavingMonedaModel moneda;

    /**
     * Takes all thirteen values in an order that differs from the field declarations. Because
     * numeroPlan, nombrePlan, fechaInicio and fechaVencimiento are all Strings, swapping any two
     * of them still compiles and silently stores wrong data.
     */
    public SavingModel(
            int codigoPlan,
            String numeroPlan,
            String nombrePlan,
            TipoPlan tipoPlan,
            SavingMonedaModel moneda,
            Frecuencia frecuencia,
            Estado estado,
            double montoCuota,
            double montoAcumulado,
            String fechaInicio,
            String fechaVencimiento,
            int ejecucionesRealizadas,
            boolean renovacion
    ) {
        this.codigoPlan = codigoPlan;
        this.numeroPlan = numeroPlan;
        this.nombrePlan = nombrePlan;
        this.tipoPlan = tipoPlan;
        this.moneda = moneda;
        this.frecuencia = frecuencia;
        this.estado = estado;
        this.montoCuota = montoCuota;
        this.montoAcumulado = montoAcumulado;
        this.fechaInicio = fechaInicio;
        this.fechaVencimiento = fechaVencimiento;
        this.ejecucionesRealizadas = ejecucionesRealizadas;
        this.renovacion = renovacion;
    }

    public int getCodigoPlan() {
        return codigoPlan;
    }

    public Estado getEstado() {
        return estado;
    }

    public Frecuencia getFrecuencia() {
        return frecuencia;
    }

    public SavingMonedaModel getMoneda() {
        return moneda;
    }

    public double getMontoAcumulado() {
        return montoAcumulado;
    }

    public String getNombrePlan() {
        return nombrePlan;
    }

    public void setEstado(Estado estado) {
        this.estado = estado;
    }

    public void setFrecuencia(Frecuencia frecuencia) {
        this.frecuencia = frecuencia;
    }

    public void setMoneda(SavingMonedaModel moneda) {
        this.moneda = moneda;
    }
}
