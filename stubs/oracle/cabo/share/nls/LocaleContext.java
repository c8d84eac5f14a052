/*
 * Stand-in for the UI framework's locale context (the maker's library, not fetched): the locale that
 * values are read and written in.
 */
package oracle.cabo.share.nls;

import java.util.Locale;

public class LocaleContext
{
  private Locale m_locale;

  public LocaleContext(Locale locale)
  {
    m_locale = (locale != null) ? locale : Locale.getDefault();
  }

  public Locale getTranslationLocale()
  {
    return m_locale;
  }
}
