package oracle.sysman.emo.adm.schema.table;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class TableConstraintDataSource extends AbstractTwoDDataSource
{
	// constraints of the table
	private TableConstraints              m_constraints     = null;

	// EM data source for constraints table UI
	private TableConstraintUIDataSource   m_constraintUIDS  = null;

	// the index of the selected constraint
	private int 						  m_selectedIndex   = 0; 

	// whether to initialize constraintPage in Add mode
	private boolean						  m_addMode = true;
	private boolean						  m_fromIOT = false;
	/**
	 * Appended after the destination and event parameter. It adds the page name, closes the quoted
	 * URL and passes 700 and 500 as the remaining launchLov arguments.
	 */
	public static final String CONSTRAINT_PG_LOV_END = "&pageName=/database/schema/table/constraintPage',700,500)";


	// default constraint name when it is not set 
	public  static final String    DEFAULT_NAME = "<System Assigned ";
	  
	// constraint attribute indices required by TableConstraintUIDataSource
	public  static final short     CON_NAME = 0;
	public  static final short     CON_TYPE = 1;
	public  static final short     CON_COLUMNS = 2;
	public  static final short     CON_DISABLED = 3;
	public  static final short     CON_DEFERRED = 4;
	public  static final short     CON_INIT_DEFERRED = 5;
	public  static final short     CON_VALIDATE = 6;
	public  static final short     CON_RELY = 7;
	public  static final short     CON_CK_CONDITION = 8;
    public  static final short     CON_REF_SCHEMA = 9;
	public  static final short     CON_REF_TABLE = 10;
	public  static final short     CON_REF_COLUMNS = 11;
	public  static final short     CON_CASCADE = 12;	
		
	// column names and types required by TableConstraintUIDataSource
	public String[]         m_columnNames = null;
	/**
	 * One entry per table column. Its length sets getColumnCount and the size of m_columnNames, so
	 * the CON_ indices 0 to 12 and the thirteen entries of sortingStatus must stay in step with
	 * it.
	 */
	public static final int[] columnTypes = {0, 0, 0,
		                            0, 0, 0, 0,
                                    0, 0, 0, 0,
                                    0, 0};
	// sorting status of each column
	private int[] sortingStatus = 
	{
	1,
	1,
	1,
	1,
	1,
	1,
	1,
	1,
	1,
	1,
	1,
	1,
	1
	};

	// constraint types required by constraintPage 
	private static final String[] constraintTypes = {"PRIMARY", "UNIQUE", "CHECK", "FOREIGN"};


   	private  Table  m_tbl = null;

	public TableConstraintDataSource(TableConstraints constraints)
	{
		m_constraints = constraints;
		// The parent of the constraints must be a Table; anything else makes this cast throw
		// ClassCastException.
		m_tbl = (Table) m_constraints.getParentAdminObject();
  

		// NLSize column headers 
		m_columnNames = new String[columnTypes.length];
		m_columnNames[CON_NAME] = m_tbl.getDbNLSMsg("NAME");
		m_columnNames[CON_TYPE] = m_tbl.getDbNLSMsg("TYPE");
		m_columnNames[CON_COLUMNS] = m_tbl.getNLSMsg("TABLE_COLUMNS");
		m_columnNames[CON_DISABLED] = m_tbl.getDbNLSMsg("DISABLED");
		m_columnNames[CON_DEFERRED] = m_tbl.getNLSMsg("DEFERRABLE");
		m_columnNames[CON_INIT_DEFERRED] = m_tbl.getNLSMsg("INITIALLY_DEFERRED");
		m_columnNames[CON_VALIDATE] = m_tbl.getNLSMsg("VALIDATE");
		// The RELY header is the literal keyword and is not looked up in the message bundle.
		m_columnNames[CON_RELY] = "RELY";
		m_columnNames[CON_CK_CONDITION] = m_tbl.getNLSMsg("CHECK_CONDITION");
		m_columnNames[CON_REF_SCHEMA] = m_tbl.getNLSMsg("REFERENCED_SCHEMA");
		m_columnNames[CON_REF_TABLE] = m_tbl.getNLSMsg("REF_TABLE");
		m_columnNames[CON_REF_COLUMNS] = m_tbl.getNLSMsg("REF_TABLE_COLUMNS");
		m_columnNames[CON_CASCADE] = m_tbl.getNLSMsg("CASCADE_ON_DELETE");		
	}
    
	
    /*========================================================================
     * Returns the destination
     *=======================================================================*/
    public String getDestination()
  	{
	  return m_constraints.getDestination();
    }
    
    
	/*========================================================================
     * Returns the destination of the link from referenced schema to 
     *  referencedTable
     *=======================================================================*/
    public String getSchemaTableDestination()
    {
	  StringBuffer dest = new StringBuffer();
	  dest = dest.append("javascript:launchLov('").append(getDestination())
	  .append("?event=selectReferencedSchemaAndTable")
	  .append(CONSTRAINT_PG_LOV_END);
	  return dest.toString();
    }
    
    
	
	/*========================================================================
     * Returns the EM data source for constraint table UI. 
     *=======================================================================*/
    public TableConstraintUIDataSource getConstraintsTableUI()
    {
		// Created on first use and then reused. The first-visible-row state read by
		// setSelectedIndex and addRow therefore lives in this one instance.
		if (m_constraintUIDS == null)
			m_constraintUIDS = new TableConstraintUIDataSource(this);
   		return m_constraintUIDS;
	}

		
    /*========================================================================
     * Returns the constraint at a given index
     *=======================================================================*/
    public OneTableConstraintAttributes getConstraintAt(int index)
    {
    	return m_constraints.getConstraintAt(index);    		
    }

   
	/*========================================================================
     * Validates the selected constraint and populates the error table 
     *=======================================================================*/
	public void validate(Hashtable errors) 
	{
		// need to ensure that "initially deferred" is not set if deferrable is false
		if(getConstraintInitiallyDeferred() == true && getConstraintDeferrable() == false)
			errors.put("constraintInitiallyDeferred", m_tbl.getNLSMsg("CON_INIT_ATTR_ERR"));

		// need to ensure that "RELY" is not set if disabled is true
		if(getConstraintRELY() == true && getConstraintDisable() == true)
			errors.put("constraintRELY", m_tbl.getNLSMsg("CON_RELY_ATTR_ERR"));

		// check constraint cannot have a null check condition
		if(getConstraintType().equals("CHECK") == true)
		{
			// The selected constraint's type must be set; a null type throws NullPointerException
			// in the test above. A check constraint needs a non-empty condition. The condition is
			// not trimmed, so one made only of spaces passes.
			if(getConstraintCheckCondition() == null ||
			   getConstraintCheckCondition().equals("") == true)
				errors.put("constraintCheckCondition", m_tbl.getNLSMsg("CON_CHECK_ERR"));
		}
		// primary, unique and foreign key need to have at least one column
		else
		{
			// Every type other than CHECK needs at least one table column.
			if(getConstraintTableColumns() == null ||
			   getConstraintTableColumns().isEmpty() == true)
				errors.put("tableColumns", m_tbl.getNLSMsg("CON_COL_ERR"));
			// foreign requires that schema and table are set, that referenced columns
			// are selected and that their number matches the number of table columns
			if(getConstraintType().equals("FOREIGN") == true)
			{
				if(getConstraintReferencedSchema() == null ||
				   getConstraintReferencedSchema().trim().equals("") == true)
					errors.put("constraintReferencedSchema", m_tbl.getNLSMsg("CON_REF_SCHM_ERR"));
				if(getConstraintReferencedTable() == null ||
				   getConstraintReferencedTable().trim().equals("") == true)
					errors.put("constraintReferencedTable", m_tbl.getNLSMsg("CON_REF_TBL_ERR"));
				if(getConstraintReferencedColumns() == null || 
				   getConstraintReferencedColumns().isEmpty() == true)
					errors.put("referencedTableColumns", m_tbl.getNLSMsg("CON_REF_COL_ERR"));
				else
				{
					// The count check runs only when referenced columns exist. The
					// referencedTableColumns key therefore carries either the missing-columns
					// message or the count-mismatch message, never both. Two table columns with
					// one referenced column give the mismatch.
					if(getConstraintTableColumns() != null && 
					   getConstraintReferencedColumns().size() != getConstraintTableColumns().size())
						errors.put("referencedTableColumns", m_tbl.getNLSMsg("CON_COL_CNT_ERR"));
				}
			}
		}
	}

	/*========================================================================
     * Specifies whether the constraints page is in Add mode
     *=======================================================================*/
	public boolean isAddMode() {return m_addMode;}
		
	public void setAddMode(boolean addMode)
	{
		m_addMode = addMode;
	}


	public boolean isFromIOT()
	{
		return m_fromIOT;
	}

	public void setFromIOT(boolean bFromIOT)
	{
		m_fromIOT = bFromIOT;
	}


	/*========================================================================
     * Returns the tab title of the constraint page
     *=======================================================================*/
	public String getConstraintHeader()
    {
    	String header = "";
    	// The constraint type is passed as the message argument, so the title names the kind of
    	// constraint.
    	Object[] type = {getConstraintAt(getSelectedIndex()).getConstraintType()};
		
		if (isAddMode())
		    header = ((Table) m_constraints.getParentAdminObject()).getNLSMsg("ADD_CONSTRAINT_TITLE",type);
		else
			header = ((Table) m_constraints.getParentAdminObject()).getNLSMsg("EDIT_CONSTRAINT_TITLE",type);

		return header;
	}


	/*========================================================================
     * Returns the description of the constraint
     *=======================================================================*/
	public String getConstraintDescription()
	{
		String desc = "";
		// A null type gives an empty description. Any type other than PRIMARY, UNIQUE or FOREIGN
		// gets the check-constraint text.
		String type = getConstraintAt(getSelectedIndex()).getConstraintType();
		if (type != null)
		{
    		if (type.equals("PRIMARY"))
    			desc = ((Table) m_constraints.getParentAdminObject()).getNLSMsg("PRIMARY_DESC");
    		else if (type.equals("UNIQUE"))
    			desc = ((Table) m_constraints.getParentAdminObject()).getNLSMsg("UNIQUE_DESC");
    		else if (type.equals("FOREIGN"))
    			desc = ((Table) m_constraints.getParentAdminObject()).getNLSMsg("FOREIGN_DESC");
    		else
    			desc = ((Table) m_constraints.getParentAdminObject()).getNLSMsg("CHECK_DESC");			
		}	
		
		return desc;
	}


	/*========================================================================
     * Returns the names of the Columns available to be included in the
     * primary key , unique key or foreign key constraint on the table.
     *=======================================================================*/
	public Vector getAvailableColumns()
	{
		Table table = (Table)m_constraints.getParentAdminObject();
		Vector tblCols = table.getTableColumns().getColumnNames();
		// Selected names come back in display form from getConstraintTableColumns and are compared
		// with the table's column names as returned by getColumnNames.
		Vector selectedCols = getConstraintTableColumns();
		Vector availCols = new Vector();
		
		for(int i=0; i<tblCols.size(); i++)
		{
			String tblColName = (String)tblCols.elementAt(i);
			// colMarker stays 0 for an empty table column name, so such a name is offered only
			// when no columns are selected.
			int colMarker = 0;
			
			if (tblColName.length()>0)
			{
				while (colMarker<selectedCols.size() && 
					!tblColName.equals((String)selectedCols.elementAt(colMarker)))		
				{
					colMarker++;
					continue;
				}			
			}
				
			// colMarker equals the number of selected columns only when the search found no match,
			// so only columns not yet in the constraint are offered.
			if (colMarker==selectedCols.size())			
				availCols.addElement(BeanUtils.prepForDisplay(tblColName));						
		}
		
		return availCols;
	}

	
	/*========================================================================
     * Returns an Vector of available referenced Columns
     * of a primary key or unique key
     *=======================================================================*/
	public Vector getAvailableReferencedColumns()
	{
		Vector columns = new Vector();
		ResultSet result = null;
		PreparedStatement stmt = null;
		 
		 try
		 {
			 Table table = (Table)m_constraints.getParentAdminObject();
			 String schemaName = getConstraintReferencedSchema();
			 String tableName = getConstraintReferencedTable();

			 EMConnection conn = table.getEMConnection();
			 
			 // get the referenced columns from sys.dba_tab_columns using the schemaName and tableName
			 stmt = conn.prepareStatement("SELECT column_name FROM sys.dba_tab_columns WHERE owner = ? AND table_name = ?");
			 // An empty or blank referenced schema falls back to the connection's user name.
			 if (schemaName == null || schemaName.trim().length() == 0)
				 schemaName = conn.getUserName();
			 stmt.setString(1, schemaName);
			 stmt.setString(2, tableName);
			 result = stmt.executeQuery();
			 
			 while(result.next()) 
			 {
				 String colName = BeanUtils.prepForDisplay(result.getString(1));
				 // get the 'referenced columns' selected on the constraints page
				 Vector selRefColNames = getConstraintReferencedColumns();

				 // adding only if the column is not already selected 				 
				 int j=0;
				 // The loop stops at the first selected column with the same name. j reaching the
				 // size means the column is not selected yet.
				 for (j=0 ; j<selRefColNames.size() && 
						!colName.equals((String)selRefColNames.elementAt(j)) ; j++);  

				 if (j==selRefColNames.size()) 
					 columns.addElement(BeanUtils.prepForDisplay(colName));
			 }
		}
		catch(SQLException e)
		{
			// return empty vector if exception occured
			return columns;
		}
		finally
		{
			JDBCUtil.close(stmt, result);			
		}
		
		return columns;
	}
   
	
    /*========================================================================
     * Returns the Name of the Constraint 
     * If the constraint name is not set, 
     * system assigned default value is returned
     *=======================================================================*/

	public String getConstraintName()
	{
		return getValidConstraintName(getSelectedIndex());
	}

	public String getValidConstraintName(int index)
	{
    	OneTableConstraintAttributes constraint = getConstraintAt(index);
		String name = constraint.getConstraintName();
		// A missing or blank name is replaced by a placeholder built from the index, such as
		// "<System Assigned 3>". The placeholder is written back to the constraint, so this getter
		// changes the stored name.
		if (name == null || name.trim().length() == 0)
		{
			name = new StringBuffer().append(DEFAULT_NAME)
						.append(index).append(">").toString();
			constraint.setConstraintName(name);
		}
		else if (!name.startsWith(DEFAULT_NAME))
		{
			name = BeanUtils.prepForDisplay(name);
		}
		
		return name;
	}
    
    
    /*========================================================================
     * Returns the Type of the Constraint - PRIMARY, UNIQUE, CHECK, FOREIGN
     *=======================================================================*/
	public String getConstraintType()
	{
		return getConstraintAt(getSelectedIndex()).getConstraintType();
	}


    /*========================================================================
     * Specifies whether primary key is selected or unique key on the constraints page 
     *=======================================================================*/
	public boolean isPrimaryKeyOrUniqueKey()
	{
		String type = getConstraintAt(getSelectedIndex()).getConstraintType();
		// The type must be set; a null type throws NullPointerException.
		return (type.equals("PRIMARY") || type.equals("UNIQUE")) ? true : false;  
	}


	/*========================================================================
     * Returns whether the constraint is disabled
     *=======================================================================*/
	public boolean getConstraintDisable()
	{
		return getConstraintAt(getSelectedIndex()).getDisable();
	}

	/*========================================================================
     * Returns whether the constraint is deferrable
     *=======================================================================*/
	public boolean getConstraintDeferrable()
	{
		return getConstraintAt(getSelectedIndex()).getDeferrable();
	}

	/*========================================================================
     * Returns whether the constraint is initially deferred
     *=======================================================================*/
	public boolean getConstraintInitiallyDeferred()
	{
		return getConstraintAt(getSelectedIndex()).getDeferred();
	}

	/*========================================================================
     * Returns whether the constraint is VALIDATE=TRUE
     *========================================================================*/
	public boolean getConstraintValidate()
	{
		return getConstraintAt(getSelectedIndex()).getValidate();
	}

	/*========================================================================
     * Returns whether the constraint is RELY=TRUE
     *========================================================================*/
	public boolean getConstraintRELY()
	{
		return getConstraintAt(getSelectedIndex()).getEnforceConstraint();
	}

	/*========================================================================
     * Returns the Schema for the Referenced Table
     *========================================================================*/
	public String getConstraintReferencedSchema()
	{
		return getConstraintAt(getSelectedIndex()).getRefdSchema();
	}

	/*========================================================================
     * Returns the Referenced Table of the Constraint
     *========================================================================*/
	public String getConstraintReferencedTable()
	{
		return getConstraintAt(getSelectedIndex()).getRefdTableName();
	}

	/*========================================================================
     * Returns the Referenced Schema.Table name of the Constraint
     *========================================================================*/
	public String getConstraintReferencedSchemaAndTable()
	{
		String schema = BeanUtils.prepForDisplay(getConstraintReferencedSchema());
		String table = BeanUtils.prepForDisplay(getConstraintReferencedTable());
		// An empty schema gives the bare table name; otherwise the result is schema, dot, table,
		// for example HR.EMP.
		if (schema == null || schema.equals("")) return table;
		else return new StringBuffer().append(schema).append(".").append(table).toString();
	}

	/*========================================================================
     * Returns whether On Delete is set to Cascade
     *========================================================================*/
	public boolean getConstraintCascadeOnDelete()
	{
		return getConstraintAt(getSelectedIndex()).getCascadeOnDelete();
	}

	/*========================================================================
     * Returns the Check Condition for a Check Constraint
     *========================================================================*/
	public String getConstraintCheckCondition()
	{
		return getConstraintAt(getSelectedIndex()).getCheckCondition();
	}

	/*========================================================================
     * Returns the list of constraint table column
     * associated with the constraint at select index
     *========================================================================*/
	public Vector getConstraintTableColumns()
	{
		return getConstraintTableColumns(getSelectedIndex());
	}

	/*========================================================================
     * Returns Vector of Constraint Table Columns
     * All non-displayable characters in the vector elements are
     *  replaced by actual character
     *========================================================================*/
	public Vector getConstraintTableColumns(int index)
	{
		Vector selectedCols = getConstraintAt(index).getColumnNames();
		// Builds a new vector of display-form names; the vector from getColumnNames is not written
		// to.
		Vector displayCols = new Vector(selectedCols.size());
		for (int i = 0; i<selectedCols.size(); i++)
			displayCols.addElement(BeanUtils.prepForDisplay((String) selectedCols.elementAt(i)));
		return displayCols;
	}

	/*========================================================================
     * Returns the list of referenced table columns
     * associated with a constraint
     *========================================================================*/
	public Vector getConstraintReferencedColumns()
	{
    	// The display conversion replaces the elements of the vector returned by getRefTabColNames
    	// in place, with no copy made here.
    	Vector selectedCols = getConstraintAt(getSelectedIndex()).getRefTabColNames();
		for (int i = 0; i<selectedCols.size(); i++)
			selectedCols.setElementAt(BeanUtils.prepForDisplay((String) selectedCols.elementAt(i)), i);
    	return selectedCols;
	}

    /*========================================================================
     * Returns an Array of possible constraint types
     *=======================================================================*/
	public String[] getConstraintTypes()
	{
		return constraintTypes;
	}
	      
	

	// check if the object is creating
 	private boolean isCreating()
	{
		Table table = (Table)m_constraints.getParentAdminObject();
		return table.isCreating();
	}

	private boolean isVersionEqualOrHigher81()
	{
		Table table = (Table)m_constraints.getParentAdminObject();
		return table.isVersionEqualOrHigher81();
	}

	// check if the object was newly added during edit operation
 	private boolean isConstraintNew()
	{
		return getConstraintAt(getSelectedIndex()).getNew();
	}
	
	
    /*========================================================================
     * Checks if the property is read-only when editing the object.
     * Note:
     * 	A property is editable while the table is being created or the
     * constraint is new; some properties are also editable when the
     * database version is 8.1 or higher.
     *=======================================================================*/
	public boolean isConstraintNameReadOnly()
	{
		return (isCreating() || isConstraintNew()) ? false : true;
	}

	public boolean isConstraintDeferrableReadOnly()
	{
		return (isCreating() || isConstraintNew()) ? false : true;
	}

	public boolean isConstraintInitiallyDeferredReadOnly()
	{
		// Initially deferred, validate, RELY and cascade stay editable on 8.1 or later even for
		// existing constraints. The other properties are editable only while the table is created
		// or the constraint is new.
		return (isCreating() || isConstraintNew() || isVersionEqualOrHigher81()) ? false : true;
	}

	public boolean isConstraintValidateReadOnly()
	{
		return (isCreating() || isConstraintNew() || isVersionEqualOrHigher81()) ? false : true;
	}

	public boolean isConstraintRELYReadOnly()
	{
		return (isCreating() || isConstraintNew() || isVersionEqualOrHigher81()) ? false : true;
	}

	public boolean isConstraintCascadeOnDeleteReadOnly()
	{
		return (isCreating() || isConstraintNew() || isVersionEqualOrHigher81()) ? false : true;
	}

	public boolean isConstraintAvailableColumnsReadOnly()
	{
		return (isCreating() || isConstraintNew()) ? false : true;
	}

	public boolean isConstraintTableColumnsReadOnly()
	{
		return (isCreating() || isConstraintNew()) ? false : true;
	}

	public boolean isConstraintReferencedSchemaAndTableReadOnly()
	{
		return (isCreating() || isConstraintNew()) ? false : true;
	}

	public boolean isConstraintAvailableReferencedColumnsReadOnly()
	{
		return (isCreating() || isConstraintNew()) ? false : true;
	}

	public boolean isConstraintReferencedColumnsReadOnly()
	{
		return (isCreating() || isConstraintNew()) ? false : true;
	} 

	public boolean isConstraintCheckConditionReadOnly()
	{
		return (isCreating() || isConstraintNew()) ? false : true;
	}


    /*========================================================================
     * Sets the name of the Constraint - Handles system assigned constraint
     *=======================================================================*/  
	public void setConstraintName(String name)
	{
		setValidConstraintName(name, getSelectedIndex()); 
	}

	public void setValidConstraintName(String name, int index)
	{
		// Mirror of getValidConstraintName. An empty name becomes the placeholder for this index,
		// a real name is stored through prepForSQL, and a placeholder is stored unchanged. Unlike
		// the getter, a name made only of spaces is not treated as empty here.
		if (name == null || name.equals(""))
			getConstraintAt(index).setConstraintName(
				new StringBuffer().append(DEFAULT_NAME).append(index).append(">").toString()); 
		else if (!name.startsWith(DEFAULT_NAME))
			getConstraintAt(index).setConstraintName(BeanUtils.prepForSQL(name));
		else
			getConstraintAt(index).setConstraintName(name);
	}


    /*========================================================================
     * Sets the Type of the Constraint 
     *=======================================================================*/  
	public void setConstraintType(String type)
	{
		getConstraintAt(getSelectedIndex()).setConstraintType(type);
	}


    /*========================================================================
     * Sets whether the constraint is disabled 
     *=======================================================================*/  
	public void setConstraintDisable(boolean disable)
	{
		getConstraintAt(getSelectedIndex()).setDisable(disable);
	}

    /*========================================================================
     * Sets whether the constraint is deferrable
     *=======================================================================*/  
	public void setConstraintDeferrable(boolean deferrable)
	{
		getConstraintAt(getSelectedIndex()).setDeferrable(deferrable);
	}

    /*========================================================================
     * Sets whether the constraint is initially deferred
     *=======================================================================*/  
	public void setConstraintInitiallyDeferred(boolean initiallyDeferred)
	{
		getConstraintAt(getSelectedIndex()).setDeferred(initiallyDeferred);
	}

    /*========================================================================
     * Sets whether the constraint is VALIDATE=TRUE
     *=======================================================================*/  
	public void setConstraintValidate(boolean validate)
	{
		getConstraintAt(getSelectedIndex()).setValidate(validate);
	}

	/*========================================================================
     * Sets whether the constraint is RELY=TRUE
     *=======================================================================*/  
	public void setConstraintRELY(boolean rely)
	{
		getConstraintAt(getSelectedIndex()).setEnforceConstraint(rely);
	}

	/*========================================================================
     * Sets the Referenced Schema
     *=======================================================================*/  
	public void setConstraintReferencedSchema(String referencedSchema)
	{
		getConstraintAt(getSelectedIndex()).setRefdSchema(referencedSchema);
	}

	/*========================================================================
     * Sets the Reference Table
     *=======================================================================*/  
	public void setConstraintReferencedTable(String referencedTable)
	{
		getConstraintAt(getSelectedIndex()).setRefdTableName(referencedTable);
	}

	/*========================================================================
     * Sets the Referenced Schema and Table from a Schema.Table name
     *=======================================================================*/  
	public void setConstraintReferencedSchemaAndTable(String referencedSchemaAndTable)
	{
		// Finds the dot that separates schema from table. Without double quotes the first dot is
		// taken, so SCOTT.EMP gives schema SCOTT and table EMP. With quotes, dots inside a quoted
		// part are skipped and the last unquoted dot wins. For "MY.S"."T.1" the split is at index
		// 6, giving "MY.S" and "T.1".
		int dotIndex = referencedSchemaAndTable.indexOf(".");
		// if there are " as part of schema or table name
		if (referencedSchemaAndTable.indexOf("\"") != -1)
		{
			dotIndex = -1;
			boolean validDot = true;
			char[] refChars = referencedSchemaAndTable.toCharArray();
			for (int i=0; i<refChars.length; i++)
			{
				if (refChars[i] == '"') validDot = !validDot;
				if (refChars[i] == '.' && validDot) dotIndex = i;
			}
		}
		// With no separating dot the whole text becomes the table name, and the schema is set to
		// the empty string rather than null.
		if (dotIndex == -1) 
		{
			// empty string when passing the "prepForSQL" that ignores the NULL string 
			setConstraintReferencedSchema("");
			setConstraintReferencedTable(BeanUtils.prepForSQL(referencedSchemaAndTable));
		}
		else
		{
			setConstraintReferencedSchema(BeanUtils.prepForSQL(referencedSchemaAndTable.substring(0, dotIndex)));
			setConstraintReferencedTable(BeanUtils.prepForSQL(referencedSchemaAndTable.substring(dotIndex+1)));
		}
	}

	/*========================================================================
     * Sets whether On Delete Cascade is enabled
     *=======================================================================*/  
	public void setConstraintCascadeOnDelete(boolean cascadeOnDelete)
	{
		getConstraintAt(getSelectedIndex()).setCascadeOnDelete(cascadeOnDelete);
	}

	/*========================================================================
     * Sets the Check Condition for a Check Constraint
     *=======================================================================*/  
	public void setConstraintCheckCondition(String checkCondition)
	{
		getConstraintAt(getSelectedIndex()).setCheckCondition(checkCondition);
	}

	/*========================================================================
     * Sets Vector of Constraint Table Columns
     * All non-displayable characters in the vector elements are
     * replaced by their actual character
     *========================================================================*/
	public void setConstraintTableColumns(Vector tableColumns)
	{
		// The caller's vector is converted to SQL form in place and then handed to the constraint.
		for (int i = 0; i<tableColumns.size(); i++)
			tableColumns.setElementAt(BeanUtils.prepForSQL((String) tableColumns.elementAt(i)), i);
		getConstraintAt(getSelectedIndex()).setColumnNames(tableColumns);
	}

	/*========================================================================
     * Sets Vector of Constraint Referenced Table Columns
     * All non-displayable characters in the vector elements are
     * replaced by their actual character
     *========================================================================*/
	public void setConstraintReferencedColumns(Vector refColumns)
	{
		// The caller's vector is converted to SQL form in place and then handed to the constraint.
		for (int i = 0; i<refColumns.size(); i++)
			refColumns.setElementAt(BeanUtils.prepForSQL((String) refColumns.elementAt(i)), i);
		getConstraintAt(getSelectedIndex()).setRefTabColNames(refColumns);
	}

	/*========================================================================
     * Sets the index of the selected row
     *========================================================================*/
	public void setSelectedIndex(int index)
	{
		// The index passed in is relative to the visible page and is turned into an absolute row
		// index. With the first visible row at 20, an index of 3 selects row 23.
		m_selectedIndex = getConstraintsTableUI().getIndexOfFirstVisibleRow() + index;
	}

	/*========================================================================
     * getSelectedIndexUI
     * Without scrolling, the index of the selected row
     *========================================================================*/
	public int getSelectedIndexUI()
	{
		int uiIndex = m_selectedIndex;
		
		// Pages hold ten rows. Staging is the page number and offset is the position within the
		// page, so index 23 gives page 2 and offset 3.
		int staging = m_selectedIndex / 10;
		int offset = m_selectedIndex - staging * 10;

		getConstraintsTableUI().getIndexOfFirstVisibleRow();
		
		// An index below zero or past the last row is shown as the first row.
		if (m_selectedIndex < 0 || m_selectedIndex >= (m_constraints.getNumberConstraints()))
			uiIndex = 0;
		
		// For an index of 10 or more, the position within the page is returned instead. The result
		// then always lies between 0 and 9.
		if (m_selectedIndex >= 10)
			uiIndex = offset;

		return uiIndex;

	}

	/*========================================================================
     * Returns the index of the selected row
     *========================================================================*/
	public int getSelectedIndex()
	{
		return m_selectedIndex;
	}

	/*========================================================================
     * Returns the number of columns of the constraint table UI
     *========================================================================*/
	public int getColumnCount()
	{
		return columnTypes.length;
	}

	/*========================================================================
     * Returns the type of a column of the constraint table UI
     *========================================================================*/
	public int getColumnType(int columnIndex)
	{
		return columnTypes[columnIndex];
	}

	public String[] getColumnNames()
	{
		return m_columnNames;		
	}
   
	public void disableColumnSorting()
	{
		for (int i=0; i<sortingStatus.length; i++)
			sortingStatus[i]=0;
	}
	
	public int getColumnSortingStatus(int columnIndex)
	{
		return sortingStatus[columnIndex];		
	}

	/*========================================================================
     * Returns the number of rows of the constraint table UI
     *========================================================================*/
	public int getRowCount()
	{
		return m_constraints.getNumberConstraints();
	}

    

    /*========================================================================
     * Returns column as a string of names.
     *========================================================================*/
	public String getColumnList(Vector cols)
	{
		String colNames="";

		for(int i=0; i<cols.size(); i++)
		{		
			// Joins the names with ", " and then drops the trailing two characters. [A, B] gives
			// "A, B", and an empty vector gives "".
			colNames = new StringBuffer().append(colNames).append( 
				(String)cols.elementAt(i)).append(", ").toString();
		}

		// getting rid of the last comma
		if (!colNames.equals("")) colNames=colNames.substring(0,colNames.length()-2);
		return colNames;
	}


	/*========================================================================
     * Returns data requested by the constraint table UI
     *=======================================================================*/
	public Object getDataAt(int rowIndex, int columnIndex)
	{
		OneTableConstraintAttributes constraint = getConstraintAt(rowIndex);
		switch (columnIndex)
		{
			case CON_NAME:
				// Rows can change position through sorting, insertion or removal, so a
				// system-assigned placeholder is renumbered to the row it now occupies. A row at
				// index 2 holding "<System Assigned 5>" is rewritten to "<System Assigned 2>", and
				// the new name is stored in the constraint.
				if(getValidConstraintName(rowIndex).startsWith(DEFAULT_NAME))
				{
					setValidConstraintName(new StringBuffer().append(DEFAULT_NAME).
						append(rowIndex).append(">").toString(), rowIndex);
				}
				return getValidConstraintName(rowIndex);
			case CON_TYPE: 
				return constraint.getConstraintType(); 
			case CON_COLUMNS: 
				return getColumnList(getConstraintTableColumns(rowIndex)); 				
			case CON_DISABLED: 
				return constraint.getDisable() ? "YES" : "NO";
			case CON_DEFERRED: 
				return constraint.getDeferrable() ? "YES" : "NO";
			case CON_INIT_DEFERRED: 
				return constraint.getDeferred() ? "YES" : "NO";
			case CON_VALIDATE: 
				return constraint.getValidate() ? "YES" : "NO";
			case CON_RELY: 
				return constraint.getEnforceConstraint() ? "YES" : "NO";
			case CON_CK_CONDITION: 
				return constraint.getCheckCondition();
			case CON_REF_SCHEMA: 
				return constraint.getRefdSchema();
			case CON_REF_TABLE: 
				return constraint.getRefdTableName();
			case CON_REF_COLUMNS: 
			{
				// Same joining as getColumnList, but on the stored names without the display
				// conversion.
				String colNames="";
				Vector cols = constraint.getRefTabColNames();
				for(int i=0; i<cols.size(); i++)
				{
					colNames = new StringBuffer().append(colNames)
						.append((String)cols.elementAt(i))
						.append(", ").toString();
					
				}		

				//getting rid of the last comma
				if (!colNames.equals("")) colNames = colNames.substring(0, colNames.length()-2);
				return colNames;	
			}	
			case CON_CASCADE: 
				return constraint.getCascadeOnDelete() ? "YES" : "NO";

		}
		
		return null;
	}

	/*========================================================================
     * Sets data from the constraint table UI. Required by interface TwoDDataSource.
     *=======================================================================*/
  	public void setDataAt(int rowIndex, int columnIndex, Object obj)
  	{
		OneTableConstraintAttributes constraint = getConstraintAt(rowIndex);
  		switch(columnIndex)
  		{
			case CON_NAME:
				setValidConstraintName((String)obj, rowIndex);
				break;
  			case CON_TYPE:                                                                         
  				constraint.setConstraintType((String)obj);                                           
  				break;
			case CON_DISABLED: 
				constraint.setDisable(objectToBoolean(obj));
				break;
			case CON_DEFERRED: 
				constraint.setDeferrable(objectToBoolean(obj));
				break;
			case CON_INIT_DEFERRED: 
				constraint.setDeferred(objectToBoolean(obj));
				break;
			case CON_VALIDATE: 
				constraint.setValidate(objectToBoolean(obj));
				break;
			case CON_RELY: 
				constraint.setEnforceConstraint(objectToBoolean(obj));
				break;
			case CON_CK_CONDITION: 
				constraint.setCheckCondition((String)obj);
				break;
			case CON_REF_SCHEMA: 
				constraint.setRefdSchema((String)obj);
				break;
			case CON_REF_TABLE: 
				constraint.setRefdTableName((String)obj);
				break;
			case CON_CASCADE: 
				constraint.setCascadeOnDelete(objectToBoolean(obj));
				break;
			default:
				break;
  		}
	}

	// helper method for setDataAt; converts a generic object to a boolean
	private boolean objectToBoolean(Object obj) 
	{
		// Boolean values pass through, and integers are true when nonzero. Anything else is true
		// only for "true", "on" or "yes" in any case, so "Y" or "1" as text give false. A null obj
		// throws NullPointerException at toString.
		if (obj instanceof Boolean) 
			return  (Boolean)obj;
		else if (obj instanceof Integer)
			return (((Integer)obj).intValue() != 0);

		String str = obj.toString();
		return (str.equalsIgnoreCase("true") ||
				str.equalsIgnoreCase("on") ||
				str.equalsIgnoreCase("yes"));
	}

	
	/*========================================================================
     * All columns of the constraint table UI are read-only
     *=======================================================================*/
	public boolean isReadOnly(int rowIndex, int columnIndex)
	{
		return true;
	}

    
	/*========================================================================
     * Adds the input parameter constraint to the list of constraints
     *=======================================================================*/
	public void addRow(OneTableConstraintAttributes con)
	{
		m_constraints.addConstraint(con);
		// The new constraint is appended, so its row is the last one.
		int newRowIdx = getRowCount() - 1;
		// The page is moved first because setSelectedIndex adds the first visible row back. With
		// 25 rows the new row is 24, the page starts at 20, the relative index is 4 and the
		// selection ends at 24. Swapping these two steps would leave the selection on a different
		// row.
		adjustVisibleRowAfterAdd(newRowIdx);
		setSelectedIndex(newRowIdx-getConstraintsTableUI().getIndexOfFirstVisibleRow());
	}

    
	/*========================================================================
     * Inserts a new constraint at a given index
     *=======================================================================*/
	public void insertRowAt(OneTableConstraintAttributes con, int index)
	{
		// Only the list changes; the visible page and the selection are left as they are.
		m_constraints.addConstraintAt(con, index);
	}


	/*========================================================================
     * Removes the constraint at a given index
     *=======================================================================*/
	public void removeRowAt(int index)
	{
		m_constraints.removeConstraintAt(index);
		// Removing the first row of any page after the first, such as row 20, moves the view back
		// one page to start at 10.
		if (index>=10 && index%10==0)
			getConstraintsTableUI().setIndexOfFirstVisibleRow(index-10);
		// The selection moves to the row before the removed one. Removing row 0 leaves -1, which
		// getSelectedIndexUI shows as row 0.
		m_selectedIndex=index-1;
	}

	/*========================================================================
     * Removes the all constraints
     *=======================================================================*/

	public void removeAllRows()
	{
		// m_selectedIndex is kept, so it may point past the now empty list.
		m_constraints.removeAllConstraints();
		return;
	}


	protected void adjustVisibleRowAfterAdd(int firstNewRow)
	{
		// Integer division snaps to the start of the page of ten that holds the row. Row 24 gives
		// 20, and row 9 gives 0.
		getConstraintsTableUI().setIndexOfFirstVisibleRow(firstNewRow/10*10);
	}

    /*========================================================================
     * Class for comparing constraints when sorting
     *=======================================================================*/

	class RowComparator implements Comparator
	{
		private int columnIndex;
		private boolean ascending;

		public RowComparator(int columnIndex, boolean ascending)
		{
			this.columnIndex = columnIndex;
			this.ascending = ascending;			
		}

		/**
		 * String columns are compared with compareTo, so every row needs a non-null value in the
		 * sorted column; a null throws NullPointerException. Boolean columns put false before true
		 * when ascending. Referenced columns and unknown indices compare equal, and
		 * Collections.sort keeps such rows in their current order.
		 */
		public int compare(Object o1, Object o2)
		{
			OneTableConstraintAttributes con1 = (OneTableConstraintAttributes)o1;
			OneTableConstraintAttributes con2 = (OneTableConstraintAttributes)o2;
			int result;
			
			switch(columnIndex)
			{
			case CON_NAME:
				if (ascending)
					result = (con1.getConstraintName()).
					compareTo(con2.getConstraintName());
				else
					result= (con2.getConstraintName()).
					compareTo(con1.getConstraintName());
				return result;

			case CON_TYPE:
				if (ascending)
					result= (con1.getConstraintType())
					.compareTo(con2.getConstraintType());
				else
					result= (con2.getConstraintType())
					.compareTo(con1.getConstraintType());
				return result;

			// Compares the stored column names joined by getColumnList, not the display form shown
			// in the table.
			case CON_COLUMNS:
				if (ascending)
					result= getColumnList(con1.getColumnNames())
					.compareTo(getColumnList(con2.getColumnNames()));
				else
					result= getColumnList(con2.getColumnNames())
					.compareTo(getColumnList(con1.getColumnNames()));
				return result;


			case CON_DISABLED:
				if (con1.getDisable() == con2.getDisable()) 
					return 0;
				return ascending?(con1.getDisable()?1:-1)
					:(con2.getDisable()?1:-1);

			case CON_DEFERRED:
				if (con1.getDeferrable() == con2.getDeferrable()) 
					return 0;
				return ascending?(con1.getDeferrable()?1:-1)
					:(con2.getDeferrable()?1:-1);

			case CON_INIT_DEFERRED:
				if (con1.getDeferred() == con2.getDeferred()) 
					return 0;
				return ascending?(con1.getDeferred()?1:-1)
					:(con2.getDeferred()?1:-1);

			case CON_VALIDATE:
				if (con1.getValidate() == con2.getValidate()) 
					return 0;
				return ascending?(con1.getValidate()?1:-1)
					:(con2.getValidate()?1:-1);

			case CON_RELY:
				if (con1.getEnforceConstraint() == con2.getEnforceConstraint()) 
					return 0;
				return ascending?(con1.getEnforceConstraint()?1:-1)
					:(con2.getEnforceConstraint()?1:-1);

			case CON_CK_CONDITION:
				if (ascending)
					result=con1.getCheckCondition()
					.compareTo(con2.getCheckCondition());
				else
					result=con2.getCheckCondition()
					.compareTo(con1.getCheckCondition());
				return result;

            case CON_REF_SCHEMA:
				if (ascending)
					result=con1.getRefdSchema()
					.compareTo(con2.getRefdSchema());
				else
					result=con2.getRefdSchema()
					.compareTo(con1.getRefdSchema());
				return result;

			case CON_REF_TABLE:
				if (ascending) 
					result=con1.getRefdTableName()
					.compareTo(con2.getRefdTableName());
				else
					result=con2.getRefdTableName()
					.compareTo(con1.getRefdTableName());
				return result;

			case CON_REF_COLUMNS:
				return 0;
			
			case CON_CASCADE:
				if (con1.getCascadeOnDelete() == con2.getCascadeOnDelete()) 
					return 0;
				return ascending?(con1.getCascadeOnDelete()?1:-1)
					:(con2.getCascadeOnDelete()?1:-1);
			default: return 0;
			}
        }
		
		public boolean equals(Object obj)
		{
			// Two comparators are equal when they sort the same column in the same direction.
			if (!(obj instanceof RowComparator))
				return false;
			RowComparator c = (RowComparator)obj;
			return c.columnIndex==columnIndex && c.ascending == ascending;
		}
		
		
	}

	public void sort(int columnIndex, boolean ascending) 
	{
		// The comparator reorders the stored constraint list itself, so row indices change.
		// m_selectedIndex is left as it was and may then refer to a different constraint.
		Collections.sort((java.util.List)m_constraints
			.getConstraintList(), new RowComparator(columnIndex,ascending));
		
		// Sorting resets every column to 1 and then marks the sorted one 2 for ascending or 3 for
		// descending. This also replaces the zeros set by disableColumnSorting.
		for (int i=0; i<sortingStatus.length; i++)
			sortingStatus[i] = 1;
		
		sortingStatus[columnIndex] = ascending ? 2 : 3;
	}

	/*========================================================================
    * Returns true if the column is hidden; override this method if you
    * want to hide some columns 
    *=======================================================================*/

	public boolean isColumnHidden(int columnIndex)
	{
		switch(columnIndex)
		{
		case CON_NAME: 
		case CON_TYPE: 
		case CON_COLUMNS: 
		case CON_DISABLED: 
		case CON_DEFERRED: 
		case CON_INIT_DEFERRED:
		case CON_VALIDATE: return false;
		// RELY is shown only on version 8.1 or later. The check condition, referenced schema,
		// table, columns and cascade columns are always hidden.
		case CON_RELY: return isVersionEqualOrHigher81() ? false : true;
		default: return true;
		}
		
	}

	/*========================================================================
     * Returns the destination of the Select Schema.Object LOV
     *=======================================================================*/
	public String getOnSchemaAndObjectDestination()
	{
		// Same launchLov form as getSchemaTableDestination, but without the pageName parameter.
		return new StringBuffer().append("javascript:launchLov('").
		    append(getDestination()).append("?event=selectSchemaAndObject").
		    append("',700,500)").toString();		
	}
	
	
	/*========================================================================
     * Returns the referenced schema.object of the constraint
     *=======================================================================*/
	public String getOnSchemaAndObject()
	{
		String schema = BeanUtils.prepForDisplay(getConstraintReferencedSchema());
		String objName = BeanUtils.prepForDisplay(getConstraintReferencedTable());
		
		// Unlike getConstraintReferencedSchemaAndTable, a schema made only of spaces also counts
		// as empty here.
		if (schema == null || schema.trim().equals(""))
			return objName;
		else
			return new StringBuffer().append(schema).append(".").append(objName).toString();
	}

	/*========================================================================
     * Sets the referenced schema.object of the constraint
     *=======================================================================*/
	public void setOnSchemaAndObject(String onSchemaAndObject)
	{
		// Same quote-aware split as setConstraintReferencedSchemaAndTable. The last dot outside
		// double quotes separates schema from object. Text without such a dot becomes the object
		// name with an empty schema.
		int dotIndex = onSchemaAndObject.indexOf(".");
		// if there are " as part of schema or table name
		if (onSchemaAndObject.indexOf("\"") != -1)
		{
			dotIndex = -1;
			boolean validDot = true;
			char[] refChars = onSchemaAndObject.toCharArray();
			for (int i=0; i<refChars.length; i++)
			{
				if (refChars[i] == '"') validDot = !validDot;
				if (refChars[i] == '.' && validDot) dotIndex = i;
			}
		}
		if (dotIndex == -1) 
		{
			// empty string when passing the "prepForSQL" that ignores the NULL string 
			setConstraintReferencedSchema("");
			setConstraintReferencedTable(BeanUtils.prepForSQL(onSchemaAndObject));
		}
		else
		{
			setConstraintReferencedSchema(BeanUtils.prepForSQL(onSchemaAndObject.substring(0, dotIndex)));
			setConstraintReferencedTable(BeanUtils.prepForSQL(onSchemaAndObject.substring(dotIndex+1)));
		}
	}


	/*=========================================================================
     * Returns the header of the Select Schema.Object page;
	 *  the text depends on the object type e.g. Tablespace  
     *=======================================================================*/
	public String getSelectSchemaObjectHeader()
	{
		StringBuffer header = new StringBuffer();
		Table table = (Table)m_constraints.getParentAdminObject();
		
		// The header joins the search label with the bundle text keyed by the table's search
		// object type.
		ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
		header = header.append(rb.getString("SEARCH_AND_SELECT_HEADER")).
			      append(": ").append(rb.getString(table.getSearchObjectType()));
	
		return header.toString();
	}


}
