/*
 * Lazily creates one instance of clazz through its no-argument constructor on the first get call
 * and returns that same instance afterwards. get is synchronized so concurrent callers share that
 * single instance, and construction failures are rethrown unchecked.
 */
package flexjson;

public class DeferredInstantiation<T> {
	
	private Class<? extends T> clazz;
	private T instantiate;
	
	public DeferredInstantiation(Class<? extends T> clazz) {
		this.clazz = clazz;
	}

	public synchronized T get() {
		try {
			if (this.instantiate == null) {
				this.instantiate = clazz.newInstance();
			}
			return this.instantiate;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	// Rethrows any throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
		throw (E) thrown;
	}
	
}
