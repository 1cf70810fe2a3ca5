/*
 * Shows a modal dialog with a title and an indeterminate spinner in the dialog theme. The shown
 * dialog is returned, and callers must dismiss it themselves because back cannot cancel it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;

public final class BusyDialog extends Dialog {
	public static BusyDialog show(Context context, CharSequence title) {
		BusyDialog dialog = new BusyDialog(context);
		dialog.setTitle(title);
		dialog.setCancelable(false);
		dialog.setOnCancelListener(null);
		ProgressBar view = new ProgressBar(context);
		dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		dialog.show();

		return dialog;
	}

	private BusyDialog(Context context) {
		super(context, ThemeRes.dialogTheme);
	}
}
