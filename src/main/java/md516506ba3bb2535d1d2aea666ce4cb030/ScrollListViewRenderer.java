/*
 * Java-side peer for a managed renderer extending ListViewRenderer. Since no methods are
 * overridden in Java, the registered method table is empty. The static block binds this class to
 * its managed type name once. The constructors delegate to the superclass and then, for exact
 * instances only, request the managed peer from TypeManager with matching types and arguments.
 * refList stores objects the managed side wants to keep alive until they are cleared.
 */
package md516506ba3bb2535d1d2aea666ce4cb030;

public class ScrollListViewRenderer
	extends md51558244f76c53b6aeda52c8a337f2c37.ListViewRenderer
	implements
		mono.android.IGCUserPeer
{

	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Apptelic.Uffa.App.Droid.Renderers.ScrollListViewRenderer, Apptelic.Uffa.App.Android", ScrollListViewRenderer.class, __md_methods);
	}


	public ScrollListViewRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// Subclasses activate their own managed peer
		if (getClass () == ScrollListViewRenderer.class)
			mono.android.TypeManager.Activate ("Apptelic.Uffa.App.Droid.Renderers.ScrollListViewRenderer, Apptelic.Uffa.App.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	public ScrollListViewRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == ScrollListViewRenderer.class)
			mono.android.TypeManager.Activate ("Apptelic.Uffa.App.Droid.Renderers.ScrollListViewRenderer, Apptelic.Uffa.App.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	/**
	 * The single-argument form passes just the Context; its type string names one type for the
	 * one-element array.
	 */
	public ScrollListViewRenderer (android.content.Context context)
	{
		super (context);
		if (getClass () == ScrollListViewRenderer.class)
			mono.android.TypeManager.Activate ("Apptelic.Uffa.App.Droid.Renderers.ScrollListViewRenderer, Apptelic.Uffa.App.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}

	// Keeps Java objects referenced by the managed peer alive
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The first add allocates the list. Later adds append, so the same object added twice
		// appears twice.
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
