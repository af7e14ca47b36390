/*
 * Lets a managed object act as an Android MediaPlayer error listener. Class initialization
 * registers a one-entry method table for n_onError. The no-argument constructor activates the
 * managed counterpart only for exact instances of this class. onError returns whatever the native
 * handler decides, and refList pins Java objects the managed side holds.
 */
package md516506ba3bb2535d1d2aea666ce4cb030;

public class MediaElementRenderer_VideoErrorListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		android.media.MediaPlayer.OnErrorListener
{

	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onError:(Landroid/media/MediaPlayer;II)Z:GetOnError_Landroid_media_MediaPlayer_IIHandler:Android.Media.MediaPlayer/IOnErrorListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("Apptelic.Uffa.App.Droid.Renderers.MediaElementRenderer+VideoErrorListener, Apptelic.Uffa.App.Android", MediaElementRenderer_VideoErrorListener.class, __md_methods);
	}


	public MediaElementRenderer_VideoErrorListener ()
	{
		super ();
		// Subclasses activate their own managed peer
		if (getClass () == MediaElementRenderer_VideoErrorListener.class)
			mono.android.TypeManager.Activate ("Apptelic.Uffa.App.Droid.Renderers.MediaElementRenderer+VideoErrorListener, Apptelic.Uffa.App.Android", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Under the MediaPlayer listener contract, returning true marks the error as handled.
	 * Returning false lets the player go on to its completion listener. what and extra are passed
	 * unchanged.
	 */
	@Override
	public boolean onError (android.media.MediaPlayer mediaPlayer, int what, int extra)
	{
		return n_onError (mediaPlayer, what, extra);
	}

	private native boolean n_onError (android.media.MediaPlayer mediaPlayer, int what, int extra);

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
