package flows;

/**
 * A stream of values: stands for kotlinx.coroutines' Flow as Java sees it.
 */
public interface ValueFlow {
}
