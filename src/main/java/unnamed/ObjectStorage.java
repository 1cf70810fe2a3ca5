package unnamed;

import android.content.Context;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps objects in the app's private files, one file per key, by Java serialization.
 */
public final class ObjectStorage {
	public static void saveObject(Object object, String key, Context context) {
		try {
			ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(key, Context.MODE_PRIVATE));
			out.writeObject(object);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Gives null when nothing was saved under the key or the file cannot be read.
	 */
	public static Object loadObject(String key, Context context) {
		try {
			ObjectInputStream in = new ObjectInputStream(context.openFileInput(key));
			Object object = in.readObject();
			in.close();
			return object;
		} catch (Exception e) {
			return null;
		}
	}
}
