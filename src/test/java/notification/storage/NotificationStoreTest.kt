/*
 * Tests the notification DAO on an in-memory Room database that is made for each test and closed
 * after it. insert adds count unread rows titled "title 0" to "title {count-1}", with both number
 * fields set to the index. This lets the tests name rows by title in the DAO's order.
 */
package notification.storage

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.dalvara.sfa.storage.database.SfaDB
import com.dalvara.sfa.storage.database.entity.FirebaseNotification
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationStoreTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SfaDB::class.java).build()
    private val dao = db.notificationDao

    private fun insert(count: Int) = runBlocking {
        repeat(count) { dao.insertNotification(FirebaseNotification(null, "body $it", "title $it", false, it.toLong(), it.toLong())) }
    }

    @After
    fun close() = db.close()

    @Test
    fun listIsNewestFirstAndCappedAt60() = runBlocking {
        insert(65)
        val list = dao.getAllNotifications()
        // With 65 rows in and 60 listed, "title 64" comes first and "title 5" last, so titles 0 to
        // 4 are left out.
        assertEquals(60, list.size)
        assertEquals("title 64", list.first().title)
        assertEquals("title 5", list.last().title)
    }

    @Test
    fun trimKeepsTheNewest60() = runBlocking {
        insert(65)
        dao.deleteOldNotifications()
        assertEquals(60, dao.getUnreadCount())
    }

    @Test
    fun markReadLowersTheUnreadCount() = runBlocking {
        insert(3)
        assertEquals(3, dao.getUnreadCount())
        dao.markRead(dao.getAllNotifications()[1])
        assertEquals(2, dao.getUnreadCount())
        assertTrue(dao.getAllNotifications()[1].isRead)
    }
}
