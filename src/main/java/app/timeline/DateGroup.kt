package app.timeline

import com.lanmenia.app.app.App
import java.util.Calendar
import java.util.Locale

/**
 * Holds item groups under one date
 */
class DateGroup(
    val groupDate: Calendar = Calendar.getInstance(Locale(App.instance.loginManager.language)),
    val items: MutableList<ItemGroup> = mutableListOf()
)
