/*
 * Wraps a single nullable info object describing one order.
 */
package com.zenlarix.countrysidehouseandriod

class TuZhiYuOrderDetailModel(val info:TuZhiYuOrderDetailInfoModel?)
