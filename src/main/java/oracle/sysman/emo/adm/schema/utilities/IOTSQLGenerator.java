/*
 * Turns an IOT's attributes into the index-organized clauses of CREATE and ALTER statements.
 * getCreateSQL reads only the current attributes. getEditSQLs compares them with the original
 * snapshot, so the IOT must be initialized first. One shared instance is created on first use and
 * returned after that.
 */
package oracle.sysman.emo.adm.schema.utilities;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

public class IOTSQLGenerator extends EMObjectSQLGenerator implements UtilConst
{
	static private IOTSQLGenerator s_instance = null;

	public static IOTSQLGenerator getInstance()
	{
		if(s_instance == null)
			s_instance = new IOTSQLGenerator();
		return s_instance;
	}

	private IOTSQLGenerator(){
	}

	public String getCreateSQL(BaseAdminObject object)
	{

		IOTAttributes curr = null;
                curr = (IOTAttributes) ((IOT) object).getCurrentAttributes();
		
		StringBuffer sql = new StringBuffer("");

		// A value of 0 or -1 adds nothing. For example, compress 2 with mapping 1 gives " COMPRESS
		// 2 MAPPING TABLE ".
		if(curr.getCompress() > 0)
		{
			sql = sql.append(" COMPRESS ").append(curr.getCompress());
		}

		if(curr.getMapping() == 1)
		{
			sql = sql.append(" MAPPING TABLE ");
		}

		if(curr.getOverflow() && ((IOT) object).getOverflowSegment() != null)
		{
			// 50 is the default PCTTHRESHOLD, so it is only emitted when changed
			if(curr.getPctThreshold() != 50)
				sql = sql.append(" PCTTHRESHOLD ").append(curr.getPctThreshold());

			// Blank or whitespace-only column names are skipped so that no empty INCLUDING clause
			// is written.
			if(curr.getIncludingCol() != null && curr.getIncludingCol().trim().length() > 0)
				sql = sql.append(" INCLUDING ").append(BeanUtils.addQuotes(curr.getIncludingCol()));

			sql = sql.append(" OVERFLOW ");
			// The segment's storage clause must come right after OVERFLOW.
			sql = sql.append(((IOT) object).getOverflowSegment().getCreateSQL());
		}

		return sql.toString();
	}

	/**
	 * @return Vector of String objects, representing the alter statement.
	 */
	public Vector getEditSQLs(BaseAdminObject object)
	{
		Vector   iotSqls = new Vector();
		StringBuffer sql = new StringBuffer("");

		IOTAttributes curr = (IOTAttributes) ((IOT) object).getCurrentAttributes();
		IOTAttributes orig = (IOTAttributes) ((IOT) object).getOriginalAttributes();

		// This returns up to three statements in order: the overflow add or change, then the
		// threshold and including-column change, then a MOVE for the mapping.
		if(curr.getOverflow())
		{
			if(! orig.getOverflow())
			{
				// When overflow was off before, ADD OVERFLOW is written even if the segment has no
				// edits.
				sql = sql.append(" ADD OVERFLOW ");
			}
			String overflowSQL = ((IOT) object).getOverflowSegment().getEditSQL();
			if(overflowSQL.length() > 0)
			{
				// Only an existing overflow needs the OVERFLOW keyword before its segment changes.
				if(orig.getOverflow())
					sql = sql.append(" OVERFLOW ");

				sql = sql.append(overflowSQL);
			}
			if(sql.length() > 0)
			{
				iotSqls.addElement(sql.toString());
				sql = new StringBuffer("");
			}
			// The threshold is written only when it differs from the original value.
			if(curr.getPctThreshold() != -1 && curr.getPctThreshold() != orig.getPctThreshold())
				sql = sql.append(" PCTTHRESHOLD ").append(curr.getPctThreshold());

			if(curr.getIncludingCol() != null && ! curr.getIncludingCol().equals(orig.getIncludingCol()))
				sql = sql.append(" INCLUDING ").append(BeanUtils.addQuotes(curr.getIncludingCol()));

			if(sql.length() > 0)
			{
				iotSqls.addElement(sql.toString());
				sql = new StringBuffer("");
			}
		}

		if(curr.getMapping() != orig.getMapping())
		{
			// Build move statement
			sql = sql.append(getMappingTableClause(curr));
			// A change back to mapping 0 gives an empty clause, so no MOVE statement is added.
			if(sql.length() > 0)
			{
				sql = sql.insert(0, " MOVE ");
				iotSqls.addElement(sql.toString());
				sql = new StringBuffer("");
			}
		}

		return iotSqls;
	}

	/**
	 * @return " MAPPING TABLE ", " NOMAPPING " or an empty string, depending on the mapping value.
	 */
	private String getMappingTableClause(IOTAttributes curr)
	{
		String sql = "";
		if(curr.getMapping() == 1)
			sql = " MAPPING TABLE ";
		else if(curr.getMapping() == 2)
			sql = " NOMAPPING ";

		return sql;
	}
}
