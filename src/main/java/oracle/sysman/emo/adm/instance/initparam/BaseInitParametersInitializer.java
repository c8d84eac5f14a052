/*
 * Loads database initialization parameters into the lists of an InitParametersAttributes and sets
 * display and editing flags on each entry. Each loader picks one of two query families by mode,
 * ALLPARAMETER or SPPARAMETER, and takes the SQL text from InitParamSqlList by key; the
 * ALLPARAMETER statements also vary by server version. Rows go through copyParameterFromResultSet,
 * which builds OneInitParameterAttribute entries and merges repeated names. The list then passes
 * through the initialize* steps, which set quoting, basic, category, help, multi-value, read-only
 * and RAC uniqueness from the InitParametersCategory tables. Other helpers refresh one parameter
 * in place, move archive destination values, and return a version code used for archiving.
 */
package oracle.sysman.emo.adm.instance.initparam;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class BaseInitParametersInitializer extends EMObjectInitializer {
    /**
     * Mode values taken by the query methods: ALLPARAMETER uses the instance parameter statements
     * and gives every entry the instance name as sid, while SPPARAMETER uses the SP statements
     * whose rows carry their own sid.
     */
    public final static int ALLPARAMETER = 0;
    public final static int SPPARAMETER = 1;

    public BaseInitParametersInitializer() {
        super();
    }

    /**
     * Casts attrs to InitParametersAttributes, so any other Attributes type fails with
     * ClassCastException before a query runs; the rows are appended to the lists already held in
     * attrs.
     */
    public void initialize(Attributes attrs, EMConnection con)
    throws AdminObjectException {
        InitParametersAttributes Attrs = (InitParametersAttributes)attrs;
        initAllParameters(Attrs, con);
    }


    public void initializeRevisionHistory(Attributes attrs, EMConnection con,String targetName)
    {
    }

    /**
     * Re-reads one parameter by name and copies isDefault, value and isSpecified from the first
     * resulting entry onto p; p's other fields stay as they were. If the query returns no rows, p
     * is not changed at all. Rows are merged first by copyParameterFromResultSet, so the copied
     * value can be a quoted list such as 'a', 'b'.
     */
    public void reinitializeOneParameter(OneInitParameterAttribute p,int mode, EMConnection con)
    throws AdminObjectException {
        PreparedStatement stmt = null;
        ResultSet result = null;
        InitParametersAttributesList paraList = new InitParametersAttributesList();

        try {
            if (mode == ALLPARAMETER) {
                // Servers at 8.1.5 or later get the statement with the 2 suffix; both variants
                // bind only the name at position 1.
                if (con.isVersionEqualOrHigher("8.1.5"))
                    stmt =
                        con.prepareStatement(InitParamSqlList.getSQLItem("SelectInitParameters2"));
                else
                    stmt =
                        con.prepareStatement(InitParamSqlList.getSQLItem("SelectInitParameters"));
            } else if (mode == SPPARAMETER) {
                String sql =
                    InitParamSqlList.getSQLItem("SelectSPParameters");

                stmt = con.prepareStatement(sql);
                // A null or empty sid binds '*' at position 2, the same key
                // copyParameterFromResultSet gives SP rows whose sid is blank.
                if (p.sid == null || p.sid.equals("")) {
                    stmt.setString(2, "*");
                } else {
                    stmt.setString(2, p.sid);
                }
            }

            // The name is bound at position 1 for both modes, after the SP branch has already
            // bound position 2.
            stmt.setString(1, p.name);
            result = stmt.executeQuery();
            // The instance name is read by its own query here; in SP mode it is passed but not
            // used, because the rows supply their own sid.
            copyParameterFromResultSet(paraList, result, mode, getInstanceName(con));

            if (paraList.size() > 0) {
                OneInitParameterAttribute tmp =
                    (OneInitParameterAttribute)paraList.elementAt(0);

                p.isDefault = tmp.isDefault;
                p.value = tmp.value;
                // editStatus is reset to 0 only when a row was found, alongside the refreshed
                // value.
                p.editStatus = 0;
                p.isSpecified = tmp.isSpecified;
            }
        } catch (SQLException e) {
            // SQL failures are rethrown as AdminObjectException carrying only the exception's
            // text; the finally block still closes stmt and result.
            throw new AdminObjectException(e.toString());
        } finally {
            JDBCUtil.close(stmt, result);
        }
    }


    /**
     * Column order depends on mode: ALLPARAMETER reads name, type, value, default flag, dynamic
     * flag and description; SPPARAMETER reads name, sid, type, value, dynamic flag, description
     * and specified flag. Entries are appended to paraList, which is not cleared first. Any other
     * mode reads no rows.
     */
    protected void copyParameterFromResultSet(InitParametersAttributesList
                                              paraList,
                                              ResultSet result,
                                              int mode, String sid)
    throws SQLException {
        if (mode == ALLPARAMETER) {
            while (result.next()) {
                OneInitParameterAttribute para =
                    new OneInitParameterAttribute();
                int col = 1;

                para.name = result.getString(col++);
                if (para.name == null)
                    para.name = "";
                else
                    para.name = para.name.trim();

                // The sid is not a column in this mode: every entry gets the instance name passed
                // in, or an empty string when that is null.
                para.sid = sid;
                if (para.sid == null)
                    para.sid = "";

                para.type = result.getString(col++);
                if (para.type == null)
                    para.type = "";
                else
                    para.type = para.type.trim();

                para.value = result.getString(col++);
                if (para.value == null)
                    para.value = "";
                else
                    para.value = para.value.trim();

                // isDefault is true only for the exact string TRUE; isSpecified is not set in this
                // mode and keeps the value a new OneInitParameterAttribute starts with.
                para.isDefault = result.getString(col++).equals("TRUE");
                String dynamicString = result.getString(col++);
                // Dynamic strings map to codes FALSE to 0, IMMEDIATE to 1, DEFERRED to 2 and
                // anything else to -1; initializeIsReadOnly treats 0 and -1 the same.
                if (dynamicString.equals("FALSE"))
                    para.isDynamic = 0;
                else if (dynamicString.equals("IMMEDIATE"))
                    para.isDynamic = 1;
                else if (dynamicString.equals("DEFERRED"))
                    para.isDynamic = 2;
                else
                    para.isDynamic = -1;
                para.description = result.getString(col++);
                // category starts empty so initializeCategory can overwrite it for listed names
                // and still translate the empty key for all other entries.
                para.category = "";

                // Only the last entry is compared, so a repeated name is merged only when the
                // query returns those rows next to each other.
                OneInitParameterAttribute prevPara = null;
                if (paraList.size() > 0)
                    prevPara =
                            (OneInitParameterAttribute)paraList.lastElement();

                if (prevPara != null && para.name.equals(prevPara.name)) {
                    // A repeat turns the earlier value into a quoted list: values a, b, c arriving
                    // in order give a, then 'a', 'b', then 'a', 'b', 'c'. The wrap is applied only
                    // when the value neither starts nor ends with a quote, so later merges do not
                    // quote it again; the repeated row's other fields are dropped.
                    if ((!prevPara.value.startsWith("'")) &&
                        (!prevPara.value.endsWith("'")))
                        prevPara.value = "'" + prevPara.value + "'";
                    prevPara.value += ", '" + para.value + "'";
                } else {
                    paraList.addElement(para);
                }
            }
        } else if (mode == SPPARAMETER) {
            while (result.next()) {
                OneInitParameterAttribute para =
                    new OneInitParameterAttribute();

                int col = 1;

                para.name = result.getString(col++);
                if (para.name == null)
                    para.name = "";
                else
                    para.name = para.name.trim();

                // A null or empty sid becomes '*', the same key reinitializeOneParameter binds
                // when p has no sid.
                para.sid = result.getString(col++);
                if (para.sid == null || para.sid.equals(""))
                    para.sid = "*";
                else
                    para.sid = para.sid.trim();

                para.type = result.getString(col++);
                if (para.type == null)
                    para.type = "";
                else
                    para.type = para.type.trim();

                para.value = result.getString(col++);
                if (para.value == null)
                    para.value = "";
                else
                    para.value = para.value.trim();
                // Every SP entry is marked default whatever the row holds; whether the value was
                // set explicitly is carried by isSpecified instead.
                para.isDefault = true;

                String dynamicString = result.getString(col++);
                if (dynamicString.equals("FALSE"))
                    para.isDynamic = 0;
                else if (dynamicString.equals("IMMEDIATE"))
                    para.isDynamic = 1;
                else if (dynamicString.equals("DEFERRED"))
                    para.isDynamic = 2;
                else
                    para.isDynamic = -1;
                para.description = result.getString(col++);
                para.isSpecified = result.getString(col++).equals("TRUE");
                para.category = "";

                OneInitParameterAttribute prevPara = null;
                if (paraList.size() > 0)
                    prevPara =
                            (OneInitParameterAttribute)paraList.lastElement();

                // SP rows merge only when both name and sid match the previous entry, so one name
                // set for several sids keeps a separate entry per sid.
                if ((prevPara != null) && para.name.equals(prevPara.name) &&
                    para.sid.equals(prevPara.sid)) {
                    if ((!prevPara.value.startsWith("'")) &&
                        (!prevPara.value.endsWith("'")))
                        prevPara.value = "'" + prevPara.value + "'";
                    prevPara.value += ", '" + para.value + "'";
                } else
                    paraList.addElement(para);
            }
        }
    }


    /**
     * Runs the search statement for name in the given mode and returns a new list, leaving the
     * lists in any InitParametersAttributes untouched. Entries hold only what
     * copyParameterFromResultSet sets; no initialize* step runs here. A mode other than the two
     * constants returns an empty list.
     */
    public InitParametersAttributesList findParametersByName(EMConnection con,
                                                             String name,
                                                             int mode)
    throws AdminObjectException {
        PreparedStatement stmt = null;
        ResultSet result = null;
        InitParametersAttributesList ls =
            new InitParametersAttributesList();
        // Looked up before the try, so a failure here throws AdminObjectException before any
        // search statement is prepared; it is passed in SP mode too, where it is ignored.
        String instanceName = getInstanceName(con);

        try {
            if (mode == ALLPARAMETER) {
                if (con.isVersionEqualOrHigher("8.1.5"))
                    stmt =
                        con.prepareStatement(InitParamSqlList.getSQLItem("SearchInitParameters2"));
                else
                    stmt =
                        con.prepareStatement(InitParamSqlList.getSQLItem("SearchInitParameters"));

                stmt.setString(1, name);
                result = stmt.executeQuery();
                copyParameterFromResultSet(ls, result, ALLPARAMETER,
                                           instanceName);

            } else if (mode == SPPARAMETER) {
                stmt =
                        con.prepareStatement(InitParamSqlList.getSQLItem("SearchSPParameters"));
                stmt.setString(1, name);
                result = stmt.executeQuery();
                copyParameterFromResultSet(ls, result, SPPARAMETER,
                                           instanceName);
            }
        } catch (SQLException e) {
            throw new AdminObjectException(e.toString());
        } finally {
            JDBCUtil.close(stmt, result);
        }

        return ls;
    }


    /**
     * Replaces, rather than appends to, the list for mode with the search result, then sets
     * quoting, category, help, multi-value, read-only and RAC flags on it. Any mode other than
     * ALLPARAMETER stores into allSPParameterList. initializeBasic is not called on this path, so
     * isBasic is not set here.
     */
    public void initBySearchingName(InitParametersAttributes current,
                                    EMConnection con, String name,
                                    int mode)
    throws AdminObjectException {
        InitParametersAttributesList paraList =
            findParametersByName(con, name, mode);

        if (mode == ALLPARAMETER)
            current.allParameterList = paraList;
        else
            current.allSPParameterList = paraList;

        initializeQuoted(paraList);
        initializeCategory(paraList);
        initializeHelpLinks(paraList);
        initializeIsMultValue(paraList);
        // The read-only rules read isDynamic, which copyParameterFromResultSet has already filled
        // in.
        initializeIsReadOnly(paraList, con.getConnectingRole(), mode,
                             current.useSPFile);
        initializeRACUniqueness(paraList);
    }

    /**
     * The SP list is loaded only when useSPFile is true; otherwise allSPParameterList is left as
     * it was.
     */
    protected void initAllParameters(InitParametersAttributes current,
                                     EMConnection con)
    throws AdminObjectException {
        initializeParameters(current, con, ALLPARAMETER);
        if (current.useSPFile)
            initializeParameters(current, con, SPPARAMETER);
    }

    /**
     * Appends the query rows to the list for mode and then runs the flag steps in a fixed order; a
     * second call on the same attributes adds the rows again and passes categories through the
     * message lookup a second time.
     */
    protected void initializeParameters(InitParametersAttributes current,
                                        EMConnection con,
                                        int mode)
    throws AdminObjectException {
        PreparedStatement stmt = null;
        ResultSet result = null;
        try {
            if (mode == ALLPARAMETER) {
                String instanceName = getInstanceName(con);

                if (con.isVersionEqualOrHigher("8.1.5"))
                    stmt =
                        con.prepareStatement(InitParamSqlList.getSQLItem("GetInitParameters2"));
                else
                    stmt =
                        con.prepareStatement(InitParamSqlList.getSQLItem("GetInitParameters"));
                result = stmt.executeQuery();
                copyParameterFromResultSet(current.allParameterList, result,
                                           ALLPARAMETER, instanceName);

                // The steps below only match names and set flags, except initializeCategory, whose
                // last pass replaces every category with InitParamCategoryMsg's text.
                initializeQuoted(current.allParameterList);

                initializeBasic(current.allParameterList);

                initializeCategory(current.allParameterList);

                initializeHelpLinks(current.allParameterList);

                initializeIsMultValue(current.allParameterList);

                initializeIsReadOnly(current.allParameterList,
                                     con.getConnectingRole(), mode,
                                     current.useSPFile);

                initializeRACUniqueness(current.allParameterList);

            } else if (mode == SPPARAMETER) {
                stmt =
                        con.prepareStatement(InitParamSqlList.getSQLItem("GetSPParameters"));
                result = stmt.executeQuery();
                // SP rows carry their own sid, so no instance name is fetched in this branch.
                copyParameterFromResultSet(current.allSPParameterList, result,
                                           SPPARAMETER, null);

                initializeQuoted(current.allSPParameterList);

                initializeBasic(current.allSPParameterList);

                initializeCategory(current.allSPParameterList);

                initializeHelpLinks(current.allSPParameterList);

                initializeIsMultValue(current.allSPParameterList);

                initializeIsReadOnly(current.allSPParameterList,
                                     con.getConnectingRole(), mode,
                                     current.useSPFile);

                initializeRACUniqueness(current.allSPParameterList);
            }
        } catch (SQLException e) {
            throw new AdminObjectException(e.toString());
        } finally {
            JDBCUtil.close(stmt, result);
        }
    }

    /**
     * Sets isQuoted when the name matches, ignoring case, column 0 of any row of quoted_params;
     * other columns of that table are not read here, and the flag is never cleared.
     */
    protected void initializeQuoted(InitParametersAttributesList paramList) {
        for (int i = 0; i < paramList.size(); i++) {
            OneInitParameterAttribute item =
                (OneInitParameterAttribute)paramList.elementAt(i);
            for (int j = 0; j <
                         InitParametersCategory.quoted_params.length;
                         j++)
                if (item.name.equalsIgnoreCase(InitParametersCategory.quoted_params[j][0]))
                    item.isQuoted = true;
        }
    }

    /**
     * Exact matches ignore case while the prefix test uses startsWith and is case-sensitive, so a
     * name that differs from a prefix entry only in case is not marked basic; the prefix table is
     * checked only when no exact match was found.
     */
    protected void initializeBasic(InitParametersAttributesList paramList) {
        // mark parameters listed as basic, or whose name starts
        // with one of the basic prefixes
        for (int i = 0; i < paramList.size(); i++) {
            OneInitParameterAttribute item =
                (OneInitParameterAttribute)paramList.elementAt(i);
            for (int j = 0; j < InitParametersCategory.isBasic_params.length;
                         j++) {
                if (item.name.equalsIgnoreCase(InitParametersCategory.isBasic_params[j])) {
                    item.isBasic = true;
                    break;
                }
            }
            if (!item.isBasic) {
                for (int j = 0; j <
                             InitParametersCategory.isBasic_N_params.length;
                             j++) {
                    if (item.name.startsWith(InitParametersCategory.isBasic_N_params[j])) {
                        item.isBasic = true;
                        break;
                    }
                }
            }
        }
    }

    /**
     * The first pass sets category on every entry whose name matches category[i][0], restarting
     * the search just past each hit until findParameterFrom returns a negative index, so entries
     * repeated per sid all get it. A name listed twice in the table ends with the later row's
     * category.
     */
    protected void initializeCategory(InitParametersAttributesList paramsList) {
        for (int i = 0; i < InitParametersCategory.category.length; i++) {
            String name = InitParametersCategory.category[i][0];

            int index = paramsList.findParameterFrom(name, 0);
            while (index >= 0) {
                OneInitParameterAttribute element =
                    (OneInitParameterAttribute)paramsList.elementAt(index);
                element.category =
                        InitParametersCategory.category[i][1];

                index = paramsList.findParameterFrom(name, index + 1);
            }
        }

        // replace category keys with their translated names
        for (int i = 0; i < paramsList.size(); i++) {
            OneInitParameterAttribute element =
                (OneInitParameterAttribute)paramsList.elementAt(i);
            // Runs on every entry, including those left at the empty key, so each category is
            // looked up once per call; calling this twice would look up text that is already
            // translated.
            element.category =
                    InitParamCategoryMsg.getMsgItem(element.category);
        }
    }

    /**
     * Exact-name help IDs go only to the first matching entry found from index 0, while the
     * helpIDs_N pass covers every index findSimilarParameters returns. Because that pass runs
     * second, it overwrites an exact-name helpID on the same entry.
     */
    protected void initializeHelpLinks(InitParametersAttributesList paramsList) {
        for (int i = 0; i < InitParametersCategory.helpIDs.length; i++) {
            String name = InitParametersCategory.helpIDs[i][0];
            int index = paramsList.findParameterFrom(name, 0);
            if (index >= 0) {
                OneInitParameterAttribute element =
                    (OneInitParameterAttribute)paramsList.elementAt(index);
                element.helpID = InitParametersCategory.helpIDs[i][1];
            }
        }

        for (int i = 0; i < InitParametersCategory.helpIDs_N.length; i++) {
            String name = InitParametersCategory.helpIDs_N[i][0];
            ArrayList indices = paramsList.findSimilarParameters(name);
            int length = indices.size();
            for (int j = 0; j < length; j++) {
                OneInitParameterAttribute element =
                    (OneInitParameterAttribute)paramsList.elementAt((Integer)indices.get(j));
                element.helpID = InitParametersCategory.helpIDs_N[i][1];
            }
        }
    }

    /**
     * Sets isMultiValue for names matching any multivalue_params entry, ignoring case; unlisted
     * entries keep their prior value.
     */
    protected void initializeIsMultValue(InitParametersAttributesList paramsList) {
        for (int i = 0; i < paramsList.size(); i++) {
            OneInitParameterAttribute item =
                (OneInitParameterAttribute)paramsList.elementAt(i);
            for (int j = 0; j <
                         InitParametersCategory.multivalue_params.length;
                         j++)
                if (item.name.equalsIgnoreCase(InitParametersCategory.multivalue_params[j]))
                    item.isMultiValue = true;
        }
    }

    /**
     * Three rules can each set isReadOnly and none clears it, so an entry already read-only stays
     * that way. Rule one applies to a role named normal in any case, or to the ALLPARAMETER list
     * when useSPFile is true, and marks entries with isDynamic 0 or -1. For a role other than
     * normal with useSPFile true and isDynamic 0, the entry becomes read-only in ALLPARAMETER mode
     * but not in SPPARAMETER mode. connectingRole must not be null.
     */
    protected void initializeIsReadOnly(InitParametersAttributesList paramsList,
                                        String connectingRole, int mode,
                                        boolean useSPFile) {
        boolean isNormalRole = connectingRole.equalsIgnoreCase("normal");

        for (int i = 0; i < paramsList.size(); i++) {
            OneInitParameterAttribute item =
                (OneInitParameterAttribute)paramsList.elementAt(i);
            // non-dynamic parameters are read-only for the normal role,
            // or in the running-parameter list when using an SPFile

            if ((isNormalRole || (useSPFile && (mode == ALLPARAMETER)))
                && (item.isDynamic <= 0)) {
                item.isReadOnly = true;
            }

            // The readonly_params table is consulted only when rule one left the entry editable.
            if (!item.isReadOnly) {
                for (int j = 0; j <
                             InitParametersCategory.readonly_params.length;
                             j++) {
                    if (item.name.equalsIgnoreCase(InitParametersCategory.readonly_params[j]))
                        item.isReadOnly = true;
                }
            }

            // hidden parameters begin with '_'
            if (!item.isReadOnly && item.name.startsWith("_")) {
                item.isReadOnly = true;
            }

        }
    }

    /**
     * Returns column 1 of the first row of the GetInstanceName statement, or null when it returns
     * no rows; further rows are ignored.
     */
    protected String getInstanceName(EMConnection con)
    throws AdminObjectException {
        PreparedStatement stmt = null;
        ResultSet result = null;
        String sid = null;
        try {
            stmt =
                    con.prepareStatement(InitParamSqlList.getSQLItem("GetInstanceName"));
            result = stmt.executeQuery();
            if (result.next())
                sid = result.getString(1);
        } catch (SQLException e) {
            throw new AdminObjectException(e.toString());
        } finally {
            JDBCUtil.close(stmt, result);
        }

        return sid;
    }

    /**
     * Changes allParameterList only when getOracleVersionForArchive returns more than 80, that is
     * 81 or 90. Each move fills a target whose value is empty and records the move in an
     * m_bSupress flag on current; entries that are not present are skipped.
     */
    protected void adjustLogDestParams(InitParametersAttributes current,
                                       EMConnection con) {
        int m_oracleVersionForArchive = getOracleVersionForArchive(con);
        int index = -1;
        if (m_oracleVersionForArchive > 80) {

            String name = "log_archive_dest";
            String valueStr = "";
            String newValueStr = "";
            index = current.allParameterList.findParameter(name);

            // With log_archive_dest set to /arch and log_archive_dest_1 present but empty,
            // log_archive_dest_1 becomes LOCATION=/arch and is marked non-default,
            // log_archive_dest is cleared and m_bSupressLogArchiveDest is set.
            if (index != -1) {
                valueStr =
                        ((OneInitParameterAttribute)current.allParameterList.elementAt(index)).value;

                name = "log_archive_dest_1";
                int index1 = current.allParameterList.findParameter(name);
                if (index1 != -1) {
                    newValueStr =
                            ((OneInitParameterAttribute)current.allParameterList.elementAt(index1)).value;
                    if (newValueStr.equals("")) {
                        if (!valueStr.equals("")) {
                            ((OneInitParameterAttribute)current.allParameterList.elementAt(index1)).value =
                                    "LOCATION=" + valueStr;
                            ((OneInitParameterAttribute)current.allParameterList.elementAt(index)).value =
                                    "";
                            ((OneInitParameterAttribute)current.allParameterList.elementAt(index1)).isDefault =
                                    false;
                            current.m_bSupressLogArchiveDest = true;
                        }
                        //if log_archive_dest and log_archive_dest_1 are not specified
                        //at startup, we need to explicitely set it to default
                        else {
                            // When both values are empty, log_archive_dest_1 takes
                            // getDefaultArchiveInfo's result and is marked non-default even if
                            // that result is an empty string.
                            if (((OneInitParameterAttribute)current.allParameterList.elementAt(index1)).value.equals("")) {
                                ((OneInitParameterAttribute)current.allParameterList.elementAt(index1)).value =
                                        getDefaultArchiveInfo(con);
                                ((OneInitParameterAttribute)current.allParameterList.elementAt(index1)).isDefault =
                                        false;
                            }
                        }
                    }
                }
            }

            // move log_archive_duplex_dest into log_archive_dest_2
            name = "log_archive_duplex_dest";
            // The duplex move runs whether or not the first move happened, following the same
            // pattern into log_archive_dest_2 and setting m_bSupressLogArchiveDuplexDest; an empty
            // duplex value or a non-empty log_archive_dest_2 leaves both entries unchanged.
            index = current.allParameterList.findParameter(name);
            if (index != -1) {
                valueStr =
                        ((OneInitParameterAttribute)current.allParameterList.elementAt(index)).value;
                if (!valueStr.equals("")) {
                    name = "log_archive_dest_2";
                    int index1 = current.allParameterList.findParameter(name);
                    if (index1 != -1) {
                        newValueStr =
                                ((OneInitParameterAttribute)current.allParameterList.elementAt(index1)).value;
                        if (newValueStr.equals("")) {
                            ((OneInitParameterAttribute)current.allParameterList.elementAt(index1)).value =
                                    "LOCATION=" + valueStr;
                            ((OneInitParameterAttribute)current.allParameterList.elementAt(index)).value =
                                    "";
                            ((OneInitParameterAttribute)current.allParameterList.elementAt(index1)).isDefault =
                                    false;
                            current.m_bSupressLogArchiveDuplexDest = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps compatibility and edition to a code: 9.0 or higher gives 90 for enterprise edition and
     * 80 otherwise, 8.1.5 or higher gives 81 or 80 the same way, 8.0 or higher gives 80 whatever
     * the edition, and anything lower gives 70. Every branch assigns a code, so the starting -1 is
     * never returned.
     */
    public int getOracleVersionForArchive(EMConnection con) {
        int m_oracleVersionForArchive = -1;
        boolean oracleVersion = con.isCompatibleVersionEqualOrHigher("9.0");
        boolean enterpriseV = con.isEnterpriseEdition();
        if (oracleVersion)
            if (enterpriseV)
                m_oracleVersionForArchive = 90;
            else
                m_oracleVersionForArchive = 80;
        else {
            oracleVersion =
                    con.isCompatibleVersionEqualOrHigher("8.1.5");
            if (oracleVersion)
                if (enterpriseV)
                    m_oracleVersionForArchive = 81;
                else
                    m_oracleVersionForArchive = 80;
            else {
                oracleVersion =
                        con.isCompatibleVersionEqualOrHigher("8.0");
                if (oracleVersion)
                    m_oracleVersionForArchive = 80;
                else
                    m_oracleVersionForArchive = 70;
            }
        }
        return m_oracleVersionForArchive;
    }

    /**
     * Appends LOCATION= plus each non-empty value from the GetDefaultArchiveDest rows with no
     * separator between rows, so a single row x gives LOCATION=x and no usable rows give an empty
     * string.
     */
    protected String getDefaultArchiveInfo(EMConnection con) {
        PreparedStatement stmt = null;
        ResultSet result = null;
        String str = "";
        try {
            stmt =
                    con.prepareStatement(InitParamSqlList.getSQLItem("GetDefaultArchiveDest"));
            result = stmt.executeQuery();

            while (result.next()) {
                String temp = result.getString(1);
                if (temp != null && !temp.equals(""))
                    str += "LOCATION=" + temp;
            }
        } catch (SQLException e) {
            // ignored; whatever was collected so far is returned
        } finally {
            JDBCUtil.close(stmt, result);
        }

        return str;
    }

    /**
     * The first pass sets valueUniqueness to 2 for names in rac_identical_params; the second sets
     * 1 for names in rac_unique_params only where the value is still 0. A name in both tables
     * therefore ends with 2, and an entry that was non-zero before the call is not given 1.
     */
    protected void initializeRACUniqueness(InitParametersAttributesList paramList) {
        for (int i = 0; i < paramList.size(); i++) {
            OneInitParameterAttribute item =
                (OneInitParameterAttribute)paramList.elementAt(i);
            for (int j = 0; j <
                         InitParametersCategory.rac_identical_params.length;
                         j++)
                if (item.name.equalsIgnoreCase(InitParametersCategory.rac_identical_params[j]))
                    item.valueUniqueness = 2;
        }
        for (int i = 0; i < paramList.size(); i++) {
            OneInitParameterAttribute item =
                (OneInitParameterAttribute)paramList.elementAt(i);
            if (item.valueUniqueness == 0)
                for (int j = 0; j <
                             InitParametersCategory.rac_unique_params.length;
                             j++)
                    if (item.name.equalsIgnoreCase(InitParametersCategory.rac_unique_params[j]))
                        item.valueUniqueness = 1;
        }
    }
    
    
    /**
     * Builds the statement text from a stored prefix, then whereClause exactly as given, then a
     * stored order-by item, so whereClause has to be a SQL fragment that fits between them; no
     * values are bound. Rows are appended and flagged as in initializeParameters, but
     * initializeBasic is not called here.
     */
    protected void initializeParametersByWhereClause(InitParametersAttributes current,
                                        EMConnection con,
                                        int mode, String whereClause)
    throws AdminObjectException {
        String sql = "";
        PreparedStatement stmt = null;
        ResultSet result = null;
        try {
            if (mode == ALLPARAMETER) {
                String instanceName = getInstanceName(con);

                // Prefix and order-by suffix always come from the same pair, chosen by the 8.1.5
                // version check.
                if (con.isVersionEqualOrHigher("8.1.5"))
                    sql = InitParamSqlList.getSQLItem("WhereInitParameters2") + whereClause + InitParamSqlList.getSQLItem("WhereInitParameters2OrderBy");
                else
                    sql = InitParamSqlList.getSQLItem("WhereInitParameters") + whereClause + InitParamSqlList.getSQLItem("WhereInitParametersOrderBy");
                
                stmt =con.prepareStatement(sql);
                result = stmt.executeQuery();
                //initialize the allParameterList
                copyParameterFromResultSet(current.allParameterList, result,
                                           ALLPARAMETER, instanceName);

                initializeQuoted(current.allParameterList);

                initializeCategory(current.allParameterList);

                initializeHelpLinks(current.allParameterList);

                initializeIsMultValue(current.allParameterList);

                initializeIsReadOnly(current.allParameterList,
                                     con.getConnectingRole(), mode,
                                     current.useSPFile);

                initializeRACUniqueness(current.allParameterList);

            } else if (mode == SPPARAMETER) {
                // The SP pair needs no version check, and the instance name is not fetched because
                // the rows carry their own sid.
                sql = InitParamSqlList.getSQLItem("WhereSPParameters") + whereClause + InitParamSqlList.getSQLItem("WhereSPParametersOrderBy");
                
                stmt = con.prepareStatement(sql);
                result = stmt.executeQuery();
                //initialize the allSPParameterList
                copyParameterFromResultSet(current.allSPParameterList, result,
                                           SPPARAMETER, null);

                initializeQuoted(current.allSPParameterList);

                initializeCategory(current.allSPParameterList);

                initializeHelpLinks(current.allSPParameterList);

                initializeIsMultValue(current.allSPParameterList);

                initializeIsReadOnly(current.allSPParameterList,
                                     con.getConnectingRole(), mode,
                                     current.useSPFile);

                initializeRACUniqueness(current.allSPParameterList);
            }
        } catch (SQLException e) {
            throw new AdminObjectException(e.toString());
        } finally {
            JDBCUtil.close(stmt, result);
        }
    }
    

}
