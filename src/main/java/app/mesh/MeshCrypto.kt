package app.mesh

import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.util.UUID
import kotlin.jvm.internal.Ref

/** Grant crypto helpers: P-256 public keys, DER and raw ECDSA signatures, hex. */
object MeshCrypto {

    /** Reads the DER INTEGER at [c] and moves [c] past it. */
    fun readDerInteger(p: ByteArray, c: Ref.IntRef): BigInteger {
        require(p[c.element] == 0x02.toByte()) { "not a DER integer" }
        // Only the short length form is read: the byte after the tag is the length itself.
        val len = p[c.element + 1].toInt() and 0xFF
        // Read as unsigned, so a leading 0x00 pad byte does not change the value.
        val v = BigInteger(1, p.copyOfRange(c.element + 2, c.element + 2 + len))
        c.element += 2 + len
        return v
    }

    /** The unsigned value as exactly 32 big-endian bytes. */
    fun rawToFixed32(value: BigInteger): ByteArray {
        val v = value.toByteArray()
        // 33 bytes means a 0x00 sign byte ahead of a value with its top bit set, and that byte is
        // dropped. A 31-byte value gets one leading zero.
        return when { v.size == 32 -> v
            v.size > 32 -> v.copyOfRange(v.size - 32, v.size)
            else -> ByteArray(32 - v.size) + v }
    }

    @JvmField val GRANT_TAG: ByteArray = "TCG1".toByteArray()
    @JvmField val FRAME_TAG: ByteArray = "TCF1".toByteArray()

    @JvmField val DATA_TAG: ByteArray = "TCD1".toByteArray()

    /** secp256r1 domain parameters. */
    private val CURVE_SPEC = lazy {
        AlgorithmParameters.getInstance("EC").run {
            init(ECGenParameterSpec("secp256r1"))
            getParameterSpec(ECParameterSpec::class.java)
        }
    }

    /** An uncompressed P-256 point (0x04 || X || Y) as a public key. */
    fun decodePublicKey(raw: ByteArray): ECPublicKey {
        // 65 = 1 prefix byte + 32 for X + 32 for Y.
        require(raw.size == 65 && raw[0] == 0x04.toByte()) { "not an uncompressed point" }
        val point = ECPoint(
            BigInteger(1, raw.copyOfRange(1, 33)),
            BigInteger(1, raw.copyOfRange(33, 65)))
        return KeyFactory.getInstance("EC")
            .generatePublic(ECPublicKeySpec(point, CURVE_SPEC.value)) as ECPublicKey
    }

    /** A raw r || s signature (32 bytes each) as the DER SEQUENCE that [Signature] expects. */
    fun rawToDer(raw: ByteArray): ByteArray {
        // toByteArray adds a 0x00 when the top bit is set, which keeps the DER INTEGER positive.
        // The longest result is 33 + 33 + 4 = 70 bytes, so every length fits in one byte.
        val i = BigInteger(1, raw.copyOfRange(0, 32)).toByteArray()
        val j = BigInteger(1, raw.copyOfRange(32, 64)).toByteArray()
        return byteArrayOf(0x30, (i.size + j.size + 4).toByte(),
            0x02, i.size.toByte()) + i + byteArrayOf(0x02, j.size.toByte()) + j
    }

    /**
     * The result is 16 big-endian bytes: the high 64 bits, then the low 64. A string that is not a
     * UUID throws IllegalArgumentException.
     */
    @JvmStatic fun uuidToBytes(sessionId: String): ByteArray {
        val uuid = UUID.fromString(sessionId)
        return ByteBuffer.allocate(16)
            .putLong(uuid.mostSignificantBits)
            .putLong(uuid.leastSignificantBits)
            .array()
    }

    @JvmStatic fun sha256(data: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(data)

    /** Hex to bytes; null if the string has an odd length or is not hex. */
    fun hexToBytes(s: String): ByteArray? = runCatching {
        // This return leaves hexToBytes itself. A non-hex pair makes toInt throw, which also gives
        // null.
        if (s.length % 2 != 0) return null
        ByteArray(s.length / 2) { s.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }.getOrNull()

    /**
     * The mask keeps negative bytes at two digits, so -1 prints as "ff".
     */
    @JvmStatic fun toHex(b: ByteArray): String = b.joinToString("") { "%02x".format(it.toInt() and 0xFF) }

    /** Checks a raw 64-byte SHA256withECDSA signature against the uncompressed
     *  public key [pub]; any failure counts as not verified. */
    @JvmStatic fun verifySignature(pub: ByteArray, message: ByteArray, raw: ByteArray): Boolean = runCatching {
        // The size is checked first, so a wrong-length signature never reaches rawToDer.
        raw.size == 64 && Signature.getInstance("SHA256withECDSA").run {
            initVerify(decodePublicKey(pub)); update(message); verify(rawToDer(raw))
        }
    }.getOrDefault(false)

    /**
     * The tag race orders (start, recall, horn) are signed under. Boats check orders as frames,
     * so it is the frame tag.
     */
    @JvmField val ORDER_TAG: ByteArray = FRAME_TAG

    /** A session id as it goes into signed bytes: its 16 UUID bytes, as [uuidToBytes]. */
    @JvmStatic fun encodeSid(sessionId: String): ByteArray = uuidToBytes(sessionId)

    /** [hexToBytes] under the name the server client calls. */
    @JvmStatic fun decodeHex(s: String): ByteArray? = hexToBytes(s)
}
