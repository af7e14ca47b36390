/*
 * Java-side peer for a managed renderer derived from ButtonRenderer. It adds no overridden
 * methods, which is why its method table is empty. The static initializer registers the managed
 * type once, before any instance exists. The three constructors mirror the superclass
 * constructors. Each activates the managed counterpart only when the runtime class is exactly this
 * one, with a type string that lines up with its argument array. refList keeps Java objects alive
 * for as long as the managed side references them.
 */
package md516506ba3bb2535d1d2aea666ce4cb030;

public class MarginlessButtonRenderer
	extends md51558244f76c53b6aeda52c8a337f2c37.ButtonRenderer
	implements
		mono.android.IGCUserPeer
{

	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Apptelic.Uffa.App.Droid.Renderers.MarginlessButtonRenderer, Apptelic.Uffa.App.Android", MarginlessButtonRenderer.class, __md_methods);
	}


	public MarginlessButtonRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// Subclasses activate their own managed peer
		if (getClass () == MarginlessButtonRenderer.class)
			mono.android.TypeManager.Activate ("Apptelic.Uffa.App.Droid.Renderers.MarginlessButtonRenderer, Apptelic.Uffa.App.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	/**
	 * defStyleAttr is omitted here, so both the superclass call and the activation type string
	 * drop the trailing Int32 entry.
	 */
	public MarginlessButtonRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == MarginlessButtonRenderer.class)
			mono.android.TypeManager.Activate ("Apptelic.Uffa.App.Droid.Renderers.MarginlessButtonRenderer, Apptelic.Uffa.App.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public MarginlessButtonRenderer (android.content.Context context)
	{
		super (context);
		if (getClass () == MarginlessButtonRenderer.class)
			mono.android.TypeManager.Activate ("Apptelic.Uffa.App.Droid.Renderers.MarginlessButtonRenderer, Apptelic.Uffa.App.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}

	// Keeps Java objects referenced by the managed peer alive
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// refList is allocated on first use. Each call appends, so adding the same object twice
		// keeps two entries until the next clear.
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
