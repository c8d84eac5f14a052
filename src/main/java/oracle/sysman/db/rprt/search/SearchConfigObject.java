package oracle.sysman.db.rprt.search;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.db.rsc.rprt.search.SearchConfigMsg;

/**
 *  SearchConfigObject is the base class for the search criteria beans
 *  such as SearchConfigRulesBean and SearchConfigTbspBean.
 *  It holds values entered in search criteria search elements and some other
 *  common (for all search criteria) attributes.
 *  This one is a server side bean and keeps track of the search criteria
 *  input.
 */
public class SearchConfigObject implements SearchConfigConstants
{
    ////////////////////////////////////////////////////////////////////////
    //////////////////////SearchPage Attributes\\\\\\\\\\\\\\\\\\\\\\\\\\\\\
    ////////////////////////////////////////////////////////////////////////

    // Determines which type of search is performed:
    protected String m_searchType = "";

    // Container page name
    protected String m_pageName = "";

    // Locale of the user's log in session
    protected Locale m_locale = Locale.getDefault();

    // The "CONTAINS" criteria key in the message resource file.
    protected String m_nameCriteria = "CONTAINS";
    // The user input text string in search Text Box
    protected String m_nameTextInput = "";

    // The "CONTAINS" criteria key in the message resource file.
    protected String m_hostNameCriteria = "CONTAINS";
    // The user input text string in search Text Box
    protected String m_hostNameTextInput = "";

    // The "CONTAINS" criteria key in the message resource file.
    protected String m_dbNameCriteria = "CONTAINS";
    // The user input text string in search Text Box
    protected String m_dbNameTextInput = "";

    // The "CONTAINS" criteria key in the message resource file.
    protected String m_grpCriteria = "CONTAINS";
    // The user input text string in search Text Box
    protected String m_grpTextInput = "";


    // Repository connection handed to the bean directly.
    protected OracleConnection m_repConn = null;

    // Console path by default is:    "/console"
    protected String m_consolePath = "/console";

    // This is ResourceBundle for the property file which will be used to get
    // the messages for corresponding multi-language message keys.
    protected ResourceBundle m_rb = ResourceBundle.getBundle(SearchConfigMsg.class.getName(),
                                                             m_locale);

    // The search result table is kept as an attribute of the search criteria bean.
    protected SearchConfigUIDataSource m_searchConfigUIDataSource = null;

    // Page info of the search criteria page.
    protected PageInfo m_pageInfo = null;
    /**
     * Set by setRequestObject, which also passes it on to a result table that already exists.
     */
    protected HttpServletRequest m_requestObject = null;

    //////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////    Public Business Methods    ///////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////

    /**
     *  Initialize the repository connection used by the search criteria page.
     */
    public void setRepConnection(OracleConnection _conn) {
        // Ignore null connections.
        if (_conn != null)
            m_repConn = _conn;
    }

    /**
     * Sets the value of consolePath
     */
    public void setConsolePath(String consolePath) {
        // A null value is ignored, so the path stays "/console" or the last value set. The
        // equality test only skips a redundant assignment; the value stored is the one returned by
        // trimReqParam.
        if (consolePath != null) {
            consolePath = SearchConfigUtil.trimReqParam(consolePath);
            if (!consolePath.equals(m_consolePath)) {
                m_consolePath = consolePath;
            }
        }
    }


    /**
     * Sets the locale of the bean and reloads the resource bundle for it.
     */
    public void setBeanLocale(Locale locale) {
        // m_locale must be assigned before the reload because setBeanResourceBundle reads it. A
        // null locale makes ResourceBundle.getBundle throw NullPointerException.
        m_locale = locale;
        // Update the bean's ResourceBundle to load appropriate property file
        // appropriate for the locale.
        setBeanResourceBundle();
    }

    public Locale getBeanLocale() {
        return m_locale;
    }

    // Loads the resource bundle for the current locale.
    private void setBeanResourceBundle() {
        // A missing bundle for the base name makes getBundle throw MissingResourceException.
        m_rb = ResourceBundle.getBundle(SearchConfigMsg.class.getName(), m_locale);
    }

    /**
     * Package-private; writeSearchResults looks up its messages through this bundle.
     */
    ResourceBundle getBeanResourceBundle() {
        return m_rb;
    }


    /**
     * Sets the request object: the container page's query and POST params
     * are thus available right away.
     */
    public void setRequestObject(HttpServletRequest request) {
        m_requestObject = request;
        // If this is not the first time bean is used, this updates
        // the request object in the existing search data table.
        if (m_searchConfigUIDataSource != null) {
            // Only a table that already exists is updated. A table built afterwards by
            // initSearchConfigUIDataSource or setSearchConfigUIDataSource does not receive the
            // request from this method.
            m_searchConfigUIDataSource.setRequestObject(m_requestObject);
        }
    }


    /**
     * Sets the page info, if not null.
     */
    public void setPageInfo(PageInfo _pageInfo) {
        if (_pageInfo != null)
            m_pageInfo = _pageInfo;
    }

    public PageInfo getPageInfo() {
        return m_pageInfo;
    }


    public HttpServletRequest getRequestObject() {
        return m_requestObject;
    }


    /**
     *  Initialize the search data source for the current search type.
     */
    public void initSearchConfigUIDataSource() {
        // Only null is rejected, so an empty search type still builds a data source, while
        // setSearchConfigUIDataSource skips empty types. Each call replaces any previous result
        // table.
        if (m_searchType != null && m_rb != null) {
            SearchConfigDataSource initSearchDataSource =
                new SearchConfigDataSource(m_searchType, m_rb);
            m_searchConfigUIDataSource =
                    new SearchConfigUIDataSource(initSearchDataSource);
        }
    }


    /**
     *  Returns the attribute value for consolePath
     */
    public String getConsolePath() {
        return m_consolePath;
    }


    // Clears optional search parameter settings while restarting with the
    // search criteria page:
    // Leaves values for searchType, consolePath and locale unchanged.
    public void clearCriteriaParameters() {

        // These are the same defaults as the field initializers. Page name, connection, page info,
        // request and the result table are also kept.
        m_nameCriteria = "CONTAINS";
        m_nameTextInput = "";

        m_dbNameCriteria = "CONTAINS";
        m_dbNameTextInput = "";

        m_hostNameCriteria = "CONTAINS";
        m_hostNameTextInput = "";

        m_grpCriteria = "CONTAINS";
        m_grpTextInput = "";
    }


    public OracleConnection getSearchObjectRepConnection() {
        return m_repConn;
    }


    // Retrieves the URL for the search form page:
    // the search type is encoded into the query.
    public String getSearchFormDestination() {
        return getSearchFormDestination(m_searchType);
    }

    private String getSearchFormDestination(String _searchType) {
        // For the default console path and search type "tbsp" this gives
        // "/console/database/reports/search/search?searchType=tbsp".
        String destination = m_consolePath + "/database/reports/search/search";

        // Sets the parameters:
        destination += ("?" + "searchType" + "=" + _searchType);
        return destination;
    }


    public String getPageName() {
        return m_pageName;
    }

    public void setPageName(String pageName) {
        if (pageName != null) {
            m_pageName = SearchConfigUtil.trimReqParam(pageName);
        }
    }

    public String getSearchType() {
        return m_searchType;
    }

    public void setSearchType(String searchType) {
        if (searchType != null) {
            searchType = SearchConfigUtil.trimReqParam(searchType);
            if (!searchType.equals(m_searchType)) {
                m_searchType = searchType;
            }
        }
    }

    public String getNameCriteria() {
        return m_nameCriteria;
    }

    public void setNameCriteria(String nameCriteria) {
        if (nameCriteria != null) {
            nameCriteria = SearchConfigUtil.trimReqParam(nameCriteria);
            if (!nameCriteria.equals(m_nameCriteria)) {
                m_nameCriteria = nameCriteria;
            }
        }
    }

    public String getNameTextInput() {
        return m_nameTextInput;
    }

    public void setNameTextInput(String nameTextInput) {
        if (nameTextInput != null) {
            nameTextInput = SearchConfigUtil.trimReqParam(nameTextInput);
            if (!nameTextInput.equals(m_nameTextInput)) {
                m_nameTextInput = nameTextInput;
            }
        }
    }

    public String getDbCriteria() {
        return m_dbNameCriteria;
    }

    public void setDbCriteria(String dbCriteria) {
        if (dbCriteria != null) {
            dbCriteria = SearchConfigUtil.trimReqParam(dbCriteria);
            if (!dbCriteria.equals(m_dbNameCriteria)) {
                m_dbNameCriteria = dbCriteria;
            }
        }
    }

    public String getDbTextInput() {
        return m_dbNameTextInput;
    }

    public void setDbTextInput(String dbTextInput) {
        if (dbTextInput != null) {
            dbTextInput = SearchConfigUtil.trimReqParam(dbTextInput);
            if (!dbTextInput.equals(m_dbNameTextInput)) {
                m_dbNameTextInput = dbTextInput;
            }
        }
    }

    public String getHostCriteria() {
        return m_hostNameCriteria;
    }

    public void setHostCriteria(String hostCriteria) {
        if (hostCriteria != null) {
            hostCriteria = SearchConfigUtil.trimReqParam(hostCriteria);
            if (!hostCriteria.equals(m_hostNameCriteria)) {
                m_hostNameCriteria = hostCriteria;
            }
        }
    }

    public String getHostTextInput() {
        return m_hostNameTextInput;
    }

    public void setHostTextInput(String hostTextInput) {
        if (hostTextInput != null) {
            hostTextInput = SearchConfigUtil.trimReqParam(hostTextInput);
            if (!hostTextInput.equals(m_hostNameTextInput)) {
                m_hostNameTextInput = hostTextInput;
            }
        }
    }

    public String getGrpCriteria() {
        return m_grpCriteria;
    }

    /**
     * Unlike the other setters this assigns without comparing first; the stored value is the same
     * either way.
     */
    public void setGrpCriteria(String grpCriteria) {
        if (grpCriteria != null) {
            grpCriteria = SearchConfigUtil.trimReqParam(grpCriteria);
            m_grpCriteria = grpCriteria;
        }
    }

    public String getGrpTextInput() {
        return m_grpTextInput;
    }

    public void setGrpTextInput(String grpTextInput) {
        if (grpTextInput != null) {
            grpTextInput = SearchConfigUtil.trimReqParam(grpTextInput);
            m_grpTextInput = grpTextInput;
        }
    }

    /**
     * Builds the result table for the current search type, if one is set.
     */
    public void setSearchConfigUIDataSource(Hashtable errors) {
        // A null or empty search type leaves any previous result table in place instead of
        // clearing it. This bean is handed to the data source, so the criteria setters belong
        // before this call.
        if (m_searchType != null && m_searchType.length() != 0) {
            SearchConfigDataSource cDS =
                new SearchConfigDataSource(this, errors);
            m_searchConfigUIDataSource =
                    new SearchConfigUIDataSource(cDS);
        }
    }

    public SearchConfigUIDataSource getSearchResultTable() {
        return m_searchConfigUIDataSource;
    }

    /**
     * The class user has too apriori knowledge of the contents... at least for now the column
     * with the database name will be returned when the user needs it.
     */
    public int getDbColumnIndex() {
        // -1 is returned only for a null type. Any other unmatched value, including "" and
        // "rules", falls to the rules column; "tbsp" gives 3 and "datafile" gives 2.
        if (m_searchType != null) {
            if (m_searchType.equals("initParams")) {
                return SearchConfigSqlList.INIT_PARAMS_DB_COLUMN;
            } else if (m_searchType.equals("initParamsDelta")) {
                return SearchConfigSqlList.INIT_PARAMS_DELTA_DB_COLUMN;
            } else if (m_searchType.equals("tbsp")) {
                return SearchConfigSqlList.TBSP_DB_COLUMN;
            } else if (m_searchType.equals("datafile")) {
                return SearchConfigSqlList.DATAFILE_DB_COLUMN;
            } else { //for RULES
                return SearchConfigSqlList.RULES_DB_COLUMN;
            }
        } else
            return -1;
    }

    /**
     * Same mapping rule as getDbColumnIndex; "tbsp" gives 4 and "initParams" gives 3.
     */
    public int getHostColumnIndex() {
        if (m_searchType != null) {
            if (m_searchType.equals("initParams")) {
                return SearchConfigSqlList.INIT_PARAMS_HOST_COLUMN;
            } else if (m_searchType.equals("initParamsDelta")) {
                return SearchConfigSqlList.INIT_PARAMS_DELTA_HOST_COLUMN;
            } else if (m_searchType.equals("tbsp")) {
                return SearchConfigSqlList.TBSP_HOST_COLUMN;
            } else if (m_searchType.equals("datafile")) {
                return SearchConfigSqlList.DATAFILE_HOST_COLUMN;
            } else { //for RULES
                return SearchConfigSqlList.RULES_HOST_COLUMN;
            }
        } else
            return -1;
    }

    /**
     * Only the tablespace search has a name column, at index 0; every other type, and null, gives
     * -1.
     */
    public int getTbspNameColumnIndex() {
        if (m_searchType != null && m_searchType.equals("tbsp"))
            return SearchConfigSqlList.TBSP_NAME_COLUMN;
        else
            return -1;
    }

    /**
     * Session keys are the search type followed by "searchConfigBean", e.g.
     * "tbspsearchConfigBean". A null type removes the beans of all five known types. The session
     * must not be null.
     */
    public static void clearCache(String searchType,
                                  HttpSession session) {
        if (searchType == null) {
            session.removeAttribute("initParams" + "searchConfigBean");
            session.removeAttribute("initParamsDelta" + "searchConfigBean");
            session.removeAttribute("tbsp" + "searchConfigBean");
            session.removeAttribute("datafile" + "searchConfigBean");
            session.removeAttribute("rules" + "searchConfigBean");
        } else {
            session.removeAttribute(searchType + "searchConfigBean");
        }
    }

    /**
     * Formatted with the bean locale at call time, so the result changes after setBeanLocale.
     */
    public String getPageTimeStamp() {
        return SearchConfigUtil.getFormattedDateWithTZ(m_locale,
                                                       SearchConfigUtil.getCurrentDateObject());
    }


    /**
     * Appends the results to downloadFile as comma-separated text: one header line of column
     * names, then one line per row. Every value, including the last, is followed by a comma, so
     * two columns give "NAME,STATUS,\n". With no table, no data or no rows, nothing is appended
     * and one entry is put into infoMessages instead.
     */
    public static void writeSearchResults(SearchConfigObject searchBean,
                                          StringBuffer downloadFile,
                                          Hashtable infoMessages) {

        SearchConfigUIDataSource resultsTable = searchBean.getSearchResultTable();
        ResourceBundle rb = searchBean.getBeanResourceBundle();

        int rowCount = -1;
        int columnCount = -1;

        // The cast requires getTwoDDataSource to return a SearchConfigDataSource; any other type
        // throws ClassCastException.
        SearchConfigDataSource resultsData = resultsTable == null ? null :
            (SearchConfigDataSource)resultsTable.getTwoDDataSource();

        // rowCount is assigned inside the test. The || short-circuit keeps getRowCount from being
        // called on null.
        if (resultsData == null ||
            (rowCount = resultsData.getRowCount()) <= 0) {
            // Both keys must exist in the bundle; otherwise getString throws
            // MissingResourceException.
            infoMessages.put(rb.getString("NO_RESULTS_TO_SAVE"), rb.getString("NO_RESULTS_TO_SAVE_MSG"));
            return;
        }

        columnCount = resultsData.getColumnCount();
        // getColumnNames must return at least columnCount names.
        String columnNames[] = resultsData.getColumnNames();

        for (int j = 0; j < columnCount; j++) {
            downloadFile.append(columnNames[j]).append(",");
        }
        downloadFile.append("\n");

        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < columnCount; j++) {
                // Every cell must be a String. It is trimmed before the comma check.
                String str = (String)resultsData.getDataAt(i, j);
                str = str.trim();
                // Commas inside a value are replaced by semicolons to keep the CSV columns intact.
                if (str.indexOf(",") >= 0) {
                    // StringTokenizer skips empty tokens, so a run of commas becomes one semicolon
                    // and leading or trailing commas vanish: "a,,b," becomes "a;b".
                    StringTokenizer tk = new StringTokenizer(str, ",");
                    String tmp = "";
                    while (tk.hasMoreTokens()) {
                        tmp += tk.nextToken();
                        if (tk.hasMoreTokens()) {
                            tmp += ";";
                        }
                    }
                    str = tmp;
                }
                downloadFile.append(str).append(",");
            }
            downloadFile.append("\n");
        }

    }


}
