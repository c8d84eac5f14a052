/*
 * Supplies the simplified-Chinese message table for the StgAdvMsg resource family as fixed
 * key/value string pairs. ResourceBundle.getBundle picks this class for the zh_CN locale by its
 * _zh_CN suffix on the base name. The inherited ListResourceBundle lookup then calls getContents,
 * copies the pairs into its own key map, and answers getString or getObject from that map. Keys
 * not found here fall through to whatever parent bundle getBundle chained in. Nothing is formatted
 * here, so any placeholders are returned raw.
 */
package oracle.sysman.db.rsc.stgAdv;

import java.util.ListResourceBundle;

/**
 * Has no state or logic of its own beyond the table. All lookup, caching and key enumeration come
 * from ListResourceBundle, which needs only getContents. It must keep a public no-argument
 * constructor, here the implicit one, because getBundle instantiates the class reflectively.
 * Renaming the class or package breaks the getBundle match for zh_CN.
 */
public class StgAdvMsg_zh_CN
        extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this when it first needs a key, not on every lookup, and it builds
     * its lookup map from the rows. A row with a null key or value makes that load throw
     * NullPointerException. A repeated key would let the later row replace the earlier one in the
     * map.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so every instance and every
        // call see the same rows.
        return contents;
    }

    /**
     * Each inner row is a {key, value} pair whose key is the lookup name and whose value is the
     * localized text. Row order does not affect lookup. Every value is a String, so getString
     * works for every key, while getStringArray on any key would throw ClassCastException.
     * P_ROW_CHAIN and P_WASTED_SPACE contain {0}, {1} and {2}, and GRANT_PRIVS_INSTR contains {0},
     * all in java.text.MessageFormat pattern syntax. A caller must pass those patterns through
     * MessageFormat.format with matching arguments, for example three numbers for P_ROW_CHAIN.
     * CONFIG_HDR, CONFIGURE and PERF_HEADER hold the identical escaped string, so editing one
     * leaves the others unchanged. The keys are shared with the other locale bundles of this base
     * name, so adding or renaming a key here alone leaves those locales falling back to their
     * parent text.
     */
    static final Object contents[][] =
    {
            {
            "P_ROW_CHAIN", "\u5DF2\u94FE\u63A5/\u79FB\u690D {0}% \u884C ({1}/{2})\u3002"
    }
    , {
            "P_WASTED_SPACE", "HWM \u4E0B {0}% \u7684\u7A7A\u95F4\u672A\u4F7F\u7528 ({1}/{2}MB)\u3002"
    }
    , {
            "R_SHRINK", "\u8FD0\u884C\u6BB5\u6307\u5BFC"
    }
    , {
            "R_REORG_SEGMENT", "\u91CD\u7EC4\u5BF9\u8C61"
    }
    , {
            "R_OR", "\u6216"
    }
    , {
            "PROBCOL_TABLESPACE", "\u8868\u7A7A\u95F4"
    }
    , {
            "PROBCOL_SCHEMA", "\u65B9\u6848"
    }
    , {
            "PROBCOL_OBJECT", "\u5BF9\u8C61\u540D"
    }
    , {
            "PROBCOL_OBJECT_TYPE", "\u5BF9\u8C61\u7C7B\u578B"
    }
    , {
            "PROBCOL_RECOMMENDATION", "\u5EFA\u8BAE\u6848"
    }
    , {
            "PROBCOL_TIMESTAMP", "\u68C0\u6D4B\u5230"
    }
    , {
            "PROBLEMS_HDR", "\u95EE\u9898"
    }
    , {
            "CONFIG_HDR", "\u914D\u7F6E"
    }
    , {
            "WASTED_SPACE_ENABLED", "\u8FC7\u591A\u6D6A\u8D39\u7A7A\u95F4\u68C0\u67E5"
    }
    , {
            "ROWCHAIN_ENABLED", "\u8FC7\u591A\u884C\u94FE\u63A5\u68C0\u67E5"
    }
    , {
            "NUM_TABLESPACES", "\u68C0\u67E5\u7684\u8868\u7A7A\u95F4\u6570"
    }
    , {
            "CONFIGURE", "\u914D\u7F6E"
    }
    , {
            "ENABLED", "\u542F\u7528"
    }
    , {
            "DISABLED", "\u7981\u7528"
    }
    , {
            "NO_PROBLEMS", "\u672A\u68C0\u6D4B\u5230\u95EE\u9898"
    }
    , {
            "HWM_NOTATION", "HWM = \u9AD8\u6C34\u4F4D\u6807\u8BB0"
    }
    , {
            "SHRINK_MULTIPLE", "\u6BB5\u6307\u5BFC"
    }
    , {
            "REORG_MULTIPLE", "\u91CD\u7EC4"
    }
    , {
            "MULTIPLE_INSTR", "\u5355\u51FB\u201C\u91CD\u7EC4\u201D\u6216\u201C\u6BB5\u6307\u5BFC\u201D\u6309\u94AE\u53EF\u4EE5\u542F\u52A8\u5E26\u6240\u6709\u76F8\u5E94\u7684\u95EE\u9898\u5BF9\u8C61\u7684\u91CD\u7EC4\u5BF9\u8C61\u5411\u5BFC\u6216\u6BB5\u6307\u5BFC\u3002"
    }
    ,
    {
            "PERF_CONFIG_INSTR", "\u8FD9\u4E9B\u5B58\u50A8\u95EE\u9898\u4E0D\u4F1A\u5F71\u54CD\u6570\u636E\u5E93\u5BF9\u8C61\u7684\u53EF\u7528\u6027, \u4F46\u53EF\u80FD\u4F1A\u5BF9\u6027\u80FD\u4EA7\u751F\u4E0D\u826F\u5F71\u54CD\u3002\u8BF7\u9009\u62E9\u8981\u68C0\u6D4B\u7684\u95EE\u9898, \u7136\u540E\u9009\u62E9\u8981\u68C0\u67E5\u8FD9\u4E9B\u95EE\u9898\u7684\u8868\u7A7A\u95F4\u3002"
    }
    , {
            "NO_OBJECTS", "\u5C06\u4E0D\u4F1A\u68C0\u67E5\u4EFB\u4F55\u5BF9\u8C61"
    }
    , {
            "DETECT_HDR", "\u8981\u68C0\u6D4B\u7684\u95EE\u9898"
    }
    , {
            "CONFIGURE_CHECKS_TIP", "\u8981\u68C0\u6D4B\u95EE\u9898, \u81F3\u5C11\u9700\u8981\u542F\u7528\u4E00\u4E2A\u9009\u9879\u3002\u5982\u679C\u6CA1\u6709\u6FC0\u6D3B\u4EFB\u4F55\u9009\u9879, \u5C06\u4E0D\u6267\u884C\u68C0\u67E5\u3002"
    }
    , {
            "WASTED_SPACE_CHECK", "\u8FC7\u591A\u6D6A\u8D39\u7A7A\u95F4"
    }
    , {
            "WASTED_SPACE_TIP", "\u68C0\u6D4B\u4F4E\u4E8E\u60A8\u6307\u5B9A\u7684\u9AD8\u6C34\u4F4D\u6807\u8BB0, \u800C\u9AD8\u4E8E\u6D6A\u8D39\u7A7A\u95F4\u767E\u5206\u6BD4\u7684\u8868\u6BB5\u3002"
    }
    , {
            "WASTED_SPACE_PCT", "\u6D6A\u8D39\u7684\u7A7A\u95F4 (%)"
    }
    , {
            "ROW_CHAIN_CHECK", "\u8FC7\u591A\u884C\u94FE\u63A5"
    }
    , {
            "ROW_CHAIN_TIP", "\u68C0\u6D4B\u9AD8\u4E8E\u60A8\u6307\u5B9A\u7684\u884C\u94FE\u63A5\u767E\u5206\u6BD4\u7684\u8868\u6BB5\u3002"
    }
    , {
            "ROW_CHAIN_PCT", "\u884C\u94FE\u63A5 (%)"
    }
    , {
            "OBJECTS_TO_CHECK", "\u8981\u68C0\u67E5\u7684\u5BF9\u8C61"
    }
    , {
            "OBJECTS_TIP", "\u5C06\u5BF9\u6307\u5B9A\u8868\u7A7A\u95F4\u5185\u6240\u6709\u9002\u7528\u7684\u6BB5\u8FDB\u884C\u4EE5\u4E0A\u6240\u9009\u95EE\u9898\u7684\u68C0\u67E5\u3002"
    }
    , {
            "OBJECT_TYPE", "\u5BF9\u8C61\u7C7B\u578B"
    }
    , {
            "TABLESPACES", "\u8868\u7A7A\u95F4"
    }
    , {
            "SCHEMAS", "\u65B9\u6848"
    }
    , {
            "PERF_HEADER", "\u914D\u7F6E"
    }
    , {
            "PROBLEMS_TO_DETECT", "\u8981\u68C0\u6D4B\u7684\u95EE\u9898"
    }
    , {
            "SELECT_REMOVE", "\u9009\u62E9\u4EE5\u79FB\u53BB"
    }
    , {
            "ADD_TS_HEADER", "\u914D\u7F6E: \u6DFB\u52A0\u8868\u7A7A\u95F4"
    }
    , {
            "SEARCH", "\u641C\u7D22"
    }
    , {
            "AVAIL_TS", "\u7ED3\u679C"
    }
    , {
            "TABLESPACE", "\u8868\u7A7A\u95F4"
    }
    , {
            "GRANT_PRIVS_HEADER", "\u6388\u4E88\u6743\u9650"
    }
    , {
            "GRANT_PRIVS_INSTR", "\u8F93\u5165\u5177\u6709\u8DB3\u591F\u6743\u9650\u7684\u7528\u6237\u7684\u8EAB\u4EFD\u8BC1\u660E, \u4EE5\u4FBF\u5C06 ANALYZE ANY \u6743\u9650\u6388\u4E88\u201C\u76D1\u89C6\u7528\u6237\u201D\u5E10\u6237 ({0})\u3002\u4E0B\u9762\u8F93\u5165\u7684\u8EAB\u4EFD\u8BC1\u660E\u4EC5\u7528\u4E8E\u6B64\u201C\u6388\u4E88\u6743\u9650\u201D\u64CD\u4F5C\u3002"
    }
    , {
            "GRANT_CONFIRM", "\u5DF2\u5C06\u6743\u9650\u6388\u4E88\u76D1\u89C6\u7528\u6237\u5E10\u6237\u3002\u5355\u51FB\u201C\u786E\u5B9A\u201D\u53EF\u5E94\u7528\u914D\u7F6E\u66F4\u6539\u3002"
    }
    , {
            "CANNOT_GRANT_PRIVS", "\u6388\u4E88\u6743\u9650\u5931\u8D25\u3002"
    }
    , {
            "NO_PRIVS", "\u76D1\u89C6\u7528\u6237\u6CA1\u6709\u6267\u884C\u201C\u8FC7\u591A\u6D6A\u8D39\u7A7A\u95F4\u68C0\u67E5\u201D\u7684\u8DB3\u591F\u6743\u9650\u3002\u76D1\u89C6\u7528\u6237\u662F Enterprise Manager \u7528\u6765\u8FDE\u63A5\u6570\u636E\u5E93\u5E76\u76D1\u89C6\u5176\u6027\u80FD\u7684\u6570\u636E\u5E93\u7528\u6237\u5E10\u6237\u3002"
    }
    , {
            "NO_PRIV_INSTR", "\u5355\u51FB\u201C\u914D\u7F6E\u76D1\u89C6\u7528\u6237\u201D\u4EE5\u5C06 ANALYZE ANY \u6743\u9650\u6388\u4E88\u76D1\u89C6\u7528\u6237\u3002\u60A8\u5FC5\u987B\u8F93\u5165\u5177\u6709\u914D\u7F6E\u76D1\u89C6\u7528\u6237\u5E10\u6237\u7684\u8DB3\u591F\u6743\u9650\u7684\u7528\u6237\u8EAB\u4EFD\u8BC1\u660E\u3002"
    }
    , {
            "UNKNOWN", "\u672A\u77E5\u3002\u4EE3\u7406\u65E0\u6CD5\u8BBF\u95EE\u3002"
    }
    , {
            "BAD_PCT_VALUE", "\u503C\u5FC5\u987B\u4ECB\u4E8E 0 \u4E0E 100 \u4E4B\u95F4\u3002"
    }
    , {
            "CANT_SET_VALUES", "\u65E0\u6CD5\u8BBE\u7F6E\u65B0\u7684\u914D\u7F6E\u503C"
    }
    , {
            "AGENT", "\u4EE3\u7406"
    }
    , {
            "CANT_GET_VALUES", "\u65E0\u6CD5\u83B7\u5F97\u914D\u7F6E\u6570\u636E"
    }
    , {
            "ERROR", "\u9519\u8BEF"
    }
    , {
            "CONFIRMATION", "\u786E\u8BA4"
    }
    , {
            "CONFIRM_OK", "\u5DF2\u6210\u529F\u66F4\u65B0\u788E\u7247\u67E5\u627E\u7ED3\u679C\u914D\u7F6E\u3002"
    }
    , {
            "CONFIRM_OK_DISABLED", "\u5DF2\u6210\u529F\u66F4\u65B0\u4e86\u788E\u7247\u67E5\u627E\u7ED3\u679C\u914D\u7F6E\u3002\u68C0\u67E5\u5DF2\u88AB\u7981\u7528\u3002"
    }
    , {
            "CONFIRM_OK_NO_TS", "\u5DF2\u6210\u529F\u66F4\u65B0\u4E86\u788E\u7247\u67E5\u627E\u7ED3\u679C\u914D\u7F6E\u3002\u56E0\u4E3A\u5C1A\u672A\u9009\u62E9\u8868\u7A7A\u95F4, \u6240\u4EE5\u68C0\u67E5\u88AB\u7981\u7528\u3002"
    }
    , {
            "NO_REC_OBJECTS", "\u5C1A\u672A\u9009\u62E9\u6B64\u64CD\u4F5C\u7684\u95EE\u9898\u5BF9\u8C61\u3002"
    }
    , {
            "NO_SHRINK_OBJECTS", "\u6240\u9009\u5BF9\u8C61\u4E0D\u9002\u5408\u7528\u4F5C\u201C\u6BB5\u6307\u5BFC\u201D\u3002"
    }
    };

}
