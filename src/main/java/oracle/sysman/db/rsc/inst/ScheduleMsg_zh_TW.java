package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese bundle, chosen by getBundle through the "_zh_TW" suffix. It is separate from
 * the "_zh_CN" class, so each key needs its own entry in both files. Lookup does not cross from
 * one country variant to the other. The class must remain public with a no-argument constructor.
 */
public class ScheduleMsg_zh_TW extends ListResourceBundle
{
  /**
   * ListResourceBundle reads this once per instance on the first lookup and caches the resulting
   * table. Edits to the array after that are not seen by the loaded bundle.
   */
  public Object[][] getContents()
  {
    // Hands back the static array itself, not a copy.
    return contents;
  }

  static final Object[][] contents =
  {
    // LABEL: IMMEDIATELY Radio button
    // TEXT: radio button label
    { "IMMEDIATELY", "\u7acb\u5373" },
    // LABEL: LATER Radio button
    // TEXT: radio button label
    { "LATER", "\u7a0d\u5f8c" },
    // LABEL: START Section header
    // TEXT: section header label
    { "START_HEADER", "\u958b\u59cb" },
    // LABEL: START_DATE Input field label
    // TEXT: input field label
    { "START_DATE", "\u65e5\u671f" },
    // LABEL: START_TIME Input field label
    // TEXT: input field label 
    { "START_TIME", "\u6642\u9593" },
    // LABEL: AM_LABEL Abbreviation for "AM" (ante meridiem)
    // TEXT: abbreviation
    { "AM_LABEL", "AM" },
    // LABEL: PM_LABEL Abbreviation for "PM" (post meridiem)
    // TEXT: abbreviation
    { "PM_LABEL", "PM" },
    // LABEL: TIME_ZONE Input field label
    // TEXT: input field label
    { "TIME_ZONE", "\u6642\u5340" },
    // LABEL: REPEAT Radio button
    // TEXT: radio button label
    { "REPEAT_HEADER", "\u91cd\u8907" },
    // LABEL: ONE_TIME_ONLY Radio button
    // TEXT: radio button label
    { "ONE_TIME_ONLY", "\u50c5\u4e00\u6b21" },
    // LABEL: INTERVAL Radio button
    // TEXT: radio button label
    { "INTERVAL", "\u9593\u9694" },
    // LABEL: FREQUENCY Label for input field
    // TEXT: label for input field
    { "FREQUENCY", "\u983b\u7387" },
    // LABEL: SECONDS List item
    // TEXT: list item
    { "SECONDS", "\u79d2" },
    // LABEL: MINUTES List item
    // TEXT: list item
    { "MINUTES", "\u5206\u9418" },
    // LABEL: HOURS List item
    // TEXT: list item
    { "HOURS", "\u5c0f\u6642" },
    // LABEL: DAYS List item
    // TEXT: list item
    { "DAYS", "\u5929" },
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
    { "REPEAT_UNTIL_HEADER", "\u91cd\u8907\u5230" },
    // LABEL: INDEFINITE Radio button
    // TEXT: radio button label
    { "INDEFINITE_LABEL", "\u7121\u9650\u671f" },
    // LABEL: CUSTOM Radio button
    // TEXT: radio button label
    { "CUSTOM_LABEL", "\u81ea\u8a02" },
    // LABEL: DATE Input field label
    // TEXT: input field label
    { "REPEAT_UNTIL_DATE", "\u65e5\u671f" },
    // LABEL: TIME Input field label
    // TEXT: input field label
    { "REPEAT_UNTIL_TIME", "\u6642\u9593" },
    // LABEL: DATE_INPUT_TIP Tip to explain how to input dates
    // TEXT: tip for entering DATE
    { "DATE_INPUT_TIP", "(\u7bc4\u4f8b: 2002 \u5e74 12 \u6708 12 \u65e5)" },
    // LABEL: END_TIME_IGNORE_TIP Tip to explain the repeat
    //        method does not apply to end time 
    // TEXT: tip for repeat
    { "END_TIME_IGNORE_TIP", "(\u9664\u4e86\u6309\u7167\u5206\u9418\u6216\u5c0f\u6642\u91cd\u8907\u5916, \u4e00\u5f8b\u5ffd\u7565.)" },
    // LABEL: END_TIMEZONE_DESC Description of a field showing the timezone for
    //        the repeat until date/time
    // TEXT: description
    { "END_TIMEZONE_DESC", "\u8207\u958b\u59cb\u6642\u5340\u76f8\u540c"},       
    // LABEL: BY_MONTHS List item
    // TEXT: list item
    { "BY_MONTHS", "\u4f9d\u6708\u4efd"},
    // LABEL: BY_YEARS List item
    // TEXT: list item
    { "BY_YEARS", "\u4f9d\u5e74\u5ea6"},      
    // LABEL: INTERVAL_MINUTES List item
    // TEXT: list item
    { "INTERVAL_MINUTES", "\u9593\u9694 (\u5206\u9418)" },
    // LABEL: INTERVAL_HOURS List item
    // TEXT: list item
    { "INTERVAL_HOURS", "\u9593\u9694 (\u5c0f\u6642)" },
    // LABEL: INTERVAL_DAYS List item
    // TEXT: list item
    { "INTERVAL_DAYS", "\u9593\u9694 (\u5929)" },
    // LABEL: INTERVAL_WEEKS List item
    // TEXT: list item
    { "INTERVAL_WEEKS", "\u9593\u9694 (\u9031)" },
    // LABEL: INTERVAL_MONTHS List item
    // TEXT: list item
    { "INTERVAL_MONTHS", "\u9593\u9694 (\u6708)" },
    // LABEL: INTERVAL_YEARS List item
    // TEXT: list item
    { "INTERVAL_YEARS", "\u9593\u9694 (\u5e74)" },  
    // LABEL: AVAIL_START Label for input field
    // TEXT: label for input field
    { "AVAIL_START", "\u53ef\u4ee5\u555f\u52d5" },     
    // LABEL: NOT_AVAIL_AFTER Label for input field
    // TEXT: label for input field
    { "NOT_AVAIL_AFTER", "\u4ee5\u4e0b\u6642\u9593\u4e4b\u5f8c\u7121\u6cd5\u4f7f\u7528" },  
    // LABEL: REPEAT_TIME Label for input field
    // TEXT: label for input field
    { "REPEAT_TIME", "\u91cd\u8907\u6642\u9593" },  
    // LABEL: HOUR Label for input field
    // TEXT: label for input field
    { "HOUR", "\u6642" }, 
    // LABEL: MINUTE Label for input field
    // TEXT: label for input field
    { "MINUTE", "\u5206" },  
    // LABEL: SECOND Label for input field
    // TEXT: label for input field
    { "SECOND", "\u79d2" },
    // LABEL: DB_TIME_ZONE Label for the database timezone region code
    { "DB_TIME_ZONE" , "\u8cc7\u6599\u5eab\u6642\u5340"},
    // LABEL: CHANGE_TIMEZONE Label for link to select a timezone
    { "CHANGE_TIMEZONE" , "\u8b8a\u66f4\u6642\u5340"},
    // LABEL: SELECT_TIME_ZONE Label for page
    { "SELECT_TIME_ZONE" , "\u641c\u5c0b\u4e26\u9078\u53d6: \u6392\u7a0b\u5668\u6642\u5340"},
    // LABEL: SEARCH_TIME_ZONE Label for timezone search button
    { "SEARCH_TIME_ZONE" , "\u641c\u5c0b\u6642\u5340"},
    // LABEL: SEL_TIME_ZONE_REG Label for the radio button that selects
    //        a region timezone
    { "SEL_TIME_ZONE_REG" , "\u9078\u53d6\u4e00\u500b\u4ee5\u5340\u57df\u70ba\u57fa\u790e\u7684\u6642\u5340 (\u91cd\u8907\u7684\u5de5\u4f5c\u6703\u4ee5\u8abf\u6574\u65e5\u5149\u7bc0\u7d04\u6642\u9593\u5f8c\u7684\u6642\u9593\u70ba\u6e96)"},
    // LABEL: SEL_TIME_ZONE_OFF Label for the radio button that selects
    //        a offset timezone
    { "SEL_TIME_ZONE_OFF" , "\u9078\u53d6\u4e00\u500b\u56fa\u5b9a\u7684\u6642\u5340 (\u91cd\u8907\u7684\u5de5\u4f5c\u4e0d\u6703\u4ee5\u8abf\u6574\u65e5\u5149\u7bc0\u7d04\u6642\u9593\u5f8c\u7684\u6642\u9593\u70ba\u6e96)"}
  }; // contents
}
