package billing

/**
 * The outcome of a purchases query: its billing result and the purchases found, if any.
 */
class PurchasesResult(@JvmField val billingResult: BillingOutcome, @JvmField val purchases: List<*>?)
