/*
 * Builds the cluster-wide view of a RAC database's recovery settings into a RacRecoveryAttributes,
 * passed in as the base RecoveryAttributes type. For each recovery init parameter it fetches the
 * entries through RACInitParametersInitializer and keeps the first one, relabelled with sid "*".
 * When more than one entry comes back it blanks or marks the value and, for most parameters, sets
 * a matching ...Dif flag. With an SPFile in use it also records which instances hold their own
 * SPFile setting. gv$ views supply archiver state, estimated MTTR and archive destinations.
 * initAutoArchiveMode and initRecoveryArea append to allSPParameterList, and
 * initRecoveryInitParameters replaces that list, so calling it after them would drop their clones.
 */
package oracle.sysman.emo.rac.recovery;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributesList;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;
import oracle.sysman.emo.adm.instance.recovery.LogArchiveDestStruct;
import oracle.sysman.emo.adm.instance.recovery.RecoveryAttributes;
import oracle.sysman.emo.adm.instance.recovery.RecoveryInitializer;
import oracle.sysman.emo.rac.initparam.RACInitParametersInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class RacRecoveryInitializer extends RecoveryInitializer
{
	private static RacRecoveryInitializer	s_instance	= null;

	/**
	 * Creates the one shared instance on first call and returns it on every later call; the
	 * private constructor keeps other code from making more.
	 */
	public static RecoveryInitializer getInstance()
	{
		if (s_instance == null)
		{
			s_instance = new RacRecoveryInitializer();
		}

		return s_instance;
	}

	//======================================================================
	// constructor
	//======================================================================
	private RacRecoveryInitializer()
	{
	}

	/**
	 * initRecoveryInitParameters: collects the cluster-wide values of the recovery related init parameters.
	 * Parameters whose values differ between instances get an empty (or upgrade) value and are flagged.
	 */

	protected void initRecoveryInitParameters(RecoveryAttributes currAtt, EMConnection con) throws AdminObjectException
	{
		// The caller must pass a RacRecoveryAttributes, or this cast throws ClassCastException.
		RacRecoveryAttributes current = (RacRecoveryAttributes) currAtt;

		RACInitParametersInitializer racInitParamInter = RACInitParametersInitializer.getInstance();
		OneInitParameterAttribute initparam = null;
		InitParametersAttributesList paramList = null;

		paramList = racInitParamInter.reinitializeParameterGroup("log_archive_format", 0, con, current.useSPFile);
		// An empty list adds nothing. Otherwise one entry is always added; for example, two
		// entries come back, so the first is kept with value "" and LAFValuesDif becomes true.
		if (paramList.size() > 0)
		{
			initparam = (OneInitParameterAttribute) paramList.elementAt(0);
			if (paramList.size() > 1)
			{
				initparam.value = "";
				current.LAFValuesDif = true;
			}
			initparam.sid = "*";
			current.allParameterList.addElement(initparam);
		}
		if (current.useSPFile)
		{
			// Holds the SIDs with their own SPFile entry for this parameter, or null when there
			// are none.
			current.LAFResetInsts = getInstsWithValueSetInSPFile(con, "log_archive_format");
		}

		paramList = racInitParamInter.reinitializeParameterGroup("fast_start_mttr_target", 0, con, current.useSPFile);
		if (paramList.size() > 0)
		{
			initparam = (OneInitParameterAttribute) paramList.elementAt(0);
			if (paramList.size() > 1)
			{
				initparam.value = "";
				current.FSMTValuesDif = true;
			}
			initparam.sid = "*";
			current.allParameterList.addElement(initparam);
		}
		if (current.useSPFile)
		{
			current.FSMTResetInsts = getInstsWithValueSetInSPFile(con, "fast_start_mttr_target");
		}

		// Both arrays line up with logArchiveDestParamNames, so slot i belongs to parameter name
		// i; initLogArchiveDestArray later reuses LADValuesDifAry.
		current.LADResetInstsAry = new Vector[current.logArchiveDestParamNames.length];
		current.LADValuesDifAry = new boolean[current.logArchiveDestParamNames.length];
		for (int i = 0; i < current.logArchiveDestParamNames.length; i++)
		{
			paramList = racInitParamInter.reinitializeParameterGroup(current.logArchiveDestParamNames[i], 0, con,
					current.useSPFile);
			if (paramList.size() > 0)
			{
				initparam = (OneInitParameterAttribute) paramList.elementAt(0);
				if (paramList.size() > 1)
				{
					initparam.value = "";
					current.LADValuesDifAry[i] = true;
				}
				initparam.sid = "*";
				current.allParameterList.addElement(initparam);
			}
			if (current.useSPFile)
			{
				current.LADResetInstsAry[i] = getInstsWithValueSetInSPFile(con, current.logArchiveDestParamNames[i]);
			}
		}

		// For these two parameters, differing entries get the value "need to upgrade" instead of
		// "", and no Dif flag is set.
		if (current.m_oracleVersionForArchive >= 81)
		{
			paramList = racInitParamInter.reinitializeParameterGroup("log_archive_dest", 0, con, current.useSPFile);
			if (paramList.size() > 0)
			{
				initparam = (OneInitParameterAttribute) paramList.elementAt(0);
				if (paramList.size() > 1)
				{
					initparam.value = "need to upgrade";
				}
				initparam.sid = "*";
				current.allParameterList.addElement(initparam);
			}
			if (current.useSPFile)
			{
				current.LADResetInsts = getInstsWithValueSetInSPFile(con, "log_archive_dest");
			}

			paramList = racInitParamInter.reinitializeParameterGroup("log_archive_duplex_dest", 0, con, current.useSPFile);
			if (paramList.size() > 0)
			{
				initparam = (OneInitParameterAttribute) paramList.elementAt(0);
				if (paramList.size() > 1)
				{
					initparam.value = "need to upgrade";
				}
				initparam.sid = "*";
				current.allParameterList.addElement(initparam);
			}
			if (current.useSPFile)
			{
				current.LADDResetInsts = getInstsWithValueSetInSPFile(con, "log_archive_duplex_dest");
			}
		}
		if (current.useSPFile)
		{
			// Builds a fresh list for allSPParameterList from clone() of each entry gathered so
			// far, replacing any earlier list.
			paramList = new InitParametersAttributesList();
			for (int i = 0; i < current.allParameterList.size(); i++)
			{
				paramList.addElement(((OneInitParameterAttribute) current.allParameterList.elementAt(i)).clone());
			}
			current.allSPParameterList = paramList;
		}
	}

	/**
	 * Queries v$spparameter for entries naming a specific SID (not '*') that are marked specified,
	 * matching isspecified in upper or lower case, and returns those SIDs in query order. A
	 * SQLException is rethrown as AdminObjectException, and the statement and result set are
	 * closed in every case.
	 */
	protected Vector getInstsWithValueSetInSPFile(EMConnection con, String paramName) throws AdminObjectException
	{
		PreparedStatement stmt = null;
		ResultSet result = null;
		Vector rst = new Vector();

		try
		{
			stmt = con.prepareStatement("SELECT sid FROM v$spparameter WHERE sid <> '*' AND name = ? AND ("
					+ "isspecified = 'TRUE' OR isspecified = 'true')");
			stmt.setString(1, paramName);
			result = stmt.executeQuery();
			while (result.next())
			{
				rst.addElement(result.getString(1));
			}
		}
		catch (SQLException e)
		{
			throw new AdminObjectException(e.toString());
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}

		// Callers get null rather than an empty Vector, so they must check for null before using
		// the result.
		if (rst.size() == 0)
			rst = null;
		return rst;
	}

	/**
	 * Reads each instance's archiver state from gv$instance and compares every later row with the
	 * first row, ignoring case, stopping at the first mismatch. For example, STARTED and STARTED
	 * give AUTO_ARCHIVE_ENABLED, STARTED and STOPPED give AUTO_ARCHIVE_DIF, and no rows leave val
	 * null, which gives AUTO_ARCHIVE_DISABLED.
	 */
	protected void initAutoArchiveMode(EMConnection con, RecoveryAttributes currAtt) throws AdminObjectException
	{
		RacRecoveryAttributes current = (RacRecoveryAttributes) currAtt;

		String val = null;
		String nextVal = null;

		PreparedStatement stmt = null;
		ResultSet result = null;

		try
		{
			stmt = con.prepareStatement("SELECT archiver FROM gv$instance");
			result = stmt.executeQuery();
			if (result.next())
			{
				val = result.getString(1);
			}
			while (result.next())
			{
				nextVal = result.getString(1);
				if (!val.equalsIgnoreCase(nextVal))
				{
					current.AAMValuesDif = true;
					break;
				}
			}
		}
		catch (SQLException e)
		{
			throw new AdminObjectException(e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
		if (current.AAMValuesDif)
		{
			current.racAutoArchiveMode = RacRecoveryAttributes.AUTO_ARCHIVE_DIF;
		}
		else
		{
			if (val != null && val.equalsIgnoreCase("STARTED"))
			{
				current.racAutoArchiveMode = RacRecoveryAttributes.AUTO_ARCHIVE_ENABLED;
			}
			else
			{
				current.racAutoArchiveMode = RacRecoveryAttributes.AUTO_ARCHIVE_DISABLED;
			}
		}

		// The log_archive_start entry takes its value from the archiver state found above, not
		// from the fetched parameter values: "" when instances differ, otherwise "TRUE" or
		// "FALSE".
		RACInitParametersInitializer racInitParamInter = RACInitParametersInitializer.getInstance();
		InitParametersAttributesList paramList = racInitParamInter.reinitializeParameterGroup(RacRecoveryAttributes.LOG_ARCHIVE_START, 0,
				con, current.useSPFile);
		OneInitParameterAttribute initparam = null;

		if (paramList.size() > 0)
		{
			initparam = (OneInitParameterAttribute) paramList.elementAt(0);
			if (current.AAMValuesDif)
			{
				initparam.value = "";
			}
			else
			{
				if (current.racAutoArchiveMode == RacRecoveryAttributes.AUTO_ARCHIVE_ENABLED)
				{
					initparam.value = "TRUE";
				}
				else
				{
					initparam.value = "FALSE";
				}
			}
			initparam.sid = "*";
			current.allParameterList.addElement(initparam);
		}
		if (current.useSPFile)
		{
			current.LASResetInsts = getInstsWithValueSetInSPFile(con, RacRecoveryAttributes.LOG_ARCHIVE_START);

			// initparam is still null only when the list was empty, so in that case nothing is
			// appended to the SPFile list, which must already exist.
			if (null != initparam)
			{
				current.allSPParameterList.addElement(initparam.clone());
			}
		}

		current.initRacAutoArchiveMode();
	}

	/**
	 * Returns the largest estimated MTTR across instances as a string. MAX always yields one row,
	 * so the result is null only when the view has no rows or every value is null.
	 */
	protected String getCurrentEstimatedMTTR(EMConnection con) throws AdminObjectException
	{
		String val = null;
		PreparedStatement stmt = null;
		ResultSet result = null;
		try
		{
			stmt = con.prepareStatement("SELECT MAX(estimated_mttr) FROM gv$instance_recovery");
			result = stmt.executeQuery();
			if (result.next())
			{
				val = result.getString(1);
			}
		}
		catch (SQLException e)
		{
			throw new AdminObjectException(e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}

		return val;
	}

	/**
	 * This override has an empty body, so nothing happens here; initAutoArchiveMode builds the
	 * log_archive_start entry instead.
	 */
	protected void initLogArchiveStart(RecoveryAttributes current, EMConnection con)
	{
		//			log_archive_start is handled in initAutoArchiveMode
	}

	/**
	 * gv$archive_dest has one row per instance for each dest_id, and ordering by dest_id puts each
	 * destination's rows next to each other. Each group of rows fills one slot. If the
	 * destinations in a group differ, its destination, status and quota are blanked and
	 * LADValuesDifAry is set. If only the quotas differ, just the quota is blanked and
	 * LADQuotaDifAry is set. LADValuesDifAry is written here but not allocated here.
	 */
	public void initLogArchiveDestArray(RecoveryAttributes currAtt, EMConnection con) throws AdminObjectException
	{
		RacRecoveryAttributes current = (RacRecoveryAttributes) currAtt;

		current.logArchiveDestArray = new LogArchiveDestStruct[current.logArchiveDestParamNames.length];
		current.LADQuotaDifAry = new boolean[current.logArchiveDestParamNames.length];

		// -1 means the archive version is not known yet, so it is looked up before the version
		// checks below.
		if (current.m_oracleVersionForArchive == -1)
		{
			// archive version not determined yet
			current.m_oracleVersionForArchive = getOracleVersionForArchive(con);
		}

		if (current.m_oracleVersionForArchive > 80)
		{
			PreparedStatement stmt = null;
			ResultSet result = null;
			try
			{
				// Only version 90 and up reads quota_size; below that curQuota stays null, so
				// quota comparisons are skipped.
				if (current.m_oracleVersionForArchive >= 90)
				{
					stmt = con.prepareStatement("SELECT dest_id,destination,status,binding,target,reopen_secs,quota_size"
							+ " FROM gv$archive_dest order by dest_id");
				}
				else
					stmt = con.prepareStatement("SELECT dest_id,destination,status,binding,target,reopen_secs"
							+ " FROM gv$archive_dest order by dest_id");

				result = stmt.executeQuery();
				// index is the slot of the dest_id group being built; it stays -1 until the first
				// row.
				int index = -1;

				String preDestId = null; //contains previous dest_id
				while (result.next() && index < current.logArchiveDestArray.length)
				{
					// col reaches 4 after the first three reads, so binding, target and
					// reopen_secs are read from columns 4 to 6 only for the first row of each
					// group, while quota is read by its fixed position, 7.
					int col = 1;
					String curDestId = result.getString(col++); //contains dest_id of current record
					String curDest = result.getString(col++);
					String curStat = result.getString(col++);
					String curQuota = null;

					if (current.m_oracleVersionForArchive >= 90)
					{
						curQuota = result.getString(7);
					}

					if (curDest == null)
					{
						curDest = "";
					}
					if (curDest.equals("") || curStat == null) //when destination is null or empty, they will not be displayed, so their status set "".
					{
						curStat = "";
						curQuota = "";
					}

					// Example: rows (1,/a), (1,/a), (2,/b), (2,/c) give slot 0 destination /a, and
					// slot 1 destination "" with LADValuesDifAry[1] true.
					if (preDestId == null || !curDestId.equals(preDestId))
					{
						index++;
						current.logArchiveDestArray[index] = new LogArchiveDestStruct();
						current.logArchiveDestArray[index].destination = curDest;
						current.logArchiveDestArray[index].status = curStat;
						current.logArchiveDestArray[index].quota = curQuota;
						current.LADValuesDifAry[index] = false;
						current.LADQuotaDifAry[index] = false;
						current.logArchiveDestArray[index].binding = result.getString(col++);
						current.logArchiveDestArray[index].target = result.getString(col++);
						current.logArchiveDestArray[index].reopen_secs = result.getString(col++);
						preDestId = curDestId;
					}
					else
					{
						if ((!current.LADValuesDifAry[index]) && !current.logArchiveDestArray[index].destination.equals(curDest))
						{
							current.logArchiveDestArray[index].destination = "";
							current.logArchiveDestArray[index].status = "";
							current.logArchiveDestArray[index].quota = "";
							current.LADValuesDifAry[index] = true;
						}
						if ((!current.LADQuotaDifAry[index]) && curQuota != null && !curQuota.equals(current.logArchiveDestArray[index].quota))
						{
							current.logArchiveDestArray[index].quota = "";
							current.LADQuotaDifAry[index] = true;
						}
					}
				}
				// Slots with no matching rows get empty-string structs, so every slot holds an
				// object.
				if (index + 1 < current.logArchiveDestArray.length)
				{
					for (int i = index + 1; i < current.logArchiveDestArray.length; i++)
					{
						current.logArchiveDestArray[i] = new LogArchiveDestStruct();
						current.logArchiveDestArray[i].destination = "";
						current.logArchiveDestArray[i].status = "";
						current.logArchiveDestArray[i].binding = "";
						current.logArchiveDestArray[i].target = "";
						current.logArchiveDestArray[i].reopen_secs = "";
						current.logArchiveDestArray[i].quota = "";
					}
				}
			}
			catch (SQLException e)
			{
				throw new AdminObjectException(e.getMessage());
			}
			finally
			{
				JDBCUtil.close(stmt, result);
			}
			// adjustQuotaUnit runs only when the quota column was read.
			if (current.m_oracleVersionForArchive >= 90)
			{
				adjustQuotaUnit(current.logArchiveDestArray);
			}
		}
		else
		{
			new AdminObjectException("The database has archive version of " + String.valueOf(current.m_oracleVersionForArchive)
					+ ", which is not supported by EM. ");
		}
	}

	/**
	 * Initialize Recovery Area
	 */
	protected void initRecoveryArea(RecoveryAttributes currAtt, EMConnection con) throws AdminObjectException
	{
		if (con.isVersionEqualOrHigher("10.0.0"))
		{
			/**
			 * Below codes are only needed for 10g and up. For lower version, some parameters may not exist, so don't initialize below values
			 */
			RacRecoveryAttributes current = (RacRecoveryAttributes) currAtt;

			RACInitParametersInitializer racInitParamInter = RACInitParametersInitializer.getInstance();
			OneInitParameterAttribute initparam = null;
			InitParametersAttributesList paramList = null;
			// tmpList collects just the entries added in this method, so only they are cloned onto
			// the existing allSPParameterList.
			InitParametersAttributesList tmpList = new InitParametersAttributesList();

			paramList = racInitParamInter.reinitializeParameterGroup("db_recovery_file_dest_size", 0, con, current.useSPFile);
			if (paramList.size() > 0)
			{
				initparam = (OneInitParameterAttribute) paramList.elementAt(0);
				if (paramList.size() > 1)
				{
					initparam.value = "";
					current.DRFDSValuesDif = true;
				}
				initparam.sid = "*";
				current.allParameterList.addElement(initparam);
				tmpList.addElement(initparam);
			}
			if (current.useSPFile)
			{
				current.DRFDSResetInsts = getInstsWithValueSetInSPFile(con, "db_recovery_file_dest_size");
			}

			paramList = racInitParamInter.reinitializeParameterGroup("db_recovery_file_dest", 0, con, current.useSPFile);
			if (paramList.size() > 0)
			{
				initparam = (OneInitParameterAttribute) paramList.elementAt(0);
				if (paramList.size() > 1)
				{
					initparam.value = "";
					current.DRFDValuesDif = true;
				}
				initparam.sid = "*";
				current.allParameterList.addElement(initparam);
				tmpList.addElement(initparam);
			}
			if (current.useSPFile)
			{
				current.DRFDResetInsts = getInstsWithValueSetInSPFile(con, "db_recovery_file_dest");
			}

			if (current.useSPFile)
			{
				for (int i = 0; i < tmpList.size(); i++)
				{
					current.allSPParameterList.addElement(((OneInitParameterAttribute) tmpList.elementAt(i)).clone());
				}
			}

			// These run after both entries and flags are set.
			current.initDBRecoveryFileDest();
			current.initDBRecoveryFileDestSize();
		}
	}

}
