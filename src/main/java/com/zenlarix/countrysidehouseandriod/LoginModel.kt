/*
 * Bundles type, token and is_new with three nullable info models, any of which may be absent.
 */
package com.zenlarix.countrysidehouseandriod

class LoginModel(val type: String?,
                 val token: String?,
                 val is_new: Boolean?,
                 val user_info: UserInfoModel?,
                 val builder_info: BuilderInfoModel?,
                 val seller_info: SellerInfoModel?)
