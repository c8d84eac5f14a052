/*
 * Stand-in for the UI framework's output method (the maker's library, not fetched): writes a page's
 * HTML to a writer.
 */
package oracle.cabo.ui.io;

import java.io.IOException;
import java.io.Writer;

public class OutputMethod
{
  private Writer m_out;

  public OutputMethod(Writer out)
  {
    m_out = out;
  }

  public void writeRawText(String text) throws IOException
  {
    if (text != null)
      m_out.write(text);
  }

  /**
   * Writes the text with the characters that HTML gives a meaning escaped.
   */
  public void writeText(String text) throws IOException
  {
    if (text == null)
      return;
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      switch (c)
      {
        case '<': m_out.write("&lt;"); break;
        case '>': m_out.write("&gt;"); break;
        case '&': m_out.write("&amp;"); break;
        case '"': m_out.write("&quot;"); break;
        default: m_out.write(c);
      }
    }
  }
}
