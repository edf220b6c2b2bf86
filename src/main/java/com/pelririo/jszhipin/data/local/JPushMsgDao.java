/*
 * Room DAO that stores push records and counts or clears the unread ones for each user and stype.
 */
package com.pelririo.jszhipin.data.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.pelririo.jszhipin.entity.JPushMsgEntity;

import java.util.List;

/**
 * 推送消息记录：isRead "0" 未读、"1" 已读，按用户与消息类型 stype 统计。
 */
@Dao
public interface JPushMsgDao {
    /**
     * Returns one row id per inserted entity, in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(JPushMsgEntity... entities);

    @Query("SELECT COUNT(*) FROM JPushMsgEntity WHERE userId = :userId AND stype = :stype AND isRead = '0'")
    int countUnReadByStype(String userId, String stype);

    /**
     * Marks every record for that user and stype as read, and returns how many rows changed.
     */
    @Query("UPDATE JPushMsgEntity SET isRead = '1' WHERE userId = :userId AND stype = :stype")
    int updateReadByStype(String userId, String stype);
}
