/*
 * An interface whose implementers supply one value, typed only as Object.
 */
package holders;

public interface ValueHolder {
	/**
	 * Callers must cast the result.
	 */
	Object get();
}
