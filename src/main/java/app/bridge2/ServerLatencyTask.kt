/*
 * Connects to the server twice and reports the shorter successful connect time in milliseconds
 * through the bridge callback, or -1 if both attempts fail. Each socket is listed in
 * Registry.buffer while it connects, so the bridge handler can close it to cut a probe short.
 */
package app.bridge2

import android.util.Log
import app.service.Registry
import com.smallbuer.jsbridge.core.CallBackFunction
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.UnknownHostException
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.measureServerLatency(
    serverAddress: String,
    port: Int,
    callback: CallBackFunction?,
) {
    // -1 means no attempt has succeeded yet. Attempts of 120 and 95 ms give 95, and a failure
    // followed by 80 ms gives 80.
    var result = -1L

    for (attempt in 0 until 2) {
        val socketConnectTime: Long = try {
            val socket = Socket()
            synchronized(Registry.INSTANCE) {
                Registry.buffer.add(socket)
            }
            val start = System.currentTimeMillis()
            // The connect gives up after 3000 ms with an IOException, and that attempt counts as
            // -1. A socket closed from Registry.buffer also fails at this call.
            socket.connect(InetSocketAddress(serverAddress, port), 3000)
            val latency = System.currentTimeMillis() - start
            synchronized(Registry.INSTANCE) {
                Registry.buffer.remove(socket)
            }
            socket.close()
            latency
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            -1L
        } catch (e: IOException) {
            Log.d("tag", "socketConnectTime IOException: $e")
            -1L
        } catch (e: Exception) {
            e.printStackTrace()
            -1L
        }

        // Stop probing once the running job has been cancelled
        val job = coroutineContext[Job]
        if (job != null && !job.isActive) {
            break
        }

        if (socketConnectTime != -1L) {
            result = if (result == -1L) socketConnectTime else min(result, socketConnectTime)
        }
    }

    // The reply is sent from a child coroutine on the main dispatcher, so the callback always runs
    // on the UI thread.
    launch(Dispatchers.Main) {
        callback?.onCallBack(result.toString())
    }
}
