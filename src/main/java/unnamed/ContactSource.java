/*
 * Contract for filling the three given contact lists using a context; it returns a string.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public interface ContactSource {
	public abstract String loadContacts(ArrayList contactNames, ArrayList contactNumbers, ArrayList contactIds,
			Context context);
}
