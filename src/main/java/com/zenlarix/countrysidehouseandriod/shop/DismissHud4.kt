package com.zenlarix.countrysidehouseandriod.shop

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that takes the CoroutineScope. refresh*State (CaseUploadRefresh.kt) runs it when
 * an upload batch is shown.
 */
internal class DismissHud4(private val activity: ShopCaseManageAddActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When hud is null, nothing is dismissed and invoke simply returns.
        activity.hud?.dismiss()
    }
}
