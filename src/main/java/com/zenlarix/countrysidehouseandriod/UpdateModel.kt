/*
 * Carries a version string, an apkUrl and an update value, each nullable.
 */
package com.zenlarix.countrysidehouseandriod

class UpdateModel(val version:String?,val apkUrl:String?,val update:String?)
