/*
 * Stand-in for the UI framework's LocaleContext (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.share.nls;

public class LocaleContext
{
}
