/*
 * Java peer for a managed comparable type. The static initializer registers the managed type name
 * with a one-entry method table. The no-argument constructor activates the matching managed
 * object. compareTo passes every comparison straight to native code. refList holds Java objects
 * for the managed side so they stay reachable.
 */
package com.google.android.exoplayer2.source;

public class ConcatenatingMediaSource_MediaSourceHolder
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		java.lang.Comparable
{

	public static final String __md_methods;
	static {
		__md_methods = 
			"n_compareTo:(Ljava/lang/Object;)I:GetCompareTo_Ljava_lang_Object_Handler:Java.Lang.IComparableInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("Com.Google.Android.Exoplayer2.Source.ConcatenatingMediaSource+MediaSourceHolder, Amazon.Exoplayer.Core", ConcatenatingMediaSource_MediaSourceHolder.class, __md_methods);
	}


	public ConcatenatingMediaSource_MediaSourceHolder ()
	{
		super ();
		// Subclasses activate their own managed peer
		if (getClass () == ConcatenatingMediaSource_MediaSourceHolder.class)
			mono.android.TypeManager.Activate ("Com.Google.Android.Exoplayer2.Source.ConcatenatingMediaSource+MediaSourceHolder, Amazon.Exoplayer.Core", "", this, new java.lang.Object[] {  });
	}


	@Override
	public int compareTo (java.lang.Object other)
	{
		return n_compareTo (other);
	}

	private native int n_compareTo (java.lang.Object other);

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
		if (refList != null)
			refList.clear ();
	}
}
