/*
 * Callback that receives the phone numbers loaded for one contact.
 */
package app.dialer.handlers;

import java.util.ArrayList;

public interface ContactNumbersCallback {
	public void onNumbersLoaded(ArrayList contactNumbers);
}
