package oracle.sysman.emo.perf.bean.advfrwk;

import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * Implementation of a UI data source on top of the AdvisorTasksDataSource
 */
public class AdvisorTasksUIDataSource extends SimpleTableUIDataSource
{

	/* Show the instance column or not */
	private boolean m_showInst=false;

	/**
	 * The instance-column flag is read only once, here, so later changes on the data source need a
	 * new UI data source.
	 */
	public AdvisorTasksUIDataSource(AdvisorTasksDataSource dataSource)
	{
		super(dataSource);

		// set the first row index to zero
		setIndexOfFirstVisibleRow(0);
		m_showInst = dataSource.showInst();
	}

	public int getColumnType(int columnIndex)
	{

		// special cases
		switch (columnIndex)
		{
			// this is task_name column, a url type column
			case 1:
				return 100;
		}

		return super.getColumnType(columnIndex);
	}


	/**
	 * Only the task name column links; every other column gets null. Column 2 holds the INSTANCE
	 * parameter, which is 'UNUSED' for unbound tasks. Parsing that as an Integer fails and leaves
	 * instName null.
	 */
	public String getUrlAt(int rowIndex, int colIndex)
	{
		if (colIndex == 1)
		{
			AdvisorTasksDataSource ds = (AdvisorTasksDataSource) getAdvisorTasksDS();

			String advisoryType = ds.getAdvisoryType(rowIndex);
			String taskID = ds.getTaskID(rowIndex);
			String taskStatus = ds.getTaskStatus(rowIndex);
			HashMap props = new HashMap();

			// Check for completed task and execute go to the view result task page
			if (taskStatus.equals("COMPLETED"))
			{
				props.put("event", "viewResultTask");
			}
			else {
				props.put("event", "viewTask");
			}
			props.put("advisoryType", advisoryType);
			props.put("taskID", taskID);


			String instNum = (String)ds.getDataAt(rowIndex, 2);
			String instName = null;

			// The instance number may be missing or not numeric
			try {
				if (ds.getInstNames() != null)
					instName = (String)ds.getInstNames().get(new Integer(instNum));
			}
			catch (Exception e) {
				instName = null;
			}

			if (instName != null)
			{
				props.put("instName", instName);
			}

			String url = URLUtil.getURL("/em/console/database/instance/advisorTasks", props);

			// On a RAC database, a task bound to an unknown instance gets no link
			if (instNum != null && !instNum.equals("UNUSED") && instName == null && ds.getTargetType() != null && ds.getTargetType().equals("rac_database"))
			{
				url = null;
			}

			return url;
		}
		return null;
	}


	public TwoDDataSource getAdvisorTasksDS()
	{
		return getTwoDDataSource();
	}

	/**
	 * Columns 9 to 15 are task id, recommendation count, job state, job run status, job start,
	 * creation time and age. When the instance column is shown, case 2 falls out of the switch and
	 * returns false.
	 */
	public boolean isColumnHidden(int columnIndex)
	{
		// columns 9 through 15 are always hidden
		switch (columnIndex)
		{
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
				return true;
				// instance column shown only when requested
			case 2:
				{
					if (!m_showInst)
					{
						return true;
					}
				}

		}

		return false;
	}


	/**
	 * Statuses with no matching case pass through untranslated. Several bundle keys differ from
	 * the status: EXECUTING maps to RUNNING, FATAL ERROR to ERROR and INITIAL to CREATED.
	 */
	public Object getDataAt(int rowIndex, int columnIndex)
	{
		Object value = super.getDataAt(rowIndex, columnIndex);

		// Column 5 is status, augment these names with advisor language
		if (columnIndex==5)
		{
			ResourceBundle rb = ((AdvisorTasksDataSource)getAdvisorTasksDS()).getResourceBundle();

			if ("INITIAL".equals(value))
				value = rb.getString("CREATED");
			else if ("SCHEDULED".equals(value))
				value = rb.getString("SCHEDULED");
			else if ("EXECUTING".equals(value))
				value=rb.getString("RUNNING");
			else if ("INTERRUPTED".equals(value))
				value = rb.getString("INTERRUPTED");
			else if ("CANCELLED".equals(value))
				value = rb.getString("CANCELLED");
			else if ("COMPLETED".equals(value))
				value=rb.getString("COMPLETED");
			else if ("FATAL ERROR".equals(value))
				value=rb.getString("ERROR");
			else if ("JOB FAILURE".equals(value))
				value=rb.getString("JOB_FAILED");
			else if ("JOB STOPPED".equals(value))
				value=rb.getString("JOB_STOPPED");

		}

		return value;
	}

	public int getMaximumLength(int columnIndex)
	{
		if (columnIndex==3)
		{
			// The description column is capped at 30.
			return 30;
		}

		return super.getMaximumLength(columnIndex);
	}

}
