package com.pelririo.jszhipin.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelririo.jszhipin.data.local.AppDatabase
import com.pelririo.jszhipin.entity.CityEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 省市区数据。首次查询时把随应用发布的 region/china_region.json（src/main/resources，按类路径读取）
 * 写入数据库，之后从数据库读取。该文件是一份小而真实的数据：全部 34 个省级行政区（GB/T 2260 代码，
 * id = code），各省会城市（另有苏州、宁波、厦门、青岛、深圳），每市 1-5 个区；台湾、香港、澳门无下级。
 * 省 parentId 为 "0"、levelId "1"；市 levelId "2"；区 levelId "3"，parentId 为上级 id。
 */
class CityUtil @Inject constructor(private val db: AppDatabase) {

    suspend fun getProvinceList(): List<CityEntity> = getListByParent("0")

    suspend fun getListByParent(id: String): List<CityEntity> = withContext(Dispatchers.IO) {
        loadRegionData()
        db.cityDao().getListByParent(id)
    }

    private fun loadRegionData() = synchronized(CityUtil::class.java) {
        if (db.cityDao().count() == 0) {
            val json = CityUtil::class.java.getResourceAsStream("/region/china_region.json")!!
                .bufferedReader().use { it.readText() }
            val list: List<CityEntity> = Gson().fromJson(json, object : TypeToken<List<CityEntity>>() {}.type)
            db.cityDao().insertAll(list)
        }
    }
}
