package app.status

import app.worktime3.WorktimeStatusItem

/**
 * Work-time status entity.
 *
 * @param id Identifier.
 * @param name Name of the status.
 * @param statusId Status identifier of the status item.
 * @param createdAt Status creation date in GMT timezone.
 * @param productive Work time is productive, if true.
 * @param global Status is global, if true.
 */
public data class StatusEntity(
	var id: Int = 0,
	var name: String? = "",
	var statusId: Int? = -1,
	var createdAt: String? = "",
	var productive: Boolean? = true,
	var global: Boolean? = false,
) {

	/**
	 * Fill object properties from [WorktimeStatusItem].
	 *
	 * @param item Work-time status item.
	 */
	fun copyFrom(item: WorktimeStatusItem): StatusEntity {
		// id is left unchanged; the item's id is stored in statusId.
		this.name = item.name
		this.statusId = item.id
		// createdAt must be non-null or this throws; only its gmt value is kept.
		this.createdAt = item.createdAt!!.gmt
		this.productive = item.productive
		this.global = item.global

		// Returns this same instance, changed in place.
		return this
	}
}
