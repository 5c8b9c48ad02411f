/*
 * Answers many unrelated interfaces with fixed, empty or default results, and keeps no state
 * beyond variant, so its members can be called in any order; only get looks at variant.
 * applyCardPadding is the one member that changes other objects, syncing a card's background
 * drawable and shadow padding with its CardView settings. The companion holds standalone helpers:
 * a length-prefixed protocol encoder, default crash settings, a runner for collected cleanups, a
 * GET connection opener, a VM name check and a binary search over a sorted, newline-separated list
 * of entries.
 */
package app.misc

import androidx.camera.core.impl.CameraCaptureMetaData.AeState
import androidx.camera.core.impl.CameraCaptureMetaData.AfMode
import androidx.camera.core.impl.CameraCaptureMetaData.AfState
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.TagBundle
import androidx.cardview.widget.CardView
import app.cache.FileCache
import app.capture.meta.CaptureResultInfo
import app.crashreport.JsonConfigParser
import app.crashreport.CrashSettings
import app.capture.session.SurfaceCloseFlags
import app.card.RoundedBackgroundDrawable
import app.card.ShadowPadding
import app.components.ComponentLookup
import app.created.CreatedValue
import app.creators.ComponentCreator
import app.frames.FrameSource
import app.migration.CleanupCollector
import app.migration.DataUpdater
import app.net.OpenedConnection
import app.provided.ProvidedValues
import app.session.events.SessionListener
import app.session.events.SessionState
import app.session.events.SessionUpdate
import app.shared.Holder
import app.startstop.StartStopListener
import app.store.ValueStore
import com.airbnb.lottie.value.Keyframe
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache.Writer
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import crash.SessionData
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import javax.inject.Provider
import okhttp3.Protocol
import okio.Buffer
import org.json.JSONObject

class NoOpStub(val variant: Int) : CaptureResultInfo, Provider<Any>, FrameSource, ComponentCreator, FileCache,
    StartStopListener, SessionListener, JsonConfigParser, com.bumptech.glide.manager.RequestManagerTreeNode, ValueStore {

    /**
     * Both arguments are ignored; every instance built this way has variant 23.
     */
    constructor(owner: LifecycleRetriever, manager: androidx.fragment.app.FragmentManager) : this(23)

    /** A node that knows no descendants has no request managers to give. */
    override fun getDescendants(): Set<RequestManager> = emptySet()

    override fun onCapture(event: CameraCaptureResult) {
    }

    /**
     * Variant 12 returns the one shared ProvidedValues.shared; every other variant gets a new
     * CreatedValue(1) on each call.
     */
    override fun get(): Any {
        return when (variant) {
            12 -> ProvidedValues.shared
            else -> CreatedValue(1)
        }
    }

    /**
     * Like focusMode and focusState, exposure is always reported as UNKNOWN.
     */
    override fun exposureState(): AeState {
        return AeState.UNKNOWN
    }

    override fun focusMode(): AfMode {
        return AfMode.UNKNOWN
    }

    override fun focusState(): AfState {
        return AfState.UNKNOWN
    }

    override fun count(): Int {
        return 1
    }

    override fun start() {
    }

    override fun stop() {
    }

    override fun open(name: String?) {
    }

    override fun close() {
    }

    /**
     * With startProgress 0, endProgress 1, isEmpty true and isChangedAt false, the object reports
     * nothing over the whole 0 to 1 range.
     */
    override fun endProgress(): Float {
        return 1F
    }

    override fun startProgress(): Float {
        return 0F
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun isCachedAt(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun isChangedAt(progress: Float): Boolean {
        return false
    }

    override fun onUpdate(update: SessionUpdate) {
    }

    override fun onState(state: SessionState) {
    }

    override fun create(container: ComponentLookup): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    /**
     * fileFor always returns null and store drops its writer, so nothing is ever found in or
     * written to this cache.
     */
    override fun fileFor(key: Key): File? {
        return null
    }

    override fun store(key: Key, writer: Writer) {
    }

    override fun tags(): TagBundle {
        return TagBundle.emptyBundle()
    }

    override fun currentFrame(): Keyframe<*> {
        throw IllegalStateException("not implemented")
    }

    override fun accept(value: Any?) {
    }

    override fun timestamp(): Long {
        return -1L
    }

    /**
     * json is ignored; the result is always defaultCacheConfig, built anew with a fresh timestamp.
     */
    override fun parse(stub: NoOpStub, json: JSONObject): CrashSettings {
        return defaultCacheConfig(stub)
    }

    fun applyCardPadding(holder: Holder, shadowSize: Float) {
        val backgroundDrawable = holder.cardBackground as RoundedBackgroundDrawable
        val cardView = holder.cardView as CardView

        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        // The drawable is only changed and redrawn when the shadow size or either CardView flag
        // differs from what it holds, so repeat calls with the same values cause no invalidation.
        if (shadowSize != backgroundDrawable.shadowSize || backgroundDrawable.useCompatPadding != useCompatPadding || backgroundDrawable.preventCornerOverlap != preventCornerOverlap) {
            backgroundDrawable.shadowSize = shadowSize
            backgroundDrawable.useCompatPadding = useCompatPadding
            backgroundDrawable.preventCornerOverlap = preventCornerOverlap
            backgroundDrawable.updateBounds(null)

            backgroundDrawable.invalidateSelf()
        }

        if (!cardView.useCompatPadding) {
            holder.setShadowPadding(0, 0, 0, 0)
        } else {
            val size = backgroundDrawable.shadowSize
            val radius = backgroundDrawable.radius
            val horizontalPadding: Float = ShadowPadding.horizontal(size, radius, cardView.preventCornerOverlap)
            // Rounded up so the padding covers the whole shadow: a computed 4.2 becomes 5.
            val left = Math.ceil(horizontalPadding.toDouble()).toInt()
            val verticalPadding = ShadowPadding.vertical(
                size,
                radius,
                cardView.preventCornerOverlap
            )
            val top = Math.ceil(verticalPadding.toDouble()).toInt()
            // Left equals right and top equals bottom, since one horizontal and one vertical value
            // are computed.
            holder.setShadowPadding(left, top, left, top)
        }

    }

    companion object {

        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            // Writes each kept protocol as one length byte followed by its text, so HTTP_1_1 and
            // HTTP_2 become 8, http/1.1, 2, h2.
            val result = Buffer()
            for (protocol in filterProtocols(protocols)) {
                result.writeByte(protocol.length)
                result.writeUtf8(protocol)
            }
            return result.readByteArray(result.size())
        }

        @JvmStatic
        fun filterProtocols(protocols: List<Protocol>): List<String> {
            // HTTP_1_0 is dropped and the rest keep their order, each turned into its string form.
            return protocols.filter { protocol ->
                protocol != Protocol.HTTP_1_0
            }.map { it.toString() }
        }

        /**
         * Expiry is set one hour ahead: 60 × 60 × 1,000 = 3,600,000 ms after now.
         */
        @JvmStatic
        fun defaultCacheConfig(stub: NoOpStub) = CrashSettings(
            System.currentTimeMillis() + 60 * 60 * 1_000,
            SessionData(8),
            SurfaceCloseFlags(true, false, false),
            10.0,
            1.2,
            60
        )

        // Runs every collected cleanup even if some fail; the first failure is thrown with the later ones suppressed.
        @JvmStatic
        suspend fun runAllSafely(stub: NoOpStub, blocks: List<*>, updater: DataUpdater) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            // The collector fills cleanUps during update; only blocks added before update returns
            // are run below, in the order they were added.
            updater.update(CleanupCollector(blocks, cleanUps, null))
            var firstException: Throwable? = null
            for (block in cleanUps) {
                // Throwable is caught, so even a cancellation or error from one block does not
                // stop the later ones.
                try {
                    block()
                } catch (t: Throwable) {
                    if (firstException == null) {
                        firstException = t
                    } else {
                        firstException.addSuppressed(t)
                    }
                }
            }
            // With no failures, or no blocks at all, the function returns normally.
            firstException?.let { throw it }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openGetConnection(url: String): OpenedConnection {
            // A malformed url fails with MalformedURLException, an IOException; one whose
            // connection is not an HttpURLConnection fails the cast with ClassCastException.
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            return OpenedConnection(connection)
        }

        @JvmStatic
        fun isDalvikVm(): Boolean {
            // A missing java.vm.name property yields null and so false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        // Binary search over newline-separated entries for the entry that equals the labels
        // from labelIndex on, joined with dots.
        @JvmStatic
        fun findDomainRule(
            domainNameBytes: ByteArray,
            rule: Array<ByteArray>,
            labelIndex: Int
        ): String? {
            // rangeStart is the inclusive and domainLabelCount the exclusive end of the bytes
            // still searched.
            var domainLabelCount = domainNameBytes.size
            var rangeStart = 0
            while (rangeStart < domainLabelCount) {

                // Back up from the middle to the newline that precedes its entry.
                var labelStart: Int = (rangeStart + domainLabelCount) / 2
                while (labelStart > -1 && domainNameBytes[labelStart] != '\n'.code.toByte()) {
                    labelStart--
                }
                val lineStart = labelStart + 1

                // Scans forward to the entry's closing newline, starting one byte in, so every
                // entry, the last one too, must be non-empty and end with a newline.
                var labelLength = 1
                var lineEnd: Int
                while (true) {
                    lineEnd = lineStart + labelLength
                    if (domainNameBytes[lineEnd] == '\n'.code.toByte()) {
                        break
                    }
                    labelLength++
                }
                val lineLength = lineEnd - lineStart

                var compareResult: Int
                var rulePos = labelIndex
                var needsMoreRules = false
                var labelPos = 0
                var linePos = 0

                // Compare the labels, with dots between them, against the entry byte by byte.
                while (true) {
                    val ruleByte: Int
                    if (needsMoreRules) {
                        ruleByte = '.'.code
                        needsMoreRules = false
                    } else {
                        // Bytes are masked to 0..255 so entries compare in unsigned byte order,
                        // the order the list must be sorted in.
                        ruleByte = rule[rulePos][labelPos].toInt() and 0xff
                    }
                    compareResult = ruleByte - (domainNameBytes[lineStart + linePos].toInt() and 0xff)

                    if (compareResult != 0) {
                        break
                    }

                    linePos++
                    labelPos++

                    if (linePos == lineLength) {
                        break
                    }

                    if (rule[rulePos].size != labelPos) {
                        continue
                    }
                    if (rulePos == rule.size - 1) {
                        break
                    }
                    rulePos++
                    needsMoreRules = true
                    // The next pass compares the dot that joins two labels, and its labelPos++
                    // brings labelPos back to 0 for the new label.
                    labelPos = -1
                }

                // Negative means the labels sort before this entry and the search moves to the
                // earlier half at 551; positive moves past this entry.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        rangeStart = lineEnd + 1
                        continue
                    }
                    val lineBytesLeft = lineLength - linePos
                    // On a full match so far, the label bytes left decide: fewer than the entry's
                    // means the labels are a prefix and sort first, more means the entry is a
                    // prefix and the search moves later, and equal means a hit.
                    var ruleSize = rule[rulePos].size - labelPos
                    for (ruleIndex in rulePos + 1 until rule.size) {
                        ruleSize += rule[ruleIndex].size
                    }
                    if (ruleSize >= lineBytesLeft) {
                        if (ruleSize <= lineBytesLeft) {
                            // Example: in the bytes a, b, newline, c, d, newline with rule ["cd"]
                            // and labelIndex 0, midpoint 3 backs up to the newline at 2, the entry
                            // spans 3 to 5, both bytes match, nothing is left on either side, and
                            // "cd" is returned.
                            return String(domainNameBytes, lineStart, lineLength, StandardCharsets.UTF_8)
                        }
                        rangeStart = lineEnd + 1
                        continue
                    }
                }

                domainLabelCount = labelStart
            }
            // Reached when the range empties without an exact match.
            return null
        }
    }

}
