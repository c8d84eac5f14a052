package oracle.sysman.emo.adm.instance.sqlset;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * 
 */
public class STSContentUIDataSource extends SimpleTableUIDataSource
{
    /**
     * 
     */
    private String m_contextPath = null;

    /**
     * 
     */
    private String m_targetName = "";

    /**
     * 
     */
    private String m_targetType = "";

    /**
     * Set the value for the member attribute context path
     */
    public void setContextPath(String contextPath)
    {
        m_contextPath = contextPath;
    }

    /**
     * Set the value for the member attribute target name
     * 
     * @param targetName
     *            the target name
     */
    public void setTargetName(String targetName)
    {
        m_targetName = targetName;
    }

    /**
     * Set the value for the member attribute target type
     * 
     * @param targetType
     *            the target type
     */
    public void setTargetType(String targetType)
    {
        m_targetType = targetType;
    }

    /**
     * @param tableDataSource
     */
    public STSContentUIDataSource(STSContentDataSource tableDataSource)
    {
        super(tableDataSource);

        // Starts at -1. SqlSet.getSTSContentUIDataSource sets it to 0 right after construction.
        indexOfFirstVisibleRow = -1;

    }

    /**
     * Form value names. Maybe a good value name for the package name
     * 
     * @param columnIndex : the column index for which we want the value name
     * @return String (~ form string name)
     */
    public String getFormValueName(int columnIndex)
    {
        // Every column uses the same form value name.
        return "Object";
    }

    /**
     * Return a URL string to the SQL details of the row's statement.
     * 
     * @param rowIndex
     * @param columnIndex
     * @return String
     */
    public String getUrlAt(int rowIndex, int columnIndex)
    {
        // Index 9 lies beyond the displayed columns. STSContentDataSource.getDataAt returns it
        // unformatted because 9 is in its pass-through list.
        String sqlId = (String)this.getDataAt(rowIndex, COLUMN_SQL_ID);
        String link_url  = LinkingUtil.getHistoricalSQLDetailsURL10i(m_contextPath,
                                                            m_targetName,
                                                            m_targetType,
                                                            sqlId,
                                                            null,
                                                            "1",
                                                            "doLoad");
        return link_url;
    }

    /**
     * This must match row[9], which SqlSetInitializer.initializeSTSContent fills with sql_id.
     */
    private static final int COLUMN_SQL_ID = 9;
}
