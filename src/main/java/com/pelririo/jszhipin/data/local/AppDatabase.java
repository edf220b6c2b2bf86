/*
 * Room database at schema version 1 with one table per listed entity. Callers reach the
 * push-message table through jpushMsgDao and the city table through cityDao.
 */
package com.pelririo.jszhipin.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.pelririo.jszhipin.entity.CityEntity;
import com.pelririo.jszhipin.entity.JPushMsgEntity;

/**
 * 应用本地数据库（"hyk_db"，由 di/DBModule 构建）：推送消息已读状态与省市区数据。
 * 实现类 AppDatabase_Impl 由 Room 的注解处理器生成。
 */
@Database(entities = {JPushMsgEntity.class, CityEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract JPushMsgDao jpushMsgDao();

    public abstract CityDao cityDao();
}
