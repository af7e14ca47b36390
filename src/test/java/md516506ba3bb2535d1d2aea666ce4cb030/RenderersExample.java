/*
 * Walks through the wrappers inside Robolectric and prints what reaches their managed objects,
 * rather than asserting anything. run supplies the managed-object factories first. It then builds
 * the six renderers into one LinearLayout, feeds ExoPlayer events and MediaPlayer errors to the
 * listener wrappers, sorts three media source holders, and follows one GC-bridge reference before
 * and after clearing. Renderers get printing proxies, the error listener answers by error code,
 * and each holder gets a Position; RenderersTest reuses addReference, collected and Position.
 */
package md516506ba3bb2535d1d2aea666ce4cb030;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource_MediaSourceHolder;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import mono.android.IGCUserPeer;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Plays the host for every wrapper: supplies the managed objects, builds the renderers as Android
// does, plays ExoPlayer, MediaPlayer and the GC bridge, and prints what comes through.
// Run: mvn -q test -Dtest=RenderersExample
@RunWith (RobolectricTestRunner.class)
public class RenderersExample
{
	@Test
	public void run ()
	{
		Context context = RuntimeEnvironment.getApplication ();
		AttributeSet attrs = Robolectric.buildAttributeSet ().build ();
		// Must come before any wrapper is built: building one makes its managed object from the
		// factory supplied for its class, and TypeManager.Activate throws IllegalStateException
		// when none has been supplied.
		supplyManagedObjects ();

		java.lang.System.out.println ("== Renderers, added to one parent");
		LinearLayout parent = new LinearLayout (context);
		MediaElementExoplayerRenderer media = new MediaElementExoplayerRenderer (context, attrs, 0);
		parent.addView (new BlackBaselineEntryRenderer (context, attrs));
		parent.addView (new BorderlessEntryRenderer (context, attrs, android.R.attr.editTextStyle));
		parent.addView (new MarginlessButtonRenderer (context));
		parent.addView (new NestedScrollingListViewRenderer (context, attrs));
		parent.addView (new ScrollListViewRenderer (context));
		parent.addView (media);
		java.lang.System.out.println ("parent holds " + parent.getChildCount () + " views");

		java.lang.System.out.println ("== ExoPlayer events");
		Player.EventListener listener = media;
		listener.onPlayerStateChanged (true, Player.STATE_BUFFERING);
		listener.onLoadingChanged (true);
		// Timeline.EMPTY has no windows, so describe prints it as Timeline of 0 windows, and the
		// null manifest as null.
		listener.onTimelineChanged (Timeline.EMPTY, null, Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED);
		listener.onPlayerStateChanged (true, Player.STATE_READY);
		listener.onPlayerError (ExoPlaybackException.createForSource (new java.io.IOException ("connection lost")));

		java.lang.System.out.println ("== MediaPlayer errors");
		MediaPlayer player = new MediaPlayer ();
		MediaPlayer.OnErrorListener errors = new MediaElementRenderer_VideoErrorListener ();
		// MEDIA_ERROR_SERVER_DIED is the one code the supplied peer handles, so this prints true
		// and the next call prints false; since onError is called directly, no completion listener
		// runs.
		java.lang.System.out.println ("MediaPlayer got back " + errors.onError (player, MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0));
		java.lang.System.out.println ("MediaPlayer got back " + errors.onError (player, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO));

		java.lang.System.out.println ("== Media source holders");
		List<ConcatenatingMediaSource_MediaSourceHolder> holders = new ArrayList<> ();
		// Each construction takes the next value from the iterator in supplyManagedObjects, so the
		// holders get positions 2, 0 and 1; a fourth holder would throw NoSuchElementException.
		for (int i = 0; i < 3; i++)
			holders.add (new ConcatenatingMediaSource_MediaSourceHolder ());
		Collections.sort (holders);
		// Ordered by their managed Positions, so this prints [position 0, position 1, position 2].
		java.lang.System.out.println ("sorted: " + holders.stream ().map (TypeManager::managedPeer).collect (Collectors.toList ()));

		java.lang.System.out.println ("== GC bridge");
		WeakReference<?> kept = addReference (media);
		java.lang.System.gc ();
		// media is still held in a local and its peer holds the object, so this is expected to
		// print kept.
		java.lang.System.out.println ("referenced, after System.gc (): " + (kept.get () == null ? "collected" : "kept"));
		media.monodroidClearReferences ();
		// After clearing, only the weak reference points at the object; collected retries because
		// one System.gc () call is only a request.
		java.lang.System.out.println ("cleared, after System.gc (): " + (collected (kept) ? "collected" : "kept"));
	}


	// The managed side: each managed object prints what reaches it
	private static void supplyManagedObjects ()
	{
		// Each renderer's managed object is a Proxy for Player.EventListener that logs its
		// construction arguments once, then logs each method called on it and returns null.
		for (java.lang.Class<?> type : List.of (BlackBaselineEntryRenderer.class, BorderlessEntryRenderer.class, MarginlessButtonRenderer.class,
				NestedScrollingListViewRenderer.class, ScrollListViewRenderer.class, MediaElementExoplayerRenderer.class))
			TypeManager.supply (type, args -> {
				java.lang.System.out.println (type.getSimpleName () + " peer made with " + describe (args));
				return java.lang.reflect.Proxy.newProxyInstance (Player.EventListener.class.getClassLoader (), new java.lang.Class<?>[] { Player.EventListener.class },
						(proxy, method, values) -> {
							// Proxy passes null values for a method without parameters, such as
							// onSeekProcessed, so describe gets an empty array instead.
							java.lang.System.out.println (type.getSimpleName () + " peer got " + method.getName () + " " + describe (values == null ? new java.lang.Object [0] : values));
							return null;
						});
			});
		TypeManager.supply (MediaElementRenderer_VideoErrorListener.class, args -> (MediaPlayer.OnErrorListener) (player, what, extra) -> {
			// Only a dead media server is handled here
			boolean handled = what == MediaPlayer.MEDIA_ERROR_SERVER_DIED;
			java.lang.System.out.println ("error listener peer got what " + what + ", extra " + extra + "; handled: " + handled);
			return handled;
		});
		java.util.Iterator<java.lang.Integer> positions = List.of (2, 0, 1).iterator ();
		TypeManager.supply (ConcatenatingMediaSource_MediaSourceHolder.class, args -> {
			Position position = new Position (positions.next ());
			java.lang.System.out.println ("holder peer made at " + position);
			return position;
		});
	}


	// Context and AttributeSet get a fixed label instead of their default toString, and a Timeline
	// is shown by its window count; anything else, null included, goes through String.valueOf. The
	// media renderer's arguments come out as [Context, AttributeSet, 0].
	private static java.lang.String describe (java.lang.Object[] values)
	{
		List<java.lang.String> described = new ArrayList<> ();
		for (java.lang.Object value : values) {
			if (value instanceof Context)
				described.add ("Context");
			else if (value instanceof AttributeSet)
				described.add ("AttributeSet");
			else if (value instanceof Timeline)
				described.add ("Timeline of " + ((Timeline) value).getWindowCount () + " windows");
			else
				described.add (java.lang.String.valueOf (value));
		}
		return described.toString ();
	}


	// Made here so that no local of the caller keeps the object reachable
	static WeakReference<?> addReference (IGCUserPeer peer)
	{
		// Once this returns, the peer holds the only strong reference to obj.
		java.lang.Object obj = new java.lang.Object ();
		peer.monodroidAddReference (obj);
		return new WeakReference<> (obj);
	}


	// Calls System.gc () up to 20 times, stopping as soon as the reference is cleared, and reports
	// whether it was.
	static boolean collected (WeakReference<?> reference)
	{
		for (int i = 0; i < 20 && reference.get () != null; i++)
			java.lang.System.gc ();
		return reference.get () == null;
	}


	// A holder's managed object, compared by its place in the playlist
	public static class Position
	{
		private final int index;

		Position (int index)
		{
			this.index = index;
		}


		/**
		 * Runtime.dispatch finds the managed method with getMethod, which sees only public
		 * methods, and swaps each argument that has a managed object for that object; so other is
		 * the other holder's Position. Positions 2 and 0 compare as 1.
		 */
		public int compareTo (java.lang.Object other)
		{
			return java.lang.Integer.compare (index, ((Position) other).index);
		}


		@Override
		public java.lang.String toString ()
		{
			return "position " + index;
		}
	}
}
