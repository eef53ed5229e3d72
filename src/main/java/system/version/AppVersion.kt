/*
 * Parses a dotted major.minor.patch string into three UInt? parts and compares versions by those
 * parts. Any other part count, such as "1.2", leaves all three null, and a non-numeric part leaves
 * only that part null.
 */
package system.version

class AppVersion(val version: String) {
    val limit = 140

    val major: UInt?
    val minor: UInt?
    val patch: UInt?

    init {
        val items = version.split(".")

        if (items.size == 3) {
            major = items[0].toUIntOrNull()
            minor = items[1].toUIntOrNull()
            patch = items[2].toUIntOrNull()
        } else {
            major = null
            minor = null
            patch = null
        }
    }

    fun compareTo(other: AppVersion): Int {
        if (this === other) {
            return 0
        }

        // Null parts count as 0, so "1.2" compares equal to "0.0.0" here even though equals says
        // they differ.
        var result = (major?.toInt() ?: 0) - (other.major?.toInt() ?: 0)

        if (result == 0) {
            result = (minor?.toInt() ?: 0) - (other.minor?.toInt() ?: 0)

            if (result == 0) {
                result = (patch?.toInt() ?: 0) - (other.patch?.toInt() ?: 0)
            }
        }

        return result
    }

    /**
     * Compares the parsed parts, not the string, so "1.02.3" equals "1.2.3".
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppVersion

        if (major != other.major) return false
        if (minor != other.minor) return false
        if (patch != other.patch) return false

        return true
    }

    override fun hashCode() = ((limit * 31 +
            (major?.hashCode() ?: 0)) * 31 +
            (minor?.hashCode() ?: 0)) * 31 +
            (patch?.hashCode() ?: 0)
}
