/*
 * Stand-in for the Android data-binding runtime (androidx.databinding:databinding-runtime), which
 * no registry serves: the component type that generated bindings take. This app declares no
 * instance adapters, so the component has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
