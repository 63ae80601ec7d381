package app.timeline

import com.lanmenia.app.database.message.Message
import java.util.Calendar

/**
 * Holds timeline rows under one date
 */
class ItemGroup(private val groupDate: Calendar, val items: List<Message>)
