package oracle.sysman.emo.rac.initparam;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.instance.initparam.InitParameters;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributes;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributesList;
import oracle.sysman.emo.adm.instance.initparam.InitParametersSQLGenerator;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Init parameters of a RAC database, including per-instance (SID) entries.
 */
public class RACInitParameters extends InitParameters
{
	

	/**
	 * Get the initializer for rac specific init parameters
	 */
	@Override
	public EMObjectInitializer getInitializer()
	{
		return RACInitParametersInitializer.getInstance();
	}

	/**
		Commits the changes through the superclass, then reloads every successfully changed
		parameter group from the database and replaces it in the current and original lists.
		@param sucSqls    (out) List of sql statements that succeeded.
		@param sucParams  (out) List of attributes that succeeded. Every item should be a OneInitParameterAttribute.
		@param failSqls   (out) List of sql statement that failed.
		@param failMsgs   (out) List of error messages.
		@param failParams (out) List of attributes that failed.
		@param mode       (in) Commit mode passed to the superclass.
		@return the result of the superclass commit
	*/
	public boolean commitChanges(Vector sucSqls, Vector sucParams, Vector failSqls, Vector failMsgs, Vector failParams, int mode)
	{

		Vector sucList = new Vector();
		Vector failList = new Vector();

		// The superclass fills local lists, so the caller's sucParams and failParams receive
		// results only after the reload below has finished.
		boolean rst = super.commitChanges(sucSqls, sucList, failSqls, failMsgs, failList, mode);

		Vector reinitNameList = new Vector();
		OneInitParameterAttribute att;
		InitParametersAttributesList curLs = getAllParameterList();
		InitParametersAttributesList origLs;
		RACInitParametersInitializer initializer;
		EMConnection con;
		String name;
		InitParametersAttributesList paramList;
		InitParametersAttributes tmpAtt;

		for (int i = 0; i < sucList.size(); i++)
		{
			att = (OneInitParameterAttribute)sucList.elementAt(i);

			if(reinitNameList.contains(att.name) == false)
				reinitNameList.addElement(att.name);
		}

		// A name with any failed entry still in the current list is not reloaded, so that entry's
		// pending edit is kept.
		for (int i = 0; i < failList.size(); i++)
		{
			att = (OneInitParameterAttribute)failList.elementAt(i);
			if (curLs.containsReference(att) >= 0 && reinitNameList.contains(att.name))
				reinitNameList.remove(att.name);

		}

		initializer = (RACInitParametersInitializer)getInitializer();
		con =getEMConnection();
		origLs = getOrigAllParameterList();

		// Each reloaded name replaces its whole run of same-named entries, which assumes entries
		// of one name are adjacent. The original list is changed at the same index to stay
		// aligned.
		for (int i = 0; i < reinitNameList.size(); i++)
		{
			name = (String)reinitNameList.elementAt(i);

			try
			{
				paramList = initializer.reinitializeParameterGroup(name, 0, con, getUseSPFile());
				tmpAtt = new InitParametersAttributes();
				tmpAtt.allParameterList = paramList;

				initializer.initializeRevisionHistory(tmpAtt, getRepositoryConnection(), getTargetName());

				int index = curLs.findParameter(name);

				if (index >= 0)
				{
					// drop all entries of this parameter, then insert the reloaded group in their place
					while (true)
					{
						// Entries are removed at a fixed index until the list ends or the next
						// entry has another name. The reloaded group is then inserted there.
						att = (OneInitParameterAttribute)curLs.elementAt(index);
						curLs.remove(index);
						origLs.remove(index);
						att = null;
						if (index < curLs.size())
							att = (OneInitParameterAttribute)curLs.elementAt(index);
						if (att == null ||  false == att.name.equals(name))
						{
							// The original list receives a clone rather than the same list object
							// as the current list.
							InitParametersAttributesList orgParamList = (InitParametersAttributesList)paramList.clone();
							curLs.addAll(index, paramList);
							origLs.addAll(index, orgParamList);
							break;
						}

					}
				}
			}
			catch(Exception e)
			{
			}//end of try-catch


		} // end of for


		if (sucParams != null)
			sucParams.addAll(sucList);

		if (failParams != null)
			failParams.addAll(failList);

		return rst;
	}

	public OneInitParameterAttribute addRunningParameter(OneInitParameterAttribute runAtt)
	{
		return addParameter(runAtt,  0);
	}


	public String resetRunningParameter(OneInitParameterAttribute runAtt)
	{
		// Returns "suc-delete" or "suc-keep" on success, otherwise an error message. A null or
		// unlisted entry counts as already deleted.
		if(runAtt == null)
			return "suc-delete";
		Vector sucSqls = new Vector();

		OneInitParameterAttribute tmpParam;
		String sql;
		EMConnection con;
		InitParametersAttributesList curParamList = ((InitParametersAttributes)getCurrentAttributes()).allParameterList;
		InitParametersAttributesList orgParamList = ((InitParametersAttributes)getOriginalAttributes()).allParameterList;
		// the original list is kept index-aligned with the current list

		int ind = curParamList.containsReference(runAtt);

		if (ind < 0)
			return "suc-delete";
		else
		{
			// edit status 1: entry was only added locally, so just remove it
			if (runAtt.editStatus == 1)
			{
				curParamList.remove(ind);
				orgParamList.remove(ind);
				return "suc-delete";
			}
			else
			{
				// The instance entry is reset to the value of the '*' entry with the same name,
				// which must exist.
				tmpParam = new OneInitParameterAttribute();
				tmpParam.sid = "*";
				tmpParam.name = runAtt.name;
				int indOfStar = curParamList.findParameter(tmpParam);
				if (indOfStar < 0)
					return "Cannot find the parameter *." + runAtt.name;

				tmpParam = (OneInitParameterAttribute)curParamList.elementAt(indOfStar);

				// reset the instance value to the value of the '*' entry.

				sql = "ALTER SYSTEM SET " + runAtt.name + " = " + InitParametersSQLGenerator.getInstance().processValue( tmpParam) + " SCOPE=MEMORY SID='" + quoteLiteral(runAtt.sid) + "'";

				con = getEMConnection();
				try
				{
					con.executeDDL(sql);

				}
				catch (SQLException e)
				{
					return e.getMessage();
				}

				RACInitParametersInitializer initializer = (RACInitParametersInitializer)getInitializer();

				try
				{
					// The value is read back so it can be compared with the '*' value below.
					initializer.reinitializeOneParameter(runAtt, 0, con);
				}
				catch (Exception e)
				{
					return e.getMessage();
				}

				// An instance value equal to the '*' value is redundant. It is removed and its
				// history count is added to the '*' entry.
				if (runAtt.value.equals(tmpParam.value))
				{
					tmpParam.historicalChanges += runAtt.historicalChanges; // add up the histo changes of both.
					curParamList.remove(ind);
					orgParamList.remove(ind);
					return "suc-delete";
				}
				else
					return "suc-keep";

			}//end else


		}//end of else way

	}

	/**
	 * Doubles single quotes for a SQL literal, so a'b becomes a''b. Null stays null.
	 */
	private static String quoteLiteral(String s)
	{
		return s == null ? null : s.replace("'", "''");
	}

	/**
	 * Splits the list into runs of adjacent entries with the same name. Each run is checked once,
	 * and the last run is checked after the loop.
	 */
	public void validateUniqueRACRunningParameters(Vector errMsgs, Vector errParams, boolean racConsCheck)
	{
		InitParametersAttributesList curParamList = ((InitParametersAttributes)getCurrentAttributes()).allParameterList;
		Vector paramGroup = new Vector();
		OneInitParameterAttribute att;
		String name = null;

		for (int i = 0; i < curParamList.size(); i++)
		{
			att = (OneInitParameterAttribute)curParamList.elementAt(i);
			if (name == null)
			{
				name = att.name;
				paramGroup.add(att);
			}
			else if (name.equals(att.name))
				paramGroup.add(att);
			else
			{
				checkUniqueRACRunningParamGroup(paramGroup, errMsgs, errParams, racConsCheck);
				name = att.name;
				paramGroup.clear();
				paramGroup.add(att);
			}

		}

		checkUniqueRACRunningParamGroup(paramGroup, errMsgs, errParams, racConsCheck);

	}

	/**
	 * Stops at the first problem in a group and adds one message key and one attribute.
	 */
	protected void checkUniqueRACRunningParamGroup(Vector paramGroup, Vector errMsgs, Vector errParams, boolean racConsCheck)
	{
		OneInitParameterAttribute preAtt, curAtt;
		boolean valueShouldBeUnique;

		if (paramGroup == null || paramGroup.size() == 0)
			return;

		preAtt = (OneInitParameterAttribute)paramGroup.elementAt(0);
		valueShouldBeUnique = false; // true iff each instance must have its own distinct value

		if (racConsCheck == false)
		{
		}
		else
		{
			valueShouldBeUnique = preAtt.valueUniqueness == 1;

			// The SID list is fetched once and reused on later calls.
			if(valueShouldBeUnique && allRacSids == null)
				allRacSids = getRacSids();
		}

		Vector sidList = new Vector();
		Vector valueList = new Vector();
		sidList.add(preAtt.sid);
		valueList.add(preAtt.value);

		// When each instance needs a distinct value, a '*' first entry with a non-empty value
		// fails.
		if (racConsCheck == false || valueShouldBeUnique == false || !preAtt.sid.equals("*") || preAtt.value.equals(""))
	 ;//suc,
		else
		{
			if (errMsgs != null)
				errMsgs.add("VLDERR_UNIQUEEACHINST");

			if (errParams != null)
		errParams.add(preAtt);
			return;
		}

		if (paramGroup.size() == 1)
			return;
		for (int i = 1; i < paramGroup.size(); i++)
		{
			curAtt = (OneInitParameterAttribute)paramGroup.elementAt(i);
			if (sidList.contains(curAtt.sid))
			{
		// fail because of duplicate sid.
				if (errMsgs != null)
					errMsgs.add("VLDERR_DUPENT");
				if (errParams != null)
					errParams.add(curAtt);
				return;
			}

			//condition 1: a star sid must not carry a value;
			//condition 2: for none-star sids, diff sid must have diff value;

			if (racConsCheck && valueShouldBeUnique
		&& ((curAtt.sid.equals("*") && !curAtt.value.equals("")) // condition (1)
		|| (!curAtt.sid.equals("*") && valueList.contains(curAtt.value)))
	) // condition (2)
			{ // fail
				if (errMsgs != null)
						errMsgs.add("VLDERR_UNIQUEACROSSINST");
				if (errParams != null)
					errParams.add(preAtt);
				return;
			}

			preAtt = curAtt;
			sidList.add(curAtt.sid);
			valueList.add(curAtt.value);
		}
		if (racConsCheck == false || valueShouldBeUnique == false)
	 return; // suc,

		// When values must be unique, every RAC SID needs its own entry. The first missing SID
		// reports the group's last entry.
		for (int i = 0; i < allRacSids.size();i++)
		{
			if (sidList.contains(allRacSids.elementAt(i)));
			else
			{
				if (errMsgs != null)
					errMsgs.add("VLDERR_UNIQUEEACHINST");
				if (errParams != null)
					errParams.add(preAtt);
				return;
			}

		}
	}
}
