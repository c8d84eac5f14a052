/*
 * Lists the instances of a cluster database for the advisor framework. The constructor reads each
 * instance's name, number and host from gv$instance into three-element rows, and getRacInstsDS
 * wraps those rows in a table data source sorted by name. It also keeps the selected row index and
 * lazily creates an advisor tasks data source for the rac_database target type.
 */
package oracle.sysman.emo.rac.advfrwk;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emo.perf.bean.advfrwk.AdvisorTasksDataSource;
import oracle.sysman.emo.perf.bean.advfrwk.AdvisorTasksObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class RacAdvisorTasksObject extends AdvisorTasksObject
{

	public RacAdvisorTasksObject(EMConnection conn)
	{
		super(conn);
		initInsts(conn);
	}
	public void initInsts(EMConnection con)
	{
		// The list is replaced before the null check, so a null connection leaves an empty list
		// rather than earlier rows.
		m_insts = new ArrayList();

		PreparedStatement stmt = null;
		ResultSet result = null;

		if (con == null)
			return;

		String sql = "";

		try
		{
			sql = "select instance_name, instance_number, host_name from gv$instance";

			stmt = con.prepareStatement(sql);
			result = stmt.executeQuery();

			while (result.next())
			{
				// Row order matches the RacInstsDS columns: name, instance number, node.
				Object[] row = new Object[3];

				row[0] = result.getString(1);
				row[1] = result.getString(2);
				row[2] = result.getString(3);
				m_insts.add(row);
			}
		}
		catch (SQLException e)
		{
			// On a query error the rows read so far stay in the list, and the finally block still
			// closes the statement and result set.
			RacTargetUtil.logStackTrace(s_log, "ERROR in " +
												   "RacAdvisorTasksObject.initInsts(): "
												   + e.toString(), e);
			return;
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
	}

	public RacInstsDS getRacInstsDS()
	{
		// load data source
		if (m_instsDS == null)
		{
			// Only the first call builds the data source, sorts it by name in ascending order and
			// scrolls to the first row; later calls just hand the current rows to the cached data
			// source.
			if (m_insts != null)
			{
				m_instsDS = new RacInstsDS(m_insts);
				m_instsDS.setLocale(getLocale());
				m_instsDS.setIndexOfFirstVisibleRow(0);
				m_instsDS.sort(RacInstsDS.NAME_COL, true);
			}
			else
				m_instsDS = new RacInstsDS(new ArrayList());
		}
		else
			m_instsDS.setObjects(m_insts);

		return m_instsDS;
	}

	public void setRacInstsDS(RacInstsDS instsDS)
	{
		m_instsDS = instsDS;
	}

	public void setSelectedIndex(int selectedIndex)
	{
		m_selectedIndex = selectedIndex;
	}

	public int getSelectedIndex()
	{
		return m_selectedIndex;
	}

	public AdvisorTasksDataSource getAdvisorTasksDataSource()
	{
		// load data source
		if (m_advisorTasksDS == null)
		{
			m_advisorTasksDS = new AdvisorTasksDataSource();
			m_advisorTasksDS.setTargetType("rac_database");
		}
		return m_advisorTasksDS;
	}

	private ArrayList m_insts = null;
	private RacInstsDS m_instsDS = null;
	private int m_selectedIndex = 0;

	//log category of db.rac
	private static Category s_log = Category.getInstance("db.rac");
}
