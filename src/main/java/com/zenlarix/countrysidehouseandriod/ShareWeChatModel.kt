/*
 * Joins a ShareWeChatSignPackageModel and a ShareWeChatShareConfigModel, and either part may be
 * null.
 */
package com.zenlarix.countrysidehouseandriod

class ShareWeChatModel (
    val signPackage: ShareWeChatSignPackageModel?,
    val shareConfig:ShareWeChatShareConfigModel?
)
