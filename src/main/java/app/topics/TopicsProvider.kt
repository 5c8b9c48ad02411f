/*
 * Fetches advertising topics through the platform TopicsManager and turns them into the app's own
 * result types. getTopics hands off to the companion's fetchTopics, which first calls the
 * overridable buildRequest. It then suspends until a ContinuationReceiver resumes it with the
 * manager's response, and copies each returned topic into a TopicEntry.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlinx.coroutines.suspendCancellableCoroutine
import receivers.ContinuationReceiver

abstract class TopicsProvider(val mTopicsManager: TopicsManager) {
    open suspend fun getTopics(request: TopicsRequest): TopicsResult = fetchTopics(this, request)

    companion object {
        private suspend inline fun fetchTopics(provider: TopicsProvider, request: TopicsRequest): TopicsResult {
            val request = provider.buildRequest(request)
            // Runnable::run as the executor runs the manager's callback directly on whatever
            // thread delivers it.
            val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
                provider.mTopicsManager.getTopics(request, Runnable::run, ContinuationReceiver(continuation))
            }
            val mappedTopics = response.topics.map {
                TopicEntry(
                    it.taxonomyVersion,
                    it.modelVersion,
                    it.topicId
                )
            }

            return TopicsResult(mappedTopics)
        }
    }

    /**
     * Only the SDK name is taken from the incoming request.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        val topicsRequest = GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .build()
        return topicsRequest
    }
}
