/*
 * Hides the activity's hud if one exists; the scope argument goes unused.
 */
package com.zenlarix.countrysidehouseandriod.home

import kotlinx.coroutines.CoroutineScope

internal class DismissHudOnFailure(private val activity: NewHomeActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.hud?.dismiss()
    }
}
