package b7

import java.security.cert.Certificate

/**
 * OkHttp's connection under its short name, with what its certificate check reads: e is the TLS
 * handshake (null before one), and the handshake's a() the certificates the peer sent.
 */
class k_2 {
    @JvmField
    var e: Handshake? = null

    class Handshake(private val peerCertificates: List<Certificate>) {
        fun a(): List<Certificate> = peerCertificates
    }
}
