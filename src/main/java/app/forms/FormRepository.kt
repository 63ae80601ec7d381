/*
 * Fetches pages of filled forms while the device is online and turns each page's items into one
 * flat list of date headers and form rows. loadForms and loadNextPage both keep the last
 * successful response in listResponse. loadNextPage asks for the page after the stored one, so
 * loadForms must succeed first. Non-success results from the client are passed back unchanged.
 */
package app.forms

import app.customform2.FilledFormItem
import app.customform2.FilledFormList
import app.forms.model.GroupedFormItem
import app.remote.ApiClient
import app.remote.ApiResult
import com.lanmenia.app.app.App
import java.util.Calendar
import java.util.Locale

class FormRepository {
    private var listResponse: FilledFormList = FilledFormList()
    /**
     * Builds a Calendar in the login language's locale, used to compare each form's creation day.
     */
    private fun toCalendar(millis: Long): Calendar {
        return Calendar.getInstance(Locale(App.instance.loginManager.language))
            .apply { timeInMillis = millis }
    }

    suspend fun loadForms(
        search: String? = "",
        page: Int? = 0
    ): ApiResult<*> {
        val isOnline =
            app.analytics.ConnectivityMonitor.isOnline(
                App.instance.applicationContext
            )
        // When offline, returns an error with an empty message and makes no network call.
        if (!isOnline) {
            return ApiResult.Error("")
        }

        return when (val result = ApiClient().fetchFilledForms(
            name = search,
            page = page
        )) {
            is ApiResult.Success -> {
                listResponse = result.data as FilledFormList
                // An empty page is reported as Error("EMPTY"); on every other page, items!! below
                // expects a list.
                if (listResponse.total == 0 && listResponse.items.isNullOrEmpty()) {
                    ApiResult.Error("EMPTY")
                } else {
                    val cleanedItems = (result.data as FilledFormList).items!!
                    ApiResult.Success(groupByDate(cleanedItems))
                }
            }
            else -> result
        }
    }


    // Builds a list of date headers, each followed by the forms created on that day.
    fun groupByDate(forms: List<FilledFormItem>): MutableList<GroupedFormItem> {
        val grouped = mutableListOf<GroupedFormItem>()
        if (forms.isNullOrEmpty()) return grouped
        // Starts at epoch millis 0, so the first item normally opens a header.
        var lastDate =
            Calendar.getInstance(Locale(App.instance.loginManager.language)).apply { timeInMillis = 0L }
        for (item in forms) {
            val itemDate =
                Calendar.getInstance(Locale(App.instance.loginManager.language)).apply { timeInMillis =
                    app.analytics.DateUtils.parseIsoDateTime(item.createdAt)!!
                }
            // A header is added whenever an item's day differs from the last header's day, and
            // then the inner loop scans the whole list for that day's forms. Example: Mon, Mon,
            // Tue gives header Mon, both Mon forms, header Tue, then the Tue form.
            if (!app.analytics.DateUtils.isSameDay(lastDate, itemDate)) {
                grouped.add(
                    GroupedFormItem(
                        type = GroupedFormItem.FormItemType.DATE,
                        dateHeader = app.analytics.DateUtils.formatRelativeDay(itemDate.timeInMillis)
                    )
                )
                lastDate = itemDate
                for (form in forms) {
                    if (app.analytics.DateUtils.isSameDay(
                            toCalendar(
                                app.analytics.DateUtils.parseIsoDateTime(form.createdAt)!!
                            ), itemDate)
                    ) {
                        grouped.add(
                            GroupedFormItem(
                                type = GroupedFormItem.FormItemType.ITEM,
                                formItem = form)
                        )
                    }
                }
            }
        }
        return grouped
    }

    suspend fun loadNextPage(): ApiResult<*> {
        val isOnline =
            app.analytics.ConnectivityMonitor.isOnline(
                App.instance.applicationContext
            )
        if (!isOnline) {
            return ApiResult.Error("")
        }

        // Reads the page number stored by the previous success, so listResponse.page must be
        // non-null.
        return when (val result = ApiClient().fetchFilledForms(page = listResponse.page!! + 1)) {
            is ApiResult.Success -> {
                listResponse = result.data as FilledFormList
                ApiResult.Success(groupByDate((result.data as FilledFormList).items!!))
            }
            else -> result
        }
    }

}
