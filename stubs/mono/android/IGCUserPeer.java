// Stand-in for the Xamarin.Android runtime's IGCUserPeer: the Java objects that a managed peer
// refers to are handed to its Java object, which keeps them alive for the GC bridge.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
