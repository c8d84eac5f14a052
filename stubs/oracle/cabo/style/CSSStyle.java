/*
 * Stand-in for the UI framework's CSSStyle (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.style;

public class CSSStyle
{
}
