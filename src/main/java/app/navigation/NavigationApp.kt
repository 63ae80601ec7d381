/*
 * Holds one entry of a navigation-app picker: a display name, a package name and a nullable
 * selected flag, with value equality over all three fields.
 */
package app.navigation

class NavigationApp(
    val name: String,
    val packageName: String,
    var selected: Boolean?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationApp) return false

        if (name != other.name) return false
        if (packageName != other.packageName) return false
        // Because selected is compared, the same app selected and unselected counts as two
        // different values.
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + packageName.hashCode()
        result = 31 * result + (selected?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NavigationApp(name=$name, packageName=$packageName, selected=$selected)"
    }
}
