/*
 * Stand-in for the UI framework's BajaRenderingContext (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.servlet.ui;

public class BajaRenderingContext
{
}
