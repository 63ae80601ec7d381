package app.customform.list

import app.analytics.ConnectivityMonitor
import app.customform3.FormListResponse
import app.remote.ApiClient
import app.remote.ApiResult
import com.lanmenia.app.app.App

/**
 * Repository for custom forms data.
 */
public class CustomFormRepository {

	/**
	 * Make custom form list api call.
	 *
	 * @param searchText Query text.
	 * @param page Page number.
	 */
	suspend fun fetchList(searchText: String? = "", page: Int = 0): ApiResult<FormListResponse> {
		val app = App.instance

		// When offline, return an Error with an empty message without making the API call.
		if (!ConnectivityMonitor.isOnline(app.applicationContext)) {
			return ApiResult.Error("")
		}

		val apiClient = ApiClient()
		val response = apiClient.fetchCustomFormList(searchText, page)

		if (response is ApiResult.Success) {
			val data: FormListResponse = response.data as FormListResponse

			// A successful reply with null or empty items becomes an Error, so callers never get
			// an empty list.
			return if (!data.items.isNullOrEmpty()) {
				ApiResult.Success(data);
			} else ApiResult.Error("")
		}

		// Non-success results pass through unchanged.
		return response
	}

}
