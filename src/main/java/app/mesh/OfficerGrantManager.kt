package app.mesh

import android.content.Context
import android.os.SystemClock
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.support.v4.media.session.GrantVerifier
import app.race2.AppLog
import app.race2.BoatType
import app.race2.NetworkMonitor
import app.race2.PhoneKindStore
import app.race2.PrefsStore
import app.race2.RaceApiClient
import app.race2.RaceController
import app.race2.RaceSignalException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject
import ui.ToggleComposable
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Keeps this device's officer grant for the active session's mesh.
 *
 * Only committee and coach devices take part. The manager:
 *  1. keeps a persistent P-256 keypair in the Android Keystore;
 *  2. fetches the server's grant for that public key and the active session;
 *  3. checks that the grant is for this key, this session and one of the
 *     known root keys before holding it;
 *  4. stores the grant in prefs so it survives a restart.
 *
 * `grantReadyState` is what the screens show: the state, not the key or the
 * raw grant bytes.
 */
object OfficerGrantManager {

    private const val KEY_ALIAS = "tackcoach_mesh_officer_v1"

    private const val GRANT_KEY = "mesh_grant_v1"

    private val stateFlow = MutableStateFlow(GrantUiState(GrantReadyState.WAITING))

    /** What the screens watch: no key, no raw grant bytes, just the state. */
    @JvmField val grantReadyState: StateFlow<GrantUiState> = stateFlow

    /** Minimum time between two grant fetches. */
    private const val PAIRING_REFRESH_MS = 60_000L

    /** elapsedRealtime at the last grant fetch; 0 = none this process. */
    @Volatile private var lastRefreshMillis = 0L

    /** Whether the stored grant has been read from prefs in this process. */
    @Volatile private var grantLoaded = false

    /** The verified grant together with the account id it was fetched under. */
    @Volatile private var cachedGrant: HeldGrant? = null

    /** The officer private key, read from the keystore once. */
    @Volatile private var cachedPrivateKey: PrivateKey? = null

    private fun setState(s: GrantUiState) { stateFlow.value = s }

    /** The officer keypair entry in the Android Keystore, or null if there is none yet. */
    private fun loadKeyEntry(): KeyStore.PrivateKeyEntry? {
        val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        return ks.getEntry(KEY_ALIAS, null) as? KeyStore.PrivateKeyEntry
    }

    /** The officer public key as an uncompressed P-256 point (0x04 || X || Y),
     *  creating the keypair the first time. */
    private fun getOrCreatePublicKeyBytes(): ByteArray {
        var entry = loadKeyEntry()
        if (entry == null) {
            val generator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore")
            generator.initialize(
                KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_SIGN)
                    .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .build()
            )
            generator.generateKeyPair()
            entry = loadKeyEntry() ?: error("no key after generating it")
        }
        cachedPrivateKey = entry.privateKey
        val key = entry.certificate.publicKey as ECPublicKey
        // 65 bytes: 0x04, then X and Y at 32 bytes each. rawToFixed32 left-pads a short coordinate
        // with zeros and drops the sign byte BigInteger adds when the top bit is set.
        return byteArrayOf(4) + MeshCrypto.rawToFixed32(key.w.affineX) + MeshCrypto.rawToFixed32(key.w.affineY)
    }

    /** Signs [data] with the officer key and returns the signature as raw r || s,
     *  32 bytes each. */
    @JvmStatic fun signWithOfficerKey(data: ByteArray): ByteArray {
        // The key is cached by getOrCreatePublicKeyBytes. Otherwise it is read from the keystore
        // here. This throws if no keypair has been generated yet.
        val key = cachedPrivateKey ?: loadKeyEntry()?.privateKey?.also { cachedPrivateKey = it }
            ?: error("no officer key")
        val sig = Signature.getInstance("SHA256withECDSA").apply { initSign(key); update(data) }.sign()
        // 8 is the smallest possible DER signature: a 2-byte SEQUENCE header plus two 3-byte
        // INTEGERs (tag, length, one value byte).
        require(sig.size >= 8 && sig[0] == 0x30.toByte()) { "not a DER signature" }
        // r and s follow the two-byte SEQUENCE header.
        val c = Ref.IntRef().apply { element = 2 }
        // Each read moves c past the integer it read, so the first call yields r and the second
        // yields s.
        return MeshCrypto.rawToFixed32(MeshCrypto.readDerInteger(sig, c)) +
            MeshCrypto.rawToFixed32(MeshCrypto.readDerInteger(sig, c))
    }

    /** First 16 hex chars of the SHA-256 of the bearer token: tells which sign-in a
     *  grant was fetched under without storing the token itself. */
    private fun deviceId(): String =
        MeshCrypto.toHex(MeshCrypto.sha256(RaceApiClient.bearerToken.toByteArray())).take(16)

    /** One step of the officer grant loop: shows the held grant, and fetches a new
     *  one when none is held or the held one has two hours or less left, at most
     *  once per [PAIRING_REFRESH_MS]. */
    @Suppress("ReturnCount")
    fun refreshGrant(ctx: Context, serverUrl: String, sessionId: String) {
        // With no session or no sign-in, nothing is fetched and the shown state is left as it is.
        if (sessionId.isBlank() || RaceApiClient.bearerToken.isEmpty()) return
        val prefs = PrefsStore.prefs(ctx)
        val kind = PhoneKindStore.resolveCurrentKind(prefs)
        if (kind != BoatType.COMMITTEE && kind != BoatType.COACH) return

        // This is non-null only for an unexpired grant for this session and sign-in.
        val offline = loadCachedGrant(ctx, sessionId)
        val now = RaceController.getRaceNowMs()
        offline?.let {
            setState(GrantUiState(GrantReadyState.READY, it.expiresAtMs))
        }

        // A held grant is only renewed in its last two hours.
        if (offline != null && offline.expiresAtMs - now > 2 * 60 * 60_000L) return
        if (!NetworkMonitor.hasValidatedInternet(ctx)) {
            if (offline == null) {
                // A grant for this session that is held but no longer valid shows as expired.
                val stale = cachedGrant?.takeIf { it.grant.sid.equals(sessionId, ignoreCase = true) }
                if (stale != null) setState(GrantUiState(GrantReadyState.EXPIRED, stale.grant.expiresAtMs))
                else setState(GrantUiState(GrantReadyState.NO_GRANT_OFFLINE))
            }
            return
        }
        val nowElapsed = SystemClock.elapsedRealtime()
        // elapsedRealtime is not moved by wall-clock changes. The stamp is set before the fetch,
        // so a failed fetch also waits the full 60 s.
        if (lastRefreshMillis != 0L && nowElapsed - lastRefreshMillis < PAIRING_REFRESH_MS) return
        lastRefreshMillis = nowElapsed

        val keyBytes = try {
            getOrCreatePublicKeyBytes()
        } catch (t: Throwable) {
            AppLog.warn("mesh", "officer key: ${t.message}")
            // A key failure replaces the READY state set above, even when a valid grant is held.
            setState(GrantUiState(GrantReadyState.KEY_FAILED, detail = t.message ?: ""))
            return
        }
        try {
            val resp = RaceApiClient(serverUrl).fetchMeshGrant(sessionId, MeshCrypto.toHex(keyBytes))
            resp.rootPub.takeIf { ToggleComposable.isValidId(it) }?.let {
                ToggleComposable.officerId = it.lowercase(Locale.ROOT)
            }
            val got = MeshCrypto.hexToBytes(resp.grant) ?: error("bad grant")
            val sig = MeshCrypto.hexToBytes(resp.signature) ?: error("bad signature")
            // Each error() here throws IllegalStateException. The generic catch below handles it.
            val verified = GrantVerifier.verify<OfficerGrant>(got, sig) ?: error("bad grant")
            // The grant must name this key and this session and chain to a known root.
            if (!verified.publicKey.contentEquals(keyBytes) ||
                !verified.sid.equals(sessionId, ignoreCase = true) ||
                !verified.matchesAnyRoot(ToggleComposable.rootKeys(prefs))
            ) error("the grant doesn't check out")
            // The grant is held in memory first. It is stored as an encoded frame plus the sign-in
            // id, and root keys are checked again when it is read back.
            cachedGrant = HeldGrant(verified, deviceId())
            prefs.edit()
                .putString(GRANT_KEY, JSONObject().put("who", deviceId())
                    .put("frame", MeshCrypto.toHex(PacketCodec.encode(verified)))
                    .toString())
                .apply()
            MeshRaceManager.INSTANCE.getConnection(ctx).cacheGrant(verified)
            MeshRelay.seenMessages.clear()
            setState(GrantUiState(GrantReadyState.READY, verified.expiresAtMs))
            AppLog.info("mesh", "officer grant for $sessionId until ${verified.expiresAtMs}")
        } catch (e: RaceSignalException) {
            AppLog.info("mesh", "officer grant refused: ${e.signal} ${e.detail}")
            // A still-valid held grant keeps the READY state set above.
            if (offline == null) setState(when (e.signal) {
                503 -> GrantUiState(GrantReadyState.NO_SERVER_KEY, detail = e.detail)
                null -> GrantUiState(GrantReadyState.NO_GRANT_OFFLINE)
                else -> GrantUiState(GrantReadyState.REFUSED, detail = e.detail)
            })
        } catch (e: Exception) {
            AppLog.warn("mesh", "officer grant: ${e.message}")
            if (offline == null)
                setState(GrantUiState(GrantReadyState.KEY_FAILED, detail = e.message ?: ""))
        }
    }

    /** The held grant for [sessionId], if it was fetched under the current sign-in
     *  and has not expired. The grant stored in prefs is read once per process and
     *  only kept if it chains to a known root key. */
    fun loadCachedGrant(ctx: Context, sessionId: String): OfficerGrant? {
        if (sessionId.isBlank() || RaceApiClient.bearerToken.isEmpty()) return null

        val prefs = PrefsStore.prefs(ctx)
        val kind = PhoneKindStore.resolveCurrentKind(prefs)
        if (kind != BoatType.COMMITTEE && kind != BoatType.COACH) return null
        // The lock makes the stored grant decode once across threads. grantLoaded is set first, so
        // a bad entry is not re-read on every call.
        synchronized(this) { if (!grantLoaded) {
            grantLoaded = true
            // Unreadable JSON counts as no stored grant.
            val json = runCatching { prefs.getString(GRANT_KEY, null)?.let { JSONObject(it) } }.getOrNull()
            if (json != null) {
                val frame = MeshCrypto.hexToBytes(json.optString("frame"))
                if (frame != null) {
                    val grant = PacketCodec.decode(frame)
                    if (grant != null && grant.matchesAnyRoot(ToggleComposable.rootKeys(prefs))) {
                        cachedGrant = HeldGrant(grant, json.optString("who"))
                    }
                }
            }
        } }
        cachedGrant
            ?.takeIf { it.grant.sid.equals(sessionId, ignoreCase = true) && it.who == deviceId() }
            ?.let { h ->
                return h.grant.takeIf { !it.isExpiredAt(RaceController.getRaceNowMs()) }
            }
        return null
    }

    /** The held grant for [sessionId] ([loadCachedGrant]), under the name the mesh race code uses. */
    fun findGrant(ctx: Context, sessionId: String): OfficerGrant? = loadCachedGrant(ctx, sessionId)

    /** Signs [data] with the officer key, as the frame encoder's signing function. */
    fun sign(data: ByteArray): ByteArray = signWithOfficerKey(data)
}
