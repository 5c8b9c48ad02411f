package billing

/** A billing call's outcome: Play Billing's BillingResult under the name callers use. */
typealias BillingOutcome = com.android.billingclient.api.BillingResult
