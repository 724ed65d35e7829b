/*
 * Holds the link, title, desc and icon strings, and each of them may be null.
 */
package com.zenlarix.countrysidehouseandriod

class ShareWeChatShareConfigModel (
    val link: String?,
    val title: String?,
    val desc: String?,
    val icon: String?
)
