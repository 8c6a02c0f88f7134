package remote;

import android.content.Context;
import android.os.IBinder;

/**
 * The ad module of an app: makes its classes from the app's class loader.
 */
public final class RemoteModule {

	private final ClassLoader classLoader;

	private RemoteModule(ClassLoader classLoader) {
		this.classLoader = classLoader;
	}

	/** The module of the app the context belongs to. */
	public static RemoteModule load(Context context) {
		return new RemoteModule(context.getClassLoader());
	}

	/** Makes the class with its no-argument constructor and gives it as a binder. */
	public IBinder instantiate(String className) throws ReflectiveOperationException {
		return (IBinder) classLoader.loadClass(className).getDeclaredConstructor().newInstance();
	}

}
