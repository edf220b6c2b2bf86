/*
 * Holds two shared mutable lists, each starting with one empty string.
 */
package com.pelririo.jszhipin.app

object VehicleConfig {
    /**
     * 车型
     */
    val VEHICLE_MODEL = mutableListOf("")

    /**
     * 车长
     */
    val VEHICLE_LENGTH = mutableListOf("")

}
