/*
 * Holds one page of results; records starts as null.
 */
package com.pelririo.jszhipin.data.remote.response

/**
 * 分页数据：调用方只读 records。
 */
class PagingList<T> {
    var records: List<T>? = null
}
