/*
 * Plain notification record: nullable id, mutable read flag, two Long timestamps.
 */
package com.dalvara.sfa.storage.database.entity

data class FirebaseNotification(
    val id: Int?,
    val body: String,
    val title: String,
    var isRead: Boolean,
    val createdAt: Long,
    val updatedAt: Long,
)
