// Stand-in for the Xamarin.Android runtime's TypeManager. Activate makes the managed object of a
// Java instance; the managed types live in the host, so whoever plays the host supplies, per Java
// class, the function that makes them from the constructor arguments.
package mono.android;

public final class TypeManager
{
	private static final java.util.Map<java.lang.String, java.lang.Class<?>> parameterTypes = java.util.Map.of (
			"Android.Content.Context", android.content.Context.class,
			"Android.Util.IAttributeSet", android.util.AttributeSet.class,
			"System.Int32", java.lang.Integer.class);
	private static final java.util.Map<java.lang.Class<?>, java.util.function.Function<java.lang.Object[], java.lang.Object>> factories = new java.util.concurrent.ConcurrentHashMap<> ();
	private static final java.util.Map<java.lang.Object, java.lang.Object> peers = java.util.Collections.synchronizedMap (new java.util.WeakHashMap<> ());

	private TypeManager ()
	{
	}


	public static void supply (java.lang.Class<?> javaClass, java.util.function.Function<java.lang.Object[], java.lang.Object> factory)
	{
		factories.put (javaClass, factory);
	}


	public static java.lang.Object managedPeer (java.lang.Object instance)
	{
		return instance == null ? null : peers.get (instance);
	}


	public static void Activate (java.lang.String typeName, java.lang.String sig, java.lang.Object instance, java.lang.Object[] parameterList)
	{
		java.lang.Class<?> javaClass = Runtime.javaClass (typeName);
		if (javaClass == null)
			throw new java.lang.IllegalArgumentException ("unknown managed type: " + typeName);
		java.util.function.Function<java.lang.Object[], java.lang.Object> factory = factories.get (javaClass);
		if (factory == null)
			throw new java.lang.IllegalStateException ("no managed object supplied for " + typeName);
		// One "Type, Assembly" entry per argument, ':' between them
		java.lang.String[] entries = sig.isEmpty () ? new java.lang.String [0] : sig.split (":");
		if (entries.length != parameterList.length)
			throw new java.lang.IllegalArgumentException ("signature '" + sig + "' names " + entries.length + " types for " + parameterList.length + " arguments");
		for (int i = 0; i < entries.length; i++) {
			java.lang.Class<?> type = parameterTypes.get (entries [i].split (",") [0]);
			java.lang.Object arg = parameterList [i];
			if (type == null || (arg == null ? type == java.lang.Integer.class : !type.isInstance (arg)))
				throw new java.lang.IllegalArgumentException ("argument " + i + " (" + arg + ") does not fit " + entries [i]);
		}
		peers.put (instance, factory.apply (parameterList));
	}
}
