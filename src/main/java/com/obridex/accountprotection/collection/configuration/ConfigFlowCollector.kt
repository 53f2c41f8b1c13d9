/*
 * Reacts to each configuration model emitted to it by working out which settings differ from the
 * model RiskConfigManager currently holds, broadcasting that list, and then storing the new model
 * as the current one. Before comparing, it waits up to 2500 ms for the manager's pending device
 * key pair and stores the result. That result is null on timeout or when no load was started. The
 * manager owns all shared state here (keyPairDeferred, keyPair, config and the broadcast sender),
 * and this class only reads and writes them, in that order.
 */
package com.obridex.accountprotection.collection.configuration

import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.ListUtil
import com.ts.coresdk.TSLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passed as the collector for the repository's configuration flow, so emit runs once per emitted
 * model, on the collecting coroutine.
 */
internal class ConfigFlowCollector(private val manager: RiskConfigManager) : FlowCollector<TSRiskIDConfigurationModel> {
    override suspend fun emit(value: TSRiskIDConfigurationModel) {
        notifyChangedSettings(value)
    }

    private suspend fun notifyChangedSettings(newModel: TSRiskIDConfigurationModel) {
        // Holds up the comparison until the key pair loads or 2500 ms pass; a timeout leaves
        // keyPair null rather than failing the emission.
        manager.keyPair = manager.keyPairDeferred?.let { ConfigurationUtils.awaitWithTimeout(it, 2500)}
        val mContext = manager.appContext
        val oldModel = manager.config
        // Starts empty and is replaced whole: by the compared list on success, or by the full set
        // on failure.
        var changed = ArrayList<RiskConfigManager.ChangeType>()
        try {
            TSLog.d(mContext, TSModuleInfoRiskIDImp, "compare between $oldModel to $newModel")
            val arrayList = ArrayList<RiskConfigManager.ChangeType>()
            // With no earlier model, every ChangeType is reported, including types such as
            // RootAppsList that the branch below does not compare one by one.
            if (oldModel == null) {
                arrayList.addAll(RiskConfigManager.ChangeType.values())
            } else {
                if (oldModel.sdkEnabled != newModel.sdkEnabled) {
                    arrayList.add(RiskConfigManager.ChangeType.SDKEnabled)
                }
                if (!ListUtil.compareObjects(oldModel.publicKeyObj, newModel.publicKeyObj)) {
                    arrayList.add(RiskConfigManager.ChangeType.PublicKey)
                }
                if (oldModel.timeStamp != newModel.timeStamp) {
                    arrayList.add(RiskConfigManager.ChangeType.TimeStamp)
                }
                if (!ListUtil.compareLists(
                        oldModel.deviceEventDataCollectionIgnoreList,
                        newModel.deviceEventDataCollectionIgnoreList
                    )
                ) {
                    arrayList.add(RiskConfigManager.ChangeType.DeviceEventDataCollectionIgnoreList)
                }
                if (!ListUtil.compareLists(
                        oldModel.sdkDeviceDataCollectionIgnoreList,
                        newModel.sdkDeviceDataCollectionIgnoreList
                    )
                ) {
                    arrayList.add(RiskConfigManager.ChangeType.SdkDeviceDataCollectionIgnoreList)
                }
                // Both models must carry rootDetectionSettings; a null there throws at the !! and
                // the catch below reports every ChangeType instead.
                if (!ListUtil.compareLists(
                        oldModel.rootDetectionSettings!!.suPathsList,
                        newModel.rootDetectionSettings!!.suPathsList
                    )
                ) {
                    arrayList.add(RiskConfigManager.ChangeType.SuPathsList)
                }
                if (!ListUtil.compareObjects(
                        oldModel.rootDetectionSettings,
                        newModel.rootDetectionSettings
                    )
                ) {
                    arrayList.add(RiskConfigManager.ChangeType.RootDetectionSettings)
                }
                if (!ListUtil.compareLists(
                        oldModel.endpointIgnoreList,
                        newModel.endpointIgnoreList
                    )
                ) {
                    arrayList.add(RiskConfigManager.ChangeType.EndpointIgnoreList)
                }
                if (oldModel.bufferInterval != newModel.bufferInterval) {
                    arrayList.add(RiskConfigManager.ChangeType.BufferInterval)
                }
                if (oldModel.bufferSize != newModel.bufferSize) {
                    arrayList.add(RiskConfigManager.ChangeType.BufferSize)
                }
                if (!ListUtil.compareLists(
                        oldModel.actions,
                        newModel.actions
                    )
                ) {
                    arrayList.add(RiskConfigManager.ChangeType.Actions)
                }
                if (oldModel.staticDataInterval != newModel.staticDataInterval) {
                    arrayList.add(RiskConfigManager.ChangeType.StaticDataInterval)
                }
                if (oldModel.maxParallelRequests != newModel.maxParallelRequests) {
                    arrayList.add(RiskConfigManager.ChangeType.MaxParallelRequests)
                }
                if (oldModel.connectionTimeout != newModel.connectionTimeout) {
                    arrayList.add(RiskConfigManager.ChangeType.ConnectionTimeout)
                }
                if (oldModel.requestRetryCount != newModel.requestRetryCount) {
                    arrayList.add(RiskConfigManager.ChangeType.RequestRetryCount)
                }
                if (!ListUtil.compareLists(
                        oldModel.viewsIgnoreList,
                        newModel.viewsIgnoreList
                    )
                ) {
                    arrayList.add(RiskConfigManager.ChangeType.ViewsIgnoreList)
                }
            }
            changed = arrayList
        } catch (e: Throwable) {
            changed = ArrayList()
            changed.addAll(RiskConfigManager.ChangeType.values())
        }
        // The broadcast goes out even when the list is empty, and config is replaced only after
        // it, so the next emission is compared against this model.
        manager.broadcastChanges(changed)
        manager.config = newModel
    }
}
