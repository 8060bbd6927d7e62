/*
 * Supplies default arguments for two suspend repository calls, then forwards each call after
 * casting the contract to the concrete repository. A contract of any other type makes the cast
 * throw ClassCastException.
 */
package notifications

import com.onesignal.notifications.internal.data.impl.NotificationRepository

/**
 * Fills in the optional arguments of the repository calls before delegating to the repository.
 */
object NotificationRepositoryDefaults {
    /**
     * Java sees a static method but must pass every argument, because default values alone
     * generate no overloads.
     */
    @JvmStatic
    suspend fun listNotificationsForOutstanding(
        repository: NotificationRepositoryContract,
        excludedIds: List<Int>? = null,
    ): Any? = (repository as NotificationRepository).listNotificationsForOutstanding(excludedIds)

    @JvmStatic
    suspend fun markAsConsumed(
        repository: NotificationRepositoryContract,
        notificationId: Int,
        dismissed: Boolean,
        group: String? = null,
        clearGroup: Boolean = true,
    ): Any? = (repository as NotificationRepository).markAsConsumed(notificationId, dismissed, group, clearGroup)
}
