/*
 * Holds two untyped slots, first and second, whose meaning is fixed by the kind code chosen at
 * construction, and answers each interface or helper method by casting those slots to what that
 * role stores. The roles cover request headers and metadata maps for a crash-report client, JSON
 * string-literal encoding, recycler layout bookkeeping, dependency-injection caches, audio buffer
 * reading, pager window insets, settings response parsing, stack trace trimming and future or task
 * callbacks. Nothing checks that a method matches the role that built the instance, so each caller
 * must use the constructor and methods of one role together. Within a role, state is shared across
 * calls: the position lookup array grows through ensureCapacity before the shift methods move
 * entries, and the pre/post info records are created by setPreHandler and recycled by
 * popPendingHandler or removeHandlers.
 */
package app.crashreport;

import app.camera.capture.ArgsLazy;
import app.camera.capture.CaptureOutcome;
import app.camera.capture.DispatchTask;
import app.camera.capture.SurfaceRequestResult;
import app.capture.AppMetadata;
import app.capture.BufferState;
import app.capture.Callback;
import app.capture.ControllerHolder;
import app.capture.InputBuffer;
import app.audio.AudioFormatBuilder;
import app.audio.AudioLevelUpdate;
import app.audio.AudioReader;
import app.audio.AudioSourceState;
import app.audio.AudioStartException;
import app.audio.AudioStream;
import app.audio.FallbackAudioStream;
import app.audio.MediaSpec;
import app.audio.ReadResult;
import crash.MiddleOutStrategy;
import app.events.NamedBundleListener;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import app.inject.Factory;
import app.inject.Instance;
import kotlin.reflect.KClass;
import kotlin.ResultKt;
import app.inject.ResultHolder;
import app.inject.TypeKeys;
import app.inject.cache.ArgsBucket;
import app.inject.cache.ArgsCache;
import app.inject.cache.SingletonCache;
import app.inject.cache.SingletonHolder;
import app.install.InstallationHandle;
import app.install.ReportManager;
import okio.ByteString;
import app.json.JsonEscapes;
import app.logging.SettingsLogger;
import app.net.RequestSpec;
import app.settings.SettingsResponse;
import app.storage.MarkerStore;
import app.texture.TextureHolder;
import app.ui.ChangeWatcherFactory;
import app.ui.EditTextWatcher;
import app.util.ValueHolder;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.core.util.Pair;
import androidx.core.util.Preconditions;
import androidx.core.util.Supplier;
import androidx.collection.ArrayMap;
import app.util.collect.SparseArrayCompat;
import app.version.TypedDispatchHandler;
import app.view.InsetsListener;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import app.viewmodel.ReportContinuation;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Range;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.layout.recycler.BoundFlags;
import app.layout.recycler.InfoRecord;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;

public final class MultiRoleHolder implements FutureCallback, SuccessContinuation, Supplier, InsetsListener, StackTrimmer {
    /**
     * Selects the branch taken by the methods that switch on it: equals, hashCode, toString,
     * onFailure, onSuccess, then and both cache lookups. It is final, so the role never changes
     * after construction.
     */
    public final int kind;
    /**
     * The two role slots. Their types differ by role, such as an int array and a list of full-span
     * items, a Rect and a pager, or a Completer and an outcome, and every use casts them.
     */
    public Object first;
    public Object second;
    /** What a surface-processor edge or an input content hands on; set by the roles that carry one. */
    public Object payload;

    /**
     * Kinds 12, 22 and 25 get paired AtomicInteger, SparseIntArray or ArrayMap/SparseArrayCompat
     * slots; any other kind gets a TypedDispatchHandler and a ValueHolder that wraps that
     * same handler.
     */
    public MultiRoleHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                this.first = new AtomicInteger();
                this.second = new AtomicInteger();
                return;
            case 22:
                this.first = new SparseIntArray();
                this.second = new SparseIntArray();
                return;
            case 25:
                this.first = new ArrayMap();
                this.second = new SparseArrayCompat();
                return;
            default:
                final TypedDispatchHandler typedDispatchHandler = new TypedDispatchHandler(15);
                this.first = typedDispatchHandler;
                this.second = new ValueHolder(typedDispatchHandler, 18);
                return;
        }
    }

    /**
     * Copies app and device metadata onto the request as headers. Any null value is skipped by
     * putHeader, so an unknown model or OS build leaves that header out rather than sending an
     * empty one. The installation id is fetched through the installation handle on every call.
     */
    public static void applyAppHeaders(ArgsLazy request, final AppMetadata metadata) {
        putHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", metadata.appId);
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "19.0.0");
        putHeader(request, "Accept", "application/json");
        putHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", metadata.model);
        putHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", metadata.osBuild);
        putHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", metadata.osDisplay);
        putHeader(request, "X-CRASHLYTICS-INSTALLATION-ID",
                ((InstallationHandle) metadata.installation).resolve().id);
    }

    /**
     * A null value adds nothing, and a name already present is overwritten, since the headers map
     * is a HashMap.
     */
    public static void putHeader(ArgsLazy request, final String name, final String value) {
        if (value != null) {
            ((HashMap) request.headers).put(name, value);
        }
    }

    /**
     * The source number is stored as its decimal text, so source 4 becomes "4"; build and display
     * versions are put even when null.
     */
    public static HashMap buildMetadataMap(final AppMetadata metadata) {
        final HashMap<Object, String> hashMap = new HashMap<Object, String>();
        hashMap.put("build_version", metadata.buildVersion);
        hashMap.put("display_version", metadata.displayVersion);
        hashMap.put("source", Integer.toString(metadata.source));
        final String instance = metadata.instance;
        // An empty or null instance string leaves the "instance" key out entirely instead of
        // storing an empty value.
        if (!TextUtils.isEmpty(instance)) {
            hashMap.put("instance", instance);
        }
        return hashMap;
    }

    /**
     * Counts filled rows by stepping a per-row counter and resetting it each time it reaches
     * perRow. For perRow of at least 1 the result equals itemCount / perRow, so 7 items at 3 per
     * row give 2 and the partial row holding the seventh item is not counted.
     */
    public static int countWrappedRows(final int itemCount, final int perRow) {
        int inRow = 0;
        int rows = 0;
        for (int i = 0; i < itemCount; ++i) {
            if (++inRow == perRow) {
                rows++;
                inRow = 0;
            }
            else if (inRow > perRow) {
                rows++;
                inRow = 1;
            }
        }
        // With perRow of at least 1 the counter always ends below perRow here, so the extra row is
        // not added.
        return inRow + 1 > perRow ? rows + 1 : rows;
    }

    /**
     * Encodes each name as the body of a JSON string literal followed by its closing quote, then
     * pairs the names with those encodings in a kind-27 holder. Both the names array and the
     * encoded array are cloned, and the list handed back cannot be modified.
     */
    public static MultiRoleHolder toJsonStringLiteral(String... names) {
        try {
            final ByteString[] encoded = new ByteString[names.length];
            final okio.Buffer buffer = new okio.Buffer();
            for (int i = 0; i < names.length; ++i) {
                final String name = names[i];
                final String[] replacements = JsonEscapes.REPLACEMENTS;
                buffer.writeByte(34);
                final int length = name.length();
                int runStart = 0;
                for (int j = 0; j < length; ++j) {
                    final char char1 = name.charAt(j);
                    String replacement;
                    // ASCII characters are escaped only when the replacement table has an entry
                    // for them; a null entry leaves the character inside the current unescaped
                    // run.
                    if (char1 < '\u0080') {
                        replacement = replacements[char1];
                        if (replacement == null) {
                            continue;
                        }
                    }
                    else if (char1 == '\u2028') {
                        replacement = "\\u2028";
                    }
                    else {
                        // Characters at or above 0x80 are written unchanged except the two line
                        // and paragraph separators, which are escaped because they can end a line
                        // in script source.
                        if (char1 != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    // Flushes the unescaped run since the last escape before writing the
                    // replacement. For "a\"b", "a" is written, then the quote's escape, and runStart
                    // moves to 2.
                    if (runStart < j) {
                        buffer.writeUtf8(name, runStart, j);
                    }
                    buffer.writeUtf8(replacement);
                    runStart = j + 1;
                }
                // Writes whatever follows the last escape; a name with no escapes is written here
                // in one piece.
                if (runStart < length) {
                    buffer.writeUtf8(name, runStart, length);
                }
                buffer.writeByte(34);
                // drop the opening quote before reading the encoded form
                buffer.readByte();
                // Reading the full size empties the buffer, so the next name starts from a clean
                // buffer.
                encoded[i] = buffer.readByteString(buffer.size());
            }
            // The trailing false only picks the constructor that stores first and second in order.
            return new MultiRoleHolder(27, names.clone(), Collections.unmodifiableList(Arrays.asList(encoded.clone())), false);
        }
        catch (IOException ex) {
            // Writes go to an in-memory buffer, so an IOException is rethrown unchecked instead
            // of being declared.
            throw new AssertionError(ex);
        }
    }

    /**
     * Creates the record on first use. It stores info as postInfo and sets bit 8, which
     * popPendingHandler(holder, 8) later returns and clears.
     */
    public void setPreHandler(final ViewHolder holder, final ItemHolderInfo info) {
        final ArrayMap arrayMap = (ArrayMap) first;
        InfoRecord record;
        if ((record = (InfoRecord)arrayMap.getOrDefault(holder, null)) == null) {
            record = InfoRecord.obtain();
            arrayMap.put(holder, record);
        }
        record.postInfo = info;
        // Setting the bit keeps any flags already set on the record, so a pre entry stored earlier
        // survives.
        record.flags |= 0x8;
    }

    /**
     * The marker name comes from first and the directory from the marker store in second. An
     * existing file is left as it is, and a failure to create it is logged rather than thrown.
     */
    public void createMarkerFile() {
        final String markerName = (String) first;
        try {
            final MarkerStore markerStore = (MarkerStore) second;
            new File(markerStore.directory, markerName).createNewFile();
        }
        catch (IOException ex) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + markerName, ex);
        }
    }

    /**
     * Keeps the int array in first long enough to index position, with -1 marking unset slots. The
     * first allocation holds max(position, 10) + 1 entries, so position 3 gives 11. Later growth
     * doubles from the current length until it exceeds position, so length 11 and position 30 grow
     * through 22 to 44, and entries 11 to 43 are set to -1.
     */
    public void ensureCapacity(final int position) {
        final int[] current = (int[]) first;
        if (current == null) {
            final int[] created = new int[Math.max(position, 10) + 1];
            this.first = created;
            Arrays.fill(created, -1);
        }
        else if (position >= current.length) {
            int i;
            for (i = current.length; i <= position; i *= 2) {}
            final int[] grown = new int[i];
            System.arraycopy(current, 0, grown, 0, current.length);
            this.first = grown;
            Arrays.fill((int[]) this.first, current.length, ((int[])this.first).length, -1);
        }
    }

    @Override
    public boolean equals(final Object o) {
        // Only kind 13 has value equality, and it compares against an androidx Pair, not another
        // holder: both elements must be equal, with two nulls counting as equal. Other kinds fall
        // back to identity.
        switch (this.kind) {
            default:
                return super.equals(o);
            case 13:
                final boolean isPair = o instanceof Pair;
                boolean isEqual = false;
                if (isPair) {
                    final Pair pair = (Pair)o;
                    final Object first = pair.first;
                    final Object ownFirst = this.first;
                    if (first == ownFirst || (first != null && first.equals(ownFirst))) {
                        final Object ownSecond = this.second;
                        final Object pairSecond = pair.second;
                        if (pairSecond == ownSecond || (pairSecond != null && pairSecond.equals(ownSecond))) {
                            isEqual = true;
                        }
                    }
                }
                return isEqual;
        }
    }

    /**
     * Walks children from fromIndex toward toIndex, not including toIndex, in whichever direction
     * toIndex lies. A child meeting preferredFlags is returned at once; otherwise the last child
     * met that satisfies acceptableFlags is returned, or null if none does.
     */
    public View findFocusableChild(int fromIndex, final int toIndex, final int preferredFlags, final int acceptableFlags) {
        final app.layout.recycler.BoundsCallback callback = (app.layout.recycler.BoundsCallback) first;
        final int parentStart = callback.getParentStart();
        final int parentEnd = callback.getParentEnd();
        final int step = toIndex > fromIndex ? 1 : -1;
        View acceptable = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            final View child = callback.getChildAt(fromIndex);
            final int childStart = callback.getChildStart(child);
            final int childEnd = callback.getChildEnd(child);
            // The single BoundFlags object in second is refilled for every child, so it holds no
            // state between children or calls.
            final BoundFlags boundFlags = (BoundFlags) second;
            boundFlags.parentStart = parentStart;
            boundFlags.parentEnd = parentEnd;
            boundFlags.childStart = childStart;
            boundFlags.childEnd = childEnd;
            // A zero flag set skips that test, so passing 0 for preferredFlags makes the walk
            // return only an acceptable match.
            if (preferredFlags != 0) {
                boundFlags.flags = preferredFlags;
                if (boundFlags.boundsMatch()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                boundFlags.flags = acceptableFlags;
                if (boundFlags.boundsMatch()) {
                    acceptable = child;
                }
            }
        }
        return acceptable;
    }

    /**
     * For the default kinds, second is a concurrent map from the key's class to a holder made by
     * the function in first. Kind 5 instead reads through the SingletonCache that the Function1
     * constructor creates for kinds other than 7.
     */
    public Instance resolveCachedInstance(final KClass key) {
        switch (this.kind) {
            default: {
                final ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) second;
                final Class<?> keyClass = TypeKeys.keyClass(key);
                SingletonHolder singletonHolder;
                if ((singletonHolder = (SingletonHolder)concurrentHashMap.get(keyClass)) == null) {
                    final SingletonHolder value = new SingletonHolder((Instance)((Function1) first).invoke(key));
                    // Two threads that miss at the same time may both call the function, but
                    // putIfAbsent keeps only the first holder stored and both return its value.
                    final SingletonHolder existing = (SingletonHolder)concurrentHashMap.putIfAbsent(keyClass, value);
                    if ((singletonHolder = existing) == null) {
                        singletonHolder = value;
                    }
                }
                return singletonHolder.value;
            }
            case 5: {
                final Class<?> keyClass = TypeKeys.keyClass(key);
                return ((SingletonHolder) ((SingletonCache) second).get(keyClass)).value;
            }
        }
    }

    @Override
    public Object get() {
        // Builds an audio format from the profile in first and the media spec in second. Encoding
        // and bit rate come from the profile alone.
        final AudioProfile audioProfile = (AudioProfile) first;
        final int encoding = audioProfile.encoding;
        final int bitRate = audioProfile.bitRate;
        final MediaSpec mediaSpec = (MediaSpec) second;
        int channelCount = mediaSpec.channelCount;
        final int requestedChannelCount = audioProfile.channelCount;
        // A channel count of -1 in first means none was requested, so the spec's count is kept;
        // any other value replaces it. For example, -1 and a spec count of 2 give 2, while 1 gives
        // 1.
        if (requestedChannelCount == -1) {
            Logger.d("AudioSrcAdPrflRslvr", "Resolved AUDIO channel count from AudioProfile: " + channelCount);
        }
        else {
            Logger.d("AudioSrcAdPrflRslvr", "Media spec AUDIO channel count overrides AudioProfile [AudioProfile channel count: " + channelCount + ", Resolved Channel Count: " + requestedChannelCount + "]");
            channelCount = requestedChannelCount;
        }
        final Range sampleRateRange = audioProfile.sampleRate;
        final int profileSampleRate = mediaSpec.sampleRate;
        // The sample rate chosen is derived from the supported range in first and the rate in
        // second.
        final int sampleRate = AudioProfile.resolveSampleRate(sampleRateRange, profileSampleRate);
        Logger.d("AudioSrcAdPrflRslvr", "Using resolved AUDIO sample rate or nearest supported from AudioProfile: " + sampleRate + "Hz. [AudioProfile sample rate: " + profileSampleRate + "Hz]");
        final AudioFormatBuilder audioFormatBuilder = new AudioFormatBuilder();
        audioFormatBuilder.encoding = -1;
        audioFormatBuilder.sampleRate = -1;
        audioFormatBuilder.channelCount = -1;
        audioFormatBuilder.bitRate = -1;
        audioFormatBuilder.encoding = encoding;
        audioFormatBuilder.bitRate = bitRate;
        audioFormatBuilder.channelCount = channelCount;
        audioFormatBuilder.sampleRate = sampleRate;
        return audioFormatBuilder.build();
    }

    /**
     * Caches results in two levels, by key class and then by argument list, so equal lists of
     * arguments share one entry. A factory failure is wrapped as a failure result and cached like
     * a success, so the same key and arguments return that failure again instead of retrying.
     */
    public Object resolveCachedInstanceWithArgs(final KClass key, final ArrayList list) {
        switch (this.kind) {
            default: {
                final ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) second;
                final Class<?> keyClass = TypeKeys.keyClass(key);
                ArgsBucket value;
                if ((value = (ArgsBucket)concurrentHashMap.get(keyClass)) == null) {
                    final ArgsBucket newBucket = new ArgsBucket();
                    final ArgsBucket existingBucket = (ArgsBucket)concurrentHashMap.putIfAbsent(keyClass, newBucket);
                    if ((value = existingBucket) == null) {
                        value = newBucket;
                    }
                }
                // The bucket is shared by every argument list for this class; only the inner map
                // is keyed by the list itself.
                final ConcurrentHashMap byArgs = value.byArgs;
                ResultHolder resultHolder;
                if ((resultHolder = (ResultHolder)byArgs.get(list)) == null) {
                    Object instance;
                    // Catching Throwable turns any factory error into a stored result, so this
                    // method does not throw for a failing factory.
                    try {
                        instance = (Instance)((Factory)first).create(key, list);
                    }
                    catch (Throwable t) {
                        instance = ResultKt.createFailure(t);
                    }
                    final ResultHolder newResult = new ResultHolder(instance);
                    final ResultHolder existingResult = (ResultHolder)byArgs.putIfAbsent(list, newResult);
                    if ((resultHolder = existingResult) == null) {
                        resultHolder = newResult;
                    }
                }
                return resultHolder.value;
            }
            // Kind 6 reads buckets through the ArgsCache made by the Factory constructor for kinds
            // other than 8, then follows the same caching and failure rules as the default branch.
            case 6: {
                final Class<?> keyClass = TypeKeys.keyClass(key);
                final ConcurrentHashMap byArgs = ((ArgsBucket) ((ArgsCache) second).get(keyClass)).byArgs;
                ResultHolder resultHolder3;
                if ((resultHolder3 = (ResultHolder)byArgs.get(list)) == null) {
                    Object instance2;
                    try {
                        instance2 = (Instance)((Factory)first).create(key, list);
                    }
                    catch (Throwable t2) {
                        instance2 = ResultKt.createFailure(t2);
                    }
                    final ResultHolder newResult = new ResultHolder(instance2);
                    final ResultHolder existingResult = (ResultHolder)byArgs.putIfAbsent(list, newResult);
                    if ((resultHolder3 = existingResult) == null) {
                        resultHolder3 = newResult;
                    }
                }
                return resultHolder3.value;
            }
        }
    }

    @Override
    public int hashCode() {
        // For kind 13 the hash is the XOR of the two element hashes, with null counting as 0,
        // which keeps it consistent with equals against a Pair.
        switch (this.kind) {
            default: {
                return super.hashCode();
            }
            case 13: {
                final Object first = this.first;
                int hashCode;
                if (first == null) {
                    hashCode = 0;
                }
                else {
                    hashCode = first.hashCode();
                }
                final Object second = this.second;
                int hashCode2;
                if (second != null) {
                    hashCode2 = second.hashCode();
                }
                else {
                    hashCode2 = 0;
                }
                return hashCode ^ hashCode2;
            }
        }
    }

    /**
     * Returns the parsed body for status codes 200 to 203 and null for every other code or when
     * the body is not valid JSON. The url in first appears only in log messages.
     */
    public JSONObject parseSettingsResponse(final SettingsResponse settingsResponse) {
        final int statusCode = settingsResponse.statusCode;
        final StringBuilder logLine = new StringBuilder().append("Settings response code was: ");
        final SettingsLogger settingsLogger = SettingsLogger.INSTANCE;
        settingsLogger.debug(logLine.append(statusCode).toString());
        final boolean isSuccess = statusCode == 200 || statusCode == 201 || statusCode == 202;
        final String url = (String) first;
        // Code 203 is treated like the success codes here, so its body is parsed as well.
        if (isSuccess || statusCode == 203) {
            final String body = settingsResponse.body;
            try {
                return new JSONObject(body);
            }
            catch (Exception ex) {
                settingsLogger.error("Failed to parse settings JSON from " + url, ex);
                settingsLogger.error("Settings response " + body, null);
                return null;
            }
        }
        final String message = "Settings request failed; (status: " + statusCode + ") from " + url;
        // A failed status is logged only when the settings logger allows error output; the null
        // return happens either way.
        if (settingsLogger.isLoggable(Log.ERROR)) {
            Log.e("FirebaseCrashlytics", message, null);
        }
        return null;
    }

    @Override
    public StackTraceElement[] trimStackTrace(final StackTraceElement[] stackTrace) {
        // Traces of up to 1024 frames are returned as they are, so short traces never reach a
        // strategy.
        if (stackTrace.length <= 1024) {
            return stackTrace;
        }
        final StackTrimmer[] strategies = (StackTrimmer[]) first;
        StackTraceElement[] trimmed = stackTrace;
        for (int length = strategies.length, i = 0; i < length; ++i) {
            final StackTrimmer strategy = strategies[i];
            // Stops at the first strategy whose result fits. For example, with 3000 frames and
            // strategies giving 2000 and then 900, the 900-frame result is returned.
            if (trimmed.length <= 1024) {
                break;
            }
            // each strategy works on the untrimmed trace
            trimmed = strategy.trimStackTrace(stackTrace);
        }
        // When no strategy gets under the limit, the last result goes through the middle-out
        // trimmer built in the constructor with a 1024-frame cap.
        return trimmed.length > 1024 ? ((MiddleOutStrategy) second).trimStackTrace(trimmed) : trimmed;
    }

    @Override
    public WindowInsetsCompat applyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat) {
        // The view gets to handle the insets itself first; if it consumes them, the pager's
        // children are not visited.
        final WindowInsetsCompat applyInsets = ViewCompat.onApplyWindowInsets(view, windowInsetsCompat);
        // After this point the Rect in first starts from the pager's own system window insets and
        // is reused on every call.
        if (applyInsets.isConsumed()) {
            return applyInsets;
        }
        ((Rect) first).left = applyInsets.getSystemWindowInsetLeft();
        ((Rect) first).top = applyInsets.getSystemWindowInsetTop();
        ((Rect) first).right = applyInsets.getSystemWindowInsetRight();
        ((Rect) first).bottom = applyInsets.getSystemWindowInsetBottom();
        final androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) second;
        for (int childCount = pager.getChildCount(), i = 0; i < childCount; ++i) {
            // Each child receives the same unmodified insets, and each side keeps the smallest
            // value any child leaves. For example, a left inset of 48 with children leaving 48 and
            // 0 ends at 0.
            final WindowInsetsCompat applyChildInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), applyInsets);
            ((Rect) first).left = Math.min(applyChildInsets.getSystemWindowInsetLeft(), ((Rect) first).left);
            ((Rect) first).top = Math.min(applyChildInsets.getSystemWindowInsetTop(), ((Rect) first).top);
            ((Rect) first).right = Math.min(applyChildInsets.getSystemWindowInsetRight(), ((Rect) first).right);
            ((Rect) first).bottom = Math.min(applyChildInsets.getSystemWindowInsetBottom(), ((Rect) first).bottom);
        }
        // The insets handed back carry the per-side minimums, so space any child consumed is not
        // passed on.
        return applyInsets.replaceSystemWindowInsets(((Rect) first).left, ((Rect) first).top, ((Rect) first).right, ((Rect) first).bottom);
    }

    /**
     * Clears lookup entries starting at n and returns the index just past the cleared range, or -1
     * when there is no array or n lies beyond it.
     */
    public int removeRunAt(final int n) {
        final int[] lookup = (int[]) first;
        if (lookup == null) {
            return -1;
        }
        if (n >= lookup.length) {
            return -1;
        }
        int b = -1;
        if (second != null) {
            app.layout.recycler.FullSpanItem match = null;
            if (second != null) {
                // Searches from the end for an item at exactly position n and removes it, so it
                // cannot be picked as the end of the range below.
                for (int index = ((List) second).size() - 1; index >= 0; --index) {
                    final app.layout.recycler.FullSpanItem item = (app.layout.recycler.FullSpanItem) ((List) second).get(index);
                    if (item.position == n) {
                        match = item;
                        break;
                    }
                }
            }
            if (match != null) {
                ((List) second).remove(match);
            }
            int n3 = -1;
            // The first remaining item in list order whose position is at or after n is removed,
            // and its position becomes the inclusive end of the range to clear.
            for (int size = ((List) second).size(), i = 0; i < size; ++i) {
                if (((app.layout.recycler.FullSpanItem) ((List) second).get(i)).position >= n) {
                    n3 = i;
                    break;
                }
            }
            if (n3 != -1) {
                b = ((app.layout.recycler.FullSpanItem) ((List)second).remove(n3)).position;
            }
        }
        // Without such an item, every entry from n to the end is cleared and the array length is
        // returned.
        if (b == -1) {
            final int[] data = (int[]) this.first;
            Arrays.fill(data, n, data.length, -1);
            return ((int[]) this.first).length;
        }
        final int[] data = (int[]) this.first;
        // Clears n through b inclusive, or to the array's end when b is past it. For example,
        // n = 3 and b = 7 sets indices 3 to 7 to -1 and returns 8.
        final int end = Math.min(b + 1, data.length);
        Arrays.fill(data, n, end, -1);
        return end;
    }

    public void clearSparseArray() {
        ((SparseIntArray) this.first).clear();
    }

    @Override
    public void onFailure(final Throwable t) {
        // Default kinds complete the Completer in first with the error, so whoever waits on its
        // future sees the failure.
        switch (this.kind) {
            default: {
                ((Completer) first).setException(t);
                return;
            }
            // The failure counts only while the audio state still uses the buffer state captured
            // in first; an older request's failure is ignored.
            case 3: {
                final AudioSourceState state = (AudioSourceState) second;
                if (state.bufferState == (BufferState) first) {
                    Logger.d("AudioSource", "Unable to get input buffer, the BufferProvider could be transitioning to INACTIVE state.");
                    // An IllegalStateException is logged but not forwarded; other errors go to the
                    // level listener on its executor, and only when both are set.
                    if (!(t instanceof IllegalStateException)) {
                        final Executor executor = state.executor;
                        final MultiRoleHolder levelListener = state.levelListener;
                        if (executor != null && levelListener != null) {
                            executor.execute(new DispatchTask(29, levelListener, t));
                        }
                    }
                }
                return;
            }
            case 19: {
                throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", t);
            }
            // The callback in first is removed before reporting, so it runs at most once; codec
            // errors are reported with code 1 and all other errors with code 0.
            case 17: {
                final ControllerHolder controllerHolder = (ControllerHolder) second;
                controllerHolder.controller.callbacks.remove((Callback) first);
                if (t instanceof MediaCodec.CodecException) {
                    final MediaCodec.CodecException ex = (MediaCodec.CodecException)t;
                    controllerHolder.controller.report(1, ex.getMessage(), ex);
                    return;
                }
                controllerHolder.controller.report(0, t.getMessage(), t);
                return;
            }
        }
    }

    @Override
    public void onSuccess(final Object o) {
        switch (this.kind) {
            // Default kinds complete the Completer with the outcome held in second and ignore the
            // value passed in.
            default: {
                ((Completer) first).set((CaptureOutcome) second);
                return;
            }
            case 17: {
                ((ControllerHolder) second).controller.callbacks.remove((Callback) first);
                return;
            }
            // Fills an input buffer with audio and submits it. A buffer arriving after the source
            // stopped, or after its buffer state changed, is cancelled without reading.
            case 3: {
                final InputBuffer inputBuffer = (InputBuffer)o;
                final AudioSourceState state = (AudioSourceState) second;
                if (state.started && state.bufferState == (BufferState) first) {
                    final boolean retrying = state.retrying;
                    final AudioStream primaryStream = state.primaryStream;
                    AudioReader audioReader = primaryStream;
                    final FallbackAudioStream fallbackStream = state.fallbackStream;
                    // While retrying, a fresh start of the stream in fallbackStream is tried once
                    // the retry interval has passed since retryStartNanos; success stops
                    // primaryStream and ends the retry.
                    if (retrying) {
                        Preconditions.checkState(state.retryStartNanos > 0L);
                        if (System.nanoTime() - state.retryStartNanos >= state.retryIntervalNanos) {
                            Preconditions.checkState(state.retrying);
                            try {
                                fallbackStream.start();
                                Logger.d("AudioSource", "Retry start AudioStream succeed");
                                primaryStream.stop();
                                state.retrying = false;
                            }
                            catch (AudioStartException ex) {
                                Logger.w("AudioSource", "Retry start AudioStream failed", ex);
                                // Resetting the start time makes the next attempt wait another
                                // full interval.
                                state.retryStartNanos = System.nanoTime();
                            }
                        }
                    }
                    // Reads come from primaryStream only while a retry is still pending, and from
                    // fallbackStream otherwise.
                    if (!state.retrying) {
                        audioReader = fallbackStream;
                    }
                    // The check runs before reading so a buffer already submitted or cancelled is
                    // never written to.
                    if (inputBuffer.cancelled.get()) {
                        throw new IllegalStateException("The buffer is submitted or canceled.");
                    }
                    final ByteBuffer buffer = inputBuffer.buffer;
                    final ReadResult read = audioReader.read(buffer);
                    final int bytesRead = read.bytesRead;
                    if (bytesRead > 0) {
                        // The scratch array is grown only when it is shorter than bytesRead, and
                        // the buffer's position is put back after the copy so the later limit is
                        // measured from it.
                        if (state.needsCopy) {
                            if (state.scratch == null || state.scratch.length < bytesRead) {
                                state.scratch = new byte[bytesRead];
                            }
                            final int position = buffer.position();
                            buffer.put(state.scratch, 0, bytesRead);
                            ((Buffer) buffer).limit(buffer.position()).position(position);
                        }
                        final Executor executor = state.executor;
                        final long timestampNanos = read.timestampNanos;
                        // The level is updated only when the timestamp has moved at least 200 past
                        // the last update, which limits how often the listener is called.
                        if (executor != null && timestampNanos - state.lastLevelNanos >= 200L) {
                            state.lastLevelNanos = timestampNanos;
                            final MultiRoleHolder levelListener = state.levelListener;
                            if (state.bitsPerSample == 2) {
                                double max = 0.0;
                                // Scans the 16-bit samples between the buffer's position and limit
                                // without moving the buffer's own position.
                                for (ShortBuffer shortBuffer = buffer.asShortBuffer(); shortBuffer.hasRemaining(); max = Math.max(max, Math.abs(shortBuffer.get()))) {}
                                // The peak is scaled to full scale, so a peak of 16384 gives a
                                // level of about 0.5.
                                state.level = max / 32767.0;
                                if (levelListener != null) {
                                    executor.execute(new AudioLevelUpdate(2, state, levelListener));
                                }
                            }
                        }
                        ((Buffer) buffer).limit(buffer.position() + bytesRead);
                        final long micros = TimeUnit.NANOSECONDS.toMicros(timestampNanos);
                        if (inputBuffer.cancelled.get()) {
                            throw new IllegalStateException("The buffer is submitted or canceled.");
                        }
                        // The converted timestamp must not be negative, and it is stored on the
                        // buffer before submit hands it on.
                        Preconditions.checkArgument(micros >= 0L);
                        inputBuffer.timestampMicros = micros;
                        inputBuffer.submit();
                    }
                    else {
                        // A read of zero or fewer bytes cancels the buffer instead of submitting
                        // an empty one.
                        Logger.e("AudioSource", "Unable to read data from AudioStream.");
                        inputBuffer.cancel();
                    }
                    // Runs after both the submit and the cancel path, so each read started on a
                    // live state is closed.
                    state.endRead();
                }
                else {
                    inputBuffer.cancel();
                }
                return;
            }
            // Result code 3 fails the state check; other results release the SurfaceTexture in
            // first and drop the provider's pending listener.
            case 19: {
                Preconditions.checkState(((SurfaceRequestResult)o).resultCode != 3, "Unexpected result from SurfaceRequest. Surface was provided twice.");
                Logger.d("TextureViewImpl", "SurfaceTexture about to manually be destroyed");
                ((SurfaceTexture) first).release();
                final TextureHolder textureHolder = (TextureHolder) second;
                if (textureHolder.surfaceProvider.pendingListener != null) {
                    textureHolder.surfaceProvider.pendingListener = null;
                }
                return;
            }
        }
    }

    /**
     * Uses the same bounds setup as findFocusableChild for a single view, but always tests one
     * fixed flag set.
     */
    public boolean canScrollToChild(final View view) {
        final app.layout.recycler.BoundsCallback callback = (app.layout.recycler.BoundsCallback) first;
        final int parentStart = callback.getParentStart();
        final int parentEnd = callback.getParentEnd();
        final int childStart = callback.getChildStart(view);
        final int childEnd = callback.getChildEnd(view);
        final BoundFlags boundFlags = (BoundFlags) second;
        boundFlags.parentStart = parentStart;
        boundFlags.parentEnd = parentEnd;
        boundFlags.childStart = childStart;
        boundFlags.childEnd = childEnd;
        boundFlags.flags = 24579;
        return boundFlags.boundsMatch();
    }

    /**
     * Opens a gap of n entries at position by moving the tail of the lookup array right and
     * filling the gap with -1. Entries that no longer fit are dropped, and full-span items at or
     * after position move up by n.
     */
    public void onItemsRemovedShift(final int position, final int n) {
        final int[] array = (int[]) first;
        if (array != null) {
            if (position >= array.length) {
                return;
            }
            // ensureCapacity makes the array reach at least index end before the copy, so the gap
            // fits in the array.
            final int end = position + n;
            this.ensureCapacity(end);
            final int[] data = (int[]) this.first;
            // arraycopy handles the overlapping ranges, so the tail moves intact. For example,
            // position 2 and n 3 move entry 2 to index 5.
            System.arraycopy(data, position, data, end, data.length - position - n);
            Arrays.fill((int[]) this.first, position, end, -1);
            if (second != null) {
                for (int i = ((List) second).size() - 1; i >= 0; --i) {
                    final app.layout.recycler.FullSpanItem item = (app.layout.recycler.FullSpanItem) ((List) second).get(i);
                    if (item.position >= position) {
                        item.position += n;
                    }
                }
            }
        }
    }

    /**
     * Closes n entries at position by moving the tail left and filling the last n slots with -1.
     * Full-span items inside the closed range are removed, and those after it move down by n.
     */
    public void onItemsMovedShift(final int position, final int n) {
        final int[] array = (int[]) first;
        if (array != null && position < array.length) {
            final int end = position + n;
            this.ensureCapacity(end);
            final int[] data = (int[]) this.first;
            System.arraycopy(data, end, data, position, data.length - position - n);
            final int[] shifted = (int[]) this.first;
            Arrays.fill(shifted, shifted.length - n, shifted.length, -1);
            if (second != null) {
                for (int i = ((List) second).size() - 1; i >= 0; --i) {
                    final app.layout.recycler.FullSpanItem item = (app.layout.recycler.FullSpanItem) ((List) second).get(i);
                    final int b = item.position;
                    // Items before position are left untouched; for example, position 4 and n 2
                    // remove items at 4 and 5 and move an item at 9 to 7.
                    if (b >= position) {
                        if (b < end) {
                            ((List)second).remove(i);
                        }
                        else {
                            item.position -= n;
                        }
                    }
                }
            }
        }
    }

    /**
     * Routes a named event to one of two listeners. Events without a "name" are only logged.
     */
    public void onAnalyticsEvent(final int id, final Bundle bundle) {
        final StringBuilder sb = new StringBuilder();
        final String message = sb.append("Analytics listener received message. ID: ").append(id).append(", Extras: ").append(bundle).toString();
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        final String name = bundle.getString("name");
        if (name != null) {
            Bundle params;
            // A missing params bundle is replaced by an empty one, so the listener always receives
            // a non-null bundle.
            if ((params = bundle.getBundle("params")) == null) {
                params = new Bundle();
            }
            NamedBundleListener listener;
            // Events whose params mark an "_o" origin of "clx" go to the listener in first; all
            // others go to the one in second. A null listener drops the event.
            if ("clx".equals(params.getString("_o"))) {
                listener = (NamedBundleListener) first;
            }
            else {
                listener = (NamedBundleListener) second;
            }
            if (listener != null) {
                listener.onNamedBundleEvent(params, name);
            }
        }
    }

    @Override
    public Task then(final Object o) {
        switch (this.kind) {
            default: {
                // Default kinds chain a kind-1 ReportContinuation on the report manager's
                // collection task, passing on the Boolean result.
                return ((ReportManager) second).collectionTask.continueWithTask(new ReportContinuation(1, this, (Boolean) o));
            }
            case 9: {
                // Null settings stop the startup send; the task still completes, with a null
                // result, so chained work is not blocked.
                if ((CrashSettings) o == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
                    return Tasks.forResult(null);
                }
                final ReportContinuation reportContinuation = (ReportContinuation) second;
                // Waits for data collection on the report manager held by the continuation's
                // holder, then sends cached reports with that holder's executor.
                ReportManager.awaitDataCollection((ReportManager) ((MultiRoleHolder) reportContinuation.holder).second);
                final MultiRoleHolder multiRoleHolder = (MultiRoleHolder) reportContinuation.holder;
                ((ReportManager) multiRoleHolder.second).sender.send(null, (Executor) multiRoleHolder.first);
                ((ReportManager) multiRoleHolder.second).initialized.trySetResult(null);
                return Tasks.forResult(null);
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 13: {
                return "Pair{" + this.first + " " + this.second + "}";
            }
        }
    }

    /**
     * Clears flag n on the holder's record and returns the matching info: preInfo for 4 and
     * postInfo for 8. It returns null when the holder has no record or the flag was not set.
     */
    public ItemHolderInfo popPendingHandler(final ViewHolder holder, final int n) {
        final ArrayMap arrayMap = (ArrayMap) first;
        final int index = arrayMap.indexOfKey(holder);
        if (index < 0) {
            return null;
        }
        final InfoRecord record = (InfoRecord) arrayMap.valueAt(index);
        if (record != null) {
            final int a = record.flags;
            if ((a & n) != 0x0) {
                final int n2 = ~n & a;
                record.flags = n2;
                ItemHolderInfo info;
                if (n == 4) {
                    info = record.preInfo;
                }
                else {
                    // Any other flag that was set throws here, after the flag has already been
                    // cleared on the record.
                    if (n != 8) {
                        throw new IllegalArgumentException("Must provide flag PRE or POST");
                    }
                    info = record.postInfo;
                }
                // The record is recycled only when neither bit 4 nor bit 8 remains. For example,
                // flags 0xC lose 8 and keep the record; a later pop of 4 leaves 0 and recycles it.
                if ((n2 & 0xC) == 0x0) {
                    arrayMap.removeAt(index);
                    record.flags = 0;
                    record.preInfo = null;
                    record.postInfo = null;
                    InfoRecord.pool.release(record);
                }
                return info;
            }
        }
        return null;
    }

    public void clearPendingFlag(final ViewHolder holder) {
        final InfoRecord record = (InfoRecord) ((ArrayMap) first).getOrDefault(holder, null);
        if (record == null) {
            return;
        }
        // Only the lowest bit is cleared; the pre and post bits and their info stay.
        record.flags &= 0xFFFFFFFE;
    }

    /**
     * Drops every trace of the holder: the first matching slot in the sparse array in second,
     * searched from the end, and its info record in first, which is reset and returned to the
     * pool.
     */
    public void removeHandlers(final ViewHolder holder) {
        final SparseArrayCompat sparseArrayCompat = (SparseArrayCompat) second;
        int i = sparseArrayCompat.size() - 1;
        while (i >= 0) {
            // Holders are matched by identity, not by equals.
            if (holder != sparseArrayCompat.values[i]) {
                --i;
            }
            else {
                final Object[] values = sparseArrayCompat.values;
                final Object value = values[i];
                final Object delete = SparseArrayCompat.DELETED;
                if (value != delete) {
                    values[i] = delete;
                    // The slot is only marked deleted, and the garbage flag leaves compaction to
                    // the sparse array's later operations.
                    sparseArrayCompat.garbage = true;
                    break;
                }
                break;
            }
        }
        final InfoRecord record = (InfoRecord) ((ArrayMap) first).remove(holder);
        if (record != null) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            InfoRecord.pool.release(record);
        }
    }

    public MultiRoleHolder(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.second = first;
        this.first = second;
    }

    /**
     * Stores first and second as given; the boolean only separates this constructor from the
     * three-argument one.
     */
    public MultiRoleHolder(final int kind, final Object first, final Object second, final boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Input content before API 25 (kind 7): the link, the description and the content uri. */
    public MultiRoleHolder(final android.net.Uri linkUri, final android.content.ClipDescription description, final android.net.Uri contentUri, final int kind) {
        this.kind = kind;
        this.first = linkUri;
        this.second = description;
        this.payload = contentUri;
    }

    /**
     * Both slots stay null; this suits roles whose methods do not use them.
     */
    public MultiRoleHolder(final int kind, final boolean unused) {
        this.kind = kind;
    }

    /**
     * The request spec is kept in second and first stays null.
     */
    public MultiRoleHolder(final ArgsLazy second) {
        this.kind = 16;
        this.second = second;
    }

    /**
     * Attaches a watcher to the text field and installs one shared editable factory for all such
     * fields.
     */
    public MultiRoleHolder(final EditText text) {
        this.kind = 15;
        this.first = text;
        final EditTextWatcher watcher = new EditTextWatcher(text);
        this.second = watcher;
        text.addTextChangedListener(watcher);
        // The factory is created under the lock with a second check, so concurrent first calls
        // still produce one shared instance.
        if (ChangeWatcherFactory.factory == null) {
            final Object lock = ChangeWatcherFactory.LOCK;
            synchronized (lock) {
                if (ChangeWatcherFactory.factory == null) {
                    final ChangeWatcherFactory factory = new ChangeWatcherFactory();
                    try {
                        // The class is looked up without initializing it; if it is not found, the
                        // factory is still installed with the class left unset.
                        ChangeWatcherFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, ChangeWatcherFactory.class.getClassLoader());
                    }
                    catch (Throwable t) {
                        // the watcher class is optional; leave it unset
                    }
                    ChangeWatcherFactory.factory = factory;
                }
            }
        }
        // Runs on every construction, so each text field gets the shared factory.
        text.setEditableFactory(ChangeWatcherFactory.factory);
    }

    /**
     * The strategies array is kept as given and is run in order by trimStackTrace.
     */
    public MultiRoleHolder(final StackTrimmer[] first) {
        this.kind = 29;
        this.first = first;
        final MiddleOutStrategy second = new MiddleOutStrategy();
        // The middle-out trimmer is capped at the same 1024 frames as the limit checked in
        // trimStackTrace.
        second.maxFrames = 1024;
        this.second = second;
    }

    /**
     * Kind 2 keeps only the context; second stays null.
     */
    public MultiRoleHolder(final Context context) {
        this.kind = 2;
        this.first = context;
        this.second = null;
    }

    /**
     * Kind 7 caches in a plain concurrent map read by the default branch of resolveCachedInstance;
     * other kinds use a SingletonCache built around this holder, which kind 5 reads.
     */
    public MultiRoleHolder(final int kind, final Function1 first) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.first = first;
                this.second = new SingletonCache(this);
                return;
            }
            case 7: {
                this.first = first;
                this.second = new ConcurrentHashMap();
                return;
            }
        }
    }

    /**
     * Kind 8 uses a plain concurrent map for the default branch of resolveCachedInstanceWithArgs;
     * other kinds get an ArgsCache, which kind 6 reads.
     */
    public MultiRoleHolder(final Factory first, final int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.first = first;
                this.second = new ArgsCache();
                return;
            }
            case 8: {
                this.first = first;
                this.second = new ConcurrentHashMap();
                return;
            }
        }
    }

    /**
     * A null url throws before either slot is set; the request spec may be null.
     */
    public MultiRoleHolder(final String url, final RequestSpec second) {
        this.kind = 28;
        if (url != null) {
            this.second = second;
            this.first = url;
            return;
        }
        throw new IllegalArgumentException("url must not be null.");
    }

    /**
     * The flags start at zero; each bounds check sets its own flags before testing.
     */
    public MultiRoleHolder(final app.layout.recycler.BoundsCallback callback) {
        this.kind = 24;
        this.first = callback;
        final BoundFlags second = new BoundFlags();
        second.flags = 0;
        this.second = second;
    }

    /**
     * The Rect is allocated once here and reused by applyWindowInsets on every pass.
     */
    public MultiRoleHolder(final androidx.viewpager.widget.ViewPager pager) {
        this.kind = 26;
        this.second = pager;
        this.first = new Rect();
    }
}
