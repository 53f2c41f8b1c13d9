/*
 * Defines a parcelable class with no fields, so its instances carry no data.
 */
package br.com.bravodex.issuersdk.domain.models.service.responses.changetokenstatus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ChangeTokenStatusResponse(
) : Parcelable
