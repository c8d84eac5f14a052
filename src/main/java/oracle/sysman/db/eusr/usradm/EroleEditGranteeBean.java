/*
 * Backs a page that shows two user lists for the role selected by eroleDN: candidate users
 * matching a search filter, and users already assigned to the role. Each list getter queries
 * EuserAdmin anew and stores the full row list in the session under a fixed key. It then returns
 * only the first column of each row as names. The static getters let a later request read those
 * stored rows back. setEusDest must run before either list getter, because it captures the session
 * they write to.
 */
package oracle.sysman.db.eusr.usradm;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.eusr.EuserConstants;
import oracle.sysman.db.eusr.rsc.EuserMsgID;

import org.apache.log4j.Category;

public class EroleEditGranteeBean implements EuserConstants, EuserMsgID
{
	public String[] getEuserNameList()
	{
		 // Rows are fetched fresh on every call, using the current filter (default "a") and the DN
		 // from setEroleDN.
		 euserList = (new EuserAdmin()).getAvailableEuserData(euserFilt,eroleDN);
		 session.setAttribute("eroleEditGrantee.euserList", euserList);

		euserNameList = new String[euserList.size()];
		for(int i=0; i<euserList.size(); i++)
		{
			// Column 0 of each row holds the user name; the cast throws if the value is not a
			// String.
			String szUserName = (String)((EuserAdminRowData) euserList.get(i)).getValue(0);
			euserNameList[i] = szUserName;
		}
		if(euserNameList == null)
		{
			s_log.debug("getEuserNameList: No User found.");
			euserNameList = new String[0];
		}

		return euserNameList;
	}

	public String[] getEroleUserNameList()
	{
		 // Only the DN selects rows here; the search filter plays no part.
		 eroleUserList = (new EuserAdmin()).getEroleUserData(eroleDN); 
		 session.setAttribute("eroleEditGrantee.eroleUserList", eroleUserList);

		// Names keep the row order, so index i of the returned array matches index i of the stored
		// list.
		eroleUserNameList = new String[eroleUserList.size()];
		for(int i=0; i<eroleUserList.size(); i++)
		{
			String szUserName = (String)((EuserAdminRowData) eroleUserList.get(i)).getValue(0);
			eroleUserNameList[i] = szUserName;
		}
		if(eroleUserNameList == null)
		{
			s_log.debug("getEroleUserNameList: No Assigned User");
			eroleUserNameList = new String[0];
		}

		return eroleUserNameList;
	}

	public void setEroleName(String szRole)
	{
		eroleName = szRole;
	}

	public String getEroleName()
	{
		return this.eroleName;
	}

	public void setEuserFilt(String szSearch)
	{
		euserFilt = szSearch;
	}

	public String getEuserFilt()
	{
		return this.euserFilt;
	}

	public void setEroleDN(String szDN)
	{
	    this.eroleDN = szDN;
	}

	public String getEusDest()
	{
		return eusDest;
	}

	public void setEusDest(HttpServletRequest req, String tgt, String tgtType)
	{
		// Sets the session both list getters write to; while it is still null, those getters throw
		// NullPointerException.
		this.session = req.getSession();
		/*Construct basic url*/
		this.eusDest = req.getServletPath() + "/" + "euser/userAdmin/" + "euserAdmin";
		// For example, servlet path /console, target db1 and type t1 give
		// "/console/euser/userAdmin/euserAdmin?target=db1&type=t1"; the values are not
		// URL-encoded.
		String propsStr = "?target=" + tgt + "&" +
				"type" + "=" + tgtType ;
		/*Construct destination string.*/
		this.eusDest = this.eusDest + propsStr;
	}

	/*full list of users behind euserNameList above, as the session's page last showed it*/
	public static ArrayList getEuserList(HttpSession session)
	{
		// Returns null if getEuserNameList has not yet run in this session.
		return (ArrayList) session.getAttribute("eroleEditGrantee.euserList");
	}

	/*full list of role users behind eroleUserNameList above, as the session's page last showed it*/
	public static ArrayList getEroleUserList(HttpSession session)
	{
		return (ArrayList) session.getAttribute("eroleEditGrantee.eroleUserList");
	}

	private String  eusDest = "";
	private String  eroleName = "";
	private String  eroleDN = "";

	/*default filter is 'a'*/
	private String  euserFilt = "a";

	private HttpSession session = null;
	private ArrayList euserList = new ArrayList();
	private ArrayList eroleUserList = new ArrayList();

	/**
	 * Rebuilt on every getter call and null until the first one.
	 */
	private  String[] euserNameList = null;
	private  String[] eroleUserNameList = null;

	private static final Category s_log = Category.getInstance(
		EroleEditGranteeBean.class);
}
