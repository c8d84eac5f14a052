package oracle.sysman.emo.trb.adap;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.schema.SchemaObject;

import org.apache.log4j.Category;

/**
 * Base of the adapters that expose a database object, read through its EMO object, to the TR
 * builder. TREngDBObject makes one by class name, so each subclass has a public no-argument
 * constructor.
 */
public abstract class TRDBObjAdapter
{
	private static final Category s_log = Category.getInstance("emo.trb.adap");

	private DBObject m_emoObj = null;

	/**
	 * A new, empty EMO object of the adapter's kind, or null where the adapter has none.
	 */
	protected abstract DBObject getNewEmoObj();

	protected DBObject getEmoObj()
	{
		return m_emoObj;
	}

	protected void setEmoObj(DBObject obj)
	{
		m_emoObj = obj;
	}

	/**
	 * Renames the object, for SQL that builds it under an interim name.
	 */
	public void setObjectName(String name)
	{
		m_emoObj.setName(name);
	}

	public String getObjectName()
	{
		return m_emoObj.getName();
	}

	public String getObjectSchema()
	{
		return ((SchemaObject)m_emoObj).getSchemaName();
	}

	/**
	 * Reads the existing object schema.name from the database behind dba, with all its parts
	 * (columns, constraints, segment, ...) that its SQL is later made from; an adapter without an
	 * EMO object of its own reads nothing.
	 */
	public void initFromExisting(Locale loc, TRDBAccess dba, String schema, String name)
		throws TRDBObjectException
	{
		DBObject obj = getNewEmoObj();
		if (obj == null)
			return;
		obj.setLocale(loc);
		obj.setEMConnection(dba.getSession());
		if (obj instanceof SchemaObject)
			((SchemaObject)obj).setSchemaName(schema);
		obj.setName(name);
		obj.setEditMode();
		try
		{
			obj.initializeAll();
		}
		catch (AdminObjectException e)
		{
			throwDBObjectException(e, "TRDBObjAdapter.initFromExisting");
		}
		m_emoObj = obj;
	}

	/**
	 * The SQL that creates the object as it now stands; several statements are separated by
	 * ";" and a new line. Without an EMO object there is no definition to give.
	 */
	public String getDefinitionSQL() throws TRDBObjectException
	{
		if (m_emoObj == null)
			throw new TRDBObjectException();
		StringBuffer sb = new StringBuffer();
		try
		{
			Vector sqls = m_emoObj.getDefinitionSQLs();
			for (int i = 0; i < sqls.size(); i++)
			{
				if (i > 0)
					sb.append(";\n");
				sb.append(sqls.elementAt(i));
			}
		}
		catch (AdminObjectException e)
		{
			throwDBObjectException(e, "TRDBObjAdapter.getDefinitionSQL");
		}
		return sb.toString();
	}

	/**
	 * Discards the changes made through this adapter.
	 */
	public void revert()
	{
		if (m_emoObj != null)
			m_emoObj.revert();
	}

	/**
	 * Logs e with where it happened and throws it on as a TRDBObjectException.
	 */
	protected void throwDBObjectException(Exception e, String where)
		throws TRDBObjectException
	{
		s_log.error(where + ": " + e.getMessage(), e);
		TRDBObjectException dbe = new TRDBObjectException();
		dbe.initCause(e);
		throw dbe;
	}
}
