/*
 * Adapts Android platform TLS sockets, through android.net.ssl.SSLSockets, to j_2. It checks
 * whether a socket is supported, reads the negotiated application protocol and writes the list of
 * protocols to offer.
 */
package ssl.platform

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import androidx.appcompat.widget.b0_2
import fc.h_2
import ssl.platform.j_2
import xb.w_2
import java.io.IOException
import javax.net.ssl.SSLSocket

@SuppressLint("NewApi")
internal class AndroidSocketAdapter : j_2 {

  override fun a(socket: SSLSocket): Boolean {
    return SSLSockets.isSupportedSocket(socket)
  }

  @SuppressLint("NewApi")
  override fun b(socket: SSLSocket): String? {
    val socketImpl = socket.applicationProtocol
    return when (socketImpl) {
      // A null protocol and an empty one are both reported as null.
      null, "" -> null
      else -> socketImpl
    }
  }

  override fun c(): Boolean {
      // Both h_2.a_2.c() and SDK level 29 or higher are required.
      return (h_2.a_2.c() && Build.VERSION.SDK_INT >= 29)
  }

  @SuppressLint("NewApi")
  override fun d(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<w_2>
  ) {
      try {
          b0_2.r(socket)
          val sslParameters = socket.sslParameters
          sslParameters.applicationProtocols = h_2.a_2.a(protocols).toTypedArray()
          socket.sslParameters = sslParameters
      } catch (e: IllegalArgumentException) {
        // A failure while setting the parameters is rethrown as an IOException that keeps the
        // original cause.
        throw IOException("Android internal error", e)
      }
  }
}
