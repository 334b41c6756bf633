// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime is not served):
// the component interface that the generated binding classes pass around.
package androidx.databinding;

public interface DataBindingComponent {
}
