/*
 * Loads the details of one advisor finding from the advisor dictionary views into an
 * HDMFindingDetails object. That object is both input (task id, finding id, context path, snapshot
 * range, target) and output (additional info, recommendation rows, findings tree, last error).
 * initialize runs four loaders in a fixed order, and each runs only if no earlier one set
 * m_lastError: the finding's more_info, then the recommendations with their actions, then the
 * object details merged into those action rows, then the findings subtree. Each loader runs one
 * prepared query on the caller's connection, turns any exception into m_lastError instead of
 * throwing, and closes its statement and result set in finally. initializeRationale is not part of
 * that chain and loads one recommendation's rationale on demand.
 */
package oracle.sysman.emo.perf.bean.hdm;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Holds only static loaders. Every result is written into the HDMFindingDetails passed in, and no
 * method here closes the EMConnection it is given, so the caller keeps ownership of both.
 */
public class HDMFindingDetailsInitializer
{

  /**
   * Zero-based positions in the select list of the findings tree query, read with +1 because JDBC
   * columns start at 1; for example FINDINGSTREE_LEVEL_COLUMN 4 reads getInt(5), the CONNECT BY
   * level pseudo column.
   */
  protected static final int NUM_FINDINGSTREE_RESULTS_COLUMNS = 6;
  protected static final int FINDINGSTREE_ID_COLUMN = 0;
  protected static final int FINDINGSTREE_PARENT_ID_COLUMN = 1;
  protected static final int FINDINGSTREE_MESSAGE_COLUMN = 2;
  protected static final int FINDINGSTREE_IMPACT_COLUMN = 3;
  protected static final int FINDINGSTREE_LEVEL_COLUMN = 4;
  protected static final int FINDINGSTREE_ADDITIONAL_INFO_COLUMN = 5;

  public static void initialize(HDMFindingDetails attribute,
                                EMConnection con)
  {
    // Cleared first so that an error left from an earlier call on the same object cannot block the
    // steps below.
    attribute.m_lastError =null;

    // should be called before initializing rec details
    initializeFindingDetails(attribute, con);

    if (attribute.m_lastError==null)
    {
      // Must run before initializeRecObjectInfo, which walks m_recDetailsList and decorates the
      // action rows built here; rows are appended to the existing list, which is not cleared.
      initializeFindingRecDetails(attribute, con);
    }

    if (attribute.m_lastError==null)
    {
      // object details for each rec type if possible.
      initializeRecObjectInfo(attribute, con);
    }

    if (attribute.m_lastError==null)
    {
      // Runs last and is independent of the recommendation data; it fills m_currentRootFinding.
      initializeFindingsTree(attribute, con);
    }

  }

  /**
   * If no row matches the task and finding, m_additionalInfo keeps whatever value it had before.
   * This is the only loader that sets m_bFindingAvailable to false, and it does so only on
   * failure.
   */
  private static void initializeFindingDetails(HDMFindingDetails attribute,
                                               EMConnection conn)
  {
    ResultSet result   = null;
    PreparedStatement stmt = null;

    try
    {
      // right now only populating the more_info field in the Additional Info section.
      stmt = conn.prepareStatement(
         "SELECT more_info " +
         "FROM dba_advisor_findings " +
         "WHERE task_id=? AND finding_id=?");
      stmt.setString(1, attribute.m_taskID);
      stmt.setString(2, attribute.m_currentFindingID);

      result = stmt.executeQuery();

      if (result.next())
      {
        String additionalInfo = result.getString(1);
        if (additionalInfo == null)
        {
          // A null more_info is stored as "" so readers of m_additionalInfo don't need a null
          // check.
          additionalInfo = "";
        }
        attribute.m_additionalInfo = additionalInfo;
      }
    }
    catch(SQLException e)
    {
      attribute.m_lastError = e.getMessage();
      attribute.m_bFindingAvailable = false;
    }
    catch(Exception e)
    {
      attribute.m_lastError = e.getMessage();
      attribute.m_bFindingAvailable = false;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  /**
   * The query returns one row per action. Grouping with MIN(rat.task_id) collapses several
   * rationale rows for an action into one, and the outer joins keep recommendations that have no
   * rationale. The loop turns consecutive rows with the same rec_id into one DictionaryData row
   * per recommendation, holding a list of action rows, and adds those rows to m_recDetailsList in
   * descending benefit order.
   */
  private static void initializeFindingRecDetails(HDMFindingDetails attribute,
                                                  EMConnection conn)
  {
    ResultSet result   = null;
    PreparedStatement stmt = null;
    GenDataObjectList recDetailsList=attribute.m_recDetailsList;

    try
    {
      // we will show multiple actions for given recommendations
      String recQuery ="SELECT a.action_id, r.rec_id, a.message, r.benefit, r.type," +
                       "MIN(rat.task_id), a.command, a.command_id, a.object_id, " +
                       "a.attr1, a.attr2, a.attr3 " +
                       " FROM dba_advisor_recommendations r," +
                       "  dba_advisor_actions a, dba_advisor_rationale rat" +
                       "  WHERE r.task_id=? AND r.rec_id=a.rec_id AND " +
                       "r.task_id=a.task_id AND " +
                       "rat.task_id (+) =r.task_id AND " +
                       "r.finding_id=? AND " +
                       "rat.rec_id (+)=r.rec_id" +
                       " GROUP BY a.action_id,r.rec_id, a.message, r.benefit, " +
                       "r.type, a.command,a.command_id, a.object_id," +
                       "a.attr1, a.attr2, a.attr3" +
                       " ORDER BY r.benefit DESC";

      stmt =
         conn.prepareStatement(recQuery);

      stmt.setString(1, attribute.m_taskID);
      stmt.setString(2, attribute.m_currentFindingID);


      result = stmt.executeQuery();

      String rec_id=null;
      // Starts as "" so the first fetched row takes the new-recommendation branch and creates the
      // first row.
      String lastRecId="";
      DictionaryData currentRow=null;
      int actionIndex=1;
      // Replaced at each new recommendation; rows in the other branch append to the list that the
      // current recommendation's row already holds under recActionDetails.
      ListDataObjectList recActionList=new ListDataObjectList();
      while (result.next())
      {
        String recId=result.getString(REC_ID_COLUMN+1);
        // A rec_id equal to the previous row's means another action of the same recommendation.
        // Only the first action of a recommendation gets rationaleUrl and rationaleExists, because
        // those keys are set only in the else branch.
        if (recId.equals(lastRecId))
        {
          // not a new recommendation ; so ..
          // create the action details for this recommendation
          String actionText = result.getString(ACTION_MESSAGE_COLUMN+1);
          if (actionText == null)
          {
            actionText = "";
          }
          String command = result.getString(COMMAND_COLUMN+1);
          String commandID = result.getString(COMMAND_ID_COLUMN+1);
          if (commandID == null)
          {
            commandID = "";
          }
          // Trimmed so the comparison with ALTER_PARAMETER_COMMAND ("35") still matches when the
          // column value carries padding.
          commandID = commandID.trim();

          String objectID = result.getString(OBJECT_ID_COLUMN+1);
          DictionaryData actionDetails=new DictionaryData();
          actionDetails.put("actionText", actionText);
          actionDetails.put("actionID", result.getString(ACTION_ID_COLUMN+1));
          actionDetails.put("actionObjectID", objectID);
          actionDetails.put("actionCommand", command);
          actionDetails.put("actionCommandID", commandID);
          actionDetails.put("actionCommandStr", command);

          String actionAttr1 = "";
          String actionAttr2 = "";
          String actionAttr3 = "";

          // For command 35, attr1 is passed on as the parameter name and attr2 as the value
          // recorded in the recommendation; attr3 is only forwarded into the URL.
          if (commandID.equals(ALTER_PARAMETER_COMMAND))
          {
            // create the URL here.
            actionAttr1 = result.getString(HDMFindingDetailsInitializer.ATTR1_COLUMN+1);
            actionAttr2 = result.getString(HDMFindingDetailsInitializer.ATTR2_COLUMN+1);
            actionAttr3 = result.getString(HDMFindingDetailsInitializer.ATTR3_COLUMN+1);

            if (actionAttr1 == null)
            {
              actionAttr1 = "";
            }
            if (actionAttr2 == null)
            {
              actionAttr2 = "";
            }
            if (actionAttr3 == null)
            {
              actionAttr3 = "";
            }
            actionDetails.put("actionAttr1", actionAttr1);
            actionDetails.put("actionAttr2", actionAttr2);
            actionDetails.put("actionAttr3", actionAttr3);

            // Returns the live parameter value only when it differs from attr2, and in that case
            // also stores it as currentParamVal; otherwise it returns null and curParamVal is left
            // out of the URL.
            String curParamVal = initializeRecParameterInfo(conn, actionDetails, actionAttr1, actionAttr2);
            Hashtable props = new Hashtable();
            props.put("actionAttr1", actionAttr1);
            props.put("actionAttr2", actionAttr2);
            props.put("actionAttr3", actionAttr3);
            if (curParamVal != null)
            {
              props.put("curParamVal", curParamVal);
            }


            props.put("event", "confirmAlterParam");
            props.put("target", attribute.getTargetName());
            props.put("type", attribute.getTargetType());
            props.put(HDMConstants.TASK_ID_PARAM, attribute.m_taskID);
            props.put(HDMConstants.FINDING_ID_PARAM, attribute.m_currentFindingID);

            // Link to the hdm page with the confirmAlterParam event, carrying the parameter
            // attributes plus target, task and finding ids, so that page can ask for confirmation
            // with full context.
            String actionUrl = URLUtil.getURL(
                attribute.getContextPath() + "/console/database/instance/hdm",
                props );
            actionDetails.put("actionUrl", actionUrl);
            // "na" marks that no object details apply to this action.
            actionDetails.put("actionObjDetailsAvail", "na");
          }
          recActionList.addItem(actionDetails);
        }
        else
        {
          // this is a new recommendation
          // start a new action list.
          recActionList=new ListDataObjectList();
          actionIndex=1;
          String recType = result.getString(REC_TYPE_COLUMN+1);
          if (recType == null || recType.equals(""))
          {
            // A null or empty type is shown as "Uncategorized", so later readers such as
            // initializeRecObjectInfo always find a non-null recType.
            recType = "Uncategorized";
          }

          String recID = result.getString(REC_ID_COLUMN+1);
          lastRecId=recID;
          String recBenefitStr = result.getString(REC_BENEFIT_COLUMN+1);
          // The raw benefit string is converted by getBenefitInPct, and only that converted string
          // is stored as recBenefit.
          String recBenefit = attribute.getBenefitInPct(recBenefitStr);

          String actionText = result.getString(ACTION_MESSAGE_COLUMN+1);
          if (actionText == null)
          {
            actionText = "";
          }
          String actionID = result.getString(ACTION_ID_COLUMN+1);
          // Column 6 is RATIONALE_COLUMN+1, the MIN(rat.task_id) aggregate.
          String rationaleExists = result.getString(6);


          // MIN(rat.task_id) is the task id itself if a rationale exists, else null;
          // check with taskid and not with null.
          boolean bRationaleExists = (rationaleExists!=null &&rationaleExists.equals(attribute.m_taskID));

          // if rationale exists; create the url
          String fullRationaleUrl="";
          String command = result.getString(HDMFindingDetailsInitializer.COMMAND_COLUMN+1);
          String objectID = result.getString(HDMFindingDetailsInitializer.OBJECT_ID_COLUMN+1);

          String commandID = result.getString(HDMFindingDetailsInitializer.COMMAND_ID_COLUMN+1);
          if (commandID == null)
          {
            commandID = "";
          }
          commandID = commandID.trim();

          // The rationale link targets the hdm page with the view-rationale event and this rec id,
          // plus the page properties. The stored query parameters are then appended after "&", and
          // the result is wrapped in POPUP_LINK_PRE and window arguments, so rationaleUrl holds a
          // link expression that opens a resizable 450 by 480 window named viewRationaleWindow,
          // not a plain URL.
          if (bRationaleExists==true)
          {
            HashMap props = new HashMap();

            props.put("event", HDMConstants.VIEW_RATIONALE_EVENT);
            props.put(HDMConstants.REC_ID_PARAM, recID);
            String viewRationaleUrl=attribute.m_contextPath + "/console/database/instance/hdm";
            fullRationaleUrl=
                URLUtil.getURL(viewRationaleUrl, props, attribute.m_pageProperties);

            // append the query parameters manually
            fullRationaleUrl = fullRationaleUrl + "&" + attribute.m_queryParams;
            // add the popup link
            fullRationaleUrl = HDMConstants.POPUP_LINK_PRE +
                fullRationaleUrl + "','viewRationaleWindow','resizable=yes,height=480,width=450')";
          }


          // now populate the rec details
          currentRow=new DictionaryData();
          currentRow.put("recType",  recType);

          // now check if rec type is SQL type
          boolean isSelected = ( recType != null && recType.equals( "SQL Tuning"));
          // True only for the "SQL Tuning" type, stored as a Boolean object in the row.
          currentRow.put("isSelected", new Boolean( isSelected));
          int recIDInt = 0;
          try
          {
            // A numeric id such as "12" is stored as Integer 12; a non-numeric id leaves recIDInt
            // at 0 because the NumberFormatException is ignored.
            recIDInt = Integer.parseInt(recID);
          }
          catch (NumberFormatException e)
          {
            // do nothing here !
          }

          currentRow.put("recID", new Integer(recIDInt));
          currentRow.put("recBenefit", recBenefit);

          // add the action details to this row.
          DictionaryData actionDetails=new DictionaryData();
          actionDetails.put("actionText", actionText);
          actionDetails.put("actionID", actionID);
          actionDetails.put("actionObjectID", objectID);
          actionDetails.put("actionCommand", command);
          actionDetails.put("actionCommandID", commandID);

          actionDetails.put( "actionCommandStr", command);


          actionDetails.put("rationaleUrl", fullRationaleUrl);
          if (bRationaleExists==true)
          {
            actionDetails.put("rationaleExists", "true");
          }
          else
          {
            actionDetails.put("rationaleExists", "false");
          }


          // for the "alter parameter" command, build the confirmation URL.
          String actionAttr1 = "";
          String actionAttr2 = "";
          String actionAttr3 = "";

          // Same alter-parameter handling as in the follow-on branch, applied to the first action
          // of the recommendation.
          if (commandID.equals(ALTER_PARAMETER_COMMAND))
          {
            // create the URL here.
            actionAttr1 = result.getString(HDMFindingDetailsInitializer.ATTR1_COLUMN+1);
            actionAttr2 = result.getString(HDMFindingDetailsInitializer.ATTR2_COLUMN+1);
            actionAttr3 = result.getString(HDMFindingDetailsInitializer.ATTR3_COLUMN+1);

            if (actionAttr1 == null)
            {
              actionAttr1 = "";
            }
            if (actionAttr2 == null)
            {
              actionAttr2 = "";
            }
            if (actionAttr3 == null)
            {
              actionAttr3 = "";
            }

            actionDetails.put("actionAttr1", actionAttr1);
            actionDetails.put("actionAttr2", actionAttr2);
            actionDetails.put("actionAttr3", actionAttr3);

            String curParamVal = initializeRecParameterInfo(conn, actionDetails, actionAttr1, actionAttr2);
            Hashtable props = new Hashtable();
            props.put("actionAttr1", actionAttr1);
            props.put("actionAttr2", actionAttr2);
            props.put("actionAttr3", actionAttr3);
            if (curParamVal != null)
            {
              props.put("curParamVal", curParamVal);
            }

            props.put("event", "confirmAlterParam");
            props.put("target", attribute.getTargetName());
            props.put("type", attribute.getTargetType());
            props.put(HDMConstants.TASK_ID_PARAM, attribute.m_taskID);
            props.put(HDMConstants.FINDING_ID_PARAM, attribute.m_currentFindingID);

            String actionUrl = URLUtil.getURL(
                attribute.getContextPath() + "/console/database/instance/hdm",
                props );
            actionDetails.put("actionUrl", actionUrl);
            actionDetails.put("actionObjDetailsAvail", "na");
          }
          recActionList.addItem(actionDetails);

          // The row holds the action list, so actions read from later rows with the same rec_id
          // appear under this recommendation too.
          currentRow.put("recActionDetails", recActionList);
          // The row is added as soon as its first action is read, so the list order follows the
          // query's ORDER BY r.benefit DESC.
          recDetailsList.addItem(currentRow);
        }
        actionIndex++;
      } // end of while resultset
    }
    catch(SQLException e)
    {
      attribute.m_lastError = e.getMessage();
    }
    catch(Exception e)
    {
      attribute.m_lastError = e.getMessage();
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }


  /**
   * Joins every rationale message of m_currentRecID with newlines between them; for example, rows
   * "A" and "B" give "A\nB", and no rows give "". The text is stored in m_rationaleMap under that
   * rec id, replacing any earlier entry, so the caller must set m_currentRecID before calling.
   */
  protected static void initializeRationale(HDMFindingDetails attribute,
                                            EMConnection conn)
  {
    ResultSet result   = null;
    PreparedStatement stmt = null;

    try
    {
      stmt = conn.prepareStatement(
         "SELECT message " +
         "FROM dba_advisor_rationale " +
         "WHERE task_id=? and rec_id=?");
      stmt.setString(1, attribute.m_taskID);
      stmt.setString(2, attribute.m_currentRecID);

      result = stmt.executeQuery();

      String rationaleStr = "";
      while (result.next())
      {
        // A separator is added only after the first message, so the text has no leading newline.
        if (!rationaleStr.equals(""))
        {
          rationaleStr = rationaleStr + "\n";
        }
        rationaleStr = rationaleStr + result.getString(1);
      } // end of while resultset
      attribute.m_rationaleMap.put(attribute.m_currentRecID, rationaleStr);
    }
    catch(SQLException e)
    {
      attribute.m_lastError = e.getMessage();
    }
    catch(Exception e)
    {
      attribute.m_lastError = e.getMessage();
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  /**
   * The hierarchical query returns the current finding and all of its descendants in
   * parent-before-child order, with the tree depth in the level column. The loop builds linked
   * Finding nodes and stores the first row, the root, in m_currentRootFinding.
   */
  private static void initializeFindingsTree(HDMFindingDetails attribute,
                                             EMConnection conn)
  {
    ResultSet result   = null;
    PreparedStatement stmt = null;

    try
    {
      //only fetch subtree starting from the currentFindingID as the root node.
      String treeQuery= "SELECT " +
                        " finding_id,parent,message, " +
                        "impact,level,more_info " +
                        "FROM " +
                        "(SELECT finding_id,parent,message, " +
                        "impact,more_info " +
                        "FROM dba_advisor_findings WHERE task_id=?)X " +
                        "START WITH finding_id=? " +
                        " CONNECT BY parent=PRIOR finding_id";
						
      stmt = conn.prepareStatement(treeQuery);

      stmt.setString(1, attribute.m_taskID);
      stmt.setString(2, attribute.m_currentFindingID);
      result = stmt.executeQuery();

      String rec_id=null;
      // -1 means no row has been processed yet, so the first row is taken as the root; this relies
      // on no finding id being -1.
      int parentID =-1;
      int lastParentID =parentID;
      // assuming currentFindingID is the rootFindingID.

      Finding lastParentNode =null;
      while (result.next())
      {
        Finding currentFinding =new Finding();
        int findingID= result.getInt(FINDINGSTREE_ID_COLUMN+1);
        currentFinding.setFindingID(findingID);
        currentFinding.setMessage(result.getString(FINDINGSTREE_MESSAGE_COLUMN+1));
        long impact = result.getLong(FINDINGSTREE_IMPACT_COLUMN+1);
        // impact % of database time is shown on the UI
        double val = impact*100.0/attribute.m_dbElapsedTime;
        currentFinding.setImpact(val);

        int level=result.getInt(FINDINGSTREE_LEVEL_COLUMN+1);
        currentFinding.setLevel(level);

        String additionalInfo = result.getString(FINDINGSTREE_ADDITIONAL_INFO_COLUMN+1);
        if (additionalInfo == null)
        {
          additionalInfo = "";
        }
        currentFinding.setAdditionalInfo( additionalInfo);

        //assumption is that the parents will always be processed before children;
        // the CONNECT BY query returns them in that order
        parentID =result.getInt(FINDINGSTREE_PARENT_ID_COLUMN+1);

        // The root's own parent column is ignored and its parent is set to null, because the
        // subtree starts at the current finding.
        if (lastParentID ==-1)
        {// this is root
          currentFinding.setParent(null);
          lastParentID =findingID;
          lastParentNode =currentFinding;

          attribute.m_currentRootFinding =currentFinding;
        }
        else
        {
          // The previous parent node is reused when consecutive rows share a parent. Trace: root 1
          // at level 1; finding 2 (parent 1) matches and is attached to 1; finding 3 (parent 2)
          // doesn't match, so node 2 is looked up at level 2 and becomes the cached parent;
          // finding 4 (parent 1) doesn't match, so node 1 is looked up at level 1.
          if (lastParentID ==parentID)
          {
            // add it as child of lastParent
            currentFinding.setParent(lastParentNode);
            lastParentNode.addChild(currentFinding);
          }
          else
          {
            // earlier parent is not the parent of this finding .
            // need to find out the correct parent,
            // which is one level above this finding.
            lastParentNode =
                attribute.m_currentRootFinding.getFinding(parentID, level -1);
            lastParentID =lastParentNode.getFindingID();

            currentFinding.setParent(lastParentNode);
            lastParentNode.addChild(currentFinding);
          }
        } // end of else: if lastParentID!=-1
      } // end of while resultset
    }
    catch(SQLException e)
    {
      attribute.m_lastError = e.getMessage();
    }
    catch(Exception e)
    {
      attribute.m_lastError = e.getMessage();
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  /**
   * Selects the objects referenced by actions with command ids 1, 34 or 0 that belong to this
   * finding's recommendations. For each object, it scans the recommendation rows built by
   * initializeFindingRecDetails for an action with the same actionObjectID and adds object
   * details, links and button text to that action. It therefore depends on m_recDetailsList being
   * filled first.
   */
  private static void initializeRecObjectInfo(HDMFindingDetails attribute, EMConnection conn)
  {
    ResultSet result   = null;
    PreparedStatement stmt = null;

    try
    {
      stmt = conn.prepareStatement(
         "SELECT object_id, attr1,attr2, attr4 " +
         "FROM dba_advisor_objects " +
         "WHERE task_id=? " +
         "AND object_id IN " +
         "(SELECT object_id " +
         "FROM dba_advisor_actions " +
         "WHERE task_id=? AND command_id IN(1, 34,0) " +
         "AND rec_id IN " +
         "(SELECT rec_id FROM dba_advisor_recommendations WHERE task_id=? AND finding_id=?))");
      stmt.setString(1, attribute.m_taskID);
      stmt.setString(2, attribute.m_taskID);
      stmt.setString(3, attribute.m_taskID);
      stmt.setString(4, attribute.m_currentFindingID);

      result = stmt.executeQuery();
      Hashtable props=new Hashtable();
      // keep the same task_id and finding_id for the cancelURL here.
      props.put(HDMConstants.TASK_ID_PARAM, attribute.m_taskID);
      props.put(HDMConstants.FINDING_ID_PARAM, attribute.m_currentFindingID);
      props.put("event", HDMConstants.FINDING_DETAILS_EVENT);

      // get the cancel URL : which is also the back url for one-step sql tuning advisor.
      props.put("target", attribute.getTargetName());
      props.put("type", attribute.getTargetType());
      // Built once and reused as processBackURL, backURL and cancelURL, so every page reached from
      // these links can return to this finding's details page.
      String backUrl=URLUtil.getURL(
          attribute.getContextPath() + "/console/database/instance/hdm",
          props );

      while (result.next())
      {
        String objectID = result.getString(1);
        String attr1 = result.getString(2);
        String attr2 = result.getString(3);

        if (attr1 == null)
        {
          attr1 = "";
        }
        if (attr2 == null)
        {
          attr2 = "";
        }
        String objDetails = "";
        Clob objDetailsClob = result.getClob(4);
        if ( objDetailsClob != null)
        {
          // Copies at most the first OBJECT_DETAILS_LENGTH (200) characters of the attr4 CLOB; the
          // JDBC position starts at 1.
          objDetails = objDetailsClob.getSubString(1,OBJECT_DETAILS_LENGTH);
        }
        GenDataObjectList recDetailsList=attribute.m_recDetailsList;

        if (recDetailsList==null)
        {
          // Returning here ends the whole method; the finally block still closes the statement and
          // result set.
          return;
        }

        // The inner loop stops at the first action whose object id matches, whichever command it
        // has. The outer loop stops only when one of the command branches handled it, so otherwise
        // the next recommendation is also searched.
        for (int i = 0;  i < recDetailsList.getLength(); i++)
        {
          boolean bMatchFound=false;
          DictionaryData currentRow =(DictionaryData)recDetailsList.getItem(i);
          String recType =   (String) currentRow.selectValue(null, "recType");
          ListDataObjectList recActionDetailsList  = (ListDataObjectList) currentRow.selectValue(null, "recActionDetails");

          int numActions = recActionDetailsList.getLength();

          for (int j = 0; j < numActions; j++)
          {
            DictionaryData actionDetails=(DictionaryData)recActionDetailsList.getItem(j);
            String objectIDForAction =   (String) actionDetails.selectValue(null, "actionObjectID");
            String commandId = (String) actionDetails.selectValue(null, "actionCommandID");


            if (objectID.equals(objectIDForAction)==true)
            {
              // add object details since match found.
              actionDetails.put("actionObjectDetails", objDetails);

              // Command "1": actionUrl opens the sqltune page with oneStepTune, the snapshot range
              // and the sql id from attr1. objectDetailsUrl opens page 3 of the historical SQL
              // page for the same period, and the button text is replaced.
              if (commandId != null && commandId.equals( "1"))
              {
                actionDetails.put("actionObjDetailsAvail", "true");

                //for tuning advisor type, we need to create the url string.
                props = new Hashtable();
                props.put("endSnapId", attribute.m_endSnapID);
                props.put("beginSnapId", attribute.m_startSnapID);
                props.put("sql_id", attr1);
                // The plan hash value is optional and is sent only when attr2 is non-empty.
                if ((attr2 != null) && !(attr2.equals("")))
                {
                  props.put("planHashValue", attr2);
                }
                props.put("event", "oneStepTune");
                props.put("target", attribute.getTargetName());
                props.put("type", attribute.getTargetType());
                // keep the other tracking variables
                props.put("processBackURL", backUrl);

                String actionUrl = URLUtil.getURL(
                    attribute.getContextPath() + "/console/database/instance/sqltune",
                    props );
                actionDetails.put("actionUrl", actionUrl);

                //Add the object details URL for the object details.
                // after object details is shown, then backURL should take u back
                // to the finding details
                props = new Hashtable();
                props.put("sql_id", attr1);
                if ((attr2 != null) && !(attr2.equals("")))
                {
                  props.put("planHashValue", attr2);
                }
                props.put("event", "doLoad");
                //Go to the page where we show statistics.
                props.put("pageNum", "3");
                props.put("target", attribute.getTargetName());
                props.put("type", attribute.getTargetType());
                //Back URL here should point to findings details.
                props.put("backURL", backUrl);

                // add the begin and end times to the object details page
                props.put("beginTimestamp", Long.toString( attribute.m_startPeriodDate.getTime()));
                props.put("endTimestamp", Long.toString( attribute.m_endPeriodDate.getTime()));

                String sqlDetailsUrl = URLUtil.getURL(
                    attribute.getContextPath() + "/console/database/instance/historicalSqlObject",
                    props );
                actionDetails.put("objectDetailsUrl", sqlDetailsUrl);
                actionDetails.put("sql_id", attr1);
                bMatchFound=true;
                actionDetails.put("actionCommandStr", attribute.getSqlTuningButtonText());
              }
              else if(commandId != null && commandId.equals( "34"))
              {
                // for segment-advisor, need to populate the advisor button text.
                actionDetails.put("actionObjDetailsAvail", "true");
                props = new Hashtable();
                props.put( HDMConstants.OBJECT_ID_PARAM, attr1);
                props.put("event",  HDMConstants.LAUNCH_SEGMENT_ADV_EVENT);
                props.put("cancelURL", backUrl);
                // segment advisor doesn't use the bean id and others
                // neither the timestamps.
                props.put("target", attribute.getTargetName());
                props.put("type", attribute.getTargetType());

                // add the action URL.
                String actionUrl = URLUtil.getURL(
                    attribute.getContextPath() + "/console/database/instance/hdm",
                    props);
                actionDetails.put("actionUrl", actionUrl);

                bMatchFound=true;
                actionDetails.put("actionCommandStr", attribute.getSegmentAdvisorButtonText());
              }

              // command 0 in the SQL Tuning category: only the sql id is available
              else if (commandId != null && commandId.equals( "0") &&
                       recType.equals( "SQL Tuning"))
              {
                actionDetails.put("actionObjectDetails", attr1);
                actionDetails.put("actionObjDetailsAvail", "onlySqlID");
                props = new Hashtable();
                props.put("sql_id", attr1);

                // add a check here for null
                if ((attr2 != null) && !(attr2.equals("")))
                {
                  props.put("planHashValue", attr2);
                }
                props.put("event", "doLoad");
                //Go to the page where we show statistics.
                props.put("pageNum", "3");
                props.put("target", attribute.getTargetName());
                props.put("type", attribute.getTargetType());
                //Back URL here should point to findings details.
                props.put("backURL", backUrl);

                // add the begin and end times to the object details page
                props.put("beginTimestamp", Long.toString( attribute.m_startPeriodDate.getTime()));
                props.put("endTimestamp", Long.toString( attribute.m_endPeriodDate.getTime()));

                String sqlDetailsUrl = URLUtil.getURL(
                    attribute.getContextPath() + "/console/database/instance/historicalSqlObject",
                    props );
                actionDetails.put("objectDetailsUrl", sqlDetailsUrl);
                bMatchFound=true;
                actionDetails.put("actionCommandID", "onlySqlID");
              }
              break;
            } // end of if object IDs match
          } // end of for all actions

          if (bMatchFound==true)
          {
            break;
          }

        } // end of for all rows
      } // end of while resultset
    }
    catch(SQLException e)
    {
      attribute.m_lastError = e.getMessage();
    }
    catch(Exception e)
    {
      attribute.m_lastError = e.getMessage();
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  // tries to find the current parameter value.
  // if it is different from the one in the recommendation ; then it will be shown
  private static String initializeRecParameterInfo(EMConnection conn, DictionaryData actionDetails,
      String paramName, String paramValueAtRec )
  {
    ResultSet result   = null;
    PreparedStatement stmt = null;
	// Returns the current value only when it differs from paramValueAtRec. It returns null when no
	// row is found, when the values match or when the query fails; errors are swallowed, so a
	// failed lookup just omits the current value. For example, live value "200" with recommended
	// "400" stores and returns "200".
	String currValue = null;

    try
    {
      stmt = conn.prepareStatement(
         "SELECT value " +
         "FROM v$parameter " +
         "WHERE name=?");
      stmt.setString(1, paramName);

      result = stmt.executeQuery();
      // The parameter is looked up by name; if several rows come back, the last one decides both
      // the stored value and the return value.
      while(result.next())
      {
		 currValue = result.getString(1);
         // A null value is treated as "", so an empty recommended value counts as unchanged.
         if (currValue== null)
         {
			 currValue = "";
         }

		 // show this only if is different
		 if (!currValue.equals( paramValueAtRec))
		 {
			 actionDetails.put("currentParamVal", currValue);
		 }
         else
         {
			 currValue = null;
		 }
      }
    }
    catch(SQLException e)
    {
     // do nothing
    }
    catch(Exception e)
    {
     // do nothing
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
	return currValue;
}

/**
 * The log category that logStackTrace writes to.
 */
private static Category  s_log =
                  Category.getInstance(HDMConstants.LOG_CATEGORY_NAME);

        /**
         * Zero-based positions in recQuery's select list, read with +1 for JDBC; RATIONALE_COLUMN
         * 5 is MIN(rat.task_id), and NUM_RESULTS_COLUMNS 12 equals the number of selected columns.
         */
        static final int ACTION_ID_COLUMN = 0;
        static final int REC_ID_COLUMN = 1;
        static final int ACTION_MESSAGE_COLUMN = 2;
        static final int REC_BENEFIT_COLUMN = 3;
        static final int REC_TYPE_COLUMN = 4;
        static final int RATIONALE_COLUMN = 5;
        static final int COMMAND_COLUMN = 6;
        static final int COMMAND_ID_COLUMN = 7;
        static final int OBJECT_ID_COLUMN = 8;
        static final int ATTR1_COLUMN = 9;
        static final int ATTR2_COLUMN = 10;
        static final int ATTR3_COLUMN = 11;
        static final int NUM_RESULTS_COLUMNS = 12;
        /**
         * Compared with the trimmed command_id string of each action.
         */
        static final String ALTER_PARAMETER_COMMAND = "35";

  /**
   * Prints the full stack trace into an in-memory writer and logs it as one error entry; the 1000
   * is only the buffer's initial capacity.
   */
  public static final void logStackTrace(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    s_log.error( stack.toString());
  }

  /**
   * Upper limit on how many characters of an object's attr4 CLOB are copied into
   * actionObjectDetails.
   */
  public static final int OBJECT_DETAILS_LENGTH = 200;


}
