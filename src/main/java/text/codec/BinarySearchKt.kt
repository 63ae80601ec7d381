package text.codec

import app.buffer.SegmentedByteString

/**
 * Searches an array of ints of the range [fromIndex, toIndex) for `intValue`.
 * Returns its index, or `-(insertion point) - 1` if it is absent.
 */

fun IntArray.binarySearchInts(intValue:Int,  fromIndex: Int, toIndex:Int):Int{
    var lo = fromIndex
    var hi = toIndex - 1
    while (lo <= hi) {
        // ushr keeps the midpoint correct even if lo + hi overflows Int.
        val mid = (lo + hi).ushr(1)
        val midVal = this[mid]
        when {
            midVal < intValue -> lo = mid + 1
            midVal > intValue -> hi = mid - 1
            else -> return mid
        }
    }
    // Always negative, so a miss cannot be mistaken for index 0; insertion point 0 gives -1.
    return -lo - 1
}

// Returns the index of the segment that holds the byte at [pos].
fun SegmentedByteString.segmentIndexOf(pos:Int):Int{
    val i = directory().binarySearchInts((pos + 1), 0,segments().size)
    // inv() turns a miss's -(p) - 1 back into p, the insertion point.
    return if (i < 0) i.inv() else i
}
