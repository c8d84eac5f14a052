/*
 * Builds the data for a page that lists, for one named rule, the member databases of a composite
 * target that have results for that rule, plus the rule's message. The constructor reads the rule,
 * target and type request parameters and then calls init. init opens a repository connection and
 * runs two queries in turn: first the member database names, then the rule's message text. A
 * failure keeps whatever was gathered so far and puts an error table in the request's errors
 * attribute, and the getters feed a one-column table view.
 */
package oracle.sysman.db.rprt.rules;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.db.rsc.rprt.RulesMsg;

public class RuleGroupBean {
	//resource bundle
	private ResourceBundle m_bundle	=	null;
	//rule name
	private String m_rule		=	"";
	
	/**
	 * Composite target name, bound together with m_type to select the one group whose members are
	 * listed.
	 */
	private String m_target		=	"";
	
	
	private String m_type		=	"";

	//member targets table used by view controller
	private GenDataObjectList 	m_targetList	=	null;
	
	/**
	 * Rule message text; stays empty when the rule has no row in the rule id table or the lookup
	 * fails.
	 */
	private	String	m_message	=	"";

	/**
	 * Constructor
	 *
	 * @param pageInfo  PageInfo object
	 */
	public RuleGroupBean( PageInfo pageInfo )
	{
		HttpServletRequest req = pageInfo.getServletRequest();
		m_bundle = NLSUtil.getBundle(RulesMsg.class.getName(), req);
		m_rule = req.getParameter("rule");
		m_target = req.getParameter("target");
		m_type = req.getParameter("type");
		// Must run last because init binds m_rule, m_target and m_type into its queries; a missing
		// parameter is bound as SQL NULL and matches no rows.
		init(pageInfo);
	}




	/**
	 * Initializes the bean for display
	 *
	 * @param pageInfo  PageInfo object
	 */
	public void init(PageInfo pageInfo)
	{

		ServletContext servletContext = pageInfo.getServletContext();

		HttpServletRequest req = pageInfo.getServletRequest();

		ConnectionService conSvc =  (ConnectionService)ServiceUtil.getService(servletContext, ConnectionService.class.getName());
		ResultSet res=null;
		Exception exception=null;
                String errMsg="";
		Connection conn=null;
                PreparedStatement psNamedRule = null;
		ResultSet rs = null;
		// Created before the try so getRuleTableData returns an empty list, not null, when the
		// connection or a query fails.
		m_targetList  = new GenDataObjectList(false);
                
		
		try
		{
		    conn = conSvc.getConnection(req);
                    
                    //get all the member databases that have results for the rule
          	    StringBuffer body_sql = new StringBuffer("SELECT DISTINCT m.member_target_name ");
                    body_sql.append( " FROM mgmt_dbconfig_rule_results t, mgmt_target_memberships m ");
                    body_sql.append( "WHERE t.rule_guid =  (SELECT rule_guid FROM mgmt_dbconfig_rule_ids WHERE name=?) ");
                    body_sql.append( "AND t.target_guid = m.member_target_guid ");
                    body_sql.append( "AND m.composite_target_guid =  (SELECT target_guid ");
                    body_sql.append( "  FROM mgmt_targets ");  
                    body_sql.append( "  WHERE target_name = ? ");
                    body_sql.append( "  AND   target_type = ?) ");
                    // Only members of type oracle_database are listed; other member kinds in the
                    // same group are dropped even if they have results.
                    body_sql.append( "AND m.member_target_type = 'oracle_database' ");
                            
                    psNamedRule = conn.prepareStatement(body_sql.toString());
                    psNamedRule.setString(1, m_rule);
                    psNamedRule.setString(2, m_target);
                    psNamedRule.setString(3, m_type);
                            
                    rs = psNamedRule.executeQuery();
                    // DISTINCT gives one row per member even when it has several results; e.g.
                    // three result rows for db1 and one for db2 yield two table rows.
                    while (rs != null && rs.next())
                    {
                                    String target = rs.getString(1);

		                    //one row per member target
		                    DictionaryData targetRow = new DictionaryData();
		                    // The key target is the single column that getColumnFormats and
		                    // getColumnHeaderData describe.
		                    targetRow.put("target", target);
                                    m_targetList.addItem(targetRow);
                    }
                    psNamedRule.clearParameters();
                            
                    body_sql = new StringBuffer("SELECT MESSAGE FROM ");
                    body_sql.append("mgmt_dbconfig_rule_ids WHERE name=?") ;
                            
                    psNamedRule = conn.prepareStatement(body_sql.toString());
                            
                    psNamedRule.setString(1, m_rule);
                    
                    rs = psNamedRule.executeQuery();
                            
                    // Only the first row is read; with no match m_message keeps its empty default.
                    if (rs != null && rs.next())
                    {
                                m_message = rs.getString(1);
                    }
		}
		catch(Exception e)
		{
			// Shows a title from the ERROR bundle key and the exception text; rows added before
			// the failure stay in m_targetList.
			Hashtable hash = new Hashtable();
			hash.put("titleText", m_bundle.getString("ERROR"));
			hash.put("mainText", e.toString());
			req.setAttribute("errors", hash);
        }finally {
        	
        	JDBCUtil.close( rs );
            JDBCUtil.close(conn, psNamedRule);          
            
           
        }
	}

	//
	// public methods used by view controller
	//

	/**
	 * Returns the message of the rule
	 *
	 * @return rule message
	 */
	public String getRuleMessage()
	{
		return m_message;
	}

	/**
	 * Returns the member targets as a DataObjectList object
	 *
	 * @return member targets
	 */
	public DataObjectList getRuleTableData()
	{
		return m_targetList;
	}

	/**
	 * Returns the column formats as a DataObjectList object
	 *
	 * @return column formats as a DataObjectList object
	 */
	public DataObjectList getColumnFormats()
	{
		// One format entry for the single target column, taking the full table width.
		GenDataObjectList colList = new GenDataObjectList(false);
        DictionaryData objRow= null;

        objRow = new DictionaryData();
        objRow.put("columnDataFormat", "textFormat");
        objRow.put("width", "100%");
        colList.addItem(objRow);

        return colList;
	}

	public DataObjectList getColumnHeaderData()
	{
		GenDataObjectList colList = new GenDataObjectList(false);
        DictionaryData objRow= null;

        objRow = new DictionaryData();
        objRow.put("text", m_bundle.getString("TARGET"));
        colList.addItem(objRow);

        return colList;
	}
	
	public String getRuleGroupHeader()
	{
		// For rule X this gives the RULE bundle text, a colon, then X with no space between.
		return new StringBuffer(m_bundle.getString("RULE")).append(":").append(m_rule).toString();
	}


}
