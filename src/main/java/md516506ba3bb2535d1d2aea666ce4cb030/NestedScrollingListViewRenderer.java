/*
 * Java-side peer for a managed renderer built on ListViewRenderer. It overrides nothing in Java,
 * so its method table is empty. Registration with the runtime happens once, during static
 * initialization. Each of the three constructors runs the corresponding superclass constructor
 * first. Afterwards, only when the object's runtime class is exactly this one, it activates the
 * managed counterpart, passing a type string and argument array that correspond one to one.
 * refList is a lazily created list that keeps objects reachable for the managed side.
 */
package md516506ba3bb2535d1d2aea666ce4cb030;

public class NestedScrollingListViewRenderer
	extends md51558244f76c53b6aeda52c8a337f2c37.ListViewRenderer
	implements
		mono.android.IGCUserPeer
{

	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Apptelic.Uffa.App.Droid.Renderers.NestedScrollingListViewRenderer, Apptelic.Uffa.App.Android", NestedScrollingListViewRenderer.class, __md_methods);
	}


	/**
	 * The super call runs before activation, so the managed peer is created only after the base
	 * list-view renderer is constructed.
	 */
	public NestedScrollingListViewRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// Subclasses activate their own managed peer
		if (getClass () == NestedScrollingListViewRenderer.class)
			mono.android.TypeManager.Activate ("Apptelic.Uffa.App.Droid.Renderers.NestedScrollingListViewRenderer, Apptelic.Uffa.App.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	public NestedScrollingListViewRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		// The type string here has two colon-separated entries, for Context and AttributeSet,
		// matching the two-element argument array.
		if (getClass () == NestedScrollingListViewRenderer.class)
			mono.android.TypeManager.Activate ("Apptelic.Uffa.App.Droid.Renderers.NestedScrollingListViewRenderer, Apptelic.Uffa.App.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public NestedScrollingListViewRenderer (android.content.Context context)
	{
		super (context);
		if (getClass () == NestedScrollingListViewRenderer.class)
			mono.android.TypeManager.Activate ("Apptelic.Uffa.App.Droid.Renderers.NestedScrollingListViewRenderer, Apptelic.Uffa.App.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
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
		// A clear before any add is a no-op because refList is still null. The list itself is kept
		// for later adds.
		if (refList != null)
			refList.clear ();
	}
}
