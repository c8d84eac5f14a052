/*
 * Stand-in for the UI framework's page state (the maker's library, not fetched): values kept with a page
 * between its events.
 */
package oracle.cabo.servlet.state;

public interface State
{
  public Object getValue(String key);
}
