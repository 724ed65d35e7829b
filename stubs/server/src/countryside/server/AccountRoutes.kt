/*
 * Backend stand-in: the account (my/): user info, edit, password, logout, removal.
 * The token comes as a form field (the @FieldMap routes) or a header; an unknown one is a 401.
 * These answers are BaseRequestModel / BasePWRequestModel: data is null (a string or null).
 */
package countryside.server

private val ACCOUNT_PHONE = Regex("^1[3-9]\\d{9}$")

internal fun CountrysideServer.accountRoutes() {

    // The logged-in user's LoginModel blocks (type, user_info, builder_info, seller_info), no new token.
    get("/api/user/info") { req ->
        val user = user(req)!!
        ok(loginInfo(user, req.token()!!, false) - "token" - "is_new")
    }

    // {name, token, phone, avatar} (MyInfoChangeActivity). An empty or "null" avatar keeps the old one.
    // A builder's or seller's name, phone and avatar are its company's (builder_info / seller_info of
    // the login, the avatar its logo): they change there, and the login phone stays.
    post("/api/user/edit") { req ->
        val user = user(req)!!
        val name = req.value("name")
        val phone = req.value("phone")
        val avatar = req.value("avatar")
        val builder = data.builders.firstOrNull { user.type == "builder" && it.id == user.builder_id }
        val seller = data.sellers.firstOrNull { user.type == "seller" && it.id == user.seller_id }
        val owner = phone?.takeIf { builder == null && seller == null }?.let { data.userByPhone(it) }
        when {
            name == null -> fail("请输入昵称")
            name.length > 20 -> fail("昵称不能超过20个字")
            phone == null -> fail("请输入手机号")
            !ACCOUNT_PHONE.matches(phone) -> fail("手机号格式不正确")
            owner != null && owner.id != user.id -> fail("该手机号已被其他账号使用")
            else -> {
                synchronized(data.users) {
                    when {
                        builder != null -> { builder.name = name; builder.phone = phone; if (avatar != null) builder.logo = avatar }
                        seller != null -> { seller.name = name; seller.phone = phone; if (avatar != null) seller.logo = avatar }
                        else -> { user.name = name; user.phone = phone }
                    }
                    if (avatar != null) user.avatar = avatar
                }
                ok(null, "修改成功")
            }
        }
    }

    // {token, password} (ChangePasswordActivity, which takes a msg containing "成功" as success).
    post("/api/user/chgpwd") { req ->
        val user = user(req)!!
        val password = req.value("password")
        when {
            password == null -> fail("请输入新密码")
            password.length !in 6..20 -> fail("密码长度为6-20位")
            else -> {
                user.password = password
                ok(null, "密码修改成功，请重新登录")
            }
        }
    }

    // {token}: this token stops working (a later request with it is answered 401).
    post("/api/user/logout") { req ->
        user(req)
        data.tokens.remove(req.token()!!)
        ok(null, "退出成功")
    }

    // {token}: the account and every token of it are gone; its phone can register again.
    post("/api/user/remove") { req ->
        val user = user(req)!!
        data.users.remove(user)
        data.tokens.entries.removeIf { it.value == user.id }
        ok(null, "账号已注销")
    }
}
