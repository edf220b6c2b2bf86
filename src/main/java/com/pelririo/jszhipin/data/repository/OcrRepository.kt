/*
 * Receives ApiService by injection and declares no members of its own.
 */
package com.pelririo.jszhipin.data.repository

import com.pelririo.jszhipin.data.remote.ApiService
import javax.inject.Inject

class OcrRepository @Inject constructor(
    private val apiService: ApiService
)
