// Stand-in for Xamarin.Forms' Android view renderer base, a .NET library that can't be had here:
// a plain ViewGroup with the constructors that the renderers call.
package md51558244f76c53b6aeda52c8a337f2c37;

public class ViewRenderer_2
	extends android.view.ViewGroup
{

	public ViewRenderer_2 (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
	}


	public ViewRenderer_2 (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
	}


	public ViewRenderer_2 (android.content.Context context)
	{
		super (context);
	}


	@Override
	protected void onLayout (boolean changed, int left, int top, int right, int bottom)
	{
	}
}
