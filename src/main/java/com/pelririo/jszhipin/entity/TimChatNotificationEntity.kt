/*
 * Wraps nullable chat notification content in a single mutable field.
 */
package com.pelririo.jszhipin.entity

data class TimChatNotificationEntity(var entity: TimChatNotificationContentEntity?)
