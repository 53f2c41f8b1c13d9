/*
 * Reports whether IssuerGpProvider has already been initialized.
 */
package br.com.bravodex.issuergp.jobs

import br.com.bravodex.issuergp.core.internal.IssuerGpProvider

internal class IsAvailableJob() : Job() {
    override fun execute() = IssuerGpProvider.isInitialized()
}
