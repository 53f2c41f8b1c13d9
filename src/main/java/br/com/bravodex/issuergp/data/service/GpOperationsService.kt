/*
 * Defines how an OPC is obtained asynchronously from encrypted card data or a receipt ID, with the
 * outcome delivered as an error or an OPC string.
 */
package br.com.bravodex.issuergp.data.service

import br.com.bravodex.issuergp.data.model.ProvisionInfo

interface GpOperationsService {
    fun getOpcByEncryptedCard(
        encryptedCard: String,
        info: ProvisionInfo,
        accessToken: String,
        callback: (error: Exception?, opc: String) -> Unit
    )

    fun getOpcByReceiptId(
        receiptId: String,
        info: ProvisionInfo,
        accessToken: String,
        callback: (error: Exception?, opc: String) -> Unit
    )
}
