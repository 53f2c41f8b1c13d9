/*
 * Holds the path, app and system property lists used for root detection, and replaces data-class
 * equality with element-wise comparison through ListUtil. Two instances are equal only when all
 * five lists and the properties map match.
 */
package com.obridex.accountprotection.collection.configuration.providers.models

import androidx.annotation.Keep

import com.ts.coresdk.ListUtil

/**
 * @hide
 */
@Keep
internal data class RootDetectionSettingsModel(
    val suPathsList: List<String>,
    val rootAppsList: List<String>,
    val dangerousAppsList: List<String>,
    val rootCloakAppsList: List<String>,
    val readOnlyPathsList: List<String>,
    val dangerousPropertiesList : HashMap<String, String>
) {
    override fun equals(other: Any?): Boolean {
        return try {
            if (other == null || other !is RootDetectionSettingsModel) return false
            // The && chain stops at the first collection that differs, so later collections are
            // not compared.
            if (ListUtil.compareLists(
                    suPathsList,
                    other.suPathsList
                ) && ListUtil.compareLists(
                    rootAppsList,
                    other.rootAppsList
                ) && ListUtil.compareLists(
                    dangerousAppsList,
                    other.dangerousAppsList
                ) && ListUtil.compareLists(
                    rootCloakAppsList,
                    other.rootCloakAppsList
                ) && ListUtil.compareLists(
                    readOnlyPathsList,
                    other.readOnlyPathsList
                ) && ListUtil.compareMaps(dangerousPropertiesList, other.dangerousPropertiesList))
                return true
            else false
        }catch(e:Throwable){
            // A throw from any comparison counts as not equal instead of escaping equals().
            return false
        }
    }
}
