/*
 * In-memory session state that starts empty in each process. Login counts when userId is
 * non-empty, and the lock counts when either flag is set.
 */
package com.velvidex.base.business.cache

/** What the app keeps in memory while it runs. */
object AppCache {

    object Group {
        var data = GroupData()
    }

    object User {
        var userId: String? = null

        fun isLogin(): Boolean = !userId.isNullOrEmpty()
    }

    object Lock {
        var lockOne = false
        var lockTwo = false

        fun isLock(): Boolean = lockOne || lockTwo
    }

    data class GroupData(val customerId: String = "")
}
