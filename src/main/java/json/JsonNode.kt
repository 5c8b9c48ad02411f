package json

/**
 * A JSON value: stands for kotlinx.serialization's JsonElement.
 */
open class JsonNode
