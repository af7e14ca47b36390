/*
 * Checks the wrappers against the managed objects that TypeManager pairs with them. Building a
 * wrapper through each public constructor makes a managed object from its arguments, and listener
 * callbacks and comparisons reach that object, with its answers coming back. GC-bridge references
 * live until cleared, and subclasses get no managed object. supplyManagedObjects sets
 * list-of-arguments factories before each test, and single tests replace one class's factory with
 * a recorder or a Position maker.
 */
package md516506ba3bb2535d1d2aea666ce4cb030;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource_MediaSourceHolder;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import mono.android.IGCUserPeer;
import mono.android.TypeManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

// The test plays the host: it supplies the managed objects that the runtime stand-in pairs with
// each Java object and hands the callbacks to.
@RunWith (RobolectricTestRunner.class)
public class RenderersTest
{
	private final Context context = RuntimeEnvironment.getApplication ();
	private final AttributeSet attrs = Robolectric.buildAttributeSet ().build ();

	// TypeManager keeps its factories in a static map, so this runs before each test to put back
	// the defaults that earlier tests replaced. With Arrays::asList, a renderer built as (context,
	// attrs, 5) gets the managed object [context, attrs, 5], which assertEquals can compare with
	// List.of.
	@Before
	public void supplyManagedObjects ()
	{
		// By default a managed object is the list of its constructor arguments
		for (java.lang.Class<?> type : List.of (BlackBaselineEntryRenderer.class, BorderlessEntryRenderer.class, MarginlessButtonRenderer.class,
				NestedScrollingListViewRenderer.class, ScrollListViewRenderer.class, MediaElementExoplayerRenderer.class,
				MediaElementRenderer_VideoErrorListener.class, ConcatenatingMediaSource_MediaSourceHolder.class))
			TypeManager.supply (type, Arrays::asList);
	}


	@Test
	public void blackBaselineEntryRendererActivatesItsPeer () throws Exception
	{
		assertBuiltAndActivated (BlackBaselineEntryRenderer.class);
	}


	@Test
	public void borderlessEntryRendererActivatesItsPeer () throws Exception
	{
		assertBuiltAndActivated (BorderlessEntryRenderer.class);
	}


	@Test
	public void marginlessButtonRendererActivatesItsPeer () throws Exception
	{
		assertBuiltAndActivated (MarginlessButtonRenderer.class);
	}


	@Test
	public void nestedScrollingListViewRendererActivatesItsPeer () throws Exception
	{
		assertBuiltAndActivated (NestedScrollingListViewRenderer.class);
	}


	@Test
	public void scrollListViewRendererActivatesItsPeer () throws Exception
	{
		assertBuiltAndActivated (ScrollListViewRenderer.class);
	}


	@Test
	public void mediaElementRendererHandsEachPlayerEventToItsPeer () throws Exception
	{
		// The renderers built here keep list peers; the supply below replaces this class's
		// factory, so only the listener constructed after it gets the recording proxy.
		assertBuiltAndActivated (MediaElementExoplayerRenderer.class);
		List<List<java.lang.Object>> events = new ArrayList<> ();
		// Records each call as its method name followed by its arguments; Proxy passes null values
		// for onSeekProcessed, which takes none, so that call is recorded as just its name.
		TypeManager.supply (MediaElementExoplayerRenderer.class, args -> java.lang.reflect.Proxy.newProxyInstance (
				Player.EventListener.class.getClassLoader (), new java.lang.Class<?>[] { Player.EventListener.class }, (proxy, method, values) -> {
					List<java.lang.Object> event = new ArrayList<> (List.of (method.getName ()));
					event.addAll (values == null ? List.of () : Arrays.asList (values));
					events.add (event);
					return null;
				}));
		Player.EventListener listener = new MediaElementExoplayerRenderer (context);
		// None of these arguments has a managed object in TypeManager, so none is swapped on the
		// way and each must reach the proxy as given.
		PlaybackParameters parameters = new PlaybackParameters (1.5f);
		ExoPlaybackException error = ExoPlaybackException.createForSource (new java.io.IOException ("lost"));
		java.lang.Object manifest = new java.lang.Object ();
		TrackSelectionArray selections = new TrackSelectionArray ();
		listener.onLoadingChanged (true);
		listener.onPlaybackParametersChanged (parameters);
		listener.onPlayerError (error);
		listener.onPlayerStateChanged (true, Player.STATE_READY);
		listener.onPositionDiscontinuity (Player.DISCONTINUITY_REASON_SEEK);
		listener.onRepeatModeChanged (Player.REPEAT_MODE_ALL);
		listener.onSeekProcessed ();
		listener.onShuffleModeEnabledChanged (true);
		listener.onTimelineChanged (Timeline.EMPTY, manifest, Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE);
		listener.onTracksChanged (TrackGroupArray.EMPTY, selections);
		// Expects one entry per call in the order made, with ints and booleans boxed.
		assertEquals (List.of (
				List.of ("onLoadingChanged", true),
				List.of ("onPlaybackParametersChanged", parameters),
				List.of ("onPlayerError", error),
				List.of ("onPlayerStateChanged", true, Player.STATE_READY),
				List.of ("onPositionDiscontinuity", Player.DISCONTINUITY_REASON_SEEK),
				List.of ("onRepeatModeChanged", Player.REPEAT_MODE_ALL),
				List.of ("onSeekProcessed"),
				List.of ("onShuffleModeEnabledChanged", true),
				List.of ("onTimelineChanged", Timeline.EMPTY, manifest, Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE),
				List.of ("onTracksChanged", TrackGroupArray.EMPTY, selections)), events);
	}


	@Test
	public void videoErrorListenerReturnsItsPeersAnswer ()
	{
		List<List<java.lang.Object>> errors = new ArrayList<> ();
		// Answers true only for MEDIA_ERROR_SERVER_DIED, and records each call so that the player
		// and both codes can be checked.
		TypeManager.supply (MediaElementRenderer_VideoErrorListener.class, args -> (MediaPlayer.OnErrorListener) (player, what, extra) -> {
			errors.add (List.of (player, what, extra));
			return what == MediaPlayer.MEDIA_ERROR_SERVER_DIED;
		});
		MediaPlayer player = new MediaPlayer ();
		// A one-element array, because the lambda can change a captured local only through an
		// object.
		int[] completions = { 0 };
		player.setOnErrorListener (new MediaElementRenderer_VideoErrorListener ());
		player.setOnCompletionListener (p -> completions [0]++);
		// An unhandled error goes on to the completion listener, a handled one doesn't
		Shadows.shadowOf (player).invokeErrorListener (MediaPlayer.MEDIA_ERROR_SERVER_DIED, MediaPlayer.MEDIA_ERROR_IO);
		assertEquals (0, completions [0]);
		// The peer returns false for MEDIA_ERROR_UNKNOWN, so this error reaches the completion
		// listener and the count goes from 0 to 1.
		Shadows.shadowOf (player).invokeErrorListener (MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_TIMED_OUT);
		assertEquals (1, completions [0]);
		// The MediaPlayer has no managed object, so the peer sees the same player instance.
		assertEquals (List.of (
				List.of (player, MediaPlayer.MEDIA_ERROR_SERVER_DIED, MediaPlayer.MEDIA_ERROR_IO),
				List.of (player, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_TIMED_OUT)), errors);
	}


	@Test
	public void mediaSourceHoldersSortByTheirPeersComparison ()
	{
		// Holders take 2, 0 and 1 in construction order, so the sorted list is given[1] (0),
		// given[2] (1), given[0] (2).
		java.util.Iterator<java.lang.Integer> positions = List.of (2, 0, 1).iterator ();
		TypeManager.supply (ConcatenatingMediaSource_MediaSourceHolder.class, args -> new RenderersExample.Position (positions.next ()));
		List<ConcatenatingMediaSource_MediaSourceHolder> given = List.of (new ConcatenatingMediaSource_MediaSourceHolder (),
				new ConcatenatingMediaSource_MediaSourceHolder (), new ConcatenatingMediaSource_MediaSourceHolder ());
		// Copied because List.of is unmodifiable and Collections.sort sorts in place.
		List<ConcatenatingMediaSource_MediaSourceHolder> sorted = new ArrayList<> (given);
		Collections.sort (sorted);
		assertEquals (List.of (given.get (1), given.get (2), given.get (0)), sorted);
	}


	@Test
	public void everyPeerKeepsItsReferencesUntilCleared ()
	{
		// Two references per peer check that clearing drops all of them, not only the last one
		// added. After the first gc they must survive, being reachable only through the peer;
		// after clearing, collected gives the GC up to 20 tries.
		for (IGCUserPeer peer : everyPeer ()) {
			WeakReference<?>[] references = { RenderersExample.addReference (peer), RenderersExample.addReference (peer) };
			java.lang.System.gc ();
			for (WeakReference<?> reference : references)
				assertNotNull (peer.getClass ().getName (), reference.get ());
			peer.monodroidClearReferences ();
			for (WeakReference<?> reference : references)
				assertTrue (peer.getClass ().getName (), RenderersExample.collected (reference));
		}
	}


	@Test
	public void clearingBeforeAnyReferenceDoesNothing ()
	{
		// Clearing an empty peer must neither throw nor stop the peer from holding what is added
		// afterwards.
		for (IGCUserPeer peer : everyPeer ()) {
			peer.monodroidClearReferences ();
			WeakReference<?> reference = RenderersExample.addReference (peer);
			java.lang.System.gc ();
			assertNotNull (peer.getClass ().getName (), reference.get ());
		}
	}


	@Test
	public void subclassesActivateNothingOfTheirParents ()
	{
		// The runtime activates a subclass's own peer, which none of these has
		java.lang.Object[] subclasses = {
			new BlackBaselineEntryRenderer (context) { }, new BlackBaselineEntryRenderer (context, attrs) { }, new BlackBaselineEntryRenderer (context, attrs, 0) { },
			new BorderlessEntryRenderer (context) { }, new BorderlessEntryRenderer (context, attrs) { }, new BorderlessEntryRenderer (context, attrs, 0) { },
			new MarginlessButtonRenderer (context) { }, new MarginlessButtonRenderer (context, attrs) { }, new MarginlessButtonRenderer (context, attrs, 0) { },
			new NestedScrollingListViewRenderer (context) { }, new NestedScrollingListViewRenderer (context, attrs) { }, new NestedScrollingListViewRenderer (context, attrs, 0) { },
			new ScrollListViewRenderer (context) { }, new ScrollListViewRenderer (context, attrs) { }, new ScrollListViewRenderer (context, attrs, 0) { },
			new MediaElementExoplayerRenderer (context) { }, new MediaElementExoplayerRenderer (context, attrs) { }, new MediaElementExoplayerRenderer (context, attrs, 0) { },
			new MediaElementRenderer_VideoErrorListener () { }, new ConcatenatingMediaSource_MediaSourceHolder () { },
		};
		// Anonymous subclasses have names like RenderersTest$1, so the message names the wrapper
		// by its superclass. The default factories are in place, so a null peer means Activate
		// never ran for that instance.
		for (java.lang.Object subclass : subclasses)
			assertNull (subclass.getClass ().getSuperclass ().getName (), TypeManager.managedPeer (subclass));
	}


	// Builds the renderer with each of its constructors, as Android and the managed side do
	private void assertBuiltAndActivated (java.lang.Class<? extends View> type) throws Exception
	{
		// Passed as defStyleAttr; it reaches the managed object as a boxed Integer, which List.of
		// (context, attrs, style) matches by autoboxing.
		int style = android.R.attr.editTextStyle;
		// getConstructor finds only public constructors, so a wrapper lacking one of these three
		// fails here with NoSuchMethodException.
		View[] views = {
			type.getConstructor (Context.class).newInstance (context),
			type.getConstructor (Context.class, AttributeSet.class).newInstance (context, attrs),
			type.getConstructor (Context.class, AttributeSet.class, int.class).newInstance (context, attrs, style),
		};
		// Checks that the arguments also reached the View constructors, not only the managed
		// object.
		for (View view : views)
			assertSame (context, view.getContext ());
		assertEquals (List.of (context), TypeManager.managedPeer (views [0]));
		assertEquals (List.of (context, attrs), TypeManager.managedPeer (views [1]));
		assertEquals (List.of (context, attrs, style), TypeManager.managedPeer (views [2]));
	}


	// A fresh instance of each of the eight wrapper classes, built with the fewest arguments, so
	// each test gets peers that hold no references yet.
	private IGCUserPeer[] everyPeer ()
	{
		return new IGCUserPeer[] {
			new BlackBaselineEntryRenderer (context), new BorderlessEntryRenderer (context), new MarginlessButtonRenderer (context),
			new NestedScrollingListViewRenderer (context), new ScrollListViewRenderer (context), new MediaElementExoplayerRenderer (context),
			new MediaElementRenderer_VideoErrorListener (), new ConcatenatingMediaSource_MediaSourceHolder (),
		};
	}
}
