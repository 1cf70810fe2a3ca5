/*
 * Plays the alert sound and vibration set in preferences and checks stored vibrate patterns. A
 * suffix picks per-source keys unless the matching "same" setting, true by default, selects the
 * shared keys.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

public final class AlertPlayer {
	/**
	 * Holds the last ringtone started; each call that finds a ringtone setting replaces it.
	 */
	static Ringtone ringtone;

	public static void playAlert(SharedPreferences prefs, Context context, String suffix) {
		// A null suffix becomes empty, so the suffixed keys fall back to the base key names.
		if (suffix == null) {
			suffix = "";
		}
		String ringtoneSetting;
		if (prefs.getBoolean("sameRingtoneSetting", true)) {
			ringtoneSetting = prefs.getString("ringtoneSetting", null);
		} else {
			ringtoneSetting = prefs.getString("ringtoneSetting" + suffix, null);
		}
		// No stored ringtone URI, or one that no longer resolves, means silent; only vibration may still run.
		if (ringtoneSetting != null) {
			ringtone = RingtoneManager.getRingtone(context, Uri.parse(ringtoneSetting));
			if (ringtone != null) {
				ringtone.play();
			}
		}
		boolean vibrate;
		String[] vibratePattern;
		if (prefs.getBoolean("sameVibrateSetting", true)) {
			vibrate = prefs.getBoolean("vibrateSetting", false);
			vibratePattern = prefs.getString("vibratePatternSetting",
					context.getText(StringRes.defaultVibratePattern).toString()).split(",");
		} else {
			vibrate = prefs.getBoolean("vibrateSetting" + suffix, false);
			vibratePattern = prefs.getString("vibratePatternSetting" + suffix,
					context.getText(StringRes.defaultVibratePattern).toString()).split(",");
		}
		if (vibrate) {
			Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			long[] vibrateLong = new long[vibratePattern.length];
			for (int i = 0; i < vibratePattern.length; i++) {
				// Spaces are removed before parsing, so "0, 200" gives 0 and 200 ms; a token that
				// still fails to parse throws NumberFormatException.
				vibrateLong[i] = new Long(vibratePattern[i].replaceAll(" ", ""));
			}
			// Vibration is skipped when the ringer is in silent mode; the -1 plays the pattern
			// once without repeating.
			if (((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getRingerMode() != AudioManager.RINGER_MODE_SILENT) {
				vibrator.vibrate(vibrateLong, -1);
			}
		}
	}

	public static boolean isValidVibratePattern(String pattern) {
		String[] toks = pattern.split(",");
		try {
			for (String tok : toks) {
				// An empty token, as in "1,,2", makes the pattern invalid; other tokens are
				// trimmed and must parse as a long.
				if (tok.equals("")) {
					return false;
				}
				new Long(tok.trim());
			}
		} catch (NumberFormatException nfe) {
			return false;
		}
		return true;
	}
}
