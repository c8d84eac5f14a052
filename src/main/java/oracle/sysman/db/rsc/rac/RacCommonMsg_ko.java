/*
 * Supplies a fixed table of key-to-text pairs to Java's ResourceBundle machinery for the "ko"
 * language locale, which getBundle selects from the _ko suffix on the class name. All the data
 * sits in the static contents array. getContents hands that array to ListResourceBundle, which
 * reads it once, builds its own key lookup, and answers getString and getObject from that lookup.
 * Values come back exactly as written, including brace-numbered markers such as {0} and {1} and
 * any leading or trailing spaces. A key absent here is searched for in the parent bundles that
 * getBundle links in, and MissingResourceException is thrown only when no bundle in that chain has
 * it.
 */
package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so only getContents has to be supplied. The inherited
 * handleGetObject and getKeys work from the lookup built out of that array. getBundle normally
 * caches the created instance, so one object serves repeated lookups for this locale rather than a
 * new one per call.
 */
public class RacCommonMsg_ko extends ListResourceBundle
{
  /**
   * getBundle creates bundle classes reflectively through a public constructor that takes no
   * arguments, so this one must stay public and parameterless. Narrowing its access, or adding a
   * constructor with parameters without keeping this one, would stop getBundle from instantiating
   * the class for the "ko" locale.
   */
  public RacCommonMsg_ko()
  {
  }


  /**
   * ListResourceBundle calls this only when its lookup is still empty, which happens on the first
   * key lookup or key listing for an instance, not on every getString. The result is the shared
   * static table, so every instance of this class reads the same pairs.
   */
  public Object[][] getContents()
  {
    // Each row must be a two-element array holding the key and then the value.
    // ListResourceBundle's loading step throws NullPointerException when either one is null. When
    // a key repeats, the pair read later replaces the earlier one in the lookup, so only the last
    // value given for a key can ever be returned.
    return contents;
  }

  static final Object[][] contents =
  {

    {
      "RAC_DATABASE",

      "\uD074\uB7EC\uC2A4\uD130 \uB370\uC774\uD130\uBCA0\uC774\uC2A4"
    }
    ,

    {
      "RAC_INSTANCE",

      "\uD074\uB7EC\uC2A4\uD130 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC778\uC2A4\uD134\uC2A4"
    }
    ,

    {
      "CLUSTER_TYPE",

      "\uD074\uB7EC\uC2A4\uD130"
    }
    ,

    {
      "NAME",

      "\uC774\uB984"
    }
    ,

    {
      "RELATED_LINKS",

      "\uAD00\uB828 \uB9C1\uD06C"
    }
    ,

    {
      "MORNITORING",

      "\uBAA8\uB2C8\uD130\uB9C1"
    }
    ,

    {
      "TOP_SESSIONS",

      "\uCD5C\uC0C1\uC704 \uC138\uC158"
    }
    ,

    {
      "TOP_CONSUMERS",

      "\uCD5C\uC0C1\uC704 \uC18C\uBE44\uC790"
    }
    ,

    {
      "DATABASE_LOCKS",

      "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC7A0\uAE08"
    }
    ,

    {
      "HEALTH_OVERVIEW",

      "\uD074\uB7EC\uC2A4\uD130 \uCE90\uC2DC \uB3D9\uC2DC\uC131"
    }
    ,

    {
      "NO_ALERTS_ALT",

      "(\uACBD\uBCF4 \uC5C6\uC74C!)"
    }
    ,

    {
      "NO_COMPS_ALT",

      "(\uAD6C\uC131 \uC694\uC18C \uC5C6\uC74C!)"
    }
    ,

    {
      "NO_DATA_ALT",

      "(\uB370\uC774\uD130 \uC5C6\uC74C!)"
    }
    ,

    {
      "STARTUP_TIME",

      "\uC2DC\uC791 \uC2DC\uAC04"
    }
    ,

    {
      "BROWSE_SESSIONS",

      "\uC138\uC158 \uCC3E\uC544\uBCF4\uAE30"
    }
    ,

    {
      "PAGE_REFRESHED",

      "\uC0C8\uB85C \uACE0\uCE5C \uD398\uC774\uC9C0"
    }
    ,

    {
      "REFRESH_BUTTON",

      "\uC0C8\uB85C \uACE0\uCE68"
    }
    ,

    {
      "HOST_NAME",

      "\uD638\uC2A4\uD2B8 \uC774\uB984"
    }
    ,

    {
      "AVAILABLE_INSTANCES",

      "\uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uC778\uC2A4\uD134\uC2A4"
    }
    ,

    {
      "SELECTED_INSTANCES",

      "\uC120\uD0DD\uB41C \uC778\uC2A4\uD134\uC2A4"
    }
    ,

    {
      "FORCE_START",

      "\uC778\uC2A4\uD134\uC2A4 \uAC15\uC81C \uC2DC\uC791"
    }
    ,

    {
      "RESTRICT_START",

      "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD55C \uC561\uC138\uC2A4 \uC81C\uD55C"
    }
    ,

    {
      "VIEW_STATUS",

      "\uC0C1\uD0DC \uBCF4\uAE30"
    }
    ,

    {
      "CHANGE_STATUS",

      "\uC0C1\uD0DC \uBCC0\uACBD"
    }
    ,

    {
      "CHANGE_STATUS_DESC",

      "\uD074\uB7EC\uC2A4\uD130 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C \uBAA8\uB4E0 \uD574\uB2F9 \uC778\uC2A4\uD134\uC2A4\uC5D0\uC11C \uC2DC\uC791/\uC885\uB8CC\uD558\uAC70\uB098, \uC120\uD0DD\uD55C \uC778\uC2A4\uD134\uC2A4\uC5D0\uC11C\uB9CC \uC2DC\uC791/\uC885\uB8CC\uD569\uB2C8\uB2E4."
    }
    ,

    {
      "SPECIFY_CREDENTIALS_HEADER",

      "\uC2DC\uC791/\uC885\uB8CC: \uC778\uC99D\uC11C \uC9C0\uC815"
    }
    ,

    {
      "SPECIFY_CLUSTER_CREDENTIALS",

      "\uD074\uB7EC\uC2A4\uD130 \uC778\uC99D\uC11C"
    }
    ,

    {
      "SPECIFY_CLUSTER_CREDENTIALS_DESC",

      "\uD074\uB7EC\uC2A4\uD130 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C \uD638\uC2A4\uD2B8\uD558\uB294 \uD074\uB7EC\uC2A4\uD130\uC5D0 \uB85C\uADF8\uC778\uD558\uB824\uBA74 \uC0AC\uC6A9\uC790 \uC774\uB984\uACFC \uC554\uD638\uB97C \uC9C0\uC815\uD558\uC2ED\uC2DC\uC624."
    }
    ,

    {
      "SINGLE_INST_STARTSHUT_TEXT",

      "SRVCTL \uBB38\uC81C\uB85C \uC778\uD574 \uD074\uB7EC\uC2A4\uD130 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C \uC2DC\uC791/\uC885\uB8CC\uD560 \uC218 \uC5C6\uC744 \uACBD\uC6B0 \uB2E4\uC74C \uC778\uC2A4\uD134\uC2A4 \uC911 \uD558\uB098\uB97C \uC2DC\uC791\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4."
    }
    ,

    {
      "SINGLE_INST_STARTSHUT_LINK",

      "\uB85C\uCEEC \uC778\uC2A4\uD134\uC2A4 \uC2DC\uC791/\uC885\uB8CC"
    }
    ,

    {
      "SPECIFY_RAC_CREDENTIALS_DESC",

      "\uD074\uB7EC\uC2A4\uD130 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD55C \uC778\uC99D\uC11C\uB97C \uC9C0\uC815\uD558\uC2ED\uC2DC\uC624."
    }
    ,

    {
      "RAC_INST_STATUS_HEADER",

      "\uC2DC\uC791/\uC885\uB8CC: \uC791\uC5C5 \uC120\uD0DD"
    }
    ,

    {
      "STARTSHUT_UPSTATUS_CLARIFY",

      "\'\uC791\uB3D9\' \uC778\uC2A4\uD134\uC2A4\uB294 \uC5F4\uB9B0 \uC0C1\uD0DC, \uB9C8\uC6B4\uD2B8 \uC0C1\uD0DC \uB610\uB294 \uB9C8\uC6B4\uD2B8 \uD574\uC81C \uC0C1\uD0DC\uC77C \uC218 \uC788\uC2B5\uB2C8\uB2E4. \uC2E4\uD589 \uC911\uC778 \uC778\uC2A4\uD134\uC2A4\uC758 \uC0C1\uD0DC\uB97C \uBCC0\uACBD\uD558\uB824\uBA74 \uBA3C\uC800 \uC778\uC2A4\uD134\uC2A4\uB97C \uC885\uB8CC\uD574\uC57C \uD569\uB2C8\uB2E4."
    }
    ,

    {
      "RAC_OPERATION_DESC",

      "\uB2E4\uC74C\uC73C\uB85C \uC218\uD589\uD558\uB824\uB294 \uC791\uC5C5\uC744 \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624."
    }
    ,

    {
      "RAC_STARTUP_OPT",

      "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uB610\uB294 \uC778\uC2A4\uD134\uC2A4\uB97C \uB2E4\uB978 \uBAA8\uB4DC\uB85C \uC2DC\uC791/\uC7AC\uC2DC\uC791\uD569\uB2C8\uB2E4."
    }
    ,

    {
      "RAC_SHUTDOWN_OPT",

      "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uB610\uB294 \uC778\uC2A4\uD134\uC2A4\uB97C \uC885\uB8CC\uD569\uB2C8\uB2E4."
    }
    ,

    {
      "STARTUP_BUTTON",

      "\uC2DC\uC791"
    }
    ,

    {
      "STARTUP_ALL_BUTTON",

      "\uBAA8\uB450 \uC2DC\uC791"
    }
    ,

    {
      "SHUTDOWN_BUTTON",

      "\uC791\uB3D9 \uC911\uC9C0"
    }
    ,

    {
      "SHUTDOWN_ALL_BUTTON",

      "\uBAA8\uB450 \uC885\uB8CC"
    }
    ,

    {
      "RESTART_BUTTON",

      "\uC7AC\uC2DC\uC791"
    }
    ,

    {
      "ADVANCED_OPTIONS_BUTTON",

      "\uACE0\uAE09 \uC635\uC158"
    }
    ,

    {
      "YES",

      "\uC608"
    }
    ,

    {
      "NO",

      "\uC544\uB2C8\uC624"
    }
    ,

    {
      "DB_START_HEADER",

      "\uC2DC\uC791"
    }
    ,

    {
      "DB_SHUT_HEADER",

      "\uC885\uB8CC"
    }
    ,

    {
      "DB_RESTART_HEADER",

      "\uC7AC\uC2DC\uC791"
    }
    ,

    {
      "CONFIRM_STARTSHUT_HEADER",

      "\uC2DC\uC791/\uC885\uB8CC: \uD655\uC778"
    }
    ,

    {
      "START_OPEN_TEXT",

      "OPEN \uBAA8\uB4DC\uB85C \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC2DC\uC791"
    }
    ,

    {
      "START_MOUNT_TEXT",

      "MOUNTED \uBAA8\uB4DC\uB85C \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC2DC\uC791"
    }
    ,

    {
      "START_NOMOUNT_TEXT",

      "NOMOUNT \uBAA8\uB4DC\uB85C \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC2DC\uC791"
    }
    ,

    {
      "SHUT_NORMAL_TEXT",

      "\uC815\uC0C1 \uC885\uB8CC"
    }
    ,

    {
      "SHUT_IMMEDIATE_TEXT",

      "\uC989\uC2DC \uC885\uB8CC"
    }
    ,

    {
      "SHUT_TRANSACTIONAL_TEXT",

      "\uC885\uB8CC \uC9C4\uD589 \uC911"
    }
    ,

    {
      "SHUT_ABORT_TEXT",

      "\uC885\uB8CC \uC911\uB2E8"
    }
    ,

    {
      "PROCESS_PAGELOAD_HEADER",

      "\uC2DC\uC791/\uC885\uB8CC"
    }
    ,

    {
      "PROCESS_PAGELOAD_TEXT",

      "\uC0C1\uD0DC \uC815\uBCF4 \uC77D\uC5B4 \uB4E4\uC774\uB294 \uC911..."
    }
    ,

    {
      "PROCESS_DB_START_TEXT",

      "\uB2E4\uC74C \uC778\uC2A4\uD134\uC2A4\uC5D0\uC11C {0} \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC2DC\uC791 \uC911: {1}..."
    }
    ,

    {
      "PROCESS_DB_SHUT_TEXT",

      "\uB2E4\uC74C \uC778\uC2A4\uD134\uC2A4\uC5D0\uC11C {0} \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC885\uB8CC \uC911: {1}..."
    }
    ,

    {
      "PROCESS_DB_RESTART_TEXT",

      "\uB2E4\uC74C \uC778\uC2A4\uD134\uC2A4\uC5D0\uC11C {0} \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC7AC\uC2DC\uC791 \uC911: {1}..."
    }
    ,

    {
      "START_SUCCESS",

      "{1} \uC778\uC2A4\uD134\uC2A4\uC5D0\uC11C {0} \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C \uC131\uACF5\uC801\uC73C\uB85C \uC2DC\uC791\uD588\uC2B5\uB2C8\uB2E4."
    }
    ,

    {
      "SHUT_SUCCESS",

      "{1} \uC778\uC2A4\uD134\uC2A4\uC5D0\uC11C {0} \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C \uC131\uACF5\uC801\uC73C\uB85C \uC885\uB8CC\uD588\uC2B5\uB2C8\uB2E4."
    }
    ,

    //Restart Descriptions

    {
      "RESTART_SUCCESS",

      "{1} \uC778\uC2A4\uD134\uC2A4\uC5D0\uC11C {0} \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C \uC131\uACF5\uC801\uC73C\uB85C \uC7AC\uC2DC\uC791\uD588\uC2B5\uB2C8\uB2E4."
    }
    ,

    {
      "START_NOT_ALLOWED",

      "\uC120\uD0DD\uD55C \uBAA8\uB4E0 {1} \uC778\uC2A4\uD134\uC2A4\uC5D0\uC11C {0} \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uAC00 \uC774\uBBF8 \uC2DC\uC791\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
    }
    ,

    {
      "SHUT_NOT_ALLOWED",

      "\uC120\uD0DD\uD55C \uBAA8\uB4E0 {1} \uC778\uC2A4\uD134\uC2A4\uC5D0\uC11C {0} \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uAC00 \uC774\uBBF8 \uC885\uB8CC\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
    }
    ,

    {
      "START_SUCCESS_TITLE",

      "\uC2DC\uC791 \uC131\uACF5"
    }
    ,

    {
      "SHUT_SUCCESS_TITLE",

      "\uC885\uB8CC \uC131\uACF5"
    }
    ,

    {
      "RESTART_SUCCESS_TITLE",

      "\uC7AC\uC2DC\uC791 \uC131\uACF5"
    }
    ,

    {
      "START_ERROR_TITLE",

      "\uC2DC\uC791 \uC624\uB958"
    }
    ,

    {
      "SHUT_ERROR_TITLE",

      "\uC885\uB8CC \uC624\uB958"
    }
    ,

    {
      "RESTART_ERROR_TITLE",

      "\uC7AC\uC2DC\uC791 \uC624\uB958"
    }
    ,

    {
      "STARTUP_DATABASE_HEADER",

      "\uC2DC\uC791: \uACE0\uAE09 \uC635\uC158"
    }
    ,

    {
      "SHUTDOWN_DATABASE_HEADER",

      "\uC885\uB8CC: \uACE0\uAE09 \uC635\uC158"
    }
    ,

    {
      "RAC_STARTUP_DESC",

      "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C NOMOUNT, MOUNT \uB610\uB294 OPENED \uBAA8\uB4DC\uB85C \uC2DC\uC791\uD569\uB2C8\uB2E4."
    }
    ,

    {
      "RAC_STARTUP_HINT_RADIO1",

      "\uC778\uC2A4\uD134\uC2A4 \uC2DC\uC791 \uAD00\uB828 \uBB38\uC81C\uAC00 \uBC1C\uC0DD\uD55C \uACBD\uC6B0\uC5D0 \uC0AC\uC6A9"
    }
    ,

    {
      "RAC_STARTUP_HINT_RADIO2",

      "\uAD00\uB9AC\uC790\uB9CC \uC561\uC138\uC2A4\uD560 \uC218 \uC788\uB3C4\uB85D \uC81C\uD55C\uD558\uB294 \uB370 \uC0AC\uC6A9"
    }
    ,

    {
      "ALERTS_SEVERITY",

      "\uC2EC\uAC01\uB3C4"
    }
    ,

    {
      "ALERTS_CATEGORY",

      "\uBC94\uC8FC"
    }
    ,

    {
      "ALERTS_METRIC_NAME",

      "\uC774\uB984"
    }
    ,

    {
      "ALERTS_MESSAGE",

      "\uBA54\uC2DC\uC9C0"
    }
    ,

    {
      "ALERTS_TARGET",

      "\uB300\uC0C1 \uC774\uB984"
    }
    ,

    {
      "ALERTS_TYPE",

      "\uB300\uC0C1 \uC720\uD615"
    }
    ,

    {
      "ALERTS_TRIGGERED",

      "\uD2B8\uB9AC\uAC70\uB41C \uACBD\uBCF4"
    }
    ,

    {
      "ALERTS_LAST_VALUE",

      "\uB9C8\uC9C0\uB9C9 \uAC12"
    }
    ,

    {
      "ALERTS_TIME",

      "\uC2DC\uAC04"
    }
    ,

    {
      "CURRENT_STATUS",

      "\uC0C1\uD0DC"
    }
    ,

    {
      "STATUS",

      "\uC0C1\uD0DC"
    }
    ,

    {
      "NUM_OF_ALERTS",

      "\uACBD\uBCF4"
    }
    ,

    {
      "CONFIG_ADVICE",

      "\uAD6C\uC131 \uAD8C\uACE0 \uC0AC\uD56D"
    }
    ,

    {
      "HDM_RECOMM",

      "ADDM \uAD8C\uACE0 \uC0AC\uD56D"
    }
    ,

    {
      "COMPONENTS",

      "\uAD6C\uC131 \uC694\uC18C"
    }
    ,

    {
      "INST_COMPONENTS",

      "\uC778\uC2A4\uD134\uC2A4"
    }
    ,

    {
      "HOST_COMPONENTS",

      "\uD638\uC2A4\uD2B8"
    }
    ,

    {
      "INSTANCES",

      "\uC778\uC2A4\uD134\uC2A4"
    }
    ,

    {
      "ACTIVE_INSTANCES",

      "\uD65C\uC131 \uC778\uC2A4\uD134\uC2A4"
    }
    ,

    {
      "NODE_NAME",

      "\uB178\uB4DC \uC774\uB984"
    }
    ,

    {
      "RESPONSE_TIME",

      "\uC751\uB2F5 \uC2DC\uAC04/\uC2E4\uD589"
    }
    ,

    {
      "SESSIONS_IN_WAIT",

      "\uB300\uAE30 \uC911\uC778 \uC138\uC158"
    }
    ,

    {
      "WAIT_TIME",

      "\uB300\uAE30 \uC2DC\uAC04(%)"
    }
    ,

    {
      "ACTIVE_SESSIONS",

      "\uD65C\uC131 \uC138\uC158"
    }
    ,

    {
      "INSTANCE_ID",

      "\uC778\uC2A4\uD134\uC2A4 ID"
    }
    ,

    {
      "INSTANCE_NUM",

      "\uC778\uC2A4\uD134\uC2A4 \uBC88\uD638"
    }
    ,

    {
      "ACTIVE_INSTANCES",

      "\uC778\uC2A4\uD134\uC2A4 \uC120\uD0DD"
    }
    ,

    {
      "SERVICE_TIME",

      "\uC11C\uBE44\uC2A4 \uC2DC\uAC04"
    }
    ,

    {
      "INSTANCE_NAME",

      "\uC778\uC2A4\uD134\uC2A4 \uC774\uB984"
    }
    ,

    {
      "BLOCK_STATISTICS",

      "\uBE14\uB85D \uC561\uC138\uC2A4 \uD1B5\uACC4"
    }
    ,

    {
      "TOTAL_TRANSFER",

      "\uCD08\uB2F9 \uC804\uC1A1"
    }
    ,

    {
      "PHYSICAL_READS",

      "\uCD08\uB2F9 \uBC84\uD37C\uB41C \uBB3C\uB9AC\uC801 \uC77D\uAE30"
    }
    ,

    {
      "LOGICAL_READS",

      "\uCD08\uB2F9 \uB17C\uB9AC\uC801 \uC77D\uAE30"
    }
    ,

    {
      "NAME_SPACE",

      "\uB124\uC784\uC2A4\uD398\uC774\uC2A4"
    }
    ,

    {
      "DLM_LOCK_REQUESTS",

      "GES \uB300\uAE30\uC5F4\uC5D0 \uB123\uAE30 \uC694\uCCAD"
    }
    ,

    {
      "DLM_PIN_REQUESTS",

      "GES \uD540 \uC694\uCCAD"
    }
    ,

    {
      "DLM_INVALIDATION",

      "GES \uBB34\uD6A8\uD654"
    }
    ,

    {
      "PARAMETER",

      "\uB9E4\uAC1C\uBCC0\uC218"
    }
    ,

    {
      "DLM_REQUESTS",

      "GES \uC694\uCCAD"
    }
    ,

    {
      "DLM_CONFLICTS",

      "GES \uCDA9\uB3CC"
    }
    ,

    {
      "CONFLICT_PRCNT",

      "\uCDA9\uB3CC \uBE44\uC728"
    }
    ,

    {
      "AVG_CONVERT_TIME",

      "\uD3C9\uADE0 \uBCC0\uD658 \uC2DC\uAC04(\uBC00\uB9AC\uCD08)"
    }
    ,

    {
      "AVG_GET_TIME",

      "\uD3C9\uADE0 \uAC00\uC838\uC624\uAE30 \uC2DC\uAC04(\uBC00\uB9AC\uCD08)"
    }
    ,

    {
      "GLOBAL_CACHE_CONVERTS",

      "\uC804\uC5ED \uCE90\uC2DC \uBCC0\uD658"
    }
    ,

    {
      "GLOBAL_CACHE_GETS",

      "\uC804\uC5ED \uCE90\uC2DC \uAC00\uC838\uC624\uAE30"
    }
    ,

    {
      "AVG_CURRENT_BLOCK_SERVE_TIME",

      "\uD3C9\uADE0 \uD604\uC7AC \uBE14\uB85D \uC81C\uACF5 \uC2DC\uAC04(\uBC00\uB9AC\uCD08)"
    }
    ,

    {
      "AVG_CURRENT_BLOCK_REQUEST_TIME",

      "\uD3C9\uADE0 \uD604\uC7AC \uBE14\uB85D \uC694\uCCAD \uC2DC\uAC04(\uBC00\uB9AC\uCD08)"
    }
    ,

    {
      "CURRENT_BLOCKS_REQUESTED",

      "\uC694\uCCAD\uB41C \uD604\uC7AC \uBE14\uB85D"
    }
    ,

    {
      "AVG_CR_BLOCK_REQUEST_TIME",

      "\uD3C9\uADE0 CR \uBE14\uB85D \uC694\uCCAD \uC2DC\uAC04(\uBC00\uB9AC\uCD08)"
    }
    ,

    {
      "CR_BLOCKS_REQUESTED",

      "\uC694\uCCAD\uB41C CR \uBE14\uB85D"
    }
    ,

    {
      "BY_INSTANCE",

      "\uC778\uC2A4\uD134\uC2A4\uBCC4"
    }
    ,

    {
      "VIEW",

      "\uBCF4\uAE30"
    }
    ,

    {
      "GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_HEADER",

      "\uC804\uC5ED \uCE90\uC2DC \uD604\uC7AC \uBE14\uB85D \uC694\uCCAD"
    }
    ,

    {
      "GLOBAL_CACHE_CR_BLOCK_REQUEST_HEADER",

      "\uC804\uC5ED \uCE90\uC2DC CR \uBE14\uB85D \uC694\uCCAD"
    }
    ,

    {
      "GLOBAL_CACHE_CONVERT_HEADER",

      "\uC804\uC5ED \uCE90\uC2DC \uBCC0\uD658"
    }
    ,

    {
      "TOP_5_LIBRARY_CACHE_LOCK_HEADER",

      "\uCD5C\uC0C1\uC704 5\uAC1C \uB77C\uC774\uBE0C\uB7EC\uB9AC \uCE90\uC2DC \uC7A0\uAE08"
    }
    ,

    {
      "TOP_5_ROW_CACHE_LOCK_HEADER",

      "\uCD5C\uC0C1\uC704 5\uAC1C \uD589 \uCE90\uC2DC \uC7A0\uAE08"
    }
    ,

    {
      "TOTAL_TRANSFER_BY_INST",

      "\uC778\uC2A4\uD134\uC2A4\uBCC4 \uCD1D \uC804\uC1A1"
    }
    ,

    {
      "LIBRARY_CACHE_LOCK_BY_INST",

      "\uC778\uC2A4\uD134\uC2A4\uBCC4 \uB77C\uC774\uBE0C\uB7EC\uB9AC \uCE90\uC2DC \uC7A0\uAE08"
    }
    ,

    {
      "ROW_CACHE_LOCK_BY_INST",

      "\uC778\uC2A4\uD134\uC2A4\uBCC4 \uD589 \uCE90\uC2DC \uC7A0\uAE08"
    }
    ,

    {
      "GLOBAL_CACHE_CONVERT_BY_INST",

      "\uC778\uC2A4\uD134\uC2A4\uBCC4 \uC804\uC5ED \uCE90\uC2DC \uBCC0\uD658"
    }
    ,

    {
      "GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_BY_INST",

      "\uC778\uC2A4\uD134\uC2A4\uBCC4 \uC804\uC5ED \uCE90\uC2DC \uD604\uC7AC \uBE14\uB85D \uC694\uCCAD"
    }
    ,

    {
      "GLOBAL_CACHE_CR_BLOCK_REQUEST_BY_INST",

      "\uC778\uC2A4\uD134\uC2A4\uBCC4 \uC804\uC5ED \uCE90\uC2DC CR \uBE14\uB85D \uC694\uCCAD"
    }
    ,

    {
      "GES_HEADER",

      "GES = \uC804\uC5ED \uB300\uAE30\uC5F4\uC5D0 \uB123\uAE30 \uC11C\uBE44\uC2A4"
    }
    ,

    {
      "CLUSTER_DATABASE_LIST",

      "\uD074\uB7EC\uC2A4\uD130 \uB370\uC774\uD130\uBCA0\uC774\uC2A4"
    }
    ,

    {
      "UP_NODES",

      "\uC791\uB3D9 \uC911\uC778 \uB178\uB4DC"
    }
    ,

    {
      "RAC_INSTANCE_DELETE",

      "\uD074\uB7EC\uC2A4\uD130 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 {1}\uC5D0\uC11C {0} \uC778\uC2A4\uD134\uC2A4\uB97C \uC0AD\uC81C\uD558\uB824\uBA74, \uB300\uC0C1 \uBAA9\uB85D\uC73C\uB85C \uB3CC\uC544\uAC00\uC11C \uC778\uC2A4\uD134\uC2A4 \uB300\uC2E0 \uD074\uB7EC\uC2A4\uD130 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C \uC0AD\uC81C\uD558\uC2ED\uC2DC\uC624."
    }
    ,

    {
      "RAC_DELETE_AGENT_ERROR_MSG",

      "\uC774 \uB300\uC0C1\uC744 \uBAA8\uB2C8\uD130\uB9C1\uD558\uB294 \uAD00\uB9AC \uC5D0\uC774\uC804\uD2B8\uB97C \uD604\uC7AC \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uC11C\uBE44\uC2A4\uC5D0\uC11C \uD574\uB2F9 \uC5D0\uC774\uC804\uD2B8\uB97C \uC601\uAD6C\uC801\uC73C\uB85C \uC81C\uAC70\uD558\uC9C0 \uC54A\uC740 \uACBD\uC6B0, \uC774 \uC791\uC5C5\uC744 \uCDE8\uC18C\uD558\uC2ED\uC2DC\uC624. \uC601\uAD6C\uC801\uC73C\uB85C \uC81C\uAC70\uD55C \uACBD\uC6B0, \uAD00\uB9AC \uC800\uC7A5\uC18C\uC5D0\uC11C \uD574\uB2F9 \uB300\uC0C1\uB9CC \uC0AD\uC81C\uB429\uB2C8\uB2E4."
    }
    ,

    {
      "RAC_COMP_DELETE_AGENT_ERROR_MSG",

      "\uC774 \uC870\uD569 \uB300\uC0C1\uC744 \uBAA8\uB2C8\uD130\uB9C1\uD558\uB294 \uB2E4\uC74C \uAD00\uB9AC \uC5D0\uC774\uC804\uD2B8\uB97C \uD604\uC7AC \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uC791\uC5C5\uC744 \uACC4\uC18D\uD558\uAE30 \uC804\uC5D0 \uC5D0\uC774\uC804\uD2B8\uB97C \uC2DC\uC791\uD560 \uAC83\uC744 \uAD8C\uC7A5\uD569\uB2C8\uB2E4."
    }
    ,

    {
      "RAC_DATABASE_DELETE",

      "\uB2E4\uC74C \uC778\uC2A4\uD134\uC2A4\uB97C \uD3EC\uD568\uD558\uB294 \uD074\uB7EC\uC2A4\uD130 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 {0}\uC744(\uB97C) \uC0AD\uC81C\uD558\uB824\uACE0 \uD569\uB2C8\uB2E4. \uD074\uB7EC\uC2A4\uD130 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C \uC0AD\uC81C\uD558\uBA74 \uD074\uB7EC\uC2A4\uD130 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC640 \uBAA8\uB4E0 \uD574\uB2F9 \uC778\uC2A4\uD134\uC2A4\uB3C4 \uC0AD\uC81C\uB429\uB2C8\uB2E4. \uACC4\uC18D\uD558\uACA0\uC2B5\uB2C8\uAE4C?"
    }
    ,

    {
      "CLUSTER_DELETE",

      "\uB2E4\uC74C \uD638\uC2A4\uD2B8\uB97C \uD3EC\uD568\uD558\uB294 {0} \uD074\uB7EC\uC2A4\uD130\uB97C \uC0AD\uC81C\uD558\uB824\uACE0 \uD569\uB2C8\uB2E4. \uC774 \uC791\uC5C5\uC744 \uACC4\uC18D\uD558\uAE30 \uC804\uC5D0 \uD074\uB7EC\uC2A4\uD130 \uBA64\uBC84\uC778 \uD638\uC2A4\uD2B8 \uB300\uC0C1\uC744 \uC81C\uAC70\uD558\uC2ED\uC2DC\uC624."
    }
    ,

    {
      "CLUSTER_READY_DELETE",

      "{0} \uD074\uB7EC\uC2A4\uD130\uB97C \uC0AD\uC81C\uD558\uB824\uACE0 \uD569\uB2C8\uB2E4. \uACC4\uC18D\uD558\uACA0\uC2B5\uB2C8\uAE4C?"
    }
    ,

    {
      "OK_BUTTON",

      "\uD655\uC778"
    }
    ,

    {
      "NOT_AVALIABLE",

      "\uD574\uB2F9 \uC0AC\uD56D \uC5C6\uC74C"
    }
    ,

    {
      "TARGETS_TAB",

      "\uB300\uC0C1"
    }
    ,

    {
      "TARGETS_LOCATION",

      "\uC704\uCE58(Oracle \uD648)"
    }
    ,

    {
      "TARGETS_HOST",

      "\uD638\uC2A4\uD2B8"
    }
    ,

    {
      "TARGETS_LAST_LOAD_TIME",

      "\uB9C8\uC9C0\uB9C9 \uB85C\uB4DC \uC2DC\uAC04"
    }
    ,

    {
      "WARNING_ALERT",

      "\uACBD\uACE0 \uACBD\uBCF4 \uC218 {0}"
    }
    ,

    {
      "CRITICAL_ALERT",

      "\uC704\uAE30 \uACBD\uBCF4 \uC218 {0}"
    }
    ,

    {
      "UP_SINCE",

      "\uC791\uB3D9 \uC2DC\uC791 \uC2DC\uAC04"
    }
    ,

    {
      "DATABASE_NAME",

      "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC774\uB984"
    }
    ,

    {
      "CONNECTION_DESCRIPTOR",

      "\uC811\uC18D \uAE30\uC220\uC790"
    }
    ,

    {
      "UP_INSTANCES",

      "\uC791\uB3D9 \uC911\uC778 \uC778\uC2A4\uD134\uC2A4"
    }
    ,

    {
      "CURRENT_UP_INSTANCES",

      "\uD604\uC7AC \uC791\uB3D9 \uC911\uC778 \uC778\uC2A4\uD134\uC2A4: {0}"
    }
    ,

    {
      "THROUGHPUT",

      "\uCC98\uB9AC\uB7C9"
    }
    ,

    {
      "DB_THROUGHPUT",

      "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uCC98\uB9AC\uB7C9"
    }
    ,

    {
      "RATE",

      "\uBE44\uC728"
    }
    ,

    {
      "SESSION_ACTIVITY",

      "\uC138\uC158 \uC791\uC5C5"
    }
    ,

    {
      "COHERENCY_VS_READS",

      "\uCE90\uC2DC \uB3D9\uC2DC\uC131 \uB300 \uC138\uC158 \uB17C\uB9AC\uC801 \uC77D\uAE30(%)"
    }
    ,

    {
      "ADVISOR_INTRO_TEXT",

      "\uAD8C\uACE0\uC790 \uB9C8\uBC95\uC0AC\uB294 \uC778\uC2A4\uD134\uC2A4 \uC911 \uD558\uB098\uC5D0\uC11C \uC2E4\uD589\uB429\uB2C8\uB2E4. \uAD8C\uACE0\uC790 \uB9C8\uBC95\uC0AC\uB97C \uC2E4\uD589\uD558\uB824\uB294 \uC778\uC2A4\uD134\uC2A4\uB97C \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624."
    }
    ,

    {
      "WARNING_HEADER",

      "\uACBD\uACE0"
    }
    ,

    {
      "ERROR_HEADER",

      "\uC624\uB958"
    }
    ,

    {
      "EMD_DOWN_TEXT",

      "\uC774 \uB300\uC0C1\uC744 \uBAA8\uB2C8\uD130\uB9C1\uD558\uB294 \uC704\uC758 \uAD00\uB9AC \uC5D0\uC774\uC804\uD2B8\uB97C \uD604\uC7AC \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uC5D0\uC774\uC804\uD2B8\uAC00 \uC11C\uBE44\uC2A4\uC5D0\uC11C \uC601\uAD6C\uC801\uC73C\uB85C \uC81C\uAC70\uB41C \uAC83\uC744 \uC54C\uACE0 \uC788\uC744 \uACBD\uC6B0, \uB2E4\uC74C \uC635\uC158\uC744 \uD65C\uC131\uD654\uD55C \uB2E4\uC74C \uC81C\uAC70\uB97C \uACC4\uC18D\uD558\uC2ED\uC2DC\uC624. \uADF8\uB807\uC9C0 \uC54A\uC744 \uACBD\uC6B0, \uC791\uC5C5\uC744 \uCDE8\uC18C\uD55C \uB2E4\uC74C \uC5D0\uC774\uC804\uD2B8\uB97C \uC2DC\uC791\uD558\uC5EC \uB300\uC0C1 \uC81C\uAC70\uB97C \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."
    }
    ,

    {
      "IGNORE_EMD_STATUS_LABEL",

      "\uC5D0\uC774\uC804\uD2B8 \uC0C1\uD0DC \uBB34\uC2DC"
    }
    ,

    {
      "HOSTS_RUNQUEUE_LENGTH",

      "\uD638\uC2A4\uD2B8: \uC2E4\uD589 \uB300\uAE30\uC5F4 \uAE38\uC774"
    }
    ,

    {
      "HOSTS_PAGING_RATE",

      "\uD638\uC2A4\uD2B8: \uD398\uC774\uC9D5 \uBE44\uC728"
    }
    ,

    {
      "DB_THROUGHPUT_BY_INST",

      "\uC778\uC2A4\uD134\uC2A4\uBCC4 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uCC98\uB9AC\uB7C9: "
    }
    ,

    {
      "ACTIVE_SESSIONS_BY_INST",

      "\uC778\uC2A4\uD134\uC2A4\uBCC4 \uD65C\uC131 \uC138\uC158: "
    }
    ,

    {
      "CPU_UTIL_HEADER",

      "CPU \uD65C\uC6A9\uB960"
    }
    ,

    {
      "MEM_UTIL_HEADER",

      "\uBA54\uBAA8\uB9AC \uD65C\uC6A9\uB960"
    }
    ,

    {
      "IO_UTIL_HEADER",

      "\uB514\uC2A4\uD06C I/O \uD65C\uC6A9\uB960"
    }
    ,

    {
      "CPU_UTIL_UNIT",

      "\uCD1D CPU"
    }
    ,

    {
      "MEM_UTIL_UNIT",

      "\uBA54\uBAA8\uB9AC \uD65C\uC6A9\uB960(%)"
    }
    ,

    {
      "IO_UTIL_UNIT",

      "\uCD08\uB2F9 \uCD1D I/O"
    }
    ,

    {
      "CLUSTER_OS",

      "\uC6B4\uC601 \uCCB4\uC81C"
    }
    ,

    {
      "CLUSTER_HW",

      "\uD558\uB4DC\uC6E8\uC5B4 \uD50C\uB7AB\uD3FC"
    }
    ,

    {
      "CLUSTER_VER",

      "\uD074\uB7EC\uC2A4\uD130\uC6E8\uC5B4 \uBC84\uC804"
    }
    ,

    {
      "VIOLATIONS",

      "\uC815\uCC45 \uC704\uBC18"
    }
    ,

    {
      "SELECT_INSTLIST_INTRO_TEXT",

      "\uD074\uB7EC\uC2A4\uD130 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD55C \uC778\uC2A4\uD134\uC2A4\uAC00 5\uAC1C\uB97C \uCD08\uACFC\uD569\uB2C8\uB2E4. \uC0C1\uC138\uD55C \uBD84\uC11D\uC744 \uD45C\uC2DC\uD558\uB824\uBA74 \uAD00\uC2EC\uC788\uB294 \uC778\uC2A4\uD134\uC2A4\uB97C 5\uAC1C \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624."
    }
    ,

    {
      "SELECT_HOSTLIST_INTRO_TEXT",

      "\uD074\uB7EC\uC2A4\uD130 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD55C \uB178\uB4DC\uAC00 5\uAC1C\uB97C \uCD08\uACFC\uD569\uB2C8\uB2E4. \uD638\uC2A4\uD2B8 \uC815\uBCF4\uB97C \uD45C\uC2DC\uD558\uB824\uBA74 \uAD00\uC2EC\uC788\uB294 \uB178\uB4DC\uB97C 5\uAC1C \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624."
    }
    ,

    {
      "AVAILABLE_LIST",

      "\uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uBAA9\uB85D"
    }
    ,

    {
      "SELECTED_LIST",

      "\uC120\uD0DD\uD55C \uBAA9\uB85D"
    }
    ,

    {
      "CUSTOMIZE_BUTTON",

      "\uC0AC\uC6A9\uC790 \uC815\uC758"
    }
    ,

    {
      "ADD_CLUSTER",

      "\uB300\uC0C1 \uCD94\uAC00: \uD074\uB7EC\uC2A4\uD130"
    }
    ,

    {
      "CLUSTER_NAME",

      "\uD074\uB7EC\uC2A4\uD130 \uC774\uB984"
    }
    ,

    {
      "AVAIL_HOSTS",

      "\uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uD638\uC2A4\uD2B8"
    }
    ,

    {
      "SEL_HOSTS",

      "\uC120\uD0DD\uD55C \uD638\uC2A4\uD2B8"
    }
    ,

    {
      "SEL_HOST_MSG",

      "\uC774 \uD074\uB7EC\uC2A4\uD130\uC5D0 \uC18D\uD558\uB294 \uD638\uC2A4\uD2B8\uB97C \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624."
    }
    ,

    {
      "ADD",

      "\uCD94\uAC00"
    }
    ,

    {
      "ERR_DUP_NAME",

      "{0} \uD074\uB7EC\uC2A4\uD130\uAC00 \uC874\uC7AC\uD569\uB2C8\uB2E4."
    }
    ,

    {
      "ERR_EMP_NAME",

      "\uD074\uB7EC\uC2A4\uD130 \uC774\uB984\uC744 \uC9C0\uC815\uD574\uC57C \uD569\uB2C8\uB2E4."
    }
    ,

    {
      "ERR_SPC_NAME",

      "\uD074\uB7EC\uC2A4\uD130 \uC774\uB984\uC5D0 \uACF5\uBC31\uC774 \uC5C6\uC5B4\uC57C \uD569\uB2C8\uB2E4."
    }
    ,

    {
      "ERR_EMP_HOST",

      "\uD638\uC2A4\uD2B8\uB97C \uD55C \uAC1C \uC774\uC0C1 \uC120\uD0DD\uD574\uC57C \uD569\uB2C8\uB2E4."
    }
    ,

    {
      "ERR_HST_IN_CLS",

      "{1} \uD074\uB7EC\uC2A4\uD130\uC5D0 {0} \uD638\uC2A4\uD2B8\uAC00 \uC788\uC2B5\uB2C8\uB2E4."
    }
    ,

    {
      "CONFIGURE_CLUSTER",

      "\uB300\uC0C1 \uAD6C\uC131: \uD074\uB7EC\uC2A4\uD130"
    }
    ,

    {
      "UPDATE",

      "\uAC31\uC2E0"
    }
    ,

    {
      "ERR_REMOTE_HOST",

      "\uD074\uB7EC\uC2A4\uD130\uC5D0\uC11C \uAE30\uC874 \uD638\uC2A4\uD2B8\uB97C \uC81C\uAC70\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
    }
    ,

    {
      "ERR_NO_CHG",

      "\uAC31\uC2E0\uD560 \uBCC0\uACBD \uC0AC\uD56D\uC774 \uC5C6\uC2B5\uB2C8\uB2E4."
    }
    ,

    {
      "SAVE_CLUST",

      "{0} \uD074\uB7EC\uC2A4\uD130 \uC800\uC7A5 \uC911... "
    }
    ,

    {
      "SAVE_CLUST_T_HOST",

      "     {1} \uD638\uC2A4\uD2B8\uC5D0 {0} \uD074\uB7EC\uC2A4\uD130\uB97C \uC800\uC7A5\uD558\uB294 \uC911... "
    }
    ,

    {
      "DONE",

      "\uC644\uB8CC"
    }
    ,

    {
      "UPDATE_CLUST",

      "{0} \uD074\uB7EC\uC2A4\uD130 \uAC31\uC2E0... "
    }

  };
}
