package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Japanese bundle in the ScheduleMsg family. ResourceBundle.getBundle finds it by base name plus
 * the "_ja" suffix, so the class name and package must not change. It has to stay public with its
 * implicit no-argument constructor so the loader can create it. Keys missing here are looked up in
 * the less specific bundles of the chain.
 */
public class ScheduleMsg_ja extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on the first key lookup. It copies the pairs into its own table
   * and keeps that table, so later edits to the array do not reach a bundle that is already
   * loaded.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy.
    return contents;
  }

  static final Object[][] contents =
  {
    // LABEL: IMMEDIATELY Radio button
    // TEXT: radio button label
    { "IMMEDIATELY", "\u5373\u6642" },
    // LABEL: LATER Radio button
    // TEXT: radio button label
    { "LATER", "\u5f8c\u3067" },
    // LABEL: START Section header
    // TEXT: section header label
    { "START_HEADER", "\u958b\u59cb" },
    // LABEL: START_DATE Input field label
    // TEXT: input field label
    { "START_DATE", "\u65e5\u4ed8" },
    // LABEL: START_TIME Input field label
    // TEXT: input field label 
    { "START_TIME", "\u6642\u9593" },
    // LABEL: AM_LABEL Abbreviation for "AM" (ante meridiem)
    // TEXT: abbreviation
    { "AM_LABEL", "\u5348\u524d" },
    // LABEL: PM_LABEL Abbreviation for "PM" (post meridiem)
    // TEXT: abbreviation
    { "PM_LABEL", "\u5348\u5f8c" },
    // LABEL: TIME_ZONE Input field label
    // TEXT: input field label
    { "TIME_ZONE", "\u30bf\u30a4\u30e0\u30be\u30fc\u30f3" },
    // LABEL: REPEAT Radio button
    // TEXT: radio button label
    { "REPEAT_HEADER", "\u7e70\u8fd4\u3057" },
    // LABEL: ONE_TIME_ONLY Radio button
    // TEXT: radio button label
    { "ONE_TIME_ONLY", "\u7e70\u8fd4\u3057\u306a\u3057" },
    // LABEL: INTERVAL Radio button
    // TEXT: radio button label
    { "INTERVAL", "\u5897\u5206" },
    // LABEL: FREQUENCY Label for input field
    // TEXT: label for input field
    { "FREQUENCY", "\u983b\u5ea6" },
    // LABEL: SECONDS List item
    // TEXT: list item
    { "SECONDS", "\u79d2" },
    // LABEL: MINUTES List item
    // TEXT: list item
    { "MINUTES", "\u5206" },
    // LABEL: HOURS List item
    // TEXT: list item
    { "HOURS", "\u6642\u9593" },
    // LABEL: DAYS List item
    // TEXT: list item
    { "DAYS", "\u65e5" },
    // LABEL: WEEKS List item
    // TEXT: list item
    { "WEEKS", "\u9031" },
    // LABEL: MONTHS List item
    // TEXT: list item
    { "MONTHS", "\u6708" },
    // LABEL: YEARS List item
    // TEXT: list item
    { "YEARS", "\u5e74" },
    // LABEL: REPEAT_UNTIL Section header
    // TEXT: section header label
    { "REPEAT_UNTIL_HEADER", "\u7e70\u8fd4\u3057\u671f\u9650" },
    // LABEL: INDEFINITE Radio button
    // TEXT: radio button label
    { "INDEFINITE_LABEL", "\u672a\u5b9a\u7fa9" },
    // LABEL: CUSTOM Radio button
    // TEXT: radio button label
    { "CUSTOM_LABEL", "\u30ab\u30b9\u30bf\u30e0" },
    // LABEL: DATE Input field label
    // TEXT: input field label
    { "REPEAT_UNTIL_DATE", "\u65e5\u4ed8" },
    // LABEL: TIME Input field label
    // TEXT: input field label
    { "REPEAT_UNTIL_TIME", "\u6642\u9593" },
    // LABEL: DATE_INPUT_TIP Tip to explain how to input dates
    // TEXT: tip for entering DATE
    { "DATE_INPUT_TIP", "(\u4f8b: Dec-12-2002)" },
    // LABEL: END_TIME_IGNORE_TIP Tip to explain the repeat
    //        method does not apply to end time 
    // TEXT: tip for repeat
    { "END_TIME_IGNORE_TIP", "(\u5206\u307e\u305f\u306f\u6642\u9593\u3067\u7e70\u308a\u8fd4\u3059\u5834\u5408\u4ee5\u5916\u306f\u7121\u8996\u3055\u308c\u307e\u3059\u3002)" },
    // LABEL: END_TIMEZONE_DESC Description of a field showing the timezone for
    //        the repeat until date/time
    // TEXT: description
    { "END_TIMEZONE_DESC", "\u958b\u59cb\u6642\u9593\u5e2f\u3068\u540c\u3058"},   
    // LABEL: BY_MONTHS List item
    // TEXT: list item
    { "BY_MONTHS", "\u6708\u3054\u3068"},
    // LABEL: BY_YEARS List item
    // TEXT: list item
    { "BY_YEARS", "\u5e74\u3054\u3068"},    
    // LABEL: INTERVAL_MINUTES List item
    // TEXT: list item
    { "INTERVAL_MINUTES", "\u9593\u9694(\u5206)" },
    // LABEL: INTERVAL_HOURS List item
    // TEXT: list item
    { "INTERVAL_HOURS", "\u9593\u9694(\u6642\u9593)" },
    // LABEL: INTERVAL_DAYS List item
    // TEXT: list item
    { "INTERVAL_DAYS", "\u9593\u9694(\u65e5)" },
    // LABEL: INTERVAL_WEEKS List item
    // TEXT: list item
    { "INTERVAL_WEEKS", "\u9593\u9694(\u9031)" },
    // LABEL: INTERVAL_MONTHS List item
    // TEXT: list item
    { "INTERVAL_MONTHS", "\u9593\u9694(\u6708)" },
    // LABEL: INTERVAL_YEARS List item
    // TEXT: list item
    { "INTERVAL_YEARS", "\u9593\u9694(\u5e74)" },
    // LABEL: AVAIL_START Label for input field
    // TEXT: label for input field
    { "AVAIL_START", "\u958b\u59cb\u53ef\u80fd\u6642\u9593" },     
    // LABEL: NOT_AVAIL_AFTER Label for input field
    // TEXT: label for input field
    { "NOT_AVAIL_AFTER", "\u4ee5\u964d\u306e\u6642\u9593\u8a2d\u5b9a\u4e0d\u53ef" },  
    // LABEL: REPEAT_TIME Label for input field
    // TEXT: label for input field
    { "REPEAT_TIME", "\u7e70\u8fd4\u3057\u6642\u9593" },  
    // LABEL: HOUR Label for input field
    // TEXT: label for input field
    { "HOUR", "\u6642\u9593" }, 
    // LABEL: MINUTE Label for input field
    // TEXT: label for input field
    { "MINUTE", "\u5206" },  
    // LABEL: SECOND Label for input field
    // TEXT: label for input field
    { "SECOND", "\u79d2" },
    // LABEL: DB_TIME_ZONE Label for the database timezone region code
    { "DB_TIME_ZONE" , "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u30bf\u30a4\u30e0\u30be\u30fc\u30f3"},
    // LABEL: CHANGE_TIMEZONE Label for link to select a timezone
    { "CHANGE_TIMEZONE" , "\u30bf\u30a4\u30e0\u30be\u30fc\u30f3\u306e\u5909\u66f4"},
    // LABEL: SELECT_TIME_ZONE Label for page
    { "SELECT_TIME_ZONE" , "\u691c\u7d22\u304a\u3088\u3073\u9078\u629e: \u30b9\u30b1\u30b8\u30e5\u30fc\u30e9\u306e\u30bf\u30a4\u30e0\u30be\u30fc\u30f3"},
    // LABEL: SEARCH_TIME_ZONE Label for timezone search button
    { "SEARCH_TIME_ZONE" , "\u30bf\u30a4\u30e0\u30be\u30fc\u30f3\u306e\u691c\u7d22"},
    // LABEL: SEL_TIME_ZONE_REG Label for the radio button that selects
    //        a region timezone
    { "SEL_TIME_ZONE_REG" , "\u30ea\u30fc\u30b8\u30e7\u30f3\u30d9\u30fc\u30b9\u306e\u30bf\u30a4\u30e0\u30be\u30fc\u30f3\u306e\u9078\u629e(\u590f\u6642\u9593\u306e\u8abf\u6574\u5f8c\u3001\u30b8\u30e7\u30d6\u304c\u7e70\u308a\u8fd4\u3055\u308c\u307e\u3059)"},
    // LABEL: SEL_TIME_ZONE_OFF Label for the radio button that selects
    //        a offset timezone
    { "SEL_TIME_ZONE_OFF" , "\u56fa\u5b9a\u30bf\u30a4\u30e0\u30be\u30fc\u30f3\u306e\u9078\u629e(\u590f\u6642\u9593\u306e\u8abf\u6574\u5f8c\u3001\u30b8\u30e7\u30d6\u306f\u7e70\u308a\u8fd4\u3055\u308c\u307e\u305b\u3093)"}
  }; // contents
}
