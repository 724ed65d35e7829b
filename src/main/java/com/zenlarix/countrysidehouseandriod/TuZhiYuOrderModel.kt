/*
 * Pairs an order number with a type string, both nullable.
 */
package com.zenlarix.countrysidehouseandriod

class TuZhiYuOrderModel(val order_no:String?, val type:String?)
