package receivers

import android.os.OutcomeReceiver
import androidx.core.os.asOutcomeReceiver
import kotlin.coroutines.Continuation

/** Resumes the continuation with a platform call's result, or with its error (androidx.core's receiver). */
class ContinuationReceiver<R, E : Throwable>(continuation: Continuation<R>) :
    OutcomeReceiver<R, E> by continuation.asOutcomeReceiver()
