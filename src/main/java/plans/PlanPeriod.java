/*
 * Declaration order sets the ordinals: Weekly 0, Monthly 1, Yearly 2.
 */
package plans;

/**
 * The subscription plans the premium screen offers, in the order of their base plans.
 */
public enum PlanPeriod {
    Weekly,
    Monthly,
    Yearly
}
