/*
 * Models one database index for the create, view and edit pages. Its settings live in an
 * IndexAttributes object, and the parent class keeps a current and an original copy of it. Most
 * getters and setters read or write fields of the current copy. The segment, columns, partitions,
 * column data sources and size estimator are built on first use and then reused. Page helpers
 * build headers, type labels, list-of-values JavaScript links and validation errors from the event
 * type, locale and database version, and initializeAll loads an existing index's parts in a fixed
 * order.
 */
package oracle.sysman.emo.adm.schema.index;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.IndexMsg;
import oracle.sysman.db.rsc.schm.SchemaTempMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.partitions.DataPartitions;
import oracle.sysman.emo.adm.schema.partitions.OneDataPartitionAttributes;
import oracle.sysman.emo.adm.schema.utilities.EstimateSizeUI;

public class Index extends SchemaObject
{
	private static final String INDEX_FORM = "indexForm";

	protected IndexColumns m_columns = null;

	protected IndexSegment m_seg = null;

	protected DataPartitions m_partitions = null;

	private IndexSQLGenerator m_indexSQLGenerator = null;

	/**
	 * Last header built by getHeader; it keeps its previous value when the event type matches none
	 * of getHeader's cases.
	 */
	private String m_header						 = "";
	private String m_eventType					 = "";
	private String m_searchSchema				 = "";
	/**
	 * Chooses, for the "view" event, between the partitions header and the plain view header in
	 * getHeader.
	 */
	private boolean m_bViewPartitions			 = false;
	
	private int m_selectedTab = 0;

	
	private EstimateSizeUI m_estimateSizeUIBean = null;
	/**
	 * Raised by setTablespace only when the tablespace really changes, and cleared by
	 * getEstimateSizeUIBean after it has passed the new name to the estimator and reinitialized
	 * it.
	 */
	private boolean m_tablespaceChanged = false;

	private IndexColumnDataSource m_indexColumnDS = null;
	private JoinIndexColumnsDataSource m_joinIndexColumnsDS = null;

	public Index()
	{
		super();

		// Both copies start as IndexAttributes, which every cast to IndexAttributes in the
		// accessors below relies on.
		setCurrentAttributes(new IndexAttributes());
		setOriginalAttributes(new IndexAttributes());
	}
	
	/**
	 * Initializes the index, its segment, its columns and, if partitioned,
	 * its partitions all at once.
	 */
	public void initializeAll()
	throws AdminObjectException
	{
		// An index still being created has nothing to load, so the call then does nothing;
		// otherwise index, segment and columns are loaded in that order, and partitions last when
		// partitioned.
		if(!isCreating())
		{
			initialize();
			getIndexSegment().initialize();
			getIndexColumns().initialize();
			if(this.isPartitioned())
			{
				// The flag is stored in the current attributes before the partitions are
				// initialized and is not reset afterwards.
				this.setInitializeAll(true);
				this.getDataPartitions().initialize();
			}
		}
	}

	public String getFormName()
	{
		return INDEX_FORM;
	}
	
	public void setSelectedTab(int tabIndex)
	{
		m_selectedTab = tabIndex;
	}
	
	public int getSelectedTab()
	{
		return m_selectedTab;
	}

	public IndexSegment getIndexSegment()
	{
		// Built once and bound to this index through setup; later calls return the same segment,
		// so state set on it persists.
		if (m_seg == null)
		{
			m_seg = new IndexSegment();
			m_seg.setup(this);
		}

		return m_seg;
	}

	public IndexColumns getIndexColumns()
	{
		if (m_columns == null)
		{
			m_columns = new IndexColumns();
			m_columns.setup(this);
		}

		return m_columns;
	}

	public String getIndexName()
	{
		// The name is stored in SQL form and returned in display form, while setIndexName converts
		// the other way.
		return BeanUtils.prepForDisplay(getName());
	}

	public void setIndexName(String indexName)
	{
		setName(BeanUtils.prepForSQL(indexName));
	}

	public boolean isBitmapIndex()
	{
		return ((IndexAttributes) getCurrentAttributes()).m_bBitmap;
	}

	public boolean isBitmapJoinIndex()
	{
		return ((IndexAttributes) getCurrentAttributes()).m_bBitmapJoin;
	}
	
	public void setBitmapJoinIndex(boolean value)
	{
		((IndexAttributes) getCurrentAttributes()).m_bBitmapJoin = value;		
	}
	
	public boolean getShowJoinIndexOption()
	{
		// The join option is offered only for bitmap indexes on a version 9 or later database.
		return isVersionEqualOrHigher9() && isBitmapIndex();
	}
	
	public boolean getShowPopulateColumnsButton()
	{
		return isCreating() && !isBitmapJoinIndex();
	}
	

	public boolean isNormalIndex()
	{
		return !isBitmapIndex();
	}

	public boolean getUniqueCheck()
	{
		// True only for a unique segment on a non-bitmap index, so a bitmap index reports false
		// even when its segment is unique.
		boolean isUnique = getIndexSegment().isUnique();
		boolean isNormal = isNormalIndex();
		return isUnique && isNormal;
	}

	 
	 
	/**
	 * Reads m_bFuncIdx from the column attributes, whereas isFunctionalIndex reads the separate
	 * m_bFunctionalIndex field, so the two can differ.
	 */
	public boolean isFunctionaIndex()
	{
		return ((IndexAttributes) getCurrentAttributes()).isFunctionalIndex();
	}

	public void setBitmapIndex(boolean isBitmapIndex)
	{
		((IndexAttributes) getCurrentAttributes()).m_bBitmap = isBitmapIndex;
	}

	public String getStatus()
	{
		return ((IndexAttributes) getCurrentAttributes()).m_status;
	}

	public void setStatus(String status)
	{
		((IndexAttributes) getCurrentAttributes()).m_status = status;
	}

	public String getOnObjectName()
	{
		return BeanUtils.prepForDisplay(((IndexAttributes) getCurrentAttributes()).m_onObjectName);
	}

	/**
	 * Returns the indexed object as schema.object, or only the object
	 * name when no schema is set. Intended for display.
	 */
	public String getOnSchemaAndObject()
	{
		// Example: schema "SCOTT" and object "EMP" give "SCOTT.EMP"; a null or empty schema gives
		// just "EMP".
		String schema = getOnSchemaName();
		
		if (schema != null && !schema.equals(""))
		{
			return schema + "." + getOnObjectName();
		}
		else
		{
			return getOnObjectName();
		}
	}
	
	/**
	 * Parses the onSchemaAndObject into schema and object name.
	 * 
	 * @param onSchemaAndObject
	 */
	public void setOnSchemaAndObject(String onSchemaAndObject)
	{
		// Splits at the first dot: "SCOTT.EMP" gives schema SCOTT and object EMP, "A.B.C" gives A
		// and B.C, and a string without a dot gives an empty schema and the whole string as
		// object.
		int dotIndex = onSchemaAndObject.indexOf(".");
		
		if (dotIndex == -1)
		{
			setOnSchemaName("");
			setOnObjectName(onSchemaAndObject);
		}
		else
		{		
			setOnSchemaName(onSchemaAndObject.substring(0,dotIndex));			
			setOnObjectName(onSchemaAndObject.substring(dotIndex+1));
		}
	}

	public void setOnObjectName(String onObjectName)
	{
		// An unquoted name is uppercased, so "emp" is stored as EMP, while a double-quoted name
		// keeps its case; the result is then prepared for SQL.
		onObjectName = (SearchKeyUtils.isDoubleQuoted(onObjectName) ? onObjectName : onObjectName.toUpperCase());
		
		((IndexAttributes) getCurrentAttributes()).m_onObjectName = BeanUtils.prepForSQL(onObjectName);
	}

	public String getOnSchemaName()
	{
		return BeanUtils.prepForDisplay(((IndexAttributes) getCurrentAttributes()).m_onSchemaName);
	}

	public void setOnSchemaName(String onSchemaName)
	{
		// Same rule as for the object name: unquoted schema names are uppercased before SQL
		// preparation.
		onSchemaName = (SearchKeyUtils.isDoubleQuoted(onSchemaName) ? onSchemaName : onSchemaName.toUpperCase());
		
		((IndexAttributes) getCurrentAttributes()).m_onSchemaName = BeanUtils.prepForSQL(onSchemaName);
	}

	public boolean isOnTable()
	{
		return ((IndexAttributes) getCurrentAttributes()).m_bOnTable;
	}

	public void setOnTable(boolean bOnTable)
	{
		((IndexAttributes) getCurrentAttributes()).m_bOnTable = bOnTable;
	}

	public boolean isUnique()
	{
		return ((IndexAttributes) getCurrentAttributes()).m_bUnique;
	}
	
	public boolean isFunctionalIndex()
	{
		return ((IndexAttributes) getCurrentAttributes()).m_bFunctionalIndex;
	}

	public void setFunctionalIndex(boolean isFunctionalIndex)
	{
		((IndexAttributes) getCurrentAttributes()).m_bFunctionalIndex = isFunctionalIndex;
	}

	public boolean isDefaultInstancesNumber()
	{
		return ((IndexAttributes) getCurrentAttributes()).m_bDefaultInstancesNumber;
	}

	public void setInstanceDefault(boolean isDefaultInstancesNumber)
	{
		((IndexAttributes) getCurrentAttributes()).m_bDefaultInstancesNumber = isDefaultInstancesNumber;
	}

	public int getInstancesNumber()
	{
		return ((IndexAttributes) getCurrentAttributes()).m_instancesNumber;
	}

	public void setInstancesNumber(int instancesNumber)
	{
		((IndexAttributes) getCurrentAttributes()).m_instancesNumber = instancesNumber;
	}
	
	public String getTablespace()
	{
		return getIndexSegment().getTablespace();
	}

	public String getRealTablespace()
	{
		return getIndexSegment().getRealTablespace();
	}

	public void setTablespace(String tablespace)
	throws AdminObjectException
	{
		// Setting the tablespace the segment already has changes nothing and leaves the change
		// flag down, so the estimator is not told about it.
		if ( !getIndexSegment().getTablespace().equals(tablespace) )
		{
			m_tablespaceChanged = true;
			getIndexSegment().storageNeedsInit();
			getIndexSegment().setTablespace(tablespace);
		}
	}

    public void setSchemaName(String schemaName)
	{
    	// Storage is marked for re-initialization only when the segment uses the "<Default>"
    	// tablespace and the schema really changes, and this happens before the parent records the
    	// new schema.
    	if ( getIndexSegment().getTablespace().equals("<Default>") && !getSchemaName().equals(schemaName) )
    	{    		
			getIndexSegment().storageNeedsInit();
    	}
    	
		super.setSchemaName(schemaName);
	}

    public DataPartitions getDataPartitions()
	{

    	if (m_partitions == null)
    	{
    		// The partitions get the bean locale before setup and are then reused on later calls.
    		m_partitions = new DataPartitions(this);
    		m_partitions.setLocale(getLocale());
    		m_partitions.setup(this);
    	}
    	return m_partitions;
	}

	public boolean isPartitioned()
	{
		// While creating, the index always counts as partitioned, whatever its attributes hold;
		// for an existing index m_bPartitioned of the current attributes decides.
		if ( isCreating() )
			return true;
			else
			return ((IndexAttributes) getCurrentAttributes()).isPartitioned();
		}

	public boolean getPartitioned()
	{
		return isPartitioned();
	}

	public void setHidePartitions(boolean flag)
	{
		((IndexAttributes) getCurrentAttributes()).setHidePartitions(flag);
	}

	public boolean hidePartitions()
	{
		return ((IndexAttributes) getCurrentAttributes()).getHidePartitions();
	}

	public OneDataPartitionAttributes getPartition(String partName)
	{
		return getDataPartitions().getPartition(partName);
	}

	public OneDataPartitionAttributes getSubpartition(String subName, String partName)
	{
		return getDataPartitions().getSubpartition(subName, partName);
	}

	public EMObjectSQLGenerator getSQLGenerator()
	{
		String dbVersion = null;
		// The generator is fetched from IndexSQLGenerator.getInstance once and then reused.
		if ( m_indexSQLGenerator == null )
			m_indexSQLGenerator = IndexSQLGenerator.getInstance();
		return m_indexSQLGenerator;

	}

	public EMObjectInitializer getInitializer()
	{
		int iniType = getInitializationType();
		// Only initialization type 0 has an initializer; any other type yields null.
		if ( iniType == 0 )
		{
			return DBIndexInitializer.getInstance();
		}

		return null;
	}

	public int getDegree()
	{
		IndexAttributes current = (IndexAttributes) getCurrentAttributes();
		return current.m_degree;
	}

	public void setDegree(int degree)
	{
		IndexAttributes current = (IndexAttributes) getCurrentAttributes();
		current.m_degree = degree;
	}

	public void setEventType(String event)
	{
		m_eventType = event;
	}

	public void setViewPartitions(boolean value)
	{
		m_bViewPartitions = value;
	}

	public String getHeader()
	{
		ResourceBundle rb = ResourceBundle.getBundle(
			IndexMsg.class.getName(),
			getLocale()
		);
		// Used in every header except the create header, for example "SCOTT.EMP_IDX".
		String objectName = getSchemaName() + "." + getIndexName();

		// Example: event "view" with partition viewing on gives the VIEW_INDEX_PARTITIONS text, ":
		// " and SCOTT.EMP_IDX, while "compile" uses the edit header.
		if ( m_eventType.equals("create") || m_eventType.equals("createLike") || m_eventType.equals("createIndex") )
			m_header = rb.getString("CREATE_INDEX");
		else if ( m_eventType.equals("view") )
		{
			if ( m_bViewPartitions )
				m_header = rb.getString("VIEW_INDEX_PARTITIONS") + ": " + objectName;
			else
				m_header = rb.getString("VIEW_INDEX") + ": " + objectName;
		}
		else if ( m_eventType.equals("edit") || m_eventType.equals("compile") )
			m_header = rb.getString("EDIT_INDEX") + ": " + objectName;
		return m_header;
	}

	public boolean getShowAliasOption()
	{
		IndexColumnDataSource ds = getIndexColumnDS();
		// No data source, for example after a failed column load, means no alias option.
		return ds != null && ds.m_colExprAdded;
	}

	public void validate(Hashtable errors)
	{
		ResourceBundle rb = ResourceBundle.getBundle(
			IndexMsg.class.getName(),
			getLocale()
		);
		// The index name is required for every event except populate, insert, goto and delete; for
		// example "save" with an empty name puts INDEX_NAME_MISSING under the key indexName.
		if ((getIndexName() == null || getIndexName().equals("")) &&
			!m_eventType.equals("populate") && !m_eventType.equals("insert") &&
			!m_eventType.equals("goto") && !m_eventType.equals("delete") )
			errors.put("indexName", rb.getString("INDEX_NAME_MISSING"));

		// The indexed object is required only while creating, and never for the insert event.
		if (isCreating() && !m_eventType.equals("insert") &&
			(getOnObjectName() == null || getOnObjectName().equals("")))
			errors.put("onSchemaAndObject", rb.getString("INDEX_OBJ_NAME_MISSING"));
	}

	public boolean isEditing()
	{
		return !isCreating();
	}

	public boolean isOnline()
	{
		return ((IndexAttributes) getCurrentAttributes()).m_bOnline;
	}

	public void setOnline(boolean v)
	{
		((IndexAttributes) getCurrentAttributes()).m_bOnline = v;
	}

	public boolean isComputeStatistics()
	{
		return ((IndexAttributes) getCurrentAttributes()).m_bComputeStatistics;
	}

	public void setComputStatistics(boolean v)
	{
		((IndexAttributes) getCurrentAttributes()).m_bComputeStatistics = v;

	}
	public String getIndexedObjectHeader()
	{
		ResourceBundle rb = ResourceBundle.getBundle(
			IndexMsg.class.getName(),
			getLocale()
		);
		return rb.getString("INDEXED_OBJ");

	}

	public String getIndexType()
	{
		ResourceBundle rb = ResourceBundle.getBundle(
			IndexMsg.class.getName(),
			getLocale()
		);

		if ( isBitmapIndex() )
			return rb.getString("BITMAP_INDEX");
		return rb.getString("NORMAL_INDEX");

	}

	public String getIndexedObjectType()
	{
		ResourceBundle rb = ResourceBundle.getBundle(
			DBObjectMsg.class.getName(),
			getLocale()
		);

		if ( isOnTable() )
			return rb.getString("TABLE");
		return rb.getString("CLUSTER");
	}

	public boolean getEnableOnlineOpt()
	{
		// Online building is offered only on 8.1 or later and only for non-bitmap indexes.
		return isVersionEqualOrHigher81() && !isBitmapIndex();
	}

	public boolean isVersionEqualOrHigher81()
	{
		return getEMConnection().isVersionEqualOrHigher("8.1");
	}

	public boolean isVersionEqualOrHigher9()
	{
		return getEMConnection().isVersionEqualOrHigher("9");
	}

	public boolean isVersionEqualOrHigher10()
	{
		return getEMConnection().isVersionEqualOrHigher("10.0");
	}

	public boolean isCreatingAndVersionHigher10()
	{
		return isCreating() && isVersionEqualOrHigher10();
	}

	/**
	 * Resolves the given URL below the "/index" prefix.
	 */
	public String resolveURLPrefix(String url) 
	{
		// "/index" is prepended before the parent resolves the URL, so getDestination resolves
		// just "/index".
		return super.resolveURLPrefix("/index" + url);
	}
	
	public String getDestination()
	{
		return resolveURLPrefix("");
	}
	
	public String getSchemaDestination()
	{
		// Opens a 700 by 500 list-of-values window on this bean's URL with the selectSchema event.
		return ("javascript:launchLov('" +  getDestination() + "?event=selectSchema',700,500)");
	}
	
	public String getTablespaceDestination()
	{
		return ("javascript:launchLov('" +  getDestination() + "?event=selectTablespace',700,500)");
	}
	
	public String getIndexedObjectDestination()
	{
		return ("javascript:launchLov('" + getDestination() + "?event=selectSchemaAndObject',700,500)" );
	}
	
	public String isRequired()
	{
		// Returns the strings "yes" and "no" rather than a boolean.
		if (isCreating())
			return "yes";
		else 
			return "no";
	}
	
	public boolean getDisabled()
	{
		return !isCreating();
	}

	public boolean isOnPartitioned()
	{
		return ((IndexAttributes) getCurrentAttributes()).getOnPartitioned();
	}

	public String getSelectOnObjectDest()
	{
		return ("javascript:launchLov('" + getDestination() + "?event=selectIndexOnObject',700,500)" );
	}

	public String getSearchObjectType()
	{
		return "TABLE";
	}
	
	public String getColExprAliasInstText()
	{
		ResourceBundle rb = ResourceBundle.getBundle(
			SchemaTempMsg.class.getName(),
			getLocale()
		);
		
		// The message pattern is formatted with the indexed schema.object as its only argument.
		MessageFormat msgFmt = new MessageFormat(rb.getString("INDEX_ALIAS_FOR_TABLE"));
		Object[] args = { getOnSchemaAndObject() };
		
		return msgFmt.format(args);
	}
	
	public IndexColumnDataSource getIndexColumnDS()
	{
		// Once built, the data source is reused and columns are not reloaded.
		if ( m_indexColumnDS != null )
			return m_indexColumnDS;
		
		// Columns are initialized before the data source is built; if initialize throws, the
		// exception is dropped, the field stays null, null is returned, and the next call tries
		// again.
		try
		{
			IndexColumns indexColumns = getIndexColumns();
			indexColumns.initialize();
			m_indexColumnDS = new IndexColumnDataSource(indexColumns, getLocale());
		}
		catch ( AdminObjectException e )
		{
		}
		
		return m_indexColumnDS;
	}
	
	public JoinIndexColumnsDataSource getJoinIndexColumnsDS()
	{
		if ( m_joinIndexColumnsDS != null )
			return m_joinIndexColumnsDS;
		
		// Built once from this bean's destination URL and locale.
		m_joinIndexColumnsDS = new JoinIndexColumnsDataSource(getDestination(), getLocale());
		return m_joinIndexColumnsDS; 
			
	}
	
	public EstimateSizeUI getEstimateSizeUIBean()
	throws AdminObjectException
	{
		// The first call builds the estimator for this index's segment and connection and computes
		// it at once.
		if ( m_estimateSizeUIBean == null )
		{
			m_estimateSizeUIBean = new EstimateSizeUI(this, getIndexSegment(), getEMConnection(), getLocale());
			try
			{
				m_estimateSizeUIBean.reinitialize();
			}
			catch ( AdminObjectException e )
			{
				// Failures are rethrown as AdminObjectException with a fixed prefix on the
				// original message.
				throw new AdminObjectException("Failed to get create index cost:" + e.getMessage());
			}
		}
		else
		{
			try
			{
				// The flag is cleared only after reinitialize succeeds, so a failed attempt passes
				// the tablespace again on the next call.
				if ( m_tablespaceChanged )
					m_estimateSizeUIBean.setTablespaceName(getTablespace());
				m_estimateSizeUIBean.reinitialize();
				m_tablespaceChanged = false;
			}
			catch ( AdminObjectException e )
			{
				throw new AdminObjectException("Failed to get create index cost:" + e.getMessage());
			}
		}
		
		return m_estimateSizeUIBean;
	}

	public void setInitializeAll(boolean flag)
	{
		((IndexAttributes) getCurrentAttributes()).setInitializeAll(flag);
	}

	public boolean getInitializeAll()
	{
		return ((IndexAttributes) getCurrentAttributes()).getInitializeAll();
	}	
	
}
