/*
 * Implements j_2 for Conscrypt sockets through the static Conscrypt API, and reading or
 * configuring a socket does nothing for non-Conscrypt sockets. Configuring turns on session
 * tickets and sets the protocol list built by h_2.a_2.a. FACTORY matches a socket only when
 * d_2.a_2.b() holds and Conscrypt recognises the socket.
 */
package ssl.platform

import fc.d_2
import fc.h_2
import ssl.platform.i_2
import ssl.platform.j_2
import org.conscrypt.Conscrypt
import xb.w_2
import javax.net.ssl.SSLSocket

class ConscryptSocketAdapter : j_2 {

  override fun a(socket: SSLSocket): Boolean {
    return Conscrypt.isConscrypt(socket)
  }

  override fun b(socket: SSLSocket): String? {
    // A non-Conscrypt socket yields null here instead of failing.
    return if (a(socket)) {
      Conscrypt.getApplicationProtocol(socket)
    } else {
      null
    }
  }

  override fun c(): Boolean {
    return d_2.d
  }

  override fun d(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<w_2>
  ) {
    if (a(socket)) {
      Conscrypt.setUseSessionTickets(socket, true)
      Conscrypt.setApplicationProtocols(socket, h_2.a_2.a(protocols).toTypedArray())
    }
  }

  companion object {
    val FACTORY: i_2.a_2 = object : i_2.a_2 {
      override fun a(socket: SSLSocket): Boolean {
        return d_2.a_2.b() && Conscrypt.isConscrypt(socket)
      }

      override fun b(socket: SSLSocket): j_2 {
        return ConscryptSocketAdapter()
      }
    }
  }
}
