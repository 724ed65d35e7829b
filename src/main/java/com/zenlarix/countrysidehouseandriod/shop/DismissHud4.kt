package com.zenlarix.countrysidehouseandriod.shop

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block with a CoroutineScope receiver, so coroutine builders accept it directly.
 */
internal class DismissHud4(private val activity: ShopCaseManageAddActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When hud is null, nothing is dismissed and invoke simply returns.
        activity.hud?.dismiss()
    }
}
