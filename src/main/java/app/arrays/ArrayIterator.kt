/*
 * Iterates over one of several array-like containers, with an integer kind deciding on every call
 * which cast and read to apply. hasNext and next share one cursor, index, which starts at zero and
 * is the only state that changes. Byte, int, long and short arrays are returned as their unsigned
 * counterparts, so callers receive UByte, UInt, ULong or UShort values. The secondary constructors
 * choose the kind from the argument's type, and kinds 0, 1 and 6 can be set only through the
 * primary constructor. Any kind outside 0 to 6 is read as an object array.
 */
package app.arrays

import androidx.compose.runtime.collection.IdentityArraySet

/**
 * An iterator over the elements of an array or an indexed collection.
 *
 * [kind] tells how [array] is read.
 */
public open class ArrayIterator<out T> public constructor(
    private val kind: Int,
    private val array: Any,
) : kotlin.collections.Iterator<T> {
    /**
     * Position of the next element to return; next increments it on each call.
     */
    private var index: Int = 0

    /**
     * Returns `true` if the iteration has more elements.
     */
    override fun hasNext(): Boolean = when (kind) {
        0 -> index < (array as IndexedStringImpl).length()
        1 -> index < (array as IdentityArraySet<*>).size
        2 -> index < (array as ByteArray).size
        3 -> index < (array as IntArray).size
        4 -> index < (array as LongArray).size
        5 -> index < (array as ShortArray).size
        6 -> index < (array as AbstractList<*>).size
        else -> index < (array as Array<out T>).size
    }

    /**
     * Returns the next element in the iteration.
     */
    override fun next(): T = when (kind) {
        0 -> (array as IndexedStringImpl).chars(index++) as T
        1 -> (array as IdentityArraySet<*>).values[index++] as T
        2 -> {
            val bytes = array as ByteArray
            if (index >= bytes.size) throw NoSuchElementException(index.toString())
            // The bit pattern is reinterpreted, so byte -1 comes back as UByte 255.
            bytes[index++].toUByte() as T
        }
        3 -> {
            val ints = array as IntArray
            if (index >= ints.size) throw NoSuchElementException(index.toString())
            // Likewise, int -1 becomes UInt 4294967295.
            ints[index++].toUInt() as T
        }
        4 -> {
            val longs = array as LongArray
            if (index >= longs.size) throw NoSuchElementException(index.toString())
            longs[index++].toULong() as T
        }
        5 -> {
            val shorts = array as ShortArray
            if (index >= shorts.size) throw NoSuchElementException(index.toString())
            shorts[index++].toUShort() as T
        }
        6 -> {
            if (!hasNext()) throw NoSuchElementException()
            (array as AbstractList<*>)[index++] as T
        }
        else -> try {
            (array as Array<out T>)[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // The failed read already advanced index, so stepping back keeps it at the size and
            // later calls throw the same way.
            index--
            throw NoSuchElementException(e.message)
        }
    }

    public constructor (array: Array<out T>) : this(7, array)
    public constructor (array: ByteArray) : this(2, array)
    public constructor (array: IntArray) : this(3, array)
    public constructor (array: LongArray) : this(4, array)
    public constructor (array: ShortArray) : this(5, array)
}
