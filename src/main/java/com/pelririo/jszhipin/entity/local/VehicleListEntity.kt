/*
 * Wraps a reassignable, nullable list of VehicleEntity items in a single object.
 */
package com.pelririo.jszhipin.entity.local

import com.pelririo.jszhipin.entity.VehicleEntity

data class VehicleListEntity(var list: List<VehicleEntity>?)
