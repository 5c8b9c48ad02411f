package json

/**
 * A JSON object over its entries: stands for kotlinx.serialization's JsonObject.
 */
class JsonMap(@JvmField val content: Map<*, *>) : JsonNode()
