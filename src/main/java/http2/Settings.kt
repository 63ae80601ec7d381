/*
 * Stores up to ten integer settings by id, with a bit mask that marks which ids hold a value so an
 * absent value can be told apart from zero. The named getters return the stored value only when
 * its bit is set and a default otherwise. merge copies each value set in another instance over
 * this one.
 */
package http2

class Settings {
  /** Bit set of the setting ids that have a value. */
  private var presentFlags: Int = 0
  private val values = IntArray(IDS_LIMIT)

  /**
   * Unset ids read as 0. Ids outside 0 until 10 throw.
   */
  operator fun get(id: Int): Int {
    return values[id]
  }

  fun getHeaderTableSize(): Int {
    // Each mask is 1 shl id: 2 tests id 1, 0x80 tests id 7, 0x10 tests id 4 and 0x20 tests id 5.
    return (if ((presentFlags and 2) != 0) values[1]
    else -1)
  }

  fun getInitialWindowSize(): Int {
    return (if ((presentFlags and 0x80) != 0) values[7]
    else 65535
    )
  }

  val maxConcurrentStreams: Int
    get() {
      return (if ((presentFlags and 0x10) != 0) values[4]
      else Int.MAX_VALUE
      )
    }

  fun getMaxFrameSize(defaultValue: Int): Int {
    return if ((presentFlags and 0x20) != 0) values[5]
    else defaultValue
  }

  fun isSet(id: Int): Boolean {
    return ((1 shl id) and presentFlags) != 0
  }

  fun merge(other: Settings) {
    for (i in 0 until IDS_LIMIT) {
      if (other.isSet(i)) set(i, other[i])
    }
  }

  /** Ids outside the known range are ignored. */
  operator fun set(id: Int, value: Int): Settings {
    if (id in values.indices) {
      presentFlags = presentFlags or (1 shl id)
      values[id] = value
    }
    return this
  }

  val size: Int
    get() {
      return Integer.bitCount(presentFlags)
    }

  companion object {
    internal const val IDS_LIMIT = 10
  }
}
