/*
 * Adapts a LocksEm2goDataSource for display as a lock table and turns selected cells into links.
 * Cell values, hidden columns and target details all come from the wrapped source, which the
 * constructor also keeps in twoDDataSource so later casts can reach it. getUrlAt chooses a link by
 * column: session details, SQL details built from the user and SQL address in the same row, or an
 * object view whose type name comes from getObjectURL. The context path stored by setContextPath
 * is used only by the addContextPath helpers, while getUrlAt reads the context path from the
 * wrapped bean.
 */
package oracle.sysman.emo.perf.bean.lock.em2go;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.em2go.LinkingUtilEm2go;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emo.perf.bean.lock.TopLock;

import org.apache.log4j.Category;

public class LocksEm2goUIDataSource extends SimpleTableUIDataSource{
    
    /**
     * Prefix used by addContextPath and addContextPathWithConsole; null or empty means no prefix
     * is added.
     */
    private String m_contextPath = null;  
    private ServletContext m_servletContext = null;   
    private ServletRequest m_servletRequest = null;
   

    public void setContextPath (String s){
        m_contextPath = s;
    }    

     public void setServletContext(ServletContext s){
         m_servletContext = s;
     }

     public void setServletRequest(ServletRequest req){
         m_servletRequest = req;
     }    



    /**
     * The source goes to the superclass and is also stored in twoDDataSource, so the casts to
     * LocksEm2goDataSource in getDataAt, getUrlAt and isColumnHidden work. The first visible row
     * starts at 0.
     */
    public LocksEm2goUIDataSource(LocksEm2goDataSource tableDataSource)
    {
        super(tableDataSource);
        twoDDataSource = tableDataSource;
        indexOfFirstVisibleRow = 0;
    }
    
    public Object getDataAt(int rowIndex, int columnIndex)
    {
       return ((LocksEm2goDataSource) twoDDataSource).getDataAt(rowIndex, columnIndex);
    } 
    /**
     * Every column reports the same form value name, whatever the index.
     */
    public String getFormValueName(int columnIndex)
    {
        //do not use getColumnName
        return "Object";
    }
    /**
     * The cell is parsed as an int, and a failed parse is logged with val reset to 0. The result
     * is addContextPath of an empty string, e.g. "/em/" with context path "/em", or "" with none.
     */
    public String getImageAt(int r, int c){
        String s=(String) getDataAt(r,c);
        int val=0;
        try{
           val = Integer.parseInt(s);
        }catch(Exception ex){
            val = 0;
            logStackTrace(ex);
        }            
        String severityImage = "";           
	    return addContextPath(severityImage);
    }    

    
    public String getUrlAt(int rowIndex, int columnIndex)
    {
       LocksEm2goDataSource e2gLockBean = (LocksEm2goDataSource) getTwoDDataSource();

       // showInstName always returns false, so column 0 links to session details as well as column
       // 2. In both cases the SID is read from column 2.
       if (( columnIndex == 2 ) || (( showInstName() == false ) && (columnIndex == 0 ))){
          String contextPath = e2gLockBean.getContextPath();
          String controllerPath = "/console/database/em2go/instance/sessionDetails";
          String event = "doLoad";
          String target = e2gLockBean.getTargetName();
          String type = e2gLockBean.getTargetType();
          String sid=(String) getDataAt(rowIndex, 2);
          String source="topLocks";
          String pageNum="1";
          return LinkingUtil.getSessionDetailsURL(contextPath, controllerPath, event, target, type, sid, source, pageNum);           
       }else if( columnIndex == 5 ){

          String contextPath = e2gLockBean.getContextPath();
          String controllerPath = "/console/database/em2go/instance/realTimeSqlObject";
          String event = "doLoad";
          String target = e2gLockBean.getTargetName();
          String type = e2gLockBean.getTargetType();
          String userName = (String)getDataAt(rowIndex, 0);
          // The text after a "--" marker is kept, starting three characters past it, then trimmed.
          // For "INST1 -- SCOTT", "--" sits at index 6, so substring(9) gives "SCOTT".
          int index = userName.indexOf("--");
          if (index != -1)
              userName = userName.substring(index + 3).trim();
          String sqlHash=(String) getDataAt(rowIndex, 5);
          // A hash of "0" means there is no statement to link to, so the cell gets no URL.
          if(sqlHash.equals("0")) {
              sqlHash="";
              return null;
          }
          e2gLockBean.getRowArray(rowIndex);
          String sqlAddress=(String) getDataAt(rowIndex,20);
          String source="topSQL";
          String pageNum="1";
          
          // The target type is passed as the literal "oracle_database" rather than the bean's
          // type. The SQL address comes from column 20 of the row.
          return LinkingUtil.getSQLDetailsEm2goURL(contextPath, target, "oracle_database", userName, sqlHash, sqlAddress, "0", null, null);
       }else if( columnIndex == 11 ){
          String contextPath = e2gLockBean.getContextPath();
          String event = "doLoad";
          String target = e2gLockBean.getTargetName();
          String type = e2gLockBean.getTargetType();
          String owner = (String)getDataAt(rowIndex, 10);
          String otype = (String)getDataAt(rowIndex, 9);
          // Column 9 must hold a decimal integer string, or new Integer throws
          // NumberFormatException out of getUrlAt.
          Integer typeInteger = new Integer(otype);
          int itype = typeInteger.intValue();
          String objname = (String) getDataAt(rowIndex, 11);
          String source="topLocks";
          String pageNum="1";
          // This may be null for unsupported object type codes, which leaves the object name
          // unlinked.
          String url = getObjectURL(itype,owner, objname, contextPath);
          return url;
       }
       return null;
    }    
    
    /**
     * Joins the prefix and path with "/", e.g. "/em" and "img/a.gif" give "/em/img/a.gif".
     */
    public String addContextPath(String s){	
        if(m_contextPath==null || m_contextPath.equals(""))
	    return s;
	else
	    return m_contextPath + "/" + s;
     }

    /**
     * Inserts "console/" after the prefix, e.g. "/em" and "x" give "/em/console/x", or "console/x"
     * with no prefix.
     */
    public String addContextPathWithConsole(String s){	
        if(m_contextPath==null || m_contextPath.equals(""))
	        return("console/" + s);
	    else
	        return(m_contextPath + "/console/" + s);
    }   
    /**
     * a logger
     */
    private static Category s_log =Category.getInstance("em.db.perf.sitemap");

    /**
     * Prints the whole trace into a buffer so it is logged as one error entry on the
     * em.db.perf.sitemap category.
     */
    public static final void logStackTrace(Throwable t)
    {
	StringWriter stack = new StringWriter(1000);
	t.printStackTrace(new PrintWriter(stack));
	s_log.error(stack.toString());
    }
    
    public boolean isColumnHidden(int column) {
	    return ((LocksEm2goDataSource)twoDDataSource).isColumnHidden(column);
    }
    

    public boolean showInstName(){
        return false;
    }

    /**
     * The first test rejects every code outside 1–2, 4–9, 11–12, 28–29 and 47–48, returning null.
     * Codes 1–2, 4–9 and 12 index TopLock.objectTypes directly, so that array needs entries up to
     * index 12. Code 11 maps to "PACKAGE_BODY", for example.
     */
    public String getObjectURL(int o, String owner, String name, String contextPath){

          if ((o <= 0) || (o == 3) || (o==10) || (o >= 13 && o <= 27) || (o >= 30 && o <= 46) || (o >48))
             return null;
          String typeForLink="";
          if ((o >= 1 && o<= 2) || (o >= 4 && o<= 9) || (o==12))
             typeForLink= TopLock.objectTypes[o];
          else if(o==11)   //package body
            typeForLink="PACKAGE_BODY";
          else if ((o==19) || (o==34))
                 typeForLink="TABLE";
          else if((o==20) || (o==35))
                 typeForLink="INDEX";
          else if(o==28)
                 typeForLink="JAVASOURCE";
          else if(o==29)
                typeForLink="JAVACLASS";
          else if(o==47)
                typeForLink="RESOURCE_PLAN";

          return LinkingUtilEm2go.getObjectURL("view", owner, name, typeForLink , contextPath,null);

    }

}
