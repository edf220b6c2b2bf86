/*
 * Wraps the logged-in user's record.
 */
package com.pelririo.jszhipin.entity.api.rsp

import com.pelririo.jszhipin.entity.UserEntity

/**
 * dbUser, unlike LoginResult's fields, is declared non-null.
 */
data class LoginUser(
    val dbUser: UserEntity,
)
