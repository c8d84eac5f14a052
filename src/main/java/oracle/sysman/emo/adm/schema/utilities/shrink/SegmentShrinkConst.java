/*
 * Shared string constants for the segment shrink pages: request attribute keys, form field and
 * button names, the values naming how far a shrink reaches, a back-navigation key, and SQL
 * fragments for building shrink statements. As an interface of static final fields it holds no
 * state, and classes read the values directly.
 */
package oracle.sysman.emo.adm.schema.utilities.shrink;

public interface SegmentShrinkConst
{

//////////////////////////////////////////////////////////////////////////////////////////
// Request Attribute names
//////////////////////////////////////////////////////////////////////////////////////////

    // SQL_ERROR request attribute
    public static final String SQL_ERROR            = "sqlError";

    // Request attribute names
    public static final String ERR_TITLE           = "titleText";
    public static final String ERR_TEXT            = "mainText";

    // Hidden field for the current form in the Shrink pages
    public static final String FORM                 = "shrinkForm";
    // Values for "FORM"
    public static final String FORM_VALUE           = "pageName";
    /**
     * The page names below are the strings a posted FORM field can hold.
     */
    public static final String SHRINK_SINGLE_SEG    = "shrinkSingleSeg";
    public static final String CASCADE              = "cascade";
    public static final String SHOWSQL              = "showSql";

// Form buttons
    public static final String CANCEL               = "cancel";

    // Form buttons
    public static final String SCHEDULE             = "schedule";
    public static final String NEW_SELECTION        = "segSelection";
    public static final String SHRINK_OFFLINE       = "shrinkOffline";

    // Form buttons - SHRINK_SCHEDULE_PG
    public static final String SUBMIT_JOB           = "submitJob";

    
    // Form buttons - SHRINK_OPTIONS_PG
    public static final String OPT_SEG_ONLY          = "optSegOnly";
    /**
     * SegmentShrinkUI.setShrinkSegmentOption compares its argument against OPT_SEG_ONLY and
     * OPT_SEG_CASCADE, and treats any other string, null included, as OPT_DEPENDENT_SEGS.
     */
    public static final String OPT_SEG_CASCADE       = "optSegCascade";
    public static final String OPT_DEPENDENT_SEGS    = "optDependentSegs";    
    
    // Flow Control navigation
    public static final String BACK                 = "shrinkBack";
    
    // SQL strings for building Shrink statements
    public static final String S_ALTER              = "ALTER ";
    /**
     * Most fragments carry their own leading or trailing spaces, so a builder can join them
     * without adding separators. S_CHECK has no spaces. S_LOB opens a parenthesis that S_END_LOB
     * closes.
     */
    public static final String S_CASCADE            = "CASCADE ";
    public static final String S_SHRINK_SPACE       = " SHRINK SPACE ";
    public static final String S_MODIFY             = " MODIFY ";
    public static final String S_CHECK              = "CHECK";
    public static final String S_DEFRAG             = "COMPACT ";
    public static final String S_PARTITION          = "PARTITION ";
    public static final String S_SUBPARTITION       = "SUBPARTITION ";
    public static final String S_LOB                = " LOB( ";
    public static final String S_END_LOB            = " ) ";                                    
}
