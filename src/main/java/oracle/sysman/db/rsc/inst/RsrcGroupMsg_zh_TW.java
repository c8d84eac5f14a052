/*
 * Supplies the Chinese (Taiwan) text for the resource consumer group pages as a
 * ListResourceBundle. ResourceBundle.getBundle selects it by its class-name suffix for that
 * locale, calls getContents, and turns the key/value rows into its own lookup table. Keys come
 * from the RsrcGroupMsgID constants, and values are Unicode-escaped strings, so the source file
 * stays plain ASCII whatever encoding the compiler assumes. A key missing here is searched for in
 * the parent bundles that getBundle chains above this one.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * This class provides resource strings for the Resource Consumer Group pages.
 */
public class RsrcGroupMsg_zh_TW extends ListResourceBundle
{
  /**
   * Returns the shared static table itself, with no copy. ListResourceBundle reads it when the
   * first lookup is made and answers later lookups from the map it built then.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a {key, value} pair, and row order has no effect on lookup. Every key must be a
   * non-null String and every value non-null, or ListResourceBundle throws while building its map.
   * If a key appears in two rows, only one of the two values can be reached. The NUM_SELECTED_TIP
   * text keeps a literal {0} slot, and the bundle returns it unfilled, so the caller must
   * substitute a value. The title rows share a fixed Latin-script prefix before their escaped
   * part.
   */
  final static Object[][] contents = {
        {RsrcGroupMsgID.GENERAL                , "\u4E00\u822C"}
      , {RsrcGroupMsgID.ROLES                  , "\u89D2\u8272"}
      , {RsrcGroupMsgID.ROLES_PROMPT           , "\u89D2\u8272"}
      , {RsrcGroupMsgID.CONSUMER_GROUP         , "\u7528\u6236\u7FA4\u7D44"}
      , {RsrcGroupMsgID.CONSUMER_GROUP_NAME    , "\u7528\u6236\u7FA4\u7D44\u540D\u7A31"}
      , {RsrcGroupMsgID.CONSUMER_GROUP_PROMPT  , "\u7528\u6236\u7FA4\u7D44"}
      , {RsrcGroupMsgID.DESCRIPTION_PROMPT     , "\u8AAA\u660E"}
      , {RsrcGroupMsgID.USER                   , "\u4F7F\u7528\u8005"}
      , {RsrcGroupMsgID.ADMIN_OPTION           , "\u7BA1\u7406\u9078\u9805"}
      , {RsrcGroupMsgID.INITIAL_GROUP          , "\u8D77\u59CB\u7FA4\u7D44"}
      , {RsrcGroupMsgID.CURR_INITIAL_GROUP     , "\u76EE\u524D\u7684\u8D77\u59CB\u7FA4\u7D44"}
      , {RsrcGroupMsgID.CURR_INIT_CONS_GROUP   , "\u76EE\u524D\u7684\u8D77\u59CB\u7528\u6236\u7FA4\u7D44"}
      , {RsrcGroupMsgID.AVAILABLE_ROLES        , "\u53EF\u7528\u7684\u89D2\u8272"}
      , {RsrcGroupMsgID.SELECTED_ROLES         , "\u9078\u53D6\u7684\u89D2\u8272"}
      , {RsrcGroupMsgID.AVAILABLE_USERS        , "\u53EF\u7528\u7684\u4F7F\u7528\u8005"}
      , {RsrcGroupMsgID.SELECTED_USERS         , "\u9078\u53D6\u7684\u4F7F\u7528\u8005"}
      , {RsrcGroupMsgID.USERS                  , "\u4F7F\u7528\u8005"}
      , {RsrcGroupMsgID.SELECT_USERS_HDR       , "\u9078\u53D6\u4F7F\u7528\u8005"}
      , {RsrcGroupMsgID.SELECT                 , "\u9078\u53D6"}
      , {RsrcGroupMsgID.ADD                    , "\u65B0\u589E"}
      , {RsrcGroupMsgID.DELETE                 , "\u522A\u9664"}
      , {RsrcGroupMsgID.REMOVE                 , "\u79FB\u9664"}
      , {RsrcGroupMsgID.NAME_ERROR             , "\u5FC5\u9808\u6307\u5B9A\u7FA4\u7D44\u540D\u7A31."}
      , {RsrcGroupMsgID.NAME_SPACE_ERROR       , "\u7FA4\u7D44\u540D\u7A31\u4E0D\u80FD\u5305\u542B\u7A7A\u683C."}
      , {RsrcGroupMsgID.NAME_QUOTE_ERROR       , "\u7FA4\u7D44\u540D\u7A31\u4E0D\u80FD\u5305\u542B\u55AE\u5F15\u865F."}
      , {RsrcGroupMsgID.NAME_LEAD_NUMBER_ERROR , "\u7FA4\u7D44\u540D\u7A31\u7684\u958B\u982D\u4E0D\u80FD\u662F\u6578\u5B57."}
      , {RsrcGroupMsgID.DUP_NAME_ERROR         , "\u5DF2\u7D93\u6709\u6B64\u540D\u7A31\u7684\u7FA4\u7D44\u5B58\u5728."}
      , {RsrcGroupMsgID.GROUP_DELETE_ERROR     , "\u7121\u6CD5\u522A\u9664\u898F\u5283\u64C1\u6709\u7684\u7FA4\u7D44."}
      , {RsrcGroupMsgID.MANDATORY_GROUP_DELETE_ERROR     , "\u7121\u6CD5\u522A\u9664\u5FC5\u8981\u7684\u7FA4\u7D44."}
      , {RsrcGroupMsgID.GROUP_MODIFIED_MSG     , "\u5DF2\u9806\u5229\u4FEE\u6539\u8CC7\u6E90\u7FA4\u7D44."}
      , {RsrcGroupMsgID.ENTER_SEARCH_FILTER_MSG    , "\u8ACB\u8F38\u5165\u641C\u5C0B\u689D\u4EF6\u4F86\u7BE9\u9078\u986F\u793A\u5728\u8868\u683C\u4E2D\u7684\u8CC7\u6599."}
      , {RsrcGroupMsgID.NUM_SELECTED_TIP       , "\u60A8\u5F9E\u5148\u524D\u6AA2\u8996\u7684\u8A18\u9304\u9078\u53D6 {0} \u500B\u8CC7\u6599\u5217."}
      , {RsrcGroupMsgID.RSRC_CONS_GROUP_MGMT   , "\u8CC7\u6E90\u7528\u6236\u7FA4\u7D44\u7BA1\u7406"}
      , {RsrcGroupMsgID.RSRC_GROUP_SELECT_USERS_TITLE ,"Oracle Enterprise Manager - \u8CC7\u6E90\u7528\u6236\u7FA4\u7D44\u9078\u53D6\u4F7F\u7528\u8005"}
      , {RsrcGroupMsgID.RSRC_GROUP_GENERAL_TITLE ,"Oracle Enterprise Manager - \u8CC7\u6E90\u7528\u6236\u7FA4\u7D44\u4E00\u822C"}
      , {RsrcGroupMsgID.RSRC_GROUP_ROLES_TITLE ,"Oracle Enterprise Manager - \u8CC7\u6E90\u7528\u6236\u7FA4\u7D44\u89D2\u8272"}
      , {RsrcGroupMsgID.RSRC_GROUP_VIEW_TITLE ,"Oracle Enterprise Manager - \u8CC7\u6E90\u7528\u6236\u7FA4\u7D44\u8996\u89C0\u8868"}
      , {RsrcGroupMsgID.SCHEDULING_POLICY, "\u6392\u5B9A\u5236\u5B9A\u539F\u5247"}
      , {RsrcGroupMsgID.ROUND_ROBIN, "\u905E\u8FF4"}
      , {RsrcGroupMsgID.RUN_TO_COMPLETION, "\u57F7\u884C\u5230\u5B8C\u6210"}
      };
}
