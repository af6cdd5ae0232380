// Stand-in for the ads SDK's initialization status: carries nothing.
package callbacks;

public class CallbackResult {
}
