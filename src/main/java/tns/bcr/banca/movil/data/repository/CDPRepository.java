/*
 * Holds one process-wide CDPRepository and a serializable inner class that copies the fields of a
 * CDPResumeModel.
 */
package tns.bcr.banca.movil.data.repository;

import java.io.Serializable;

import tns.bcr.banca.movil.model.CDPResumeModel;

public class CDPRepository implements Serializable {

    private static CDPRepository instance = null;

    /**
     * Synchronized lazy creation, so concurrent first calls all receive the same instance.
     */
    public static synchronized CDPRepository getInstance() {

        if (instance == null) {
            instance = new CDPRepository();
        }

        return instance;
    }

    /**
     * Being a non-static inner class, each CDP_JWT keeps a reference to its enclosing
     * CDPRepository, and serializing it also serializes that repository.
     */
    public class CDP_JWT implements Serializable {

        private int monedaCertificado = 0;
        private String claseCdp = "";
        private String nombreCorto = "";
        private double montoCertificado = 0;
        private int diasPlazo = 0;
        private String periodicidadPagoInteres = "";
        private String cuentaIbanDebito = "";
        private String cuentaIbanCapital = "";
        private String cuentaIbanInteres = "";

        /**
         * Overwrites every default with the model's getter values; a null mContent throws
         * NullPointerException before any field is set.
         */
        public CDP_JWT(CDPResumeModel mContent) {
            this.monedaCertificado = mContent.getCertificateCurrency();
            this.claseCdp =  mContent.getCdpClass();
            this.nombreCorto =  mContent.getShortName();
            this.montoCertificado = mContent.getCertificateAmount();
            this.diasPlazo = mContent.getTermDays();
            this.periodicidadPagoInteres = mContent.getInterestPaymentFrequency();
            this.cuentaIbanDebito = mContent.getDebitAccountIban();
            this.cuentaIbanCapital =  mContent.getCapitalAccountIban();
            this.cuentaIbanInteres =  mContent.getInterestAccountIban();
        }
    }
}
