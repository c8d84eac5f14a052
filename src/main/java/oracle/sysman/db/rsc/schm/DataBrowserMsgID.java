package oracle.sysman.db.rsc.schm;

/**
 * The IDs of messages used in Data Browser.
 */
public class DataBrowserMsgID
{
    /**
     * Header of the data browser option panel page.
     */
    public final static String OPTION_HEADER = "OPTION_HEADER";

    /**
     * Header of the data browser display contents panel page.
     */
    public final static String DISPLAY_CONTENTS_HEADER = "DISPLAY_CONTENTS_HEADER";

    /**
     * Message for the dialog asking whether or not to see all the rows of a big table.
     */
    public final static String BIG_TABLE_TO_DISPLAY = "BIG_TABLE_TO_DISPLAY";

    /**
     * Message for the dialog asking whether or not to see all the rows of a big view.
     */
    public final static String BIG_VIEW_TO_DISPLAY  = "BIG_VIEW_TO_DISPLAY";
    
    // Prompt of the dialog asking whether to see the contents of a big table or view.
    public final static String WOULD_LIKE_TEXT = "WOULD_LIKE_TEXT";
}
