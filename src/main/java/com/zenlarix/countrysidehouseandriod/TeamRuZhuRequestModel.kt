/*
 * Response envelope with an Int code, message, time and a nullable list of strings.
 */
package com.zenlarix.countrysidehouseandriod

class TeamRuZhuRequestModel(val code:Int?,val data:ArrayList<String>?,val msg:String?,val time:String?)
