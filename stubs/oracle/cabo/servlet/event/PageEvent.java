/*
 * Stand-in for the UI framework's page event (the maker's library, not fetched): a named event posted to
 * a page, with its parameters.
 */
package oracle.cabo.servlet.event;

public interface PageEvent
{
  public String getName();

  public String getParameter(String name);

  public java.util.Enumeration getParameterNames();
}
