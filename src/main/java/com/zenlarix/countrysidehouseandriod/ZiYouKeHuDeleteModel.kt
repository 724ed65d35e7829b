/*
 * Response envelope whose data payload is a plain nullable string.
 */
package com.zenlarix.countrysidehouseandriod

class ZiYouKeHuDeleteModel(val code:Int?,val msg:String?,val time:String?,val data:String?){
}
