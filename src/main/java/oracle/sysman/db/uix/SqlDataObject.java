/*
 * Wraps one SqlEntity so its fields can be read and written through this object, and keeps the
 * SqlProblems found for that statement. Problems are held in a map keyed by problem class code.
 * Reading the map's values gives them back sorted by this object's own compare method: highest
 * severity first, then by a fixed rank of class code. Problem labels are also added to the
 * entity's problem status as a comma-separated list.
 */
package oracle.sysman.db.uix;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.emo.rep.sql.SqlEvaluator;
import oracle.sysman.emo.rep.sql.SqlProblem;
import oracle.sysman.emo.rep.sql.SqlProblemConstants;

import org.apache.log4j.Category;

public class SqlDataObject
	extends DictionaryData
	implements Cloneable, Comparator, SqlProviderConstants, SqlProblemConstants
{

// Index constants for m_statistics.
static private final int SHARABLE_MEM_INDEX = 0;
static private final int PARSE_CALLS_INDEX = 1;
static private final int EXECUTIONS_INDEX = 3;

// Attribute names for m_statistics.
static private final String ATTR_PARSE_RATE = "PARSE RATE";

static private final String ATTR_SHARABLE_MEMORY_USAGE = "SHARABLE MEMORY USAGE";

/**
* This map can hold at most one instance of SqlProblem for each problem
* class code. Its values are returned ordered by the owning SqlDataObject.
*/
static class SqlProblemMap
	extends HashMap
{
	/**
	 * The owning SqlDataObject is kept as the Comparator that values() sorts with.
	 */
	public SqlProblemMap(SqlDataObject sqlData)
	{
		m_sqlData      = sqlData;
		m_refPlanFactors = null;
	}

	/**
	 * Builds a new TreeSet on every call, so callers get a sorted copy, and changing that copy
	 * does not change the map. Any two values that compare as 0 collapse into one entry of the
	 * set.
	 */
	public Collection values()
	{
		TreeSet set = new TreeSet(m_sqlData);
		set.addAll(super.values());
		return set;
	}

	private SqlDataObject m_sqlData;
	private SoftReference m_refPlanFactors;
}

static private final Category s_log =
	Category.getInstance("oracle.sysman.db.util..SqlDataObject");

// Problem labels, indexed by reason code - 1.
static private final String[] s_labels = {
	"Improper Use of Bind Variables",
	"Complexity Too High",
	"Inefficient Parse Ratio",
	"Large Full Table Scans Detected",
	"Large Full Index Scans Detected",
	"Large Cartesian Products Detected",
	"Large Outer Joins Detected",
	"Unanalyzed Objects Detected",
	"Unacceptable Response Time",
	"Non-Mergeable Views Detected" };

static private final char APP_MODULE_SEPARATOR = '/';

/**
 * Reason codes start at 1, so code 3 reads s_labels[2], "Inefficient Parse Ratio". A code of 0 or
 * above 10 logs an error and rethrows the index exception.
 */
public static String getTypeLabel(int reasonCode)
{
	try
	{
		return s_labels[reasonCode - 1];
	}
	catch(ArrayIndexOutOfBoundsException e)
	{
		s_log.error("invalid reason_code");
		throw e;
	}
}


protected SqlEntity m_sql;


protected boolean m_sqlExpanded = false;
protected SqlProblemMap m_problemMap = null;

protected ListDataObjectList m_statistics = null;
protected String m_contextPath = null;

// Attribute set when data object is part of a selected set.
protected boolean m_selected = false;

public void setSelected( boolean selected )
{
	m_selected = selected;
}

public boolean getSelected()
{
	return m_selected;
}

private SqlDataObject()
{
	m_problemMap = new SqlProblemMap(this);
}

public SqlDataObject(SqlEntity sql)
{
	this();
	m_sql = sql;
}

public SqlEntity getSql()
{
	return m_sql;
}

public void setSql(SqlEntity sql)
{
	m_sql = sql;
}

public String getSqlText()
{
	return m_sql.getSqlText();
}

public String getContextPath()
{
	return m_contextPath;
}

public int getMaxSeverity()
{
	return m_sql.getSeverity();
}

/**
 * Only raises the stored severity; a value equal to or lower than the current one is ignored.
 */
public void setMaxSeverity(int severity)
{
	if(severity > m_sql.getSeverity())
		m_sql.setSeverity(severity);
}

public String getProblemCategory()
{
	return m_sql.getProblemStatus();
}


/**
 * Example: with an empty or null status, code 2 gives "Complexity Too High"; adding code 3 then
 * gives "Complexity Too High, Inefficient Parse Ratio". An invalid code throws before the status
 * is changed. The same label is not checked for and can be appended twice.
 */
public void addProblemCategory(int reasonCode)
{
    // retrieve the current comma-separated category list
	String m_problemCat = m_sql.getProblemStatus();
    if ( ( m_problemCat != null ) && ( m_problemCat.length() > 0 ) )
        m_problemCat = m_problemCat + ", " +
        	SqlDataObject.getTypeLabel(reasonCode);
	else
		m_problemCat = SqlDataObject.getTypeLabel(reasonCode);

	m_sql.setProblemStatus(m_problemCat);
}

public void setSqlText(String sqlText)
{
	m_sql.setSqlText(sqlText);
}

public String getApplication()
{
	return m_sql.getApplication();
}

public String getModule()
{
	return m_sql.getModule();
}

public String getParsingUser()
{
	return m_sql.getParsingUser();
}

public void setParsingUser( String parsingUser )
{
	m_sql.setParsingUser( parsingUser );
}

public String getExecutingUser()
{
	return m_sql.getExecutingUser();
}

public String getParsingSchema()
{
	return m_sql.getParsingSchema();
}

public void setParsingSchema( String parsingSchema )
{
	m_sql.setParsingSchema( parsingSchema );
}

/**
 * Keyed by class code, so a second problem with the same class code replaces the first.
 */
public void addSqlProblem(BajaContext bajaCtxt,SqlProblem problem)
{
	m_problemMap.put( new Integer( problem.getProblemClassCode() ), problem );
}

public void removeAllSqlProblems()
{
	m_problemMap.clear();
}




public long getSharableMem()
{
	return m_sql.getSharableMem();
}

public long getExecutions()
{
	return m_sql.getExecutions();
}

public long getParseCalls()
{
	return m_sql.getParseCalls();
}

public int getOpenVersions()
{
	return m_sql.getOpenVersions();
}

public long getDiskReads()
{
	return m_sql.getDiskReads();
}

public long getBufferGets()
{
	return m_sql.getBufferGets();
}

public long getRowsProcessed()
{
	return m_sql.getRowsProcessed();
}

public int getSorts()
{
	return m_sql.getSorts();
}

public int getSid()
{
	return m_sql.getSid();
}



public void toggleExpandSqlSwitch()
{
	m_sqlExpanded = !m_sqlExpanded;
}

/**
 * Walks the sorted values and keeps those that SqlEvaluator.categorize puts in category 2, so the
 * result keeps the severity-then-rank order.
 */
ArrayList getPlanProblems()
{
	ArrayList planProblems = new ArrayList();

	Iterator iter = m_problemMap.values().iterator();
	while(iter.hasNext())
	{
		SqlProblem p = (SqlProblem) iter.next();
		// category 2 denotes plan problems
		if(SqlEvaluator.categorize(p) == 2)
			planProblems.add(p);
	}

	return planProblems;
}

public ArrayList getSqlProblems()
{
	ArrayList problems = new ArrayList();

	Iterator iter = m_problemMap.values().iterator();
	while(iter.hasNext())
	{
		SqlProblem p = (SqlProblem) iter.next();
		problems.add(p);
	}

	return problems;
}

/**
* Comparator interface.
*/
public int compare(Object o1, Object o2)
{
	int cmp = 0;

	// Arguments that are not both SqlProblems compare as equal, returning 0.
	if(o1 instanceof SqlProblem && o2 instanceof SqlProblem)
	{
		SqlProblem p1 = (SqlProblem) o1;
		SqlProblem p2 = (SqlProblem) o2;

		// Use severity as primary key.
		double sev1 = p1.getProblemSeverity();
		double sev2 = p2.getProblemSeverity();

		// Reversed so higher severity sorts first: severities 0.8 and 0.5 give -1, placing 0.8
		// ahead.
		cmp = sev1  < sev2 ?  1
		    : sev1  > sev2 ? -1
		    : 0;

		// For problems of the same severity, use their corresponding
		// reason codes as secondary keys.
		if(cmp == 0 && !o1.equals(o2))
		{
			int cc1 = p1.getProblemClassCode();
			int cc2 = p2.getProblemClassCode();

			// Rank indexed by problem class code; higher rank sorts first.
			int[] rank = { 0,10,8,5,7,6,9,3,2,1,4 };
			try
			{
				// Example: class codes 1 and 2 have ranks 10 and 8, so cmp = 8 - 10 = -2 and code
				// 1 sorts first. A class code outside 0..10 throws here, and the order then falls
				// back to ascending class code.
				cmp = rank[cc2] - rank[cc1]; // Descending.
			}
			catch(ArrayIndexOutOfBoundsException e)
			{
				cmp = cc1 - cc2;	// Anything goes.
			}
		}
	}

	return cmp;
}


} // end of class SqlDataObject
