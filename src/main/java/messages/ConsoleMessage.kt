/*
 * Enumerates billing states, each with a fixed message. The message is a JvmField, so Java reads
 * it as a plain public final field rather than through a getter. The entries fall into groups:
 * connection setup, product fetching for in-app products, product fetching for subscriptions,
 * launching the purchase flow, and the purchase outcome.
 */
package messages

/**
 * The billing states Console records, each with the message a purchase listener is told.
 */
enum class ConsoleMessage(@JvmField val message: String) {
    /**
     * Ordinals follow declaration order, so inserting an entry shifts every later ordinal.
     */
    EMPTY_PRODUCT_ID_LIST("Product Ids list cannot be empty"),
    NO_INTERNET_CONNECTION("No internet connection"),
    CONNECTION_ESTABLISHING("Connection is being established"),
    CONNECTION_ALREADY_ESTABLISHING("Connection is already established"),
    CONNECTION_ESTABLISHED("Connection established"),
    CONNECTION_FAILED("Connection failed"),
    CONNECTION_DISCONNECTED("Billing service is disconnected"),
    ACTIVITY_REFERENCE_NOT_FOUND("Activity reference not found"),
    FEATURE_NOT_SUPPORTED("Feature not supported"),
    /**
     * The in-app fetch states here and the subscription states below match one for one; only the
     * prefix of the message tells them apart.
     */
    CONSOLE_PRODUCTS_IN_APP_FETCHING("InApp -> Products are being fetched"),
    CONSOLE_PRODUCTS_IN_APP_FETCHED_SUCCESSFULLY("InApp -> Products fetched successfully"),
    CONSOLE_PRODUCTS_IN_APP_FETCHING_FAILED("InApp -> Products fetching failed"),
    CONSOLE_PRODUCTS_IN_APP_AVAILABLE("InApp -> Products are available"),
    CONSOLE_PRODUCTS_IN_APP_NOT_EXIST("InApp -> No product has been found"),
    CONSOLE_PRODUCTS_IN_APP_NOT_FOUND("InApp -> All products are not found"),
    CONSOLE_PRODUCTS_SUB_FETCHING("SUB -> Products are being fetched"),
    CONSOLE_PRODUCTS_SUB_FETCHED_SUCCESSFULLY("SUB -> Products fetched successfully"),
    CONSOLE_PRODUCTS_SUB_FETCHING_FAILED("SUB -> Products fetching failed"),
    CONSOLE_PRODUCTS_SUB_AVAILABLE("SUB -> Products are available"),
    CONSOLE_PRODUCTS_SUB_NOT_EXIST("SUB -> No product has been found"),
    CONSOLE_PRODUCTS_SUB_NOT_FOUND("SUB -> All products are not found"),
    /**
     * These three cover only starting the purchase flow; the outcome of the purchase itself is
     * given by the last three entries.
     */
    LAUNCHING_FLOW_INVOCATION_SUCCESSFULLY("Purchase flow launched"),
    LAUNCHING_FLOW_INVOCATION_USER_CANCELLED("Purchase flow cancelled by the user"),
    LAUNCHING_FLOW_INVOCATION_EXCEPTION_FOUND("Purchase flow could not be launched"),
    PURCHASED_SUCCESSFULLY("Successfully Purchased"),
    PURCHASING_USER_CANCELLED("Purchase cancelled by the user"),
    PURCHASING_FAILURE("Purchase failed")
}
