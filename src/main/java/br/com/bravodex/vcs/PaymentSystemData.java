/*
 * Interface for payment-system-specific data, the initiation method, unreserved templates and an
 * active flag.
 */
package br.com.bravodex.vcs;

public interface PaymentSystemData
{
    PaymentSystemSpecific paymentSysSpecific();

    PointOfInitiationMethod initiationMethod();

    UnreservedTemplates unreservedTemplates();

    boolean isActive();

}
