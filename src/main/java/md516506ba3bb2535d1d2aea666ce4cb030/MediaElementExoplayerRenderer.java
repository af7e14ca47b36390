/*
 * Java-side peer for a managed view renderer that also listens for ExoPlayer events. Class
 * initialization registers the managed type with a ten-entry table pairing each n_ method with its
 * handler. The three constructors build the ViewRenderer_2 base and, for exact instances, activate
 * the managed peer with the same arguments. Each of the ten Player.EventListener callbacks then
 * passes its arguments unchanged to its native counterpart and does nothing else in Java. Event
 * order and calling thread are therefore whatever the player holding this listener uses. refList
 * keeps objects referenced from the managed side reachable.
 */
package md516506ba3bb2535d1d2aea666ce4cb030;

public class MediaElementExoplayerRenderer
	extends md51558244f76c53b6aeda52c8a337f2c37.ViewRenderer_2
	implements
		mono.android.IGCUserPeer,
		com.google.android.exoplayer2.Player.EventListener
{

	public static final String __md_methods;
	static {
		// Each line describes one callback as name, JNI signature, handler and invoker type. For
		// example, (ZI)V means a boolean and an int returning void, which matches
		// onPlayerStateChanged. Any entry added here must match a native method below by name and
		// signature.
		__md_methods = 
			"n_onLoadingChanged:(Z)V:GetOnLoadingChanged_ZHandler:Com.Google.Android.Exoplayer2.IPlayerEventListenerInvoker, Amazon.Exoplayer.Core\n" +
			"n_onPlaybackParametersChanged:(Lcom/google/android/exoplayer2/PlaybackParameters;)V:GetOnPlaybackParametersChanged_Lcom_google_android_exoplayer2_PlaybackParameters_Handler:Com.Google.Android.Exoplayer2.IPlayerEventListenerInvoker, Amazon.Exoplayer.Core\n" +
			"n_onPlayerError:(Lcom/google/android/exoplayer2/ExoPlaybackException;)V:GetOnPlayerError_Lcom_google_android_exoplayer2_ExoPlaybackException_Handler:Com.Google.Android.Exoplayer2.IPlayerEventListenerInvoker, Amazon.Exoplayer.Core\n" +
			"n_onPlayerStateChanged:(ZI)V:GetOnPlayerStateChanged_ZIHandler:Com.Google.Android.Exoplayer2.IPlayerEventListenerInvoker, Amazon.Exoplayer.Core\n" +
			"n_onPositionDiscontinuity:(I)V:GetOnPositionDiscontinuity_IHandler:Com.Google.Android.Exoplayer2.IPlayerEventListenerInvoker, Amazon.Exoplayer.Core\n" +
			"n_onRepeatModeChanged:(I)V:GetOnRepeatModeChanged_IHandler:Com.Google.Android.Exoplayer2.IPlayerEventListenerInvoker, Amazon.Exoplayer.Core\n" +
			"n_onSeekProcessed:()V:GetOnSeekProcessedHandler:Com.Google.Android.Exoplayer2.IPlayerEventListenerInvoker, Amazon.Exoplayer.Core\n" +
			"n_onShuffleModeEnabledChanged:(Z)V:GetOnShuffleModeEnabledChanged_ZHandler:Com.Google.Android.Exoplayer2.IPlayerEventListenerInvoker, Amazon.Exoplayer.Core\n" +
			"n_onTimelineChanged:(Lcom/google/android/exoplayer2/Timeline;Ljava/lang/Object;I)V:GetOnTimelineChanged_Lcom_google_android_exoplayer2_Timeline_Ljava_lang_Object_IHandler:Com.Google.Android.Exoplayer2.IPlayerEventListenerInvoker, Amazon.Exoplayer.Core\n" +
			"n_onTracksChanged:(Lcom/google/android/exoplayer2/source/TrackGroupArray;Lcom/google/android/exoplayer2/trackselection/TrackSelectionArray;)V:GetOnTracksChanged_Lcom_google_android_exoplayer2_source_TrackGroupArray_Lcom_google_android_exoplayer2_trackselection_TrackSelectionArray_Handler:Com.Google.Android.Exoplayer2.IPlayerEventListenerInvoker, Amazon.Exoplayer.Core\n" +
			"";
		mono.android.Runtime.register ("Apptelic.Uffa.App.Droid.Renderers.MediaElementExoplayerRenderer, Apptelic.Uffa.App.Android", MediaElementExoplayerRenderer.class, __md_methods);
	}


	/**
	 * The activation type string lists Context, AttributeSet and Int32 in the same order as the
	 * argument array.
	 */
	public MediaElementExoplayerRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// Subclasses activate their own managed peer
		if (getClass () == MediaElementExoplayerRenderer.class)
			mono.android.TypeManager.Activate ("Apptelic.Uffa.App.Droid.Renderers.MediaElementExoplayerRenderer, Apptelic.Uffa.App.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	public MediaElementExoplayerRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == MediaElementExoplayerRenderer.class)
			mono.android.TypeManager.Activate ("Apptelic.Uffa.App.Droid.Renderers.MediaElementExoplayerRenderer, Apptelic.Uffa.App.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public MediaElementExoplayerRenderer (android.content.Context context)
	{
		super (context);
		if (getClass () == MediaElementExoplayerRenderer.class)
			mono.android.TypeManager.Activate ("Apptelic.Uffa.App.Droid.Renderers.MediaElementExoplayerRenderer, Apptelic.Uffa.App.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	/**
	 * isLoading is forwarded as received, and no loading state is cached in Java.
	 */
	@Override
	public void onLoadingChanged (boolean isLoading)
	{
		n_onLoadingChanged (isLoading);
	}

	private native void n_onLoadingChanged (boolean isLoading);


	/**
	 * The parameters object is handed on without being inspected or copied in Java.
	 */
	@Override
	public void onPlaybackParametersChanged (com.google.android.exoplayer2.PlaybackParameters playbackParameters)
	{
		n_onPlaybackParametersChanged (playbackParameters);
	}

	private native void n_onPlaybackParametersChanged (com.google.android.exoplayer2.PlaybackParameters playbackParameters);


	/**
	 * The exception is passed through without logging or rethrowing, so any handling happens only
	 * past the native call.
	 */
	@Override
	public void onPlayerError (com.google.android.exoplayer2.ExoPlaybackException error)
	{
		n_onPlayerError (error);
	}

	private native void n_onPlayerError (com.google.android.exoplayer2.ExoPlaybackException error);


	/**
	 * Both values travel together in one call. playbackState is the player's raw int, neither
	 * mapped nor range-checked here.
	 */
	@Override
	public void onPlayerStateChanged (boolean playWhenReady, int playbackState)
	{
		n_onPlayerStateChanged (playWhenReady, playbackState);
	}

	private native void n_onPlayerStateChanged (boolean playWhenReady, int playbackState);


	/**
	 * reason is forwarded as the raw int the player supplied.
	 */
	@Override
	public void onPositionDiscontinuity (int reason)
	{
		n_onPositionDiscontinuity (reason);
	}

	private native void n_onPositionDiscontinuity (int reason);


	@Override
	public void onRepeatModeChanged (int repeatMode)
	{
		n_onRepeatModeChanged (repeatMode);
	}

	private native void n_onRepeatModeChanged (int repeatMode);


	/**
	 * The only callback with no arguments; its table entry has signature ()V.
	 */
	@Override
	public void onSeekProcessed ()
	{
		n_onSeekProcessed ();
	}

	private native void n_onSeekProcessed ();


	@Override
	public void onShuffleModeEnabledChanged (boolean shuffleModeEnabled)
	{
		n_onShuffleModeEnabledChanged (shuffleModeEnabled);
	}

	private native void n_onShuffleModeEnabledChanged (boolean shuffleModeEnabled);


	/**
	 * manifest is typed Object and passed through unchecked, together with the timeline and the
	 * int reason.
	 */
	@Override
	public void onTimelineChanged (com.google.android.exoplayer2.Timeline timeline, java.lang.Object manifest, int reason)
	{
		n_onTimelineChanged (timeline, manifest, reason);
	}

	private native void n_onTimelineChanged (com.google.android.exoplayer2.Timeline timeline, java.lang.Object manifest, int reason);


	/**
	 * Both arrays are passed on as the player delivered them; Java keeps no record of the previous
	 * tracks.
	 */
	@Override
	public void onTracksChanged (com.google.android.exoplayer2.source.TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections)
	{
		n_onTracksChanged (trackGroups, trackSelections);
	}

	private native void n_onTracksChanged (com.google.android.exoplayer2.source.TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections);

	// Keeps Java objects referenced by the managed peer alive
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created lazily and is never set back to null afterwards, so a later clear
		// leaves an empty list ready for reuse.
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
