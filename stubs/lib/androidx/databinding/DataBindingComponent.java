package androidx.databinding;

/**
 * Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (no registry serves that
 * library). The app declares no binding adapters, so the component has no members.
 */
public interface DataBindingComponent {
}
