/*
 * Builds PL/SQL anonymous blocks that create or change a scheduler job class through
 * sys.dbms_scheduler, taking its values from a JobClass. getCreateSQL emits a single
 * create_job_class call that carries only the non-empty optional arguments. getEditSQLs compares
 * the current and original ClassAttributes one attribute at a time, then joins the resulting
 * set_attribute or set_attribute_null calls into one BEGIN/END block. getAttrSQL and
 * getAttrNullSQL build each call by filling a template's %s slots through doSubs. Text values are
 * quoted, with embedded quotes doubled by escapeQuotes, while logging level, log history and purge
 * policy are inserted unquoted.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

public class ClassSQLGenerator extends DBObjectSQLGenerator
{

	/**
	 * Returns a new instance on each call, so callers share no generator state.
	 */
	public static ClassSQLGenerator getSQLGenerator()
	{
		return new ClassSQLGenerator();
	}

	//-------------------------------------------------------------------------
	//  addSYS
	//-------------------------------------------------------------------------
	/**
	 *  Add "SYS." to the front of the string
	 *
	 *@param  name  String to parse
	 *@return       String with SYS added
	 */
	public String addSYS(String name)
	{
		// Null and empty names come back unchanged, without a prefix.
		if (name == null || name.equals("")) return name;
		// Any dot counts as already schema-qualified, so "C1" becomes "SYS.C1" while "HR.C1" is
		// left as is.
		int index = name.indexOf(".");
		if (index == -1)
		{
			return "SYS." + name;
		}
		return name;
	}

	/**
	 *  Double any single quotes so the value can be placed inside a
	 *  single-quoted PL/SQL string literal.
	 */
	private static String escapeQuotes(String value)
	{
		if (value == null) return null;
		// The eight extra characters are only an initial capacity, and the buffer grows if more
		// quotes need doubling.
		StringBuffer buf = new StringBuffer(value.length() + 8);
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			// Each quote gets a second quote written before it, so O'Brien becomes O''Brien inside
			// a PL/SQL literal.
			if (c == '\'') buf.append('\'');
			buf.append(c);
		}
		return buf.toString();
	}


	//-----------------------------------------------------------------------------
	//  getCreateSQL
	//-----------------------------------------------------------------------------
	public String getCreateSQL(BaseAdminObject object)
	{
		StringBuffer strbuf = new StringBuffer();
		JobClass jobClass = (JobClass)object;

		strbuf.append("BEGIN\n");
		strbuf.append("  sys.dbms_scheduler.create_job_class( \n");
		// Logging level, log history and purge policy are appended raw, without quotes, so their
		// text must already be valid PL/SQL values.
		String log = jobClass.getLoggingLevel();
		if (log != null && !log.equals(""))
		{
			strbuf.append("     logging_level => " + log + ",\n");
		}
		String logHist = jobClass.getLogHistory();
		if (logHist != null && !logHist.equals(""))
		{
			strbuf.append("     log_history => " + logHist + ",\n");
		}
		String rscGroup = jobClass.getRscGroup();
		if (rscGroup != null && !rscGroup.equals(""))
		{
			strbuf.append("     resource_consumer_group => '" + escapeQuotes(rscGroup) + "',\n");
		}
		String service = jobClass.getService();
		if (service != null && !service.equals(""))
		{
			strbuf.append("     service => '" + escapeQuotes(service) + "',\n");
		}
		String comment = jobClass.getComments();
		if (comment != null && !comment.equals(""))
		{
			strbuf.append("     comments => '" + escapeQuotes(comment) + "',\n");
		}
		String purgePolicy = jobClass.getPurgePolicy();
		if (purgePolicy != null && !purgePolicy.equals(""))
		{
			strbuf.append("     log_purge_policy => " + purgePolicy + ",\n");
		}
		// The name argument always comes last and closes the call with ");", which is why every
		// optional argument above ends in a comma. Unlike the attribute calls, the name here gets
		// no SYS prefix.
		strbuf.append("     job_class_name => '" + escapeQuotes(jobClass.getName()) + "');\n");
		strbuf.append("END;\n");
		return strbuf.toString();

	}


	//-------------------------------------------------------------------------
	//  getDropSQLs
	//-------------------------------------------------------------------------
	public Vector getDropSQLs(DBObject object)
	{
		return null;
	}


	//-------------------------------------------------------------------------
	//  getAttrSQL
	//-------------------------------------------------------------------------
	/**
	 *  Produce the set_attribute SQL statement for adding the given attrName and
	 *  attrVal. The parameter value is not checked for null or blank.
	 *
	 *@param  attrName  Name of the attribute
	 *@param  attrVal   Value of the attribute
	 *@return           Attribute SQL value
	 */
	public String getAttrSQL(BaseAdminObject object, String attrName, String attrVal)
	{
		JobClass jobClass = (JobClass)object;
		// The array order must match the template slots: name, attribute, value. attrVal is
		// inserted verbatim, so a caller must pass text values already wrapped in quotes, as
		// getEditSQLs does.
		String args[] =
		{
			escapeQuotes(addSYS(BeanUtils.addQuotes (jobClass.getName()))),
			attrName, attrVal
		};
		return doSubs(
				"  sys.dbms_scheduler.set_attribute( name => '%s', attribute => '%s', value => %s); \n",
				args);
	}

	//-------------------------------------------------------------------------
	//  getAttrNullSQL
	//-------------------------------------------------------------------------
	/**
	 *  Produce the set_attribute_null SQL statement for setting value to null
	 *
	 *@param  attrName  Name of the attribute to set to null
	 *@return           Attribute SQL value
	 */
	public String getAttrNullSQL(BaseAdminObject object, String attrName)
	{
		JobClass jobClass = (JobClass)object;
		// The name is built the same way as in getAttrSQL, and this template has only two slots.
		String args[] =
		{
			escapeQuotes(addSYS(BeanUtils.addQuotes (jobClass.getName()))),attrName
		};
		return doSubs(
			"  sys.dbms_scheduler.set_attribute_null( name => '%s', attribute => '%s'); \n",
			args);
	}

	//-----------------------------------------------------------------------------
	//    getEditSQLs
	//-----------------------------------------------------------------------------
	/**
	 * Generates the set_attribute SQL to edit the job class, or null if
	 * nothing has changed.
	 */
	public Vector getEditSQLs(BaseAdminObject object)
	{
		Vector result = new Vector();
		StringBuffer strbuf = new StringBuffer();
		JobClass obj = (JobClass)object;
		// Both snapshots are read field by field, so neither may be null.
		ClassAttributes current =
		(ClassAttributes)obj.getCurrentAttributes();
		ClassAttributes original =
		(ClassAttributes)obj.getOriginalAttributes();

		// Log Level
		if (current.m_loggingLevel != null && !current.m_loggingLevel.equals(""))
		{
			// If the original is null, equals returns false, so a newly supplied value is always
			// emitted.
			if (!current.m_loggingLevel.equals(original.m_loggingLevel))
			{
				strbuf.append(getAttrSQL(object,"logging_level", current.m_loggingLevel));
			}
		}
		else if (original.m_loggingLevel != null && !original.m_loggingLevel.equals(""))
		{
  		strbuf.append(getAttrNullSQL(object,"logging_level"));
		}
		// Log History
		if (current.m_logHistory != null && !current.m_logHistory.equals(""))
		{
			if (!current.m_logHistory.equals(original.m_logHistory))
			{
				strbuf.append(getAttrSQL(object,"log_history", current.m_logHistory));
			}
		}
		else if (original.m_logHistory != null && !original.m_logHistory.equals(""))
		{
			strbuf.append(getAttrNullSQL(object,"log_history"));
		}
		// Resource consumer group
		if (current.m_rscGroup != null && !current.m_rscGroup.equals(""))
		{
			if (!current.m_rscGroup.equals(original.m_rscGroup))
			{
				// The quotes are added here because getAttrSQL inserts the value without quoting
				// it.
				strbuf.append(getAttrSQL(object,"resource_consumer_group", "'" + escapeQuotes(current.m_rscGroup) + "'"));
			}
		}
		else if (original.m_rscGroup != null && !original.m_rscGroup.equals(""))
		{
			strbuf.append(getAttrNullSQL(object,"resource_consumer_group"));
		}
		// SERVICE
		if (current.m_service != null && !current.m_service.equals(""))
		{
			if (!current.m_service.equals(original.m_service))
			{
				strbuf.append(getAttrSQL(object,"service", "'" + escapeQuotes(current.m_service) + "'"));
			}
		}
		else if (original.m_service != null && !original.m_service.equals(""))
		{
			strbuf.append(getAttrNullSQL(object,"service"));
		}
		// PURGE POLICY
		if (current.m_purgePolicy != null && !current.m_purgePolicy.equals(""))
		{
			if (!current.m_purgePolicy.equals(original.m_purgePolicy))
			{
				strbuf.append(getAttrSQL(object,"log_purge_policy", current.m_purgePolicy));
			}
		}
		else if (original.m_purgePolicy != null && !original.m_purgePolicy.equals(""))
		{
			strbuf.append(getAttrNullSQL(object,"log_purge_policy"));
		}
		// Description
		if (current.m_comments != null && !current.m_comments.equals(""))
		{
			if (!current.m_comments.equals(original.m_comments))
			{
				strbuf.append(getAttrSQL(object,"comments", "'" + escapeQuotes(current.m_comments) + "'"));
			}
		}
		else if (original.m_comments != null && !original.m_comments.equals(""))
		{
			strbuf.append(getAttrNullSQL(object,"comments"));
		}

		// When no attribute changed, the method returns null rather than an empty Vector, so
		// callers must check for null. Otherwise the Vector holds exactly one block that contains
		// every change.
		if (strbuf.length() > 0)
		{
			// BEGIN is inserted at offset 0 so that it comes before all the calls already
			// accumulated.
			strbuf.insert(0,"BEGIN\n");
			strbuf.append("END;\n");
			result.addElement(strbuf.toString());
		}
		else
		{
			return null;
		}
		return result;
	}


}
