/*
 * Builds an in-memory AppDatabase that allows main-thread queries and inserts four push messages
 * across two users and two types. It then checks the unread counts before and after marking one
 * user's type as read.
 */
package com.pelririo.jszhipin.data

import androidx.room.Room
import com.pelririo.jszhipin.data.local.AppDatabase
import com.pelririo.jszhipin.entity.JPushMsgEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Unread push messages are counted per user and type, and marking a type read clears only that type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JPushMsgDaoTest {

    @Test
    fun unreadCounts() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.jpushMsgDao()
        // By the counts below, u1 has two messages of type "0" and one of type "4". u2 has one of
        // type "0", which the update for u1 must leave unread.
        dao.insert(JPushMsgEntity("m1", "0", "u1", "0"), JPushMsgEntity("m2", "0", "u1", "0"),
            JPushMsgEntity("m3", "4", "u1", "0"), JPushMsgEntity("m4", "0", "u2", "0"))
        assertEquals(2, dao.countUnReadByStype("u1", "0"))
        assertEquals(1, dao.countUnReadByStype("u1", "4"))

        dao.updateReadByStype("u1", "0")
        assertEquals(0, dao.countUnReadByStype("u1", "0"))
        assertEquals(1, dao.countUnReadByStype("u1", "4"))
        assertEquals(1, dao.countUnReadByStype("u2", "0"))
        db.close()
    }
}
