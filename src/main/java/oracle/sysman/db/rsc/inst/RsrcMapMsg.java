/*
 * Holds the default English text for the resource consumer group mapping pages. It is the base
 * bundle with no locale suffix, so getBundle falls back to it when no locale class such as
 * RsrcMapMsg_de or RsrcMapMsg_es matches. It also sits at the end of their parent chain for any
 * key they lack. Its rows are keyed by the RsrcMapMsgID constants.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class RsrcMapMsg extends ListResourceBundle
{
  /**
   * Hands the static table to ListResourceBundle, which builds its key lookup from it on first
   * use. Because the same array is returned each time, the table is never rebuilt per call.
   */
  public Object[][] getContents()
  {	 
      return contents;
  }
    
  /**
   * Each row pairs an RsrcMapMsgID constant with its text, and rows may appear in any order.
   * PRIORITY_REORDER_TEXT is split into two literals joined with +, which the compiler folds into
   * one constant string; the two trailing spaces of the first piece separate the sentences.
   * DUPLICATE_IN_COLUMN_MSG and EMPTY_IN_COLUMN_MSG put a {0} slot before the word column. The
   * slot is returned unfilled, so callers substitute the column text before showing the message.
   */
  final static Object[][] contents = {
      {RsrcMapMsgID.GENERAL,             "General"},     
      {RsrcMapMsgID.VIEW,                "View"},  
      {RsrcMapMsgID.CONSUMER_GROUP_MAPPING, "Resource Consumer Group Mapping"}, 
	  {RsrcMapMsgID.SESSION_LOGIN_ATTRIBUTE_MAPPING, "Session Login Attribute Mapping"}, 
	  {RsrcMapMsgID.SESSION_RUNTIME_ATTRIBUTE_MAPPING, "Session Runtime Attribute Mapping"}, 
	  {RsrcMapMsgID.ATTRIBUTE_MAPPINGS,      "Attribute Mappings"},
	  {RsrcMapMsgID.CONSUMER_GROUP ,         "Consumer Group"}, 
      {RsrcMapMsgID.CONSUMER_GROUP_NAME,     "Consumer Group Name"},
	  {RsrcMapMsgID.AVAILABLE_USERS,         "Available Users"},
	  {RsrcMapMsgID.USER ,                   "User"},
	  {RsrcMapMsgID.ORACLE_USER_MAP,         "Oracle User Map"},
	  {RsrcMapMsgID.CLIENT_OS_USER_MAP,      "Client OS User Map"},
	  {RsrcMapMsgID.CLIENT_PROGRAM_MAP,      "Client Program Map"},
	  {RsrcMapMsgID.CLIENT_MACHINE_MAP,      "Client Machine Map"},
	  {RsrcMapMsgID.SERVICE_NAME_MAP,        "Service Name Map"},
	  {RsrcMapMsgID.MODULE_NAME_MAP,         "Module Name Map"},
	  {RsrcMapMsgID.MODULE_NAME_AND_ACTION_MAP,         "Module Name and Action Map"},
	  {RsrcMapMsgID.EXPLICIT_MAP,            "Explicit Map"},
	  {RsrcMapMsgID.ORACLE_USER,             "Oracle User"},
	  {RsrcMapMsgID.CLIENT_OS_USER,          "Client OS User"},
	  {RsrcMapMsgID.CLIENT_PROGRAM,          "Client Program"},
	  {RsrcMapMsgID.CLIENT_MACHINE,          "Client Machine"},
	  {RsrcMapMsgID.SERVICE_NAME,            "Service Name"},
	  {RsrcMapMsgID.MODULE_NAME,             "Module Name"},
	  {RsrcMapMsgID.MODULE_NAME_AND_ACTION,  "Module Name and Action"},
	  {RsrcMapMsgID.EXPLICIT,                "Explicit"},
	  {RsrcMapMsgID.PRIORITIES,              "Priorities"},
	  {RsrcMapMsgID.PRIORITY_REORDER_TEXT,   
          "Reorder the list of mappings to set priorities.  " +
          "Mappings at the top of the list receive the highest priority."},
	  {RsrcMapMsgID.ADD,                     "Add"},
	  {RsrcMapMsgID.REMOVE,                  "Remove"},
	  {RsrcMapMsgID.ADD_ROW,                 "Add Another Row"},
	  {RsrcMapMsgID.MAP_MODIFIED_MSG,        "The Resource Consumer Group Mappings have been modified successfully."},
	  {RsrcMapMsgID.DUPLICATE_IN_COLUMN_MSG, "{0} column must not contain duplicate values."},
	  {RsrcMapMsgID.EMPTY_IN_COLUMN_MSG,     "{0} column must not contain empty values."},
	  {RsrcMapMsgID.RSRC_GROUP_MAPPING_TITLE, "Oracle Enterprise Manager - Resource Consumer Group Mapping"},
	  {RsrcMapMsgID.RSRC_GROUP_MAPPING_GENERAL_TITLE, "Oracle Enterprise Manager - Resource Consumer Group Mapping - General"},
	  {RsrcMapMsgID.RSRC_GROUP_MAPPING_VIEW_TITLE, "Oracle Enterprise Manager - Resource Consumer Group Mapping - View"},
	  {RsrcMapMsgID.SERVICE_MODULE_MAP,      "Service and Module Name Map"},
          {RsrcMapMsgID.SERVICE_MODULE_ACTION_MAP,"Service and Module and Action Name Map"},
	  {RsrcMapMsgID.ACTION_NAME,             "Action Name"},
	  {RsrcMapMsgID.AVAILABLE_SERVICES,      "Available Services"}
    };
  
}
