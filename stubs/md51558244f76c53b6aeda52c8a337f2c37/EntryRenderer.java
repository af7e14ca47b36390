// Stand-in for Xamarin.Forms' Android EntryRenderer, a .NET library that can't be had here:
// the constructors that its subclasses call, on the ViewRenderer_2 stand-in.
package md51558244f76c53b6aeda52c8a337f2c37;

public class EntryRenderer
	extends ViewRenderer_2
{

	public EntryRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
	}


	public EntryRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
	}


	public EntryRenderer (android.content.Context context)
	{
		super (context);
	}
}
