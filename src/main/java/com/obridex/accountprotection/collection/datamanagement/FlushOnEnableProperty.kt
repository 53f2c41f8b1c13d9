/*
 * An observable Boolean that starts false and, when it switches from false to true, flushes the
 * owner's pending data through addData.
 */
package com.obridex.accountprotection.collection.datamanagement

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class FlushOnEnableProperty(private val owner: DataCollectionManager) :
    ObservableProperty<Boolean>(false) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (newValue != oldValue && newValue) {
            if (owner.pendingData.isNotEmpty()) {
                owner.addData(owner.pendingData.toList())
                // The copy is taken before clearing, so addData still receives the batch.
                owner.pendingData.clear()
            }
        }
    }
}
