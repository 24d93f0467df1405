/*
 * Tests LineReader over an in-memory stream with a 3-byte buffer, so the second line needs several
 * fills; it also checks which arguments the constructor refuses.
 */
package io.linereader

import java.io.ByteArrayInputStream
import java.io.EOFException
import java.nio.charset.StandardCharsets.US_ASCII
import java.nio.charset.StandardCharsets.UTF_16
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class LineReaderTest {
    @Test
    fun readsLinesAcrossFillsThenEndsAndRefusesBadArguments() {
        // Lines end at \r\n or at a bare \n. The unterminated "rest" is never returned, so the
        // fourth read throws EOFException.
        val reader = LineReader(ByteArrayInputStream("ab\r\nlonger line\r\n\nrest".toByteArray()), 3, US_ASCII)
        assertEquals("ab", reader.readLine())
        assertEquals("longer line", reader.readLine())
        assertEquals("", reader.readLine())
        assertThrows(EOFException::class.java) { reader.readLine() }
        assertThrows(IllegalArgumentException::class.java) { LineReader(ByteArrayInputStream(ByteArray(0)), -1, US_ASCII) }
        assertThrows(IllegalArgumentException::class.java) { LineReader(ByteArrayInputStream(ByteArray(0)), UTF_16) }
    }
}
