package app.timeline

import java.util.Calendar

/**
 * Holds timeline rows under one date
 */
class ItemGroup(private val groupDate: Calendar, val items: MutableList<TimelineItem>)
