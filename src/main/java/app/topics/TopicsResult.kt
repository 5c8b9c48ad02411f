package app.topics

/** The topics a TopicsProvider returned. */
class TopicsResult(val topics: List<TopicEntry>)
