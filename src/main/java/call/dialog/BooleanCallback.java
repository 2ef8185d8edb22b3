/*
 * Callback interface that delivers a single boolean result through onResult.
 */
package call.dialog;

public interface BooleanCallback {
	void onResult(boolean value);
}
