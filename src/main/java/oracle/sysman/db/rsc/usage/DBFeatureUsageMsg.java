/*
 * Supplies the default English display text for the database feature usage pages as a
 * ListResourceBundle. A static table pairs each message key with its text, and getContents hands
 * that table to the ResourceBundle machinery. That machinery reads the table on the first lookup
 * and answers getString and getObject from it. Locale classes with the same base name plus a
 * language suffix, such as DBFeatureUsageMsg_de, get this class as their parent when loaded
 * through ResourceBundle.getBundle, so any key they lack resolves here. The keys are the strings
 * held in DBFeatureUsageMsgID.
 */
package oracle.sysman.db.rsc.usage;

import java.util.ListResourceBundle;

/**
 * This is the Default Resource Bundle class of DB Feature Usage Reporting 
 * Locales are provided by DBFeatureUsageMsg_<ISO-Language> classes
 *
 */

public class DBFeatureUsageMsg extends ListResourceBundle 
{
    /**
     * The public no-argument constructor is needed because ResourceBundle.getBundle creates bundle
     * classes reflectively through it; it adds nothing beyond the superclass setup.
     */
    public DBFeatureUsageMsg() {

        super();

    }

    /**
     * Returns the shared static table itself, not a copy, so every instance serves the same rows.
     * ListResourceBundle builds its key map from this result on the first lookup and keeps that
     * map, so text has to be changed in the array literal below.
     */
    public Object[][] getContents() {

        return contents;

    }

    /**
     * Each row is a {key, text} pair, and keys are matched case-sensitively. ListResourceBundle
     * stops loading with a NullPointerException if a key or text is null, and if a key repeats,
     * the later row wins. Different keys can share text: HOSTNAME and HOST_NAME both give "Host",
     * VERSION and INSTANCE_VERSION both give "Database Version", and editing one row leaves the
     * other unchanged. The REFRESHED_AT text ends with a space, so a value appended straight after
     * it stays separated from the label.
     */
    static final Object[][] contents =  
    {
    { "DB_FEATURE_USAGE_STATS", "Database Usage Statistics" },
    { "USAGE_STATS", "Usage Statistics" },
    { "FEATURE_USAGE", "Feature Usage" },
    { "HIGH_WATER", "High Water Marks" },
    { "HOSTNAME", "Host" },
    { "DATABASE", "Database" },
    { "FEATURE_NAME", "Feature Name" },
    { "CURRENTLY_USED", "Currently Used" },
    { "DETECTED_USAGES", "Detected Usages" },
    { "TOTAL_SAMPLES", "Total Samples" },
    { "FIRST_USAGE_DATE", "First Usage" },
    { "LAST_USAGE_DATE", "Last Usage" },
    { "VERSION", "Database Version" },
    { "NAME", "Name" },
    { "HIGH_WATER_MARK", "High Water Mark" },
    { "LAST_SUPPLIED_VALUE", "Last Sampled Value" },
    { "LAST_SAMPLED_AT", "Last Sample" },
    { "NEXT_SAMPLED_AT", "Next Sample" },
    { "SAMPLE_PERIOD", "Sample Period (days)" },
    { "SHOW_VERSION", "Show Version" },
    { "INSTANCE_NAME", "Instance Name"},
    { "INSTANCE_VERSION", "Database Version"},
    { "COUNT", "Count"},
    { "LAST_SAMPLE_DATE", "Last Sample"},
    { "NEXT_SAMPLE_DATE", "Next Sample"},
    { "LAST_SAMPLE_PERIOD", "Last Sample Period (days)"},
    { "DESCRIPTION", "Description" },
    { "FEATURE_INFO", "Additional Feature Information"},
    { "RELATED_LINKS", "Related Links"},
    { "PATCH", "Patch"},
    { "CONFIGURATION_ADVICE", "Configuration Advice"},
    { "FEATURE_USAGE_DESC", "Database Feature Usage Statistics provide an approximation of how often various database features are used."},
    { "PRINTABLE_PAGE_BUTTON", "Printable Page" },
    { "HOST_NAME", "Host" },
    { "DATABASE_NAME", "Database" },
    { "GROUP_NAME", "Group Name" },
    { "GROUP_HINT", "Specify groups that contain databases" },
    { "FIRST_USAGE_START_DATE", "First Usage Start Date" },
    { "FIRST_USAGE_END_DATE", "First Usage End Date" },
    { "LAST_USAGE_START_DATE", "Last Usage Start Date" },
    { "LAST_USAGE_END_DATE", "Last Usage End Date" },
    { "SEARCH_CONFIGURATIONS_BREADCRUMB", "Search Configurations" }, 
    { "FEATURE_USAGE_SEARCH_BREADCRUMB", "Search Database Feature Usage" }, 
    { "SEARCH_FEATURE_USAGE_TITLE", "Oracle Enterprise Manager - Search Database Feature Usage" }, 
    { "SEARCH_FEATURE_USAGE_HEADER", "Search Database Feature Usage" }, 
    { "SEARCH_CRITERIA_TEXT", "Search Criteria" }, 
    { "SEARCH_RESULTS_TEXT", "Search Results" }, 
    { "SEARCH_BUTTON_TEXT", "Search" }, 
    { "CLEAR_BUTTON_TEXT", "Clear" }, 
    { "SEARCH_USING_SQL_BUTTON_TEXT", "Search Using SQL" }, 
    { "SAVE_TO_FILE_BUTTON_TEXT", "Save to File" }, 
    { "REFRESH_BUTTON_TEXT", "Refresh" }, 
    { "ANY", "any" },
    { "CONTAINS", "contains" },
    { "MATCHES", "exactly matches" },
    { "NOT_CONTAIN", "does not contain" },
    { "NOT_MATCH", "does not match" },
    { "LESS_THAN", "less than" },
    { "LESS_THAN_EQUAL_TO", "less than or equal to" },
    { "GREATER_THAN", "greater than" },
    { "GREATER_THAN_EQUAL_TO", "greater than or equal to" },
    { "STARTS_WITH", "starts with" },
    { "NOT_START_WITH", "does not start with" },
    { "TRUE", "True" },
    { "FALSE", "False" },
    { "YES", "Yes" },
    { "NO", "No" },
    { "FEATURE_USAGE_SEARCH_INSTRUCTION_TEXT", "This search page allows you to search for the collected database feature usage statistics for all Oracle databases installed and monitored by Oracle Enterprise Manager.  For example, you can search for 'all database features that do not have any detected usage'." },
    { "INVALID_CARDINAL_NUMBER_ERROR", "Must be a non-negative integer" },
    { "INTERNAL_ERROR", "Internal Error" }, 
    { "INVALID_REP", "Invalid repository connection." },
    { "INVALID_QUY", "Invalid query." },
    { "INVALID_OBJ", "Invalid search object or query generator." },
    { "SEARCH_ERROR_SQL", "Search Error: SQLException" },
    { "SEARCH_STATUS", "Search Status" },
    { "NO_SEARCH_RESULTS_INFO", "No Search Results found matching the criteria specified." },
    { "SAVE_TO_FILE_ERR","Save to File Error."},
    { "HSW_CONFIG_PAGE_HDR","Hardward & Software Configuration"},
    { "JOBS_HDR","Jobs"},
    { "REFRESHED_AT","Refreshed At "},
    { "NO_RESULTS_TO_SAVE", "No Results to Save" },
    { "NO_RESULTS_TO_SAVE_MSG", "Press Search to populate results table, then press Save to File." },
    { "CRITICAL", "Critical" },
    { "WARNING", "Warning" },
    { "INFORMATION", "Information" },
    { "IS_DEFAULT", "Is Default" },
    { "PAGE_REFRESHED", "Page Refreshed" },
    { "NO_RESULT_FOUND" , "(No Results Found)"} 
    };

}
