/*
 * Java-side peer for a managed renderer that extends EntryRenderer and overrides nothing in Java,
 * so its method table is empty. Class initialization registers the managed type name with the
 * runtime once. Each of the three constructors first runs the matching superclass constructor.
 * Then, only for an exact instance of this class, it asks TypeManager to create the managed
 * counterpart with the same arguments. refList holds objects the managed side wants kept
 * reachable.
 */
package md516506ba3bb2535d1d2aea666ce4cb030;

public class BlackBaselineEntryRenderer
	extends md51558244f76c53b6aeda52c8a337f2c37.EntryRenderer
	implements
		mono.android.IGCUserPeer
{

	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Apptelic.Uffa.App.Droid.Renderers.BlackBaselineEntryRenderer, Apptelic.Uffa.App.Android", BlackBaselineEntryRenderer.class, __md_methods);
	}


	/**
	 * The type string given to Activate lists the parameter types in argument-array order,
	 * separated by colons: Context, then AttributeSet, then Int32 for defStyleAttr.
	 */
	public BlackBaselineEntryRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// Subclasses activate their own managed peer
		if (getClass () == BlackBaselineEntryRenderer.class)
			mono.android.TypeManager.Activate ("Apptelic.Uffa.App.Droid.Renderers.BlackBaselineEntryRenderer, Apptelic.Uffa.App.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	public BlackBaselineEntryRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == BlackBaselineEntryRenderer.class)
			mono.android.TypeManager.Activate ("Apptelic.Uffa.App.Droid.Renderers.BlackBaselineEntryRenderer, Apptelic.Uffa.App.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public BlackBaselineEntryRenderer (android.content.Context context)
	{
		super (context);
		if (getClass () == BlackBaselineEntryRenderer.class)
			mono.android.TypeManager.Activate ("Apptelic.Uffa.App.Droid.Renderers.BlackBaselineEntryRenderer, Apptelic.Uffa.App.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}

	// Keeps Java objects referenced by the managed peer alive
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first add and is only ever cleared, never set back to null.
		// Duplicates and null are stored as given, since ArrayList accepts both.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
