/*
 * Keeps the stored result as given, success or failure alike, in one final field.
 */
package app.inject;

/** A cached result: the instance, or the failure its factory threw (as a kotlin Result value). */
public final class ResultHolder {
    public final Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }
}
