/*
 * Stand-in for the UI framework's mutable page state (the maker's library, not fetched).
 */
package oracle.cabo.servlet.state;

public interface MutableState extends State
{
  public void putValue(String key, Object value);
}
