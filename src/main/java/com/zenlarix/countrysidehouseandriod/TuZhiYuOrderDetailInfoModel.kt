/*
 * Order detail values, all nullable strings, including order number, money and score.
 */
package com.zenlarix.countrysidehouseandriod

class TuZhiYuOrderDetailInfoModel(val title:String?,val order_no:String?,val money:String?,val score:String?, val service_tel:String?)
