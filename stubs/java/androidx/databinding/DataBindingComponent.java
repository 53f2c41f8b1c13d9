// Stand-in for the data binding runtime: the component that generated bindings receive and pass on.
package androidx.databinding;

public interface DataBindingComponent {
}
