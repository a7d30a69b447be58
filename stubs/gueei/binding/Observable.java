/*
 * Stand-in for the Android-Binding library's Observable, which no package registry serves:
 * a holder for one value of the given type that a bound layout reads.
 */
package gueei.binding;

public class Observable<T> {

	private final Class<T> type;
	private T value;

	public Observable(Class<T> type) {
		this.type = type;
	}

	public void set(T newValue) {
		// Notifies no observers, unlike the library's set.
		value = type.cast(newValue);
	}

	public T get() {
		return value;
	}
}
