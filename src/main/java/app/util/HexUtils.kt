/*
 * Renders bytes as lowercase two-digit hex; for example, bytes 0x0A and -1 give "0aff".
 */
package app.util

object HexUtils {
    fun toHex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
