/*
 * Holds one subscription rule as six mutable, non-null strings; as a data class, two rules are
 * equal only when all six values match.
 */
package com.pelririo.jszhipin.entity

data class SubscriptionRuleEntity(var loadingCityId:String,
                                  var loadingDistrictId:String,
                                  var unloadCityId:String,
                                  var unloadDistrictId:String,
                                  var vehicleLength:String,
                                  var vehicleModel:String)
