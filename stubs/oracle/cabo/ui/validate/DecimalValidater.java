/*
 * Stand-in for the UI framework's decimal validater (the maker's library, not fetched): a text field
 * checked as a decimal number when its form is submitted.
 */
package oracle.cabo.ui.validate;

public class DecimalValidater
{
}
