// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served by any registry):
// the component interface the data-binding compiler generates; this app has no instance binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
