/*
 * Wraps another component's factory so each create call runs inside a Firebase trace named by
 * traceName. The trace is pushed before delegating and popped in the finally block, even when
 * creation throws.
 */
package app.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.tracing.FirebaseTrace;

public final class TracedComponentFactory implements ComponentFactory {
	public final String traceName;
	public final Component component;

	public TracedComponentFactory(final String str, final Component component) {
		traceName = str;
		this.component = component;
	}

	@Override
	public final Object create(ComponentContainer componentContainer) {
		try {
			FirebaseTrace.pushTrace(traceName);
			return component.getFactory().create(componentContainer);
		} finally {
			FirebaseTrace.popTrace();
		}
	}
}
