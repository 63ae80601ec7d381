/*
 * Holds a profile's display data, and only the online-status update time is nullable.
 */
package profile

data class ProfileModel(
    val avatarIcon: String,
    val name: String,
    val isOnline: Boolean,
    val isMuted: Boolean,
    val isOnlineUpdatedAt: String?,
    val totalMediaCount: Int
)
