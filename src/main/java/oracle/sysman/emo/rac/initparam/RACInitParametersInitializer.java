/*
 * Reads initialization parameters for every instance of a cluster database from the gv$ views and
 * turns them into per-instance parameter entries, folding the most common value into a single
 * entry whose SID is "*". In mode 0, each loader picks a query from RACInitParametersSQLList by
 * server version and feeds the rows to copyParameterFromResultSet. That method merges multi-value
 * rows and groups rows by parameter name, and processEqualValues then folds each group. The public
 * loaders then run the inherited initialize steps and mark non-dynamic parameters read-only. Mode
 * 1 goes to the base class unchanged, and revision history is attached per instance SID found in
 * the repository.
 */
package oracle.sysman.emo.rac.initparam;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emo.adm.instance.initparam.BaseInitParametersInitializer;
import oracle.sysman.emo.adm.instance.initparam.InitParamSqlList;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributes;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributesList;
import oracle.sysman.emo.adm.instance.initparam.InitParametersCategory;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;
import oracle.sysman.emo.rac.mbrfrsh.MemberRefreshREPUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.xml.sax.SAXException;

public class RACInitParametersInitializer extends BaseInitParametersInitializer {
    /**
     * Created lazily on the first getInstance call; the private constructor leaves getInstance as
     * the only way to obtain an instance.
     */
    private static RACInitParametersInitializer s_instance = null;
    /**
     * Target type passed to the repository lookup of child instance targets.
     */
    public static final String RAC_DATABASE = "rac_database";
    /**
     * Target property whose value gives an instance's SID.
     */
    public static final String SID_ATTR = "SID";

    public static RACInitParametersInitializer getInstance() {
        if (s_instance == null) {
            s_instance = new RACInitParametersInitializer();
        }
        return s_instance;
    }

    private RACInitParametersInitializer() {
    }

    /**
     * Treats name as a LIKE pattern, so callers may pass wildcards. Mode 0 queries all instances,
     * mode 1 delegates, and any other mode returns an empty list. A SQLException becomes an
     * AdminObjectException carrying its text, and the statement and result set are closed in every
     * case.
     */
    public InitParametersAttributesList findParametersByName(EMConnection con, String name, int mode) throws AdminObjectException {
        PreparedStatement stmt = null;
        ResultSet result = null;
        InitParametersAttributesList ls = new InitParametersAttributesList();
        try {
            if (mode == 0) {
                // Servers at 8.1.5 or later get the gv$parameter2 query, which returns one row per
                // value of a multi-valued parameter; older servers use gv$parameter.
                if (con.isVersionEqualOrHigher("8.1.5")) {
                    stmt = con.prepareStatement(RACInitParametersSQLList.RACSearchInitParameters2);
                } else {
                    stmt = con.prepareStatement(RACInitParametersSQLList.RACSearchInitParameters);
                }
                stmt.setString(1, name);
                result = stmt.executeQuery();
                copyParameterFromResultSet(ls, result, 0, null);
            } else if (mode == 1) {
                ls = super.findParametersByName(con, name, mode);
            }
        } catch (SQLException e) {
            throw new AdminObjectException(e.toString());
        } finally {
            JDBCUtil.close(stmt, result);
        }
        return ls;
    }

    /**
     * Columns are read by position and must match the select order: SID, name, type, value,
     * ISDEFAULT, ISSYS_MODIFIABLE, description. Rows must arrive sorted by name and then instance,
     * because a group is closed as soon as the name changes.
     */
    protected void copyParameterFromResultSet(InitParametersAttributesList paramList, ResultSet result, int mode, String sid) throws SQLException {
        if (mode == 0) {
            // Collects the entries for the current parameter name, one per instance, until the
            // name changes.
            Vector paramGroup = new Vector();
            while (result.next()) {
                OneInitParameterAttribute para = new OneInitParameterAttribute();
                int col = 1;
                // Null text columns become "" and the others are trimmed, so the equals
                // comparisons below never meet null or padding.
                para.sid = result.getString(col++);
                if (para.sid == null) {
                    para.sid = "";
                } else {
                    para.sid = para.sid.trim();
                }

                para.name = result.getString(col++);
                if (para.name == null) {
                    para.name = "";
                } else {
                    para.name = para.name.trim();
                }

                para.type = result.getString(col++);
                if (para.type == null) {
                    para.type = "";
                } else {
                    para.type = para.type.trim();
                }

                para.value = result.getString(col++);
                if (para.value == null) {
                    para.value = "";
                } else {
                    para.value = para.value.trim();
                }

                // Only the exact text "TRUE" counts as default.
                para.isDefault = result.getString(col++).equals("TRUE");
                // Maps ISSYS_MODIFIABLE to 0 for FALSE, 1 for IMMEDIATE, 2 for DEFERRED and -1 for
                // anything else; setReadOnlyForNonDynamic treats 0 and -1 as read-only.
                String dynamicString = result.getString(col++);
                if (dynamicString.equals("FALSE")) {
                    para.isDynamic = 0;
                } else if (dynamicString.equals("IMMEDIATE")) {
                    para.isDynamic = 1;
                } else if (dynamicString.equals("DEFERRED")) {
                    para.isDynamic = 2;
                } else {
                    para.isDynamic = -1;
                }

                para.description = result.getString(col++);
                // Left empty here; the loaders fill it later through initializeCategory.
                para.category = "";
                OneInitParameterAttribute prevPara = null;
                if (paramGroup.size() > 0) {
                    prevPara = (OneInitParameterAttribute)paramGroup.lastElement();
                }

                // The same name and SID as the previous row means another value of a multi-valued
                // parameter, so this row is folded into the earlier entry and dropped. Example:
                // values a, b, c give "'a', 'b'" after b, then "'a', 'b', 'c'" after c, because
                // the text already starts with a quote.
                if (prevPara != null && para.name.equals(prevPara.name) && para.sid.equals(prevPara.sid)) {
                    if (!prevPara.value.startsWith("'") && !prevPara.value.endsWith("'")) {
                        prevPara.value = "'" + prevPara.value + "'";
                    }

                    prevPara.value = prevPara.value + ", '" + para.value + "'";
                } else if (prevPara == null) {
                    paramGroup.addElement(para);
                } else if (!prevPara.name.equals(para.name)) {
                    this.processEqualValues(paramGroup);
                    paramList.addAll(paramGroup);
                    paramGroup.clear();
                    paramGroup.addElement(para);
                } else {
                    paramGroup.addElement(para);
                }
            }

            // Flushes the last group, which the loop never closes; with no rows the group is empty
            // and processEqualValues returns at once.
            this.processEqualValues(paramGroup);
            paramList.addAll(paramGroup);
        } else if (mode == 1) {
            super.copyParameterFromResultSet(paramList, result, mode, sid);
        }

    }

    /**
     * Finds the largest set of entries sharing one value and keeps its first member, renamed to
     * SID "*" and moved to the front. It drops the other members and stamps every remaining entry
     * with the class from isRACUniqueParameter. A null or empty group is ignored.
     */
    protected void processEqualValues(Vector paramGroup) {
        if (paramGroup != null && paramGroup.size() != 0) {
            // stats[k] is 1 for an entry not yet matched, the count of entries sharing its value
            // for a leader, and -leader for an absorbed entry (0 when absorbed by index 0).
            int[] stats = new int[paramGroup.size()];

            for(int i = 0; i < stats.length; ++i) {
                stats[i] = 1;
            }

            int i;
            for(i = 0; i < paramGroup.size(); ++i) {
                if (stats[i] == 1) {
                    OneInitParameterAttribute curAtt = (OneInitParameterAttribute)paramGroup.elementAt(i);
                    // An unabsorbed entry that already has SID "*" ends the method at once,
                    // leaving the group unchanged and valueUniqueness unset.
                    if (curAtt.sid.equals("*")) {
                        return;
                    }

                    for(int j = i + 1; j < paramGroup.size(); ++j) {
                        OneInitParameterAttribute att = (OneInitParameterAttribute)paramGroup.elementAt(j);
                        // Only unmatched later entries are compared, so each entry joins at most
                        // one group and a leader's index is always below its members'.
                        if (stats[j] == 1 && att.value.equals(curAtt.value)) {
                            ++stats[i];
                            stats[j] = -i;
                        }
                    }
                }
            }

            short RACUnique = this.isRACUniqueParameter(((OneInitParameterAttribute)paramGroup.elementAt(0)).name);
            // Parameters classed as unique (1) fold only when at least two instances share a
            // value; every other class folds even a lone value. Example: A=x, B=y, C=z for a
            // unique parameter gives stats [1,1,1], and none exceeds 1, so nothing folds. A
            // non-unique parameter with only A=x gives stats [1], and A becomes "*".
            int num = RACUnique == 1 ? 1 : 0;
            int ind = -1;

            // Strict greater-than keeps the first leader when counts tie.
            for(i = 0; i < stats.length; ++i) {
                if (stats[i] > num) {
                    num = stats[i];
                    ind = i;
                }
            }

            if (ind > -1) {
                // Removes members from the end so earlier indexes stay valid, and all members sit
                // after ind, so ind still points at the leader. Example: A=x, B=y, C=y gives stats
                // [1,2,-1] and ind 1. C is removed, and B becomes "*" and moves before A.
                for(i = stats.length - 1; i >= 0; --i) {
                    if (stats[i] == -ind) {
                        paramGroup.remove(i);
                    }
                }

                OneInitParameterAttribute att = (OneInitParameterAttribute)paramGroup.elementAt(ind);
                att.sid = "*";
                if (ind != 0) {
                    paramGroup.remove(ind);
                    paramGroup.add(0, att);
                }
            }

            // Stamped on every entry left, including the "*" one.
            for(i = 0; i < paramGroup.size(); ++i) {
                OneInitParameterAttribute curAtt = (OneInitParameterAttribute)paramGroup.elementAt(i);
                curAtt.valueUniqueness = RACUnique;
            }

        }
    }

    /**
     * Mode 0 loads every parameter into current.allParameterList and runs the initialize steps in
     * this order. Read-only marking runs last, so non-dynamic entries end up read-only whatever
     * earlier steps set. Mode 1 delegates and other modes do nothing.
     */
    protected void initializeParameters(InitParametersAttributes current, EMConnection con, int mode) throws AdminObjectException {
        PreparedStatement stmt = null;
        ResultSet result = null;

        try {
            if (mode == 0) {
                if (con.isVersionEqualOrHigher("8.1.5")) {
                    stmt = con.prepareStatement(RACInitParametersSQLList.RACGetInitParameters2);
                } else {
                    stmt = con.prepareStatement(RACInitParametersSQLList.RACGetInitParameters);
                }

                result = stmt.executeQuery();
                this.copyParameterFromResultSet(current.allParameterList, result, 0, null);
                this.initializeQuoted(current.allParameterList);
                this.initializeBasic(current.allParameterList);
                this.initializeCategory(current.allParameterList);
                this.initializeHelpLinks(current.allParameterList);
                this.initializeIsMultValue(current.allParameterList);
                this.initializeIsReadOnly(current.allParameterList, con.getConnectingRole(), mode, current.useSPFile);
                this.setReadOnlyForNonDynamic(current.allParameterList);
                return;
            }

            if (mode != 1) {
                return;
            }

            super.initializeParameters(current, con, mode);
        } catch (SQLException e) {
            throw new AdminObjectException(e.toString());
        } finally {
            JDBCUtil.close(stmt, result);
        }

    }

    /**
     * Reloads all instances' entries for one exact parameter name through the same initialize
     * chain as a full load. Mode 0 is passed to initializeIsReadOnly. Any mode other than 0
     * returns an empty list.
     */
    public InitParametersAttributesList reinitializeParameterGroup(String paramName, int mode, EMConnection con, boolean useSPFile) throws AdminObjectException {
        PreparedStatement stmt = null;
        ResultSet result = null;
        InitParametersAttributesList paramList = new InitParametersAttributesList();
        if (mode == 0) {
            try {
                if (con.isVersionEqualOrHigher("8.1.5")) {
                    stmt = con.prepareStatement(RACInitParametersSQLList.RACSelectInitParameters2ByName);
                } else {
                    stmt = con.prepareStatement(RACInitParametersSQLList.RACSelectInitParametersByName);
                }

                stmt.setString(1, paramName);
                result = stmt.executeQuery();
                this.copyParameterFromResultSet(paramList, result, mode, null);
                this.initializeQuoted(paramList);
                this.initializeBasic(paramList);
                this.initializeCategory(paramList);
                this.initializeHelpLinks(paramList);
                this.initializeIsMultValue(paramList);
                this.initializeIsReadOnly(paramList, con.getConnectingRole(), 0, useSPFile);
                this.setReadOnlyForNonDynamic(paramList);
            } catch (SQLException e) {
                throw new AdminObjectException(e.toString());
            } finally {
                JDBCUtil.close(stmt, result);
            }
        }

        return paramList;
    }

    /**
     * Queries by the entry's name and SID, then copies only isDefault and value back and resets
     * editStatus to 0. The SID is not copied, even though processEqualValues may set it to "*" in
     * the temporary list. With no matching row, param stays as it was.
     */
    public void reinitializeOneParameter(OneInitParameterAttribute param, int mode, EMConnection con) throws AdminObjectException {
        if (mode == 0) {
            PreparedStatement stmt = null;
            ResultSet result = null;
            InitParametersAttributesList paramList = new InitParametersAttributesList();

            try {
                if (con.isVersionEqualOrHigher("8.1.5")) {
                    stmt = con.prepareStatement(RACInitParametersSQLList.RACSelectInitParameters2);
                } else {
                    stmt = con.prepareStatement(RACInitParametersSQLList.RACSelectInitParameters);
                }

                stmt.setString(1, param.name);
                stmt.setString(2, param.sid);
                result = stmt.executeQuery();
                this.copyParameterFromResultSet(paramList, result, mode, null);
                if (paramList.size() > 0) {
                    OneInitParameterAttribute att = (OneInitParameterAttribute)paramList.elementAt(0);
                    param.isDefault = att.isDefault;
                    param.value = att.value;
                    param.editStatus = 0;
                    return;
                }
            } catch (SQLException e) {
                throw new AdminObjectException(e.toString());
            } finally {
                JDBCUtil.close(stmt, result);
            }

        } else if (mode == 1) {
            super.reinitializeOneParameter(param, mode, con);
        }
    }

    /**
     * isDynamic 0 (FALSE) and -1 (unrecognised) both count as not dynamic.
     */
    protected void setReadOnlyForNonDynamic(InitParametersAttributesList paramsList) {
        for(int i = 0; i < paramsList.size(); ++i) {
            OneInitParameterAttribute item = (OneInitParameterAttribute)paramsList.elementAt(i);
            if (item.isDynamic <= 0) {
                item.isReadOnly = true;
            }
        }

    }

    /**
     * Matching ignores case, and the identical list is checked first, so a name present in both
     * lists returns 2.
     */
    protected short isRACUniqueParameter(String paramName) {
        int j;
        for(j = 0; j < InitParametersCategory.rac_identical_params.length; ++j) {
            if (paramName.equalsIgnoreCase(InitParametersCategory.rac_identical_params[j])) {
                return 2;
            }
        }

        for(j = 0; j < InitParametersCategory.rac_unique_params.length; ++j) {
            if (paramName.equalsIgnoreCase(InitParametersCategory.rac_unique_params[j])) {
                return 1;
            }
        }

        return 0;
    }

    /**
     * For each instance, reads revision rows by instance target name and records each string and
     * int pair under that instance's SID. Rows go into allParameterList, and also into
     * allSPParameterList when useSPFile is set. current must be an InitParametersAttributes. A
     * failed instance lookup is logged and nothing is recorded, while a failure on one instance is
     * logged and the loop moves on.
     */
    public void initializeRevisionHistory(Attributes current, EMConnection con, String targetName) {
        if (con == null) return;
        Hashtable<String, String> nameSidTbl = null;
        try {
            nameSidTbl = getInstTargetNameSid(con, targetName);
        } catch (Exception e) {
            s_log.error(e, e);
            return;
        }
        Enumeration em = nameSidTbl.keys();
        while (em.hasMoreElements()) {
            String instName = (String)em.nextElement();
            String instSid  = nameSidTbl.get(instName);
            PreparedStatement stmt = null;
            ResultSet result = null;
            InitParametersAttributesList sppal = null;
            InitParametersAttributesList ipal = ((InitParametersAttributes)current).allParameterList;
            if (((InitParametersAttributes)current).useSPFile) {
                sppal = ((InitParametersAttributes)current).allSPParameterList;
            }

            try {
                stmt = con.prepareStatement(InitParamSqlList.getSQLItem("revisionHistory"));
                stmt.setString(1, instName);
                result = stmt.executeQuery();
                while (result.next()) {
                    ipal.setRevisionHistory(instSid, result.getString(1), result.getInt(2));
                    if (sppal != null) {
                        sppal.setRevisionHistory(instSid, result.getString(1), result.getInt(2));
                    }
                }
            } catch (Exception e) {
                s_log.error(e, e);
            } finally {
                JDBCUtil.close(stmt, result);
            }
        }
    }

    public Hashtable getInstTargetNameSid(EMConnection con, String targetName) throws SQLException, SAXException {
        // Fetches the child instance targets of the named rac_database target from the repository.
        Vector insts = MemberRefreshREPUtil.getChildTargetsFromRep(con,RAC_DATABASE , targetName , true, false);
        Hashtable rst = new Hashtable();
        for(int i = 0; i < insts.size(); i++) {
            TargetInstance inst = (TargetInstance)insts.elementAt(i);
            TargetProperties props = inst.getProperties();
            String sid = props.getValue(SID_ATTR);
            // Hashtable rejects a null value, so an instance without a SID property throws
            // NullPointerException; for duplicate target names the last SID wins.
            rst.put(inst.getName(), sid);
        }
        return rst;
    }

    /**
     * log4j category used for revision-history errors.
     */
    private static Category s_log = Category.getInstance("em.rac.initparameter");
}
