/*
 * A generic result type; its nested final Value subclass carries one immutable reference of type
 * T.
 */
package app.shared.model.result;

public abstract class DataResult<T> {

    public static final class Value<T> extends DataResult<T> {
        public final T value;

        public Value(T value) {
            this.value = value;
        }
    }
}
