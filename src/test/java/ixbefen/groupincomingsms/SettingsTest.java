package ixbefen.groupincomingsms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;
import android.preference.EditTextPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ObjectStorage;
import unnamed.ViewIds;

public class SettingsTest extends AppTestCase {
	private SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(main);
	}

	private PreferencesScreen openSettings() {
		main.findViewById(ViewIds.openSettingsButton).performClick();
		return open(main, PreferencesScreen.class);
	}

	/** Adds a group and opens its settings; the new group's id is "2". */
	private GroupPreferencesScreen addAndOpenGroup() {
		main.findViewById(ViewIds.addGroupButton).performClick();
		return openGroup(1);
	}

	/** Gives the screen's last request for a result, which must have the code, the answer data. */
	private static Intent answer(Activity screen, int requestCode, Intent data) {
		ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(requestCode, request.requestCode);
		shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, data);
		return request.intent;
	}

	/** Opens the pattern's dialog, types the pattern over what the field shows and presses OK. */
	private static String enterPattern(PreferenceActivity screen, String key, String pattern) {
		click(screen, key);
		EditTextPreference preference = (EditTextPreference) screen.findPreference(key);
		String shown = preference.getEditText().getText().toString();
		preference.getEditText().setText(pattern);
		((AlertDialog) preference.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		return shown;
	}

	@Test
	public void ringtoneIsPickedForTheAppAndForEachGroup() {
		Uri sound = Uri.parse("content://media/internal/audio/media/7");
		PreferencesScreen settings = openSettings();
		click(settings, "ringtoneButton");
		Intent request = answer(settings, 4, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, sound));
		assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, request.getAction());
		assertEquals(RingtoneManager.TYPE_NOTIFICATION, request.getIntExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, 0));
		assertTrue(request.getBooleanExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false));
		assertEquals(sound.toString(), prefs().getString("ringtoneSetting", null));
		click(settings, "ringtoneButton");
		assertEquals(sound, answer(settings, 4, new Intent()).getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI));
		assertNull(prefs().getString("ringtoneSetting", null));

		GroupPreferencesScreen group = addAndOpenGroup();
		click(group, "ringtoneButton");
		answer(group, 4, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, sound));
		assertEquals(sound.toString(), prefs().getString("ringtoneSetting2", null));
		assertNull(prefs().getString("ringtoneSetting", null));
		click(group, "ringtoneButton");
		assertEquals(sound, answer(group, 4, new Intent()).getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI));
	}

	@Test
	public void invalidVibratePatternIsRefusedForTheAppAndForAGroup() {
		PreferencesScreen settings = openSettings();
		enterPattern(settings, "vibratePatternSetting", "100,,200");
		assertEquals("Vibrate pattern format was invalid - returned to previous valid pattern.", ShadowToast.getTextOfLatestToast());
		assertEquals("0,300,200,300", prefs().getString("vibratePatternSetting", null));
		enterPattern(settings, "vibratePatternSetting", "100, 200");
		assertEquals("100, 200", prefs().getString("vibratePatternSetting", null));
		assertEquals("Custom pattern", settings.findPreference("vibratePatternSetting").getSummary());

		GroupPreferencesScreen group = addAndOpenGroup();
		assertEquals("0,300,200,300", enterPattern(group, "vibratePatternSetting2", "50,x"));
		assertEquals("0,300,200,300", prefs().getString("vibratePatternSetting2", null));
		enterPattern(group, "vibratePatternSetting2", "50,60");
		assertEquals("50,60", enterPattern(group, "vibratePatternSetting2", "0,300,200,300"));
		assertEquals("Default pattern", group.findPreference("vibratePatternSetting2").getSummary());
		assertEquals("100, 200", prefs().getString("vibratePatternSetting", null));
	}

	@Test
	public void vibrateToggleIsStoredForItsGroupOnly() {
		main.findViewById(ViewIds.addGroupButton).performClick();
		GroupPreferencesScreen group = addAndOpenGroup();
		click(group, "vibrateSetting2");
		assertTrue(prefs().getBoolean("vibrateSetting2", false));
		assertFalse(prefs().contains("vibrateSetting3"));
		assertFalse(prefs().getBoolean("vibrateSetting", false));
	}

	@Test
	public void newGroupTitleShowsInSummaryScreenTitleAndMainList() {
		GroupPreferencesScreen group = addAndOpenGroup();
		click(group, "group_title_pref2");
		EditTextPreference title = (EditTextPreference) group.findPreference("group_title_pref2");
		title.getEditText().setText("Family");
		((AlertDialog) title.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("Family", title.getSummary());
		assertEquals("Group settings - Family", group.getTitle().toString());
		mainController.resume();
		idle();
		assertEquals("Family", ((TextView) main.getListView().getChildAt(1)).getText().toString());
	}

	@Test
	public void previewPlaysTheAppAlertOrTheGroupsOwn() {
		Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);
		// A stored sound that no longer resolves leaves the vibration to play.
		prefs().edit().putBoolean("vibrateSetting", true).putString("ringtoneSetting", "file:///deleted.ogg").commit();
		click(openSettings(), "simulateButton");
		assertArrayEquals(new long[] { 0, 300, 200, 300 }, shadowOf(vibrator).getPattern());

		prefs().edit().putBoolean("sameVibrateSetting", false).putBoolean("vibrateSetting2", true)
				.putString("vibratePatternSetting2", "5, 10").commit();
		click(addAndOpenGroup(), "simulateButton");
		assertArrayEquals(new long[] { 5, 10 }, shadowOf(vibrator).getPattern());
	}

	@Test
	public void contactsButtonHandsTheGroupsNumbersToThePickerAndStoresItsAnswer() {
		GroupPreferencesScreen group = addAndOpenGroup();
		click(group, "contactsButton");
		assertTrue(group.busyDialog.isShowing());
		Intent request = answer(group, 5, new Intent().putExtra("numbers", "[5551001, 5551002]"));
		assertEquals(ReceiversContactPicker.class.getName(), request.getComponent().getClassName());
		assertEquals(new ArrayList(), request.getSerializableExtra("numbers"));
		assertFalse(group.busyDialog.isShowing());
		assertEquals("Contacts (2)", group.findPreference("contactsButton").getTitle().toString());
		ArrayList stored = (ArrayList) ObjectStorage.loadObject("groups", main);
		assertEquals(Arrays.asList("5551001", "5551002"), ((ArrayList) stored.get(1)).get(1));

		click(group, "contactsButton");
		assertEquals(Arrays.asList("5551001", "5551002"), answer(group, 5, new Intent().putExtra("numbers", "[]")).getSerializableExtra("numbers"));
		assertEquals("Contacts (0)", group.findPreference("contactsButton").getTitle().toString());
	}

	@Test
	public void aboutInfoMailWebsiteAndHelpButtons() {
		PreferencesScreen settings = openSettings();
		click(settings, "aboutButtonPref");
		assertEquals("About", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		click(settings, "infoButtonPref");
		assertEquals("How it works", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		click(settings, "emailButtonPref");
		Intent mail = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[] { "support@example.com" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		click(settings, "websiteButtonPref");
		assertEquals("https://example.com", shadowOf(settings).getNextStartedActivity().getDataString());
		click(settings, "moreAppsButtonPref");
		assertEquals("https://example.com/help", shadowOf(settings).getNextStartedActivity().getDataString());
	}
}
