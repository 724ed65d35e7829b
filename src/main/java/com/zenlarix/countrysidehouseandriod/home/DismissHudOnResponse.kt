/*
 * Hides the activity's hud if one exists, ignoring the passed scope.
 */
package com.zenlarix.countrysidehouseandriod.home

import kotlinx.coroutines.CoroutineScope

internal class DismissHudOnResponse(private val activity: NewHomeActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.hud?.dismiss()
    }
}
