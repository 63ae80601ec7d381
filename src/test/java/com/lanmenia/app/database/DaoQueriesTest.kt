/*
 * Runs Room DAO methods against an in-memory AppDatabase on real SQLite, one test per DAO. JUnit
 * makes a new instance of the class for each test, so each test gets its own empty database, and
 * close() releases it afterwards. Each test inserts rows and then checks what the queries return,
 * showing which inserts replace an existing row, which filters apply and what update and delete
 * write. The bodies run inside runBlocking so suspending DAO methods can be called directly.
 */
package com.lanmenia.app.database

import androidx.room.Room
import app.status.StatusEntity
import app.vehicle.CarInfo
import com.lanmenia.app.database.message.Message
import com.lanmenia.app.database.worktime.ActivityEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.TranslationEntity

/** The Room DAOs' queries on real SQLite, through the app's own AppDatabase, a test per DAO. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DaoQueriesTest {

    /**
     * Room refuses queries on the main thread unless allowMainThreadQueries is set, and these
     * tests call the DAOs on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun translationsAreKeptPerLanguageAndReplacedPerKey() = runBlocking {
        val dao = db.getCarDao()
        dao.insertAll(TranslationEntity.fromMap("en", "e1", mapOf("ok" to "OK", "no" to "No")))
        // Same language and key as an earlier row, so "OK" is replaced by "Okay" while "no" stays.
        // The French "ok" is kept apart from it.
        dao.insert(TranslationEntity(etag = "e1", key = "ok", value = "Okay", language = "en"))
        dao.insert(TranslationEntity(etag = "e2", key = "ok", value = "D'accord", language = "fr"))

        // The etag is looked up per language; "de" has no rows, so it is null.
        assertEquals("e1", dao.getEtag("en"))
        assertNull(dao.getEtag("de"))
        assertEquals(mapOf("ok" to "Okay", "no" to "No"), dao.getAllByLanguage("en").associate { it.key to it.value })
    }

    @Test
    fun shiftDraftIsOnePerUserAndDroppedOnUpdate() = runBlocking {
        val dao = db.getVehicleDao()
        dao.insert(CarInfo(7, 3, "AB-1", 100L, null, "1200", "", "first"))
        // A second insert for user 7 leaves one row, holding the second row's values, as the
        // single() below requires.
        dao.insert(CarInfo(7, 4, "CD-2", 200L, 300L, "1300", "1350", "second"))

        val draft = dao.getAll()!!.single()
        assertEquals(listOf(7, 4, "CD-2", 200L, 300L, "1300", "1350", "second"),
            listOf(draft.userId, draft.carId, draft.carNumber, draft.startDate, draft.endDate, draft.driverName, draft.driverCode, draft.notes))
        // Updating the draft removes it, and getAll then returns an empty list rather than null.
        dao.update(draft)
        assertTrue(dao.getAll()!!.isEmpty())

        dao.insert(CarInfo(8, 5, "EF-3", null, null, "", "", ""))
        // deleteTable clears the row inserted just before it.
        dao.deleteTable()
        assertTrue(dao.getAll()!!.isEmpty())
    }

    @Test
    fun worktimeStatusesAreReplacedBySync() = runBlocking {
        val dao = db.getContactDao()
        dao.insertAll(listOf(StatusEntity(name = "Drive", statusId = 1), StatusEntity(name = "Rest", statusId = 2, productive = false)))
        // Inserting statusId 1 again replaces its name, while statusId 2 keeps its name and its
        // productive flag of false.
        dao.insertAll(listOf(StatusEntity(name = "Driving", statusId = 1)))
        assertEquals(mapOf(1 to "Driving", 2 to "Rest"), dao.getAll().associate { it.statusId to it.name })
        assertEquals(false, dao.getAll().single { it.statusId == 2 }.productive)

        // Deleting the current full list removes every row, so only the next insert's "Work" is
        // left.
        dao.deleteAll(dao.getAll())
        dao.insertAll(listOf(StatusEntity(name = "Work", statusId = 9)))
        assertEquals(listOf("Work"), dao.getAll().map { it.name })
    }

    @Test
    fun messagesAreFoundByConversationAndServerId() = runBlocking {
        val dao = db.getMessageDao()
        dao.insert(Message(messageId = 10, conversationId = 1, createdAt = "2024-05-01 08:00", text = "hi"))
        dao.insert(Message(messageId = 12, conversationId = 1, createdAt = "2024-05-01 09:00", text = "there"))
        dao.insert(Message(messageId = 11, conversationId = 2, createdAt = "2024-05-01 08:30", text = "other"))
        // Same message and conversation ids as the second insert, so this row replaces it and its
        // text becomes "edited".
        dao.insert(Message(messageId = 12, conversationId = 1, createdAt = "2024-05-01 09:00", text = "edited"))

        // Newest first: message 12, created an hour after message 10, comes before it, and message
        // 11 is in conversation 2.
        assertEquals(listOf("edited", "hi"), dao.findAllByConversationId(1).map { it.text })
        // The maximum is taken within conversation 1 only, so 12, not a value from conversation 2.
        assertEquals(12, dao.findMaxMessageId(1))
        assertEquals("other", dao.findByMessageIdAndConversationId(2, 11)?.text)
        // Message 11 exists, but under conversation 2, so the lookup for conversation 1 finds
        // nothing.
        assertNull(dao.findByMessageIdAndConversationId(1, 11))

        // delete() writes the changed row back (ChatRepository marks deletions and edits with it).
        dao.delete(dao.findByMessageId(10)!!.apply { isDeleted = true })
        // In the same newest-first order, message 12 is still not deleted and message 10 now is.
        assertEquals(listOf(false, true), dao.findAllByConversationId(1).map { it.isDeleted })
    }

    @Test
    fun worktimeActivitiesAreStoredByInsertAllAndRemovedByDeleteAll() = runBlocking {
        val dao = db.getWorkTimeDao()
        dao.insertAll(listOf(ActivityEntity(id = 1, name = "Drive"), ActivityEntity(id = 2, name = "Rest")))
        assertEquals(listOf("Drive", "Rest"), dao.getAll().map { it.name })

        // Deleting the list just read removes both rows.
        dao.deleteAll(dao.getAll())
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun worktimeActivitiesByTypeAreTheGivenDriversOnly() = runBlocking {
        val dao = db.getWorkTimeDao()
        dao.insertAll(listOf(ActivityEntity(id = 1, type = 0, active = false, driverId = 1), ActivityEntity(id = 2, type = 0, active = true, driverId = 2)))
        // Of the two type-0 rows, only id 1, whose driverId is 1, comes back for these arguments;
        // id 2 belongs to driver 2.
        assertEquals(listOf(1), dao.getByType(1, 1, true).map { it.id })
    }

    @Test
    fun worktimeActivityIsWrittenBackByUpdate() = runBlocking {
        val dao = db.getWorkTimeDao()
        dao.insert(ActivityEntity(id = 1, name = "Drive", active = true))
        // update writes both changed fields of the row read back, the active flag and endAt.
        dao.update(dao.getAll().single().apply { active = false; endAt = "2024-05-01 10:00:00" })
        assertEquals(listOf(false to "2024-05-01 10:00:00"), dao.getAll().map { it.active to it.endAt })
    }
}
