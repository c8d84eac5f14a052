/*
 * Stand-in for the UI framework's view renderer (a host, not rebuilt). The console's view files
 * are not part of the project: every view is shown as one plain HTML page that names the view
 * and lists the request attributes that the page's controller set.
 */
package oracle.cabo.servlet;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ViewRenderer
{
  public static void render(String view, HttpServletRequest request, HttpServletResponse response)
    throws IOException
  {
    response.setContentType("text/html; charset=UTF-8");
    PrintWriter out = response.getWriter();
    out.println("<html><head><title>" + escape(view) + "</title></head><body>");
    out.println("<h1>" + escape(view) + "</h1>");
    out.println("<dl>");
    for (Enumeration e = request.getAttributeNames(); e.hasMoreElements(); )
    {
      String name = (String) e.nextElement();
      if (name.startsWith("javax.") || name.startsWith("org.eclipse."))
        continue;
      out.println("<dt>" + escape(name) + "</dt><dd>" + escape(String.valueOf(request.getAttribute(name))) + "</dd>");
    }
    out.println("</dl></body></html>");
  }

  static String escape(String s)
  {
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '<': b.append("&lt;"); break;
        case '>': b.append("&gt;"); break;
        case '&': b.append("&amp;"); break;
        case '"': b.append("&quot;"); break;
        default: b.append(c);
      }
    }
    return b.toString();
  }
}
