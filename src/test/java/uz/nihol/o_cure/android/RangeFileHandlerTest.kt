/*
 * Starts a RouterNanoHTTPD on a free localhost port before each case, then sends raw HTTP/1.1
 * requests over a socket to routes handled by RangeFileHandler. Each route passes a Fetcher over a
 * temporary folder holding a.txt, whose content is the ten bytes "0123456789". /files serves the
 * file as it is, /fixed gives its streams a fixed hash code so the ETag is known, and /broken
 * gives streams whose available() throws. The server is stopped and Toothpick reset after each
 * case.
 */
package uz.nihol.o_cure.android

import app.server.files.RangeFileHandler
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.readium.r2.streamer.fetcher.Fetcher
import org.robolectric.RobolectricTestRunner
import toothpick.Toothpick
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.Socket

/** RangeFileHandler served by RouterNanoHTTPD on localhost, with the fetcher of a folder as init parameter. */
@RunWith(RobolectricTestRunner::class)
class RangeFileHandlerTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: RouterNanoHTTPD

    @Before
    fun start() {
        val dir = folder.root
        File(dir, "a.txt").writeText("0123456789")
        // Port 0 lets the system choose a free port, which requests read back from listeningPort.
        server = RouterNanoHTTPD("127.0.0.1", 0)
        server.addRoute("/files/.*", RangeFileHandler::class.java, Fetcher(dir))
        // The ETag is the stream's hash code; this fetcher's streams have a fixed one, so a client can match it.
        server.addRoute("/fixed/.*", RangeFileHandler::class.java, object : Fetcher(dir) {
            override fun dataStream(path: String) = object : FileInputStream(File(dir, path)) {
                override fun hashCode() = 0xabc
            }
        })
        // available() throws IOException for every stream, which drives the handler into its
        // read-failure reply.
        server.addRoute("/broken/.*", RangeFileHandler::class.java, object : Fetcher(dir) {
            override fun dataStream(path: String) = object : FileInputStream(File(dir, path)) {
                override fun available(): Int = throw IOException("unreadable")
            }
        })
        // The second argument runs the server as a daemon thread.
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true)
    }

    @After
    fun stop() {
        server.stop()
        Toothpick.reset()
    }

    /** Status line, headers by lower-case name, and the raw body. */
    private class Reply(val status: String, val headers: Map<String, String>, val body: String)

    /**
     * Connection: close makes the server end the reply, so readBytes returns at the end of the
     * body; soTimeout caps a hanging read at ten seconds. Headers are split at the first colon and
     * keyed in lower case, and the body is everything after the first blank line.
     */
    private fun get(path: String, vararg headers: String): Reply = Socket("127.0.0.1", server.listeningPort).use { socket ->
        socket.soTimeout = 10_000
        val request = "GET $path HTTP/1.1\r\nHost: 127.0.0.1\r\nConnection: close\r\n" + headers.joinToString("") { "$it\r\n" } + "\r\n"
        socket.getOutputStream().write(request.toByteArray())
        val text = socket.getInputStream().readBytes().toString(Charsets.UTF_8)
        val lines = text.substringBefore("\r\n\r\n").split("\r\n")
        Reply(lines[0], lines.drop(1).associate { it.substringBefore(':').lowercase() to it.substringAfter(':').trim() }, text.substringAfter("\r\n\r\n"))
    }

    @Test
    fun getServesTheFileWithETagAndLength() {
        val reply = get("/files/a.txt")
        // The ten-byte file arrives whole, with a non-empty ETag.
        assertEquals("HTTP/1.1 200 OK", reply.status.trim())
        assertEquals("10", reply.headers["content-length"])
        assertTrue(reply.headers["etag"]!!.isNotEmpty())
        assertTrue(reply.body, reply.body.contains("0123456789"))
    }

    @Test
    fun rangesGivePartialContentOrNotSatisfiable() {
        // bytes=2-4 gives the three bytes "234". An end past the file, as in 7-20, is cut to the
        // last byte, giving 7-9, and an open end like 7- also runs to byte 9. A start of 10, equal
        // to the length, gives 416 with content-range "bytes 0-0/10".
        val closed = get("/files/a.txt", "Range: bytes=2-4")
        assertTrue(closed.status, closed.status.startsWith("HTTP/1.1 206"))
        assertEquals("bytes 2-4/10", closed.headers["content-range"])
        assertEquals("3", closed.headers["content-length"])
        assertEquals("234", closed.body)
        val beyond = get("/files/a.txt", "Range: bytes=7-20")
        assertEquals("bytes 7-9/10", beyond.headers["content-range"])
        assertEquals(listOf("3", "789"), listOf(beyond.headers["content-length"], beyond.body))
        val open = get("/files/a.txt", "Range: bytes=7-")
        assertTrue(open.status, open.status.startsWith("HTTP/1.1 206"))
        assertEquals("bytes 7-9/10", open.headers["content-range"])
        val past = get("/files/a.txt", "Range: bytes=10-")
        assertTrue(past.status, past.status.startsWith("HTTP/1.1 416"))
        assertEquals("bytes 0-0/10", past.headers["content-range"])
    }

    @Test
    fun matchingETagGivesNotModifiedAndUnknownPathOrUnreadableFileAnError() {
        // The hash code 0xabc appears as the ETag "abc". If-None-Match "abc" therefore gives 304,
        // and "abd" gives 200 with that ETag.
        assertTrue(get("/fixed/a.txt", "If-None-Match: abc").status.startsWith("HTTP/1.1 304"))
        val other = get("/fixed/a.txt", "If-None-Match: abd")
        assertTrue(other.status.startsWith("HTTP/1.1 200"))
        assertEquals("abc", other.headers["etag"])
        // A path the fetcher cannot open gives 500 with the body {"success":false}, and a stream
        // whose available() throws gives 403.
        val missing = get("/files/none.txt")
        assertTrue(missing.status, missing.status.startsWith("HTTP/1.1 500"))
        assertEquals("{\"success\":false}", missing.body)
        val unreadable = get("/broken/a.txt")
        assertTrue(unreadable.status, unreadable.status.startsWith("HTTP/1.1 403"))
    }
}
