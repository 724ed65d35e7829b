package com.zenlarix.countrysidehouseandriod.shop

import kotlinx.coroutines.coroutineScope

/**
 * 上传案例: what runs after an upload batch of one section is shown (UploadTaskCallback, codes
 * 1-6): the section's upload is over, so its progress HUD is closed (DismissHud1..6).
 */
internal suspend fun refreshCoverState(activity: ShopCaseManageAddActivity) = coroutineScope { DismissHud1(activity).invoke(this) }

internal suspend fun refreshXiaoguoState(activity: ShopCaseManageAddActivity) = coroutineScope { DismissHud2(activity).invoke(this) }

internal suspend fun refreshHuxingState(activity: ShopCaseManageAddActivity) = coroutineScope { DismissHud3(activity).invoke(this) }

internal suspend fun refreshShigongState(activity: ShopCaseManageAddActivity) = coroutineScope { DismissHud4(activity).invoke(this) }

internal suspend fun refreshGuochengState(activity: ShopCaseManageAddActivity) = coroutineScope { DismissHud5(activity).invoke(this) }

internal suspend fun refreshJungongState(activity: ShopCaseManageAddActivity) = coroutineScope { DismissHud6(activity).invoke(this) }
