package com.zenlarix.countrysidehouseandriod

/**
 * One charged call record. Numbers, times and duration are all kept as strings.
 */
class ShopYunCallRecordListModel(
    val callerNumber: String?,        //: 商家虚拟电话导号
    val calleeNumber: String?,        //: 带看虚拟电话导号
    val calleeAnsweredTime: String?, //: 接通时间
    val endTime: String?,             //: 挂断时间
    val calleeDuration: String?,      //: 通话时长
    val createtime: String?,        //: 回调时间
    val banlance: String?,                //: 商家扣款后账户余额
    val title: String?,               //: 收费标题 每户通话，每户通话，登记亲访
    val score: String?,               //: 金额
)
