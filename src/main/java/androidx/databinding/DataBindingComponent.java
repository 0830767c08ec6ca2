package androidx.databinding;

/**
 * The binding component of the app: every binding adapter the layouts use is static, so it asks
 * for no adapter instances.
 */
public interface DataBindingComponent {
}
