/*
 * Declares storage operations for location points; every one suspends except deleteTable, which is
 * a plain blocking call.
 */
package com.lanmenia.app.tracker.api.models.location

interface MaponLocationDao {
    suspend fun getAll(): List<MaponLocation>

    suspend fun getCount(): Int

    suspend fun addLocation(location: MaponLocation)

    suspend fun delete(location: MaponLocation)

    suspend fun deleteById(id: Long)

    fun deleteTable()
}
