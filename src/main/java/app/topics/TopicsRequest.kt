package app.topics

/** A request for the user's ad topics, made on behalf of the named ads SDK. */
class TopicsRequest(val adsSdkName: String = "")
