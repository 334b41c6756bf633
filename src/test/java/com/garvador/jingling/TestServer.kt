package com.garvador.jingling

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections

/**
 * The replacement server (stubs/server) on this machine, started once per test JVM. The app's fixed
 * base URLs reach it through the JVM's HTTP proxy setting, which is the one setting that points them
 * here.
 */
object TestServer {
    /** The server's output lines; one list and one server for the whole test JVM (all sandboxes). */
    @Suppress("UNCHECKED_CAST")
    private val lines: MutableList<String>
        get() = System.getProperties().computeIfAbsent("jingling.server.log") {
            // Kept in the system properties rather than a field. Each Robolectric sandbox loads
            // its own copy of this object, but all sandboxes share the JVM's properties.
            Collections.synchronizedList(mutableListOf<String>())
        } as MutableList<String>

    /** The server's log so far: a copy taken under the list's lock, since its reader thread keeps adding to it. */
    val log: List<String> get() = lines.let { synchronized(it) { it.toList() } }
    /**
     * Fails if start() has not set the property yet.
     */
    private val port get() = System.getProperty("jingling.server.port").toInt()

    @JvmStatic
    @Synchronized
    fun start() {
        // A set port property means a server is already running, so later calls from any sandbox
        // return here.
        if (System.getProperty("jingling.server.port") != null) return
        // Walks up from the working directory to the first folder that holds stubs/server, and
        // throws if none does.
        val top = generateSequence(File("").absoluteFile) { it.parentFile }.first { File(it, "stubs/server").isDirectory }
        // With port 0 the server picks a free port. Its first output line must be "listening on
        // <port>", for example "listening on 54321" gives "54321".
        val process = ProcessBuilder("python3", "stubs/server/server.py", "--port", "0")
            .directory(top).redirectErrorStream(true).start()
        val reader = process.inputStream.bufferedReader()
        val port = reader.readLine().removePrefix("listening on ").trim()
        val live = lines
        // A daemon thread, so a reader that is still running does not keep the JVM alive.
        Thread { reader.forEachLine { live.add(it) } }.apply { isDaemon = true }.start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        // From here on, every plain-HTTP connection without an explicit proxy goes through the
        // server. call() opts out with NO_PROXY.
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", port)
        // Set last, after the proxy, so a set port means the server is fully started.
        System.setProperty("jingling.server.port", port)
    }

    /** A test's own call to the server (its /stub/ hooks), straight to this machine. */
    fun call(path: String, body: String? = null): String {
        val connection = URL("http://127.0.0.1:$port$path").openConnection(java.net.Proxy.NO_PROXY) as HttpURLConnection
        // With a body the request is a JSON POST, because doOutput turns it into one. Without a
        // body it is a GET.
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        // A non-2xx status makes inputStream throw, which fails the test.
        return connection.inputStream.bufferedReader().readText()
    }

    /** How many ad shows and clicks the server has recorded for a device. */
    fun adReports(device: String): Pair<Int, Int> = org.json.JSONObject(call("/stub/ads?deviceId=$device")).getJSONObject("content")
        .let { it.getJSONArray("show").length() to it.getJSONArray("click").length() }

    /** What a ServerApi call answered: its data on success, else its error message. */
    class Reply {
        var done = false
        var data: Any? = null
        var error: String? = null
    }

    /** Makes a ServerApi call and waits for its answer. */
    fun reply(call: (com.garvador.jingling.net.interceptors.OnResponseListener) -> Unit): Reply {
        val reply = Reply()
        call(object : com.garvador.jingling.net.interceptors.OnResponseListener {
            override fun onSuccess(data: Any?) {
                reply.data = data
                reply.done = true
            }

            override fun onError(code: String?, message: String?, data: String?) {
                // An error without a message still counts. It falls back to the code, then to "",
                // so error is never null here.
                reply.error = message ?: code ?: ""
                reply.done = true
            }
        })
        // Uses the default 10 s. On timeout the Reply returns with done false and both values
        // null.
        idleUntil { reply.done }
        return reply
    }

    /** Waits until the app's start-up has stored the user of this device. */
    fun awaitStart(context: android.content.Context) =
        check(idleUntil { com.hhjz.adlib.HHADSDK.getUserInfo(context).userUuid != null }) { "start-up did not finish" }

    /** The next activity that [from] starts, within the timeout, checked to be an [A], then set up. */
    inline fun <reified A : Activity> next(from: Activity, timeoutMs: Long = 10000): ActivityController<A> {
        // Uses peek rather than next, so waiting does not consume the intent read below.
        assertTrue(idleUntil(timeoutMs) { shadowOf(from).peekNextStartedActivity() != null })
        val intent = shadowOf(from).nextStartedActivity
        // Fails unless the started activity is exactly A.
        assertEquals(A::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(A::class.java, intent).setup()
    }

    /** Runs the main looper until the condition holds; server answers arrive on other threads. */
    fun idleUntil(timeoutMs: Long = 10000, condition: () -> Boolean): Boolean {
        // Uses a wall-clock deadline. Each pass idles the main looper, then sleeps 20 ms so other
        // threads can deliver answers.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        // One last idle and check after the deadline, so an answer that arrived during the final
        // sleep still counts.
        shadowOf(Looper.getMainLooper()).idle()
        return condition()
    }
}
