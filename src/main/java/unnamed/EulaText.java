package unnamed;

import android.content.Context;

/**
 * Gives the end-user licence agreement shown on the first start.
 */
public final class EulaText {
	public static CharSequence getMessage(Context context) {
		return context.getText(ResourceIds.eulaMessage);
	}
}
