package ixbefen.groupincomingsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DrawableRes;
import unnamed.ViewIds;

public class MainActivityTest extends AppTestCase {
	private String rowText(int position) {
		idle();
		return ((TextView) main.getListView().getChildAt(position)).getText().toString();
	}

	/** Long-presses the row and chooses the context menu item at index (delete, edit, icon). */
	private void chooseFromMenu(int position, int index) {
		idle();
		main.getListView().getChildAt(position).performLongClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
		idle();
	}

	@Test
	public void acceptedEulaDoesNotShowAgain() {
		Dialog accepted = ShadowDialog.getLatestDialog();
		Robolectric.buildActivity(MainActivity.class).setup();
		assertSame(accepted, ShadowDialog.getLatestDialog());
	}

	@Test
	public void declinedOrCancelledEulaClosesTheApp() {
		main.getSharedPreferences("eula", 0).edit().clear().commit();
		MainActivity declined = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(declined.isFinishing());

		MainActivity cancelled = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		idle();
		assertTrue(cancelled.isFinishing());
		assertFalse(main.getSharedPreferences("eula", 0).getBoolean("eula.accepted", false));
	}

	@Test
	public void listShowsEachGroupsTitleAndIcon() {
		PreferenceManager.getDefaultSharedPreferences(main).edit().putInt("icon1", DrawableRes.thirdIcon).commit();
		main.findViewById(ViewIds.addGroupButton).performClick();
		assertEquals("Non-contact numbers", rowText(0));
		assertEquals("New group", rowText(1));
		assertEquals(2, main.getListView().getCount());
		TextView row = (TextView) main.getListView().getChildAt(0);
		assertEquals(DrawableRes.thirdIcon, shadowOf(row.getCompoundDrawables()[0]).getCreatedFromResId());
	}

	@Test
	public void infoButtonOpensTheInfoDialogAndOkClosesIt() {
		main.findViewById(ViewIds.showInfoButton).performClick();
		AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("How it works", shadowOf(info).getTitle());
		info.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idle();
		assertFalse(info.isShowing());
	}

	@Test
	public void settingsButtonOpensTheSettings() {
		main.findViewById(ViewIds.openSettingsButton).performClick();
		assertEquals("Ringtone", open(main, PreferencesScreen.class).findPreference("ringtoneButton").getTitle());
	}

	@Test
	public void tappingAGroupOpensItsSettings() {
		main.findViewById(ViewIds.addGroupButton).performClick();
		GroupPreferencesScreen screen = openGroup(1);
		assertEquals("2", screen.groupId);
		assertEquals(1, screen.myGroupIndex);
		assertEquals("Group settings - New group", screen.getTitle().toString());
	}

	@Test
	public void contextMenuDeletesAGroupForGoodButNotTheNonContactGroup() {
		main.findViewById(ViewIds.addGroupButton).performClick();
		chooseFromMenu(0, 0);
		assertEquals("The non-contact numbers group cannot be deleted.", ShadowToast.getTextOfLatestToast());
		chooseFromMenu(1, 0);
		assertEquals(1, main.getListView().getCount());
		mainController.pause().resume();
		assertEquals(1, main.getListView().getCount());
	}

	@Test
	public void contextMenuEditsAGroup() {
		chooseFromMenu(0, 1);
		GroupPreferencesScreen screen = open(main, GroupPreferencesScreen.class);
		assertEquals("1", screen.groupId);
	}

	@Test
	public void contextMenuIconPickerStoresTheTappedIcon() {
		main.findViewById(ViewIds.addGroupButton).performClick();
		chooseFromMenu(1, 2);
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(IconPicker.class.getName(), main.getPackageManager().resolveActivity(started, 0).activityInfo.name);
		IconPicker picker = Robolectric.buildActivity(IconPicker.class, started).setup().get();
		tapRow((GridView) picker.findViewById(ViewIds.iconGrid), 2);
		assertEquals(DrawableRes.thirdIcon, PreferenceManager.getDefaultSharedPreferences(main).getInt("icon2", 0));
		assertTrue(picker.isFinishing());
	}
}
