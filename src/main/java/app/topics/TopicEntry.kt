package app.topics

/** One ad topic: the taxonomy and model versions it comes from and its id. */
class TopicEntry(val taxonomyVersion: Long, val modelVersion: Long, val topicId: Int)
