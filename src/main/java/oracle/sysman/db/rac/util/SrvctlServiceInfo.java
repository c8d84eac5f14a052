package oracle.sysman.db.rac.util;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Holds the parsed result of one srvctl run. Config output (opType 0) fills m_serviceNames,
 * m_prefLists, m_availLists and m_tafPolicies. Status output (opType 1) fills the started,
 * stopped, disabled and unknown lists. All of these are parallel vectors, and a service is found
 * by its position in them.
 */
public class SrvctlServiceInfo
{
	public SrvctlServiceInfo(String outputStr, int exitCode, int opType)
	{
		m_outputStr = outputStr;
		m_opType = opType;
		
		// If exit code is not 0 then we set haveErr to true.
		//  Otherwise there are no errors.
		if (exitCode != 0)
		{
			m_haveErr = true;
		}
		else
		{
			m_haveErr = false;
		}

		// m_errType is not assigned here, so it reads 0 until doParse sets it to 1 (parse error),
		// 2 or 3.
		m_errMsg = null;
		m_exitCode = exitCode;
		
		m_serviceNames = new Vector();
		m_disabledLists = new Vector();
		m_stoppedLists = new Vector();
		m_startedLists = new Vector();
		m_unknownLists = new Vector();
		m_prefLists = new Vector();
		m_availLists = new Vector();
		m_tafPolicies = new Vector();
	}
	
	/**
	 * Only opType 0 and 1 are parsed. Any other value with exit code 0 leaves every vector empty
	 * and hasError() false. Parsing appends to the vectors, so a second call on the same object
	 * duplicates entries.
	 */
	public void doParse()
	{
		// If we have an error, then parse the error and we're done.
		if (m_haveErr)
		{
			parseErrorMessage();
			if (s_log.isEnabledFor(Priority.ERROR))
			{
				s_log.error("SrvctlServiceInfo.doParse: found error, exit code = " +
							m_exitCode + ", err message = " + m_errMsg);
			}
		}
		else if (m_opType == 1 ||
				 m_opType == 0)
		{
			// If there is no error, then we must have status (1) or config (0)
			//  output that we need to parse.
			boolean hasParseErr = parseStatusConfig(m_opType);
			if (hasParseErr)
			{
				// If there is a parsing error, then flag the error
				//  and mark it as a parse error.
				m_haveErr = true;
				m_errType = 1;
			}
		}
	}
	
	// This method makes the changes to the instance
	//  enabled/disabled lists.
	public void setInstEnabled(String servName, String instName)
	{
		// Unknown service names are ignored. Removing an instance that is not in the list has no
		// effect.
		int servIndex = m_serviceNames.indexOf(servName);
		if (servIndex >= 0)
		{
			((Vector)m_disabledLists.elementAt(servIndex)).remove(instName);
		}
	}
	
	public void setInstDisabled(String servName, String instName)
	{
		// No duplicate check is made, so disabling twice stores the name twice, and one
		// setInstEnabled call removes only one copy.
		int servIndex = m_serviceNames.indexOf(servName);
		if (servIndex >= 0)
		{	
			((Vector)m_disabledLists.elementAt(servIndex)).add(instName);
	}
	}
	
	public void setInstStarted(String servName, String instName)
	{
		// This moves the instance from the stopped list to the started list. The index must also
		// exist in the status vectors, which holds only after a status line was parsed for that
		// position. Otherwise elementAt throws ArrayIndexOutOfBoundsException.
		int servIndex = m_serviceNames.indexOf(servName);
		
		if (servIndex >= 0)
		{
			((Vector)m_stoppedLists.elementAt(servIndex)).remove(instName);
			((Vector)m_startedLists.elementAt(servIndex)).add(instName);
		}
	}
	
	public void setInstStopped(String servName, String instName)
	{
		int servIndex = m_serviceNames.indexOf(servName);
		
		if (servIndex >= 0)
		{
			((Vector)m_startedLists.elementAt(servIndex)).remove(instName);
			((Vector)m_stoppedLists.elementAt(servIndex)).add(instName);
		}
	}
	
	public void setOutputStr(String outStr)
	{
		m_outputStr = outStr;
	}
	
	public void setExitCode(int exitCode)
	{		
		// If exit code is not 0 then we set haveErr to true.
		//  Otherwise there are no errors.
		if (exitCode != 0)
		{
			m_haveErr = true;
		}
		else
		{
			m_haveErr = false;
		}
		
		// The parsed vectors and m_errType are left as they are here, and doParse must run again
		// to refresh them.
		m_errMsg = "";
		m_exitCode = exitCode;
	}
	
	public void setOpType(int optype)
	{
		m_opType = optype;
	}
	
	public boolean hasError()
	{
		return m_haveErr;
	}

	public int getErrorType()
	{
		return m_errType;
	}
	
	public String getErrorMsg()
	{
		return m_errMsg;
	}
	
	public String getResultStr()
	{
		return m_outputStr;
	}

	/**
	 * servIndex must be below the number of parsed status lines, or elementAt throws.
	 */
	public boolean isServiceStarted(int servIndex)
	{
		/*
		 * Here we want to know if the service is started 
		 *  (enabled or disabled) on any one of the databases. */
		
		// The input service is in m_serviceNames. The instances that
		//  it is started are in the same-indexed location in 
		//  m_startedLists.
		
		// If at least one instance is started, then we return true. In
		//  the case of a single instance service, if the instance is
		//  stopped, then size will be 0 and will return false below.
		return (((Vector)m_startedLists.elementAt(servIndex)).size() > 0);
	}

	// This is an overloaded version of the isServiceStarted() method above
	//  to return if its started or not when given the service name.	
	public boolean isServiceStarted(String servName)
	{
		int servIndex = m_serviceNames.indexOf(servName);
		if (servIndex >= 0)
		{
			return isServiceStarted(servIndex);
		}
		return false;
	}
	
	public int getServiceCardinality(String servName)
	{
		// getPrefInsts returns null for an unknown name, so servName must be a configured service.
		return getPrefInsts(servName).size();
	}
	
	public boolean areAllInstsDisabled(String servName)
	{
		// This checks the disabled status of all of the
		//  instances (in configuration) for the service.
		
		boolean allDisabled = true;
		// With no configured instances, including for an unknown service name, the loop never runs
		// and the result is true.
		Vector allInsts = getAllInstances(servName);
		
		for (int i = 0; i < allInsts.size(); i++)
		{
			allDisabled = allDisabled && isInstDisabled(servName, i);
		}
		
		return allDisabled;
	}
	
	public boolean isAnyPrefInstStopped(String servName)
	{
		// This checks all of the preferred
		//  instances for the service to see if one of them
		//  is stopped. It returns true if one preferred
		//  instance is stopped.
		
		boolean anyStop = false;
		// The index i follows getAllInstances order, so preferred instances are visited before
		// available ones.
		Vector allInsts = getAllInstances(servName);
		
		// For each instance in the list, if it is a preferred
		//  instance then check its stopped status. If it is
		//  stopped, then anyStop will be true.
		for (int i = 0; i < allInsts.size(); i++)
		{
			if (isInstPref(servName, i))
			{
				anyStop = anyStop || isInstStopped(servName, i);
			}
		}
		
		return anyStop;
	}
	
	public boolean isAnyPrefInstDisabled(String servName)
	{
		// This checks all of the preferred
		//  instances for the service. It returns
		//  true if one preferred instance is disabled.
		
		boolean anyStop = false;
		Vector allInsts = getAllInstances(servName);
		
		for (int i = 0; i < allInsts.size(); i++)
		{
			if (isInstPref(servName, i))
			{
				anyStop = anyStop || isInstDisabled(servName, i);
			}
		}
		
		return anyStop;
	}
	
	public boolean isAnyAvailInstDisabled(String servName)
	{
		// This checks all of the available
		//  instances for the service. It returns
		//  true if one available instance is disabled.
		
		boolean anyStop = false;
		Vector allInsts = getAllInstances(servName);
		
		for (int i = 0; i < allInsts.size(); i++)
		{
			if (isInstAvail(servName, i))
			{
				anyStop = anyStop || isInstDisabled(servName, i);
			}
		}
		
		return anyStop;
	}
	
	public boolean isInstDisabled(String servName, int instIndex)
	{
		String curInstName = getInstName(servName, instIndex);
		return isInstDisabled(servName, curInstName);
	}

	public boolean isInstDisabled(String servName, String instName)
	{
		// getDisabledInsts returns null when the service has no status entry at its position, so
		// this needs status output parsed for that position. The other is* checks against status
		// lists have the same requirement.
		Vector curInsts = getDisabledInsts(servName);
		return curInsts.contains(instName);
	}
	
	public boolean isInstStopped(String servName, int instIndex)
	{
		String curInstName = getInstName(servName, instIndex);	
		return isInstStopped(servName, curInstName);
	}

	public boolean isInstStopped(String servName, String instName)
	{
		// If the current instance for the current service is in the
		//  list of stopped instances, it is stopped.
		Vector curInsts = getStoppedInsts(servName);
		return curInsts.contains(instName);
	}
	
	public boolean isInstStarted(String servName, int instIndex)
	{
		String curInstName = getInstName(servName, instIndex);
		return isInstStarted(servName, curInstName);
	}

	public boolean isInstStarted(String servName, String instName)
	{
		// If the current instance for the current service is in the
		//  list of started instances, it is started.
		Vector curInsts = getStartedInsts(servName);
		return curInsts.contains(instName);
	}
	
	public boolean isInstUnknown(String servName, int instIndex)
	{
		String curInstName = getInstName(servName, instIndex);
		return isInstUnknown(servName, curInstName);
	}

	public boolean isInstUnknown(String servName, String instName)
	{
		// If the current instance for the current service is in the
		//  list of unknown instances, it is unknown.
		Vector curInsts = getUnknownInsts(servName);
		return curInsts.contains(instName);
	}
	
	public boolean isInstPref(String servName, int instIndex)
	{
		// If the current instance for the current service is in the
		//  list of preferred instances, it is preferred.
		String curInstName = getInstName(servName, instIndex);
		return isInstPref(servName, curInstName);
	}

	public boolean isInstPref(String servName, String instName)
	{
		// If the current instance for the current service is in the
		//  list of preferred instances, it is preferred.
		Vector curInsts = getPrefInsts(servName);
		return curInsts.contains(instName);
	}
	
	public boolean isInstAvail(String servName, int instIndex)
	{
		String curInstName = getInstName(servName, instIndex);
		return isInstAvail(servName, curInstName);
	}

	public boolean isInstAvail(String servName, String instName)
	{
		// If the current instance for the current service is in the
		//  list of available instances, it is available.
		Vector curInsts = getAvailInsts(servName);
		return curInsts.contains(instName);
	}
	
	public String getInstName(String servName, int instIndex)
	{
		// All of the information is in vectors so you can use
		//  vector access methods to get to the wanted data,
		//  once the correct list for an instance is located.
		Vector allInsts = getAllInstances(servName);
		// This returns the instance name at the correct offset
		//  in the vector of all instances.
		return (String)allInsts.elementAt(instIndex);
	}
	
	public String getInstName(int servIndex, int instIndex)
	{
		String servName = getServiceName(servIndex);
		Vector allInsts = getAllInstances(servName);
		// This returns the instance name at the correct offset
		//  in the vector of all instances.
		return (String)allInsts.elementAt(instIndex);
	}
	
	/**
	 * Preferred instances come first, then available ones, and the int-index overloads depend on
	 * this order. A name in both lists appears twice. For an unknown service both lookups return
	 * null and the result is empty.
	 */
	public Vector getAllInstances(String servName)
	{
		// This constructs a list of all of the instances as the
		//  sum of the preferred and available instances.
		Vector allInsts = new Vector();
		Vector prefInsts = getPrefInsts(servName);
		Vector availInsts = getAvailInsts(servName);
		
		// Add into all instances the preferred and available instances.
		if (prefInsts != null)
		{
			for (int i = 0; i < prefInsts.size(); i++)
			{
				allInsts.add(prefInsts.elementAt(i));
			}
		}
		if (availInsts != null)
		{
			for (int i = 0; i < availInsts.size(); i++)
			{
				allInsts.add(availInsts.elementAt(i));
			}
		}
		
		return allInsts;
	}
	
	public Vector getAllInstances(int servIndex)
	{
		String servName = getServiceName(servIndex);
		return getAllInstances(servName);
	}
	
	public Vector getServiceNames()
	{
		return m_serviceNames;
	}
	
	public String getServiceName(int servIndex)
	{
		return (String)m_serviceNames.elementAt(servIndex);
	}
	
	/**
	 * This and the other per-list getters return null, rather than throwing, for an out-of-range
	 * index, including the -1 that indexOf gives for an unknown name.
	 */
	public Vector getDisabledInsts(int servIndex)
	{
		if ((servIndex >= 0)&&(servIndex < m_disabledLists.size()))
			return (Vector)m_disabledLists.elementAt(servIndex);
		return null;
	}

	// This is an overloaded version of the getDisabledInsts()
	//  method above to return the disabled instances when given
	//  the service name.	
	public Vector getDisabledInsts(String servName)
	{
		int servIndex = m_serviceNames.indexOf(servName);
		return getDisabledInsts(servIndex);
	}
	
	public Vector getStoppedInsts(int servIndex)
	{
		if ((servIndex >= 0)&&(servIndex < m_stoppedLists.size()))
			return (Vector)m_stoppedLists.elementAt(servIndex);
		return null;
	}

	// This is an overloaded version of the getStoppedInsts()
	//  method above to return the stopped instances when given
	//  the service name.	
	public Vector getStoppedInsts(String servName)
	{
		int servIndex = m_serviceNames.indexOf(servName);
		return getStoppedInsts(servIndex);
	}
	
	public Vector getStartedInsts(int servIndex)
	{
		if ((servIndex >= 0)&&(servIndex < m_startedLists.size()))
			return (Vector)m_startedLists.elementAt(servIndex);
		return null;
	}

	// This is an overloaded version of the getStartedInsts()
	//  method above to return the started instances when given
	//  the service name.	
	public Vector getStartedInsts(String servName)
	{
		int servIndex = m_serviceNames.indexOf(servName);
		return getStartedInsts(servIndex);
	}
	
	
	public Vector getUnknownInsts(int servIndex)
	{
		if ((servIndex >= 0)&&(servIndex < m_unknownLists.size()))
			return (Vector)m_unknownLists.elementAt(servIndex);
		return null;
	}

	// This is an overloaded version of the getUnknownInsts()
	//  method above to return the unknown instances when given
	//  the service name.	
	public Vector getUnknownInsts(String servName)
	{
		int servIndex = m_serviceNames.indexOf(servName);
		return getUnknownInsts(servIndex);
	}
	
	public Vector getPrefInsts(int servIndex)
	{
		if ((servIndex >= 0)&&(servIndex < m_prefLists.size()))
			return (Vector)m_prefLists.elementAt(servIndex);
		return null;
	}

	// This is an overloaded version of the getPrefInsts()
	//  method above to return the preferred instances when given
	//  the service name.	
	public Vector getPrefInsts(String servName)
	{
		int servIndex = m_serviceNames.indexOf(servName);
		return getPrefInsts(servIndex);
	}
	
	public Vector getAvailInsts(int servIndex)
	{
		if ((servIndex >= 0)&&(servIndex < m_availLists.size()))
			return (Vector)m_availLists.elementAt(servIndex);
		return null;
	}

	// This is an overloaded version of the getAvailInsts()
	//  method above to return the available instances when given
	//  the service name.	
	public Vector getAvailInsts(String servName)
	{
		int servIndex = m_serviceNames.indexOf(servName);
		return getAvailInsts(servIndex);
	}
	
	public String getTAFPolicy(int servIndex)
	{
		// There is no bounds check here, so an unknown name gives index -1 and elementAt throws
		// ArrayIndexOutOfBoundsException.
		return (String)m_tafPolicies.elementAt(servIndex);
	}

	// This is an overloaded version of the getTAFPolicy()
	//  method above to return the TAF policy when given
	//  the service name.	
	public String getTAFPolicy(String servName)
	{
		int servIndex = m_serviceNames.indexOf(servName);
		return getTAFPolicy(servIndex);
	}
	
	private boolean parseStatusConfig(int opType)
	{
		boolean parseErr = false;
	
		int num_parseable_lines = 0;
		
	    m_outputStr = m_outputStr.trim();
	    
		// The tokenizer drops empty tokens, so blank lines produce nothing. The trim above also
		// removes leading and trailing newlines.
		StringTokenizer cs_tok = new StringTokenizer(m_outputStr,"\n");
		
	   	// Then we move to get one "#@=atom atom atom ..."
	   	// line from the returned information.
		while (cs_tok.hasMoreTokens())
		{
			String currentLine = cs_tok.nextToken();
			
			// We parse the line only if it has the expected #@= prefix,
			//  otherwise, we throw it away.
			if (isParsableLine(currentLine, opType))
			{
				boolean lineParseErr;
	
				// isParsableLine already matched the prefix for this opType, so a config line in
				// status mode is skipped rather than misparsed.
				if (opType == 1)
				{	
					// If this current line has a parse error, we'll return
					//  a parse error for the entire object.
					lineParseErr = parseStatusLine(currentLine);
				}
				else
				{	
					// If this current line has a parse error, we'll return
					//  a parse error for the entire object.
					lineParseErr = parseConfigLine(currentLine);
				}
	
				// if the current lines status output has a parse error, then
				//  the boolean value of parseError is set to true.
				parseErr = parseErr || lineParseErr;
				
				// increment found parsable lines.
				num_parseable_lines++;
			}
		}
		
		// if we found no parseable lines in the whole srvctl status/config
		//  output, then the result may be a parse error.
		if (num_parseable_lines == 0)
		{
			if (s_log.isEnabledFor(Priority.ERROR))
				s_log.error("SrvctlServiceInfo.parseStatusConfig: no parsable status/config lines.");
			
			// only config output without parsable lines is flagged as
			//  a parse error.
			if (opType == 0)
				parseErr = true;
		}
				
		if (s_log.isDebugEnabled())
		{
			s_log.debug("SrvctlServiceInfo.parseStatusConfig: parseErr = " + parseErr);
		}
	
		return parseErr;
	}
	
	private boolean parseStatusLine(String currentLine)
	{
		boolean parseErr = false;
		
		// These temporary structures hold current information
		//  until the entire line is parsed, then they transfer
		//  into the object variables.
		Vector start_list = new Vector();
		Vector stop_list = new Vector();
		Vector disabled_list = new Vector();
		Vector unknown_list = new Vector();

		// This must run before the space tokenizer, so that a list written as "{a, b}" stays a
		// single token.
		currentLine = linePreprocess(currentLine);

		// Here, I want to grab the started list, the stopped list,
		//  the disabled list and the unknown list.
		StringTokenizer line_tok = new StringTokenizer(currentLine, " ");
		// The expected line is "#@=result {started} {stopped} {disabled} {unknown}", with one
		// space-separated token per field.
		try
		{
			// Grab the "#@=result" token
			String tmp_text = line_tok.nextToken();
	
			// second is the started list
			tmp_text = line_tok.nextToken();
			tmp_text = unbracket(tmp_text);
			start_list = extract_list(tmp_text);
	
			// third is the stopped list
			tmp_text = line_tok.nextToken();
			tmp_text = unbracket(tmp_text);
			stop_list = extract_list(tmp_text);
	
			// fourth is the disabled list
			tmp_text = line_tok.nextToken();
			tmp_text = unbracket(tmp_text);
			disabled_list = extract_list(tmp_text);
	
			// last list is the unknown list
			tmp_text = line_tok.nextToken();
			tmp_text = unbracket(tmp_text);
			unknown_list = extract_list(tmp_text);		
		}
		catch (NoSuchElementException e)
		{
			if (s_log.isEnabledFor(Priority.ERROR))
				s_log.error("SrvctlServiceInfo.parseStatusLine: NoSuchElementException: " +
							"invalid input format for srvctl status parser: " + e);
			
			// We flag the parse error if there is a NoSuchElementException.
			parseErr = true;
		}
		
		// The four lists are appended even when the line failed part way, so every parsed status
		// line adds exactly one entry to each status vector. These entries are matched to services
		// only by position, so the Nth status line describes the Nth name in m_serviceNames.
		m_startedLists.addElement(start_list);
		m_stoppedLists.addElement(stop_list);
		m_disabledLists.addElement(disabled_list);
		m_unknownLists.addElement(unknown_list);
		
		return parseErr;
	}
	
	private boolean parseConfigLine(String currentLine)
	{
		boolean parseErr = false;
		
		// These temporary structures hold current information
		//  until the entire line is parsed, then they transfer
		//  into the object variables.
		String service_name = "";
		String taf_policy = "";
		String is_enabled = "";
		String type = "";
		Vector pref_list = new Vector();
		Vector avail_list = new Vector();
		Vector disabled_list = new Vector();
		boolean isInternalService = false;
		
		currentLine = linePreprocess(currentLine);

		// Here, need something from service name and the available
		//  list.
		StringTokenizer line_tok = new StringTokenizer(currentLine, " ");
	
		// The expected line is "#@=service {name} {state} {pref} {avail} {disabled} {taf}",
		// optionally followed by {type}.
		try
		{
			// Grab the "#@=service" token
			String tmp_text = line_tok.nextToken();
	
			// second is the name of the service to follow
			tmp_text = line_tok.nextToken();
			service_name = unbracket(tmp_text);

			// third field is "enabled/disabled/unknown"
			tmp_text = line_tok.nextToken();
			is_enabled = unbracket(tmp_text);

			// forth field is the preferred list
			tmp_text = line_tok.nextToken();
			tmp_text = unbracket(tmp_text);
			pref_list = extract_list(tmp_text);
	
			// fifth field is the available list.
			tmp_text = line_tok.nextToken();
			tmp_text = unbracket(tmp_text);
			avail_list = extract_list(tmp_text);
			
			// sixth field is the disabled list.
			tmp_text = line_tok.nextToken();
			tmp_text = unbracket(tmp_text);
			disabled_list = extract_list(tmp_text);
	
			// seventh field is the TAF policy.
			tmp_text = line_tok.nextToken();
			taf_policy = unbracket(tmp_text);
		}
		catch (NoSuchElementException e)
		{
			if (s_log.isEnabledFor(Priority.ERROR))
				s_log.error("SrvctlServiceInfo.parseStatusLine: NoSuchElementException: " +
							"invalid input format for srvctl config parser: " + e);
			
			// We flag the parse error if there is a NoSuchElementException.
			parseErr = true;
		}
		// A missing eighth field is only logged and does not set parseErr, so output without a
		// type column is treated as a user service.
		try
		{

			// eigth field is the service type (user, internal)
			String tmp_text = line_tok.nextToken();
			type = unbracket(tmp_text);
	    
			if ( ( type.equalsIgnoreCase("internal")) )
				isInternalService = true;
		}
		catch (NoSuchElementException e)
		{
			s_log.error("SrvctlServiceInfo.parseStatusLine: service type field not present in srvctl config " +
							"output. Check DB version.");
		}

		// Internal services are left out of all four config vectors, so those vectors always grow
		// together and stay aligned by index. A line that failed to parse is still recorded, with
		// "" or an empty list for any field not reached.
		if( !isInternalService )
		{
		m_serviceNames.addElement(service_name);
		m_prefLists.addElement(pref_list);
		m_availLists.addElement(avail_list);
		m_tafPolicies.addElement(taf_policy);
		}
		
		return parseErr;
	}
	
	private void parseErrorMessage()
	{
		// Exit code 7 leaves m_errMsg unchanged: null after the constructor, or "" after
		// setExitCode. Any other nonzero code uses the whole output as the message.
		if (m_exitCode != 7)
		{
			// if the error code is unknown, then
			//  we set the error message to be the entire srvctl
			//  output.
			m_errMsg = m_outputStr;
			m_errType = 2;
		}
		else
		{
			// In this case, it is not a database error,
			//  so we have no specific message for it.
			m_errType = 3;
		}
		
	    if (s_log.isDebugEnabled())
	    {	
			s_log.debug("SrvctlServiceInfo.parseErrorMessage: error type = " +
						m_errType);
	    }
		
		return;
	}
	
	private boolean isParsableLine(String currentLine, int opType)
	{
		// doParse calls this only with 0 or 1, so the else branch handles config.
		if (opType == 1)
			return isParsableStatusLine(currentLine);
		else 	// the assumption is that if it is not status, 
				//  it is config.
			return isParsableConfigLine(currentLine);
	}
	
	private boolean isParsableConfigLine(String currentLine)
	{
		boolean is_parsable = false;
		
		if (currentLine.startsWith("#@=service"))
		{
			is_parsable = true;
		}
				
		return is_parsable;
	}
		
	private boolean isParsableStatusLine(String currentLine)
	{
		boolean is_parsable = false;
		
		if (currentLine.startsWith("#@=result"))
		{
			is_parsable = true;
		}
				
		return is_parsable;
	}
	
	// Collapses every ", " in the line into "," so that lists are
	//  not split by the space tokenizer.
	private String linePreprocess(String in_string)
	{
		String patternStr = ", ";
		String replaceStr = ",";
		
		StringBuffer buf = new StringBuffer(in_string);
		int start = -1;
		
		// For example, "{a, b,  c}" becomes "{a,b,c}". After one pass ",  c" becomes ", c", which
		// matches again, so every run of spaces after a comma is removed. Spaces not preceded by a
		// comma are kept and still split the line.
		while ((start = buf.toString().indexOf(patternStr)) != -1)
		{
			buf.replace(start, start + patternStr.length(), replaceStr);
		}
		
		return buf.toString();
	}

	// This is a method that takes the inside of a {} list and 
	//  grabs the instances from that list (splits on the comma).
	private Vector extract_list(String list_str)
	{
		Vector new_list = new Vector();
		
		// tokenize on the ,
		StringTokenizer list_tok = new StringTokenizer(list_str, ",");
	
		// tokenize string and add each instance (String) to the new_list vector
		while (list_tok.hasMoreElements())
		{
			// StringTokenizer skips empty tokens, so "a,,b" yields [a, b] and an empty string
			// yields an empty vector.
			new_list.addElement(((String)list_tok.nextElement()).trim());
		}
	
		return(new_list);
	}

	// This method takes a string that contains {}, and it
	//  only grabs the text that is inside of the {}. I'm using
	//  this to strip out the {} from lists of service info.
	private String unbracket(String in_string)
	{
		// If the in_string passed in is empty, it is returned as is.
		if (!in_string.equals(""))
		{
			// For example, "{inst1,inst2}" gives "inst1,inst2" and "{}" gives "". Without '{' the
			// substring starts at 0. Without '}' the end index is -1 and substring throws
			// StringIndexOutOfBoundsException, which the NoSuchElementException handlers in the
			// parsers do not catch.
			return(in_string.substring(in_string.indexOf('{')+1, 
									   in_string.indexOf('}'))); 
		}
		else 
		{
			return(in_string);
		}
	}
	
	// These are the instance variables needed to store the
	//  status, config, and component information parsed
	//  from the srvctl output.
	
	private String m_outputStr;
	private String m_errMsg;
	
	// The error type specifies which type of error we are
	//  dealing with in this object (parse error, bad format
	//  for srvctl command, bad parameters to srvctl command,
	//  database error, etc.).
	private int m_errType;

	// This indicates either an error or missing parameter
	//  exception during an srvctl operation or the lack of one.
	private boolean m_haveErr;
	
	private int m_opType;

	private int m_exitCode;
	

	private Vector m_serviceNames;
	private Vector m_disabledLists;
	private Vector m_stoppedLists;
	private Vector m_startedLists;
	private Vector m_unknownLists;
	private Vector m_prefLists;
	private Vector m_availLists;
	private Vector m_tafPolicies;
	
	private static Category s_log = Category.getInstance("db.rac");
}
