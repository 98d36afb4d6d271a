// Stands in for androidx databinding-runtime (not served by any registry): the binding component,
// which this app never supplies (its bindings use no binding adapters).
package androidx.databinding;

public interface DataBindingComponent {
}
