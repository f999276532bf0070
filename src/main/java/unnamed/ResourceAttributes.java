/*
 * Helpers for reading attributes while inflating XML resources. Each getter first asks
 * hasAttribute whether the parser's current tag carries the attribute in the Android namespace.
 * Only when it does is the TypedArray read; otherwise the default, null or a color-0 result is
 * returned.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class ResourceAttributes
{
  public static ComplexColorCompat getComplexColor(TypedArray a, XmlPullParser parser, Resources.Theme theme, String attrName, int resId)
  {
    if (hasAttribute(parser, attrName))
    {
      TypedValue value = new TypedValue();
      a.getValue(resId, value);
      // Types 28 through 31 are the inline color integer types, so value.data is already the color
      // and nothing needs inflating.
      if ((value.type >= 28) && (value.type <= 31)) {
        return new ComplexColorCompat(null, null, value.data);
      }

      Resources resources = a.getResources();
      // Otherwise the attribute is treated as a resource reference; an inflation exception is
      // logged and the method falls through to the color-0 result.
      int id = a.getResourceId(resId, 0);ComplexColorCompat complexColorCompat=null;
      try
      {
        complexColorCompat = ComplexColorCompat.inflate(resources, id, theme);
      }
      catch (Exception e)
      {
        Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
      }
      if (complexColorCompat != null) {
        return complexColorCompat;
      }
    }
    return new ComplexColorCompat(null, null, 0);
  }


  public static float getFloatAttr(TypedArray a, XmlPullParser parser, String attrName, int resId, float defaultValue)
  {
    return !hasAttribute(parser, attrName) ? defaultValue : a.getFloat(resId, defaultValue);
  }


  public static int getIntAttr(TypedArray a, XmlPullParser parser, String attrName, int resId, int defaultValue)
  {
    return !hasAttribute(parser, attrName) ? defaultValue : a.getInt(resId, defaultValue);
  }


  public static String getStringAttr(TypedArray a, XmlPullParser parser, String attrName, int resId)
  {
    return !hasAttribute(parser, attrName) ? null : a.getString(resId);
  }


  public static boolean hasAttribute(XmlPullParser parser, String attrName)
  {
    return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
  }


  /**
   * Without a theme, raw resource values are read; with one, styled attributes are resolved with
   * no default style attribute or resource.
   */
  public static TypedArray obtainAttributes(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs)
  {
    if (theme == null) {
      return res.obtainAttributes(set, attrs);
    }
    return theme.obtainStyledAttributes(set, attrs, 0, 0);
  }
}
