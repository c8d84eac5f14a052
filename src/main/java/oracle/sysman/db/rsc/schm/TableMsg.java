/*
 * Supplies the English display text for the table pages: page headers, window titles, option
 * labels, tips, constraint descriptions and validation error messages. TableMsg is a
 * ListResourceBundle whose rows pair a key from TableMsgID with its text, so callers and this
 * table share one spelling of every key. Lookups go through the standard ResourceBundle machinery,
 * which calls getContents and indexes the rows by key. Some texts carry {0} and {1} placeholders;
 * this class leaves them unfilled for the caller.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Each row must be a two-element array, key first and text second. ResourceBundle.getString on a
 * key absent here falls back to the parent bundle and, failing that, throws
 * MissingResourceException. Locale variants would be sibling classes whose names carry a locale
 * suffix. The ResourceBundle lookup prefers those over this base class and uses this class as
 * their parent for keys they lack.
 */
public class TableMsg extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when it first needs a key, builds its lookup map from the
	 * rows, and answers later lookups from that map. Rows edited after the first lookup are
	 * therefore not seen by that bundle instance.
	 */
	public Object[][] 
	getContents()
	{
		// Hands back the shared static array itself with no copy, so every call and every caller
		// sees the same rows.
		return contents;
	}
	/**
	 * Each key is the string value of a TableMsgID constant, not the field name, and a row is
	 * found only when the caller passes that same value. Each key should appear once, because two
	 * rows with one key leave only one text reachable. Different keys may share a text: NOT_NULL
	 * and NOT_NULL_DESC both give "Not NULL", and STNDRD_HEAP and STNDRD_OPT both give "Standard,
	 * Heap Organized". Changing one row leaves the other unchanged. If EDIT_HEADER's "Edit Table:
	 * {0}.{1}" goes through java.text.MessageFormat with SCOTT and EMP, the result is "Edit Table:
	 * SCOTT.EMP".
	 */
	static final Object[][] contents = {
		{TableMsgID.CREATE_HEADER, "Create Table" },
		{TableMsgID.EDIT_HEADER, "Edit Table: {0}.{1}" },
		{TableMsgID.VIEW_HEADER, "View Table: {0}.{1}" },
		{TableMsgID.VIEW_PARTITION_HEADER, "View Table (Partitions): {0}.{1}" },
		{TableMsgID.VIEW_TITLE, "Oracle Enterprise Manager - Table View" },
		{TableMsgID.GENERAL_TITLE, "Oracle Enterprise Manager - Table General" },
		{TableMsgID.INSERT_BEFORE, "Insert Before" },
		{TableMsgID.CONSTRAINTS,"Constraints"},
		{TableMsgID.SCALE,"Scale"},
		{TableMsgID.NOT_NULL,"Not NULL"},
		{TableMsgID.ADD_ROWS, "Add 5 Table Columns" },
		{TableMsgID.COLUMNS, "Column Specification" },
		{TableMsgID.COLUMNS_HEADER, "Columns" },
		{TableMsgID.DEFAULT_VALUE, "Default Value" },
		{TableMsgID.TBL_ORG, "Create Table: Table Organization" },
		{TableMsgID.ORG, "Organization" },
		{TableMsgID.STNDRD_HEAP, "Standard, Heap Organized" },
		{TableMsgID.STNDRD_TMP, "Standard, Temporary" },
		{TableMsgID.STNDRD_TMP_SESS, "Standard, Temporary, Session" },
		{TableMsgID.STNDRD_TMP_TRANS, "Standard, Temporary, Transaction" },
		{TableMsgID.IOT, "IOT" },
		{TableMsgID.IOT_FULL, "Index Organized Table" },
		{TableMsgID.CLUSTERED, "Clustered" },
		{TableMsgID.ABSTRACT_TYPE, "Insert Abstract Data Type Column" },
		{TableMsgID.DEFINE_USING, "Define Using"},
		{TableMsgID.SQL_INFO, "Enter a SQL select statement below.  The results of this query will be used to populate this table with data." },
		{TableMsgID.OBJ_TYPE_HINT, "Schema.ObjectType" },
		{TableMsgID.SQL_DEF_TIP, "example: Select * from scott.emp"},
		
		{TableMsgID.SET_DEFAULT_LOB_ATTRS, "Set Default LOB Attributes"},
		{TableMsgID.INSERT_NEWCOLUMN_MESSAGE, "The new column will be inserted before the selected column {0}."},
		{TableMsgID.SIZE, "Size" },
		{TableMsgID.SELECT_COLUMN, "Select a column." }, 
		{TableMsgID.TBL_ORG_TIP, "Selecting a table organization other than standard, will create a new property page with appropriate options"},
		{TableMsgID.TBL_ORG_TIP1, "Specifying the table organization tells Oracle how to store this table in memory. The first step in creating a table is deciding which organization should be used."},
		{TableMsgID.STNDRD_OPT, "Standard, Heap Organized" },
		{TableMsgID.IOT_OPT, "Index Organized Table (IOT)" },
		{TableMsgID.TEMP_OPT, "Temporary" },
		{TableMsgID.TEMPORARY, "Temporary Data" },
		{TableMsgID.CLUSTERED_OPT, "Clustered - Create a table with clustered columns." },
		{TableMsgID.EXTERNAL_OPT, "External - Create a table to view data from a file."},
		{TableMsgID.ABSTRACT_SEARCH_INFO, "To find an abstract data type, enter a schema name or data type into the text fields, then hit the \"Search\" button."},
		{TableMsgID.ABSTRACT_NO_DATATYPES, "No Data Types were found."},
		{TableMsgID.RESULTS, "Results"},
		{TableMsgID.NOT_NULL_DESC, "Not NULL"},

		
		{TableMsgID.ADD_ABSTRACT_DATATYPE, "Add Abstract Data Type"},
		{TableMsgID.SEARCH_TEXT_ABSTRACT_DT, "To find an abstract data type, enter a schema name or data type into the text fields, then hit the \"Search\" button."},
		{TableMsgID.DATATYPE, "Data Type"},
				
		{TableMsgID.ATTRS_DEFAULT_PAGE_HEADER, "Advanced Attributes for {0} Column: {1}"},
		{TableMsgID.LOB_STORAGE, "LOB Storage"},
		
		{TableMsgID.ADVANCED_ATTRIBUTES, "Advanced Attributes"},
		{TableMsgID.TIP_ADVANCED_ATTRIBUTES, "Only table columns with a data type of BLOB, CLOB, NCLOB and TableType have advanced attributes."},
		{TableMsgID.NO_ADVANCED_ATTRIBUTES_WITH_ARGS, "There are no advanced attributes for {0}. Only table columns with a data type of BLOB, CLOB, NCLOB and TableType have advanced attributes."},
		{TableMsgID.NO_DEF_LOB_ATTR, "The type is not lob"},
		{TableMsgID.NESTED_TABLE_NAME_REQUIRED, "Nested Table Name must be specified"},
		
		{TableMsgID.CONSTRAINTS_TITLE, "Oracle Enterprise Manager - Table Constraints"},
		{TableMsgID.NO_CONSTRAINTS, "No constraints have been defined."},
		{TableMsgID.ADD_CONSTRAINT_TITLE, "Add {0} Constraint"},
		{TableMsgID.EDIT_CONSTRAINT_TITLE, "Edit {0} Constraint"},
		{TableMsgID.PRIMARY_DESC, "Each Table in the database can have only one PRIMARY key constraint. One or more columns can comprise the constraint.  The primary key columns constitute a unique identifier for each row in the table.  The primary key columns do not allow nulls and the combination of the values of the primary key columns must be unique."},
		{TableMsgID.UNIQUE_DESC, "Up to 32 columns can make up a UNIQUE key constraint.  The unique key columns constitute a unique identifier for each row in the table."},
		{TableMsgID.FOREIGN_DESC, "Different tables in a database can be related by common columns.  FOREIGN key constraints are used to preserve relationships between these columns.  For each row of a table, the values in the foreign key columns match the values in the referenced primary or unique key columns."},
		{TableMsgID.CHECK_DESC, "A CHECK constraint on one or more columns requires that a specified condition be true or unknown for every row of the table.  If a DML statement results in the condition of the CHECK constraint evaluating to false, then the statement is rolled back."},
		{TableMsgID.CHECK_CONDITION, "Check Condition"},
		{TableMsgID.DEFERRABLE_CONST, "Deferrable - In subsequent transactions this allows constraint checking to be deferred until the end of the transaction."},
		{TableMsgID.INIT_DEFERRED_CONST, "Initially Deferred - Set the default deferred behavior to check constraints at the end of a transaction."},
		{TableMsgID.VALIDATE_CONST, "Validate - Check to ensure all existing data meets the constraint criteria."},
		{TableMsgID.RELY_CONST, "Do not enforce the constraint (RELY) - Constraint is not used to enforce data integrity. It is used to express the relationship between tables and views."},
		{TableMsgID.TABLE_COLUMNS, "Table Columns"},
		{TableMsgID.REF_TABLE_COLUMNS, "Referenced Table Columns"},
		{TableMsgID.REF_TABLE, "Referenced Table"},
		{TableMsgID.REF_TABLE_TIP, "(SchemaName.TableName)"},
		{TableMsgID.DEFERRABLE, "Deferrable"},
		{TableMsgID.INITIALLY_DEFERRED, "Initially Deferred"},
		{TableMsgID.VALIDATE, "Validate"},
		{TableMsgID.CONSTRAINT_TYPE, "Constraint Type"},
		{TableMsgID.AVAILABLE_COLS, "Available Columns"},
		{TableMsgID.SELECTED_COLS, "Selected Columns"},
		{TableMsgID.REFERENCED_SCHEMA, "Referenced Schema"},
		{TableMsgID.CASCADE_ON_DELETE, "Cascade on Delete"},
		{TableMsgID.SELECT_CONSTRAINT, "Select a constraint."},
		
		
		{TableMsgID.STORAGE_TITLE, "Oracle Enterprise Manager - Table Storage"},
		{TableMsgID.DEFAULT_LOB_HINT, "These properties will be used as the default for all LOB storage."},
		
		{TableMsgID.OPTIONS_TITLE, "Oracle Enterprise Manager - Table Options"},
		{TableMsgID.PARALLEL_OPTION, "Parallel - Use multiple threads when creating this object or when executing DML against this object."},
		{TableMsgID.PARALLEL_DEGREE, "Parallel Degree"},
		{TableMsgID.LOGGING_OPTION, "Logging "},
		{TableMsgID.CACHE_OPTION,"Cache - Place frequently accessed data to the top of the buffer cache."},
		{TableMsgID.MONITOR_OPTION,"Monitoring - Collect modification statistics on a table."},
		{TableMsgID.MONITORING,"Monitoring"},
		{TableMsgID.CACHE_ENABLED,"Frequently accessed data will be placed at the top of the buffer cache."},
		{TableMsgID.CACHE_DISABLED,"There will be no special placement of data in the buffer cache."},
		{TableMsgID.ROW_MOVEMENT, "Enable Row Movement"},
		
		{TableMsgID.PARTITIONS_TITLE, "Oracle Enterprise Manager - Table Partitions"},
		{TableMsgID.NOT_SPECIFIED, "<None>"},
		
		{TableMsgID.IOT_TITLE, "Oracle Enterprise Manager - Table IOT Properties"},
		{TableMsgID.SESSION, "Session Specific"},
		{TableMsgID.TRANSACTION, "Transaction Specific"},
		{TableMsgID.IOT_STORAGE, "Overflow Storage"},
		
		// ---------- ERRORS -----------------------
		{TableMsgID.NAME_ERR, "A table name must be specified."},
		{TableMsgID.DEF_SQL_ERR, "A SQL Statement must be specified."},
		{TableMsgID.COLUMN_ERR, "A table must contain at least one column."},
		{TableMsgID.COLUMN_SIZE_ERR, "Table column {0}, named {1}, must have a size specified."},
		{TableMsgID.COLUMN_NESTED_ERR, "Table column {0}, named {1}, must have a nested table name.  Select the column and click the \"Advanced Attributes\" button to specify a nested table name."},
		{TableMsgID.COL_INSERT_ERR, "A new column cannot be inserted before an existing column."},
		{TableMsgID.COL_DROP_ERR, "You are not allowed to drop an existing column."},
		{TableMsgID.INFORMATION_MESSAGE, "Information"},
		{TableMsgID.CANT_INSERT_BEFORE_ORIGINAL_ROW, "Can not insert before an existing row.  Press the \"Add 5 Rows\" button and then insert a new abstract data type row."},
		{TableMsgID.NESTED_TABLE_NAME_MUST_SPECIFY, "Columns of type Table Type require that you specify a Nested Table name.  To do this, select the column in the columns table and click the \"Advanced Attributes\" button. "},
		
		{TableMsgID.CON_INIT_ATTR_ERR, "You cannot initially defer a constraint that is not deferrable."},
		{TableMsgID.CON_RELY_ATTR_ERR, "You cannot enforce a constraint that is not enabled."},
		{TableMsgID.CON_CHECK_ERR, "The check condition must be specified."},
		{TableMsgID.CON_COL_ERR, "A constraint must include at least one table column."},
		{TableMsgID.CON_REF_SCHM_ERR, "A referenced schema name must be specified."},
		{TableMsgID.CON_REF_TBL_ERR, "A referenced table name must be specified."},
		{TableMsgID.CON_REF_COL_ERR, "A foreign key constraint must include at least one referenced table column."},
		{TableMsgID.CON_COL_CNT_ERR, "The number of referenced table columns must be equal to the number of table columns."},
		{TableMsgID.CON_INSERT_ERR, "A new constraint cannot be inserted before an existing constraint."},
		{TableMsgID.NO_ABSTRACT_TYPE_ERROR, "A data type must be selected to create an abstract data type column.  To find an abstract data type, enter a schema name or data type and click the \"Search\" button."}
	} ;
}
