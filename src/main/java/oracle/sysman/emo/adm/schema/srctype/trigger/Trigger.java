/*
 * Models one database trigger for an administration UI that creates, views, edits and compiles it.
 * Its settings live in two TriggerAttributes objects held by SchemaObject: the current set, which
 * almost every getter and setter here reads or writes, and the original set, which commit,
 * isNameChanged and isEnableModified compare against. DDL text comes from the shared
 * TriggerSQLGenerator, database state is loaded through DBTriggerInitializer, and direct JDBC
 * queries list candidate tables and views. Wizard pages read lazily built data sources for update
 * columns and events, which are dropped and rebuilt when those lists change. Per-object-type
 * snapshots let the wizard switch the object type and later restore earlier choices. The value
 * given to setEventType drives both the page header and whether commit runs.
 */
package oracle.sysman.emo.adm.schema.srctype.trigger;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.SchemaTempMsg;
import oracle.sysman.db.rsc.schm.TriggerMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObjectDataSource;
import oracle.sysman.emo.adm.schema.SchemaObjectUIDataSource;
import oracle.sysman.emo.adm.schema.srctype.plsqlobject.PLSqlObjectError;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class Trigger extends SchemaObject
{
	/**
	 * Obtained lazily from TriggerSQLGenerator.getInstance() on the first getSQLGenerator call.
	 */
	private TriggerSQLGenerator	m_TriggerSQLGenerator	= null;
	// for create wizard title
	private String m_header = "";
	// for event type
	private String m_eventType = "";
	// end for event type
	public static String TEXT_KEY = "textKey";
	public static String VALUE_KEY = "valueKey";
	public static String TABLE = "TABLE";
	public static String VIEW = "VIEW";
	public static String SCHEMA = "SCHEMA";
	public static String DATABASE = "DATABASE";
	public final static short BEFORE_TRIGGER = 0;
	public final static short AFTER_TRIGGER = 1;
	public final static short INSTEADOF_TRIGGER = 2;
	/**
	 * Chooses the label getErrorButtonName returns. refreshStatus sets it to true when the trigger
	 * is invalid.
	 */
	private boolean m_showErrors;
	private String m_currentEvent = "";
	/**
	 * Page path set through setPageName. validate uses it to decide which fields to check, so it
	 * must be set before validate runs.
	 */
	private String m_currentPage = "";
	public ResourceBundle m_rb = null;
	public ResourceBundle m_dbRb = null;
	private FireTriggerOnUpdColumnDataSource m_fireTriggerOnUpdColumnDS = null;
	private FireTriggerOnUpdColumnUIDataSource m_fireTriggerOnColUIDS = null;
	private FireTriggerEventDataSource m_fireTriggerEventDS = null;
	private FireTriggerEventUIDataSource m_fireTriggerEventUIDS = null;
	private SchemaObjectDataSource m_schemaObjectDS = null;
	private SchemaObjectUIDataSource m_schemaObjectUIDS = null;
	// for toggeling object type page
	private TriggerAttributes m_tableEventStates = null;
	private TriggerAttributes m_viewEventStates = null;
	private TriggerAttributes m_schemaEventStates = null;
	private TriggerAttributes m_databaseEventStates = null;

	// constructor

	public Trigger()
	{
		// Both attribute sets start as empty TriggerAttributes, so the casts in the accessors
		// succeed even before any initializer has run.
		setCurrentAttributes(new TriggerAttributes());
		setOriginalAttributes(new TriggerAttributes());
	}

	public EMObjectSQLGenerator getSQLGenerator()
	{
		// The generator is cached per instance after the first call.
		if (m_TriggerSQLGenerator == null)
		{
			m_TriggerSQLGenerator = TriggerSQLGenerator.getInstance();
		}

		return m_TriggerSQLGenerator;
	}

	public EMObjectInitializer getInitializer()
	{
		int iniType = getInitializationType();

		// Only initialization type 0 produces a DBTriggerInitializer. initializeForDDL and
		// initializeOnUpdateColumns call a method on the result, so under any other type they
		// throw NullPointerException.
		if (iniType == 0)
		{
			return DBTriggerInitializer.getInstance();
		}
		else
		{
			return null;
		}
	}

	public void setEventType(String event){
		m_eventType = event;
	}
	
	public String getHeader()
	{
		// The bundle base name is the class name.
		ResourceBundle rb = ResourceBundle.getBundle(TriggerMsg.class.getName(),getLocale());
		// m_header keeps its previous value when the event type matches none of these branches; it
		// starts as an empty string. For example, event "view" on schema HR and trigger T1 gives
		// the VIEW_TRIGGER text followed by ": HR.T1".
		if (m_eventType.equals("create") || m_eventType.equals("createLike") || m_eventType.equals("createTrigger"))
			m_header = rb.getString("CREATE_TRIGGER");
		else if (m_eventType.equals("view"))
			m_header = rb.getString("VIEW_TRIGGER") + ": " + this.getSchemaName() + "." +
				this.getTriggerName();
		else if (m_eventType.equals("edit") || m_eventType.equals("compile"))
			m_header = rb.getString("EDIT_TRIGGER") + ": " + this.getSchemaName() + "." +
				this.getTriggerName();

		return m_header;
	}

	public void compile() throws AdminObjectException
	{
		EMConnection conn = getEMConnection();
		if(conn == null)
			throw new AdminObjectException("There is no existing database connection");

		// The generator builds the compile statements from this trigger's state. They run one at a
		// time in list order.
		Vector stmts = ((TriggerSQLGenerator)getSQLGenerator()).getCompileSQLs(this);

		try
		{
			for (int i = 0; stmts != null && i < stmts.size(); i++)
			{
				conn.executeDDL((String)stmts.elementAt(i));
			}
		}
		catch (SQLException e)
		{
			// The loop stops at the first failing statement. Statements that already ran are not
			// undone here.
			throw new AdminObjectException("Failed to compile: " + e.getMessage());
		}
	}

	public void refreshStatus() throws AdminObjectException
	{
		EMConnection conn = getEMConnection();
		if(conn == null)
			throw new AdminObjectException("There is no existing database connection");

		conn.getDBVersion();
		DBTriggerInitializer initializer = DBTriggerInitializer.getInstance();
		// Reloads the validity flag and the error list into the current attributes. showErrors is
		// then derived from the fresh validity, so an invalid trigger shows its errors
		// automatically.
		initializer.initializeStatusAndErrors(getCurrentAttributes(), conn);
		setShowErrors(!isValid());
	}

	public void initializeAll() throws AdminObjectException
	{
		initialize();
	}
	
	public void initializeForDDL() throws AdminObjectException
	{
		((DBTriggerInitializer)getInitializer()).initializeForDDL(getCurrentAttributes(), getEMConnection());
	}

	public String getSQLText()
	{
		String sql = "";
		Vector SQLs;

		// Creating uses the create statements; every other mode uses the edit statements from the
		// base class.
		if (isCreating())
		{
			SQLs = getCreateSQLs();
		}
		else
		{
			SQLs = getEditSQLs();
		}

		if (SQLs != null)
		{
			for (int i = 0; i < SQLs.size(); i++)
			{
				// Each statement is followed by a newline, so two statements "A" and "B" give
				// "A\nB\n". A null list gives an empty string.
				sql = sql + ((String)SQLs.elementAt(i)) + "\n";
			}
		}

		return sql;
	}

	public boolean isValid()
	{
		TriggerAttributes current = (TriggerAttributes)getCurrentAttributes();
		return current.valid;
	}

	public void setValid(boolean valid)
	{
		TriggerAttributes current = (TriggerAttributes)getCurrentAttributes();
		current.setValid(valid);
	}

	public String getStatus()
	{
		TriggerAttributes current = (TriggerAttributes)getCurrentAttributes();
		return ((current.isValid()) ? "Valid" : "Invalid");
	}

	public String getErrors()
	{
		TriggerAttributes current = (TriggerAttributes)getCurrentAttributes();
		return current.getErrorsString();
	}

	public void addError(PLSqlObjectError error)
	{
		TriggerAttributes current = (TriggerAttributes)getCurrentAttributes();
		// Errors go straight into the current attributes' vector. getErrors later renders them
		// through getErrorsString.
		current.errors.addElement(error);				
	}

	public void removeAllErrors()
	{
		TriggerAttributes current = (TriggerAttributes)getCurrentAttributes();
		current.errors.removeAllElements();
	}
	
	public String getTriggerName()
	{
		// The stored name is in SQL form (see setTriggerName). Display form is produced on each
		// read.
		return BeanUtils.prepForDisplay(getName());
	}
	
	public String getOrigName()
	{
		TriggerAttributes orig = (TriggerAttributes)getOriginalAttributes();
		return orig.name;
	}

	public void setTriggerName(String name)
	{
		setName(BeanUtils.prepForSQL(name));
	}
	
	public String getOnSchema()
	{
		return BeanUtils.prepForDisplay(((TriggerAttributes)getCurrentAttributes()).onSchema);
	}

	public void setOnSchema(String schema)
	{
		((TriggerAttributes)getCurrentAttributes()).onSchema = BeanUtils.prepForSQL(schema);
	}

	public String getOnObject()
	{
		return BeanUtils.prepForDisplay(((TriggerAttributes)getCurrentAttributes()).onObject);
	}

	public void setOnObject(String obj)
	{
		((TriggerAttributes)getCurrentAttributes()).onObject = BeanUtils.prepForSQL(obj);
	}

	public Vector getSchemaNames()
		{
			Vector schemaNames = super.getSchemaNames();

			// The schema list depends on the current object type, so it changes when the wizard
			// switches between TABLE and other types.
			if (getSearchObjectType().equals("TABLE"))
				schemaNames.removeElement("SYS"); //triggers on SYS schemas cannot be created

			return schemaNames;
		}
	
	public Vector getSchemaTables() throws AdminObjectException
	{
		Vector schemaTables = new Vector();
		PreparedStatement stmt = null;
		ResultSet result = null;

		try
		{
			EMConnection conn = getEMConnection();
			if(conn == null)
				throw new AdminObjectException("There is no existing database connection");
				
			String schema = getOnSchema();

			// When no on-schema is set, the first schema offered by getSchemaNames is used.
			// Vector.firstElement throws NoSuchElementException if that list is empty, and this
			// method does not catch it.
			if(schema == null || schema.equals(""))
			{
				schema = (String)getSchemaNames().firstElement();
				if(schema == null || schema.equals(""))
					return schemaTables;
			}

			// Default query for connections without the extra privileges on versions below 10.0.
			// It excludes nested tables.
			String sql = "SELECT owner, table_name FROM sys.dba_tables WHERE owner like ? and table_name like ? and NESTED = 'NO' ORDER BY table_name";
			
			// Connections that have the additional privileges or the monitor role read the base
			// dictionary tables directly. On 10.0 and later an extra flag filter is added to that
			// query.
			if(conn != null && (conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole()))
			{
				if(conn.isVersionEqualOrHigher("10.0"))
					sql = "SELECT u.name, o.name FROM sys.user$ u, sys.obj$ o, sys.tab$ t WHERE u.name like ? and o.name like ? and o.owner# = u.user# AND bitand(o.flags, 128) != 128 AND t.obj# = o.obj# and bitand(t.property, 1) = 0 ORDER BY o.name";					
				else
					sql = "SELECT u.name, o.name FROM sys.user$ u, sys.obj$ o, sys.tab$ t WHERE u.name like ? and o.name like ? and o.owner# = u.user# and t.obj# = o.obj# and bitand(t.property, 1) = 0 ORDER BY o.name";
			}
			else if(conn.isVersionEqualOrHigher("10.0"))
			{
				// Without the extra privileges on 10.0 and later, dropped tables are also
				// excluded.
				sql = "SELECT owner, table_name FROM sys.dba_tables WHERE owner like ? and table_name like ? and NESTED = 'NO'   AND dropped='NO' ORDER BY table_name";
			}
			
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, schema);
			// match every table in the schema
			stmt.setString(2, "%");

			result = stmt.executeQuery();
			while (result.next())
			{
				// Only the second column, the table name, is collected. Rows arrive ordered by
				// name, so the vector is sorted.
				schemaTables.addElement(new String(result.getString(2)));
			}
		}
		catch (SQLException e)
		{
			throw new AdminObjectException("Failed to get tables: " + e.getMessage());
		}
		finally
		{
			// Runs on success, on the empty-schema early return and on failure alike, so the
			// statement and result set are always released.
			JDBCUtil.close(stmt, result);
		}

		return schemaTables;
	}

	public Vector getSchemaViews() throws AdminObjectException
	{
		Vector schemaViews = new Vector();
		PreparedStatement stmt = null;
		ResultSet result = null;

		try
		{
			EMConnection conn = getEMConnection();
			if(conn == null)
				throw new AdminObjectException("There is no existing database connection");
				
			String schema = getOnSchema();

			if(schema == null || schema.equals(""))
			{
				// Uses the same fallback as getSchemaTables. This query has no privilege- or
				// version-dependent variants.
				schema = (String)getSchemaNames().firstElement();
				if(schema == null || schema.equals(""))
					return schemaViews;
			}

			stmt = conn.prepareStatement("SELECT owner, view_name FROM sys.dba_views WHERE owner like ? and view_name like ? ORDER BY view_name");
			stmt.setString(1, schema);
			// match every view in the schema
			stmt.setString(2, "%");

			result = stmt.executeQuery();
			while (result.next())
			{
				schemaViews.addElement(new String(result.getString(2)));
			}
		}
		catch (SQLException e)
		{
			throw new AdminObjectException("Failed to get views: " + e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}

		return schemaViews;
	}
	public String getNLSMsg(String msgID)
	{
		String msg = "";
		if (m_rb == null)
		{
			// The trigger bundle is loaded once per instance and then cached in m_rb.
			m_rb = ResourceBundle.getBundle(TriggerMsg.class.getName(),getLocale());
		}
		try
		{
			msg = m_rb.getString(msgID);
		}
		catch (MissingResourceException e)
		{ // might not be trigger message, so use schemaTempMsg
			// The fallback bundle is loaded again on each miss and is not cached. If the key is
			// missing there too, MissingResourceException propagates to the caller.
			ResourceBundle tmpRb = ResourceBundle.getBundle(SchemaTempMsg.class.getName(),getLocale());
			msg = tmpRb.getString(msgID);
		}

		return msg;
	}

	public String getDBObjectMsg(String msgID)
	{
		String msg = "";

		if (m_dbRb == null)
		{
			m_dbRb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),getLocale());
		}

		// Unlike getNLSMsg, there is no fallback. A missing key throws MissingResourceException.
		return (m_dbRb.getString(msgID));
	}

	public String getNLSMsg(String msgID, Object[] args)
	{
		if (m_rb == null)
		{
			m_rb = ResourceBundle.getBundle(TriggerMsg.class.getName(),getLocale());
		}

		MessageFormat mft = null;
		try
		{
			// Looks up the pattern with the same trigger-then-SchemaTempMsg fallback as the
			// one-argument getNLSMsg, then fills in args. For example, the pattern "{0} failed"
			// with args {"T1"} gives "T1 failed".
			mft = new MessageFormat(m_rb.getString(msgID));
		}
		catch (MissingResourceException e)
		{ // might not be trigger message, so use schemaTempMsg
			ResourceBundle tmpRb = ResourceBundle.getBundle(SchemaTempMsg.class.getName(),getLocale());
			mft = new MessageFormat(tmpRb.getString(msgID));
		}

		return mft.format(args);
	}

	public String getOnSchemaAndObject()
	{
		String schema = getOnSchema();
		// With no schema, only the object name is returned, with no leading dot. With schema HR
		// and object EMP the result is "HR.EMP".
		if (schema == null || schema.equals(""))
		{
			return (getOnObject());
		}
		else
		{
			return (schema + "." + getOnObject());
		}
	}

	public void setOnSchemaAndObject(String onSchemaAndObject)
	{
		// The value is split at the first dot only. "HR.EMP" sets schema HR and object EMP, "EMP"
		// sets an empty schema, and "A.B.C" gives schema A and object "B.C". A null argument
		// throws NullPointerException.
		int dotIndex = onSchemaAndObject.indexOf(".");

		if (dotIndex == -1)
		{
			setOnSchema("");
			setOnObject(onSchemaAndObject);
		}
		else
		{
			setOnSchema(onSchemaAndObject.substring(0, dotIndex));
			setOnObject(onSchemaAndObject.substring(dotIndex + 1));
		}
	}

	public String getObjectType()
	{
		return ((TriggerAttributes)getCurrentAttributes()).objectType;
	}

	public String getSearchObjectType()
	{
		return (getObjectType());
	}

	public boolean isTable()
	{
		return (getObjectType().equals(TABLE));
	}

	public boolean isView()
	{
		return (getObjectType().equals(VIEW));
	}

	public boolean isSchema()
	{
		return (getObjectType().equals(SCHEMA));
	}

	public boolean isDatabase()
	{
		return (getObjectType().equals(DATABASE));
	}

	public boolean isTableOrViewObjType()
	{
		return ((TriggerAttributes)getCurrentAttributes()).isTableOrViewObjType();
	}

	public boolean isSchemaOrDatabaseObjType()
	{
		return ((TriggerAttributes)getCurrentAttributes()).isSchemaOrDatabaseObjType();
	}

	public void setObjectType(String type)
	{
		((TriggerAttributes)getCurrentAttributes()).objectType = type;
	}

	public boolean objectTypeChanged()
	{
		return ((TriggerAttributes)getCurrentAttributes()).replace;
	}

	public String getEventsString()
	{
		String str = "";
		String objType = getObjectType();

		// Table and view triggers fire on DML, which getInsertDeleteUpdateString describes, so
		// here they yield an empty string.
		if (isTableOrViewObjType())
		{
			return str;
		}

		// schema and database trigger
		int size = getEvents().size();
		for (int i = 0; i < size; i++)
		{
			if (i != 0)
			{
				str += ", ";
			}
			// schema and database trigger
			str += "event " + getEventAt(i);
		}
		return str;
	}

	public void setEvent(String event)
	{
		m_currentEvent = event;
	}

	public Vector getEvents()
	{
		// Returns the live vector from the current attributes. Changes made by the caller alter
		// the trigger directly.
		return ((TriggerAttributes)getCurrentAttributes()).events;
	}
	public void addEvent(String event)
	{
		((TriggerAttributes)getCurrentAttributes()).addEvent(event);
	}

	public void removeAllEvents()
	{
		((TriggerAttributes)getCurrentAttributes()).events.removeAllElements();
	}

	public void setEvents(String[] events)
	{
		TriggerAttributes current = (TriggerAttributes)getCurrentAttributes();
		// Replaces the whole list, keeping the order of the array. A null array throws
		// NullPointerException after the list has already been cleared.
		current.events.removeAllElements();
		for (int i = 0; i < events.length; i++)
		{
			current.events.addElement(events[i]);
		}
	}

	public String getEventAt(int index)
	{
		TriggerAttributes current = (TriggerAttributes)getCurrentAttributes();
		return (String)(current.events.elementAt(index));
	}

	public void setEventFireTrigger(String event, boolean fireTrigger)
	{
		int index = getEventIndex(event);
		// Adding only when the event is absent and removing only when it is present keeps the list
		// free of duplicates. Repeated calls with the same flag leave it unchanged.
		if (fireTrigger)
		{
			if (index == -1)
			{
				addEvent(event);
			}
		}
		else
		{
			if (index != -1)
			{
				removeEvent(event);
			}
		}
	}

	public int getEventIndex(String eventName)
	{
		TriggerAttributes current = (TriggerAttributes)getCurrentAttributes();

		int eventSize = current.events.size();
		for (int i = 0; i < eventSize; i++)
		{
			String e = (String)current.events.elementAt(i);
			// The match is case-sensitive, unlike isFireTrigger, which ignores case.
			if (e.equals(eventName))
			{
				return i;
			}
		}
		return -1;
	}

	public void removeEventAt(int index)
	{
		TriggerAttributes current = (TriggerAttributes)getCurrentAttributes();
		current.events.removeElementAt(index);
	}

	public void removeEvent(String event)
	{
		((TriggerAttributes)getCurrentAttributes()).removeEvent(event);
	}

	public boolean isReplace()
	{
		return ((TriggerAttributes)getCurrentAttributes()).replace;
	}

	public void setReplace(boolean r)
	{
		((TriggerAttributes)getCurrentAttributes()).replace = r;
	}

	public boolean isEnable()
	{
		return ((TriggerAttributes)getCurrentAttributes()).enable;
	}

	public void setEnable(boolean e)
	{
		((TriggerAttributes)getCurrentAttributes()).enable = e;
	}

	public String getTriggerBody()
	{
		return(((TriggerAttributes)getCurrentAttributes()).triggerBody);
	}

	public void setTriggerBody(String body)
	{
		((TriggerAttributes)getCurrentAttributes()).triggerBody = body;
	}

	public String getTriggerSource()
	{
		return ((TriggerAttributes)getCurrentAttributes()).source;
	}

	public short getBeforeAfterInsteadof()
	{
		return ((TriggerAttributes)getCurrentAttributes()).beforeAfterInsteadof;
	}

	public String getBeforeAfterInsteadofString()
	{
		// INSTEADOF_TRIGGER, and any other code, yields an empty string.
		if (getBeforeAfterInsteadof() == BEFORE_TRIGGER)
		{
			return "Before";
		}
		else if (getBeforeAfterInsteadof() == AFTER_TRIGGER)
		{
			return "After";
		}
		else
		{
			return "";
		}
	}

	public void setBeforeAfterInsteadof(short b)
	{
		((TriggerAttributes)getCurrentAttributes()).beforeAfterInsteadof = b;
	}

	public boolean getOnUpdateColsNeedRefresh()
	{
		return ((TriggerAttributes)getCurrentAttributes()).onUpdateColsNeedRefresh;
	}

	public void setOnUpdateColsNeedRefresh(boolean o)
	{
		((TriggerAttributes)getCurrentAttributes()).onUpdateColsNeedRefresh = o;
	}

	public boolean isForEachRow()
	{
		return ((TriggerAttributes)getCurrentAttributes()).forEachRow;
	}

	public boolean getDisableFlag()
	{
		// True when the trigger is statement-level rather than for each row.
		return (!isForEachRow());
	}

	public void setForEachRow(boolean f)
	{
		((TriggerAttributes)getCurrentAttributes()).forEachRow = f;
	}

	public TriggerOnUpdColumnList getOnUpdColumnList()
	{
		return ((TriggerAttributes)getCurrentAttributes()).onUpdColumns;
	}

	// schema and database trigger
	public TriggerEventList getTriggerEventList()
	{
		return ((TriggerAttributes)getCurrentAttributes()).getTriggerEventList();
	}

	// table or view trigger
	public void addColumnToOnUpdColumnList(TriggerOnUpdColumn column)
	{
		((TriggerAttributes)getCurrentAttributes()).onUpdColumns.addColumn(column);
	}

	public void removeAllColumnsFromOnUpdColumnList()
	{
		((TriggerAttributes)getCurrentAttributes()).onUpdColumns.removeAllColumns();
	}

	public void setColumnFireTrigger(short index, boolean fireTrigger)
	{
		TriggerAttributes current = (TriggerAttributes)getCurrentAttributes();
		current.onUpdColumns.setColumnFireTrigger(index, fireTrigger);
		// Flags the column list as changed, so the next initializeOnUpdateColumns discards the
		// cached column data sources before reloading.
		current.onUpdateColsNeedRefresh = true;
	}

	public void setColumnFireTrigger(String name, boolean fireTrigger)
	{
		TriggerAttributes current = (TriggerAttributes)getCurrentAttributes();
		current.onUpdColumns.setColumnFireTrigger(name, fireTrigger);
		current.onUpdateColsNeedRefresh = true;
	}

	public String getOldRef()
	{
		return((TriggerAttributes)getCurrentAttributes()).oldRef;
	}

	public void setOldRef(String oldRef)
	{
		((TriggerAttributes)getCurrentAttributes()).oldRef = oldRef;
	}

	public String getNewRef()
	{
		return((TriggerAttributes)getCurrentAttributes()).newRef;
	}

	public void setNewRef(String newRef)
	{
		((TriggerAttributes)getCurrentAttributes()).newRef = newRef;
	}

	public String getCondition()
	{
		return((TriggerAttributes)getCurrentAttributes()).condition;
	}

	public void setCondition(String condition)
	{
		((TriggerAttributes)getCurrentAttributes()).condition = condition;
	}

	public String getInsertDeleteUpdateString()
	{
		String str = "";
		String objType = getObjectType();

		// Schema and database triggers fire on events, which getEventsString describes, so here
		// they yield an empty string.
		if (isSchemaOrDatabaseObjType())
		{
			return str; // empty string for schema or database
		}

		if (isInsert())
		{
			str += "Insert";
		}

		if (isDelete())
		{
			// " Or " joins each operation only after the first. Delete plus update gives "Delete
			// Or Update".
			str += (str.equals("") ? "Delete" : " Or Delete");
		}

		if (isUpdate())
		{
			str += (str.equals("") ? "Update" : " Or Update");
			// Only table triggers list update columns; view triggers stop at "Update".
			if (objType.equals("TABLE"))
			{ // add " of column ..." for table update
				TriggerOnUpdColumnList colList = getOnUpdColumnList();
				if(colList != null)
				{	
					if (colList.size() != 0)
					{
						int size = colList.size();
						boolean first = true;
						for (int i = 0; i < size; i++)
						{
							TriggerOnUpdColumn column = colList.columnAt(i);
							// Only columns marked to fire are listed. Insert plus update with SAL
							// and COMM both marked gives "Insert Or Update Of column SAL, column
							// COMM".
							if (column.fireTrigger)
							{
								if (first)
								{
									str += (" Of column " + column.name);
								}
								else
								{
									str += (", column " + column.name);
								}
								first = false;
							}
						}
					}	
				}	
			}
		}
		return str;
	}

	public boolean isInsert()
	{
		return ((TriggerAttributes)getCurrentAttributes()).isInsert();
	}

	public void setInsert(boolean insert)
	{
		((TriggerAttributes)getCurrentAttributes()).setInsert(insert);
	}

	public boolean isDelete()
	{
		return ((TriggerAttributes)getCurrentAttributes()).isDelete();
	}

	public void setDelete(boolean delete)
	{
		((TriggerAttributes)getCurrentAttributes()).setDelete(delete);
	}

	public boolean isUpdate()
	{
		return((TriggerAttributes)getCurrentAttributes()).isUpdate();
	}

	public void setUpdate(boolean update)
	{
		((TriggerAttributes)getCurrentAttributes()).setUpdate(update);
	}

	public void initializeOnUpdateColumns() throws AdminObjectException
	{
		try
		{
			EMConnection conn = getEMConnection();
			if(conn == null)
				throw new AdminObjectException("There is no existing database connection");				

			// When columns were toggled, the cached data sources are dropped and the column list
			// is cleared before the initializer reloads it.
			if (getOnUpdateColsNeedRefresh())
			{
				resetFireTriggerOnUpdColUIDataSource();
			}
			((DBTriggerInitializer)getInitializer()).initializeOnUpdateColumns(getCurrentAttributes(), conn, false);
		}
		catch (AdminObjectException e)
		{
			// The no-connection exception is thrown inside this try, so it is also wrapped with
			// the "Failed to get columns" prefix.
			throw new AdminObjectException("Failed to get columns: " + e.getMessage());
		}
	}

	public boolean isEnableModified()
	{
		// True only when the enable flag differs from the value originally loaded.
		return (((TriggerAttributes)getCurrentAttributes()).enable != ((TriggerAttributes)getOriginalAttributes()).enable);
	}

	public String getOldName()
	{
		return getOriginalAttributes().name;
	}

	public boolean isNameChanged()
	{
		// Compares the raw stored names with equals, so a change in case alone counts as a rename.
		// A null current name throws NullPointerException.
		return (!getCurrentAttributes().name.equals(getOriginalAttributes().name));
	}

	public boolean getShowErrors()
	{
		return (m_showErrors);
	}

	public void setShowErrors(boolean show)
	{
		m_showErrors = show;
	}

	public String getErrorButtonName()
	{
		ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),getLocale());
		// The label names the action that flips the current state: "hide" while errors are shown,
		// "show" otherwise.
		return m_showErrors ? rb.getString("HIDE_ERRORS") : rb.getString("SHOW_ERRORS");
	}

	public void setPageName(String pageName)
	{
		m_currentPage = pageName;
	}

	public void validate(Hashtable errors)
	{
		ResourceBundle.getBundle(TriggerMsg.class.getName(),getLocale());
		ResourceBundle tmpRb = ResourceBundle.getBundle(SchemaTempMsg.class.getName(),getLocale());

		// Each wizard page checks only its own fields. A page path not listed here adds no errors.
		if (m_currentPage.equals("/database/schema/trigger/triggerGeneralPage"))
		{
			if (getTriggerBody() == null || getTriggerBody().equals(""))
			{
				// The keys are the names of the failing fields. Hashtable.put replaces any earlier
				// message stored under the same key.
				errors.put("triggerBody", tmpRb.getString("TRIGGER_NEED_BODY"));
			}
			if (getSchemaName() == null || getSchemaName().equals(""))
			{
				errors.put("schemaName", tmpRb.getString("TRIGGER_NEED_SCHEMA"));
			}
			if (getTriggerName() == null || getTriggerName().equals(""))
			{
				errors.put("triggerName", tmpRb.getString("TRIGGER_NEED_NAME"));
			}
		}
		else if (m_currentPage.equals("/database/schema/trigger/triggerEventPage"))
		{
			if (getObjectType().equals(TABLE))
			{
				String table = getOnSchemaAndObject();
				// Unlike the view and schema checks below, this check does not trim, so a blank
				// made only of spaces passes.
				if (table == null || table.equals(""))
				{
					errors.put("onSchemaAndObject", tmpRb.getString("TRIGGER_NEED_TABLE_NAME"));
				}
				// A table or view trigger must fire on at least one of insert, delete or update.
				if ((isInsert() == false && isDelete() == false && isUpdate() == false))
				{ // nothing selected
					errors.put("fireTrigger", tmpRb.getString("TRIGGER_NEED_EVENT"));
				}
			}
			if (getObjectType().equals(VIEW))
			{
				String schemaObject = getOnSchemaAndObject();
				if (schemaObject == null || schemaObject.trim().equals("")) {
					errors.put("onSchemaAndObject", tmpRb.getString("TRIGGER_NEED_VIEW_NAME"));
				}
				if ((isInsert() == false && isDelete() == false && isUpdate() == false))
				{ // nothing selected
					errors.put("fireTrigger", tmpRb.getString("TRIGGER_NEED_EVENT"));
				}

			}
			// Database triggers have no on-object, so no check is made for them on this page.
			if (getObjectType().equals(SCHEMA))
			{
				String schema = getOnSchema();
				if (schema == null || schema.trim().equals("")) {
					errors.put("onSchema", tmpRb.getString("TRIGGER_NEED_SCHEMA"));
				}

			}
		}
	}

	public boolean isFireTrigger(String event)
	{
		Vector events = getEvents();

		for (int j = 0; j < events.size(); j++)
		{
			String e = (String)events.elementAt(j);
			// The match ignores case, so "logon" matches a stored "LOGON".
			if (event.equalsIgnoreCase(e))
			{
				return true;
			}
		}
		return false;
	}

	public boolean isDBVersionEqualOrHigher(String v) throws AdminObjectException
	{
		EMConnection conn = getEMConnection();
		if(conn == null)
			throw new AdminObjectException("There is no existing database connection");	
		
		return conn.isVersionEqualOrHigher(v);
	}

	public String resolveURLPrefix(String url)
	{
		// Prefixes every trigger page path with "/trigger" before the base class resolves it.
		return super.resolveURLPrefix("/trigger" + url);
	}

	// This method returns the base URL of the trigger pages.
	public String getDestination()
	{
		// With an empty suffix this resolves just the "/trigger" base.
		return resolveURLPrefix("");
	}

	// This method returns the destination for the schema name popup list (lov).
	public String getSchemaDestination()
	{
		// The event query parameter tells the trigger page which list-of-values selection started
		// the popup.
		return ("javascript:launchLov('" + getDestination() + "?event=selectSchema',700,500)");
	}

	// This method returns the destination for the on-schema name popup list (lov).
	public String getOnSchemaDestination()
	{
		return ("javascript:launchLov('" + getDestination() + "?event=selectOnSchema',700,500)");
	}

	public String getOnSchemaAndObjectDestination()
	{
		return ("javascript:launchLov('" + getDestination() + "?event=selectSchemaAndObject',700,500)");
	}

	public FireTriggerOnUpdColumnUIDataSource getFireTriggerOnUpdColumnUI()
	{
		if (m_fireTriggerOnColUIDS == null)
		{
			if (m_fireTriggerOnUpdColumnDS == null)
			{
				// The column data source is built over the current attributes' update-column list
				// and shared with getFireTriggerOnUpdColDS. The UI source wraps that same
				// instance.
				m_fireTriggerOnUpdColumnDS = new FireTriggerOnUpdColumnDataSource(this, getOnUpdColumnList());
			}
			m_fireTriggerOnColUIDS = new FireTriggerOnUpdColumnUIDataSource(m_fireTriggerOnUpdColumnDS);

		}

		return (m_fireTriggerOnColUIDS);
	}

	public void resetFireTriggerOnUpdColUIDataSource()
	{
		m_fireTriggerOnColUIDS = null;
		m_fireTriggerOnUpdColumnDS = null;

		TriggerAttributes current = (TriggerAttributes)getCurrentAttributes();
		// Clearing the column list along with both cached sources forces the next getter to
		// rebuild them over freshly loaded columns.
		current.onUpdColumns.removeAllColumns();
	}

	public FireTriggerEventUIDataSource getFireTriggerEventUI()
	{
		if (m_fireTriggerEventUIDS == null)
		{
			if (m_fireTriggerEventDS == null)
			{
				try
				{
					m_fireTriggerEventDS = new FireTriggerEventDataSource(this);
				}
				catch (Exception e)
				{}
			}
			// If the event data source could not be built, the exception has been discarded and
			// this UI source wraps a null data source.
			m_fireTriggerEventUIDS = new FireTriggerEventUIDataSource(m_fireTriggerEventDS);

		}

		return (m_fireTriggerEventUIDS);
	}

	public void resetFireTriggerEventDS()
	{
		// Call this after the event list changes in a way the cached sources cannot see. Both are
		// rebuilt on their next access.
		m_fireTriggerEventDS = null;
		m_fireTriggerEventUIDS = null;
	}

	public FireTriggerOnUpdColumnDataSource getFireTriggerOnUpdColDS()
	{
		if (m_fireTriggerOnUpdColumnDS == null)
		{
			m_fireTriggerOnUpdColumnDS = new FireTriggerOnUpdColumnDataSource(this, getOnUpdColumnList());
		}
		return (m_fireTriggerOnUpdColumnDS);
	}

	public FireTriggerEventDataSource getFireTriggerEventDS()
	{
		try
		{
			if (m_fireTriggerEventDS == null)
			{
				m_fireTriggerEventDS = new FireTriggerEventDataSource(this);
			}
		}
		catch (Exception e)
		{}

		// Returns null if construction threw, because the exception is discarded.
		return (m_fireTriggerEventDS);
	}

	// Fields are required only while the trigger is being created.
	public String isRequired()
	{
		if (isCreating())
		{
			return "yes";
		}
		else
		{
			return "no";
		}
	}

	public void commit() throws AdminObjectException
	{
		// a compile without changes needs no commit
		boolean isCompiling = m_eventType.equals("compile");
		boolean somethingChanged = TriggerAttributes.diff(getCurrentAttributes(),getOriginalAttributes());
		// The base commit runs in every mode except compile. In compile mode it runs only when
		// TriggerAttributes.diff reports a difference between current and original. A compile with
		// no changes simply returns.
		if (!isCompiling || (isCompiling && somethingChanged))
		{
			super.commit();
		}
		else if (!somethingChanged && isCompiling)
		{
			return;
		}
	}
	
	// begin toggeling object type
	public void setCurrentEventStates(String otype)
	{
		TriggerAttributes attr = null;
		if (otype.equals("TABLE"))
		{
			// The snapshot is a clone, so later edits to the current attributes do not change it.
			// The snapshot's object type is forced to otype.
			m_tableEventStates = (TriggerAttributes) getCurrentAttributes().clone();
			m_tableEventStates.objectType = otype;
		}
		if (otype.equals("VIEW"))
		{
			m_viewEventStates = (TriggerAttributes) getCurrentAttributes().clone();
			m_viewEventStates.objectType = otype;
		}
		if (otype.equals("SCHEMA"))
		{
			m_schemaEventStates = (TriggerAttributes) getCurrentAttributes().clone();
			m_schemaEventStates.objectType = otype;
		}
		if (otype.equals("DATABASE"))
		{
			m_databaseEventStates = (TriggerAttributes) getCurrentAttributes().clone();
			m_databaseEventStates.objectType = otype;
		}
	}

	public void restoreSavedStates(String otype)
	{
		TriggerAttributes states = null;
		if (otype.equals("TABLE"))
		{
			states = m_tableEventStates;
		}
		if (otype.equals("VIEW"))
		{
			states = m_viewEventStates;
		}
		if (otype.equals("SCHEMA"))
		{
			states = m_schemaEventStates;
		}
		if (otype.equals("DATABASE"))
		{
			states = m_databaseEventStates;
		}
		// The saved snapshot object itself becomes the current attributes, so edits made
		// afterwards also change that snapshot. An unknown otype, or a type never saved, sets the
		// current attributes to null; check statesHasBeenSet first.
		setCurrentAttributes(states);
	}

	public boolean statesHasBeenSet(String otype)
	{
		// Reports whether setCurrentEventStates has saved a snapshot for the given type. An
		// unknown type gives false.
		if (otype.equals("TABLE"))
		{
			if (m_tableEventStates != null)
				return true;
			else
				return false;
		}
		if (otype.equals("VIEW"))
		{
			if (m_viewEventStates != null)
				return true;
			else
				return false;
		}
		if (otype.equals("SCHEMA"))
		{
			if (m_schemaEventStates != null)
				return true;
			else
				return false;
		}
		if (otype.equals("DATABASE"))
		{
			if (m_databaseEventStates != null)
				return true;
			else
				return false;
		}
		return false;
	}
	// end toggeling object type

}
