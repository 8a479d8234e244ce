// Stand-in for the androidx.databinding runtime: the binding component. The project declares no
// instance binding adapters, so the component has no members; it is passed through unchanged.
package androidx.databinding;

public interface DataBindingComponent {
}
