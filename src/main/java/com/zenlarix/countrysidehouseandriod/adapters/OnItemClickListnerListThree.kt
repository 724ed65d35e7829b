/*
 * Two-Int click callback with the same shape as OnItemClickListnerList.
 */
package com.zenlarix.countrysidehouseandriod.adapters

interface OnItemClickListnerListThree {
    fun OnItemClickListThree(index:Int, position:Int)
}
