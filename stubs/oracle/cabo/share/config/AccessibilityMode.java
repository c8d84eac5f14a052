/*
 * Stand-in for the UI framework's AccessibilityMode (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.share.config;

public class AccessibilityMode
{
}
