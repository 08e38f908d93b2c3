package androidx.databinding;

/**
 * The component type the data-binding runtime passes around; the data-binding compiler would
 * generate it, and the app's bindings need nothing in it.
 */
public interface DataBindingComponent {
}
