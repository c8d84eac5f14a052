/*
 * Builds the lists of database initialization parameters that a clone run filters out and that it
 * overrides with new values, and returns each list as one string through
 * DBCloneUtil.convertStringArrayToString. The constructor fills both lists from the static
 * defaults and from values read off a DBCloneAttributes object. The filter and modify methods can
 * then replace or extend the lists before the getters are read. Modified names and values sit in
 * two parallel arrays matched by index, and each method that changes one changes the other in
 * step.
 */
package oracle.sysman.emo.util.dbclone;

import java.util.Vector;

public class InitParamAttributes
{
    /**
     * Default filter list. The constructor points m_filteredInitParameters at this same array, and
     * filterMoreInitParameters builds a new array instead of writing into it.
     */
    private static String[] FILTERED_INIT_PARAMETERS =
            {
            "audit_file_dest",
            "background_dump_dest",
            "cluster_database",
            "cluster_database_instances",
            "control_files",
            "core_dump_dest",
            "db_create_online_log_dest",
            "db_create_online_log_dest_1",
            "db_create_online_log_dest_2",
            "db_create_online_log_dest_3",
            "db_create_online_log_dest_4",
            "db_create_online_log_dest_5",
            "db_create_file_dest",
            "db_domain",
            "db_file_name_convert",
            "db_name",
            "db_recovery_file_dest",
            "db_recovery_file_dest_size",
            "dispatchers",
            "event",
            "fal_client",
            "fal_server",
            "ifile",
            "instance_name",
            "instance_number",
            "local_listener",
            "log_archive_dest",
            "log_archive_duplex_dest",
            "log_archive_config",
            "log_archive_dest_1",
            "log_archive_dest_2",
            "log_archive_dest_3",
            "log_archive_dest_4",
            "log_archive_dest_5",
            "log_archive_dest_6",
            "log_archive_dest_7",
            "log_archive_dest_8",
            "log_archive_dest_9",
            "log_archive_dest_10",
            "log_archive_dest_state_1",
            "log_archive_dest_state_2",
            "log_archive_dest_state_3",
            "log_archive_dest_state_4",
            "log_archive_dest_state_5",
            "log_archive_dest_state_6",
            "log_archive_dest_state_7",
            "log_archive_dest_state_8",
            "log_archive_dest_state_9",
            "log_archive_dest_state_10",
            "log_archive_min_succeed_dest",
            "log_archive_max_processes",
            "log_archive_start",
            "log_archive_trace",
            "log_file_name_convert",
            "mts_dispatchers",
            "oracle_trace_collection_path",
            "oracle_trace_facility_path",
            "plsql_native_library_dir",
            "remote_listener",
            "service_names",
            "spfile",
            "standby_archive_dest",
            "_trace_events",
            "thread",
            "user_dump_dest",
            "dg_broker_config_file1",
            "dg_broker_config_file2"
            };


    /*
     * Init parameters that get modified for the clone:
     * control_files, db_name, instance_name, service_names,
     * background_dump_dest, core_dump_dest, user_dump_dest
     */
    private static String[] MODIFIED_INIT_PARAMETERS =
            {
            "control_files",
            "db_name",
            "instance_name",
            "service_names",
            "background_dump_dest",
            "core_dump_dest",
            "user_dump_dest"
            };

    protected String[] m_filteredInitParameters = null;
    /**
     * Names of overridden parameters; entry i pairs with entry i of m_modifiedInitParamValues.
     */
    protected String[] m_modifiedInitParamNames = null;
    protected String[] m_modifiedInitParamValues = null;

    protected DBCloneAttributes m_cloneAttr = null;

    public InitParamAttributes()
    {
    }
    public InitParamAttributes(DBCloneAttributes cloneAttr)
    {
        m_cloneAttr = cloneAttr;

        //Now that all the instance attributes are available,
        //construct the "defaults" for the list of filtered ini parameters.
        m_filteredInitParameters = FILTERED_INIT_PARAMETERS;

        //construct the modified init parameters objects by 
        //doing substitutions in the MODIFIED_INIT_PARAMETERS.

        String[] tempModifiedParams = MODIFIED_INIT_PARAMETERS;
        // Seven slots, one per entry of MODIFIED_INIT_PARAMETERS, filled in the same order:
        // control_files, db_name, instance_name, service_names, then the three dump directories.
        String[] tempModifiedValues = new String[7];

        DatabaseFileAttributes dbFileAttr =
                m_cloneAttr.getDatabaseFileAttr();
        // The array needs at least one name, because the last one is read outside the loop.
        String[] ctlFileArray = dbFileAttr.getControlFileNamesArray();
        String cltFileString = "(";

        // The loop stops one short so the last name gets the closing parenthesis instead of a
        // trailing comma. For /u1/c1.ctl and /u2/c2.ctl the result is ("/u1/c1.ctl",
        // "/u2/c2.ctl"), and a single name gives ("/u1/c1.ctl").
        for (int i = 0; i < ctlFileArray.length - 1; i++)
            cltFileString += "\"" + ctlFileArray[i] + "\"" + ", ";

        cltFileString += "\"" + ctlFileArray[ctlFileArray.length - 1] +
                "\")";

        tempModifiedValues[0] = cltFileString;

        tempModifiedValues[1] = m_cloneAttr.getDestDbName();

        tempModifiedValues[2] = m_cloneAttr.getDestSid();

        tempModifiedValues[3] = m_cloneAttr.getDestGlobalName();

        // Expects at least three entries, read in the order background_dump_dest, core_dump_dest,
        // user_dump_dest to match slots 4 to 6.
        String[] dumpDirs = m_cloneAttr.getAdminDumpDirs();

        tempModifiedValues[4] = dumpDirs[0];
        tempModifiedValues[5] = dumpDirs[1];
        tempModifiedValues[6] = dumpDirs[2];


        //db_domain is added to the modified init params
        //only when a destination domain is set.
        if (m_cloneAttr.getDestDbDomain() == null)
        {
            // Without a domain, the names array is the static default itself, shared by reference.
            m_modifiedInitParamNames = MODIFIED_INIT_PARAMETERS;
            m_modifiedInitParamValues = tempModifiedValues;
        }
        else
        {
            // With a domain, both arrays grow to eight so that db_domain and its value sit at
            // index 7, after the seven defaults copied in order.
            m_modifiedInitParamNames = new String[8];
            m_modifiedInitParamValues = new String[8];

            for (int i = 0; i < MODIFIED_INIT_PARAMETERS.length;
                 i++)
                m_modifiedInitParamNames[i] =
                        MODIFIED_INIT_PARAMETERS[i];

            m_modifiedInitParamNames[7] = "db_domain";

            for (int i = 0; i < tempModifiedValues.length; i++)
                m_modifiedInitParamValues[i] = tempModifiedValues[i];

            m_modifiedInitParamValues[7] =
                    m_cloneAttr.getDestDbDomain();
        }
    }


    /**
     * Replaces the filter list with the caller's array, dropping the defaults; the array is kept
     * by reference.
     */
    void filterInitParameters(String[] paramNames)
    {
        m_filteredInitParameters = paramNames;
    }

    /**
     * Appends paramNames after the current filter list in a new array. For example, a list of 3
     * plus 2 names gives 5 entries, with the new ones at indexes 3 and 4.
     */
    protected void filterMoreInitParameters(String[] paramNames)
    {
        int length_now =
                m_filteredInitParameters.length + paramNames.length;
        String[] tempFilteredParams = m_filteredInitParameters;

        m_filteredInitParameters = new String[length_now];

        for (int i = 0; i < tempFilteredParams.length; i++)
            m_filteredInitParameters[i] = tempFilteredParams[i];

        for (int i = 0; i < paramNames.length; i++)
            m_filteredInitParameters[tempFilteredParams.length +
                    i] = paramNames[i];

    }

    /**
     * Replaces both modified arrays by reference; the caller must pass arrays of equal length
     * aligned by index.
     */
    protected void modifyInitParameters(String[] paramNames,
                                        String[] paramValues)
    {
        m_modifiedInitParamNames = paramNames;
        m_modifiedInitParamValues = paramValues;
    }

    /**
     * Appends name/value pairs after the current ones in new arrays. For example, 7 pairs plus 1
     * gives 8, with the new pair at index 7; paramValues needs an entry for each of paramNames.
     */
    protected void modifyMoreInitParameters(String[] paramNames,
                                            String[] paramValues)
    {
        int length_now =
                m_modifiedInitParamNames.length + paramNames.length;
        String[] tempModifiedParams = m_modifiedInitParamNames;
        String[] tempModifiedValues = m_modifiedInitParamValues;

        m_modifiedInitParamNames = new String[length_now];
        m_modifiedInitParamValues = new String[length_now];

        for (int i = 0; i < tempModifiedParams.length; i++)
        {
            m_modifiedInitParamNames[i] = tempModifiedParams[i];
            m_modifiedInitParamValues[i] = tempModifiedValues[i];
        }

        for (int i = 0; i < paramNames.length; i++)
        {
            // The offset is the old values length, which equals the old names length while the two
            // arrays stay aligned.
            m_modifiedInitParamNames[tempModifiedValues.length +
                    i] = paramNames[i];
            m_modifiedInitParamValues[tempModifiedValues.length +
                    i] = paramValues[i];
        }
    }

    /**
     * Returns the filter list plus each modified name it lacks, appended in modified order,
     * without changing the fields. With the constructor defaults, all seven modified names and
     * db_domain already appear in the filter list, so the result is the default list unchanged.
     */
    String getFilteredInitParameters()
    {
        //filter the array based on whether the modified init param is part of filtered ini
        //parameters, else add the modified init parameter to the list of filterInitParameters
        Vector paramToAdd =
                new Vector();
        boolean found = false;

        if (m_filteredInitParameters == null ||
                m_modifiedInitParamNames == null ||
                m_modifiedInitParamNames.length == 0)
        {
            return DBCloneUtil.convertStringArrayToString(m_filteredInitParameters);
        }
        else
        {
            for (int i = 0; i < m_modifiedInitParamNames.length; i++)
            {
                for (int j = 0; j < m_filteredInitParameters.length;
                     j++)
                {
                    // The match is exact and case sensitive; the scan goes on past a hit, but
                    // found stays true.
                    if (m_modifiedInitParamNames[i].equals(m_filteredInitParameters[j]))
                        found = true;
                }
                if (found == false)
                {
                    paramToAdd.add(m_modifiedInitParamNames[i]);
                }
                else
                {
                    // Reset so that the next modified name starts its own search.
                    found = false;
                }

            }
            int filterLength = m_filteredInitParameters.length;
            int addSize = paramToAdd.size();
            String[] newFilterInitParameters =
                    new String[filterLength + addSize];

            for (int i = 0; i < filterLength; i++)
            {
                newFilterInitParameters[i] = m_filteredInitParameters[i];
            }
            for (int i = 0; i < addSize; i++)
            {
                newFilterInitParameters[filterLength +
                        i] = (String) paramToAdd.elementAt(i);
            }
            return DBCloneUtil.convertStringArrayToString(newFilterInitParameters);
        }
    }

    /**
     * Gives the names in the same order as getModifiedInitParametersValues gives the values, so
     * position pairs each name with its value.
     */
    String getModifiedInitParametersNames()
    {
        return DBCloneUtil.convertStringArrayToString(m_modifiedInitParamNames);
    }

    String getModifiedInitParametersValues()
    {
        return DBCloneUtil.convertStringArrayToString(m_modifiedInitParamValues);
    }
}
