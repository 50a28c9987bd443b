/*
 * Implements j_2 for Bouncy Castle JSSE sockets. A socket counts as supported when it is a
 * BCSSLSocket, and protocols are read from and written to its Bouncy Castle parameters. The
 * companion FACTORY creates an adapter only when c_2.a_2.a() holds and the socket is a
 * BCSSLSocket.
 */
package ssl.platform

import fc.c_2
import fc.h_2
import ssl.platform.i_2
import ssl.platform.j_2
import org.bouncycastle.jsse.BCSSLSocket
import xb.w_2
import javax.net.ssl.SSLSocket

class BouncyCastleSocketAdapter : j_2 {

    override fun a(socket: SSLSocket) = socket is BCSSLSocket

    override fun b(socket: SSLSocket): String? {
        // This is a hard cast, so a socket that is not a BCSSLSocket throws ClassCastException.
        val socketImpl = (socket as BCSSLSocket).applicationProtocol
        return when (socketImpl) {
            null, "" -> null
            else -> socketImpl
        }
    }

    override fun c() = c_2.d

    override fun d(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<w_2>
    ) {
        @Suppress("NAME_SHADOWING")
        val socket = socket as? org.bouncycastle.jsse.BCSSLSocket

        // Sockets that are not Bouncy Castle sockets are left unchanged, with no error.
        if (socket != null) {
            val sslParameters = socket.parameters
            sslParameters.applicationProtocols = h_2.a_2.a(protocols).toTypedArray()
            socket.parameters = sslParameters
        }
    }

    companion object {
        val FACTORY: i_2.a_2 = object : i_2.a_2 {
            override fun a(socket: SSLSocket) = c_2.a_2.a() && socket is BCSSLSocket

            override fun b(socket: SSLSocket): j_2 = BouncyCastleSocketAdapter()
        }
    }
}
