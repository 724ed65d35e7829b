/*
 * Callback for a tap in a nested list: index gives the outer row, position the inner cell.
 */
package com.zenlarix.countrysidehouseandriod.adapters

interface OnItemClickListnerList {
    fun OnItemClickList(index:Int, position:Int)
}
