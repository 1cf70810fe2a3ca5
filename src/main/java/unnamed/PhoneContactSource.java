package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.ArrayList;

/**
 * Reads the phone's contacts, sorted by name, with numbers stored as the group settings store them.
 */
public final class PhoneContactSource implements ContactSource {
	/**
	 * Returns a message for the user when the contacts cannot be read, and null otherwise.
	 */
	public String loadContacts(ArrayList contactNames, ArrayList contactNumbers, ArrayList contactIds, Context context) {
		Cursor c = context.getContentResolver().query(Phone.CONTENT_URI,
				new String[] { Phone.DISPLAY_NAME, Phone.NUMBER, Phone.CONTACT_ID }, null, null, Phone.DISPLAY_NAME);
		if (c == null) {
			return context.getText(ResourceIds.contactsUnreadable).toString();
		}
		while (c.moveToNext()) {
			contactNames.add(c.getString(0));
			contactNumbers.add(c.getString(1).replace(" ", ""));
			contactIds.add(c.getString(2));
		}
		c.close();
		return null;
	}
}
