/*
 * Serves a publication's resources over NanoHTTPD with single byte-range support. get() cleans the
 * request URI, takes the text after its second slash as a resource path, gets that link's MIME
 * type and data stream from the route's Fetcher, and hands the stream to buildRangeResponse. That
 * method parses the Range header and picks a 416, 206, 304 or 200 reply, sizing the resource with
 * available(). Lookup failures in get become a 500 JSON reply.
 */
package app.server.files

import android.util.Log

import java.io.IOException
import java.io.InputStream
import java.net.URI
import java.net.URISyntaxException

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response.IStatus
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.Response.Status
import fi.iki.elonen.router.RouterNanoHTTPD.DefaultHandler
import fi.iki.elonen.router.RouterNanoHTTPD.UriResource
import org.readium.r2.streamer.fetcher.Fetcher

class RangeFileHandler : DefaultHandler() {
    private val TAG = RangeFileHandler::class.java.simpleName

    private fun buildRangeResponse(
        session: IHTTPSession,
        fileInputStream: InputStream,
        mime: String?
    ): Response? {
        var rangeStart: Long = 0
        var rangeEnd: Long = -1
        var result: Response? = null

        // Parse request Range header if it exists
        var rangeHeader = session.headers["range"]
        if (rangeHeader != null && rangeHeader.startsWith("bytes=")) {
            rangeHeader = rangeHeader.substring("bytes=".length)
            val minusPos = rangeHeader.indexOf('-')
            // At least one digit must precede the dash, so a suffix range such as "bytes=-500"
            // parses nothing and is later served from byte 0.
            if (minusPos > 0) {
                var startStr = rangeHeader.substring(0, minusPos)
                var endStr = rangeHeader.substring(minusPos + 1)
                // the end is only read once the start parsed
                startStr.toLongOrNull()?.let {
                    rangeStart = it
                    endStr.toLongOrNull()?.let { end ->
                        rangeEnd = end
                    }
                }
            }
        }
        try {
            // ETag from the stream's hash code
            val etag = Integer.toHexString(fileInputStream.hashCode())
            val fileLength = fileInputStream.available().toLong()

            // Any Range header takes this branch, even one without the bytes= prefix; it keeps
            // start 0 and end -1, so a non-empty resource comes back whole as 206.
            if (rangeHeader != null && rangeStart >= 0) {
                // With 1000 bytes, any start of 1000 or more gets 416; an empty resource gets 416
                // even for bytes=0-.
                if (rangeStart >= fileLength) {
                    // error 416 - invalid range start
                    val response =
                        newResponse(Status.RANGE_NOT_SATISFIABLE, "text/plain", "")
                    response.addHeader("Content-Range", "bytes 0-0/$fileLength")
                    response.addHeader("ETag", etag)
                    fileInputStream.close()
                    result = response
                } else {

                    // Open range, e.g. "bytes=500-" on 1000 bytes: end 999, length 500.
                    // An end past the last byte is clamped to it.
                    if (rangeEnd < 0 || rangeEnd >= fileLength) rangeEnd = fileLength - 1
                    // Inclusive count: bytes=200-299 on 1000 bytes gives 100.
                    var newLen = rangeEnd - rangeStart + 1
                    // An end before the start, as in bytes=500-100, gives -399 and is floored to
                    // 0, while Content-Range still reports 500-100.
                    if (newLen < 0) newLen = 0
                    var dataLen = newLen
                    // Moves past the first rangeStart bytes so the body begins at the requested
                    // offset.
                    fileInputStream.skip(rangeStart)

                    val response =
                        streamResponse(Status.PARTIAL_CONTENT, mime, fileInputStream, dataLen)
                    response.addHeader("Content-Length", "" + dataLen)
                    response.addHeader(
                        "Content-Range", "bytes " + rangeStart + "-" + rangeEnd + "/" + fileLength
                    )
                    response.addHeader("ETag", etag)
                    result = response
                }
            } else {
                // Without a Range header, an If-None-Match equal to the hash-based ETag gets 304
                // with no body, and the stream is closed here.
                if (etag == session.headers["if-none-match"]) {
                    fileInputStream.close()
                    result = newResponse(Status.NOT_MODIFIED, mime, "")
                } else {
                    // No length is passed, so this reply is chunked even though a Content-Length
                    // header is also added.
                    val response = streamResponse(Status.OK, mime, fileInputStream)
                    response.addHeader("Content-Length", "" + fileLength)
                    response.addHeader("ETag", etag)
                    result = response
                }
            }
        } catch (ioe: IOException) {
            // Read failures are returned as plain text with status 403.
            fileInputStream.close()
            result = errorResponse(Status.FORBIDDEN, "Forbidden: Reading file failed")
        } catch (ioe: NullPointerException) {
            result = errorResponse(Status.FORBIDDEN, "Forbidden: Reading file failed")
        }
        return result ?: errorResponse(Status.NOT_FOUND, "Error 404: File not found")
    }

    override fun getText(): String = "{\"success\":false}"

    override fun getMimeType(): String? = null

    override fun getStatus(): IStatus = Status.OK

    override fun get(
        uriResource: UriResource?,
        urlParams: MutableMap<String, String>?,
        session: IHTTPSession?
    ): Response? {
        // get request method and url
        val method = session!!.method
        // The multi-argument URI constructor percent-quotes characters not legal in a path; a
        // URISyntaxException ends the request with a null response.
        var url = try {
            val uri = URI(null, null, session.uri, null)
            uri.toString()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            return null
        }
        // Collapses doubled slashes from the raw session URI, so the result is no longer the
        // quoted form: "/pub//a b.xhtml" becomes "/pub/a b.xhtml".
        if (url?.contains("//")!!) {
            url = session.uri.replace("//", "/")
        }

        println("$TAG Method: $method, Url: $url")

        // Shadows the two-argument errorResponse inside get: a 500 with a JSON body, no MIME type
        // and no Accept-Ranges header.
        fun errorResponse(): Response {
            val response =
                NanoHTTPD.newFixedLengthResponse(Status.INTERNAL_ERROR, null, "{\"success\":false}")
            return response
        }

        try {

            val fileProvider = uriResource!!.initParameter(Fetcher::class.java)
            // "/pub/OEBPS/ch1.xhtml" has slashes at 0 and 4, giving "OEBPS/ch1.xhtml"; with no
            // second slash, indexOf yields -1 and the whole url is used.
            val firstSlash = url.indexOf("/")
            val secondSlash = url.indexOf("/", firstSlash + 1)
            val path = url.substring(secondSlash + 1)
            val link = fileProvider.publication.linkWithHref(path)
            val mime = link?.typeLink
            // Throws when no link matches the path or the link has no type, which the catch below
            // turns into the 500 reply.
            mime!!
            if (mime == "application/xhtml+xml") {
                return buildRangeResponse(session, fileProvider.dataStream(path), mime)
            }
            val fileInputStream = fileProvider.dataStream(path)

            return buildRangeResponse(session, fileInputStream, mime)
        } catch (e: Exception) {
            Log.e(TAG, e.toString(), e)
            return errorResponse()
        }
    }

    fun newResponse(status: Status?, mimeType: String?, data: String?): Response {
        val response =
            NanoHTTPD.newFixedLengthResponse(status, mimeType, data)
        response.addHeader("Accept-Ranges", "bytes")
        return response
    }

    /**
     * Builds a plain-text response with the given status and message.
     */
    private fun errorResponse(status: Status?, error: String?): Response {
        return newResponse(status, "text/plain", error)
    }

    /**
     * The default length of -1 selects a chunked reply; any length of 0 or more selects a
     * fixed-length reply of exactly that many bytes.
     */
    fun streamResponse(status: Status?, mime: String?, data: InputStream?, length: Long = -1): Response {
        val response = if (length < 0) NanoHTTPD.newChunkedResponse(status, mime, data)
            else NanoHTTPD.newFixedLengthResponse(status, mime, data, length)
        response.addHeader("Accept-Ranges", "bytes")
        return response
    }
}
