package app.language

/**
 * Room DAO for the languages table.
 */
interface NotificationDao {
    /**
     * Not suspending, so it blocks its caller.
     */
    fun deleteTable()
}
