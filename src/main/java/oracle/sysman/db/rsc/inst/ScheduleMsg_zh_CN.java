package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese bundle, matched by getBundle on the "_zh_CN" suffix. Lookup moves from
 * specific to general names, so a request for plain "zh" does not select this class by its own
 * suffix. The class must stay public with a no-argument constructor for the loader to instantiate
 * it.
 */
public class ScheduleMsg_zh_CN extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle when the first key is looked up. The rows are copied into a
   * cached table, and later lookups never return to this method for the same instance.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array, not a copy.
    return contents;
  }

  static final Object[][] contents =
  {
    // LABEL: IMMEDIATELY Radio button
    // TEXT: radio button label
    { "IMMEDIATELY", "\u7acb\u5373\u6267\u884c" },
    // LABEL: LATER Radio button
    // TEXT: radio button label
    { "LATER", "\u4ee5\u540e\u6267\u884c" },
    // LABEL: START Section header
    // TEXT: section header label
    { "START_HEADER", "\u5f00\u59cb" },
    // LABEL: START_DATE Input field label
    // TEXT: input field label
    { "START_DATE", "\u65e5\u671f" },
    // LABEL: START_TIME Input field label
    // TEXT: input field label 
    { "START_TIME", "\u65f6\u95f4" },
    // LABEL: AM_LABEL Abbreviation for "AM" (ante meridiem)
    // TEXT: abbreviation
    { "AM_LABEL", "\u4e0a\u5348" },
    // LABEL: PM_LABEL Abbreviation for "PM" (post meridiem)
    // TEXT: abbreviation
    { "PM_LABEL", "\u4e0b\u5348" },
    // LABEL: TIME_ZONE Input field label
    // TEXT: input field label
    { "TIME_ZONE", "\u65f6\u533a" },
    // LABEL: REPEAT Radio button
    // TEXT: radio button label
    { "REPEAT_HEADER", "\u91cd\u590d" },
    // LABEL: ONE_TIME_ONLY Radio button
    // TEXT: radio button label
    { "ONE_TIME_ONLY", "\u4ec5\u4e00\u6b21" },
    // LABEL: INTERVAL Radio button
    // TEXT: radio button label
    { "INTERVAL", "\u65f6\u95f4\u95f4\u9694" },
    // LABEL: FREQUENCY Label for input field
    // TEXT: label for input field
    { "FREQUENCY", "\u9891\u7387" },
    // LABEL: SECONDS List item
    // TEXT: list item
    { "SECONDS", "\u79d2" },
    // LABEL: MINUTES List item
    // TEXT: list item
    { "MINUTES", "\u5206\u949f" },
    // LABEL: HOURS List item
    // TEXT: list item
    { "HOURS", "\u5c0f\u65f6" },
    // LABEL: DAYS List item
    // TEXT: list item
    { "DAYS", "\u5929" },
    // LABEL: WEEKS List item
    // TEXT: list item
    { "WEEKS", "\u5468" },
    // LABEL: MONTHS List item
    // TEXT: list item
    { "MONTHS", "\u6708" },
    // LABEL: YEARS List item
    // TEXT: list item
    { "YEARS", "\u5e74" },
    // LABEL: REPEAT_UNTIL Section header
    // TEXT: section header label
    { "REPEAT_UNTIL_HEADER", "\u91cd\u590d\u7ed3\u675f\u65f6\u95f4" },
    // LABEL: INDEFINITE Radio button
    // TEXT: radio button label
    { "INDEFINITE_LABEL", "\u4e0d\u786e\u5b9a" },
    // LABEL: CUSTOM Radio button
    // TEXT: radio button label
    { "CUSTOM_LABEL", "\u81ea\u5b9a\u4e49" },
    // LABEL: DATE Input field label
    // TEXT: input field label
    { "REPEAT_UNTIL_DATE", "\u65e5\u671f" },
    // LABEL: TIME Input field label
    // TEXT: input field label
    { "REPEAT_UNTIL_TIME", "\u65f6\u95f4" },
    // LABEL: DATE_INPUT_TIP Tip to explain how to input dates
    // TEXT: tip for entering DATE
    { "DATE_INPUT_TIP", "(\u4f8b\u5982: 2002-12-12)" },
    // LABEL: END_TIME_IGNORE_TIP Tip to explain the repeat
    //        method does not apply to end time 
    // TEXT: tip for repeat
    { "END_TIME_IGNORE_TIP", "(\u9664\u975e\u6309\u5206\u949f\u6216\u5c0f\u65f6\u91cd\u590d, \u5426\u5219\u5ffd\u7565\u3002)" },
    // LABEL: END_TIMEZONE_DESC Description of a field showing the timezone for
    //        the repeat until date/time
    // TEXT: description
    { "END_TIMEZONE_DESC", "\u4e0e\u5f00\u59cb\u65f6\u533a\u76f8\u540c"},       
    // LABEL: BY_MONTHS List item
    // TEXT: list item
    { "BY_MONTHS", "\u6309\u6708"},
    // LABEL: BY_YEARS List item
    // TEXT: list item
    { "BY_YEARS", "\u6309\u5e74"},    
    // LABEL: INTERVAL_MINUTES List item
    // TEXT: list item
    { "INTERVAL_MINUTES", "\u65f6\u95f4\u95f4\u9694 (\u5206\u949f)" },
    // LABEL: INTERVAL_HOURS List item
    // TEXT: list item
    { "INTERVAL_HOURS", "\u65f6\u95f4\u95f4\u9694 (\u5c0f\u65f6)" },
    // LABEL: INTERVAL_DAYS List item
    // TEXT: list item
    { "INTERVAL_DAYS", "\u65f6\u95f4\u95f4\u9694 (\u5929)" },
    // LABEL: INTERVAL_WEEKS List item
    // TEXT: list item
    { "INTERVAL_WEEKS", "\u65f6\u95f4\u95f4\u9694 (\u5468)" },
    // LABEL: INTERVAL_MONTHS List item
    // TEXT: list item
    { "INTERVAL_MONTHS", "\u65f6\u95f4\u95f4\u9694 (\u6708)" },
    // LABEL: INTERVAL_YEARS List item
    // TEXT: list item
    { "INTERVAL_YEARS", "\u65f6\u95f4\u95f4\u9694 (\u5e74)" },     
    // LABEL: AVAIL_START Label for input field
    // TEXT: label for input field
    { "AVAIL_START", "\u53ef\u7528\u4e8e\u542f\u52a8" },     
    // LABEL: NOT_AVAIL_AFTER Label for input field
    // TEXT: label for input field
    { "NOT_AVAIL_AFTER", "\u4e4b\u540e\u4e0d\u53ef\u7528" },  
    // LABEL: REPEAT_TIME Label for input field
    // TEXT: label for input field
    { "REPEAT_TIME", "\u91cd\u590d\u65f6\u95f4" },  
    // LABEL: HOUR Label for input field
    // TEXT: label for input field
    { "HOUR", "\u5c0f\u65f6" }, 
    // LABEL: MINUTE Label for input field
    // TEXT: label for input field
    { "MINUTE", "\u5206\u949f" },  
    // LABEL: SECOND Label for input field
    // TEXT: label for input field
    { "SECOND", "\u79d2" },
    // LABEL: DB_TIME_ZONE Label for the database timezone region code
    { "DB_TIME_ZONE" , "\u6570\u636e\u5e93\u65f6\u533a"},
    // LABEL: CHANGE_TIMEZONE Label for link to select a timezone
    { "CHANGE_TIMEZONE" , "\u66f4\u6539\u65f6\u533a"},
    // LABEL: SELECT_TIME_ZONE Label for page
    { "SELECT_TIME_ZONE" , "\u641c\u7d22\u548c\u9009\u62e9: \u8c03\u5ea6\u7a0b\u5e8f\u65f6\u533a"},
    // LABEL: SEARCH_TIME_ZONE Label for timezone search button
    { "SEARCH_TIME_ZONE" , "\u641c\u7d22\u65f6\u533a"},
    // LABEL: SEL_TIME_ZONE_REG Label for the radio button that selects
    //        a region timezone
    { "SEL_TIME_ZONE_REG" , "\u9009\u62e9\u67d0\u4e2a\u533a\u57df\u65f6\u533a (\u91cd\u590d\u4f5c\u4e1a\u5c06\u4f9d\u636e\u590f\u4ee4\u65f6\u8c03\u6574)"},
    // LABEL: SEL_TIME_ZONE_OFF Label for the radio button that selects
    //        a offset timezone
    { "SEL_TIME_ZONE_OFF" , "\u9009\u62e9\u56fa\u5b9a\u65f6\u533a (\u91cd\u590d\u4f5c\u4e1a\u5c06\u4e0d\u4f9d\u636e\u590f\u4ee4\u65f6\u8c03\u6574)"}
  }; // contents
}
