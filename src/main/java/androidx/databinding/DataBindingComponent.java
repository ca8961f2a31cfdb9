package androidx.databinding;

/**
 * The binding-component interface that the data-binding compiler generates for an app, listing
 * the instance binding adapters the app's layouts use. The app's adapters are all static, so it has
 * no members. (The compiler is not part of this build, so the generated interface is kept here.)
 */
public interface DataBindingComponent {
}
