/*
 * Wraps remote calls for route search, field definitions, field values and value writes, creating
 * a new ApiClient for each call and passing its ApiResult on. The only shared state is the items
 * list of field definitions. fetchAndStoreLists and fetchAndStoreListsByIds load definitions first
 * and then fetch values, which mapItems pairs with those definitions. Calling fetchValues or
 * fetchValuesByIds before any definitions are loaded yields an empty Success list.
 */
package app.dashboard.changetype

import app.dashboard.model.RouteField
import app.remote.ApiClient
import app.remote.ApiResult
import com.lanmenia.app.custom.DashboardTripMode
import routes.fields.FieldItem
import routes.fields.FieldValue

class RouteRepository internal constructor() {

    /**
     * Field definitions from fetchAndStoreLists are appended here; fetchAndStoreListsByIds replaces
     * them. mapItems emits one entry per element, in insertion order.
     */
    private val items = ArrayList<FieldItem>()

    /**
     * Both failure cases come back as ApiResult.Error: an API error is rewrapped with
     * res.toString() as its message, and a success whose results are null or empty also becomes an
     * Error, so a Success always carries at least one result.
     */
    suspend fun search(query: String, filter: String = "", limit: Int? = 0, page: Int? = null) =
        ApiClient().searchRoutes(query, filter, limit, page).let { res ->
            when (res) {
                is ApiResult.Error -> ApiResult.Error(res.toString())
                is ApiResult.Success -> {
                    val first = res.data
                    if (first.results.isNullOrEmpty()) {
                        ApiResult.Error("")
                    } else {
                        ApiResult.Success(first)
                    }
                }
            }
        }


    /**
     * If fetchFields fails, its error is returned unchanged and no values are requested.
     */
    suspend fun fetchAndStoreLists(ids: ArrayList<Long>) =

        ApiClient().fetchFields().let { res ->

            when (res) {
                is ApiResult.Error -> res
                is ApiResult.Success -> {

                    // Nothing is cleared first, so a second call stores every definition twice and
                    // mapItems then emits each field twice.
                    items.addAll(res.data.fields)

                    fetchValues(ids)

                }
            }
        }

    /**
     * The values are ordered by the stored definitions, not by the ids in list, and values whose
     * field has no stored definition are dropped.
     */
    suspend fun fetchValues(list: List<Long>) =
        ApiClient().fetchFieldValues(list).let { res ->
            when (res) {
                is ApiResult.Error -> res
                is ApiResult.Success -> {
                    val first = res
                    ApiResult.Success(mapItems(first.data.values))
                }
            }
        }


    suspend fun fetchAndStoreListsByIds(ids: ArrayList<Long>) =

        ApiClient().fetchFields().let { res ->
            when (res) {
                is ApiResult.Error -> res
                is ApiResult.Success -> {

                    // Clearing first keeps repeated calls from piling up duplicate definitions.
                    items.clear()
                    items.addAll(res.data.fields)

                   fetchValuesByIds(ids)

                }
            }
        }

    /**
     * Maps the values exactly as fetchValues does.
     */
    suspend fun fetchValuesByIds(list: List<Long>) =
        ApiClient().fetchFieldValues(list).let { res ->
            when (res) {
                is ApiResult.Error -> res
                is ApiResult.Success -> {
                    val first = res
                    ApiResult.Success(mapItems(first.data.values))
                }
            }
        }

    // Pairs every stored field with its value from the list; missing values become "" and -1
    private fun mapItems(list: List<FieldValue>): List<RouteField> {
        return ArrayList<RouteField>().apply {
            // For stored names [type, invoice] and values holding only type with value X and
            // routeId 7, the result is (type, X, 7, ROUTE_TYPE) then (invoice, "", -1, INVOICE);
            // with duplicate values for one name, the first match wins, and unlisted names get
            // Default.
            items.forEach { item ->
                add(
                    RouteField(
                        item.name,
                        list.firstOrNull { it.fieldName == item.name }?.value ?: "",
                        list.firstOrNull { it.fieldName == item.name }?.routeId ?: -1,
                        when (item.name) {
                            "explanation" -> RouteField.RouteFieldType.NOTE
                            "client_title" -> RouteField.RouteFieldType.CLIENT
                            "type" -> RouteField.RouteFieldType.ROUTE_TYPE
                            "selected_distance" -> RouteField.RouteFieldType.DISTANCE_SELECTED
                            "custom_distance" -> RouteField.RouteFieldType.DISTANCE_CUSTOM
                            "invoice" -> RouteField.RouteFieldType.INVOICE
                            else -> RouteField.RouteFieldType.Default
                        }
                    )
                )
            }

        }

    }


    /**
     * Passes the call straight through and returns the client's result.
     */
    suspend fun addAutocompleteValue(field: String, value: String) =
        ApiClient().addAutocompleteValue(field, value)

    suspend fun setDistanceFields(routeId: Long, type: RouteField, customField: RouteField?): ApiResult<*> {
        // type is always sent and customField only when non-null, both under routeId.
        val fieldValues = ArrayList<FieldValue>()
        fieldValues.add(
            FieldValue().apply {
                this.routeId = routeId
                this.fieldName = type.fieldName
                this.value = type.value
            }
        )
        if (customField!=null) {
            fieldValues.add(
                FieldValue().apply {
                    this.routeId = routeId
                    this.fieldName = customField.fieldName
                    this.value = customField.value
                }
            )
        }
        // Both values go out in a single request, and its result is returned unchanged.
        val fields =  ApiClient().setFieldValues(fieldValues)
        return fields
    }

    /**
     * Builds one flat list, route by route: the optional trip mode value, then every field, so 2
     * routes with WORK mode and 3 fields send 8 values, and a different mode sends 6.
     */
    suspend fun uploadTripItems(routeIds: List<Number>, tripMode: RouteField, fields: List<RouteField>): ApiResult<*> {
        val fieldValues = ArrayList<FieldValue>()
        routeIds.forEach { routeId ->
            // The trip mode itself is sent only for work or private trips
            if (tripMode.value == DashboardTripMode.TripMode.WORK.label || tripMode.value == DashboardTripMode.TripMode.PRIVATE.label)
                fieldValues.add(
                    FieldValue().apply {
                        // toLong truncates a fractional Number, so 7.9 becomes route 7.
                        this.routeId = routeId.toLong()
                        this.fieldName = tripMode.fieldName
                        this.value = tripMode.value
                    }
                )
            fields.forEach { field ->
                fieldValues.add(
                    FieldValue().apply {
                        this.routeId = routeId.toLong()
                        this.fieldName = field.fieldName
                        this.value = field.value
                    }
                )

            }

        }
        // All routes go in one request, and an empty routeIds list sends an empty list.
        val result =  ApiClient().setFieldValues(fieldValues)
        return result
    }
}
