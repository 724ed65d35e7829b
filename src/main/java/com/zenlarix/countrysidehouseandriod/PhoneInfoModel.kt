/*
 * Holds a name, phone and message; type is a String, so its codes arrive as text, not numbers.
 */
package com.zenlarix.countrysidehouseandriod

class PhoneInfoModel(
    val name: String?,
    val phone: String?,
    val msg: String?,
    val type: String?                // 1已经是vip了，2   去升级
)
