// Stand-in for the Xamarin.Android runtime (the host, which can't run here): register pairs a
// managed type with its Java class and binds each n_ method of its method table, through the
// JNI library built from runtime.c, to a call on the managed object paired with the receiver.
package mono.android;

public final class Runtime
{
	private static final java.util.Map<java.lang.String, java.lang.Class<?>> types = new java.util.concurrent.ConcurrentHashMap<> ();
	private static final java.lang.StackWalker walker = java.lang.StackWalker.getInstance (java.lang.StackWalker.Option.RETAIN_CLASS_REFERENCE);

	static {
		// The build compiles runtime.c and names the library in this property
		java.lang.System.load (java.lang.System.getProperty ("mono.android.runtime.library"));
	}

	private Runtime ()
	{
	}


	public static void register (java.lang.String managedType, java.lang.Class<?> nativeClass, java.lang.String methods)
	{
		types.put (managedType, nativeClass);
		// Each line: "n_name:JNI signature:handler:invoker type"
		for (java.lang.String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			java.lang.String[] parts = line.split (":");
			bind (nativeClass, parts [0], parts [1]);
		}
	}


	static java.lang.Class<?> javaClass (java.lang.String managedType)
	{
		return types.get (managedType);
	}


	private static native void bind (java.lang.Class<?> nativeClass, java.lang.String name, java.lang.String signature);


	// Called by the trampolines of runtime.c with the receiver and its boxed arguments
	private static java.lang.Object dispatch (java.lang.Object self, java.lang.Object[] args) throws java.lang.Throwable
	{
		// The n_ method being run is the nearest native frame
		java.lang.StackWalker.StackFrame frame = walker.walk (frames -> frames.filter (java.lang.StackWalker.StackFrame::isNativeMethod).findFirst ()).get ();
		java.lang.Object managed = TypeManager.managedPeer (self);
		if (managed == null)
			throw new java.lang.IllegalStateException ("no managed peer for " + self.getClass ().getName ());
		java.lang.reflect.Method method = managed.getClass ().getMethod (frame.getMethodName ().substring (2), frame.getMethodType ().parameterArray ());
		method.setAccessible (true);
		// Peers reach managed code as their managed objects
		for (int i = 0; i < args.length; i++) {
			java.lang.Object peer = TypeManager.managedPeer (args [i]);
			if (peer != null)
				args [i] = peer;
		}
		try {
			return method.invoke (managed, args);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw e.getCause ();
		}
	}
}
