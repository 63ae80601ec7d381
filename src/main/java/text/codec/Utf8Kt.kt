package text.codec

import app.buffer.Buffer
import app.buffer.ByteString

 fun ByteArray.utf8ToCharIndex(index: Int):Int{
 return scanUtf8CharIndex(index)
}

 /**
  * Accepts both cases and throws IllegalArgumentException for any other character.
  */
 fun Char.hexDigitToInt():Int{
return parseHexDigit(this)
}

/**
 * Returns the number of UTF-16 chars that precede code point number [byteIndex],
 * or -1 if the bytes are malformed or hold a control character other than CR or LF.
 */
private fun ByteArray.scanUtf8CharIndex(byteIndex: Int): Int {
    var pos = 0
    val limit = size
    var char = 0
    var bytePos = 0

    while (pos < limit) {
        val codePoint: Int

        // Bytes are signed, so 0x80..0xff read as negative and only ASCII is non-negative.
        val c = this[pos].toInt()
        // Is this ASCII?
        if (c >= 0) {
            // The target index is matched before the character is validated, so a bad character at
            // that position still yields its offset.
            if (bytePos == byteIndex) return char
            ++bytePos

            when {
                // Only 0x7f of the 0x7f..0x9f range can occur here, since ASCII stays below 0x80.
                c != '\r'.code && c != '\n'.code && (c < 0x20 || c in 0x7f..0x9f) ->
                    // Control character other than CR or LF
                    return -1
                c == 0xfffd ->
                    // UTF-8 replacement character
                    return -1
                c < 0x10000 ->
                    // Emit a 16-bit character.
                    ++char
                else -> {
                    char += 2
                }
            }

            ++pos
            continue
        }

        // UTF-8: Test the leading byte.
        // 110x.xxxx --> 2 bytes
        // 1110.xxxx --> 3 bytes
        // 1111.0xxx --> 4 bytes
        when {
            // The leading byte is sign-extended, so 110xxxxx shifted right by 5 gives -2; for
            // example 0xC3 becomes -61, and -61 shr 5 is -2.
            c shr 5 == -2 -> {
                // 2 bytes
                if (limit <= pos + 1) {
                    if (bytePos == byteIndex) return char
                    return -1 // Expected 2 bytes but no bytes left.
                }

                val c2 = this[pos + 1].toInt()
                if (c2 and 0xc0 != 0x80) {
                    if (bytePos == byteIndex) return char
                    return -1 // Expected continuation byte.
                }

                // The xor with 0xf80 cancels the sign-extended bits and the continuation marker at
                // once; for C3 A9 the result is 0xE9.
                codePoint = c2 xor 0xf80 xor (c shl 6)
                if (codePoint < 0x80) {
                    if (bytePos == byteIndex) return char
                    return -1 // Value is not canonical.
                }
            }

            c shr 4 == -2 -> {
                // 3 bytes
                if (limit <= pos + 2) {
                    if (bytePos == byteIndex) return char
                    return -1 // Expected 3 bytes but fewer left.
                }
                val c2 = this[pos + 1].toInt()
                if (c2 and 0xc0 != 0x80) {
                    if (bytePos == byteIndex) return char
                    return -1 // Expected continuation byte.
                }
                val c3 = this[pos + 2].toInt()
                if (c3 and 0xc0 != 0x80) {
                    if (bytePos == byteIndex) return char
                    return -1 // Expected continuation byte.
                }
                // Same scheme over three bytes; the constant cancels the sign bits and all marker
                // bits.
                codePoint = c3 xor 0xfffe1f80.toInt() xor (c2 shl 6) xor (c shl 12)
                if (codePoint < 0x800) {
                    if (bytePos == byteIndex) return char
                    return -1 // Value is not canonical.
                }
                if (codePoint in 0xd800..0xdfff) {
                    if (bytePos == byteIndex) return char
                    return -1 // Value is UTF-16 surrogate
                }
            }

            c shr 3 == -2 -> {
                // 4 bytes
                if (limit <= pos + 3) {
                    if (bytePos == byteIndex) return char
                    return -1 // Expected 4 bytes but fewer left.
                }
                val c2 = this[pos + 1].toInt()
                if (c2 and 0xc0 != 0x80) {
                    if (bytePos == byteIndex) return char
                    return -1 // Expected continuation byte.
                }
                val c3 = this[pos + 2].toInt()
                if (c3 and 0xc0 != 0x80) {
                    if (bytePos == byteIndex) return char
                    return -1 // Expected continuation byte.
                }
                val c4 = this[pos + 3].toInt()
                if (c4 and 0xc0 != 0x80) {
                    if (bytePos == byteIndex) return char
                    return -1 // Expected continuation byte.
                }
                // Same scheme over four bytes; for F0 9F 98 80 the result is 0x1F600.
                codePoint = c4 xor 0x381f80 xor (c3 shl 6) xor (c2 shl 12) xor (c shl 18)
                if (codePoint > 0x10ffff) {
                    if (bytePos == byteIndex) return char
                    return -1 // Value is beyond the Unicode range.
                }
                if (codePoint in 0xd800..0xdfff) {
                    if (bytePos == byteIndex) return char
                    return -1 // Value is UTF-16 surrogate
                }
                if (codePoint < 0x10000) {
                    if (bytePos == byteIndex) return char
                    return -1 // Value is not canonical.
                }
            }

            else -> {
                // 1111.1xxx or 10xx.xxxx (missing leading byte).
                if (bytePos == byteIndex) return char

                return -1
            }
        }

        // Reached only after a complete, valid multi-byte sequence.
        if (bytePos == byteIndex) return char

        bytePos++

        when {
            codePoint != '\r'.code && codePoint != '\n'.code && (codePoint < 0x20 || codePoint in 0x7f..0x9f) ->
                // Control character other than CR or LF
                return -1
            codePoint == 0xfffd ->
                // UTF-8 replacement character
                return -1
            codePoint < 0x10000 ->
                // Emit a 16-bit character.
                char++
            else -> {
                // Emit a surrogate pair.
                char += 2
            }
        }

        // Canonical encodings: 2 bytes below 0x800, 3 below 0x10000, else 4.
        pos += when {
            // The canonical checks above make the value's range fix its byte length, so the cursor
            // can advance from it.
            codePoint < 0x800 -> 2
            codePoint < 0x10000 -> 3
            else -> 4
        }
    }
    // An index at or past the last code point returns the full UTF-16 length; for "a😀b", index 2
    // returns 3.
    return char
}

val HEX_DIGITS = charArrayOf(
    '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
    'a', 'b', 'c', 'd', 'e', 'f'
)

fun ByteString.writeBytes(buffer: Buffer, offset: Int, byteCount: Int) {
    buffer.write(array, offset, byteCount)
}

private fun parseHexDigit(c: Char): Int {
    return if (c in '0'..'9')
        c - '0'
    else if (c in 'a'..'f')
        c - 'a' + 10
    else if (c in 'A'..'F')
        c - 'A' + 10
    else
        throw IllegalArgumentException("Unexpected hex digit: $c")
}
