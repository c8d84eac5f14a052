package oracle.sysman.emo.adm.schema.utilities;

/**
 * This file contains constants used by segment-related utilities.
 */

public interface
UtilConst extends LobConst
{
	public static final String NA = "N/A";

	public static final byte SEG_EA_USER = 0;
	public static final byte SEG_EA_UNIFORM = 1;
	public static final byte SEG_EA_SYSTEM = 2;

	/**
	 * Stored as a byte, so it must stay within -128 to 127.
	 */
	public static final byte PCTTHRESHOLD_DEFAULT = 50;

	public static final byte MAPPING_NA = 0;
	public static final byte MAPPING = 1;
	public static final byte NOMAPPING = 2;

	// DDL syntax
	public static final String S_ORGANIZATION_INDEX = " ORGANIZATION INDEX ";	//NOT NLS
	/**
	 * Every DDL fragment is padded with a space on both ends so fragments can be concatenated
	 * directly. For example, appending S_MOVE then S_COMPRESS yields " MOVE  COMPRESS ".
	 */
	public static final String S_ADD_OVERFLOW = " ADD OVERFLOW ";				//NOT NLS
	public static final String S_PCTTHRESHOLD = " PCTTHRESHOLD ";				//NOT NLS
	public static final String S_MAPPING = " MAPPING TABLE ";					//NOT NLS
	public static final String S_NOMAPPING = " NOMAPPING ";						//NOT NLS
	public static final String S_MOVE = " MOVE ";								//NOT NLS
	public static final String S_COMPRESS = " COMPRESS ";						//NOT NLS
	public static final String S_NOCOMPRESS = " NOCOMPRESS ";					//NOT NLS
	public static final String S_INCLUDING = " INCLUDING ";						//NOT NLS
	public static final String S_OVERFLOW = " OVERFLOW ";						//NOT NLS

	// Constants used by the utility UIs
    public static final String IOT_OVERFLOW_CLICKED = "overflowClicked";        //NOT NLS
    public static final String IOT_OVERFLOW_STORAGE = "iotStorageButton";       //NOT NLS
	/**
	 * Key under which each table row holds its Boolean check state.
	 */
	public static final String RS_SELECT = "select";							//NOT NLS
	public static final String RS_MULTI_COL = "multiColsView";					//NOT NLS
	public static final String RS_SELECTED_IDX = "selectedIndexUI";				//NOT NLS
	public static final String RS_SELECTED_INDEX = "selectedIndex";				//NOT NLS
	public static final String RS_MULTI_SELECT = "multiSelectUI";				//NOT NLS
	public static final String RS_MULTI_SELECT_USED = "multiSelectUsed";		//NOT NLS
	public static final String RS_TABLE_DISABLED = "tableDisabled";				//NOT NLS

	public static final String RS_ROW_COUNT = "rowCountView";					//NOT NLS
	public static final String RS_BLOCKSIZE = "blockSize";						//NOT NLS
	public static final String RS_START_IDX = "startIndex";						//NOT NLS
	/**
	 * These keys are shared between the row dictionaries and the column comparators, so renaming
	 * one breaks sorting of that column.
	 */
	public static final String RS_SCHEMA = "schema";							//NOT NLS
	public static final String RS_SEGMENT = "segment";							//NOT NLS
	public static final String RS_RELATED_SEGMENT = "relatedSegment";			//NOT NLS
	public static final String RS_TYPE = "type";								//NOT NLS
	public static final String RS_TABLESPACE = "tablespace";					//NOT NLS
	public static final String RS_SPACE_COLS_USED = "spaceColsUsed";			//NOT NLS
	public static final String RS_SPACE_USED = "spaceUsed";						//NOT NLS
	public static final String RS_SPACE_ALLOC = "spaceAlloc";					//NOT NLS
	public static final String RS_WASTED_SPACE = "wastedSpace";					//NOT NLS
	/**
	 * Row key holding the segment's position in the back-end bean's list.
	 */
	public static final String RS_ID = "id";									//NOT NLS
	public static final String RS_SEGMENT_TBL = "relatedSegsTable";				//NOT NLS
	/**
	 * The trailing colon is required because the row number is appended directly, as in
	 * "relatedSegsTable:selected:0".
	 */
	public static final String RS_TBL_SELECTED_SEG = "relatedSegsTable:selected:";	//NOT NLS
	/**
	 * Used instead of the per-row keys when multi-select is off.
	 */
	public static final String RS_TBL_SINGLE_SELECTED_SEG = "relatedSegsTable:selected"; //NOT NLS
	/**
	 * Request parameter giving how many rows saveTableSelection should read.
	 */
	public static final String RS_TBL_LENGTH = "relatedSegsTable:length";		//NOT NLS
    public static final String RS_REL_SEGS_BEAN = "relatedSegsBean";               //NOT NLS

	// Database object types
	public static final String B_TABLE = "TABLE";								// NOT NLS
	public static final String B_INDEX = "INDEX";								// NOT NLS
	public static final String B_MVIEW = "MATERIALIZED VIEW";					// NOT NLS
	public static final String B_MVIEW_LOG = "MATERIALIZED VIEW LOG";			// NOT NLS
	public static final String B_ROLLBACK_SEG = "ROLLBACK SEGMENT";				// NOT NLS
	public static final String B_TABLE_PART = "TABLE PARTITION";				// NOT NLS
	public static final String B_TABLE_SUBPART = "TABLE SUBPARTITION";			// NOT NLS
	public static final String B_INDEX_PART = "INDEX PARTITION";				// NOT NLS
	public static final String B_INDEX_SUBPART = "INDEX SUBPARTITION";			// NOT NLS
	public static final String B_LOBSEGMENT = "LOBSEGMENT";						// NOT NLS
	/**
	 * With B_LOB_SUBPART, this makes the related-segments table show the LOB partition name
	 * instead of the dependent segment name.
	 */
	public static final String B_LOB_PART = "LOB PARTITION";					// NOT NLS
	public static final String B_LOB_SUBPART = "LOB SUBPARTITION";				// NOT NLS

}
