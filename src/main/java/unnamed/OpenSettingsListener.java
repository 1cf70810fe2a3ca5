package unnamed;

import ixbefen.groupincomingsms.MainActivity;
import ixbefen.groupincomingsms.PreferencesScreen;

import android.content.Intent;
import android.view.View;

public final class OpenSettingsListener implements View.OnClickListener {
	final MainActivity screen;

	public OpenSettingsListener(MainActivity screen) {
		this.screen = screen;
	}

	/**
	 * Opens the app-wide settings.
	 */
	public final void onClick(View v) {
		this.screen.startActivity(new Intent(this.screen, PreferencesScreen.class));
	}
}
