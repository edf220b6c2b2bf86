/*
 * Room DAO for the region table: a bulk insert, a row count, and the children of one parent sorted
 * by code.
 */
package com.pelririo.jszhipin.data.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.pelririo.jszhipin.entity.CityEntity;

import java.util.List;

/**
 * 省市区数据：省份的 parentId 为 "0"，市、区的 parentId 为上级的 id。
 */
@Dao
public interface CityDao {
    /**
     * REPLACE overwrites rows that clash on a key, so inserting the same data again does not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CityEntity> list);

    @Query("SELECT COUNT(*) FROM CityEntity")
    int count();

    @Query("SELECT * FROM CityEntity WHERE parentId = :parentId ORDER BY code")
    List<CityEntity> getListByParent(String parentId);
}
