/*
 * Provides the English data browser messages. The keys come from the DataBrowserMsgID constants,
 * so the literal keys in each locale bundle must equal those constants' values to override them.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The message bundle containing messages used in Data Browser.
 */
public class DataBrowserMsg extends ListResourceBundle
{
    public Object[][] getContents()
    {
	return contents;
    }
    
    /**
     * Several values carry {0} and {1} placeholders that the caller fills. For example,
     * BIG_TABLE_TO_DISPLAY takes the table in {0} and a row count in {1}.
     */
    static final Object[][] contents = {
	{DataBrowserMsgID.OPTION_HEADER, "Refine Query for {0}: {1}"},
	{DataBrowserMsgID.DISPLAY_CONTENTS_HEADER, "View Data for {0}: {1}"},
	{DataBrowserMsgID.BIG_TABLE_TO_DISPLAY, "The table {0} contains more than {1} rows. Displaying all the columns and rows of the table could be time-consuming."},
	{DataBrowserMsgID.BIG_VIEW_TO_DISPLAY, "The view {0} contains {1} rows. Displaying all the columns and rows of the view could be time-consuming."},
	{DataBrowserMsgID.WOULD_LIKE_TEXT, "Would you like to: "},
    }; 
}
