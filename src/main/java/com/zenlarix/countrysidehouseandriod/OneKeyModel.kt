/*
 * Holds a type, a token and user info; is_new is a nullable Boolean, so null is distinct from
 * false.
 */
package com.zenlarix.countrysidehouseandriod

class OneKeyModel(
    val type: String?,
    val is_new:Boolean?,
    val token: String?,
    val user_info: UserInfoModel?
)
