/*
 * Supplies Japanese labels for the load-profile statistics table and wait-class detail views. The
 * keys match the other StatspackMsg bundles, so the same lookup works in each locale, and
 * ResourceBundle reaches the pairs only through getContents.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class StatspackMsg_ja extends ListResourceBundle
{
  static final Object[][] contents = {
    {"STAT_NAME",		 	"\u7d71\u8a08\u540d"},  	       	   //Message Keys & Messages for Load Profile & Headers
    {"VALUE",				"\u5024"},
    {"PER_SEC",			 	"1\u79d2\u5f53\u305f\u308a"},
    {"PER_TRANS",			"1\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u5f53\u305f\u308a"},
    {"LOAD_PROFILE", 			"\u30ed\u30fc\u30c9\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb"},
    {"REDO_SIZE",		 	"REDO\u30b5\u30a4\u30ba"},
    {"LOGICAL_READS",		  	"\u8ad6\u7406\u8aad\u53d6\u308a"},
    {"BLOCK_CHANGES",		  	"\u30d6\u30ed\u30c3\u30af\u5909\u66f4"},
    {"PHYSICAL_READS",	 		"\u7269\u7406\u8aad\u8fbc\u307f"},
    {"PHYSICAL_WRITES", 		"\u7269\u7406\u66f8\u8fbc\u307f"},
    {"USER_CALLS",		  	"\u30e6\u30fc\u30b6\u30fc\u30fb\u30b3\u30fc\u30eb"},
    {"PARSES",				"\u89e3\u6790"},
    {"HARD_PARSES",		 	"\u30cf\u30fc\u30c9\u89e3\u6790"},
    {"SORTS",				"\u30bd\u30fc\u30c8"},
    {"LOGONS",			 	"\u30ed\u30b0\u30a4\u30f3"},
    {"EXECUTES",		    		"\u5b9f\u884c"},
    {"TRANSACTIONS",	  		"\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3"}, 

//Wait class message keys
    {"WAITCLASS_HEADER",      		"\u5f85\u6a5f\u30af\u30e9\u30b9\u306e\u8a73\u7d30: {0}"},
    {"WAITCLASS_SAMPLECOUNT_LABEL",      "\u5408\u8a08\u30b5\u30f3\u30d7\u30eb\u4ef6\u6570: {0}"},
    {"WAITCLASS_ENTITIES_OTHER", 	"\u305d\u306e\u4ed6"},
    {"WAITCLASS_DETAILHEADER_SESSIONTAB", "\u30a4\u30d9\u30f3\u30c8\u3054\u3068\u306e\u4e0a\u4f4d\u30bb\u30c3\u30b7\u30e7\u30f3"},
    {"WAITCLASS_DETAILHEADER_SQLTAB", 	 "\u30a4\u30d9\u30f3\u30c8\u3054\u3068\u306e\u4e0a\u4f4dSQL"},
  };

  /**
     * Returns a two dimensional array of key/value pairs.
     * Implementation of ListResourceBundle.getContents.
     */
    public Object[][] getContents () {
        // Returns the same static array on each call; ListResourceBundle reads it once, when it
        // first builds its lookup map.
        return contents;
    }
}
