/*
 * Declares shared string and numeric constants for the shrink advisor pages. They cover radio
 * choice identifiers, tablespace property values, attribute and sort keys for table rows and
 * recommendations, segment type names, icon paths and space labels. The interface holds only
 * constants, so classes use them by implementing it or by qualified reference. Every field is
 * implicitly public, static and final whether or not the modifiers are written.
 */
package oracle.sysman.emo.util.shrinkAdv;

public interface ShrinkAdvConstants {

    // Static string data
    public static final String DB_RADIO = "dbradio";
    public static final String TABLESPACE_RADIO = "tablespaceradio";    
    public static final String SEGMENT_RADIO = "segmentradio";
    public static final String SCHEMA_RADIO = "schemaradio";

    /**
     * Upper-case tablespace property values in three pairs: AUTO and MANUAL, LOCAL and DICTIONARY,
     * PERMANENT and TEMPORARY.
     */
    public static final String TB_AUTO = "AUTO";
    public static final String TB_MANUAL = "MANUAL";
    public static final String TB_LOCAL = "LOCAL";
    public static final String TB_DICTIONARY = "DICTIONARY";
    public static final String TB_PERMANENT = "PERMANENT";
    public static final String TB_TEMPORARY = "TEMPORARY";


    /**
     * An int cap of 250, numeric so it can be compared directly, unlike the string constant below.
     */
    public static final int MAX_RESULTSET_SIZE = 250;

    /**
     * Kept as the string "30", not an int, so arithmetic on it needs Integer.parseInt, which
     * yields 30.
     */
    public static final String NUM_DAYS_TO_RETAIN = "30";

    /**
     * Attribute keys for a message area; the last key sits beside the two message type values that
     * follow.
     */
    public static final String TITLE_TEXT_ATTR = "titleText";
    public static final String MAIN_TEXT_ATTR = "mainText";
    public static final String ERRORS_ATTR = "errors";
    public static final String MESSAGE_TYPE_ATTR = "messageType";

    public static final String MESSAGE_TYPE_WARNING = "warning";
    public static final String MESSAGE_TYPE_ERROR = "error";

    /**
     * Two selection mode values, distinct so one string comparison tells them apart.
     */
    public static final String MULTI_SELECT = "multiSelect";
    public static final String SINGLE_SELECT = "singleSelect";

    public static final String RENDERED_ATTR = "isRendered";
    public static final String DISABLED_ATTR = "isDisabled";

    /**
     * Per-row keys; each key from NAME_ATTR to USED_PERCENT_ATTR, nine in all, has a matching
     * SORT_ key below by name, for example SIZE_ATTR and SORT_SIZE_ATTR, while
     * USED_PERCENT_IMG_ATTR has none.
     */
    public static final String ROW_NUM = "rowNum";
    public static final String SELECT_TYPE_ATTR = "selectType";
    public static final String SELECTED_ATTR = "selected";
    public static final String NAME_ATTR = "name";
    public static final String TYPE_ATTR = "type";
    public static final String TABLESPACE_ATTR = "tablespace";
    public static final String PARTITIONED_ATTR = "partitioned";
    public static final String EXTENT_MANAGEMENT_ATTR = "extentManagement";
    public static final String SEG_MANAGEMENT_ATTR = "segManagement";

    public static final String SIZE_ATTR = "size";
    public static final String USED_ATTR = "used";
    public static final String USED_PERCENT_ATTR = "used_percent";
    public static final String USED_PERCENT_IMG_ATTR = "used_percent_img_attr";

    /**
     * Keys for row data, row count and start index, kept apart from the per-row column keys.
     */
    public static final String ROW_DATA_ATTR = "rowData";
    public static final String NUM_ROWS_ATTR = "numRows";
    public static final String START_INDEX_ATTR = "startIndex";

    public static final String SORT_NAME_ATTR = "sortNameAttr";
    public static final String SORT_TYPE_ATTR = "sortTypeAttr";
    public static final String SORT_TABLESPACE_ATTR = "sortTablespaceAttr";
    public static final String SORT_PARTITIONED_ATTR = "sortPartitionedAttr";
    public static final String SORT_EXT_ATTR = "sortExtAttr";
    public static final String SORT_SEG_MGMT_ATTR = "sortSegMgmtAttr";
    public static final String SORT_SIZE_ATTR = "sortSizeAttr";
    public static final String SORT_USED_ATTR = "sortUsedAttr";
    public static final String SORT_USED_PER_ATTR = "sortUsedPerAttr";

    /**
     * Segment type names in upper case with spaces, e.g. TABLE_PARTITION is "TABLE PARTITION";
     * LOBSEGMENT holds the bare "LOB", so its name and value differ.
     */
    public static final String TABLE = "TABLE";
    public static final String INDEX = "INDEX";
    public static final String TABLE_PARTITION = "TABLE PARTITION";
    public static final String TABLE_SUBPARTITION = "TABLE SUBPARTITION";
    public static final String INDEX_PARTITION = "INDEX PARTITION";
    public static final String INDEX_SUBPARTITION = "INDEX SUBPARTITION";
    public static final String LOBSEGMENT = "LOB";
    public static final String LOB_PARTITION = "LOB PARTITION";
    public static final String LOB_SUBPARTITION = "LOB SUBPARTITION";

    /**
     * The same block size in two forms, "10" and 10; nothing derives one from the other, so a
     * change to one must be copied to the other.
     */
    public static final String S_BLOCK_SIZE = "10";
    public static final int S_BLOCK_SIZE_INT = 10;
    /**
     * Image paths relative to the application root; S_INFO_ICON and S_F1_ICON hold the same value.
     */
    public static final String S_CRITICAL_ICON = "/em/images/critical.gif";
    public static final String S_WARNING_ICON = "/em/images/warning.gif";
    public static final String S_INFO_ICON = "/em/images/infoicon_active.gif";
    public static final String S_ADD_ICON = "/em/images/plus.gif";
    public static final String S_F1_ICON = "/em/images/infoicon_active.gif";

    /**
     * Keys for recommendation summary rows, six of them, each with a matching SORT_ key in the
     * next group.
     */
    public static final String SCHEMA_NAME_ATTR = "schemaNameAttr";    
    public static final String TABLESPACE_NAME_ATTR = "tablespaceNameAttr";
    public static final String SEGMENT_ATTR = "segmentAttr";
    public static final String SEGMENT_TYPE_ATTR = "segmentTypeAttr";
    public static final String RECOMMENDATION_ATTR = "recommendationAttr";
    public static final String TIMESTAMP_ATTR = "timestampAttr";

    public static final String SORT_SCHEMA_NAME_ATTR = "sortSchemaNameAttr";    
    public static final String SORT_TABLESPACE_NAME_ATTR = "sortTablespaceNameAttr";
    public static final String SORT_SEGMENT_ATTR = "sortSegmentAttr";
    public static final String SORT_SEGMENT_TYPE_ATTR = "sortSegmentTypeAttr";
    public static final String SORT_RECOMMENDATION_ATTR = "sortRecommendationAttr";
    public static final String SORT_TIMESTAMP_ATTR = "sortTimestampAttr";

    /**
     * Recommendation detail keys; every one except RECOM_TS_DEST has a RECOM_SORT_ key by name,
     * nine each, and RECOM_RECOMMENDATION_ATTR's value is plural, "recomRecommendationsAttr",
     * unlike its constant name.
     */
    public static final String RECOM_TS_ATTR = "recomTsAttr";
    public static final String RECOM_TS_DEST = "recomTsDest";
    public static final String RECOM_SCHEMA_ATTR = "recomSchemaAttr";
    public static final String RECOM_OBJECT_NAME_ATTR = "recomObjectNameAttr";
    public static final String RECOM_PARTITION_NAME_ATTR = "recomPartitionNameAttr";
    public static final String RECOM_OBJECT_TYPE_ATTR = "recomObjectTypeAttr";
    public static final String RECOM_SIZE_ATTR = "recomSizeAttr";
    public static final String RECOM_USED_SIZE_ATTR = "recomUsedSizeAttr";
    public static final String RECOM_WASTED_SPACE_ATTR = "recomWastedSpaceAttr";
    public static final String RECOM_RECOMMENDATION_ATTR = "recomRecommendationsAttr";
    public static final String RECOM_SORT_TS_ATTR = "recomSortTsAttr";
    public static final String RECOM_SORT_SCHEMA_ATTR = "recomSortSchemaAttr";    
    public static final String RECOM_SORT_OBJECT_NAME_ATTR = "recomSortObjectNameAttr";
    public static final String RECOM_SORT_PARTITION_NAME_ATTR = "recomSortPartitionNameAttr";
    public static final String RECOM_SORT_OBJECT_TYPE_ATTR = "recomSortObjectTypeAttr";
    public static final String RECOM_SORT_SIZE_ATTR = "recomSortSizeAttr";
    public static final String RECOM_SORT_USED_SIZE_ATTR = "recomSortUsedSizeAttr";
    public static final String RECOM_SORT_WASTED_SPACE_ATTR = "recomSortWastedSpaceAttr";
    public static final String RECOM_SORT_RECOMMENDATION_ATTR = "recomSortRecommendationsAttr";

    /**
     * Three action keys, numbered from the second; the first carries no digit.
     */
    public static final String RECOM_ACTION_ATTR = "recomActionAttr";
    public static final String RECOM_ACTION2_ATTR = "recomAction2Attr";
    public static final String RECOM_ACTION3_ATTR = "recomAction3Attr";

    /**
     * Holds a destination name, like RECOM_TS_DEST, rather than an attribute key.
     */
    public static final String GET_OBJECT_GROWTH_DEST = "getObjectGrowthTrend";

    /**
     * Fixed English literals with spaces and mixed case; being constants, they are the same in
     * every locale.
     */
    public static final String ALLOCATED_SPACE = "Allocated Space";
    public static final String USED_SPACE = "Used Space";
    public static final String RECLAIMABLE_SPACE = "Reclaimable Space";

    /**
     * A one-character separator; String.split treats ":" literally, since a colon is not a regular
     * expression metacharacter.
     */
    public static final String DELIMITER = ":";

}
