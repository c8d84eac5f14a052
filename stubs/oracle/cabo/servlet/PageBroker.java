/*
 * Stand-in for the UI framework's page broker (the maker's library, not fetched): what hands pages to
 * a page-flow context. The console's servlet does that itself, so it has no members here.
 */
package oracle.cabo.servlet;

public interface PageBroker
{
}
