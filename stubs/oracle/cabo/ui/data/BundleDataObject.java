/*
 * Stand-in for the UI framework's resource bundle data object (the maker's library, not fetched): a key
 * selects the bundle's text; a key the bundle lacks gives null.
 */
package oracle.cabo.ui.data;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;

public class BundleDataObject implements DataObject
{
  private ResourceBundle m_bundle;

  public BundleDataObject(ResourceBundle bundle)
  {
    m_bundle = bundle;
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    try
    {
      return m_bundle.getObject(String.valueOf(select));
    }
    catch (MissingResourceException e)
    {
      return null;
    }
  }
}
