/*
 * Supplies the base, untranslated text for the sequence screens as a ListResourceBundle whose keys
 * are the SequenceMsgID constants. Locale classes with the same base name and a language suffix
 * override it, and any key they lack is looked up here.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Class for messages related to the sequence package
 */

public class SequenceMsg extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this once, on the first lookup, to build its key table; the shared
	 * static array itself is returned rather than a copy.
	 */
	public Object[][] getContents() {
		return contents;
	}

    /**
     * Each row is a key and text pair. Every error text starts with a space, and the translated
     * bundles keep that space, so output looks the same whichever bundle supplies it.
     */
    static final Object[][] contents = {
    /* General Messages */
        {SequenceMsgID.SEQUENCE, "Sequence"},
	{SequenceMsgID.GENERAL, "General"},	
	{SequenceMsgID.CREATE_SEQUENCE, "Create Sequence"},
	{SequenceMsgID.VIEW_SEQUENCE, "View Sequence"},
	{SequenceMsgID.EDIT_SEQUENCE, "Edit Sequence"},

    // Type section
        {SequenceMsgID.TYPE, "Type"},
	{SequenceMsgID.ASCENDING, "Ascending"},
	{SequenceMsgID.DESCENDING, "Descending"},
	{SequenceMsgID.MINIMUM, "Minimum Value"},
	{SequenceMsgID.MAXIMUM, "Maximum Value"},
	{SequenceMsgID.VALUE, "Value"},
	{SequenceMsgID.UNLIMITED, "Unlimited"},
	{SequenceMsgID.INITIAL, "Initial"},
	{SequenceMsgID.INTERVAL, "Interval"},
	{SequenceMsgID.LAST_NUMBER, "Last Number"},
	{SequenceMsgID.CYCLE_VALUES_CHECKBOX, "Cycle Values - Sequence will wrap around on reaching limit "},
	{SequenceMsgID.ORDER_VALUES_CHECKBOX, "Order Values - Sequence numbers will be generated in order"},

    // Cache Section
	{SequenceMsgID.CACHE_OPTIONS, "Cache Options"},
	{SequenceMsgID.USE_CACHE, "Use Cache"},
	{SequenceMsgID.NO_CACHE, "No Cache"},
	{SequenceMsgID.CACHE_SIZE, "Cache Size"},
    {SequenceMsgID.CACHE_DEFAULT_OPTION, "Use the default cache size"},
    {SequenceMsgID.CACHE_SPECIFIC_OPTION, "Use a specific cache size"},
    {SequenceMsgID.CACHE_NONE_OPTION, "Do not use a cache"},
	
	// Error messages
    {SequenceMsgID.NO_NAME_ERROR, " Name must be specified"},
    {SequenceMsgID.NO_SCHEMA_ERROR, " Schema must be specified"},
    {SequenceMsgID.MAXVAL_NOT_INT_ERROR, " Maximum value must be an integer"},
    {SequenceMsgID.MINVAL_NOT_INT_ERROR, " Minimum value must be an integer"},
    {SequenceMsgID.INITIAL_NOT_INT_ERROR, " Initial value must be an integer"},
    {SequenceMsgID.INTERVAL_NOT_INT_ERROR, " Interval must be an integer"},
    {SequenceMsgID.INTERVAL_ZERO_ERROR, " Interval cannot be zero"},
    {SequenceMsgID.CACHE_NEG_ERROR, " Cache must be non-negative"},
	};
}
