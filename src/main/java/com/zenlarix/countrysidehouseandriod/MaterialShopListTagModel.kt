package com.zenlarix.countrysidehouseandriod

/**
 * A shop tag: its name with the text colour and background colour (e.g. "#FF8431") it is shown in.
 */
class MaterialShopListTagModel(
    val name: String?,
    val color: String?,
    val background: String?
)
