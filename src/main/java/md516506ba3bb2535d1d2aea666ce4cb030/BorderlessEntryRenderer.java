/*
 * Java-side peer for a managed renderer built on EntryRenderer. It declares no native methods, so
 * the registered method table is empty and all Java behaviour comes from the superclass.
 * Registration happens once, at class initialization. Each constructor forwards its arguments to
 * the superclass. When the object is exactly this class, the constructor then activates the
 * managed peer with a type string matching those arguments. The two reference methods manage a
 * lazily created list that pins objects for the managed side.
 */
package md516506ba3bb2535d1d2aea666ce4cb030;

public class BorderlessEntryRenderer
	extends md51558244f76c53b6aeda52c8a337f2c37.EntryRenderer
	implements
		mono.android.IGCUserPeer
{

	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Apptelic.Uffa.App.Droid.Renderers.BorderlessEntryRenderer, Apptelic.Uffa.App.Android", BorderlessEntryRenderer.class, __md_methods);
	}


	public BorderlessEntryRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// Subclasses activate their own managed peer
		if (getClass () == BorderlessEntryRenderer.class)
			mono.android.TypeManager.Activate ("Apptelic.Uffa.App.Droid.Renderers.BorderlessEntryRenderer, Apptelic.Uffa.App.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	public BorderlessEntryRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == BorderlessEntryRenderer.class)
			mono.android.TypeManager.Activate ("Apptelic.Uffa.App.Droid.Renderers.BorderlessEntryRenderer, Apptelic.Uffa.App.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	/**
	 * Only the Context is passed, so the type string names a single type to match the one-element
	 * argument array.
	 */
	public BorderlessEntryRenderer (android.content.Context context)
	{
		super (context);
		if (getClass () == BorderlessEntryRenderer.class)
			mono.android.TypeManager.Activate ("Apptelic.Uffa.App.Droid.Renderers.BorderlessEntryRenderer, Apptelic.Uffa.App.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}

	// Keeps Java objects referenced by the managed peer alive
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Clearing before any add does nothing, because refList is still null. After a clear, the
		// same empty list is reused by the next add.
		if (refList != null)
			refList.clear ();
	}
}
