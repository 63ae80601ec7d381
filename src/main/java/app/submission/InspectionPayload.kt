package app.submission

import app.remote.ApiModel
import inspection.JobData
import org.json.JSONArray
import org.json.JSONObject

/**
 * A performed inspection as it is stored (Inspection\Plans__Store): the answers to its jobs, who
 * did it and when. jobItems is jobData under the name the upload worker uses.
 */
class InspectionPayload : ApiModel() {
    var scheduleId: Int = 0
    var inspectionDate: String? = null
    var performerName: String = ""
    var signatureImageId: Int = 0
    var inspectionPlanTitle: String? = null
    var subtitle: String? = null
    var jobData: List<JobData> = emptyList()

    var jobItems: List<JobData>
        get() = jobData
        set(value) { jobData = value }

    override fun toJson(): JSONObject = super.toJson().put("scheduleId", scheduleId).put("inspectionDate", inspectionDate)
        .put("performerName", performerName).put("signatureImageId", signatureImageId)
        .put("jobData", JSONArray(jobData.map { it.toJson() }))
}
