/*
 * Exposes the app's one Room database and its DAOs. Room supplies the abstract getters, and the
 * aliases below just forward to them. getDatabase builds the database on its first call and
 * returns that same instance afterwards.
 */
package com.lanmenia.app.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.car.CarDao
import com.lanmenia.app.database.message.MessageDao
import com.lanmenia.app.database.worktime.WorkTimeDao
import com.lanmenia.app.tracker.api.models.location.MaponLocationDao
import app.conversation.TableDao
import app.inspection.InspectionDao
import app.language.NotificationDao
import app.shift.ShiftDao
import app.status.WorktimeStatusDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun getWorkTimeDao(): WorkTimeDao

    abstract fun getConversationDao(): TableDao

    abstract fun getVehicleDao(): ShiftDao

    abstract fun getFleetDao(): InspectionDao

    abstract fun getNotificationDao(): NotificationDao

    abstract fun getCarDao(): CarDao

    abstract fun getMaponLocationDao(): MaponLocationDao

    abstract fun getMessageDao(): MessageDao

    abstract fun getContactDao(): WorktimeStatusDao

    // The app reads the DAOs under these names too.
    val workTimeDao @JvmName("workTimeDaoValue") get() = getWorkTimeDao()
    /**
     * Kotlin lets this function share the name workTimeDao with the property above, so callers can
     * use either form.
     */
    fun workTimeDao() = getWorkTimeDao()
    val conversationDao @JvmName("conversationDaoValue") get() = getConversationDao()
    val vehicleDao @JvmName("vehicleDaoValue") get() = getVehicleDao()
    val fleetDao @JvmName("fleetDaoValue") get() = getFleetDao()
    fun getFleetItemDao() = getFleetDao()
    val notificationDao @JvmName("notificationDaoValue") get() = getNotificationDao()
    val maponLocationDao @JvmName("maponLocationDaoValue") get() = getMaponLocationDao()
    fun maponLocationDao() = getMaponLocationDao()
    val messageDao @JvmName("messageDaoValue") get() = getMessageDao()
    val contactDao @JvmName("contactDaoValue") get() = getContactDao()

    companion object {

        @Volatile
        private var instance: AppDatabase? = null

        // Double-checked locking: the second null check inside synchronized stops two threads that
        // both saw null from building two databases.
        fun getDatabase(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: run {
                // The application context keeps the singleton from holding an Activity.
                // fallbackToDestructiveMigration makes Room drop and recreate the tables on a
                // schema version change that has no migration, which loses stored rows.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "conversation_database"
                ).fallbackToDestructiveMigration().build()
                this.instance = instance
                instance
                }
            }
    }
}
