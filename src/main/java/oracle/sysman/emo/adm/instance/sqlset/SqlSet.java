package oracle.sysman.emo.adm.instance.sqlset;

import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.sql.TopSqlHist;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * 
 */
public class SqlSet extends DBMonitoringObject
{
    /**
     * 
     */
    protected SqlSetDataSource   m_SqlSetDataSource;

    /**
     * 
     */
    protected SqlSetUIDataSource m_SqlSetUIDataSource;

    /**
     * 
     */
    protected ArrayList          m_sqlsets;

    /**
     * 
     */
    protected Object[]           m_selectedSet;

    /**
     * 
     */
    protected ArrayList          m_STSContent;

    /**
     * 
     */
    protected STSContentDataSource   m_STSContentDataSource;
    
    /**
     * 
     */
    protected STSContentUIDataSource   m_STSContentUIDataSource;
    
    /** 
     * 
     */
    protected TopSqlHist           m_TopSqlHist;

    /** 
     * 
     */
    protected String               m_searchName;
    
    /**
     * Creates a new instance of SqlSet
     */
    public SqlSet()
    {
        m_SqlSetDataSource = null;
        m_SqlSetUIDataSource = null;
        // The lists start empty, not null, so a data source built before loading shows zero rows.
        m_sqlsets = new ArrayList();
        m_selectedSet = null;
        m_STSContent = new ArrayList();
        m_STSContentDataSource = null;
        m_STSContentUIDataSource = null;
        m_TopSqlHist = null;
        m_searchName = "";
    }

    /**
     * 
     * @param con -
     *            the EMConnection to the repository
     * @return void
     * @throws SQLException
     */
    public void init(EMConnection con) throws SQLException
    {
        // The initializer logs SQL errors instead of throwing them, so a failed load leaves the
        // list empty or partial. Statements are loaded separately through initializeSTSContent.
        SqlSetInitializer.initialize(this, con);
    }

    /**
     * 
     * @param void
     * @return String - The title
     */
    public String getHeader()
    {
        ResourceBundle rb = ResourceBundle.getBundle(
                DBMsg.class.getName(), this.getLocale());
        // The selected set name fills argument {0}, so setSelectedSet must have been called. In a
        // MessageFormat pattern an apostrophe quotes text.
        MessageFormat mf = new MessageFormat(rb.getString("STS_WITH_NAME"));
        String[] args =
        { this.getSelectedName() };
        return mf.format(args);
    }

    /**
     * 
     * @param void
     * @return String - the string that will be searched for
     */
    public String getSearchName()
    {
        return m_searchName;
    }

    /**
     * 
     * @param searchName -
     *            the string that will be searched for
     * @return void
     */
    public void setSearchName(String searchName)
    {
        m_searchName = searchName;
    }

    /**
     * 
     * @param void
     * @return SqlSetUIDataSource
     */
    public SqlSetUIDataSource getSqlSetUIDataSource()
    {
        // Both data sources are built once. Later calls only point the existing one at the current
        // m_sqlsets, and the locale is copied only at creation.
        if (m_SqlSetDataSource == null)
        {
            m_SqlSetDataSource = new SqlSetDataSource(m_sqlsets);
            m_SqlSetDataSource.setLocale(this.getLocale());

            m_SqlSetUIDataSource = new SqlSetUIDataSource(m_SqlSetDataSource);
            m_SqlSetUIDataSource.setIndexOfFirstVisibleRow(0);
            m_SqlSetUIDataSource.setLocale(this.getLocale());
            // Gives the UI data source a reference back to this bean.
            m_SqlSetUIDataSource.setSTS(this);
        } else
        {
            m_SqlSetDataSource.setObjects(m_sqlsets);
        }

        return m_SqlSetUIDataSource;
    }

    /**
     * 
     * @param void
     * @return SqlSetDataSource
     */
    public SqlSetDataSource getSqlSetDataSource()
    {
        // Building through the UI getter keeps both data sources created together.
        if (m_SqlSetDataSource == null)
            getSqlSetUIDataSource();

        return m_SqlSetDataSource;
    }

    /**
     * 
     * @param void
     * @return Object[]
     */
    public Object[] getSelectedSet()
    {
        return m_selectedSet;
    }

    /**
     * 
     * @param selectedSet
     * @return void
     */
    public void setSelectedSet(Object[] selectedSet)
    {
        m_selectedSet = selectedSet;
    }

    /**
     * 
     * @param void
     * @return String - the selected SQL set name
     */
    public String getSelectedName()
    {
        // These selected-set getters need a row from m_sqlsets in m_selectedSet. A null selection
        // fails inside the SqlSetDataSource getters.
        return SqlSetDataSource.getName(m_selectedSet);
    }

    /**
     * 
     * @param void
     * @return String - the owner name of the selected set
     */
    public String getSelectedOwner()
    {
        return SqlSetDataSource.getOwner(m_selectedSet);
    }

    /**
     * 
     * @param void
     * @return String - the description of the selected set
     */
    public String getSelectedDescription()
    {
        return SqlSetDataSource.getDescription(m_selectedSet);
    }

    /**
     * 
     * @param void
     * @return int - the selected set id
     */
    public int getSelectedID()
    {
        return SqlSetDataSource.getID(m_selectedSet);
    }

    /**
     * 
     * @param void
     * @return the selected set creation time
     */
    public String getSelectedCreationTime()
    {
        // A null created timestamp makes format throw IllegalArgumentException.
        DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, this.getLocale());

        return formatter.format(SqlSetDataSource.getCreationTime(m_selectedSet));
    }

    /**
     * 
     * @param void
     * @return the selected set last modified time
     */
    public String getSelectedLastModifiedTime()
    {
        DateFormat formatter =
                DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, this.getLocale());
        return formatter.format(SqlSetDataSource.getLastModifiedTime(m_selectedSet));
    }

    /**
     * 
     * @param bean
     * @return void
     */
    public void setTopSqlHistBean(TopSqlHist bean)
    {
        m_TopSqlHist = bean;
    }

    /**
     * 
     * @param void
     * @return TopSqlHist
     */
    public TopSqlHist getTopSqlHistBean()
    {
        return m_TopSqlHist;
    }

    /**
     * 
     * @param void
     * @return String - the SQL tuning set description
     */
    public String getStsDescription()
    {
        // The Sts getters and setters delegate to m_TopSqlHist, so setTopSqlHistBean must be
        // called first.
        return m_TopSqlHist.getStsDescription();
    }

    /**
     * 
     * @param description -
     *            the SQL tuning set description
     * @return void
     */
    public void setStsDescription(String description)
    {
        m_TopSqlHist.setStsDescription(description);
    }

    /**
     * 
     * @param void
     * @return String - the SQL tuning set name
     */
    public String getStsName()
    {
        return m_TopSqlHist.getStsName();
    }

    /**
     * 
     * @param name -
     *            the SQL tuning set name
     * @return void
     */
    public void setStsName(String name)
    {
        m_TopSqlHist.setStsName(name);
    }

    /**
     * 
     * @param errors
     * @return void
     */
    public void validate(Hashtable errors)
    {
        ResourceBundle rb = ResourceBundle
                .getBundle(DBMsg.class.getName(), this.getLocale());

        // Both checks run independently, so a missing name and an empty selection are reported
        // together. Errors are keyed by the localized label.
        if (this.getStsName() == null || this.getStsName().equals(""))
                                                                      errors.put(rb.getString("NAME"),
                                                                                 rb.getString("ENTER_VALID_NAME"));
        
        if (!m_TopSqlHist.somethingSelected())
            errors.put(rb.getString("VALIDATION_ERROR"), rb.getString("NO_STATEMENTS_SELECTED_ERROR"));
    }

    /**
     * 
     * @param void
     * @return STSContentUIDataSource
     */
    public STSContentUIDataSource getSTSContentUIDataSource()
    {
        // This is built lazily like the SqlSet sources. The context path, target name and target
        // type are copied only on the first call.
        if (m_STSContentDataSource == null)
        {
            m_STSContentDataSource = new STSContentDataSource(m_STSContent);
            m_STSContentDataSource.setLocale(this.getLocale());
            m_STSContentUIDataSource = new STSContentUIDataSource(m_STSContentDataSource);
            m_STSContentUIDataSource.setContextPath(getContextPath());
            m_STSContentUIDataSource.setTargetName(getTargetName());
            m_STSContentUIDataSource.setTargetType(getTargetType());
            m_STSContentUIDataSource.setIndexOfFirstVisibleRow(0);
        } else
        {
            m_STSContentDataSource.setObjects(m_STSContent);
        }

        return m_STSContentUIDataSource;
    }

}
