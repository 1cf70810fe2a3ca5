/*
 * Checks a new vibrate pattern before the preference stores it. A valid pattern is accepted, and
 * the summary shows whether it equals the default. An invalid one shows a toast, and returning
 * false keeps the previous value.
 */
package unnamed;

import android.content.Context;
import android.preference.Preference;
import android.widget.Toast;

public final class VibratePatternValidator implements Preference.OnPreferenceChangeListener {
	final Context screen;

	public VibratePatternValidator(Context screen) {
		this.screen = screen;
	}

	public final boolean onPreferenceChange(Preference preference, Object newValue) {
		String val = (String) newValue;
		if (AlertPlayer.isValidVibratePattern(val)) {
			if (val.equals(this.screen.getText(StringRes.defaultVibratePattern))) {
				preference.setSummary(this.screen.getText(StringRes.defaultVibratePatternSummary));
			} else {
				preference.setSummary(this.screen.getText(StringRes.customVibratePatternSummary));
			}
			return true;
		}
		Toast.makeText(this.screen, "Vibrate pattern format was invalid - returned to previous valid pattern.",
				Toast.LENGTH_LONG).show();
		return false;
	}
}
