package androidx.databinding;

/**
 * The component that data binding hands to the generated bindings; this app binds no adapters
 * through it, so it has no members.
 */
public interface DataBindingComponent {
}
