// The host's part in starting the app: Robolectric stands in for Android. Run with: mvn -q test -Dtest=AppLauncher
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import ixbefen.groupincomingsms.CheckSMSService;
import ixbefen.groupincomingsms.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Registers the stand-in providers, starts MainActivity as the launcher does, runs the service it
 * started, writes target/main-screen.png and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
	@Test
	public void start() throws Exception {
		SmsInboxProvider inbox = Robolectric.setupContentProvider(SmsInboxProvider.class, "sms");
		ContactsProviderStub contacts = Robolectric.setupContentProvider(ContactsProviderStub.class, ContactsContract.AUTHORITY);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Robolectric.buildService(CheckSMSService.class, shadowOf(main).getNextStartedService()).create().startCommand(0, 1);

		Bitmap screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(screen);
		draw(main.getWindow().getDecorView(), canvas, 480, View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			canvas.drawARGB(128, 0, 0, 0);
			canvas.translate(20, 200);
			draw(dialog.getWindow().getDecorView(), canvas, 440, View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
			System.out.println("Dialog: " + shadowOf(dialog).getTitle());
		}
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: " + main.getTitle());
		ListView groups = main.getListView();
		for (int i = 0; i < groups.getChildCount(); i++) {
			System.out.println("Group: " + ((TextView) groups.getChildAt(i)).getText());
		}
		System.out.println("Wrote target/main-screen.png");
		inbox.shutdown();
		contacts.shutdown();
	}

	private static void draw(View view, Canvas canvas, int width, int heightSpec) {
		view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
		view.layout(0, 0, width, view.getMeasuredHeight());
		view.draw(canvas);
	}
}
