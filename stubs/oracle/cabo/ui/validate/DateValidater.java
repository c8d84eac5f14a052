/*
 * Stand-in for the UI framework's date validater (the maker's library, not fetched): reads and writes
 * dates in a java.text.DateFormat style of the locale. A date style below 0 means the short
 * style; a time style below 0 means no time.
 */
package oracle.cabo.ui.validate;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import oracle.cabo.share.nls.LocaleContext;

public class DateValidater
{
  private int m_dateStyle;
  private int m_timeStyle;

  public DateValidater(int dateStyle, int timeStyle)
  {
    m_dateStyle = (dateStyle < 0) ? DateFormat.SHORT : dateStyle;
    m_timeStyle = timeStyle;
  }

  private DateFormat getFormat(LocaleContext context)
  {
    DateFormat format = (m_timeStyle < 0)
      ? DateFormat.getDateInstance(m_dateStyle, context.getTranslationLocale())
      : DateFormat.getDateTimeInstance(m_dateStyle, m_timeStyle, context.getTranslationLocale());
    format.setLenient(false);
    return format;
  }

  public String formatObject(Object value, LocaleContext context)
  {
    return getFormat(context).format((Date) value);
  }

  public Object parseString(String text, LocaleContext context) throws ParseException
  {
    return getFormat(context).parse(text);
  }
}
