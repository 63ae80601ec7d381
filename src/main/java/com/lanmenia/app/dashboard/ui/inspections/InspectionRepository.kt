/*
 * Gives the inspection screens one place for server calls and local storage. Each remote method
 * builds a fresh ApiClient per call and returns its result unchanged. Local methods use the DAO
 * taken from AppDatabase when the repository is constructed, which needs App's instance ready by
 * then. Local failures come back as null or ApiResult.Error instead of being thrown.
 */
package com.lanmenia.app.dashboard.ui.inspections

import app.inspection.InspectionDao
import app.inspection.InspectionEntity
import app.remote.ApiClient
import app.remote.ApiResult
import app.submission.InspectionPayload
import com.lanmenia.app.app.App
import com.lanmenia.app.database.AppDatabase

class InspectionRepository() {

    suspend fun getInspection(scheduleId: Int) = ApiClient().fetchInspectionPlan(scheduleId)

    suspend fun getInspectionList() = ApiClient().fetchInspectionPlans()

    /**
     * pageIndex defaults to 1, the first page.
     */
    suspend fun getHistoryList(pageIndex: Int = 1) = ApiClient().fetchInspectionHistory(pageIndex)
    suspend fun getHistoric(inspectionDataId: Int) = ApiClient().fetchFilledInspection(inspectionDataId)

    suspend fun storeInspection(objectToSend: InspectionPayload) = ApiClient().submitInspection(objectToSend)

    private val db: InspectionDao = AppDatabase.getDatabase(App.getInstance().applicationContext).fleetDao

    /**
     * Null means either no active record for scheduleId or a lookup that threw; the exception
     * itself is dropped.
     */
    suspend fun getInspectionInProgress(scheduleId: Int) : InspectionEntity? {
        var result: InspectionEntity? = null
        try {
            result = db.findActiveByScheduleId(scheduleId)
        } catch (e: Exception) {
        }

        return result
    }

    suspend fun deleteInspectionFromDb(inspectionEntity: InspectionEntity): ApiResult<Any> {
        return try {
            db.deleteInspection(inspectionEntity)
            ApiResult.Success(true)
        } catch (e: Exception) {
            // A null exception message becomes the text "null" here.
            ApiResult.Error(e.message.toString())
        }
    }

    suspend fun clearSentInspectionsFromDb(): ApiResult<Any> {
        return try {
            db.clearSentInspections()
            ApiResult.Success(true)
        } catch (e: Exception) {
            ApiResult.Error(e.message.toString())
        }
    }
}
